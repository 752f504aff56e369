/*
 * Shows one row per XJListRow entry, with its name, a rule line and two counts, or a single
 * empty-state row when the list is empty. getItemCount chooses the mode and records it in
 * showEmptyView for getItemViewType and onBindViewHolder. mData must be set to a non-null list
 * before the first count. Row taps go to the listener from setOnClickListener with the row's bound
 * position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.XJListRow;

import java.util.List;

public class WGYXJAdapter extends RecyclerView.Adapter<WGYXJAdapter.ViewHolder> {
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Null until setData is called; getItemCount dereferences it.
     */
    private List<XJListRow> mData;
    private OnClickListener onClickListener;
    Context mContext;
    public WGYXJAdapter(Context context) {
        this.mContext=context;
    }

    public void setData(List<XJListRow> mData){
        this.mData=mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            //在这里，我需要inflate一个empty布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgy_xj, parent, false);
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
                        onClickListener.onclick(position);
                    }
                }
            });
            // The title adds a fixed suffix to the row's name, and the rule line puts a fixed
            // label before the getXcztType value.
            holder.xj_type.setText(mData.get(position).getXcztName()+"指标");
            holder.txt_xj_zb.setText("指标规定 "+mData.get(position).getXcztType());
            // The dwc_num count is always shown as the literal 0; only the ywc_num count comes
            // from the row.
            holder.dwc_num.setText("0");
            holder.ywc_num.setText(mData.get(position).getMouthFinishedCount());
        }
    }

    @Override
    public int getItemCount() {//处理data为空的情况, 在这里我写的时候, 就直接空处理了
        // For example, four entries return 4, while an empty list returns 1 with showEmptyView
        // set.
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
        // The same type is used for every position until the next count query changes the flag.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        //判断data状态来返回type
        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView xj_type, dwc_num,ywc_num,txt_xj_zb;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xj_type=itemView.findViewById(R.id.xj_type);
            txt_xj_zb=itemView.findViewById(R.id.txt_xj_zb);
            dwc_num=itemView.findViewById(R.id.dwc_num);
            ywc_num=itemView.findViewById(R.id.ywc_num);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

}
