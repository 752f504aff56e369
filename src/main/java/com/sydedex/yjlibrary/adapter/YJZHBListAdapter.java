/*
 * Feeds a RecyclerView with one row per Dept, or with a single placeholder row when the list is
 * empty. Each row shows the department name and an icon chosen from that name. getItemCount picks
 * between the two modes and stores the choice in showEmptyView, which getItemViewType and
 * onBindViewHolder read afterwards, so the flag reflects the last count. setData must supply a
 * list before the view asks for its count, and a tap on a data row reaches the OnClickListener as
 * the row position.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.Dept;

import java.util.List;

public class YJZHBListAdapter extends RecyclerView.Adapter<YJZHBListAdapter.ViewHolder> {
    List<Dept> mData;
    Context mContext;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    /**
     * Set by getItemCount: true when mData is empty, so the one row shown is the placeholder.
     */
    private boolean showEmptyView=false;
    public YJZHBListAdapter(Context mContext ) {
        this.mContext = mContext;
    }
    /**
     * Stores the reference only and triggers no refresh, so the host must notify the adapter after
     * changing the data.
     */
    public void setData(List<Dept> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The view type comes from getItemViewType. The empty type inflates the placeholder
        // layout, and any other type inflates the department row layout; one ViewHolder class
        // wraps both.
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
        // In empty mode nothing is bound and no click listener is set, so tapping the placeholder
        // does nothing.
        if (!showEmptyView) {
            // The listener is replaced on every bind, so a recycled holder reports the position
            // from its latest bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.zj_name.setText(mData.get(position).getDeptName());
            // This view belongs to the shared row layout and is hidden for department rows.
            holder.zz_ry_jg_zw.setVisibility(View.GONE);
            // The icon is chosen by an exact match on the department name. A name that matches
            // none of the four cases leaves the icon's background as it was.
            switch (mData.get(position).getDeptName()) {
                case "专家咨询组":
                    holder.zjk_icon.setBackgroundResource(R.drawable.zjzxz);
                    break;
                case "监测预报预警组":
                    holder.zjk_icon.setBackgroundResource(R.drawable.yjz);
                    break;
                case "信息宣传组":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                    break;
                case "督导检查组":
                    holder.zjk_icon.setBackgroundResource(R.drawable.ddjcz);
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 departments give a count of 3 with the flag cleared. 0 departments give a
        // count of 1 with the flag set, which produces the single placeholder row.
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
        // Reads the flag set by getItemCount rather than the position, so every row gets the same
        // type.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * Callback for taps on data rows, given the position captured at bind time.
     */
    public interface OnClickListener {
        public void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Looks up the row's views once per holder. With the placeholder layout, any id it lacks
     * yields null, and empty mode never touches those views because it binds nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zjk_icon;
        TextView zj_name;
        TextView zz_jg_name;
        TextView zz_ry_jg_zw;
        TextView zz_ry_zw;
        public ViewHolder(View itemView) {
            super(itemView);
            zjk_icon =  itemView.findViewById(R.id.zjk_icon);
            zj_name =  itemView.findViewById(R.id.zj_name);
            zz_ry_zw =  itemView.findViewById(R.id.zz_ry_zw);
            zz_jg_name =  itemView.findViewById(R.id.zz_jg_name);
            zz_ry_jg_zw =  itemView.findViewById(R.id.zz_ry_jg_zw);
        }
    }

}
