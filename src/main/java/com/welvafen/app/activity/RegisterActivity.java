/*
 * Registers a user on the device only. checkEditText validates the phone, the password and the
 * repeated password in order. register then stores the trimmed phone under Constants.USERNAME,
 * shows a two-second progress dialog and a success toast, and finishes. initView sets the title,
 * shows the back button and the repeat-password row, and binds the submit button. The stored value
 * is what MoreFragment reads in onResume to replace its login prompt.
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
import com.welvafen.app.utils.SharedUtil;
import com.welvafen.app.utils.StrUtil;
import com.welvafen.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册
 */
public class RegisterActivity extends Activity implements View.OnClickListener {
    private EditText etPhone;
    private EditText etPwdAgain;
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
        ((TextView)findViewById(R.id.tv_title)).setText("注册");
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llBack.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_qqSubmit).setOnClickListener(this);
        etPhone= (EditText) findViewById(R.id.et_phone);
        etPwd= (EditText) findViewById(R.id.et_pwd);
        etPwdAgain= (EditText) findViewById(R.id.et_pwdAgain);
        findViewById(R.id.ll_again).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_back){
            finish();
        }else if(v.getId()==R.id.tv_qqSubmit){
            checkEditText();
        }
    }

    private void checkEditText() {
        String phone= etPhone.getText().toString().trim();
        String pwd= etPwd.getText().toString().trim();
        String pwdAgain= etPwdAgain.getText().toString().trim();
        // The checks stop at the first failure, each with its own toast. For example, phone "138"
        // with password "ab" and repeat "ac" passes all three empty checks and fails on the
        // mismatch. Passwords are compared after trimming, so "ab " and "ab" count as equal.
        if(StrUtil.isEmpty(phone)){
            ToastUtil.showToast(this,"手机号不能为空");
        }else if(StrUtil.isEmpty(pwd)){
            ToastUtil.showToast(this,"密码不能为空");
        }else if(StrUtil.isEmpty(pwdAgain)){
            ToastUtil.showToast(this,"重复密码不能为空");
        }else if(!pwd.equals(pwdAgain)){
            ToastUtil.showToast(this,"两次密码不一致");
        }else {
            register();
        }
    }

    private void register() {
        // The phone is saved before the dialog starts, so it is already stored even if the
        // activity closes before the two-second runnable runs; neither password is written
        // anywhere.
        SharedUtil.putString(this, Constants.USERNAME,etPhone.getText().toString().trim());
        CommonUtil.startDialog(this,progressDialog);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.cancel();
                ToastUtil.showToast(RegisterActivity.this, "注册成功");
                finish();
            }
        },2000);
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
