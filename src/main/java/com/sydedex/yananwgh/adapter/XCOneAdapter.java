/*
 * Feeds a RecyclerView with a bare number of identical item_xj_list rows, set through setData as a
 * count rather than a list. Rows carry no data; binding only attaches a click listener that
 * reports the row's position. A count of zero or less makes getItemCount set showEmptyView and
 * report one row, which getItemViewType turns into a single yj_item_empty placeholder.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class XCOneAdapter extends RecyclerView.Adapter<XCOneAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;

    /**
     * Row count, not a list; it is 0 by default, so before setData the adapter shows the
     * placeholder.
     */
    int mData;
    Context mContext;

    public XCOneAdapter(Context context){
        this.mContext = context;
    }

    public void setData(int count){
        this.mData = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xj_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Runs for both view types, so the placeholder row also reports taps, with position 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // For example, a count of 3 gives three rows, while 0 or -2 gives one placeholder row.
        if (mData>0){
            showEmptyView = false;
            return mData;
        }
        showEmptyView = true;
        return 1;
    }

    /**
     * Holds no views, since nothing from data is bound into the rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView){
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }

    private OnClickListener onClickListener;
    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
