/*
 * Lists Dept entries in a RecyclerView with the department name and an icon chosen by matching
 * that name, or one empty-layout row when the list has no entries. getItemCount sets
 * showEmptyView, which getItemViewType uses to pick the layout and onBindViewHolder uses to skip
 * binding, so it depends on RecyclerView asking for the count before it binds. setData must be
 * called before the first layout, since mData has no initial list. Row clicks on department rows
 * go to the optional OnClickListener.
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
import com.sydedex.yjlibrary.bean.Dept;

import java.util.List;

public class ZHBListAdapter extends RecyclerView.Adapter<ZHBListAdapter.ViewHolder> {
    Context mContext;
    List<Dept> mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Keeps the caller's list reference and does not notify the adapter, so the caller must
     * refresh the RecyclerView itself.
     */
    public void setData(List<Dept> data){
        this.mData=data;
    }
    public ZHBListAdapter(Context context) {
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
            // The empty-layout row gets no click listener and no text.
            if (!showEmptyView) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onClickListener!=null){
                            onClickListener.onclick(position);
                        }
                    }
                });
                holder.zj_name.setText(mData.get(position).getDeptName());
                // The post/title field of the shared row layout is hidden because department rows
                // carry only a name and an icon.
                holder.zz_ry_jg_zw.setVisibility(View.GONE);
                // An exact string match on the department name picks one of four icons, and any
                // other name sets no icon.
                switch (mData.get(position).getDeptName()) {
                    case "专家咨询组":
                        holder.zjk_icon.setBackgroundResource(R.drawable.zjzxz);
                        break;
                    case "督导检查组":
                        holder.zjk_icon.setBackgroundResource(R.drawable.ddjcz);
                        break;
                    case "信息宣传组":
                        holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                        break;
                    case "监测预报预警组":
                        holder.zjk_icon.setBackgroundResource(R.drawable.yjz);
                        break;
                }

            }
    }

    @Override
    public int getItemCount() {
        // Three departments give three item rows. An empty list gives one row at position 0 with
        // the empty layout.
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
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zjk_icon;
        TextView zj_name,zz_ry_zw,zz_jg_name,zz_ry_jg_zw;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zjk_icon=itemView.findViewById(R.id.zjk_icon);
            zj_name=itemView.findViewById(R.id.zj_name);
            zz_ry_zw=itemView.findViewById(R.id.zz_ry_zw);
            zz_jg_name=itemView.findViewById(R.id.zz_jg_name);
            zz_ry_jg_zw=itemView.findViewById(R.id.zz_ry_jg_zw);
        }
    }
    private ZHBListAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZHBListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
