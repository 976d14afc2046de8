/*
 * Hosts the three bottom tabs. onCreate wires each tab view to onClick, which maps the clicked id
 * to its index and calls showTab. showTab swaps a newly built fragment into the container and
 * repaints all three icons. The four static arrays are read in parallel by index, so position i in
 * each belongs to the same tab.
 */
package com.welvafen.app.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.welvafen.app.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 主界面: the tabs 首页, 发布 and 我的, each putting its fragment into fl_menu_container.
 */
public class IndexActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * TABS, ICONS, CHECKED and DEFAULT must keep the same length and order, because onClick and
     * showTab pair them by index alone.
     */
    private static final int[] TABS = {R.id.r_menu_1, R.id.r_menu_2, R.id.r_menu_3};
    private static final int[] ICONS = {R.id.i_menu_1, R.id.i_menu_2, R.id.i_menu_3};
    private static final int[] CHECKED = {R.mipmap.home_checked, R.mipmap.acount_checked, R.mipmap.more_checked};
    private static final int[] DEFAULT = {R.mipmap.home_default, R.mipmap.acount_default, R.mipmap.more_default};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int tab : TABS) {
            findViewById(tab).setOnClickListener(this);
        }
        // Starts on tab 0, so the first fragment and its checked icon show before any click.
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TABS.length; i++) {
            if (v.getId() == TABS[i]) {
                showTab(i);
            }
        }
    }

    /**
     * Builds a new fragment on every call, even for the tab already on show; any index other than
     * 0 or 1 falls to the third tab.
     */
    private void showTab(int index) {
        Fragment fragment;
        if (index == 0) {
            fragment = new HomeListFragment();
        } else if (index == 1) {
            fragment = new ConvertFragment();
        } else {
            fragment = new MoreFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_menu_container, fragment).commit();
        for (int i = 0; i < ICONS.length; i++) {
            ((ImageView) findViewById(ICONS[i])).setImageResource(i == index ? CHECKED[i] : DEFAULT[i]);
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
