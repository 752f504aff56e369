/*
 * Binds a list of ZFDataItem entries to rows that show a week label, a date and an air-quality
 * badge image. Row taps are forwarded to an optional ZFOnItemClickListener along with the bound
 * position. The badge drawable is chosen from the item's quality label. setData stores the list
 * without notifying, so it must be set before the count is first read.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ZFDataItem;
import com.sydedex.yanan.utils.ZFOnItemClickListener;

import java.util.ArrayList;

public class ZFAtmosphereAdapter extends RecyclerView.Adapter<ZFAtmosphereAdapter.MyHolder> {
    private Context context;
    private ArrayList<ZFDataItem> mData;
    private ZFOnItemClickListener mOnItemClickListener;
    public ZFAtmosphereAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ZFDataItem> data) {
        mData = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_atmos_phere, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The listener field is read when the row is tapped, not at bind time. A listener set
        // after binding therefore still receives taps, and while none is set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        holder.item_dq_week.setText(mData.get(position).getZhou());
        holder.item_dq_date.setText(mData.get(position).getPretime());
        // The full labels are matched here, including the "污染" suffix on the three polluted
        // levels; for example, "轻度污染" selects zf_qingdu. A label that matches no case sets no
        // background in this call. A null label throws, because a switch on a String calls
        // hashCode.
        switch (mData.get(position).getQuality()) {
            case "优":
                holder.item_dq_type.setBackgroundResource(R.drawable.zf_you);
                break;
            case "良":
                holder.item_dq_type.setBackgroundResource(R.drawable.zf_liang);
                break;
            case "中度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.zf_zhongdu);
                break;
            case "轻度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.zf_qingdu);
                break;
            case "重度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.zf_yanzhong);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView item_dq_week;
        TextView item_dq_date;
        ImageView item_dq_type;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            item_dq_week = itemView.findViewById(R.id.item_dq_week);
            item_dq_date = itemView.findViewById(R.id.item_dq_date);
            item_dq_type = itemView.findViewById(R.id.item_dq_type);
        }
    }

    public void setOnItemClickListener(ZFOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
