/*
 * Shows WGZMainBean entries as picture-and-name cards and falls back to one empty-layout row when
 * the list has no entries. getItemCount sets showEmptyView as a side effect, and both
 * getItemViewType and onBindViewHolder read that flag. They therefore depend on the count having
 * been taken for the current data first. A tap on a card is passed to the OnClickListener as that
 * card's position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WGZMainBean;

import java.util.ArrayList;
import java.util.List;

public class MainItemAdapter extends RecyclerView.Adapter<MainItemAdapter.ViewHolder> {

    Context mContext = null;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示
    /**
     * Starts as an empty list so getItemCount works before setData is called. Passing null to
     * setData would make getItemCount throw.
     */
    private List<WGZMainBean> data = new ArrayList<>();


    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public MainItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference and sends no change notification. Later edits to that list
     * appear only after the caller notifies the adapter.
     */
    public void setData(List<WGZMainBean> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_picture, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder layout has no name or image views to fill, so binding is skipped.
        if (showEmptyView) {
            //若showEmptyView为true，则不需要绑定数据
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // The picture value goes through Integer.valueOf, and Glide treats an Integer model as
            // a drawable resource id.
            Glide.with(mContext).load(Integer.valueOf(data.get(position).getPicture())).into(holder.img_picture);
            holder.main_name.setText(data.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // Example: three beans give three cards; an empty list gives one placeholder row.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            //return 最少返回1
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            //若showEmptyView为true,返回空布局
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView main_name;
        ImageView img_picture;

        public ViewHolder(View itemView) {
            super(itemView);
            main_name = itemView.findViewById(R.id.main_name);
            img_picture = itemView.findViewById(R.id.img_picture);

        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MainItemAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
