/*
 * Lists WaterChaoBiaoData records in a RecyclerView and shows a single placeholder row when the
 * list is empty. For an empty list, getItemCount sets showEmptyView and returns 1. getItemViewType
 * then maps that flag to TYPE_EMPTY, so onCreateViewHolder inflates yj_item_empty and
 * onBindViewHolder leaves that row alone. For real rows, binding reformats BJTIME, shows CBYZ,
 * colors the SZLB text by grade and reports taps through the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WaterChaoBiaoData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class WaterChaoBiaoListAdapter extends RecyclerView.Adapter<WaterChaoBiaoListAdapter.ViewHolder> {
    private boolean showEmptyView = false;
    private List<WaterChaoBiaoData> data = new ArrayList<>();
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public void setData(List<WaterChaoBiaoData> data){
        // Stores the given list object itself, so the caller must refresh the adapter afterwards.
        // A null list would make getItemCount throw.
        this.data=data;
    }

    Context mContext;

    public WaterChaoBiaoListAdapter(Context context){
        mContext=context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View v  = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(v);
        }
        View v  = LayoutInflater.from(mContext).inflate(R.layout.item_water_chaobiao, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The handler reports the position this row had when it was bound. With no listener
            // registered, a tap does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // BJTIME is parsed as yyyy-MM-dd HH:mm:ss and printed as yyyy/MM/dd HH:mm:ss.
            // substring(0,16) then keeps yyyy/MM/dd HH:mm and drops the seconds.
            SimpleDateFormat simpleDate=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat s=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String date= null;
            // All the text setting sits inside this try. If BJTIME does not match the pattern, the
            // ParseException skips every setText, and a recycled holder keeps the texts of its
            // previous record.
            try {
                date = s.format(simpleDate.parse(data.get(position).getBJTIME()));
                holder.time_qlz.setText(date.substring(0,16));
                holder.time_qlz.setGravity(Gravity.LEFT);
                holder.txt_cbyz.setText(data.get(position).getCBYZ());
                holder.txt_cbyz.setGravity(Gravity.LEFT);
                // SZLB must be non-null. Both the Unicode Roman numerals and their ASCII-letter
                // spellings are matched, and an empty SZLB shares the grade Ⅰ color. Any value not
                // listed falls to the last branch, which uses the grade Ⅲ color.
                if(data.get(position).getSZLB().isEmpty()||data.get(position).getSZLB().length()==0||data.get(position).getSZLB().equals("Ⅰ")||data.get(position).getSZLB().equals("I")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#5FB9F5"));
                }else if(data.get(position).getSZLB().equals("Ⅱ")||data.get(position).getSZLB().equals("II")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#5894FC"));
                }else if(data.get(position).getSZLB().equals("Ⅲ")||data.get(position).getSZLB().equals("III")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#4EBFA0"));
                }else if(data.get(position).getSZLB().equals("Ⅳ")||data.get(position).getSZLB().equals("IV")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#E6D520"));
                }else if(data.get(position).getSZLB().equals("劣Ⅴ")||data.get(position).getSZLB().equals("Ⅴ")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#EF7769"));
                }else if(data.get(position).getSZLB().equals("劣Ⅵ")||data.get(position).getSZLB().equals("Ⅵ")){
                    holder.txt_szlb.setTextColor(Color.parseColor("#AE3D3D"));
                }else{
                    holder.txt_szlb.setTextColor(Color.parseColor("#4EBFA0"));
                }
                holder.txt_szlb.setText(data.get(position).getSZLB());
                holder.txt_szlb.setGravity(Gravity.LEFT);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView reads the count before it asks for view types, so getItemViewType sees the
        // flag set here.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. An empty list produces exactly one row, the
        // placeholder, and a non-empty list has no placeholder.
        return showEmptyView ? TYPE_EMPTY: TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time_qlz,txt_cbyz,txt_szlb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time_qlz=(TextView)itemView.findViewById(R.id.time_qlz);
            txt_cbyz=(TextView)itemView.findViewById(R.id.txt_cbyz);
            txt_szlb=(TextView)itemView.findViewById(R.id.txt_szlb);
        }
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onclickListener){
        onClickListener=onclickListener;
    }
    public interface OnClickListener {
        void onclick(int position);
    }
}
