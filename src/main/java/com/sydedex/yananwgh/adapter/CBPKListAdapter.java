/*
 * Lists PKCBData records, one row each with pollutant name, time, average strength, standard value
 * and excess value, or a single empty-layout row when there is no data. getItemCount sets
 * showEmptyView, which getItemViewType and onBindViewHolder then read, so the flag depends on
 * RecyclerView calling getItemCount first. Taps report the row position to the optional
 * OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.PKCBData;

import java.util.ArrayList;
import java.util.List;

public class CBPKListAdapter extends RecyclerView.Adapter<CBPKListAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;//普通Item View
    private static final int TYPE_EMPTY = 2;//空白Item View

    private boolean showEmptyView = false;//是否展示空白ItemView
    /**
     * Starts empty, so before setData the adapter shows the empty row.
     */
    private List<PKCBData> data = new ArrayList<>();
    Context mContext;

    //接口
    private OnClickListener onClickListener;

    public CBPKListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<PKCBData> data) {
        // The list reference is stored directly; the adapter must be notified afterwards for
        // visible rows to refresh.
        this.data = data;
    }

    //自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_wrw, time_qlz,
                txt_nd, txt_xz_num, txt_bs_num;

        public ViewHolder(View view) {
            super(view);
            txt_wrw = view.findViewById(R.id.txt_wrw);
            time_qlz = view.findViewById(R.id.time_qlz);
            txt_nd = view.findViewById(R.id.txt_nd);
            txt_xz_num = view.findViewById(R.id.txt_xz_num);
            txt_bs_num = view.findViewById(R.id.txt_bs_num);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            //创建空白布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dm_cb_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The click listener captures the position at bind time and does nothing while no
            // OnClickListener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {//接口不为null
                        onClickListener.onclick(position);//调用接口的onclick方法
                    }
                }
            });
            // Keeps the first 16 characters of the time, so the value must be at least 16
            // characters long; a 19-character time loses its last 3 characters.
            holder.time_qlz.setText(data.get(position).getMONITORTIME().substring(0,16));
            holder.txt_wrw.setText(data.get(position).getWRWMC());
            // Trims the printed strength to 5 characters: 0.123456 prints as 0.123, while 12.5 has
            // length 4 and is shown as is.
            if(String.valueOf(data.get(position).getAVGSTREHGTH()).length()>4){
                holder.txt_nd.setText(String.valueOf(data.get(position).getAVGSTREHGTH()).substring(0,5));
            }else{
                holder.txt_nd.setText(String.valueOf(data.get(position).getAVGSTREHGTH()));
            }
            holder.txt_xz_num.setText(String.valueOf(data.get(position).getSTANDARD_VAL()));
            // The standard and excess values are printed in full with no trimming.
            holder.txt_bs_num.setText(String.valueOf(data.get(position).getEXCESS_VAL()));
        }
    }

    @Override
    public int getItemCount() {
        //Item为Empty时也要显示一条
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
        if (showEmptyView) {//当需要显示空白的时候
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    //提供set方法
    public void setOnClickListener(CBPKListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
