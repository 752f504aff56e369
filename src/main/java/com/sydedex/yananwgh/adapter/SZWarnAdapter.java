/*
 * Shows water-quality alarm entries from WaterWarnInfoData. Each row gives a time, a station name,
 * a quality class coloured by its value, and the alarm content. For an empty list getItemCount
 * returns zero, so nothing is drawn; it still sets showEmptyView, which onBindViewHolder checks
 * before binding. Taps are passed to the OnClickListener with the position captured at bind time.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WaterWarnInfoData;

import java.util.ArrayList;
import java.util.List;

public class SZWarnAdapter extends RecyclerView.Adapter<SZWarnAdapter.ViewHolder> {
    private com.sydedex.yananwgh.adapter.SZWarnAdapter.OnClickListener onClickListener;
    private Context mContext = null;
    /**
     * Starts empty so getItemCount can be called before setData without failing.
     */
    private List<WaterWarnInfoData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;  //普通界面
    private int TYPE_EMPTY = 2;//空白界面
    private Boolean showEmptyView = false;

    private int currten = 0;
    private String mtype = "0";

    public SZWarnAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Accepts only an ArrayList and keeps the caller's reference; passing null would make
     * getItemCount throw.
     */
    public void setData(ArrayList<WaterWarnInfoData> list) {
        this.list = list;
    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }


    @Override
    public int getItemCount() {
        // Example: five entries give five rows; an empty list gives zero rows, so
        // onCreateViewHolder and onBindViewHolder are not called at all.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        }
        showEmptyView = true;
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview;
        if (viewType == TYPE_EMPTY) {
            itemview = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            itemview = LayoutInflater.from(mContext).inflate(R.layout.item_dq_warn, parent, false);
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
            // The title text is fixed and the station-type icon hidden on every bind, so a
            // recycled row cannot keep settings from an earlier use.
            holder.warn_level_title.setText("水质等级");
            holder.item_hms_itme.setText(list.get(position).getBjtime());
            holder.item_zd_name.setText(list.get(position).getStationName());
            holder.zd_type_icon.setVisibility(View.GONE);
            holder.warn_level.setText(list.get(position).getSzlb());
            // An exact string match picks the colour, so only these six strings get their own
            // colours; any other value falls to #5894FC, the same as Ⅱ. getSzlb must not be null,
            // since equals is called on it. Example: 劣Ⅴ selects #AE3D3D.
            if(list.get(position).getSzlb().equals("I")){
                holder.warn_level.setTextColor(Color.parseColor("#5FB9F5"));
            }else  if(list.get(position).getSzlb().equals("Ⅱ")){
                holder.warn_level.setTextColor(Color.parseColor("#5894FC"));
            }else  if(list.get(position).getSzlb().equals("Ⅲ")){
                holder.warn_level.setTextColor(Color.parseColor("#4EBFA0"));
            }else  if(list.get(position).getSzlb().equals("Ⅳ")){
                holder.warn_level.setTextColor(Color.parseColor("#EF7769"));
            }else  if(list.get(position).getSzlb().equals("Ⅴ")){
                holder.warn_level.setTextColor(Color.parseColor("#E6D520"));
            }else  if(list.get(position).getSzlb().equals("劣Ⅴ")){
                holder.warn_level.setTextColor(Color.parseColor("#AE3D3D"));
            }else
            {
                holder.warn_level.setTextColor(Color.parseColor("#5894FC"));
            }
            holder.warn_content.setText(list.get(position).getContent());
        }

    }


    /**
     * Caches the row's text views and icon found at inflation, so each bind reuses them instead of
     * searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView warn_level_title,item_hms_itme,item_zd_name,warn_level,warn_content;
        View view_msg_content;
        ImageView zd_type_icon;

        public ViewHolder(View view) {
            super(view);
            this.warn_level_title = (TextView) view.findViewById(R.id.warn_level_title);
            this.item_hms_itme = (TextView) view.findViewById(R.id.item_hms_itme);
            this.item_zd_name = (TextView) view.findViewById(R.id.item_zd_name);
            this.zd_type_icon = (ImageView) view.findViewById(R.id.zd_type_icon);
            this.warn_level = (TextView) view.findViewById(R.id.warn_level);
            this.warn_content = (TextView) view.findViewById(R.id.warn_content);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops tap callbacks, because onClick checks for
     * it.
     */
    public void setOnClickListener(com.sydedex.yananwgh.adapter.SZWarnAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
