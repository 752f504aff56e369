/*
 * Shows inspection records from YBJXJRow in a RecyclerView with object name, creation time, grid
 * name and type, or a single placeholder row when there are none. getItemCount stores the empty
 * case in showEmptyView, which getItemViewType and onBindViewHolder read later, so the count must
 * be asked first. A tap reports the row index to an optional listener.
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
import com.sydedex.yananwgh.bean.YBJXJRow;

import java.util.ArrayList;
import java.util.List;

public class XJYBJListAdapter extends RecyclerView.Adapter<XJYBJListAdapter.ViewHolder> {
    Context mContext;
    private List<YBJXJRow> data = new ArrayList<>();

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//空

    private boolean showEmptyView = false;//是否显示空数据布局
    private OnClickListener onClickListener;

    public XJYBJListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Holds the caller's list directly; the caller must notify after setting or changing it, and a
     * null list makes getItemCount throw.
     */
    public void setData(List<YBJXJRow> data){
        this.data = data;
    }

    @Override
    public XJYBJListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Placeholder and row layouts are both wrapped in the one ViewHolder type.
        if (viewType == TYPE_EMPTY) {//空数据View
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xj_ybj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Stops before any data.get call, since the placeholder stands at position 0 of an empty
        // list.
        if (showEmptyView) {
            return;
        }

        //全条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index reported is the one captured when the row was bound.
                if (onClickListener != null)
                    onClickListener.onclick(position);
            }
        });
        // The view with id task_time receives the object name and txt_rwms receives the creation
        // time; the layout decides where each appears.
        holder.task_time.setText(data.get(position).getJcdxmc());
        holder.txt_rwms.setText(data.get(position).getCreateTime());
        holder.tsdx_name.setText(data.get(position).getWgmc());

        holder.tsdz_address.setText(data.get(position).getXcdlmc());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rwms;
        TextView task_time;
        TextView tsdx_name;
        TextView tsdz_address;

        public ViewHolder(@NonNull View view) {
            super(view);
            task_time = view.findViewById(R.id.task_time);
            txt_rwms = view.findViewById(R.id.txt_rwms);
            tsdx_name = view.findViewById(R.id.tsdx_name);
            tsdz_address = view.findViewById(R.id.tsdz_address);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder shows; e.g. 2 records give 2 rows, 0
        // records give 1 placeholder.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position plays no part; the flag set by the last count decides the type of every row.
        if (showEmptyView) return TYPE_EMPTY;
        else return TYPE_ITEM;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
