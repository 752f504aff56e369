/*
 * Shows a list of HaveDoneRow records in a RecyclerView, and shows one empty-state row instead
 * when the list has no entries. getItemCount decides between the two modes and stores the choice
 * in showEmptyView. getItemViewType and onBindViewHolder then read that flag, so they stay
 * consistent only because the RecyclerView asks for the count before it asks for types and
 * bindings. Each data row gets a click handler that passes its position to the listener set
 * through setOnClickListener.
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
import com.sydedex.yananwgh.bean.HaveDoneRow;

import java.util.ArrayList;
import java.util.List;

public class WGTaskTwoAdapter extends RecyclerView.Adapter<WGTaskTwoAdapter.ViewHolder> {
    /**
     * Written only by getItemCount; true means the adapter is showing its single placeholder row
     * instead of data.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Starts as an empty list rather than null, so before setData is called the adapter shows the
     * placeholder row.
     */
    private List<HaveDoneRow> dataList = new ArrayList<>();
    private OnClickListener onClickListener;
    private OnTsClickListener onTsClickListener;
    Context mContext;
    public WGTaskTwoAdapter(Context context) {
        this.mContext=context;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so new rows appear only
     * after the view is told to rebind.
     */
    public void setData(List<HaveDoneRow> list){
        this.dataList=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout uses the same ViewHolder type; any id missing from that layout leaves
        // the matching holder field null.
        if (viewType == TYPE_EMPTY){
            //在这里，我需要inflate一个empty布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_task_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is skipped for the placeholder row, whose holder fields may not point at real
        // views.
        if (!showEmptyView){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // Reports the position the row had when it was bound.
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.task_time.setText(dataList.get(position).getRwxfsj());
            holder.txt_rwms.setText(dataList.get(position).getRwms());
            holder.tsdx_name.setText(dataList.get(position).getWgmc());
            holder.tsdz_address.setText(dataList.get(position).getWgryMc());
            // A flag of 1 picks the wgh_zd background; any other value, such as 0, picks wgh_fzd.
            if (dataList.get(position).getSfzd()==1){
                holder.img_sfzd.setBackgroundResource(R.drawable.wgh_zd);
            }else {
                holder.img_sfzd.setBackgroundResource(R.drawable.wgh_fzd);
            }

            // Same rule as above: only 1 selects wgh_xcjc, and every other value selects
            // wgh_fxcjc.
            if (dataList.get(position).isXcjc()==1){
                holder.img_sfxc.setBackgroundResource(R.drawable.wgh_xcjc);
            }else {
                holder.img_sfxc.setBackgroundResource(R.drawable.wgh_fxcjc);
            }
        }
    }

    @Override
    public int getItemCount() {//处理data为空的情况, 在这里我写的时候, 就直接空处理了
        // For example, a list of three rows returns 3 and clears the flag, while an empty list
        // returns 1 so the placeholder still takes one slot.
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
        // Relies on showEmptyView having been refreshed by the latest getItemCount call, since the
        // position plays no part in the type.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        //判断data状态来返回type
        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_sfzd,img_sfxc;
        TextView task_time, txt_rwms, tsdx_name,tsdz_address;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_sfzd=itemView.findViewById(R.id.img_sfzd);
            img_sfxc=itemView.findViewById(R.id.img_sfxc);
            txt_rwms=itemView.findViewById(R.id.txt_rwms);
            task_time=itemView.findViewById(R.id.task_time);
            tsdx_name=itemView.findViewById(R.id.tsdx_name);
            tsdz_address=itemView.findViewById(R.id.tsdz_address);

        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    public interface OnTsClickListener{
        void onclick(int position);
    }
    public void setTsOnClickListener(OnTsClickListener onClickListener){
        this.onTsClickListener=onClickListener;
    }
}
