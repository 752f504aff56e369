/*
 * Lists clock records. Each row shows the time of day cut from the clock time, the clock address
 * and the remark. getItemCount returns 0 for an empty list and records that in showEmptyView. The
 * default view type of 0 means the item_statistics_outwork layout is always inflated.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OutCLockData;

import java.util.ArrayList;
import java.util.List;

public class GoWorkStatisticsAdapter extends RecyclerView.Adapter<GoWorkStatisticsAdapter.ViewHolder> {
    private Context mContext = null;
    private List<OutCLockData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";

    public void setCurrten(int currten) {
        this.currten = currten;
    }

    public GoWorkStatisticsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object and sends no change notice.
     */
    public void setData(ArrayList<OutCLockData> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so no row, and no placeholder row either, is drawn;
        // showEmptyView is still set to true.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item_view = viewType == TYPE_EMPTY ? LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false)
                : LayoutInflater.from(mContext).inflate(R.layout.item_statistics_outwork, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (!showEmptyView) {

            // clock time is "date time"; show only HH:mm
            String[] ss = list.get(position).getClockTime().split(" ");
            // Takes the part after the first space and keeps its first five characters; for
            // example, a time part of "08:30:15" gives "08:30". A value with no space, or a time
            // part shorter than five characters, throws.
            holder.daya_time_s_outwork.setText(ss[1].substring(0,5));
            holder.sh_name.setText(list.get(position).getClockAddr());
            holder.sh_content.setText(list.get(position).getRemark());

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView daya_time_s_outwork;
        TextView sh_name,sh_content;

        public ViewHolder(View itemView) {
            super(itemView);

            daya_time_s_outwork = itemView.findViewById(R.id.daya_time_s_outwork);
            sh_name = itemView.findViewById(R.id.sh_name);
            sh_content = itemView.findViewById(R.id.sh_content);

        }
    }


    public interface OnClickListener {
        void onclick(int positon);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener click) {
        this.onClickListener = click;
    }


}
