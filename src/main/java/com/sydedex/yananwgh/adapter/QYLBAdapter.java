/*
 * Shows a fixed number of identical item_zjllqy rows and reports which one was tapped. The row
 * count is a plain integer given to setData, not a list. Nothing is bound into the rows;
 * onBindViewHolder only attaches a click handler that forwards the row index to the listener
 * registered with setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class QYLBAdapter extends RecyclerView.Adapter<QYLBAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    /**
     * getItemCount returns this value unchanged, so the list has no rows until setData supplies a
     * count.
     */
    int mData;
    public QYLBAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(int data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zjllqy,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The index passed on is the one given at bind time, held by the anonymous listener.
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
        return mData;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
