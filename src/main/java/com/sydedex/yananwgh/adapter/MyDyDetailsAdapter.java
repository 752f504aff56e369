/*
 * Shows a list of label strings as tiles and falls back to a single empty-state row when the list
 * has no entries. Each label picks its own background shape and icon. getItemCount returns the row
 * count and also sets showEmptyView, which getItemViewType and onBindViewHolder then read. So the
 * count must be taken first in each layout pass, as RecyclerView does. Taps are passed on as the
 * row position to an optional listener registered with setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.List;

public class MyDyDetailsAdapter extends RecyclerView.Adapter<MyDyDetailsAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private static final int FOOTERTYPE = 3;
    /**
     * Written only by getItemCount: true when mData is empty, so the adapter shows one row of the
     * empty layout instead of data rows.
     */
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    Context mContext;
    /**
     * Has no default, so setData must run before the list is laid out, because getItemCount calls
     * size() on it. setData stores the caller's list itself rather than a copy.
     */
    List<String> mData;

    public void setData(List<String> mData) {
        this.mData = mData;
    }

    public MyDyDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts use the same ViewHolder class. The empty-state views are never written,
        // because onBindViewHolder does nothing while showEmptyView is true.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_dy_details, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.dy_name.setText(mData.get(position));
            // Each of the seven known labels sets both the background shape and the icon. A label
            // matching no case leaves both as they already were on the view.
            switch (mData.get(position)) {
                case "大气环境质量":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_lv);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_dq_hj);
                    break;

                case "水环境质量":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_d_blu);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_shj);
                    break;

                case "环境投诉":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_z_blu);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_ts);
                    break;

                case "目标考核":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_yellow);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_mb_kh);
                    break;
                case "移动源":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_wry);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_ydy);
                    break;

                case "污染源":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_z_black);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_wry);
                    break;

                case "危固废":
                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_wgf);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_wgf);
                    break;
            }
            // The listener captures the position passed to this bind, so a tap reports that index
            // into mData. The listener field is read at tap time, so one set after binding still
            // receives taps.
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

    /**
     * Example: a list of 3 labels gives 3 rows with showEmptyView false, and an empty list gives 1
     * row with showEmptyView true.
     */
    @Override
    public int getItemCount() {
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    /**
     * 重写这个方法，加入两种ViewType逻辑
     */
    @Override
    public int getItemViewType(int position) {
        // Relies on showEmptyView having been set by the latest getItemCount call. While data is
        // present, every position is TYPE_ITEM.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    /**
     * Looks up the icon, label text and background container once per inflated view, so binding
     * does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView img_icon;
        TextView dy_name;
        ConstraintLayout item_bg_view;

        public ViewHolder(@NonNull View view) {
            super(view);
            img_icon = view.findViewById(R.id.img_icon);
            dy_name = view.findViewById(R.id.dy_name);
            item_bg_view = view.findViewById(R.id.item_bg_view);
        }
    }

    /**
     * Receives the tapped row's position in the label list.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
