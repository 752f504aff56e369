/*
 * Lists companies from CompanyDWListData search results, showing each one's name, address and a
 * type icon. getItemCount returns the list size and 0 for an empty list, so an empty result shows
 * no rows at all. onBindViewHolder fills the row from the entry at the given position and reports
 * taps on the row to the listener set through setOnClickListener.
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
import com.sydedex.yananwgh.bean.CompanyDWListData;

import java.util.ArrayList;
import java.util.List;

public class WRYZDGSSearchAdapter extends RecyclerView.Adapter<WRYZDGSSearchAdapter.ViewHolder> {

    private Context mContext = null;
    private List<CompanyDWListData> list = new ArrayList<>();

    private OnClickListener onClickListener;
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * Set by getItemCount and checked in onBindViewHolder before any entry is read; it is a boxed
     * Boolean, so its unboxing in the check relies on the false default given here.
     */
    private Boolean showEmptyView = false;

    private int currten = 0;

    private String mtype = "0";


    /**
     * Accepts only an ArrayList and stores it by reference, without notifying the RecyclerView.
     */
    public void setData(ArrayList<CompanyDWListData> list) {
        this.list = list;
    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }


    public interface OnClickListener {
        void onclick(int posiot);
    }

    public WRYZDGSSearchAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Chooses the empty layout only when the view type equals TYPE_EMPTY; every other view
        // type inflates the search-result row.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_zdgs_search, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WRYZDGSSearchAdapter.ViewHolder holder, final int position) {
        // The tap listener reports the position captured at bind time.
        if (!showEmptyView) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.zdgs_name.setText(list.get(position).getCORP_NAME());
            // A null address is shown as the fixed placeholder text rather than an empty field.
            if (list.get(position).getADRESS() == null) {
                holder.zdgs_address.setText("暂无地址");
            } else {
                holder.zdgs_address.setText(list.get(position).getADRESS());
            }

            // A type of "4" gets one icon and any other value gets the other. A null type throws
            // NullPointerException here, because equals is called on the returned value.
            if (list.get(position).getCORP_TYPE().equals("4")) {
                holder.aqi_level.setBackgroundResource(R.drawable.wry_type_wsc_cion);
            } else {
                holder.aqi_level.setBackgroundResource(R.drawable.wry_type_sq_cion);
            }

            // The second icon is hidden on every bind, so it stays hidden even in recycled rows.
            holder.aqi_level_class.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 results give 3 rows, while 0 results give 0 rows and set showEmptyView to
        // true.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    //初始化Recycleview的item
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zdgs_name;
        TextView zdgs_address;
        ImageView aqi_level;
        ImageView aqi_level_class;

        /**
         * Each row's views are cast and cached once so that binding does not search the view tree
         * again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            zdgs_name = (TextView) itemView.findViewById(R.id.item_zdgs_name);
            zdgs_address = (TextView) itemView.findViewById(R.id.item_zdgs_address);
            aqi_level = (ImageView) itemView.findViewById(R.id.aqi_level);
            aqi_level_class = (ImageView) itemView.findViewById(R.id.aqi_level_class);
        }
    }
}
