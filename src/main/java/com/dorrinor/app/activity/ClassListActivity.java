/*
 * Shows a list of job entries chosen by the "title" extra, after a fixed 1.5-second loading
 * dialog. onCreate reads the title, shows the dialog and posts a delayed message. The handler then
 * cancels the dialog and calls initView, which picks the list from GetDataUtil by title. For
 * "collect" and "look", initView instead rebuilds the list from a comma-separated string of names
 * saved through SharedUtil. That same list feeds the adapter and onItemClick, which opens
 * JobDetailActivity with the tapped entry as "info".
 */
package com.dorrinor.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrinor.app.R;
import com.welvafen.app.activity.JobDetailActivity;
import com.welvafen.app.adapter.ZhiWeiAdapter;
import com.welvafen.app.bean.ZhiWeiInfo;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.GetDataUtil;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位分布列表
 */
public class ClassListActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Assigned only in initView and shared by the adapter and onItemClick, so a list-view position
	 * indexes straight into it.
	 */
	private List<ZhiWeiInfo> lists;
	private ZhiWeiAdapter adapter;
	private ListView listView;
	/**
	 * Chooses the data source in initView and is also the heading, except for "collect" and
	 * "look", which set their own heading.
	 */
	private String title;
	private Dialog progressDialog;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.classlist);

		title = getIntent().getStringExtra("title");

		progressDialog = CommonUtil.getDialog(this);
		CommonUtil.startDialog(this, progressDialog);
		// Views, the back button and the list are wired only when this message is handled, about
		// 1500 ms later.
		handler.sendEmptyMessageDelayed(0, 1500);
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			progressDialog.cancel();
			// Clears any other pending message so that initView is not run a second time.
			handler.removeMessages(0);

			initView();
		}

	};

	private void initView() {

		((TextView) findViewById(R.id.tv_title)).setText(title);
		LinearLayout llBack = (LinearLayout) findViewById(R.id.ll_back);
		llBack.setOnClickListener(this);
		llBack.setVisibility(View.VISIBLE);

		GetDataUtil getDataUtil = new GetDataUtil();
		if (title.equals("综合服务")) {
			lists = getDataUtil.getZongHeList();
		} else if (title.equals("临时工人")) {
			lists = getDataUtil.getLinshi();
		} else if (title.equals("家政家教")) {
			lists = getDataUtil.getJiaZheng();
		} else if (title.equals("传单派发")) {
			lists = getDataUtil.getChandan();
		} else if (title.equals("促销导购")) {
			lists = getDataUtil.getCuxiao();
		} else if (title.equals("礼仪模特")) {
			lists = getDataUtil.getLiyi();
		} else if (title.equals("问卷调查")) {
			lists = getDataUtil.getWenJuan();
		} else if (title.equals("推荐")) {
			// "推荐" loads the same data as "问卷调查".
			lists = getDataUtil.getWenJuan();
		} else if (title.equals("collect")) {
			((TextView) findViewById(R.id.tv_title)).setText("收藏记录");
			// Saved names are matched against the full combined list, so a name missing from it is
			// dropped without notice.
			List<ZhiWeiInfo> tempList = getDataUtil.getZongHeList();

			String content = SharedUtil.getString(this, Constants.COLLECT);
			lists = new ArrayList<ZhiWeiInfo>();
			if (content != null) {
				// Example: a saved "A,B,A" is looked up name by name and yields the A, B and A
				// entries in saved order. Only the first entry matching each name is taken.
				String[] split = content.split(",");
				for (int i = 0; i < split.length; i++) {
					String c = split[i];
					for (ZhiWeiInfo in : tempList) {
						if (c.equals(in.getZhiweiName())) {
							lists.add(in);
							break;
						}
					}
				}
			}
		} else if (title.equals("look")) {
			((TextView) findViewById(R.id.tv_title)).setText("浏览记录");
			List<ZhiWeiInfo> tempList = getDataUtil.getZongHeList();

			String content = SharedUtil.getString(this, Constants.LOOK);
			lists = new ArrayList<ZhiWeiInfo>();
			if (content != null) {
				String[] split = content.split(",");
				for (int i = 0; i < split.length; i++) {
					String c = split[i];
					for (ZhiWeiInfo in : tempList) {
						if (c.equals(in.getZhiweiName())) {
							lists.add(in);
							break;
						}
					}
				}
			}
		}

		listView = (ListView) findViewById(R.id.lv_listView);
		adapter = new ZhiWeiAdapter(this, lists);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops a still-pending message so that initView cannot run after the activity is
		// destroyed.
		handler.removeMessages(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is used directly as an index into lists, which matches the order the
		// adapter was given.
		ZhiWeiInfo zhiWeiInfo = lists.get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("info", zhiWeiInfo);
		IntentUtil.startActivity(ClassListActivity.this, JobDetailActivity.class,
				bundle, true);
	}
}
