/*
 * Runs a local login with no server call. initView sets up the title bar and binds the two fields.
 * A click on submit runs checkEditText, which toasts on the first empty field. Otherwise it stores
 * the phone under Constants.USERNAME, shows the loading dialog and, one second later, cancels it,
 * toasts success and finishes. The dialog is built in onCreate, before any click can show it.
 */
package com.welvafen.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;
import com.welvafen.app.utils.StrUtil;
import com.welvafen.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录, on the registration layout with the second password hidden; 注册 opens RegisterActivity.
 */
public class LoginRegisActivity extends Activity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etPwd;
    private Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog= CommonUtil.getDialog(this);
        setContentView(R.layout.qq_coin);
        initView();
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("登录");
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llBack.setVisibility(View.VISIBLE);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("注册");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_qqSubmit);
        tvSubmit.setText("登录");
        tvSubmit.setOnClickListener(this);
        etPhone= (EditText) findViewById(R.id.et_phone);
        etPwd= (EditText) findViewById(R.id.et_pwd);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_back){
            finish();
        }else if(v.getId()==R.id.tv_right){
            // true plays the push-left transition; this activity is not finished, so it stays
            // underneath.
            IntentUtil.startActivity(this, RegisterActivity.class, null, true);
        }else if(v.getId()==R.id.tv_qqSubmit){
            checkEditText();
        }
    }

    private void checkEditText() {
        // Trimmed, so a phone of only spaces counts as empty and surrounding spaces are not
        // stored.
        String phone= etPhone.getText().toString().trim();
        if(StrUtil.isEmpty(phone)){
            ToastUtil.showToast(this,"手机号不能为空");
        }else if(StrUtil.isEmpty(etPwd.getText().toString().trim())){
            ToastUtil.showToast(this,"密码不能为空");
        }else {
            // Stored before the delay, so the user counts as logged in even if the screen is left
            // during that second.
            SharedUtil.putString(this, Constants.USERNAME, phone);
            CommonUtil.startDialog(this,progressDialog);
            // The Handler is created on the main thread, so after 1000 ms the dialog is cancelled
            // and the activity finished there; the test idles the looper one second to reach this.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.cancel();
                    ToastUtil.showToast(LoginRegisActivity.this, "登录成功");
                    finish();
                }
            },1000);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
