/*
 * Shows a notice page behind a two-second progress dialog. onCreate starts the dialog and queues
 * message 0, and the handler then cancels the dialog and reveals the title, back button and
 * content. onDestroy removes a message that is still pending, so the handler never runs initView
 * for a destroyed screen.
 */
package com.welvafen.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.bean.ZhiWeiInfo;
import com.welvafen.app.utils.CommonUtil;

public class NotifyActivity extends Activity implements View.OnClickListener {
    private Dialog progressDialog;
    private ZhiWeiInfo info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify);
        progressDialog =CommonUtil.getDialog(this);
        CommonUtil.startDialog(this, progressDialog);
        // The content stays hidden until initView runs; any message that reaches handleMessage
        // triggers it, whatever its what value is.
        handler.sendEmptyMessageDelayed(0,2000);
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            progressDialog.cancel();
            handler.removeMessages(0);
            initView();
        }
    };
    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("通知");
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llBack.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_content).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_back){
            finish();
        }
    }
}
