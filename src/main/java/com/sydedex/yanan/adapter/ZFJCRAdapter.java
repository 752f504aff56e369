package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.Zfry;

import java.util.List;

/**
 * The inspectors chosen for a record: name and enforcement certificate number of each.
 */
public class ZFJCRAdapter extends BaseAdapter {

    private final Context mContext;
    private List<Zfry> mData;

    public ZFJCRAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Zfry> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.zf_item_jcr, parent, false);
        ((TextView) view.findViewById(R.id.jcr_name)).setText(mData.get(position).getUserName());
        ((TextView) view.findViewById(R.id.jcr_zfzh)).setText(mData.get(position).getZfzbh());
        return view;
    }
}
