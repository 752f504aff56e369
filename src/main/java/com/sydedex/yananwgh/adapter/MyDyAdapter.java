/*
 * Shows FKBean entries as colored category tiles. Each tile's label is the bean's rwId string, and
 * the same string picks the tile's background drawable and icon. getItemCount updates
 * showEmptyView, which getItemViewType and onBindViewHolder both read, so the count must be taken
 * for the current list first. One item_empty row stands in when the list is empty. A tap on a tile
 * reports its bind-time position to the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.FKBean;

import java.util.List;

public class MyDyAdapter extends RecyclerView.Adapter<MyDyAdapter.ViewHolder> {

    Context mContext = null;
    /**
     * Unlike the other adapters here, this field has no default list. setData must run before the
     * RecyclerView asks for the count, or getItemCount throws NullPointerException.
     */
    List<FKBean> mData;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示
    private int mPosition = -10;


    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public MyDyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    /**
     * Keeps the caller's list reference and sends no change notification.
     */
    public void setData(List<FKBean> data) {
        this.mData = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_dy, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder row has none of the tile views, so binding is skipped.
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
            // The same rwId string is both the visible label and the switch key below.
            holder.dy_name.setText(mData.get(position).getRwId());

            // Each of the seven category names sets its own background drawable and icon. A name
            // that matches no case changes neither view. A recycled holder then keeps the previous
            // tile's colors, and a new holder keeps the layout's defaults.
            switch (mData.get(position).getRwId()) {
                case "污染源":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_z_black);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_wry);

                    break;
                case "移动源":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_wry);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_ydy);


                    break;
                case "大气环境质量":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_lv);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_dq_hj);

                    break;
                case "水环境质量":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_d_blu);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_shj);

                    break;
                case "危固废":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_wgf);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_wgf);

                    break;

                case "目标考核":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_yellow);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_mb_kh);

                    break;
                case "环境投诉":

                    holder.item_bg_view.setBackgroundResource(R.drawable.btn_shape_onclick_z_blu);
                    holder.img_icon.setBackgroundResource(R.drawable.dy_ts);

                    break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // Example: seven beans give seven tiles; an empty list gives one placeholder row and sets
        // showEmptyView to true.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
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

    /**
     * Looks up the three tile views once, so each bind reuses them instead of calling findViewById
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView dy_name;
        ConstraintLayout item_bg_view;
        AppCompatImageView img_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            dy_name = itemView.findViewById(R.id.dy_name);
            item_bg_view = itemView.findViewById(R.id.item_bg_view);
        }
    }

    private com.sydedex.yananwgh.adapter.MyDyAdapter.OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MyDyAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
