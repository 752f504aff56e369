/*
 * Lists TaskTypeRow entries by their rwlx name and passes a tapped row's index to an
 * OnClickListener the caller sets. An empty list is shown as one empty-layout row. getItemCount
 * records that choice in showEmptyView, and getItemViewType and onBindViewHolder read it
 * afterwards, so they rely on getItemCount having run first.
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
import com.sydedex.yananwgh.bean.TaskTypeRow;

import java.util.ArrayList;
import java.util.List;

public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.ViewHolder> {

    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;
    private List<TaskTypeRow> data = new ArrayList<>();
    private int mPosition = -1;
    private OnClickListener onClickListener;

    /**
     * Swaps the list reference only, so the caller must notify the adapter to redraw. A null list
     * makes getItemCount throw.
     */
    public void setData(List<TaskTypeRow> data) {
        this.data = data;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public TypeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new TypeListAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_task_type, parent, false);
            return new TypeListAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TypeListAdapter.ViewHolder holder, int position) {
        // Skips the placeholder row, which has no TaskTypeRow behind it and gets no click handler.
        if (!showEmptyView) {
            // The listener receives the position fixed at bind time. The null check happens at tap
            // time, so rows can be tapped before any listener is set, and a listener set after
            // binding still fires.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.task_name.setText(data.get(position).getRwlxName());

        }


    }

    @Override
    public int getItemCount() {
        // Size 0 yields a count of 1 with showEmptyView true, so getItemViewType returns
        // TYPE_EMPTY for that single row; any positive size is returned unchanged with the flag
        // cleared.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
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


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView task_name;

        public ViewHolder(View itemView) {
            super(itemView);
            task_name = itemView.findViewById(R.id.task_name);


        }
    }
}
