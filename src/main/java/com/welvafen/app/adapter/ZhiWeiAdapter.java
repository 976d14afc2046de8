/*
 * Feeds a ListView from a list of ZhiWeiInfo. getCount and getItem read the list directly, and
 * getView fills six labels of a row layout from the job at that position. The list reference is
 * kept as passed, so changes to it show once the list view refreshes.
 */
package com.welvafen.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvafen.app.R;
import com.welvafen.app.bean.ZhiWeiInfo;

import java.util.List;

/**
 * Rows of a job list, in the list's own order.
 */
public class ZhiWeiAdapter extends BaseAdapter {
    private Context context;
    private List<ZhiWeiInfo> lists;

    public ZhiWeiAdapter(Context context, List<ZhiWeiInfo> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list view offers one and inflates only on null; all six
        // labels are then overwritten, so no text from an earlier job remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.class_list_item, parent, false);
        }
        ZhiWeiInfo info = lists.get(position);
        ((TextView) convertView.findViewById(R.id.tv_zhiweiName)).setText(info.getZhiweiName());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(info.getMoney());
        ((TextView) convertView.findViewById(R.id.tv_companyName)).setText(info.getCompanyName());
        ((TextView) convertView.findViewById(R.id.tv_diQu)).setText(info.getDiQu());
        ((TextView) convertView.findViewById(R.id.tv_publishTime)).setText(info.getPublishTime());
        ((TextView) convertView.findViewById(R.id.tv_lookNumber)).setText(info.getLookNumber());
        return convertView;
    }
}
