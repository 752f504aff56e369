/*
 * Renders HSListRow entries in a RecyclerView as item_yjzb_list rows, or a single yj_item_empty
 * row when the list is empty. getItemCount makes the choice and writes showEmptyView, and
 * getItemViewType and onBindViewHolder read it back. Each bound row shows a name, the department
 * with a suffix, content text and the creation time, and forwards taps to OnClickListener by
 * index.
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
import com.sydedex.yjlibrary.bean.HSListRow;

import java.util.List;

public class YJZBListAdapter extends RecyclerView.Adapter<YJZBListAdapter.ViewHolder>{
    Context mContext;
    List<HSListRow> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    public YJZBListAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Neither copies nor notifies: the adapter shows whatever the shared list holds once the
     * caller notifies it.
     */
    public void setData(List<HSListRow> data){
        mData=data;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(itemView);
        }else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_yjzb_list, parent, false);
            return new ViewHolder(itemView);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView){
            // Only content rows get a handler, so tapping the placeholder calls nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.zj_name.setText(mData.get(position).getMeetingName());
            // The department gets a literal suffix, so a department value of A shows as A|发起.
            holder.ss_fq_hs.setText(mData.get(position).getMeetingDept()+"|发起");
            holder.zj.setText(mData.get(position).getMeetingContent());
            // getCreateTime is shown in perpon_num as given, with no formatting.
            holder.perpon_num.setText(mData.get(position).getCreateTime());
        }
    }
    @Override
    public int getItemCount() {
        // Needs a non-null list. An empty list returns 1 so the placeholder row takes the single
        // slot.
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
        TextView zj_name;
        TextView ss_fq_hs;
        TextView zj;
        TextView perpon_num;
        public ViewHolder(View view){
            super(view);
            zj_name=(TextView)view.findViewById(R.id.zj_name);
            ss_fq_hs=(TextView)view.findViewById(R.id.ss_fq_hs);
            zj=(TextView)view.findViewById(R.id.zj);
            perpon_num=(TextView)view.findViewById(R.id.perpon_num);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        public void onclick(int p);
    }
}
