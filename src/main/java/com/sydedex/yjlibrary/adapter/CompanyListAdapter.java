/*
 * Lists companies for picking. setData stores the caller's list, and getItemCount chooses between
 * one row per company and a single empty row. onBindViewHolder fills the name, region and trade
 * and reports taps through the OnClickListener set by setOnClickListener. setData does not notify,
 * so the caller refreshes the view itself.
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
import com.sydedex.yjlibrary.bean.SlCompanyRow;

import java.util.List;

/**
 * Lists the companies to pick for an emergency report: name, region and trade. An empty list
 * shows one yj_item_empty row.
 */
public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    Context mContext;
    List<SlCompanyRow> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    public CompanyListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list makes getItemCount throw, so this must be called before the adapter is attached.
     */
    public void setData(List<SlCompanyRow> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? R.layout.yj_item_empty : R.layout.yjya_item_company;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The handler captures the position from this bind and reports that index into the
            // list given to setData; taps made while no listener is set are ignored.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.yjyags_name.setText(mData.get(position).getEntername());
            holder.yjyags_area.setText(mData.get(position).getRegionname());
            holder.yjyags_zy.setText(mData.get(position).getTradename());
        }
    }

    @Override
    public int getItemCount() {
        // Recomputed on each count query, and getItemViewType and onBindViewHolder read it, so an
        // empty list yields one TYPE_EMPTY row that binds nothing and takes no click handler.
        showEmptyView = mData.size() == 0;
        return showEmptyView ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yjyags_name;
        TextView yjyags_area;
        TextView yjyags_zy;

        public ViewHolder(View view) {
            super(view);
            yjyags_name = view.findViewById(R.id.yjyags_name);
            yjyags_area = view.findViewById(R.id.yjyags_area);
            yjyags_zy = view.findViewById(R.id.yjyags_zy);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Receives the list index of the tapped company.
         */
        void onclick(int p);
    }
}
