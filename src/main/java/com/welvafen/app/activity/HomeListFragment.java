/*
 * Builds the home screen: five job tiles stamped with today's date, three category entries and an
 * image carousel of three bundled images. The content container stays hidden until onResume, when
 * the network is up, shows a loading dialog. A handler message one second later cancels the dialog
 * and reveals the content. When offline, the content is made invisible and a toast is shown
 * instead. Clicks open JobDetailActivity with a fixed GetDataUtil entry, open another activity, or
 * show the offer wall. onPause removes any pending reveal and ends the analytics page.
 */
package com.welvafen.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bb.dd.BeiduoPlatform;
import com.welvafen.app.R;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.GetDataUtil;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.view.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

/**
 * 首页
 * 
 *
 */

public class HomeListFragment extends Fragment implements View.OnClickListener {

	private ImageCycleView mAdView;
	/**
	 * Three drawable ids for the carousel; the listener maps positions 0 to 2 onto job entries.
	 */
	private int[] imageUrls = { R.mipmap.one_logo,R.mipmap.two_logo,R.mipmap.three_logo };
	private Dialog progressDialog;
	private LinearLayout llAll;
	/**
	 * Message 0 cancels the dialog and reveals llAll; after that, onResume's visibility check
	 * skips the dialog.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			progressDialog.cancel();
			handler.removeMessages(0);
			llAll.setVisibility(View.VISIBLE);
		};
	};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View convertView = inflater.inflate(R.layout.homelist, container,false);
		initView(convertView);
		return convertView;
	}
	private void initView(View convertView){
		// Created here but only started from onResume.
		progressDialog = CommonUtil.getDialog(getActivity());
		llAll = (LinearLayout)convertView.findViewById(R.id.ll_all);
		TextView tvRight = (TextView)convertView.findViewById(R.id.tv_right);
		tvRight.setVisibility(View.VISIBLE);
		tvRight.setOnClickListener(this);
		tvRight.setText("获取积分");
		((TextView)convertView.findViewById(R.id.tv_title)).setText("首页");
		
		convertView.findViewById(R.id.ll_limitOne).setOnClickListener(this);
		convertView.findViewById(R.id.ll_limitTwo).setOnClickListener(this);
		convertView.findViewById(R.id.ll_limitThree).setOnClickListener(this);
		convertView.findViewById(R.id.ll_limitFour).setOnClickListener(this);
		convertView.findViewById(R.id.ll_limitFive).setOnClickListener(this);
		convertView.findViewById(R.id.tv_change).setOnClickListener(this);
		convertView.findViewById(R.id.ll_linshi).setOnClickListener(this);
		convertView.findViewById(R.id.ll_jiazheng).setOnClickListener(this);
		convertView.findViewById(R.id.ll_chuandan).setOnClickListener(this);
		
		mAdView = (ImageCycleView) convertView.findViewById(R.id.ad_view);
		mAdView.setImageResources(imageUrls, mAdCycleViewListener,1);
		
		((TextView)convertView.findViewById(R.id.tv_oneTime)).setText(CommonUtil.getDateToday());
		((TextView)convertView.findViewById(R.id.tv_twoTime)).setText(CommonUtil.getDateToday());
		((TextView)convertView.findViewById(R.id.tv_threeTime)).setText(CommonUtil.getDateToday());
		((TextView)convertView.findViewById(R.id.tv_fiveTime)).setText(CommonUtil.getDateToday());
		((TextView)convertView.findViewById(R.id.tv_fourTime)).setText(CommonUtil.getDateToday());
		
		
	}
	@Override
	public void onResume() {
		MobclickAgent.onPageStart("HomeListFragment"); 
		super.onResume();
		// The network check runs on every resume, so losing the network hides content that was
		// already shown.
		if(CommonUtil.isNetworkAvailable(getActivity())){
			if(llAll != null){
				// True on the first resume and after an offline resume made llAll invisible; later
				// resumes show no dialog.
				if(llAll.getVisibility() != View.VISIBLE){
					CommonUtil.startDialog(getActivity(), progressDialog);
					// After 1000 ms the handler reveals the content.
					handler.sendEmptyMessageDelayed(0, 1000);
				}
			}
		}else{
			// Leaves llAll not VISIBLE, so the next resume with a network shows the loading dialog
			// again.
			llAll.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HomeListFragment"); 
		// Without this, the reveal could fire while paused; the next resume re-posts it because
		// llAll is still hidden.
		handler.removeMessages(0);
	}
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(int position, View imageView) {
			Bundle bundle = new Bundle();
			// Position 0 opens getLimitFive, 1 opens getLimitFour, and any other position opens
			// getLimitThree.
			if(position == 0){
				bundle.putSerializable("info", new GetDataUtil().getLimitFive());
			}else if(position == 1){
				bundle.putSerializable("info", new GetDataUtil().getLimitFour());
			}else{
				bundle.putSerializable("info", new GetDataUtil().getLimitThree());
			}
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}
	};
	@Override
	public void onClick(View v) {
		// Created for every branch: ll_linshi passes null instead, and ll_chuandan passes it
		// empty.
		Bundle bundle = new Bundle();
		if(v.getId() == R.id.ll_limitOne){
			bundle.putSerializable("info", new GetDataUtil().getLimitOne());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_limitTwo){
			bundle.putSerializable("info", new GetDataUtil().getLimitTwo());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_limitThree){
			bundle.putSerializable("info", new GetDataUtil().getLimitThree());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_limitFour){
			bundle.putSerializable("info", new GetDataUtil().getLimitFour());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_limitFive){
			bundle.putSerializable("info", new GetDataUtil().getLimitFive());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_linshi){
			IntentUtil.startActivity(getActivity(), ZhengCeActivity.class, null, true);
		}else if(v.getId() == R.id.ll_jiazheng){
			// ClassListActivity.initView selects its list by this title string.
			bundle.putString("title", "推荐");
			IntentUtil.startActivity(getActivity(), ClassListActivity.class, bundle, true);
		}else if(v.getId() == R.id.ll_chuandan){
			IntentUtil.startActivity(getActivity(), NotifyActivity.class, bundle, true);
		}else if(v.getId() == R.id.tv_right){
			// tv_right is the "获取积分" label set in initView.
			BeiduoPlatform.showOfferWall(getActivity());
		}
	}
}
