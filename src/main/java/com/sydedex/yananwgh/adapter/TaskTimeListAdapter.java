/*
 * Shows a selectable list of day-count strings, each shown with a 个工作日 suffix, with at most one
 * row highlighted. mPosition holds the highlighted index and is compared against each row as it is
 * bound. getItemCount decides the empty case and stores it in showEmptyView, which getItemViewType
 * and onBindViewHolder then read. An empty list yields a single yj_item_empty placeholder row.
 * Taps are passed to the OnClickListener as positions.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

public class TaskTimeListAdapter extends RecyclerView.Adapter<TaskTimeListAdapter.ViewHolder> {
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;  //是否需要展示空布局
    private static final int TYPE_ITEM = 1;  //普通界面
    private static final int TYPE_EMPTY = 2;//空白界面
    /**
     * Starts empty so the placeholder shows until setData supplies values.
     */
    private List<String> data=new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until setPosition is given a valid index.
     */
    private int mPosition=-1;

    public TaskTimeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> data){
        this.data=data;
    }

    /**
     * Only stores the index; rows change style when they are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setPosition(int value)
    {
        mPosition=value;
    }

    @Override
    public TaskTimeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new TaskTimeListAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_task_time_list, parent, false);
            return new TaskTimeListAdapter.ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(TaskTimeListAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            // Example: the string 3 is shown as 3个工作日.
            holder.task_time.setText(data.get(position)+"个工作日");
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the highlight from another position.
            if(mPosition==position)
            {
                holder.task_time.setBackgroundResource(R.drawable.dialog_ql);
                holder.task_time.setTextColor(mContext.getResources().getColor(R.color.main_txt_select));

            }else
            {
                holder.task_time.setBackgroundResource(R.drawable.dialog_gray);
                holder.task_time.setTextColor(mContext.getResources().getColor(R.color.map_title));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Example: zero strings give a count of 1 with the placeholder; four strings give four
        // rows.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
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
        TextView task_time;

        public ViewHolder(View view) {
            super(view);
            this.task_time=(TextView)view.findViewById(R.id.task_time);
        }
    }

    public void setOnClickListener(TaskTimeListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
