/*
 * Binds DQDeatilsCurrentData entries to rows that show an AQI maximum, unit, number and optional
 * minimum from each entry's getDqaqi record. Each row also has a ProgressBar whose tint and level
 * come from the category text in getCOLOR. getItemCount sets showEmptyView from the list size
 * before getItemViewType and onBindViewHolder read it. setData replaces the list reference without
 * a redraw, so a notify call on the adapter has to follow for new data to show.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.DQDeatilsCurrentData;

import java.util.ArrayList;
import java.util.List;

public class DQCurrtenTimeAdapter extends RecyclerView.Adapter<DQCurrtenTimeAdapter.ViewHolder> {


    private Context mContext = null;
    private List<DQDeatilsCurrentData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * Starts true. getItemCount overwrites it on every call, and the other methods rely on that.
     */
    private Boolean showEmptyView = true;
    private int currten = 0;
    private String mtype = "0";

    /**
     * Keeps the caller's list by reference. A null list makes getItemCount throw.
     */
    public void setData(ArrayList<DQDeatilsCurrentData> list) {
        this.list = list;
    }


    public DQCurrtenTimeAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }


    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            // An empty list yields zero rows, so no layout is inflated and onBindViewHolder is not
            // called.
            return 0;
        }
    }

    /**
     * 绑定多条布局
     */
    @Override
    public int getItemViewType(int position) {

        // The result comes from the flag set in the last getItemCount call, not from the position.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(viewEmpty);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dq_ss_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        if (!showEmptyView) {

            // getDqaqi is called again for each field. A null record throws NullPointerException
            // here before anything else is bound.
            holder.text_max_string.setText(list.get(i).getDqaqi().getDAAQIMAx());
            holder.text_danwei_str.setText(list.get(i).getDqaqi().getDANWEI());
            holder.text_aqi_num.setText(list.get(i).getDqaqi().getDAAQIMNUM());
            // The category text selects both a tint and a level: 优 16, 良 32, 轻度污染 48, 中度污染 64,
            // 重度污染 82 and 严重污染 100. Any other text gets the same tint as 优 at level 0. Example: 良
            // gives the second tint and progress 32. Every branch sets both values so that a
            // recycled bar never keeps the previous row's state. A null category throws on equals.
            if (list.get(i).getDqaqi().getCOLOR().equals("优")) {
                holder.progress_data.setProgress(16);
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF32C272")));
            } else if (list.get(i).getDqaqi().getCOLOR().equals("良")) {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFEDC24A")));
                holder.progress_data.setProgress(32);
            } else if (list.get(i).getDqaqi().getCOLOR().equals("轻度污染")) {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFFF7E00")));
                holder.progress_data.setProgress(48);
            } else if (list.get(i).getDqaqi().getCOLOR().equals("中度污染")) {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFFF4B4B")));
                holder.progress_data.setProgress(64);
            } else if (list.get(i).getDqaqi().getCOLOR().equals("重度污染")) {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF99004C")));
                holder.progress_data.setProgress(82);
            } else if (list.get(i).getDqaqi().getCOLOR().equals("严重污染")) {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF7A0606")));
                holder.progress_data.setProgress(100);
            } else {
                holder.progress_data.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FF32C272")));
                holder.progress_data.setProgress(0);
            }

            // The minimum is hidden when its text is empty or the literal string "null". A null
            // reference throws at isEmpty.
            if (list.get(i).getDqaqi().getDAAQIMIN().isEmpty() || list.get(i).getDqaqi().getDAAQIMIN().equals("null") || list.get(i).getDqaqi().getDAAQIMIN().length() <= 0) {
                holder.text_min_string.setVisibility(View.GONE);
            } else {
                holder.text_min_string.setText(list.get(i).getDqaqi().getDAAQIMIN());
                // Visibility is set back to VISIBLE because a recycled row may have hidden this
                // view for an earlier entry.
                holder.text_min_string.setVisibility(View.VISIBLE);
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView text_max_string;
        TextView text_min_string;
        TextView text_danwei_str;
        ProgressBar progress_data;
        TextView text_aqi_num;

        public ViewHolder(View itemView) {
            super(itemView);
            text_max_string = itemView.findViewById(R.id.max_string);
            text_min_string = itemView.findViewById(R.id.min_string);
            text_danwei_str = itemView.findViewById(R.id.danwei_str);
            text_aqi_num = itemView.findViewById(R.id.data_num);
            progress_data = itemView.findViewById(R.id.progress_data);
        }
    }

}
