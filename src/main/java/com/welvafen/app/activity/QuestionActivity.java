/*
 * Collects feedback text and a QQ number. Once both are filled in, it shows a progress dialog for
 * three seconds, then toasts success, clears both fields and closes. onCreate builds the dialog
 * and calls initView, which binds the back and submit buttons to onClick, and submitQuestion does
 * the validation. onResume and onPause report the screen to MobclickAgent.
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
import com.welvafen.app.utils.StrUtil;
import com.welvafen.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class QuestionActivity extends Activity implements View.OnClickListener {
    private Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question);
        progressDialog= CommonUtil.getDialog(this);
        initView();
    }
    private EditText etQuestion;
    private EditText etQQ;
    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("问题反馈");
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llBack.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_submitQuestion).setOnClickListener(this);
        etQuestion= (EditText) findViewById(R.id.et_question);
        etQQ= (EditText) findViewById(R.id.et_qq);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_back){
            finish();
        }else if(v.getId()==R.id.tv_submitQuestion){
            submitQuestion();
        }
    }

    private void submitQuestion() {
        // Both inputs are trimmed, so text made only of spaces counts as empty. Content is checked
        // first, so when both fields are empty only the content toast appears.
        String content=etQuestion.getText().toString().trim();
        String qq= etQQ.getText().toString().trim();
        if(StrUtil.isEmpty(content)){
            ToastUtil.showToast(this,"反馈内容不能为空");
        }else if(StrUtil.isEmpty(qq)){
            ToastUtil.showToast(this, "QQ不能为空");
        }else{
            CommonUtil.startDialog(this,progressDialog);
            // The runnable reads neither field's value. After 3000 ms it only cancels the dialog,
            // clears both fields and finishes the activity. Tapping submit again during the wait
            // schedules a second runnable.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.cancel();
                    ToastUtil.showToast(QuestionActivity.this, "提交成功");
                    etQQ.setText("");
                    etQuestion.setText("");
                    finish();
                }
            },3000);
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
