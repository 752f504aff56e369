/*
 * Shows DQWarnInfoData warnings in a RecyclerView, each row giving alarm time, station name, a
 * station-type icon, a coloured level label and the content text. getItemCount sets showEmptyView,
 * and onBindViewHolder fills rows only while it is false. This class does not override
 * getItemViewType, so RecyclerView's default type 0 reaches onCreateViewHolder and item_dq_warn is
 * always inflated. The level label and its colour are chosen from the Bjdj code.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.DQWarnInfoData;

import java.util.ArrayList;
import java.util.List;

public class DQWarnAdapter extends RecyclerView.Adapter<DQWarnAdapter.ViewHolder> {
    private Context mContext = null;
    private List<DQWarnInfoData> list = new ArrayList<DQWarnInfoData>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * Set by getItemCount; it is true only when the list is empty, and then no rows are bound.
     */
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";
    public DQWarnAdapter(Context context){
        this.mContext = context;
    }
    /**
     * Takes an ArrayList and keeps the reference without notifying; a null argument would make
     * getItemCount throw.
     */
    public void setData(ArrayList<DQWarnInfoData> mlist){
        this.list = mlist;
    }

    public void setCurrten(int mcurrten){
        this.currten = mcurrten;
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 0, so RecyclerView creates no rows at all and the
        // placeholder layout is never shown.
        if(list.size() > 0) {
            showEmptyView = false;
            return list.size();
        }else{
            showEmptyView = true;
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals TYPE_EMPTY only if some type of 2 is reported, which the inherited
        // getItemViewType does not do, so the item_dq_warn branch is the one taken.
        View view = viewType == TYPE_EMPTY ? LayoutInflater.from(mContext).inflate(R.layout.item_empty,parent,false) : LayoutInflater.from(mContext).inflate(R.layout.item_dq_warn,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(!showEmptyView){
            holder.item_hms_itme.setText(list.get(position).getBjtime());
            holder.item_zd_name.setText(list.get(position).getStationName());
            // Zdtype must be non-null, since equals is called on it; "0" selects dq_wz and every
            // other value selects dq_zdz.
            if(list.get(position).getZdtype().equals("0")){
                holder.zd_type_icon.setBackgroundResource(R.drawable.dq_wz);
            }else{
                holder.zd_type_icon.setBackgroundResource(R.drawable.dq_zdz);
            }

            // Codes "0" to "3" each map to their own label, with "2" and "3" sharing one colour.
            // Any other code, for example "5", gets the same label and colour as "0". Bjdj must be
            // non-null because equals is called on it.
            if(list.get(position).getBjdj().equals("0")){
                holder.warn_level.setText("轻度污染");
                holder.warn_level.setTextColor(Color.parseColor("#FF7E00"));
            }else if(list.get(position).getBjdj().equals("1")){
                holder.warn_level.setText("中度污染");
                holder.warn_level.setTextColor(Color.parseColor("#FF0000"));
            }else if(list.get(position).getBjdj().equals("2")){
                holder.warn_level.setText("重度污染");
                holder.warn_level.setTextColor(Color.parseColor("#99004C"));
            }else if(list.get(position).getBjdj().equals("3")){
                holder.warn_level.setText("严重污染");
                holder.warn_level.setTextColor(Color.parseColor("#99004C"));
            }else{
                holder.warn_level.setText("轻度污染");
                holder.warn_level.setTextColor(Color.parseColor("#FF7E00"));
            }
            holder.warn_content.setText(list.get(position).getContent());

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_hms_itme;
        TextView item_zd_name;
        TextView warn_level;
        TextView warn_content;
        ImageView zd_type_icon;
        View view_msg_content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only five views are looked up; view_msg_content is never assigned here and stays
            // null.
            item_hms_itme = itemView.findViewById(R.id.item_hms_itme);
            item_zd_name = itemView.findViewById(R.id.item_zd_name);
            zd_type_icon = itemView.findViewById(R.id.zd_type_icon);
            warn_level = itemView.findViewById(R.id.warn_level);
            warn_content = itemView.findViewById(R.id.warn_content);

        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
