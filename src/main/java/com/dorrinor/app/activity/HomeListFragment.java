/*
 * Home tab with a three-image banner, five job tiles stamped with today's date, and shortcut
 * entries. The main container llAll is revealed only after onResume finds a network; a progress
 * dialog is shown until the handler makes the container visible. Banner images and tiles open
 * JobDetailActivity with a fixed GetDataUtil entry under "info". The other shortcuts open the
 * policy, recommendation-list and notification screens. showNumAntion swaps in a second scroll
 * view and animates a balance counting up from zero.
 */
package com.dorrinor.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrinor.app.R;
import com.welvafen.app.activity.JobDetailActivity;
import com.welvafen.app.activity.NotifyActivity;
import com.welvafen.app.activity.ZhengCeActivity;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.GetDataUtil;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.LogUtil;
import com.welvafen.app.view.ImageCycleView;
import com.umeng.analytics.MobclickAgent;

public class HomeListFragment extends Fragment implements View.OnClickListener {

	private ImageCycleView mAdView;
	private Dialog progressDialog;
	private LinearLayout llAll;
	private ScrollView slTwo;
	private TextView tvBalance;
	/**
	 * Drawable resource ids; banner positions 0 to 2 follow this order in mAdCycleViewListener.
	 */
	private int[] imageUrls = { R.mipmap.one_logo, R.mipmap.two_logo,
			R.mipmap.three_logo };
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.homelist, container, false);
		initView(view);
		return view;
	}

	private void initView(View view) {
		tvBalance = (TextView) view.findViewById(R.id.tv_balance);
		slTwo = (ScrollView) view.findViewById(R.id.sl_two);
		progressDialog = CommonUtil.getDialog(getActivity());
		llAll = (LinearLayout) view.findViewById(R.id.ll_all);

		((TextView) view.findViewById(R.id.tv_title)).setText("首页");
		view.findViewById(R.id.ll_limitOne).setOnClickListener(this);
		view.findViewById(R.id.ll_limitTwo).setOnClickListener(this);
		view.findViewById(R.id.ll_limitThree).setOnClickListener(this);
		view.findViewById(R.id.ll_limitFour).setOnClickListener(this);
		view.findViewById(R.id.ll_limitFive).setOnClickListener(this);
		view.findViewById(R.id.tv_change).setOnClickListener(this);
		view.findViewById(R.id.ll_linshi).setOnClickListener(this);
		view.findViewById(R.id.ll_jiazheng).setOnClickListener(this);
		view.findViewById(R.id.ll_chuandan).setOnClickListener(this);

		mAdView = (ImageCycleView) view.findViewById(R.id.ad_view);
		mAdView.setImageResources(imageUrls, mAdCycleViewListener, 1);

		// 当前日期
		((TextView) view.findViewById(R.id.tv_oneTime))
				.setText(CommonUtil.getDateToday());
		((TextView) view.findViewById(R.id.tv_twoTime))
				.setText(CommonUtil.getDateToday());
		((TextView) view.findViewById(R.id.tv_threeTime))
				.setText(CommonUtil.getDateToday());
		((TextView) view.findViewById(R.id.tv_fiveTime))
				.setText(CommonUtil.getDateToday());
		((TextView) view.findViewById(R.id.tv_fourTime))
				.setText(CommonUtil.getDateToday());

	}

	@Override
	public void onResume() {
		MobclickAgent.onPageStart("HomeListFragment"); //统计页面
		super.onResume();
		if (CommonUtil.isNetworkAvailable(getActivity())) {
			if (llAll != null) {
				// The dialog is shown only while llAll is not yet visible, so later resumes after
				// a successful reveal skip it.
				if (llAll.getVisibility() != View.VISIBLE) {
					CommonUtil.startDialog(getActivity(), progressDialog);
					// Sent without delay, so the dialog is cancelled on the next pass of the main
					// looper.
					handler.sendEmptyMessage(0);
				}
			}
		} else {
			// Without a network the content is hidden again and a toast is shown on every resume.
			llAll.setVisibility(View.INVISIBLE);
			Toast.makeText(getActivity(), "当前没有可用网络！", Toast.LENGTH_LONG).show();
		}
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			progressDialog.cancel();
			handler.removeMessages(0);
			llAll.setVisibility(View.VISIBLE);

		};
	};

	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
		@Override
		public void onImageClick(int postion, View imageView) {
			Bundle bundle = new Bundle();
			// Position 0 opens limit five, position 1 opens limit four, and any other position
			// opens limit three.
			if (postion == 0) {
				bundle.putSerializable("info", new GetDataUtil().getLimitFive());
			} else if (postion == 1) {
				bundle.putSerializable("info", new GetDataUtil().getLimitFour());
			} else {
				bundle.putSerializable("info", new GetDataUtil().getLimitThree());
			}
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		}
	};

	/**
	 * Hides llAll completely and shows slTwo, then counts the balance up to 3.
	 */
	public void showNumAntion() {
		slTwo.setVisibility(View.VISIBLE);
		llAll.setVisibility(View.GONE);
		addNumAntion(tvBalance, 3);
	}

	public void addNumAntion(final TextView textView, final double count) {
		// Created on the calling thread, normally the main thread, so text updates sent from the
		// worker thread run where the TextView lives.
		final Handler handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				textView.setText(msg.obj.toString());
			}
		};

		// A zero count skips the animation and shows "0.00" at once.
		if (count == 0) {
			Message m = new Message();
			m.obj = "0.00";
			handler.sendMessage(m);
		} else {
			// Fifty steps of count/50, each 20 ms apart, take about one second. For 3, each step
			// adds 0.06, giving 0.06, 0.12 and so on.
			final double add = count / 50;
			LogUtil.i("xj", "addNumAntion:" + count);
			new Thread() {
				public void run() {
					Looper.prepare();
					String result;
					double a = 0;
					for (int i = 0; i < 50; i++) {
						a += add;
						result = round2(a);
						Message m = new Message();
						m.obj = result;
						handler.sendMessage(m);
						try {
							sleep(20);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}

					// The exact target is sent last, because summed float steps can land slightly
					// off. For 3, round2(3.0) gives "3.00".
					result = round2(count);
					Message m = new Message();
					m.obj = result;
					handler.sendMessage(m);

					Looper.myLooper().quit();
					Looper.loop();
				};
			}.start();
		}
	}

	/**
	 * Keeps exactly two digits after the point by padding or cutting, without rounding. For
	 * example, "3.0" becomes "3.00" and "0.126" becomes "0.12". A string with no point, such as
	 * "Infinity", gets ".0000" appended.
	 */
	public String round2(double v) {
		String m = v + "";
		if (m.indexOf(".") != -1) {
			int p = m.indexOf(".");
			String before = m.substring(0, p + 1);
			String after = m.substring(p + 1);
			if (after.length() < 2) {
				String zero = "";
				for (int i = 0; i < 2 - after.length(); i++) {
					zero += "0";
				}
				after += zero;
			} else if (after.length() > 2) {
				after = m.substring(p + 1, p + 3);
			}
			m = before + after;
		} else {
			m += ".0000";
		}
		return m;
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("HomeListFragment"); //统计页面
	}

	@Override
	public void onClick(View v) {
		// Shared by all branches: ll_linshi passes null instead, and ll_chuandan passes it empty.
		Bundle bundle = new Bundle();
		if (v.getId() == R.id.ll_limitOne) {
			bundle.putSerializable("info", new GetDataUtil().getLimitOne());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_limitTwo) {
			bundle.putSerializable("info", new GetDataUtil().getLimitTwo());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_limitThree) {
			bundle.putSerializable("info", new GetDataUtil().getLimitThree());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_limitFour) {
			bundle.putSerializable("info", new GetDataUtil().getLimitFour());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_limitFive) {
			bundle.putSerializable("info", new GetDataUtil().getLimitFive());
			IntentUtil.startActivity(getActivity(), JobDetailActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_linshi) {
			IntentUtil.startActivity(getActivity(), ZhengCeActivity.class, null,
					true);
		} else if (v.getId() == R.id.ll_jiazheng) {
			// ClassListActivity maps "推荐" to the questionnaire list.
			bundle.putString("title", "推荐");
			IntentUtil.startActivity(getActivity(), ClassListActivity.class, bundle,
					true);
		} else if (v.getId() == R.id.ll_chuandan) {
			IntentUtil.startActivity(getActivity(), NotifyActivity.class, bundle,
					true);
		}
	}
}
