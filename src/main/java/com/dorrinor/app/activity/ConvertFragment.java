/*
 * Publish tab: shows its content only when a username is saved; otherwise it hides the content and
 * opens LoginRegisActivity. Page start and end are reported to Umeng analytics in onResume and
 * onPause.
 */
package com.dorrinor.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrinor.app.R;
import com.welvafen.app.activity.LoginRegisActivity;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;
import com.umeng.analytics.MobclickAgent;

public class ConvertFragment extends Fragment implements View.OnClickListener {

	TextView tvContent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.account, container, false);
		initView(view);
		return view;
	}

	private void initView(View view) {
		((TextView)view.findViewById(R.id.tv_title)).setText("发布");
		tvContent = (TextView) view.findViewById(R.id.tv_content);
		checkLogin();
	}

	@Override
	public void onResume() {
		MobclickAgent.onPageStart("ConvertFragment"); //统计页面
		super.onResume();
	}

	/**
	 * Called once from initView when the view is created, not on resume, so returning from login
	 * does not re-check unless something calls this again. A null or empty saved username counts
	 * as logged out.
	 */
	public void checkLogin() {
		String userName = SharedUtil.getString(getActivity(), Constants.USERNAME);
		if (!TextUtils.isEmpty(userName)) {
			tvContent.setVisibility(View.VISIBLE);
		}else{
			tvContent.setVisibility(View.GONE);
			IntentUtil.startActivity(getActivity(), LoginRegisActivity.class, null, true);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ConvertFragment"); //统计页面
	}

	/**
	 * Has no actions, and no view in this class registers this listener.
	 */
	@Override
	public void onClick(View v) {

	}
}
