/*
 * Lists command staff from UserX records, or a single placeholder row when the list is empty. Each
 * row shows a name and a post badge whose colours depend on the post name. getItemCount sets the
 * empty-mode flag that getItemViewType and onBindViewHolder read, and taps on a data row reach the
 * OnClickListener with the row position.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.UserX;

import java.util.List;

public class YJZZListAdapter extends RecyclerView.Adapter<YJZZListAdapter.ViewHolder> {
    List<UserX> mData;
    Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    /**
     * Set by getItemCount: true when mData is empty, so the one row shown is the placeholder.
     */
    private boolean showEmptyView=false;
    public YJZZListAdapter(Context mContext ) {
        this.mContext = mContext;
    }
    /**
     * Stores the reference only, so the host must notify the adapter after changing the data.
     */
    public void setData(List<UserX> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The empty type inflates the placeholder layout. Any other type inflates the same row
        // layout that YJZHBListAdapter uses.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,
                    parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_zz_list,
                    parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Empty mode binds nothing, so the placeholder gets no click handler.
        if (!showEmptyView) {
            // Replaced on every bind, so a recycled holder reports the position from its latest
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.zj_name.setText(mData.get(position).getUserName());
            // Badge colours come from an exact match on the post name. The first two titles each
            // have their own text and background colour pair, and every other post name uses the
            // third pair. Each branch sets both colours, so a recycled row never keeps the
            // previous row's badge colours.
            if (mData.get(position).getPostName().equals("总指挥长")){
                holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.zzhz));
                holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.zzhz_bj));
            }else if (mData.get(position).getPostName().equals("指挥长")){
                holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.zhz));
                holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.zhz_bj));
            }else{
                holder.zz_ry_jg_zw.setTextColor(mContext.getResources().getColor(R.color.fzhz));
                holder.zz_ry_jg_zw.setBackgroundColor(mContext.getResources().getColor(R.color.fzhz_bj));
            }
            // The badge text is the post name itself, set after the colours.
            holder.zz_ry_jg_zw.setText(mData.get(position).getPostName());
        }

    }

    @Override
    public int getItemCount() {
        // Example: 2 staff give a count of 2 with the flag cleared. An empty list gives a count of
        // 1 with the flag set, producing the placeholder row.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, taken from the flag set by the last getItemCount.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public interface OnClickListener {
        public void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zj_name;
        TextView zz_ry_zw;
        TextView zz_jg_name;
        TextView zz_ry_jg_zw;
        public ViewHolder(View itemView) {
            super(itemView);
            zj_name =  itemView.findViewById(R.id.zj_name);
            zz_ry_zw =  itemView.findViewById(R.id.zz_ry_zw);
            zz_jg_name =  itemView.findViewById(R.id.zz_jg_name);
            zz_ry_jg_zw =  itemView.findViewById(R.id.zz_ry_jg_zw);
        }
    }

}
