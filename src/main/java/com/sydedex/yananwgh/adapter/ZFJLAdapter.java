/*
 * Shows exactly one row whose layout depends on an integer set through setData: a positive value
 * gives the item layout, and zero or a negative value gives the empty layout. getItemCount records
 * that choice in showEmptyView, and getItemViewType and onBindViewHolder read the flag afterwards,
 * so the count must be asked for first, as RecyclerView does during layout. A value of 1 also
 * hides the ckgd text, and any other positive value shows it.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class ZFJLAdapter extends RecyclerView.Adapter<ZFJLAdapter.ViewHolder> {
    Context mContext;
    /**
     * Acts as a control value rather than a row count: it only picks the layout and the ckgd
     * visibility.
     */
    int mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Stores the value without notifying the adapter; the caller has to trigger a refresh.
     */
    public void setData(int data){
        this.mData=data;
    }
    public ZFJLAdapter(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            if (viewType == TYPE_EMPTY) {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_zfjl, parent, false);
            }
            return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is attached even on the empty row, so a click there still reports position
        // 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onclick(position);
                }
            }
        });
            if (!showEmptyView) {
                // mData 1 hides ckgd and mData 3 shows it. Both branches set visibility
                // explicitly, so a recycled holder is brought to the right state either way.
                if(mData==1){
                    holder.ckgd.setVisibility(View.GONE);
                }else {
                    holder.ckgd.setVisibility(View.VISIBLE);
                }
            }
    }

    // Always a single row: either the item or the empty layout
    @Override
    public int getItemCount() {
        if(mData>0){
            showEmptyView = false;
        }else{
            showEmptyView = true; // 显示空布局
        }
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        // Reads the flag that getItemCount last set; the position is ignored because there is only
        // ever one row.
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ckgd;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ckgd=itemView.findViewById(R.id.ckgd);
        }
    }
    private ZFJLAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZFJLAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
