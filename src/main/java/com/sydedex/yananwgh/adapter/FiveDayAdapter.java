/*
 * Shows a forecast of AQI data as five rows in a RecyclerView, with one placeholder row when the
 * data list is empty. For each row it turns the forecast date into a day label, shows the
 * month-day part, the maximum and minimum AQI, and loads a level icon with Glide. getItemCount
 * sets showEmptyView, which getItemViewType and onBindViewHolder then read, so it must have run
 * before them. Binding reads mData by adapter position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.FiveAQIData;
import com.sydedex.yananwgh.utils.ReadJsonFile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FiveDayAdapter extends RecyclerView.Adapter<FiveDayAdapter.ViewHolder> {

    Context mContext;
    private List<FiveAQIData> mData;
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public FiveDayAdapter(Context context){
        mContext=context;
    }

    /**
     * Keeps the caller's list reference without notifying the RecyclerView; the caller must
     * refresh afterwards.
     */
    public void setData(List<FiveAQIData> messages) {
        mData = messages;
    }

    @Override
    public FiveDayAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = null;
        if (i == TYPE_EMPTY){
            view=LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,viewGroup,false);
        }else{
            view=LayoutInflater.from(mContext).inflate(R.layout.item_atmos_phere,viewGroup,false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FiveDayAdapter.ViewHolder viewHolder, final int i) {
        if(!showEmptyView) {
            // Any exception thrown while binding is caught and ignored, so that row keeps whatever
            // its views held before.
            try {
                // Today's date is formatted as yyyy-MM-dd, the form in which PRETIME is compared
                // as a plain string.
                Date curDate = new Date();
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String data=sf.format(curDate);

                // A PRETIME equal to today reads "今天" (today); values from
                // ReadJsonFile.getDateTodays with offsets 1 and 2 give "明天" and "后天"; any other
                // date gets its label from ReadJsonFile.StringToDateStyle.
                if (sf.format(curDate).equals(mData.get(i).getPRETIME())) {
                    viewHolder.item_dq_week.setText("今天");
                } else if (ReadJsonFile.getDateTodays(data, 1).equals(mData.get(i).getPRETIME())) {
                    viewHolder.item_dq_week.setText("明天");
                } else if (ReadJsonFile.getDateTodays(data, 2).equals(mData.get(i).getPRETIME())) {
                    viewHolder.item_dq_week.setText("后天");
                }else{
                    viewHolder.item_dq_week.setText(ReadJsonFile.StringToDateStyle(mData.get(i).getPRETIME(),0));
                }

                // Drops the first five characters, so a value in yyyy-MM-dd form is shown as
                // MM-dd.
                viewHolder.item_dq_date.setText(mData.get(i).getPRETIME().substring(5));

                viewHolder.aqi_max.setText(mData.get(i).getAQIMAX());
                viewHolder.aqi_min.setText(mData.get(i).getAQIMIN());

                // Single grades and two-grade ranges such as "优-良" each pick their own drawable;
                // an unmatched level falls back to aqi_level1, the same icon as "优-良".
                switch (mData.get(i).getAQILEVEL()){
                    case "优":
                        Glide.with(mContext).load(R.drawable.aqi_you).into(viewHolder.item_dq_type);
                        break;
                    case "良":
                        Glide.with(mContext).load(R.drawable.aqi_liang).into(viewHolder.item_dq_type);
                        break;
                    case "轻":
                        Glide.with(mContext).load(R.drawable.aqi_qing).into(viewHolder.item_dq_type);
                        break;
                    case "中":
                        Glide.with(mContext).load(R.drawable.aqi_zhong).into(viewHolder.item_dq_type);
                        break;
                    case "重":
                        Glide.with(mContext).load(R.drawable.aqi_zzhong).into(viewHolder.item_dq_type);
                        break;
                    case "严重":
                        Glide.with(mContext).load(R.drawable.aqi_yzhong).into(viewHolder.item_dq_type);
                        break;

                    case "优-良":
                        Glide.with(mContext).load(R.drawable.aqi_level1).into(viewHolder.item_dq_type);
                        break;
                    case "良-轻":
                        Glide.with(mContext).load(R.drawable.aqi_level2).into(viewHolder.item_dq_type);
                        break;
                    case "轻-中":
                        Glide.with(mContext).load(R.drawable.aqi_level3).into(viewHolder.item_dq_type);
                        break;
                    case "中-重":
                        Glide.with(mContext).load(R.drawable.aqi_level4).into(viewHolder.item_dq_type);
                        break;
                    case "重-严重":
                        Glide.with(mContext).load(R.drawable.aqi_level5).into(viewHolder.item_dq_type);
                        break;

                    default:
                        Glide.with(mContext).load(R.drawable.aqi_level1).into(viewHolder.item_dq_type);

                }


            } catch (Exception e) {

            }
        }

    }


    @Override
    public int getItemCount() {
        // Any non-empty list reports exactly 5 rows whatever its length, and an empty list reports
        // 1 placeholder row.
        if (mData.size()>0) {
            showEmptyView = false;
            return 5;
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the flag set by the latest getItemCount, so all positions share one view type.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Caches the four text views and the level icon of a forecast row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_dq_week, item_dq_date, aqi_max, aqi_min;
        ImageView item_dq_type;

        public ViewHolder(View itemView) {
            super(itemView);
            item_dq_week = (TextView) itemView.findViewById(R.id.item_dq_week);
            item_dq_date = (TextView) itemView.findViewById(R.id.item_dq_date);
            aqi_max = (TextView) itemView.findViewById(R.id.aqi_max);
            aqi_min = (TextView) itemView.findViewById(R.id.aqi_min);
            item_dq_type = (ImageView) itemView.findViewById(R.id.item_dq_type);
        }
    }


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

}
