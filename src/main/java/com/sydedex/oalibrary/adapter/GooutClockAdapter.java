/*
 * Binds a list of GooutCLockLData clock records to RecyclerView rows, one item_goout_clock row per
 * record. setData swaps the list without notifying RecyclerView, so the caller triggers any
 * refresh. getItemCount returns the list size and sets showEmptyView, which onBindViewHolder reads
 * before binding. With an empty list the count is 0, so no row is created at all, not even a
 * placeholder. Each row shows its ordinal, the time and date taken from the clock time, the
 * address and the remark, and the last row gets a distinct look.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.GooutCLockLData;

import java.util.ArrayList;
import java.util.List;

public class GooutClockAdapter extends RecyclerView.Adapter<GooutClockAdapter.ViewHolder>{
    private Context mContext=null;
    private OnClickListener onClickListener;
    private List<GooutCLockLData> list=new ArrayList<>();
    private int TYPE_ITEM=1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView=false;
    private int currten=0;
    private String mtype="0";

    public GooutClockAdapter(Context mContext){
        this.mContext=mContext;

    }
    /**
     * 设置viewholder里的数据
     */
    public void setData(ArrayList<GooutCLockLData> list){
        // Keeps the caller's list reference itself, so changes the caller later makes to that list
        // show up on the next bind.
        this.list=list;
    }

    public void setCurrten(int currten){
        this.currten=currten;
    }

    @Override
    public int getItemCount() {
        // The flag set here is what onBindViewHolder checks. An empty list gives 0 rows rather
        // than one placeholder row.
        if(list.size()>0){
            showEmptyView=false;
            return list.size();
        }else{
            showEmptyView=true;
        }
        return 0;
    }



    /**
     *  --ViewHolder--
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType 2 inflates the no-data layout; every other value inflates the clock row layout.
        if(viewType==TYPE_EMPTY){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goout_clock, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        if(!showEmptyView) {
            // The ordinal is 1-based: position 0 shows 第1次 and position 2 shows 第3次.
            viewHolder.number_text.setText("第"+(position+1)+"次");
            // The clock time is split on a space into a date part and a time part; a value with no
            // space leaves a single element, and times[1] then throws. For '<day> 08:30:15',
            // times[1] is '08:30:15', and cutting at its last ':' leaves '08:30', so the seconds
            // are dropped.
            String[] times=list.get(position).getClockTime().split(" ");
            viewHolder.time_text.setText(times[1].substring(0,times[1].lastIndexOf(":")));
            viewHolder.date_text.setText(times[0]);
            viewHolder.address_text.setText(list.get(position).getClockAddr());
            viewHolder.add_content_text.setText(list.get(position).getRemark());
            // Only the last record hides the fgf_content separator and gets the blue round marker
            // and the #3480F9 number colour; at other positions these three views are not touched.
            if(position==list.size()-1) {
                viewHolder.fgf_content.setVisibility(View.GONE);
                viewHolder.round_view.setBackgroundResource(R.drawable.btn_shape_blu_d_round_6);
                viewHolder.number_text.setTextColor(Color.parseColor("#3480F9"));
            }
        }
    }

    /**
     * 子项点击事件接口
     *
     */
    public interface OnClickListener {
        void onclick(int pos);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     *
     *  子条目控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView number_text;
        TextView time_text;
        TextView date_text;
        TextView address_text;
        TextView add_content_text;
        View round_view;
        View fgf_content;
        /**
         * Looks up the row's views once, so that binding does not search the view tree each time.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            number_text=itemView.findViewById(R.id.number_text);
            time_text=itemView.findViewById(R.id.time_text);
            date_text=itemView.findViewById(R.id.date_text);
            address_text=itemView.findViewById(R.id.address_text);
            add_content_text=itemView.findViewById(R.id.add_content_text);
            round_view=itemView.findViewById(R.id.round_view);
            fgf_content=itemView.findViewById(R.id.fgf_content);
        }

    }
}
