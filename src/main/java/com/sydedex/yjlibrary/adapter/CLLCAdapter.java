/*
 * Shows one row per handling step. setData stores the caller's list, getItemCount decides between
 * the step rows and a single empty row, and getItemViewType and onBindViewHolder read that
 * decision. setData does not notify, so the caller must refresh the RecyclerView after it.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.CLLCRow;

import java.util.List;

/**
 * The handling flow of one emergency event, one row a step: content1 names the step, content2
 * who took it, content3 what was done, then the time. An empty list shows one yj_item_empty row.
 */
public class CLLCAdapter extends RecyclerView.Adapter<CLLCAdapter.ViewHolder> {
    Context mContext;
    List<CLLCRow> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;

    public CLLCAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Must run with a non-null list before the adapter is attached, since getItemCount calls
     * size() on it.
     */
    public void setData(List<CLLCRow> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? R.layout.yj_item_empty : R.layout.yj_item_cllc;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The empty row has nothing to bind.
        if (!showEmptyView) {
            CLLCRow row = mData.get(position);
            // Numbers the steps from one: position 0 shows "1、" before content1.
            holder.title_one.setText((position + 1) + "、" + row.getContent1());
            holder.cz_name.setText("操作人：" + row.getContent2());
            holder.cz_content.setText(row.getContent3());
            holder.txt_time.setText(row.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        // Sets the flag the other callbacks read, so they rely on RecyclerView asking for the
        // count before it asks for types or binds; an empty list yields one row of type
        // TYPE_EMPTY.
        showEmptyView = mData.size() == 0;
        return showEmptyView ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_one;
        TextView cz_name;
        TextView cz_content;
        TextView txt_time;

        public ViewHolder(View view) {
            super(view);
            title_one = view.findViewById(R.id.title_one);
            cz_name = view.findViewById(R.id.cz_name);
            cz_content = view.findViewById(R.id.cz_content);
            txt_time = view.findViewById(R.id.txt_time);
        }
    }
}
