/*
 * Lists UserX entries in a RecyclerView, showing each user's name and a post label whose text and
 * background colours depend on the post name, or a single empty-layout row when the list is empty.
 * getItemCount sets showEmptyView, which getItemViewType and onBindViewHolder read, relying on
 * RecyclerView to request the count before binding. setData has to supply a list before the first
 * layout because mData starts null. Row clicks on user rows go to the optional OnClickListener.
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
import com.sydedex.yjlibrary.bean.UserX;

import java.util.List;

public class ZZListAdapter extends RecyclerView.Adapter<ZZListAdapter.ViewHolder> {
    Context mContext;
    List<UserX> mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Keeps the reference the caller passes in and does not notify the adapter, so the caller
     * refreshes the list after calling it.
     */
    public void setData(List<UserX> data){
        this.mData=data;
    }
    public ZZListAdapter(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            if (viewType == TYPE_EMPTY) {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_zz_list, parent, false);
            }
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!showEmptyView) {
                // Only real user rows get a click listener; the empty row is left unbound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickListener!=null){
                            onClickListener.onclick(position);
                        }
                    }
                });
                holder.zj_name.setText(mData.get(position).getUserName());
                // An exact match on the post name picks one of three colour pairs: the first
                // literal, then the second, and every other post gets the third pair. getPostName
                // must not return null, because equals is called on its result.
                if(mData.get(position).getPostName().equals("总指挥长")){
                    holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.zzhz));
                    holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.zzhz_bj));
                }else if(mData.get(position).getPostName().equals("指挥长")){
                    holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.zhz));
                    holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.zhz_bj));
                }else {
                    holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.fzhz));
                    holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.fzhz_bj));
                }
                // The label shows the post name itself, so an unlisted post still shows its own
                // text with the third colour pair.
                holder.zz_ry_jg_zw.setText(mData.get(position).getPostName());

            }
    }

    @Override
    public int getItemCount() {
        // Four users give four rows. An empty list gives one row at position 0 that uses the empty
        // layout.
        if(mData.size()>0){
            showEmptyView = false;
          return   mData.size();
        }else{
            showEmptyView = true; // 显示空布局
          return  1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Relies on the showEmptyView value written by getItemCount just before.
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zj_name,zz_ry_zw,zz_jg_name,zz_ry_jg_zw;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zj_name=itemView.findViewById(R.id.zj_name);
            zz_ry_zw=itemView.findViewById(R.id.zz_ry_zw);
            zz_jg_name=itemView.findViewById(R.id.zz_jg_name);
            zz_ry_jg_zw=itemView.findViewById(R.id.zz_ry_jg_zw);
        }
    }
    private ZZListAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZZListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
