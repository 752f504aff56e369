/*
 * Lists the user's meetings, one row each with its name, date range and address, or one
 * placeholder row when the list is empty. setData replaces the list and redraws. getItemCount sets
 * the flag that picks the placeholder layout and stops binding. Row taps go to the caller's
 * OnClickListener by position.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.conference.MyConference;

import java.util.ArrayList;
import java.util.List;

public class MyHyListAdapter extends RecyclerView.Adapter<MyHyListAdapter.ViewHolder> {
    private Context mContext = null;
    /**
     * Starts as an empty list, so the placeholder shows until setData is called.
     */
    private List<MyConference> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    private Boolean showEmptyView = false;

    public MyHyListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes to that list show up only
     * after another notify call.
     */
    public void setData(ArrayList<MyConference> meetLists) {
        this.list = meetLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_hy, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_conference, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // List rows show the meeting's name, time and place and get the click listener. The
        // placeholder row gets no listener.
        if (!showEmptyView) {
            MyConference meeting = list.get(position);
            holder.df_content.setText(meeting.getMettingName());
            // Start and end dates are joined with " ~ " exactly as they arrive, with no
            // formatting.
            holder.khx_content.setText(meeting.getStartDate() + " ~ " + meeting.getEndDate());
            holder.pjdc_content.setText(meeting.getAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Reports the position given to this bind, captured when the listener was
                        // created.
                        onClickListener.onclick(position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields a count of 1 and sets showEmptyView, so getItemViewType gives
        // TYPE_EMPTY and onBindViewHolder leaves that row untouched.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView khx_content, pjdc_content, df_content;

        /**
         * Both layouts use this holder, but binding never reads these fields for the placeholder
         * row.
         */
        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            khx_content = (AppCompatTextView) itemView.findViewById(R.id.khx_content);
            pjdc_content = (AppCompatTextView) itemView.findViewById(R.id.pjdc_content);
            df_content = (AppCompatTextView) itemView.findViewById(R.id.df_content);
        }
    }
}
