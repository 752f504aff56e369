/*
 * Binds a fixed count of five forecast rows, each showing a week label, a date and a quality badge
 * image taken from a WlFiveRow. setData must supply a list of at least five rows before the
 * RecyclerView binds, because getItemCount never looks at the list. Row taps go to the optional
 * OnItemClickListener with the row position.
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
import com.sydedex.yananwgh.bean.WlFiveRow;
import com.sydedex.yananwgh.utils.OnItemClickListener;

import java.util.ArrayList;

public class AtmosphereAdapter extends RecyclerView.Adapter<AtmosphereAdapter.MyHolder> {

    private Context context;
    /**
     * Starts null and is only filled by setData; the list reference is stored, not copied.
     */
    private ArrayList<WlFiveRow> mData;
    private OnItemClickListener mOnItemClickListener;

    public AtmosphereAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<WlFiveRow> data) {
        this.mData = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_atmos_phere, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // A new listener is attached on every bind; it reports the position captured at bind time
        // and does nothing when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        holder.item_dq_week.setText(mData.get(position).getZHOU());
        holder.item_dq_date.setText(mData.get(position).getPREDATE());
        // Five air-quality labels each choose a drawable; a label matching no case leaves the
        // image background as it was, which on a recycled holder is the previous row's badge.
        switch (mData.get(position).getQUALITY()) {
            case "优":
                holder.item_dq_type.setBackgroundResource(R.drawable.you);
                break;
            case "良":
                holder.item_dq_type.setBackgroundResource(R.drawable.liang);
                break;
            case "轻度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.qingdu);
                break;
            case "中度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.zhongdu);
                break;
            case "重度污染":
                holder.item_dq_type.setBackgroundResource(R.drawable.yanzhong);
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Fixed at five regardless of list size, so positions 0 to 4 must all exist in mData.
        return 5;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView item_dq_week, item_dq_date;
        ImageView item_dq_type;

        public MyHolder(View itemView) {
            super(itemView);
            item_dq_week = (TextView) itemView.findViewById(R.id.item_dq_week);
            item_dq_date = (TextView) itemView.findViewById(R.id.item_dq_date);
            item_dq_type = (ImageView) itemView.findViewById(R.id.item_dq_type);
        }
    }
}
