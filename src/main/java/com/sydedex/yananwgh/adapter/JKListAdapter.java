/*
 * Drives an item_spjk list from a plain row count set through setData, binding no per-row content.
 * A count of zero or less shows a single yj_item_empty placeholder instead. getItemCount writes
 * showEmptyView and getItemViewType reads it, so counting must come before view-type lookup, as in
 * RecyclerView's normal layout pass. Taps on any row, the placeholder included, report the adapter
 * position to the listener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class JKListAdapter extends RecyclerView.Adapter<JKListAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    /**
     * The count defaults to 0, so an adapter with no setData call shows the placeholder.
     */
    int mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public JKListAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(int data) {
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public JKListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new JKListAdapter.ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spjk, parent, false);
        return new JKListAdapter.ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(JKListAdapter.ViewHolder holder, int position) {
        // A handler is attached on every bind, replacing the one from the holder's previous
        // position when rows are recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });
    }

    // 获取item数量
    @Override
    public int getItemCount() {
        // Example: setData(6) gives six rows, and setData(0) gives one placeholder row at position
        // 0.
        if (mData > 0) {
            showEmptyView = false;
            return mData;
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    // 返回对应的ViewType
    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    // 自定义ViewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {

        void onclick(int pos);


    }
}
