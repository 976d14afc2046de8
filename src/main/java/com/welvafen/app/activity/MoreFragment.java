/*
 * Builds the profile tab: a title, the app version, a username line and five clickable rows that
 * open other screens. onCreateView inflates the layout, and initView points every row at this
 * fragment's onClick, which branches on the view id. onResume refreshes the username line from the
 * value stored under Constants.USERNAME each time the tab comes back. This lets a phone number
 * saved by RegisterActivity appear without rebuilding the view. The version row shows the progress
 * dialog, then after two seconds cancels it and toasts that the app is already up to date.
 */
package com.welvafen.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welvafen.app.R;
import com.welvafen.app.utils.CommonUtil;
import com.welvafen.app.utils.Constants;
import com.welvafen.app.utils.IntentUtil;
import com.welvafen.app.utils.SharedUtil;
import com.welvafen.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 我的
 */
public class MoreFragment extends Fragment implements View.OnClickListener {
    private TextView tvUserName;
    private Dialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.more,container,false);
        initView(view);
        return view;
    }

    private void initView(View view){
        ((TextView)view.findViewById(R.id.tv_title)).setText("我的");
        TextView tvVersion = (TextView) view.findViewById(R.id.tv_version);
        tvVersion.setText(CommonUtil.getVersion(getActivity()));
        tvUserName= (TextView) view.findViewById(R.id.tv_userName);
        // One dialog is created here and reused by every tap on the version row; it is built from
        // getActivity(), so initView has to run while the fragment is attached.
        progressDialog= CommonUtil.getDialog(getActivity());
        view.findViewById(R.id.rl_currentVersion).setOnClickListener(this);
        view.findViewById(R.id.rl_question).setOnClickListener(this);
        view.findViewById(R.id.rl_collect).setOnClickListener(this);
        view.findViewById(R.id.rl_look).setOnClickListener(this);
        view.findViewById(R.id.ll_login).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        getData();
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause so
        // the analytics library can pair the two calls.
        MobclickAgent.onPageStart("MoreFragment");
        super.onResume();
        String userName= SharedUtil.getString(getActivity(), Constants.USERNAME);
        // A missing or empty stored name falls back to the login/register prompt, so after
        // registration the prompt is replaced by the saved phone number.
        if(!TextUtils.isEmpty(userName)){
            tvUserName.setText(userName);
        }else{
            tvUserName.setText("登录/注册");
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MoreFragment");
    }

    private void getData() {

    }

    @Override
    public void onClick(View v) {
                if(v.getId()==R.id.rl_question){
                    IntentUtil.startActivity(getActivity(),QuestionActivity.class,null,true);
                }else if(v.getId()==R.id.rl_currentVersion){
                    // The dialog and the delayed toast run only when a network is available;
                    // otherwise a long toast reports that no network is available and nothing is
                    // scheduled.
                    if(CommonUtil.isNetworkAvailable(getActivity())){
                        CommonUtil.startDialog(getActivity(),progressDialog);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable fires two seconds later even if the fragment was
                                // detached in the meantime; getActivity() is then null, so it
                                // returns before touching the dialog or the toast.
                                if(getActivity()==null){
                                    return;
                                }
                                progressDialog.cancel();
                                ToastUtil.showToast(getActivity(),"已经是最新版本");
                            }
                        },2000);
                    }else{
                        Toast.makeText(getActivity(),"当前没有可用网络！",Toast.LENGTH_LONG).show();
                    }

                }else if(v.getId()==R.id.rl_collect){
                    // The collect and look rows open the same ClassListActivity, and the value of
                    // the "title" extra is the only thing that tells the two apart.
                    Bundle bundle=new Bundle();
                    bundle.putString("title","collect");
                    IntentUtil.startActivity(getActivity(),ClassListActivity.class,bundle,true);
                }else if(v.getId()==R.id.rl_look){
                    Bundle bundle=new Bundle();
                    bundle.putString("title","look");
                    IntentUtil.startActivity(getActivity(),ClassListActivity.class,bundle,true);
                }else if(v.getId()==R.id.ll_login){
                    IntentUtil.startActivity(getActivity(),LoginRegisActivity.class,null,true);
                }
    }

}
