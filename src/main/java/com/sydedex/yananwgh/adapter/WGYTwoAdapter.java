/*
 * Lists DBTwoRow tasks in a RecyclerView, with each row showing the getRwbjsj time, a status
 * badge, a task-type icon with its text, the grid name and the getWgryMc name. An empty list is
 * replaced by one no-data row. getItemCount picks the mode and stores it in showEmptyView, which
 * getItemViewType and onBindViewHolder read afterwards. setData must be given a non-null list
 * before the first layout, because the count reads mData.size() directly. Taps are passed with the
 * row's bound position to the listener set by setOnClickListener.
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
import com.sydedex.yananwgh.bean.DBTwoRow;

import java.util.List;

public class WGYTwoAdapter extends RecyclerView.Adapter<WGYTwoAdapter.ViewHolder> {
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Stays null until setData is called.
     */
    private List<DBTwoRow> mData;
    private OnClickListener onClickListener;
    Context mContext;
    public WGYTwoAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Stores the caller's list reference, so rows reflect that list as it stands when they are
     * next bound; no notification is sent.
     */
    public void setData(List<DBTwoRow> mData){
        this.mData=mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            //在这里，我需要inflate一个empty布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgy_two, parent, false);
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
                        // Passes the position this row had at bind time.
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.db_task_time.setText(mData.get(position).getRwbjsj());

            // Here only the badge changes with status, and there is no button to toggle. For
            // example, status 9 shows wg_ybj, while a code with no case leaves the recycled badge
            // in place.
            switch (mData.get(position).getRwzt()){
                case 1:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yxf);
                    break;
                case 2:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_blz);
                    break;
                case 3:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_sqyq);
                    break;
                case 4:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yyq);
                    break;
                case 5:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_yfk);
                    break;
                case 9:
                    holder.db_task_type_wg.setBackgroundResource(R.drawable.wg_ybj);
                    break;
            }

            // Exact string match: the two named types show the task description with their own
            // icon, and anything else shows the enterprise name and the qtrw icon.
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

            // A fixed label and spacing come before the grid name.
            holder.tsdx.setText("所属网格   "+mData.get(position).getWgmc());
            // The sysj field holds the getWgryMc value in this list.
            holder.sysj.setText(mData.get(position).getWgryMc());
        }
    }

    @Override
    public int getItemCount() {//处理data为空的情况, 在这里我写的时候, 就直接空处理了
        // For example, two rows return 2, while an empty list returns 1 and sets showEmptyView so
        // the single no-data row is drawn.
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
        // The type comes from the flag set by the most recent getItemCount call, not from the
        // position.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        //判断data状态来返回type
        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView db_task_type_wg,task_icon;
        TextView db_task_time,txt_rwms, tsdx,sysj;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            db_task_time=itemView.findViewById(R.id.db_task_time);
            db_task_type_wg=itemView.findViewById(R.id.db_task_type_wg);
            task_icon=itemView.findViewById(R.id.task_icon);
            txt_rwms=itemView.findViewById(R.id.txt_rwms);
            tsdx=itemView.findViewById(R.id.tsdx);
            sysj=itemView.findViewById(R.id.sysj);

        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

}
