/*
 * Renders XJRow records as rows showing creation time, xcdlmc and creator, and passes a tapped
 * row's index to an optional OnClickListener. When the list is empty, getItemCount reports one row
 * and sets showEmptyView. That flag makes getItemViewType pick the item_no_data layout and makes
 * onBindViewHolder skip binding. Data and listeners come in through the setters, and the caller
 * must notify the adapter after setData.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.XJRow;

import java.util.ArrayList;
import java.util.List;

public class WGHaveDoneTaskAdapter extends RecyclerView.Adapter<WGHaveDoneTaskAdapter.ViewHolder> {
    private OnTsClickListener onTsClickListener;
    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;

    private List<XJRow> dataList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Stores the list reference as given. A null list makes getItemCount throw, and an empty one
     * shows the item_no_data row.
     */
    public void setData(List<XJRow> dataList) {
        this.dataList = dataList;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public interface OnTsClickListener {
        void onclick(int position);
    }

    public WGHaveDoneTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // This adapter uses item_no_data for the placeholder, not yj_item_empty.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_have_done_list_task, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only real rows are bound, since the placeholder has no XJRow behind it.
        if (!showEmptyView) {
            // The index captured here is the bind-time position. The null check happens at tap
            // time, so a listener set later still receives taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Each TextView gets the raw getter value, with no date formatting or null
            // substitution applied here.
            holder.task_time.setText(dataList.get(position).getCreateTime());
            holder.txt_rwms.setText(dataList.get(position).getXcdlmc());
            holder.tsdx_name.setText(dataList.get(position).getCreateBy());

        }
    }

    @Override
    public int getItemCount() {
        // e.g. 0 records give a count of 1 with showEmptyView true, while 7 records give 7 with it
        // false.
        if (dataList.size() > 0) {
            showEmptyView = false;
            return dataList.size();
        } else {
            showEmptyView = true;
            return 1;
        }

    }

    /**
     * Depends only on the flag last set by getItemCount, not on position, so every row in one pass
     * gets the same type.
     */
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

    public void setTsOnClickListener(OnTsClickListener onTsClickListener) {
        this.onTsClickListener = onTsClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rwms, task_time, tsdx_name, tsdz_address;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_rwms = itemView.findViewById(R.id.txt_rwms);
            task_time = itemView.findViewById(R.id.task_time);
            tsdx_name = itemView.findViewById(R.id.tsdx_name);
            tsdz_address = itemView.findViewById(R.id.tsdz_address);
        }
    }
}
