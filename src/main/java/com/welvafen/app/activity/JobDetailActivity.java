/*
 * Shows one job passed in the intent and keeps two name lists in shared preferences. onCreate
 * reads the ZhiWeiInfo, fills the labels through initView and setText, then calls addName with the
 * browse key. The save button calls addName with the save key and picks its toast from the boolean
 * result. info must be set before initView and addName run, since both read it.
 */
package com.welvafen.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.bean.ZhiWeiInfo;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.SharedUtil;
import com.welvafen.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

/**
 * 职位详情 of the ZhiWeiInfo in the "info" extra. Opening it records the job in Constants.LOOK;
 * 收藏 records it in Constants.COLLECT.
 */
public class JobDetailActivity extends Activity implements View.OnClickListener {
    /**
     * The job on show, set from the "info" extra in onCreate before any other method reads it.
     */
    private ZhiWeiInfo info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_detail);
        info = (ZhiWeiInfo) getIntent().getSerializableExtra("info");
        initView();
        // Records the visit on every open; a name already in the list is left as it is, so
        // reopening the same job adds nothing.
        addName(Constants.LOOK);
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("职位详情");
        LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
        llBack.setOnClickListener(this);
        llBack.setVisibility(View.VISIBLE);
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("收藏");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        setText(R.id.tv_zhiweiName, info.getZhiweiName());
        setText(R.id.tv_money, "薪资：" + info.getMoney());
        setText(R.id.tv_companyName, "公司：" + info.getCompanyName());
        setText(R.id.tv_diQu, "区域：" + info.getDiQu());
        setText(R.id.tv_publishTime, "发布日期：" + info.getPublishTime());
        // Shown without a label, as the browse-count and headcount values already carry their own
        // wording.
        setText(R.id.tv_lookNumber, info.getLookNumber());
        setText(R.id.tv_workTime, "工作时间：" + info.getWorkTime());
        setText(R.id.tv_zhaoNumber, info.getZhaoNumber());
        setText(R.id.tv_relName, "联系人：" + info.getRelName());
        setText(R.id.tv_phone, "电话：" + info.getPhone());
        setText(R.id.tv_address, "地址：" + info.getAddress());
        setText(R.id.tv_jobDescription, "职位描述：" + info.getJobDescription());
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    /**
     * Adds the job's name to the comma-separated names stored under key.
     *
     * @return false when the name was there already
     */
    private boolean addName(String key) {
        // null means nothing was ever stored under key, so the list starts with the bare name.
        String content = SharedUtil.getString(this, key);
        String name = info.getZhiweiName();
        if (content == null) {
            SharedUtil.putString(this, key, name);
        } else if (Arrays.asList(content.split(",")).contains(name)) {
            return false;
        } else {
            // Appends at the end, so the stored order is the order of first adding, e.g. "A"
            // becomes "A,B".
            SharedUtil.putString(this, key, content + "," + name);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.ll_back){
            finish();
        }else if(v.getId()==R.id.tv_right){
            // addName returns true after storing a new name and false when the name was already
            // saved.
            ToastUtil.showToast(this, addName(Constants.COLLECT) ? "收藏成功" : "已经收藏过了");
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
