/*
 * Feeds a RecyclerView from a list of Row objects: one item_yjsj_list row per element, or a single
 * yj_item_empty placeholder when the list is empty. getItemCount decides which case holds and
 * records it in showEmptyView. getItemViewType and onBindViewHolder then read that flag, so both
 * see the state from the latest count. Taps on content rows go to the registered OnClickListener
 * as the row index.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.Row;

import java.util.List;

public class YJJKListAdapter extends RecyclerView.Adapter<YJJKListAdapter.ViewHolder>{
    Context mContext;
    List<Row> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    public YJJKListAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Stores the caller's list by reference and does not notify the RecyclerView, so the caller
     * must call a notify method afterwards. A non-null list is required before the first
     * getItemCount, which calls size() on it.
     */
    public void setData(List<Row> data){
        mData=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(itemView);
        }else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_yjsj_list, parent, false);
            return new ViewHolder(itemView);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView){
            // Replaced on every bind, so a recycled holder reports the position of its latest bind
            // rather than an older one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.yj_tm.setText(mData.get(position).getBjsh());
            holder.yjdx.setText(mData.get(position).getSgmc());
            holder.yj_name.setText(mData.get(position).getBjr());
            holder.address_test.setText(mData.get(position).getSjdz());
            // Status 1 shows 未处理 with the wcl drawable and color, and 2 shows 处理中 with dialog_ycl
            // and clz. Any other value, for example 0 or 3, falls through to 已处理 with dialog_ycl
            // and black text.
            if (mData.get(position).getStatus()==1){
                holder.station_test.setText("未处理");
                holder.station_test.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_wcl));
                holder.station_test.setTextColor(mContext.getResources().getColor(R.color.wcl));
            }else if (mData.get(position).getStatus()==2){
                holder.station_test.setText("处理中");
                holder.station_test.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_ycl));
                holder.station_test.setTextColor(mContext.getResources().getColor(R.color.clz));
            }else{
                holder.station_test.setText("已处理");
                holder.station_test.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_ycl));
                holder.station_test.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }
    @Override
    public int getItemCount() {
        // A list of 3 gives 3 rows. An empty list still gives 1 so the placeholder is drawn, and
        // it sets showEmptyView.
        if(mData.size()>0){
            showEmptyView=false;
            return mData.size();
        }else{
            showEmptyView=true;
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        //如果mData为空的话，返回空布局
        if(showEmptyView)
            return TYPE_EMPTY;

        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView yj_tm;
        TextView yjdx;
        TextView yj_name;
        TextView address_test;
        TextView station_test;
        /**
         * Serves both layouts. A lookup that finds no matching id leaves its field null, and only
         * content rows read these fields.
         */
        public ViewHolder(View view){
            super(view);
            yj_tm=(TextView)view.findViewById(R.id.yj_tm);
            yjdx=(TextView)view.findViewById(R.id.yjdx);
            yj_name=(TextView)view.findViewById(R.id.yj_name);
            address_test=(TextView)view.findViewById(R.id.address_test);
            station_test=(TextView)view.findViewById(R.id.station_test);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        public void onclick(int p);
    }
}
