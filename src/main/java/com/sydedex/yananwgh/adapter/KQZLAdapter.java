/*
 * Lists KQZSData area records, or one yj_item_empty placeholder row when the list is empty. A data
 * row shows the area, rank and AQI, and highlights the rank for the first three positions. It also
 * builds a nested vertical AQIStyleAdapter from the comma-separated primary pollutants, picks a
 * level badge from the quality numeral, and toggles between two button views by position name.
 * getItemCount sets showEmptyView, and getItemViewType and onBindViewHolder read it afterwards.
 * Taps report the position to the listener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.KQZSData;

import java.util.Arrays;
import java.util.List;

public class KQZLAdapter extends RecyclerView.Adapter<KQZLAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    /**
     * Held by reference from setData, and it must be set before the adapter is attached, since
     * getItemCount reads its size.
     */
    private List<KQZSData> mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public KQZLAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(List<KQZSData> data) {
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public KQZLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new KQZLAdapter.ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_kqzl_list, parent, false);
        return new KQZLAdapter.ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(KQZLAdapter.ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.kqzs_content.setText(mData.get(position).getArea());
            holder.txt_xh.setText(mData.get(position).getAqirank());
            holder.aqi_content.setText(mData.get(position).getAqi());
            // The highlight depends on list position, not on the aqirank value: positions 0, 1 and
            // 2 get btn_shape_onclick with #0E88FA text. The order of the list given by the caller
            // therefore decides which three rows are highlighted.
            if(position < 3) {
                holder.txt_xh.setBackgroundResource(R.drawable.btn_shape_onclick);
                holder.txt_xh.setTextColor(Color.parseColor("#0E88FA"));
            } else {
                // Background and colour are reset explicitly because holders are recycled;
                // otherwise a highlighted holder reused at position 5 would keep its top-three
                // styling.
                holder.txt_xh.setBackgroundColor(Color.argb(0,0,0,0));
                holder.txt_xh.setTextColor(Color.parseColor("#4C4C4C"));
            }
            // The pollutant string is trimmed and split on commas, so "PM10,NO2" gives two entries
            // for AQIStyleAdapter. A fresh adapter and layout manager replace the recycled ones on
            // every bind.
            AQIStyleAdapter aqiStyleAdapter = new AQIStyleAdapter(mContext, Arrays.asList(mData.get(position).getPrimarypollutant().trim().split(",")));
            LinearLayoutManager layoutManager8 = new LinearLayoutManager(mContext);
            layoutManager8.setOrientation(RecyclerView.VERTICAL);
            holder.aqi_qx_style_list.setLayoutManager(layoutManager8);
            holder.aqi_qx_style_list.setAdapter(aqiStyleAdapter);
            holder.aqi_qx_style_list.setVisibility(View.VISIBLE);
            if(mData.get(position).getQuality().equals("I")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_you);
            } else if(mData.get(position).getQuality().equals("II")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_liang);
            } else if(mData.get(position).getQuality().equals("III")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_qing);
            } else if(mData.get(position).getQuality().equals("IV")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_zhong);
            } else if(mData.get(position).getQuality().equals("V")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_zzhong);
            } else if(mData.get(position).getQuality().equals("VI")) {
                holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_yzhong);
            } else {
                holder.kqzs_jb.setBackgroundResource(R.drawable.zw);
            }
            // Only a position name of exactly "宝塔区" shows kqzs_btn and hides kqzs_btn_text, and
            // every other name does the reverse. Both branches set both views, so recycled holders
            // are reset.
            if(mData.get(position).getPositionname().equals("宝塔区")) {
                holder.kqzs_btn.setVisibility(View.VISIBLE);
                holder.kqzs_btn_text.setVisibility(View.GONE);
            } else {
                holder.kqzs_btn.setVisibility(View.GONE);
                holder.kqzs_btn_text.setVisibility(View.VISIBLE);
            }
            // The position captured here is the index at bind time, and it is what the listener
            // receives.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
        }
    }

    // 获取item数量
    @Override
    public int getItemCount() {
        // Example: eight records give 8 rows, while an empty list gives one placeholder row and
        // sets the flag.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    // 返回对应的ViewType
    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    // 自定义ViewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView kqzs_content;
        TextView txt_xh;
        TextView aqi_content;
        RecyclerView aqi_qx_style_list;
        TextView sywrww_content;
        TextView sywrww_content_num;
        ImageView kqzs_jb;
        TextView kqzs_btn;
        TextView kqzs_btn_text;
        public ViewHolder(View itemView) {
            super(itemView);
            kqzs_content = itemView.findViewById(R.id.kqzs_content);
            txt_xh = itemView.findViewById(R.id.txt_xh);
            aqi_content = itemView.findViewById(R.id.aqi_content);
            aqi_qx_style_list = itemView.findViewById(R.id.aqi_qx_style_list);
            kqzs_jb = itemView.findViewById(R.id.kqzs_jb);
            kqzs_btn = itemView.findViewById(R.id.kqzs_btn);
            kqzs_btn_text = itemView.findViewById(R.id.kqzs_btn_text);
        }
    }
    public void setOnClickListener(KQZLAdapter.OnClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {

        void onclick(int pos);


    }
}
