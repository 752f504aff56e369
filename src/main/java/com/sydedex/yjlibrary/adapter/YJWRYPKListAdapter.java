/*
 * Lists WXPKRow items in a RecyclerView with the yj_item_wxpk row layout, and substitutes one
 * yj_item_empty row when the list is empty. getItemCount writes showEmptyView, and getItemViewType
 * and onBindViewHolder read it afterwards, which lets a zero-length list still display a row.
 * Tapping a content row calls OnClickListener.onclick with that row's index.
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
import com.sydedex.yjlibrary.bean.WXPKRow;

import java.util.List;

public class YJWRYPKListAdapter extends RecyclerView.Adapter<YJWRYPKListAdapter.ViewHolder> {
    Context mContext;
    List<WXPKRow> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    public YJWRYPKListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Assigns the reference only, so later edits to the same list appear after the caller notifies
     * the adapter.
     */
    public void setData(List<WXPKRow> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_wxpk, parent, false);
            return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Binding is skipped for the placeholder, whose holder fields may be null.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // getZwmc fills the first text view and getYwmc the second.
            holder.wxp_name.setText(mData.get(position).getZwmc());
            holder.wxpk_hxmc.setText(mData.get(position).getYwmc());
        }
    }

    @Override
    public int getItemCount() {
        // Requires setData with a non-null list first. An empty list counts as one row so the
        // placeholder is shown.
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
        TextView wxp_name;
        TextView wxpk_hxmc;

        public ViewHolder(View view) {
            super(view);
            wxp_name = (TextView) view.findViewById(R.id.wxp_name);
            wxpk_hxmc = (TextView) view.findViewById(R.id.wxpk_hxmc);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onclick(int p);
    }
}
