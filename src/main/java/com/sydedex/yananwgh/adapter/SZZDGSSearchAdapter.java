/*
 * Shows WaterDwData search results. Each row gives a name, an address with a fallback text, a
 * badge for the national, provincial or city control level from getProperty, and a badge for the
 * quality class from getQuality. getItemCount sets showEmptyView and returns zero for an empty
 * list, so no rows and no placeholder appear; onBindViewHolder checks the flag before binding.
 * Taps reach the OnClickListener with the position captured at bind time.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WaterDwData;

import java.util.ArrayList;
import java.util.List;

public class SZZDGSSearchAdapter extends RecyclerView.Adapter<SZZDGSSearchAdapter.ViewHolder> {
    private com.sydedex.yananwgh.adapter.SZZDGSSearchAdapter.OnClickListener onClickListener;
    private Context mContext = null;
    /**
     * Starts as an empty list, so the count is zero until setData supplies results.
     */
    private List<WaterDwData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;  //普通界面
    private int TYPE_EMPTY = 2;//空白界面
    private Boolean showEmptyView = false;

    private int currten = 0;
    private String mtype="0";
    public SZZDGSSearchAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Keeps the caller's ArrayList reference without copying; null would make getItemCount throw.
     */
    public void setData(ArrayList<WaterDwData> list) {
        this.list = list;
    }

    public void setCurrten(int currten)
    {
        this.currten=currten;
    }


    @Override
    public int getItemCount() {
        // Example: four results give four rows, and zero results give zero rows.
        if(list.size()>0){
            showEmptyView=false;
            return list.size();
        }
        showEmptyView=true;
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        if(viewType==TYPE_EMPTY){
            itemview= LayoutInflater.from(mContext).inflate(R.layout.item_empty,parent,false);
        }else{
            itemview= LayoutInflater.from(mContext).inflate(R.layout.item_zdgs_search,parent,false);
        }
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.zdgs_name.setText(list.get(position).getMnname());
            holder.zdgs_address.setText(list.get(position).getAddress());
            // The address was already set on the line above and is set again here. A null address
            // shows the fallback 暂无地址; otherwise the same address is written once more.
            if (list.get(position).getAddress() == null) {
                holder.zdgs_address.setText("暂无地址");
            } else {
                holder.zdgs_address.setText(list.get(position).getAddress());
            }
            // getProperty must not be null, as equals is called on it. 国控, 省控 and 市控 pick aq_gk,
            // aq_sk and aq_ssk, and any other value gets the dq_wu image.
            if (list.get(position).getProperty().equals("国控")) {
                holder.aqi_level.setBackgroundResource(R.drawable.aq_gk);
            } else if (list.get(position).getProperty().equals("省控")) {
                holder.aqi_level.setBackgroundResource(R.drawable.aq_sk);
            } else if (list.get(position).getProperty().equals("市控")) {
                holder.aqi_level.setBackgroundResource(R.drawable.aq_ssk);
            } else {
                holder.aqi_level.setBackgroundResource(R.drawable.dq_wu);
            }
            // Matching is exact on the Roman-numeral strings. Any value outside these six shows
            // shui3, the same image as Ⅰ, and getQuality must not be null. Example: 劣Ⅴ selects
            // shui5 and Ⅲ selects shui2.
            if (list.get(position).getQuality().equals("Ⅰ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui3);
            } else if (list.get(position).getQuality().equals("Ⅱ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui7);
            } else if (list.get(position).getQuality().equals("Ⅲ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui2);
            } else if (list.get(position).getQuality().equals("Ⅳ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui6);
            } else if (list.get(position).getQuality().equals("Ⅴ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui4);
            } else if (list.get(position).getQuality().equals("劣Ⅴ")) {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui5);
            } else {
                holder.aqi_level_class.setBackgroundResource(R.drawable.shui3);
            }
        }
    }


    /**
     * Caches the two text views and two image views of the row layout, so binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView zdgs_name,zdgs_address;
        ImageView aqi_level,aqi_level_class;
        public ViewHolder(View view){
            super(view);
            this.zdgs_name=(TextView)view.findViewById(R.id.item_zdgs_name);
            this.zdgs_address=(TextView)view.findViewById(R.id.item_zdgs_address);
            this.aqi_level=(ImageView)view.findViewById(R.id.aqi_level);
            this.aqi_level_class=(ImageView)view.findViewById(R.id.aqi_level_class);
        }
    }

    /**
     * Replaces any earlier listener; null stops tap callbacks, because onClick checks for it.
     */
    public void setOnClickListener(com.sydedex.yananwgh.adapter.SZZDGSSearchAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onclick(int position);
    }
}
