/*
 * Drives a RecyclerView from a list of strings, showing one row per string or a single empty-state
 * row when the list is empty. getItemCount sets showEmptyView, and getItemViewType reads it to
 * select the empty or record layout. Binding attaches only the tap listener, which reports the row
 * position; the holder's text views are looked up but not filled here.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

public class WGZXJJLListAdapter extends RecyclerView.Adapter<WGZXJJLListAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//列表为空的情况
    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int posiot);
    }

    /**
     * The row count comes from the size of this list; the string contents are not read anywhere in
     * this adapter.
     */
    private List<String> data = new ArrayList<>();

    /**
     * Replaces the list reference without copying it and without notifying the RecyclerView.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public WGZXJJLListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 用于创建一个ViewHolder，就是返回onBindViewHolder方法中的holder
     */
    @Override
    public WGZXJJLListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are wrapped in the same ViewHolder, whose lookups simply come back null for
        // ids that the empty layout lacks.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgz_xjjl, parent, false);
            return new WGZXJJLListAdapter.ViewHolder(view);
        }
    }

    /**
     * 对RecyclerView子项数据进行赋值，在每个子项被滚动到屏幕内的时候执行，通过position获取该子项应该有的数据
     */
    @Override
    public void onBindViewHolder(WGZXJJLListAdapter.ViewHolder holder, final int position) {
        // Only real rows become tappable, so the placeholder never reports a position.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty list produces one placeholder row and sets the flag, while a list of 2 strings
        // returns 2 and clears it.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on getItemCount having updated showEmptyView beforehand in the same pass.
        if (showEmptyView) {
            return WGZXJJLListAdapter.TYPE_EMPTY;
        } else {
            return WGZXJJLListAdapter.TYPE_ITEM;
        }

    }

    public void setOnClickListener(WGZXJJLListAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_wrw;
        TextView time_qlz;
        TextView txt_nd;
        TextView txt_xz_num;
        TextView txt_bs_num;


        /**
         * The five text views are resolved once here so that later binds can reuse them.
         */
        public ViewHolder(View view) {
            super(view);
            txt_wrw = view.findViewById(R.id.txt_wrw);
            time_qlz = view.findViewById(R.id.time_qlz);
            txt_nd = view.findViewById(R.id.txt_nd);

            txt_xz_num = view.findViewById(R.id.txt_xz_num);
            txt_bs_num = view.findViewById(R.id.txt_bs_num);

        }
    }
}
