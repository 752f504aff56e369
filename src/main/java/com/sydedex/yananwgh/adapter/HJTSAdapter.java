/*
 * Shows a fixed number of item_hjts rows with no per-row data bound into them; the count comes
 * from setData. A count of zero or below shows one yj_item_empty placeholder instead.
 * showEmptyView is written by getItemCount and read by getItemViewType, so the view type is only
 * correct once the count has been queried, which RecyclerView does before layout. Each row, the
 * placeholder included, forwards its position to the registered OnClickListener when tapped.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class HJTSAdapter extends RecyclerView.Adapter<HJTSAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    int mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public HJTSAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(int data) {
        // This stores the count without notifying the adapter, so the caller must trigger a
        // refresh.
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public HJTSAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hjts, parent, false);
        return new ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(HJTSAdapter.ViewHolder holder, int position) {
        // No view-type check guards this, so the placeholder row is clickable as well and reports
        // position 0.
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
        // Negative counts fall to the placeholder branch just like zero; for example, 5 gives five
        // rows and -1 gives one placeholder.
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
