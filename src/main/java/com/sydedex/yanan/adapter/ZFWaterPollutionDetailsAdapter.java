/*
 * Shows rows built from four parallel string lists. mData supplies qi_rv_paikou and the row count,
 * while ss, aa and qq supply the other three text fields at the same index. Each setter replaces
 * one list on its own, so the caller must keep ss, aa and qq at least as long as mData. Every row
 * gets the same fixed status text and color, and taps report the row index to an optional
 * ZFOnItemClickListener.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.utils.ZFOnItemClickListener;

import java.util.ArrayList;

public class ZFWaterPollutionDetailsAdapter extends RecyclerView.Adapter<ZFWaterPollutionDetailsAdapter.MyHolder> {

    /**
     * Because each list starts empty, getItemCount returns 0 before any setter is called.
     */
    private ArrayList<String> mData = new ArrayList();
    private ArrayList<String> ss = new ArrayList();
    private ArrayList<String> aa = new ArrayList();
    private ArrayList<String> qq = new ArrayList();

    private Context context;

    public ZFWaterPollutionDetailsAdapter(Context context){
        this.context = context;
    }

    /**
     * Only mData's length drives getItemCount. Example: if mData has 5 items and ss has 3, binding
     * position 3 fails at ss.get(3) with IndexOutOfBoundsException.
     */
    public void setData(ArrayList<String> data) {
        this.mData = data;
    }

    public void setData1(ArrayList<String> data1) {
        this.ss = data1;
    }

    public void setData2(ArrayList<String> data2) {
        this.aa = data2;
    }

    public void setData3(ArrayList<String> data3) {
        this.qq = data3;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qi_pollution, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        // The status text and color do not depend on any list, so every row shows the same badge.
        holder.txt_biaozhun.setText("超标");
        holder.txt_biaozhun.setBackgroundColor(context.getResources().getColor(R.color.cbzaa));
        holder.qi_p_time.setText(ss.get(position));
        holder.qi_txt_two.setText(aa.get(position));
        holder.qi_txt_three.setText(qq.get(position));
        holder.qi_rv_paikou.setText(mData.get(position));
        // This listener replaces the one set at the start of the method, and both call the same
        // callback, so a tap is reported once.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_biaozhun, qi_p_time, qi_paikou_name, qi_txt_two, qi_txt_three, qi_rv_paikou;
        public MyHolder(View itemView) {
            super(itemView);
            txt_biaozhun = itemView.findViewById(R.id.txt_biaozhun);
            qi_p_time = itemView.findViewById(R.id.qi_p_time);
            qi_paikou_name = itemView.findViewById(R.id.qi_paikou_name);
            qi_txt_two = itemView.findViewById(R.id.qi_txt_two);
            qi_txt_three = itemView.findViewById(R.id.qi_txt_three);
            qi_rv_paikou = itemView.findViewById(R.id.qi_rv_paikou);
        }
    }

    /**
     * Optional; it is checked at click time, so it may be set after rows are bound.
     */
    private ZFOnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(ZFOnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
