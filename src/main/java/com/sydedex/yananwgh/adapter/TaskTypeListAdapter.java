/*
 * Shows a list of type names with one selectable row. The row whose index matches mPosition is
 * highlighted by changing the whole row's background and the text colour. getItemCount sets
 * showEmptyView, which getItemViewType and onBindViewHolder then read to choose between a single
 * yj_item_empty placeholder and data rows. dataList has no starting list, so setData must come
 * before the first count. Taps go to the OnClickListener with the bound position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.List;

public class TaskTypeListAdapter extends RecyclerView.Adapter<TaskTypeListAdapter.ViewHolder> {
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;  //是否需要展示空布局
    private static final int TYPE_ITEM = 1;  //普通界面
    private static final int TYPE_EMPTY = 2;//空白界面

    /**
     * Null until setData is called; getItemCount throws if it is still null.
     */
    private List<String> dataList;
    /**
     * -1 marks no selection, since no bound position is negative.
     */
    private int mPosition=-1;
    public TaskTypeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> value)
    {
        this.dataList=value;
    }

    /**
     * Stores the index only; the highlight moves when rows are rebound.
     */
    public void setPosition(int value)
    {
        mPosition=value;
    }

    @Override
    public TaskTypeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new TaskTypeListAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_task_type_list, parent, false);
            return new TaskTypeListAdapter.ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(TaskTypeListAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.task_type.setText(dataList.get(position));
            // Both branches reset the row background and the text colour, so a recycled view does
            // not carry over the highlight. Unlike in TaskTimeListAdapter, the background here is
            // set on itemView rather than on the text view.
            if(mPosition == position)
            {
                holder.itemView.setBackgroundResource(R.drawable.dialog_wf_ql);
                holder.task_type.setTextColor(mContext.getResources().getColor(R.color.syj));
            }else {
                holder.itemView.setBackgroundResource(R.drawable.dialog_gray);
                holder.task_type.setTextColor(mContext.getResources().getColor(R.color.qh));
            }

        }

    }

    @Override
    public int getItemCount() {
        // Example: an empty list reports one placeholder row; three names report three rows.
        if (dataList.size() > 0) {
            showEmptyView = false;
            return dataList.size();
        }
        showEmptyView = true;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {//需要展示空布局的话只返回TYPE_EMPTY;
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView task_type;

        public ViewHolder(View view) {
            super(view);
            this.task_type=(TextView)view.findViewById(R.id.task_type);
        }
    }

    /**
     * Replaces any earlier listener; null stops tap callbacks, because onClick checks for it.
     */
    public void setOnClickListener(TaskTypeListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
