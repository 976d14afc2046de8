/*
 * Shows the "发布" page, whose content text appears only when a user name is stored. If no name is
 * stored, the text is hidden and LoginRegisActivity is opened. The check runs each time the view
 * is created. onResume and onPause mark the page start and end for analytics.
 */
package com.welvafen.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;
import com.umeng.analytics.MobclickAgent;

public class ConvertFragment extends Fragment implements View.OnClickListener {
	TextView tvContent;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.account, container,false);
		initView(convertView);
		return convertView;
	}
	private void initView(View view){
		((TextView)view.findViewById(R.id.tv_title)).setText("发布");
		tvContent = (TextView)view.findViewById(R.id.tv_content);
		
		// Must run after tvContent is assigned, since checkLogin changes its visibility.
		checkLogin();
	}
	@Override
	public void onResume() {
		MobclickAgent.onPageStart("ConvertFragment"); 
		super.onResume();
	}
	/**
	 * TextUtils.isEmpty treats both a null and an empty stored name as logged out.
	 */
	public void checkLogin() {

		String userName = SharedUtil.getString(getActivity(), Constants.USERNAME);
		if (!TextUtils.isEmpty(userName)) {
			tvContent.setVisibility(View.VISIBLE);
		} else {
			tvContent.setVisibility(View.GONE);
			IntentUtil.startActivity(getActivity(), LoginRegisActivity.class,
					null, true);
		}

	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ConvertFragment"); 
	}

	@Override
	public void onClick(View v) {
	}
}
