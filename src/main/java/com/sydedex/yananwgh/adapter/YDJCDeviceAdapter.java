/*
 * Shows YJYAMainData entries as menu rows: each row gets a name, a number, a logo and a whole-row
 * background, with the logo and background taken as resource ids from the entry. An empty list
 * counts as 0 items, so nothing is drawn. Binding checks showEmptyView, which getItemCount sets. A
 * tap passes the row index captured at bind time to an optional listener.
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
import com.sydedex.yjlibrary.bean.YJYAMainData;

import java.util.ArrayList;
import java.util.List;

public class YDJCDeviceAdapter extends RecyclerView.Adapter<YDJCDeviceAdapter.ViewHolder> {

    private Context mContext = null;
    private List<YJYAMainData> list = new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;//空

    private Boolean showEmptyView = false;//是否显示空数据布局

    private int currten = 0;
    private String mtype = "0";

    public YDJCDeviceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list as is; the caller must notify to redraw, and a null list makes
     * getItemCount throw.
     */
    public void setData(ArrayList<YJYAMainData> list) {
        this.list = list;
    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, so no row and no placeholder is bound; the flag is still
        // set for onBindViewHolder.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only TYPE_EMPTY selects item_empty; any other view type, including RecyclerView's
        // default 0, inflates the menu row layout.
        if (viewType == TYPE_EMPTY)
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yjya_main_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Binds only while the last count found entries, so list.get is never called on an empty
        // list.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the index captured at bind time; taps are ignored without a
                    // listener.
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
            holder.yjya_menu_name.setText(list.get(position).getMenuname());

            holder.yjya_menu_num.setText(list.get(position).getMenunum());

            // The entry supplies a drawable resource id, which becomes the logo's background
            // rather than its image content.
            holder.yjya_menu_logo.setBackgroundResource(list.get(position).getMenulogo());

            // Each row can carry its own background, because the id comes from the entry and not
            // from the layout.
            holder.itemView.setBackgroundResource(list.get(position).getMenubg());

        }
    }

    private YDJCDeviceAdapter.OnClickListener onClickListener;

    public void setOnClickListener(YDJCDeviceAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


    /**
     * Caches the name, number and logo views, plus yjya_menu_btn_view, which onBindViewHolder
     * never sets.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yjya_menu_name, yjya_menu_num;
        ImageView yjya_menu_logo;
        View yjya_menu_btn_view;

        public ViewHolder(@NonNull View view) {
            super(view);
            yjya_menu_name = (TextView) view.findViewById(R.id.yjya_menu_name);
            yjya_menu_num = (TextView) view.findViewById(R.id.yjya_menu_num);
            yjya_menu_logo = (ImageView) view.findViewById(R.id.yjya_menu_logo);
            yjya_menu_btn_view = view.findViewById(R.id.yjya_menu_btn_view);
        }
    }
}
