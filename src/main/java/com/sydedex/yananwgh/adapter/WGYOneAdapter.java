/*
 * Lists DBOneRow tasks in a RecyclerView, with each row showing a creation time, a status badge, a
 * task-type icon with its text, the grid name and a time remark. When the list is empty it shows a
 * single no-data row instead. getItemCount makes that choice and records it in showEmptyView, and
 * getItemViewType and onBindViewHolder follow it. mData has no default, so setData must supply a
 * non-null list before the RecyclerView first asks for the count. Row taps are passed by position
 * to the listener registered with setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.DBOneRow;

import java.util.List;

public class WGYOneAdapter extends RecyclerView.Adapter<WGYOneAdapter.ViewHolder> {
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Null until setData runs; getItemCount calls size() on it directly.
     */
    private List<DBOneRow> mData;
    private OnClickListener onClickListener;
    Context mContext;
    public WGYOneAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Swaps the list reference only; no change notification is sent from here.
     */
    public void setData(List<DBOneRow> mData){
        this.mData=mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            //在这里，我需要inflate一个empty布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgy_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The placeholder row is left unbound.
        if (!showEmptyView){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // Passes the position captured when this row was bound.
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.db_task_time.setText(mData.get(position).getCreateTime());

            // Maps the status code to a badge. Only status 1 shows the start-task button and its
            // divider, with fixed button text; statuses 2, 3, 4, 5 and 9 hide both. Any other
            // value matches no case, so a recycled holder keeps the badge and visibility from its
            // previous bind.
            switch (mData.get(position).getRwzt()){
                case 1:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yxf);
                    holder.txt_ksrw.setVisibility(View.VISIBLE);
                    holder.view_start_bottom.setVisibility(View.VISIBLE);
                    holder.txt_ksrw.setText("接收任务");
                    break;
                case 2:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_blz);
                    holder.txt_ksrw.setVisibility(View.GONE);
                    holder.view_start_bottom.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_sqyq);
                    holder.txt_ksrw.setVisibility(View.GONE);
                    holder.view_start_bottom.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yyq);
                    holder.txt_ksrw.setVisibility(View.GONE);
                    holder.view_start_bottom.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yfk);
                    holder.txt_ksrw.setVisibility(View.GONE);
                    holder.view_start_bottom.setVisibility(View.GONE);
                    break;
                case 9:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_ybj);
                    holder.txt_ksrw.setVisibility(View.GONE);
                    holder.view_start_bottom.setVisibility(View.GONE);
                    break;
            }

            // The match on the type name is exact. Rows of the two named types show their task
            // description and a dedicated icon, and every other type name falls to default, which
            // shows the enterprise name with the qtrw icon.
            switch (mData.get(position).getRwlxName()){
                case "12345任务":
                    holder.txt_rwms.setText(mData.get(position).getRwms());
                    holder.task_icon.setBackgroundResource(R.drawable.wg_jx_one);
                    break;
                case "12369任务":
                    holder.txt_rwms.setText(mData.get(position).getRwms());
                    holder.task_icon.setBackgroundResource(R.drawable.wg_jx_two);
                    break;
                 default:
                     holder.txt_rwms.setText(mData.get(position).getEnterpriseName());
                     holder.task_icon.setBackgroundResource(R.drawable.qtrw);
                     break;
            }

            // The grid name is shown after a fixed label and spacing.
            holder.tsdx.setText("所属网格   "+mData.get(position).getWgmc());
            holder.sysj.setText(mData.get(position).getTimeRemark());
        }
    }

    @Override
    public int getItemCount() {//处理data为空的情况, 在这里我写的时候, 就直接空处理了
        // For example, five rows give a count of 5, while an empty list gives 1 with showEmptyView
        // set, so exactly one no-data row appears.
        if (mData.size() > 0){
            showEmptyView = false;
            return mData.size();
        }else {
            showEmptyView = true;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, taken from the flag set by the last count query.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        //判断data状态来返回type
        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView db_task_type_wg,task_icon;
        TextView db_task_time,txt_rwms,tsdx,sysj,txt_ksrw;
        /**
         * This divider is shown and hidden together with the start-task button.
         */
        View view_start_bottom;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            db_task_time=itemView.findViewById(R.id.db_task_time);
            db_task_type_wg=itemView.findViewById(R.id.db_task_type_wg);
            task_icon=itemView.findViewById(R.id.task_icon);
            txt_rwms=itemView.findViewById(R.id.txt_rwms);
            tsdx=itemView.findViewById(R.id.tsdx);
            sysj=itemView.findViewById(R.id.sysj);
            txt_ksrw=itemView.findViewById(R.id.txt_ksrw);
            view_start_bottom=itemView.findViewById(R.id.view_start_bottom);

        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

}
