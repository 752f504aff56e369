/*
 * Feeds a RecyclerView with one row per WxfwData entry, showing its name, its CSL count as text,
 * and the count as a progress bar scaled to a caller-supplied maximum and tinted by size band.
 * getItemCount decides whether the list is empty and stores that in showEmptyView. getItemViewType
 * and onBindViewHolder then read that flag, so an empty list shows a single item_empty placeholder
 * row instead of data rows. Callers must call setData and setMax before data rows are bound, and
 * can register an OnClickListener to receive the tapped row's position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WxfwData;

import java.util.List;

public class WXFWListAdapter extends RecyclerView.Adapter<WXFWListAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Set as a side effect of getItemCount; true means the only row shown is the empty
     * placeholder.
     */
    private boolean showEmptyView = false;

    List<WxfwData> mData;
    Context mContext;
    /**
     * Upper bound for every row's progress bar; a Float, so it stays null until setMax, and
     * binding a data row before then throws when intValue is called on it.
     */
    private Float maxNum;

    /**
     * ARGB tint colors, chosen per row by CSL count band in onBindViewHolder.
     */
    int OneColor = 0xFFFF546B;
    int TwoColor = 0xFFFFAA00;
    int ThreeColor = 0xFF3B8BF6;
    int FourColor = 0xFF4CBC4F;
    int defaultColor = 0xFFC2C2C2;

    public WXFWListAdapter(Context context){
        this.mContext = context;
    }

    public void setData(List<WxfwData> data){
        this.mData = data;
    }

    public void setMax(Float num){
        this.maxNum = num;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxfw_csl, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView){
            holder.pb_cod.setMax(5000);
            // The listener captures the position at bind time and reports it only if a listener
            // has been registered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.qx_name.setText(mData.get(position).getNAME());
            holder.csl_num.setText(mData.get(position).getCSLCOUNT()+"");
            holder.pb_cod.setMax(maxNum.intValue());
            // Bands use strict comparisons: 25000 tints OneColor, 15000 TwoColor and 7000
            // ThreeColor, while 3000 and the exact boundaries 20000, 10000 and 5000 match no
            // earlier test and fall to FourColor.
            if (mData.get(position).getCSLCOUNT()>20000){
                holder.pb_cod.getProgressDrawable().setColorFilter(OneColor, PorterDuff.Mode.SRC_IN);
            }else if (mData.get(position).getCSLCOUNT()<20000 && mData.get(position).getCSLCOUNT()>10000){
                holder.pb_cod.getProgressDrawable().setColorFilter(TwoColor, PorterDuff.Mode.SRC_IN);
            }else if (mData.get(position).getCSLCOUNT()<10000 && mData.get(position).getCSLCOUNT()>5000){
                holder.pb_cod.getProgressDrawable().setColorFilter(ThreeColor, PorterDuff.Mode.SRC_IN);
            }else {
                holder.pb_cod.getProgressDrawable().setColorFilter(FourColor, PorterDuff.Mode.SRC_IN);
            }
            // The count is cast to int for the bar; a value above the max from setMax is clamped
            // by ProgressBar and draws as a full bar.
            holder.pb_cod.setProgress((int) mData.get(position).getCSLCOUNT());

        }
    }

    @Override
    public int getItemCount() {
        // Assumes setData was called with a non-null list; an empty list still yields one row so
        // the placeholder can be laid out.
        if (mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }
        showEmptyView = true;
        return 1;
    }

    /**
     * Holds the row's name text, count text and bar; created for both layouts, but its fields are
     * read only when a data row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView qx_name,csl_num;
        ProgressBar pb_cod;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qx_name = itemView.findViewById(R.id.qx_name);
            csl_num = itemView.findViewById(R.id.csl_num);
            pb_cod = itemView.findViewById(R.id.pb_cod);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView){
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }

    private OnClickListener onClickListener;
    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
