/*
 * Lists ZBData entries by their getStream value. When the list is empty, it shows a single
 * item_empty_view placeholder row instead. The empty state lives in showEmptyView, which
 * getItemCount sets and getItemViewType and onBindViewHolder read. Correct results therefore
 * depend on the RecyclerView asking for the count before it asks for view types or binds. Taps on
 * any row, the placeholder included, go to the optional OnClick with the position.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ZBData;

import java.util.List;

public class ZFZBListAdapter extends RecyclerView.Adapter<ZFZBListAdapter.MyHolder> {
    private List<ZBData> mData;
    private Context context;
    private OnClick onClick;


    /**
     * Recomputed on every getItemCount call rather than in setData.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public ZFZBListAdapter (Context context) {
        this.context = context;
    }

    public void setData(List<ZBData> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType, and both layouts are wrapped in the same
        // MyHolder class.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view, parent, false);
            return new MyHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_zb_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The placeholder has no ZBData behind it, so text is set only for real entries. With an
        // empty list the only position is 0, and mData.get would fail there.
        if (!showEmptyView) {
            holder.zb_name.setText(mData.get(position).getStream());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Three entries give a count of 3 and the item type. Zero entries give a count of 1 and
        // the empty type.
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
        // The answer is the same for every position, because one flag covers the whole list.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView zb_name, gkrs;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            zb_name = itemView.findViewById(R.id.zb_name);
            gkrs = itemView.findViewById(R.id.gkrs);
        }
    }

    public void setOnItemClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick{
        void onClickListener(int position);
    }

}
