/*
 * Feeds a RecyclerView with one row per WGMainData entry, styling each row by its WGJB level and
 * showing its WGMC name. Levels "1", "2" and "3" each set a level label plus matching text,
 * background and divider colors, with the level compared as a string. getItemCount stores in
 * showEmptyView whether the list is empty. getItemViewType and onBindViewHolder follow that flag
 * to show one yj_item_empty placeholder instead of data rows. Row taps report their position to an
 * optional OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WGMainData;

import java.util.ArrayList;
import java.util.List;

public class WghSSWGAdapter extends RecyclerView.Adapter<WghSSWGAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;

    /**
     * Starts as an empty list so getItemCount works before setData; setData stores the caller's
     * list itself, and passing null there makes getItemCount throw.
     */
    private List<WGMainData> data = new ArrayList<>();
    Context mContext;

    public WghSSWGAdapter(Context context){
        this.mContext = context;
    }

    public void setData(List<WGMainData> data){
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_sswg, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });


            // A switch on a String throws NullPointerException if WGJB is null. Any value other
            // than "1", "2" or "3" sets none of the styling below and leaves whatever the reused
            // holder last showed.
            switch (data.get(position).getWGJB()){
                case "1":
                    holder.wg_jb.setText("1级");
                    // getColor resolves the color resource to an int for the text, while the
                    // backgrounds take resource ids directly through setBackgroundResource.
                    holder.wg_jb.setTextColor(mContext.getResources().getColor(R.color.wgsjb));
                    holder.wg_jb_jd.setTextColor(mContext.getResources().getColor(R.color.wgsjb));
                    holder.view_bg.setBackgroundResource(R.color.wgsjb_bj);
                    holder.view_line_bg.setBackgroundResource(R.color.wgsjb_line);
                    break;
                case "2":
                    holder.wg_jb.setText("2级");
                    holder.wg_jb.setTextColor(mContext.getResources().getColor(R.color.wgejb));
                    holder.wg_jb_jd.setTextColor(mContext.getResources().getColor(R.color.wgejb));
                    holder.view_bg.setBackgroundResource(R.color.wgejb_bj);
                    holder.view_line_bg.setBackgroundResource(R.color.wgejb_line);
                    break;
                case "3":
                    holder.wg_jb.setText("3级");
                    holder.wg_jb.setTextColor(mContext.getResources().getColor(R.color.wgyjb));
                    holder.wg_jb_jd.setTextColor(mContext.getResources().getColor(R.color.wgyjb));
                    holder.view_bg.setBackgroundResource(R.color.wgyjb_bj);
                    holder.view_line_bg.setBackgroundResource(R.color.wgyjb_line);
                    break;
            }
            // Set after the switch, so the name appears for every level, including values the
            // switch does not match.
            holder.wg_jb_jd.setText(data.get(position).getWGMC());

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder is laid out.
        if (data.size()>0){
            showEmptyView = false;
            return data.size();
        }
        showEmptyView = true;
        return 1;
    }

    /**
     * The same holder class serves the placeholder layout; its fields are read only for data rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View view_line_bg,view_bg;
        TextView wg_jb,wg_jb_jd;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view_line_bg = itemView.findViewById(R.id.view_line_bg);
            view_bg = itemView.findViewById(R.id.view_bg);
            wg_jb = itemView.findViewById(R.id.wg_jb);
            wg_jb_jd = itemView.findViewById(R.id.wg_jb_jd);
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
