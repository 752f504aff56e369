/*
 * Shows a list of Wgry people as rows with name, RYLX and phone, and shows a single empty-layout
 * row when the list is empty. getItemCount decides emptiness and stores it in showEmptyView.
 * getItemViewType and onBindViewHolder then read that flag, so they depend on getItemCount having
 * run first for the current list. Tapping a row's bddh view opens the phone dialer prefilled with
 * that row's PHONE value.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.Wgry;

import java.util.ArrayList;
import java.util.List;

public class TxlTwoAdapter extends RecyclerView.Adapter<TxlTwoAdapter.ViewHolder> {

    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    /**
     * Written only by getItemCount, and stays false until that method first sees an empty list.
     */
    private boolean showEmptyView = false;
    private List<Wgry> mDataList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must notify
     * the adapter before new rows appear. A null list makes getItemCount throw.
     */
    public void setData(List<Wgry> mDataList) {
        this.mDataList = mDataList;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public TxlTwoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both layouts share one ViewHolder class, and binding skips the empty row, so that holder's
     * fields are never used.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_txl_top, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The empty row has no list entry behind it, so nothing is bound to it.
        if (!showEmptyView) {
            holder.txt_wgz_name.setText(mDataList.get(position).getUSERNAME());
            holder.txt_yjwgz.setText(mDataList.get(position).getRYLX());
            holder.ry_phone.setText(mDataList.get(position).getPHONE());
            // position is fixed at bind time, but the list is read when the tap happens; e.g. a
            // row bound at position 2 dials "tel:" plus the PHONE of whatever entry sits at index
            // 2 then.
            holder.bddh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call.
                    intent.setData(Uri.parse("tel:" + mDataList.get(position).getPHONE()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item so the empty-layout row can be shown; e.g. size 0
        // returns 1 and sets showEmptyView, while size 3 returns 3 and clears it.
        if (mDataList.size() > 0) {
            showEmptyView = false;
            return mDataList.size();
        } else {
            showEmptyView = true;
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_wgz_name, txt_yjwgz, ry_phone;
        View bddh;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_wgz_name = itemView.findViewById(R.id.txt_wgz_name);
            txt_yjwgz = itemView.findViewById(R.id.txt_yjwgz);
            ry_phone = itemView.findViewById(R.id.ry_phone);
            bddh = itemView.findViewById(R.id.bddh);

        }
    }
}
