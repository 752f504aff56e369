/*
 * Shows a fixed item layout repeated as many times as the integer given to setData, with no data
 * bound into the rows and no empty-state row. Each row only forwards its click position to the
 * optional OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class ZJLLQYAdapter extends RecyclerView.Adapter<ZJLLQYAdapter.ViewHolder> {
    Context mContext;
    /**
     * Used directly as the row count: 0 gives no rows and 4 gives four identical rows.
     */
    int mData;
    /**
     * Stores the count without notifying the adapter; the caller must refresh the list after
     * changing it.
     */
    public void setData(int data){
        this.mData=data;
    }
    public ZJLLQYAdapter(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_zjllqy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener field is read when the click happens, so registering it after binding still
        // works.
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

          return  mData;

    }
    /**
     * Holds no view references because nothing in the row is filled in.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    private ZJLLQYAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZJLLQYAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
