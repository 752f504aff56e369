/*
 * Shows finished inspection records in a RecyclerView, one row per XJHaveDoneRow, or a single
 * placeholder row when the list is empty. getItemCount decides which case applies and stores it in
 * showEmptyView. getItemViewType and onBindViewHolder then read that flag, so they rely on the
 * count being asked first, as RecyclerView does before laying out rows. A tap on a row passes its
 * index to the optional OnClickListener.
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
import com.sydedex.yananwgh.bean.XJHaveDoneRow;

import java.util.ArrayList;
import java.util.List;

public class XJHaveDoneTaskAdapter extends RecyclerView.Adapter<XJHaveDoneTaskAdapter.ViewHolder> {
    Context mContext;
    private List<XJHaveDoneRow> dataList = new ArrayList<>();

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//空

    private boolean showEmptyView = false;//是否显示空数据布局
    private OnClickListener onClickListener;
    private OnTsClickListener onTsClickListener;

    public XJHaveDoneTaskAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, and nothing is redrawn until the caller calls a
     * notify method. A null list makes getItemCount throw.
     */
    public void setData(List<XJHaveDoneRow> dataList) {
        this.dataList = dataList;
    }

    @Override
    public XJHaveDoneTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The placeholder layout and the row layout share one ViewHolder class; any view type
        // other than TYPE_EMPTY gets the row layout.
        if (viewType == TYPE_EMPTY) {//空数据View
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_have_done_list_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The placeholder sits at position 0 of an empty list, so reading dataList here would
        // throw IndexOutOfBoundsException.
        if (showEmptyView) {
            return;
        }

        //全条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the index captured when this row was bound; taps are ignored while no
                // listener is set.
                if (onClickListener != null) onClickListener.onclick(position);
            }
        });

        holder.task_time.setText(dataList.get(position).getSBSJ());
        holder.txt_rwms.setText(dataList.get(position).getJCDXMC());
        holder.tsdx_name.setText(dataList.get(position).getWGMC());
        // This label is fixed text; only the value next to it, set below, comes from the row.
        holder.tsdz.setText("巡检类别");
        holder.tsdz_address.setText(dataList.get(position).getXCDLMC());

    }

    @Override
    public int getItemCount() {
        // An empty list counts as one item so the placeholder can be drawn: 0 rows gives 1 item of
        // TYPE_EMPTY, while 5 rows give 5 items of TYPE_ITEM.
        if (dataList.size() > 0) {
            showEmptyView = false;
            return dataList.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is not used; every row takes the type chosen by the latest getItemCount.
        if (showEmptyView) return TYPE_EMPTY;
        else return TYPE_ITEM;
    }

    /**
     * Looks up the five text views once per inflated view so binding does not search the tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rwms;
        TextView task_time;
        TextView tsdx_name;
        TextView tsdz_address;
        TextView tsdz;

        public ViewHolder(@NonNull View view) {
            super(view);
            txt_rwms = view.findViewById(R.id.txt_rwms);
            task_time = view.findViewById(R.id.task_time);
            tsdx_name = view.findViewById(R.id.tsdx_name);
            tsdz_address = view.findViewById(R.id.tsdz_address);
            tsdz = view.findViewById(R.id.tsdz);

        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setTsOnClickListener(OnTsClickListener onClickListener) {
        this.onTsClickListener = onClickListener;
    }

    public interface OnTsClickListener {
        void onclick(int position);
    }
}
