/*
 * Repeats one static row layout as many times as a positive integer set through setData, or shows
 * a single empty-layout row when that integer is zero or negative. getItemCount sets showEmptyView
 * and getItemViewType reads it, so the count must be requested before view types, as RecyclerView
 * does. Rows carry no bound data; each only forwards its click position to the optional
 * OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class ZXBGAdapter extends RecyclerView.Adapter<ZXBGAdapter.ViewHolder> {
    Context mContext;
    int mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Only stores the number; a notify call from the caller is needed before the list changes on
     * screen.
     */
    public void setData(int data){
        this.mData=data;
    }
    public ZXBGAdapter(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            if (viewType == TYPE_EMPTY) {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_shuizhi, parent, false);
            }
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Attached to both the item rows and the empty row, so the empty row reports position 0
        // when clicked.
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
        // mData 5 gives five item rows. mData 0 gives one row, which getItemViewType then reports
        // as TYPE_EMPTY.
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
        // Depends on showEmptyView having been set by a preceding getItemCount call.
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    private ZXBGAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZXBGAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
