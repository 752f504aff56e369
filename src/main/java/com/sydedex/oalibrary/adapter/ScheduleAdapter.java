/*
 * Lists ScheduleData entries in a RecyclerView, one row per event with a date, weekday, time span,
 * title and description. setData supplies the list together with a date string, and all-day rows
 * show that string instead of their own start date. onBindViewHolder relies on getTime to split an
 * event's start and end text into a date, a weekday label and a clock time. getItemCount records
 * in showEmptyView whether the list is empty, and onBindViewHolder skips filling rows while that
 * flag is set.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.ScheduleData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    private Context mContext = null;
    private List<ScheduleData> list = new ArrayList<ScheduleData>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";
    /**
     * Date text given with the list; all-day rows show it from its sixth character on.
     */
    private String onclickdate = "";

    private OnClickListener onClickListener;

    public ScheduleAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(ArrayList<ScheduleData> list, String date) {
        this.list = list;
        this.onclickdate = date;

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
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_schedule_manager, parent, false);

        }
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                //点击在此处理
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            // Stays three nulls if parsing fails, so the weekday view then gets null.
            String[] d = new String[3];
            try {
                // Only an allday value equal to the fixed marker string takes the all-day branch;
                // null, empty or any other value is treated as a timed event.
                if(list.get(position).getAllday()!=null&&!list.get(position).getAllday().isEmpty()&&list.get(position).getAllday().equals("是")){
                    holder.sh_type.setText("全天");
                    d = getTime(list.get(position).getStarttime());
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                    // Drops the first five characters of the selected date, so text in yyyy-MM-dd
                    // form would show as MM-dd.
                    holder.mouth_daya_sh.setText(onclickdate.substring(5, onclickdate.length()));

                }else{
                    d = getTime(list.get(position).getStarttime());
                    // Shows the start and end clock times joined by '~', e.g. "09:00~10:30". If
                    // either parse fails, control jumps to the catch, and this recycled row keeps
                    // whatever type and date text it had before.
                    holder.sh_type.setText(getTime(list.get(position).getStarttime())[2] + "~" + getTime(list.get(position).getEndtime())[2]);
                    holder.mouth_daya_sh.setText(d[0]);
                }



            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Runs after the try block even on a parse error, using whatever d holds at that
            // point.
            holder.week_day_sh.setText(d[1]);
            holder.sh_name.setText(list.get(position).getTitle());
            holder.sh_content.setText(list.get(position).getDescription());


        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView sh_type;
        TextView mouth_daya_sh;
        TextView week_day_sh;
        TextView sh_name;
        TextView sh_content;
        View fgf_content;
        View round_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sh_type = itemView.findViewById(R.id.sh_type);
            mouth_daya_sh = itemView.findViewById(R.id.mouth_daya_sh);
            week_day_sh = itemView.findViewById(R.id.week_day_sh);
            sh_name = itemView.findViewById(R.id.sh_name);
            sh_content = itemView.findViewById(R.id.sh_content);

        }
    }

    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }


    /**
     * Parses text in yyyy-MM-dd HH:mm:ss form and returns {MM/dd, weekday label, HH:mm}; a start
     * at 14:05:00 gives the time part "14:05". Text that does not match throws ParseException to
     * the caller.
     */
    public String[] getTime(String time) throws ParseException {
        Date date = null;
        String day = "";
        String[] w = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = simpleDateFormat.parse(time);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MM/dd HH:mm");
        String s = simpleDateFormat1.format(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes w,
        // whose first entry is Sunday's label; Wednesday, which is 4, gives index 3.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekday < 0) {
            weekday = 0;
        }
        day = w[weekday];

        // The formatted text holds exactly one space, so the split yields the date part and the
        // time part.
        String[] k = s.split(" ");
        String[] mTime = {k[0], day, k[1]};

        Log.e("TAG", "onBindViewHolder: " + mTime.toString());

        return mTime;
    }
}
