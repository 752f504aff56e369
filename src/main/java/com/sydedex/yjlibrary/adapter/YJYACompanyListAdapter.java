/*
 * Displays YuAnCorpData companies in a RecyclerView using yjya_item_company rows that show the
 * name, region and trade name, with a lone yj_item_empty row when there are no companies. Which
 * case applies is settled in getItemCount and stored in showEmptyView. getItemViewType then uses
 * it to pick the layout, and onBindViewHolder uses it to decide whether to bind. A tapped
 * company's index is passed to OnClickListener.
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
import com.sydedex.yjlibrary.bean.YuAnCorpData;

import java.util.List;

public class YJYACompanyListAdapter extends RecyclerView.Adapter<YJYACompanyListAdapter.ViewHolder> {
    Context mContext;
    List<YuAnCorpData> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    public YJYACompanyListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list as it is. The caller must pass a non-null list and notify the
     * adapter afterwards.
     */
    public void setData(List<YuAnCorpData> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        // Value 2 comes from getItemViewType only when showEmptyView is set; 1 or any other value
        // inflates the company row.
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yjya_item_company, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The handler reads onClickListener when tapped, not at bind time, so a listener set
            // later still takes effect for rows already bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Each text view takes one field of the company at this position, unchanged.
            holder.yjyags_name.setText(mData.get(position).getEntername());
            holder.yjyags_area.setText(mData.get(position).getRegionname());
            holder.yjyags_zy.setText(mData.get(position).getTradename());
        }
    }

    @Override
    public int getItemCount() {
        // Ten companies report 10. None reports 1, which is the placeholder row.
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
        //如果mData为空的话，返回空布局
        if (showEmptyView)
            return TYPE_EMPTY;

        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yjyags_name;
        TextView yjyags_area;
        TextView yjyags_zy;
        View yjyags_back_view;

        public ViewHolder(View view) {
            super(view);
            yjyags_name = (TextView) view.findViewById(R.id.yjyags_name);
            yjyags_area = (TextView) view.findViewById(R.id.yjyags_area);
            yjyags_zy = (TextView) view.findViewById(R.id.yjyags_zy);
            yjyags_back_view = view.findViewById(R.id.yjyags_back_view);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onclick(int p);
    }
}
