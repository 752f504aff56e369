/*
 * Shows ZFRow records in a RecyclerView using yj_item_tf_list rows, or a single yj_item_empty row
 * when there are no records. getItemCount both sizes the list and sets showEmptyView.
 * getItemViewType and onBindViewHolder branch on that flag, so they follow the latest count. A
 * tapped record's index is handed to OnClickListener.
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
import com.sydedex.yjlibrary.bean.ZFRow;

import java.util.List;

public class YJTFListAdapter extends RecyclerView.Adapter<YJTFListAdapter.ViewHolder>{
    Context mContext;
    List<ZFRow> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    public YJTFListAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Swaps in the caller's list without copying or notifying. Call a notify method after it, and
     * do not pass null.
     */
    public void setData(List<ZFRow> data){
        mData=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(itemView);
        }else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_tf_list, parent, false);
            return new ViewHolder(itemView);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(!showEmptyView) {
            // The listener captures position as it was at bind time, so if items shift without a
            // rebind, the old index is reported.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // The title comes from getYamc and the second line from getBadw, both set as given.
            holder.tf_title_name.setText(mData.get(position).getYamc());
            holder.tf_sj.setText(mData.get(position).getBadw());
            // The value is prefixed with a label, so a getBzrq value of abc displays as 编制时间：abc.
            holder.ya_publish_time.setText("编制时间："+mData.get(position).getBzrq());
        }
    }
    @Override
    public int getItemCount() {
        // Five records give five rows. Zero records give one placeholder row and switch
        // showEmptyView on.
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
    /**
     * Views not present in the inflated layout stay null, and binding only reads them for record
     * rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tf_title_name;
        TextView tf_sj;
        TextView ya_publish_time;
        public ViewHolder(View view){
            super(view);
            tf_title_name=(TextView)view.findViewById(R.id.tf_title_name);
            tf_sj=(TextView)view.findViewById(R.id.tf_sj);
            ya_publish_time=(TextView)view.findViewById(R.id.ya_publish_time);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        public void onclick(int p);
    }
}
