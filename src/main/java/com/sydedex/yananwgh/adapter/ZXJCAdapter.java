/*
 * Repeats a fixed row layout a number of times given by setData, and when that number is not
 * positive it shows one empty-layout row instead. The choice is made in getItemCount, stored in
 * showEmptyView and read back by getItemViewType, so the count has to be queried before the view
 * types, which is the order RecyclerView uses. Nothing is bound into the rows; clicks report their
 * position to the optional OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class ZXJCAdapter extends RecyclerView.Adapter<ZXJCAdapter.ViewHolder> {
    Context mContext;
    int mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Assigns the row count without a notify call; the RecyclerView redraws only when the caller
     * notifies the adapter.
     */
    public void setData(int data){
        this.mData=data;
    }
    public ZXJCAdapter(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            if (viewType == TYPE_EMPTY) {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_zxjc, parent, false);
            }
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The empty-layout row gets the listener as well and passes position 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For mData 2 the list shows two item rows; for mData -1 or 0 it shows a single empty row.
        if(mData>0){
            showEmptyView = false;
            return  mData;
        }else{
            showEmptyView = true; // 显示空布局
            return  1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Returns the layout choice last stored by getItemCount.
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    private ZXJCAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZXJCAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
