/*
 * Backs a RecyclerView of meeting history rows, turning each HSListRow into date, title, host,
 * department, participant and start/end time text. getItemCount chooses between the real rows and
 * a single placeholder row and records that choice in showEmptyView. getItemViewType and
 * onBindViewHolder then read that flag, so the count must be taken before types are requested and
 * rows are bound. setData must supply a list before the view asks for its count; it only swaps the
 * reference.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.HSListRow;

import java.util.List;

public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    Context mContext;

    /**
     * Set as a side effect of getItemCount; true means the list is empty and one placeholder row
     * stands in for it.
     */
    private boolean showEmptyView = false;

    List<HSListRow> mData;
    private OnClickListener onClickListener;

    public HistoryListAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(List<HSListRow> data) {
        this.mData = data;
    }

    @Override
    public HistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder uses its own layout, so the history field lookups in ViewHolder find
        // nothing, and onBindViewHolder leaves that row unbound.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!showEmptyView) {
            if (mData.get(position).getCreateTime() != null) {
                // Characters 5 to 9 of the creation time are shown; a string shorter than ten
                // characters throws StringIndexOutOfBoundsException.
                holder.txt_date.setText(mData.get(position).getCreateTime().substring(5, 10));
            }

            holder.txt_title.setText(mData.get(position).getMeetingName());
            holder.txt_fqr_name.setText("发起人：" + mData.get(position).getMeetingHost());
            holder.txt_fqbm.setText("发起部门：" + mData.get(position).getMeetingDept());
            String participants = "";
            // Names are joined with commas and no trailing separator, so names A, B and C give
            // "A,B,C"; an empty list leaves only the label.
            for (int i = 0; i < mData.get(position).getParticipantsListMap().size(); i++) {
                participants += mData.get(position).getParticipantsListMap().get(i).getName();
                if (i != mData.get(position).getParticipantsListMap().size() - 1) {
                    participants += ",";
                }
            }
            holder.txt_cyry.setText("参与人员：" + participants);

            if (mData.get(position).getMeetingTime() != null) {
                // The meeting time is split at fixed offsets: the first ten characters go to the
                // year field and everything from index 11 onward goes to the time field, so the
                // character at index 10 is skipped.
                holder.start_time.setText(mData.get(position).getMeetingTime().substring(11));
                holder.txt_year_start.setText(mData.get(position).getMeetingTime().substring(0,10));
            }
            // The close time uses the same offsets as the meeting time; a null value leaves both
            // end fields as they were, which on a recycled view may be an earlier row's text.
            if (mData.get(position).getCloseTime() != null) {
                holder.end_time.setText(mData.get(position).getCloseTime().substring(11));
                holder.txt_year_end.setText(mData.get(position).getCloseTime().substring(0,10));
            }


        }
    }

    @Override
    public int getItemCount() {
        // Returning 1 for an empty list keeps one slot for the placeholder row.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_date, txt_week, txt_title, txt_fqr_name, txt_fqbm, txt_cyry , start_time,end_time ,txt_year_start,txt_year_end;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_week = itemView.findViewById(R.id.txt_week);
            txt_title = itemView.findViewById(R.id.txt_title);
            txt_fqr_name = itemView.findViewById(R.id.txt_fqr_name);
            txt_fqbm = itemView.findViewById(R.id.txt_fqbm);
            txt_cyry = itemView.findViewById(R.id.txt_cyry);
            start_time = itemView.findViewById(R.id.start_time);
            end_time = itemView.findViewById(R.id.end_time);
            txt_year_start = itemView.findViewById(R.id.txt_year_start);
            txt_year_end = itemView.findViewById(R.id.txt_year_end);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public interface OnClickListener {
        public void onclick(int id);
    }
}
