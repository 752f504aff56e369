/*
 * Shows a number of identical item_wgjk rows and passes a tapped row's index to an optional
 * OnClickListener. The row count is a plain int passed to setData, not a list. A count of zero or
 * less yields one empty-layout row: getItemCount sets showEmptyView and getItemViewType reads it.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class WGJKAdapter extends RecyclerView.Adapter<WGJKAdapter.ViewHolder> {

    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;
    /**
     * Row count, not row data; e.g. 4 shows four item_wgjk rows, and 0 or -3 shows one empty row.
     */
    int mData;
    private OnClickListener onClickListener;

    /**
     * The caller must notify the adapter after changing the count for the row total to update.
     */
    public void setData(int mData) {
        this.mData = mData;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public WGJKAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_wgjk, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unlike the list adapters, this has no empty check, so the handler is also attached to
        // the placeholder row and tapping it reports position 0.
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
        // e.g. a count of 3 returns 3 with the flag cleared, while 0 returns 1 with it set.
        int size = mData;
        if (size > 0) {
            showEmptyView = false;
            return mData;
        } else {
            showEmptyView = true;
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * The holder keeps no view references because the rows carry no per-item content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
