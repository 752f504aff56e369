/*
 * Feeds a RecyclerView with one row per WaterPKData entry, showing only its Lname in an
 * item_other_pk row and reporting the tapped position to an optional OnClickListener. getItemCount
 * sets showEmptyView when the list has no entries. That flag makes getItemViewType pick the
 * yj_item_empty layout and makes onBindViewHolder skip binding for the single placeholder row.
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
import com.sydedex.yananwgh.bean.WaterPKData;

import java.util.List;

public class WaterPKListAdapter extends RecyclerView.Adapter<WaterPKListAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;

    /**
     * Stays null until setData; getItemCount dereferences it, so setData must run before the
     * adapter is attached.
     */
    private List<WaterPKData> mData;
    Context mContext;

    public WaterPKListAdapter(Context context){
        this.mContext = context;
    }

    public void setData(List<WaterPKData> data){
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_pk, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView){
            holder.pk_name.setText(mData.get(position).getLname());
            // The position is captured at bind time, and the callback is skipped while no listener
            // is registered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A non-empty list returns its size; an empty one returns 1 so the placeholder row is laid
        // out.
        if (mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }
        showEmptyView = true;
        return 1;
    }

    /**
     * Used for both layouts; pk_name is touched only when a data row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView pk_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pk_name = itemView.findViewById(R.id.pk_name);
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
