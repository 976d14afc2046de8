/*
 * Shows a list of job entries chosen by the "title" intent extra, but only after a loading dialog
 * has been visible for a fixed 1.5 seconds. onCreate starts the dialog and posts a delayed
 * message. The handler then cancels the dialog and calls initView, which picks a list from
 * GetDataUtil and binds it to the ListView. For the "collect" and "look" titles, the list is
 * rebuilt from comma-separated names kept in shared preferences. Tapping a row opens
 * JobDetailActivity with that entry.
 */
package com.welvafen.app.activity;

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

import com.welvafen.app.R;
import com.welvafen.app.adapter.ZhiWeiAdapter;
import com.welvafen.app.bean.ZhiWeiInfo;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.GetDataUtil;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassListActivity extends Activity implements View.OnClickListener,AdapterView.OnItemClickListener{
	private ListView listView;
	private ZhiWeiAdapter adapter;
	/**
	 * Shared by the adapter and onItemClick, which indexes it by row position, so both must see
	 * the same list.
	 */
	private List<ZhiWeiInfo> lists;
	
	private String title;
	private Dialog progressDialog;
	/**
	 * Only message what 0 is ever sent, from onCreate, so initView runs once, after the delay.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			progressDialog.cancel();
			handler.removeMessages(0);
			initView();
			
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.classlist);
		// Read before the delay so initView can later choose which list to load from it.
		title = getIntent().getStringExtra("title");
		progressDialog = CommonUtil.getDialog(this);
		CommonUtil.startDialog(this, progressDialog);
		// The view stays unpopulated until this message arrives 1500 ms later.
		handler.sendEmptyMessageDelayed(0, 1500);
	}
	private void initView(){
		((TextView)findViewById(R.id.tv_title)).setText(title);
		LinearLayout llBack = (LinearLayout)findViewById(R.id.ll_back);
		llBack.setOnClickListener(this);
		llBack.setVisibility(View.VISIBLE);
		GetDataUtil getDataUtil = new GetDataUtil();
		if(title.equals("综合服务")){
			lists = getDataUtil.getZongHeList();
		}else if(title.equals("临时工人")){
			lists = getDataUtil.getLinshi();
		}else if(title.equals("家政家教")){
			lists = getDataUtil.getJiaZheng();
		}else if(title.equals("传单派发")){
			lists = getDataUtil.getChandan();
		}else if(title.equals("促销导购")){
			lists = getDataUtil.getCuxiao();
		}else if(title.equals("礼仪模特")){
			lists = getDataUtil.getLiyi();
		}else if(title.equals("问卷调查")){
			lists = getDataUtil.getWenJuan();
		}else if(title.equals("推荐")){
			lists = getDataUtil.getWenJuan();
		}else if(title.equals("collect")){
			((TextView)findViewById(R.id.tv_title)).setText("收藏记录");
			// The full list is the lookup source for the stored names.
			List<ZhiWeiInfo> tempList = getDataUtil.getZongHeList();
			String content = SharedUtil.getString(this, Constants.COLLECT);
			lists = new ArrayList<ZhiWeiInfo>();
			// With nothing stored, the list stays empty and the screen shows no rows.
			if(content != null){
				// Example: stored "A,B" splits to ["A","B"], and each name adds the first entry
				// whose getZhiweiName matches, in stored order. Names with no match are skipped,
				// and a repeated name adds its entry twice.
				String[] split = content.split(",");
				for(int i = 0;i < split.length;i++){
					String c = split[i];
					for(ZhiWeiInfo in : tempList){
						if(c.equals(in.getZhiweiName())){
							lists.add(in);
							break;
						}
					}
				}
			}
		}else if(title.equals("look")){
			((TextView)findViewById(R.id.tv_title)).setText("浏览记录");
			// Same matching as the "collect" branch, but it reads the LOOK key.
			List<ZhiWeiInfo> tempList = getDataUtil.getZongHeList();
			String content = SharedUtil.getString(this, Constants.LOOK);
			lists = new ArrayList<ZhiWeiInfo>();
			if(content != null){
				String[] split = content.split(",");
				for(int i = 0;i < split.length;i++){
					String c = split[i];
					for(ZhiWeiInfo in : tempList){
						if(c.equals(in.getZhiweiName())){
							lists.add(in);
							break;
						}
					}
				}
			}
		}
		listView = (ListView)findViewById(R.id.lv_listView);
		adapter = new ZhiWeiAdapter(this, lists);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending message so initView cannot run against a destroyed activity.
		handler.removeMessages(0);
	}
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.ll_back){
			finish();
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position maps straight into lists because the adapter was built from this same list.
		ZhiWeiInfo zhiWeiInfo = lists.get(position);
		Bundle bundle = new Bundle();
		bundle.putSerializable("info", zhiWeiInfo);
		IntentUtil.startActivity(this, JobDetailActivity.class, bundle, true);
	}
}
