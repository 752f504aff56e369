/*
 * Shows a list of TwoWgData entries by user name and shows a single placeholder row when the list
 * is empty. getItemCount decides whether the list is empty and stores the answer in showEmptyView.
 * getItemViewType and onBindViewHolder then read that flag, so it is only current after
 * RecyclerView has asked for the count. A tap on a row is passed to the registered OnClickListener
 * as that row's position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.TwoWgData;

import java.util.ArrayList;
import java.util.List;

public class SSWGAdapter extends RecyclerView.Adapter<SSWGAdapter.ViewHolder> {
    Context mContext;
    private SSWGAdapter.OnClickListener onClickListener;
    private boolean showEmptyView = false;  //是否需要展示空布局
    private static final int TYPE_ITEM = 1;  //普通界面
    private static final int TYPE_EMPTY = 2;//空白界面
    /**
     * Starts as an empty list, so the placeholder row shows until setData supplies entries.
     */
    private List<TwoWgData> data = new ArrayList<>();

    public SSWGAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so edits to that list show once the
     * adapter is refreshed; passing null would make getItemCount throw.
     */
    public void setData(List<TwoWgData> data) {
        this.data = data;
    }

    @Override
    public SSWGAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new SSWGAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sswg, parent, false);
            return new SSWGAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(SSWGAdapter.ViewHolder holder, final int position) {
        // The listener is attached before the empty check, so tapping the placeholder row also
        // reports position 0. The position passed is the one captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });

        if (!showEmptyView) {
            holder.wg_name.setText(data.get(position).getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // Example: three entries give a count of 3 and normal item_sswg rows; zero entries give a
        // count of 1, so the yj_item_empty placeholder fills the list.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        }
        showEmptyView = true;
        return 1;

    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {//需要展示空布局的话只返回TYPE_EMPTY;
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView wg_name;

        public ViewHolder(View view) {
            super(view);
            this.wg_name = (TextView) view.findViewById(R.id.wg_name_ha);
        }
    }

    public void setOnClickListener(SSWGAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Callback for row taps, given the adapter position the row was bound at.
     */
    public interface OnClickListener {
        void onclick(int position);
    }
}
