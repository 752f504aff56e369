/*
 * Shows mData identical rows, driven by a count rather than a list, and shows one placeholder row
 * when the count is zero or negative. getItemCount returns the row count and also sets
 * showEmptyView, which getItemViewType then reads to pick the layout. For that reason the count
 * must be taken before view types are asked for, which is the order RecyclerView follows during
 * layout. Each bound row passes taps to the registered OnClickListener with its position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class LogDetailsAdapter extends RecyclerView.Adapter<LogDetailsAdapter.ViewHolder> {

    Context mContext = null;
    /**
     * Number of rows to show. Only its sign and size are used; no per-row data is bound.
     */
    int mData;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示


    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public LogDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sends no change notification, so a new count is drawn only after the caller notifies the
     * adapter, for example with notifyDataSetChanged.
     */
    public void setData(int data) {
        this.mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_log_details, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // There is no showEmptyView check here, so the placeholder row also gets a listener and
        // reports position 0. The reported position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: mData 3 gives three item rows; mData 0 or -2 gives one empty row and sets
        // showEmptyView to true.
        if (mData > 0) {
            showEmptyView = false;
            return mData;
        } else {
            showEmptyView = true;
            //return 最少返回1
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            //若showEmptyView为true,返回空布局
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private com.sydedex.yananwgh.adapter.LogDetailsAdapter.OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.LogDetailsAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
