/*
 * Lists TaskOneRow report entries in a RecyclerView. A row that carries a task shows that task's
 * status badge, and a row without one shows the txt_a view instead. Taps on task_address and on
 * txt_a go to two separate listeners, and each receives the row's position. getItemCount switches
 * to a single no-data row when the list is empty and stores that choice in showEmptyView, which
 * the type and bind methods read. dataList starts as an empty list, so the placeholder appears
 * until setData supplies rows.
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
import com.sydedex.yananwgh.bean.TaskOneRow;

import java.util.ArrayList;
import java.util.List;

public class WGZOneAdapter extends RecyclerView.Adapter<WGZOneAdapter.ViewHolder> {
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Starts empty, so the placeholder shows until setData provides rows.
     */
    private List<TaskOneRow> dataList = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Receives taps on txt_a, which is made visible only for rows without a task.
     */
    private OnZpClickListener onZpClickListener;
    Context mContext;
    public WGZOneAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Replaces the reference only; the RecyclerView is not notified here.
     */
    public void setData(List<TaskOneRow> list){
        this.dataList=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            //在这里，我需要inflate一个empty布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgz_one, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // With an empty list both checks fail, so the placeholder is left unbound; with rows
        // present, the size check alone admits binding.
        if (!showEmptyView || dataList.size()>0){
            // Exactly one of img_type and txt_a is made visible in each branch, so a recycled
            // holder never shows both.
            if (dataList.get(position).getTask() != null){ //有任务则有查看任务
                holder.txt_a.setVisibility(View.GONE);
                holder.img_type.setVisibility(View.VISIBLE);
                // Only statuses 1, 2, 5 and 9 set an icon. Any other value clears the icon.
                switch (dataList.get(position).getTask().getRwzt()){
                    case 1:
                        holder.img_type.setBackgroundResource(R.drawable.wg_yxf);
                        break;
                    case 2:
                        holder.img_type.setBackgroundResource(R.drawable.wg_blz);
                        break;
                    case 5:
                        holder.img_type.setBackgroundResource(R.drawable.wg_yfk);
                        break;
                    case 9:
                        holder.img_type.setBackgroundResource(R.drawable.wg_ybj);
                        break;
                    default:
                        holder.img_type.setBackgroundResource(0);
                }
            }else{
                //没有任务则有查看轨迹
                holder.img_type.setVisibility(View.GONE);
                holder.txt_a.setVisibility(View.VISIBLE);
            }

            // The report time is written into wait_task_name and the report title into task_time.
            holder.wait_task_name.setText(dataList.get(position).getReoprttime());
            holder.task_time.setText(dataList.get(position).getReoprtTitle());

            // The main click handler sits on task_address only, not on the whole row.
            holder.task_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });

            // Attached on every bind, but since a GONE view takes no taps, it only fires for rows
            // without a task.
            holder.txt_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onZpClickListener!=null){
                        onZpClickListener.onclick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {//处理data为空的情况, 在这里我写的时候, 就直接空处理了
        // For example, three reports return 3, while an empty list returns 1 and sets
        // showEmptyView.
        if (dataList.size() > 0){
            showEmptyView = false;
            return dataList.size();
        }else {
            showEmptyView = true;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the flag the last getItemCount call left behind.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        //判断data状态来返回type
        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_type;
        TextView wait_task_name, task_time, task_address,task_type,txt_a,task_user, zxrw,sfzd,txt_sysj;
        View zp_view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_type=itemView.findViewById(R.id.img_type);
            wait_task_name=itemView.findViewById(R.id.wait_task_name);
            task_time=itemView.findViewById(R.id.task_time);
            task_address=itemView.findViewById(R.id.task_address);
            // This field is looked up by the task_type_wgz id.
            task_type=itemView.findViewById(R.id.task_type_wgz);
            zp_view=itemView.findViewById(R.id.zp_view);
            txt_a=itemView.findViewById(R.id.txt_a);
            task_user=itemView.findViewById(R.id.task_user);
            zxrw=itemView.findViewById(R.id.zxrw);
            sfzd=itemView.findViewById(R.id.sfzd);
            txt_sysj=itemView.findViewById(R.id.txt_sysj);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnZpClickListener{
        void onclick(int position);
    }

    public void setZpOnClickListener(OnZpClickListener onClickListener){
        this.onZpClickListener=onClickListener;
    }

}
