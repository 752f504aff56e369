/*
 * Lists ZHCTypeData entries as rows with name, number, time and icon, and passes the tapped row's
 * position to a registered OnClickListener. setData replaces the list without notifying the
 * RecyclerView, so the caller must notify afterwards. getItemCount sets showEmptyView on every
 * call, and onBindViewHolder reads it to decide whether to bind anything.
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
import com.sydedex.yananwgh.bean.ZHCTypeData;

import java.util.ArrayList;
import java.util.List;

public class YDJCDeviceTypeAdapter extends RecyclerView.Adapter<YDJCDeviceTypeAdapter.ViewHolder> {

    private Context mContext = null;
    private List<ZHCTypeData> list = new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;

    private OnClickListener onClickListener;

    private int currten = 0;

    private String mtype = "0";

    public YDJCDeviceTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public void setData(ArrayList<ZHCTypeData> mdata) {
        this.list = mdata;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_device_name, item_device_code, item_device_time;
        ImageView device_type_icon;
        View view_item_device;

        public ViewHolder(View v) {
            super(v);
            item_device_name = v.findViewById(R.id.item_device_name);
            item_device_code = v.findViewById(R.id.item_device_code);
            item_device_time = v.findViewById(R.id.item_device_time);
            device_type_icon = v.findViewById(R.id.device_type_icon);
            view_item_device = v.findViewById(R.id.view_item_device);
        }

    }

    public void setCurrten(int current) {
        this.currten = current;
    }

    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            showEmptyView = false;
        } else {
            showEmptyView = true;
        }
        // An empty list gives a count of 0, so no row is created at all. Three entries give 3.
        return showEmptyView ? 0 : list.size();
    }

    /**
     * getItemViewType is not overridden, so viewType arrives as 0 and this always takes the
     * item_ydjc_device_type branch.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ydjc_device_type, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (showEmptyView) {
            // 空视图不需要设置数据
        } else {
            // When the row is tapped, this reports the position given to this bind. Nothing
            // happens until setOnClickListener has been called.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.item_device_name.setText(list.get(position).getMenuname());
            holder.item_device_code.setText(list.get(position).getMenunum());
            holder.item_device_time.setText(list.get(position).getTime());
            // getMenulogo supplies a drawable resource id. It is set as the icon view's
            // background, not as its image.
            holder.device_type_icon.setBackgroundResource(list.get(position).getMenulogo());
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

}
