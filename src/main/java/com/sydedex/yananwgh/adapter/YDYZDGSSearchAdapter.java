/*
 * Binds one of two row lists into a search-result RecyclerView, and a type string chooses which
 * list. "1" shows JCJGRow entries and any other value shows YDListRow entries. setData and
 * setDatas each replace one list together with the type, so the last call decides which list is
 * counted and bound. getItemCount sets the showEmptyView flag as a side effect and
 * onBindViewHolder reads it, which relies on RecyclerView asking for the count before it binds.
 * Row clicks are forwarded to the optional OnClickListener with the bound position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.JCJGRow;
import com.sydedex.yananwgh.bean.YDListRow;

import java.util.ArrayList;
import java.util.List;

public class YDYZDGSSearchAdapter extends RecyclerView.Adapter<YDYZDGSSearchAdapter.ViewHolder> {
    private Context mContext = null;
    private List<JCJGRow> list =new ArrayList<>();
    /**
     * Both lists start empty rather than null, so getItemCount works before any setter is called;
     * only the list that matches mtype is read.
     */
    private List<YDListRow> mlist =new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    public YDYZDGSSearchAdapter(Context context) {
        mContext = context;
    }
    private int currten=0;
    /**
     * "1" selects list and anything else selects mlist; the value is compared with equals, so a
     * setter must not be given a null type.
     */
    private String mtype="0";

    /**
     * Stores the caller's list reference and the type without notifying the adapter; the caller
     * must call a notify method for the RecyclerView to redraw.
     */
    public void setData(ArrayList<JCJGRow> list,String type) {
        this.list = list;
        this.mtype=type;
    }
    public void setDatas(ArrayList<YDListRow> list,String type) {
        this.mlist = list;
        this.mtype=type;
    }
    public void setCurrten(int currten){
        this.currten=currten;
    }
    @Override
    public int getItemCount() {
        if(mtype.equals("1")){
            if(list.size()>0){
                showEmptyView=false;
                return list.size();
            }else {
                showEmptyView=true;
                return 0;
            }
        }else {
            if(mlist.size()>0){
                showEmptyView=false;
                return mlist.size();
            }else {
                showEmptyView=true;
                return 0;
            }
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zdgs_search, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks; the position passed is the one captured when this row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });
            // The second icon is hidden for both list types, so only aqi_level carries the type
            // marker.
            holder.aqi_level_class.setVisibility(View.GONE);
            if(mtype.equals("1")){
                holder.zdgs_name.setText(list.get(position).getJcjg());
                // Only a null address gets the fixed placeholder text; an empty string is shown as
                // it is.
                if(list.get(position).getAddress()==null){
                    holder.zdgs_address.setText("暂无地址");
                }else {
                    holder.zdgs_address.setText( list.get(position).getAddress());
                }

                // The drawable tells the two list types apart inside the same row layout.
                holder.aqi_level.setBackgroundResource(R.drawable.ydy_jcz_icon);
            }else {
                holder.zdgs_name.setText(mlist.get(position).getDwmc());
                if(mlist.get(position).getAddress()==null){
                    holder.zdgs_address.setText("暂无地址");
                }else {
                    holder.zdgs_address.setText( mlist.get(position).getAddress());
                }

                holder.aqi_level.setBackgroundResource(R.drawable.ydy_ycd_icon);
            }

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zdgs_name,zdgs_address;
        ImageView aqi_level,aqi_level_class;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zdgs_name = itemView.findViewById(R.id.item_zdgs_name);
            zdgs_address=itemView.findViewById(R.id.item_zdgs_address);
            aqi_level=itemView.findViewById(R.id.aqi_level);
            aqi_level_class=itemView.findViewById(R.id.aqi_level_class);
        }
    }
    private YDYZDGSSearchAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(YDYZDGSSearchAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
