/*
 * Lists DoneRow task records with the worker name, a time, a description and two icons, one for
 * the task type and one for the task status. For an empty list it shows a single no-data row
 * instead. getItemCount records the empty case in showEmptyView, which getItemViewType and
 * onBindViewHolder both read. Taps on a real row reach the listener set with setOnClickListener as
 * an adapter position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.DoneRow;

import java.util.ArrayList;
import java.util.List;

public class WGZXJTaskAdapter extends RecyclerView.Adapter<WGZXJTaskAdapter.ViewHolder> {

    Context mContext;
    private WGZXJTaskAdapter.OnClickListener onClickListener;
    private WGZXJTaskAdapter.OnCkClickListener onCkClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//列表为空的情况
    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int posiot);
    }

    public interface OnCkClickListener {
        void onclick(int posiot);
    }

    private List<DoneRow> dataList = new ArrayList<>();

    /**
     * Holds the caller's list by reference; the RecyclerView has to be notified by the caller
     * after this is called.
     */
    public void setData(List<DoneRow> dataList) {
        this.dataList = dataList;
    }

    public WGZXJTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 用于创建一个ViewHolder，就是返回onBindViewHolder方法中的holder
     */
    @Override
    public WGZXJTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, but both return the same ViewHolder class, whose
        // constructor looks up the task-row ids.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new WGZXJTaskAdapter.ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_task, parent, false);
            return new WGZXJTaskAdapter.ViewHolder(view);
        }
    }

    /**
     * 对RecyclerView子项数据进行赋值，在每个子项被滚动到屏幕内的时候执行，通过position获取该子项应该有的数据
     */
    @Override
    public void onBindViewHolder(WGZXJTaskAdapter.ViewHolder holder, final int position) {
        // Skipped for the placeholder row, since dataList has no entry at position 0 when it is
        // empty.
        if (!showEmptyView) {
            // The whole row is the tap target, and it reports the position captured when the row
            // was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            //网格员姓名
            holder.zpr_name.setText(dataList.get(position).getWgryMc());
            //时间
            holder.task_time.setText(dataList.get(position).getRwbjsj());
            // The type name selects both the text and the icon. The two named task types show
            // getRwms with their own icons, and every other type name shows getEnterpriseName with
            // the qtrw icon. Because this is a switch on a String, a null type name throws
            // NullPointerException.
            switch (dataList.get(position).getRwlxName()) {
                case "12345任务": {
                    holder.txt_rwms.setText(dataList.get(position).getRwms());
                    holder.task_icon.setBackgroundResource(R.drawable.wg_jx_one);
                    break;
                }
                case "12369任务": {
                    holder.txt_rwms.setText(dataList.get(position).getRwms());
                    holder.task_icon.setBackgroundResource(R.drawable.wg_jx_two);
                    break;
                }
                default: {
                    holder.txt_rwms.setText(dataList.get(position).getEnterpriseName());
                    holder.task_icon.setBackgroundResource(R.drawable.qtrw);
                    break;
                }
            }
            // Status codes 1 to 5 and 9 each set an icon. For any other code the icon is not set,
            // so a recycled holder keeps whatever background it was last given.
            switch (dataList.get(position).getRwzt()) {
                case 1: {
                    //已下发
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_yxf);
                    break;
                }
                case 2: {
                    //办理中
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_blz);
                    break;
                }
                case 3: {
                    //申请延期
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_sqyq);
                    break;
                }
                case 4: {
                    //已延期
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_yyq);
                    break;
                }
                case 5: {
                    //已反馈
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_yfk);
                    break;
                }
                case 9: {
                    //已办结
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_ybj);
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 1 for an empty list so the no-data row has a slot; for
        // example, 0 entries give 1 and 7 entries give 7.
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
        // Uses the flag set during getItemCount, so getItemCount has to run before this.
        if (showEmptyView) {
            return WGZXJTaskAdapter.TYPE_EMPTY;
        } else {
            return WGZXJTaskAdapter.TYPE_ITEM;
        }
    }

    public void setOnClickListener(WGZXJTaskAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Stores the second listener; binding in this class attaches only onClickListener to the row.
     */
    public void setCkOnClickListener(WGZXJTaskAdapter.OnCkClickListener listener) {
        this.onCkClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rwms;//任务描述
        TextView zpr_name;//执行人姓名
        TextView task_time;//时间
        ImageView task_icon;//任务类型图标
        ImageView task_type_wg;//任务状态图标

        /**
         * Looks up the views once per holder so that binding can reuse them.
         */
        public ViewHolder(View view) {
            super(view);

            txt_rwms = view.findViewById(R.id.txt_rwms);
            zpr_name = view.findViewById(R.id.zpr_name);
            task_time = view.findViewById(R.id.task_time);
            task_icon = view.findViewById(R.id.task_icon);
            task_type_wg = view.findViewById(R.id.task_type_wg);

        }
    }
}
