/*
 * Lists GooutCLockLData records in order in a RecyclerView, numbering each one and showing its
 * date, time, address and remark. The last row gets its own style: its divider is hidden, its
 * marker background changes and its number turns blue. Each ViewHolder saves its layout's original
 * styling when it is created, so rows bound later can restore it. getItemCount sets showEmptyView,
 * which onBindViewHolder reads to skip binding when the list is empty.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.GooutCLockLData;

import java.util.ArrayList;
import java.util.List;

public class ScheduleManagerAdapter extends RecyclerView.Adapter<ScheduleManagerAdapter.ViewHolder> {

    private Context mContext = null;
    private List<GooutCLockLData> list = new ArrayList<GooutCLockLData>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";

    private OnClickListener onClickListener;

    public ScheduleManagerAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<GooutCLockLData> list) {
        this.list = list;
    }

    public void setCurrten(int c) {
        this.currten = c;
    }


    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            this.showEmptyView = false;
            return list.size();
        }
        this.showEmptyView = true;
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mview;

        if (viewType == TYPE_EMPTY) {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
        } else {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_goout_clock, parent, false);

        }
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {


            // Numbers rows from one inside the fixed label text: position 0 shows as the first,
            // position 2 as the third.
            holder.number_text.setText("第" + (position+1) + "次");
            // The clock time must contain a space. The part before it is shown as the date and the
            // part after it as the time, so "yyyy-MM-dd 08:30:00" gives the time "08:30:00".
            // Without a space, ss has a single entry and ss[1] throws.
            String ss[]=list.get(position).getClockTime().split(" ");
            holder.time_text.setText(ss[1]);
            holder.date_text.setText(ss[0]);
            holder.address_text.setText(list.get(position).getClockAddr());
            holder.add_content_text.setText(list.get(position).getRemark());
            // Only the final row takes the last-row style.
            if(position==(list.size()-1)){
                holder.fgf_content.setVisibility(View.GONE);
                holder.round_view.setBackgroundResource(R.drawable.btn_shape_blu_d_round_6);
                holder.number_text.setTextColor(Color.parseColor("#3480F9"));
            } else {
                // Holders are recycled, so a holder once bound as the last row would keep its
                // hidden divider and changed colours. Restoring the values saved at creation
                // undoes that.
                holder.fgf_content.setVisibility(holder.defaultFgfVisibility);
                holder.round_view.setBackground(holder.defaultRoundBg);
                holder.number_text.setTextColor(holder.defaultNumberColors);
            }

        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView number_text;
        TextView time_text;
        TextView date_text;
        TextView address_text;
        TextView add_content_text;
        View round_view;
        View fgf_content;
        Drawable defaultRoundBg;
        ColorStateList defaultNumberColors;
        int defaultFgfVisibility;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            number_text = itemView.findViewById(R.id.number_text);
            time_text = itemView.findViewById(R.id.time_text);
            date_text = itemView.findViewById(R.id.date_text);
            address_text = itemView.findViewById(R.id.address_text);
            add_content_text = itemView.findViewById(R.id.add_content_text);
            round_view = itemView.findViewById(R.id.round_view);
            fgf_content = itemView.findViewById(R.id.fgf_content);
            // Read before any bind changes them, so these hold the layout's own defaults.
            defaultRoundBg = round_view.getBackground();
            defaultNumberColors = number_text.getTextColors();
            defaultFgfVisibility = fgf_content.getVisibility();
        }
    }

    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }
}
