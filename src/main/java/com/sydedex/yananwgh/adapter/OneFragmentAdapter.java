/*
 * Shows a given number of identical item_shuizhi rows, or a single item_daqi row when that number
 * is zero or below. The count is the only data, and binding writes nothing into the rows.
 * getItemCount sets showEmptyView, which getItemViewType reads afterwards, so the count must be
 * taken first in each pass. Three kinds of position callbacks can be registered through separate
 * setters.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class OneFragmentAdapter extends RecyclerView.Adapter<OneFragmentAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    private OnDeleteClickLister mDeleteClickListener;
    private OnDYClickListener onDYClickListener;
    Context mContext;
    /**
     * Number of rows to show, not a list. It defaults to 0, so before setData the adapter shows
     * the single fallback row.
     */
    int mData;

    public void setData(int data) {
        this.mData = data;
    }

    public OneFragmentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_daqi, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shuizhi, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

    }

    @Override
    public int getItemCount() {
        // Example: setData(3) gives 3 item_shuizhi rows, while setData(0) or setData(-2) gives one
        // item_daqi row.
        if (mData > 0) {
            showEmptyView = false;
            return mData;
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    /**
     * 重写这个方法，加入两种ViewType逻辑
     */
    @Override
    public int getItemViewType(int position) {
        // Reads the flag set by the latest getItemCount call.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    /**
     * Holds no child view references, because rows are only inflated and never filled in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public interface OnClickListener {
        void onclick(int pos);
    }

    /**
     * Callback taking a row position, stored by setOnDeleteClickListener.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(int pos);
    }

    public interface OnDYClickListener {
        void onDYClick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister lister) {
        mDeleteClickListener = lister;
    }

    public void setOnDYClickListener(OnDYClickListener lister) {
        onDYClickListener = lister;
    }
}
