/*
 * Lists XCKCRow records, showing each one's getWrymc, getWrybh and getKckssj values in an
 * item_xckc_list row. Three kinds of tap go to separately registered callbacks, each given the row
 * position: the delete view, the print view and the whole row. The owner supplies the list with
 * setData and the listeners through their setters. Each listener is optional, and a tap is ignored
 * while its listener is unset.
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
import com.sydedex.yanan.bean.XCKCRow;

import java.util.List;

public class ZFXCKCListAdapter extends RecyclerView.Adapter<ZFXCKCListAdapter.ViewHolder> {

    Context mContext;
    /**
     * Read directly by getItemCount and binding, so setData must run before the adapter is
     * attached, and replacing it does not notify the view.
     */
    List<XCKCRow> mData;
    private OnDeleteClickLister mDeleteClickListener;

    private OnClickListener onClickListener;
    private OnDYClickListener onDYClickListener;

    //自定义点击侦听接口
    public interface OnDeleteClickLister {
        void onDeleteClick(int position);
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public interface OnDYClickListener {
        void onDYClick(int position);
    }

    public ZFXCKCListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<XCKCRow> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ZFXCKCListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xckc_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZFXCKCListAdapter.ViewHolder holder, int i) {
        // Captured once per bind, so every listener below reports the position the row had when it
        // was last bound.
        int position = i;
        // A tap on the delete or print view is consumed by that child's own listener and does not
        // also fire the row callback.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });

        holder.xckc_dy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDYClickListener != null) {
                    onDYClickListener.onDYClick(position);
                }
            }
        });
        // Text is set on every bind because views are recycled and would otherwise keep the
        // previous row's values.
        holder.kcqy.setText(mData.get(i).getWrymc());
        holder.kcbh.setText(mData.get(i).getWrybh());
        holder.rw_start_time.setText(mData.get(i).getKckssj());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the five views once when the row is inflated, so binding does not search the
     * hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_delete;
        TextView kcqy;
        TextView kcbh;
        TextView rw_start_time;//开始时间
        TextView xckc_dy;//打印

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_delete = itemView.findViewById(R.id.xckc_delete);
            kcqy = itemView.findViewById(R.id.kcqy);
            kcbh = itemView.findViewById(R.id.kcbh);
            rw_start_time = itemView.findViewById(R.id.rw_start_time);
            xckc_dy = itemView.findViewById(R.id.xckc_dy);
        }
    }

    //设置删除事件
    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    //设置点击事件
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setOnDYClickListener(OnDYClickListener listener) {
        this.onDYClickListener = listener;
    }

}
