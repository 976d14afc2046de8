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
    private EditText etQqAcount;
    private EditText etQQCoinAgain;
    private EditText etQQCoin;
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
        etQqAcount= (EditText) findViewById(R.id.et_phone);
        etQQCoin= (EditText) findViewById(R.id.et_pwd);
        etQQCoinAgain= (EditText) findViewById(R.id.et_pwdAgain);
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
        String qqAcount= etQqAcount.getText().toString().trim();
        String money= etQQCoin.getText().toString().trim();
        String moneyTwo= etQQCoinAgain.getText().toString().trim();
        if(StrUtil.isEmpty(qqAcount)){
            ToastUtil.showToast(this,"手机号不能为空");
        }else if(StrUtil.isEmpty(money)){
            ToastUtil.showToast(this,"密码不能为空");
        }else if(StrUtil.isEmpty(moneyTwo)){
            ToastUtil.showToast(this,"重复密码不能为空");
        }else if(!money.equals(moneyTwo)){
            ToastUtil.showToast(this,"两次密码不一致");
        }else {
            commitMoney();
        }
    }

    private void commitMoney() {
        SharedUtil.putString(this, Constants.USERNAME,etQqAcount.getText().toString().trim());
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
