/*
 * Lists KQZDListData entries in a RecyclerView, with one yj_item_empty placeholder row when the
 * list is empty. Each bound row shows the STATIONATTRI text in a colour keyed to its value, along
 * with the position name and the AQI. It also shows a level badge chosen from the quality numeral,
 * plus a nested vertical list built by AQIStyleAdapter from the comma-separated primary
 * pollutants. getItemCount sets showEmptyView, and getItemViewType and onBindViewHolder read it
 * afterwards. Taps report the row position to the listener.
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
import com.sydedex.yananwgh.bean.KQZDListData;

import java.util.Arrays;
import java.util.List;

public class KQZDAdapter extends RecyclerView.Adapter<KQZDAdapter.ViewHolder> {

    private OnClickListener onClickListener;
    Context mContext;
    /**
     * This must be set through setData before the adapter is attached, since getItemCount reads
     * its size.
     */
    private List<KQZDListData> mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public KQZDAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(List<KQZDListData> data) {
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public KQZDAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new KQZDAdapter.ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_kqzd_list, parent, false);
        return new KQZDAdapter.ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(KQZDAdapter.ViewHolder holder, int position) {
        if (!showEmptyView) {
            // Any exception thrown while binding is swallowed. A row that fails keeps whatever its
            // recycled holder last showed, and the steps after the failing one are skipped.
            try {
                holder.kqzs_content.setText(mData.get(position).getSTATIONATTRI());
                // Calling equals on the literal lets a null attribute fall through to the last
                // branch. "国控", "省控" and "市控" each get their own colour, and anything else, null
                // included, gets #4C4C4C.
                if("国控".equals(mData.get(position).getSTATIONATTRI())) {
                    holder.kqzs_content.setTextColor(Color.parseColor("#1A8DF2"));
                } else if("省控".equals(mData.get(position).getSTATIONATTRI())){
                    holder.kqzs_content.setTextColor(Color.parseColor("#1AC6F2"));
                } else if("市控".equals(mData.get(position).getSTATIONATTRI())) {
                    holder.kqzs_content.setTextColor(Color.parseColor("#31C464"));
                } else {
                    holder.kqzs_content.setTextColor(Color.parseColor("#4C4C4C"));
                }
                holder.txt_xh.setText(mData.get(position).getPOSITIONNAME());
                holder.aqi_content.setText(mData.get(position).getAQI());
                if("I".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_you);
                } else if("II".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_liang);
                } else if("III".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_qing);
                } else if("IV".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_zhong);
                } else if("V".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_zzhong);
                } else if("VI".equals(mData.get(position).getQUALITY())) {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.aqi_yzhong);
                }else {
                    holder.kqzs_jb.setBackgroundResource(R.drawable.zw);
                }
                // The handler is set inside the try, so a row whose binding throws before this
                // point gets no fresh handler and keeps the one from its previous bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onclick(position);
                        }
                    }
                });
                String pollutant = mData.get(position).getPRIMARYPOLLUTANT();
                // A null pollutant becomes an empty string. For example, " PM2.5,O3 " trims and
                // splits into [PM2.5, O3], while "" splits into a single empty entry.
                AQIStyleAdapter aqiStyleAdapter = new AQIStyleAdapter(mContext, Arrays.asList((pollutant == null ? "" : pollutant).trim().split(",")));
                // A new AQIStyleAdapter and layout manager are built on every bind, replacing
                // those held by the recycled holder.
                LinearLayoutManager layoutManager8 = new LinearLayoutManager(mContext);
                layoutManager8.setOrientation(RecyclerView.VERTICAL);
                holder.aqi_zd_style_list.setLayoutManager(layoutManager8);
                holder.aqi_zd_style_list.setAdapter(aqiStyleAdapter);
                holder.aqi_zd_style_list.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }
    }

    // 获取item数量
    @Override
    public int getItemCount() {
        // Example: two entries give 2 and clear the flag, while an empty list gives 1 and sets it,
        // so position 0 becomes the placeholder.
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
        RecyclerView aqi_zd_style_list;
        TextView sywrww_content;
        TextView sywrww_content_num;
        ImageView kqzs_jb;

        public ViewHolder(View itemView) {
            super(itemView);
            // On the placeholder layout these lookups may return null, and the fields are only
            // used when showEmptyView is false.
            kqzs_content = itemView.findViewById(R.id.kqzs_content);
            txt_xh = itemView.findViewById(R.id.txt_xh);
            aqi_content = itemView.findViewById(R.id.aqi_content);
            aqi_zd_style_list = itemView.findViewById(R.id.aqi_zd_style_list);
            kqzs_jb = itemView.findViewById(R.id.kqzs_jb);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {

        void onclick(int pos);


    }
}
