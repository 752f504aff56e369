/*
 * Shows a list of YJYAMainData entries in a RecyclerView as item_yjya_main_list cards, each with a
 * name, a number, an icon and a per-row background drawable. getItemCount returns 0 for an empty
 * list, so an empty list displays no rows at all. getItemViewType is not overridden, so every row
 * gets the default view type 0 and onCreateViewHolder takes the item_yjya_main_list branch. Taps
 * go to OnClickListener as the row index.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.YJYAMainData;

import java.util.ArrayList;
import java.util.List;

public class YJYAAdapter extends RecyclerView.Adapter<YJYAAdapter.ViewHolder> {
    private Context mContext = null;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called.
     */
    private List<YJYAMainData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private OnClickListener onClickListener;
    private int currten = 0;
    private String mtype="0";

    public YJYAAdapter(Context context) {
        mContext = context;
    }

    /**
     * Takes the ArrayList by reference and does not notify, so the caller must refresh the view.
     */
    public void setData(ArrayList<YJYAMainData> data) {
        list = data;
    }

    public void setCurrten(int i) {
        currten = i;
    }

    @Override
    public int getItemCount() {
        // showEmptyView is updated here on every call, and onBindViewHolder checks it before
        // binding.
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
        View itemView = null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_yjya_main_list, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull YJYAAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.yjya_menu_name.setText(list.get(position).getMenuname());
            holder.yjya_menu_num.setText(list.get(position).getMenunum());
            // getMenulogo and getMenubg are used as drawable resource ids, so they must name
            // existing resources. The background is set on the whole row, replacing the one left
            // on a recycled holder.
            holder.yjya_menu_logo.setBackgroundResource(list.get(position).getMenulogo());
            holder.itemView.setBackgroundResource(list.get(position).getMenubg());
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView yjya_menu_name;
        ImageView yjya_menu_logo;
        TextView yjya_menu_num;
        View yjya_menu_btn_view;

        public ViewHolder(View view) {
            super(view);
            yjya_menu_name = (TextView) view.findViewById(R.id.yjya_menu_name);
            yjya_menu_num = (TextView) view.findViewById(R.id.yjya_menu_num);
            yjya_menu_logo = (ImageView) view.findViewById(R.id.yjya_menu_logo);
            yjya_menu_btn_view = view.findViewById(R.id.yjya_menu_btn_view);
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        public void onclick(int p);
    }
}
