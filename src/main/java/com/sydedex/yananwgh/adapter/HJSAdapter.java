/*
 * Drives a RecyclerView from a bare row count rather than a data list: setData stores how many
 * item_shuizhi rows to show, and a count of zero or less yields one yj_item_empty placeholder row.
 * getItemCount sets showEmptyView, which getItemViewType then reads, so the count has to be taken
 * before view types are requested. Rows carry no bound content. Binding only attaches a click
 * handler that reports the position to the registered listener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class HJSAdapter extends RecyclerView.Adapter<HJSAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    int mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public HJSAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(int data) {
        // This only stores the count, so the caller must notify the adapter afterwards for the
        // list to redraw.
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public HJSAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shuizhi, parent, false);
        return new ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(HJSAdapter.ViewHolder holder, int position) {
        // This also runs for the placeholder, so tapping the empty row reports position 0 to the
        // listener.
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
        // Example: a count of 4 shows 4 rows, and 0 or -2 shows the single placeholder.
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
