/*
 * Shows a list of vote rows in a RecyclerView, or a single placeholder row when the list is empty.
 * getItemCount decides between the two cases and records it in showEmptyView, which
 * getItemViewType and onBindViewHolder then read. This relies on RecyclerView asking for the count
 * before it asks for types or binds rows. Each item row shows the end date, project, user name and
 * a vote-state label. A click on a row reports its position to the listener set through
 * setOnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.VoteRow;

import java.util.ArrayList;
import java.util.List;

public class UnderVoteAdapter extends RecyclerView.Adapter<UnderVoteAdapter.ViewHolder> {

    /**
     * Must not be null, since getItemCount calls size() on it; setData only swaps the reference,
     * so the caller has to notify the adapter before the list redraws.
     */
    private List<VoteRow> data = new ArrayList<>();
    /**
     * Written only by getItemCount and read by getItemViewType and onBindViewHolder, so those two
     * see the state from the latest count.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ITEM = 1;
    Context mContext;

    public UnderVoteAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<VoteRow> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public UnderVoteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_under_vote, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UnderVoteAdapter.ViewHolder holder, int position) {

        // The placeholder has no row behind it, so binding stops before any list access.
        if (showEmptyView) {
            return;
        }

        // The position is captured at bind time, but the listener field is checked at click time,
        // so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });

        // A fixed suffix is appended to the end date as given by the row.
        holder.end_time.setText(data.get(position).getEndDate() + "截至");
        holder.vote_title.setText(data.get(position).getProject());
        holder.txt_fqr.setText(data.get(position).getUserName());
        // Only the exact string "1" gives the vote-action styling; any other value, null included,
        // shows the voted label in the hint colour.
        if ("1".equals(data.get(position).getWhetherVote())) {
            holder.is_tp.setText("投票");
            holder.is_tp.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
            holder.is_tp.setBackgroundResource(R.drawable.shape_vote);
        } else {
            holder.is_tp.setText("已投");
            holder.is_tp.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
            holder.is_tp.setBackgroundResource(R.drawable.btn_shape_add);
        }


    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder row
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        }
        showEmptyView = true;
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView end_time, vote_title, txt_fqr, is_tp;

        public ViewHolder(View itemView) {
            super(itemView);
            end_time = itemView.findViewById(R.id.end_time);
            vote_title = itemView.findViewById(R.id.vote_title);
            txt_fqr = itemView.findViewById(R.id.txt_fqr);
            is_tp = itemView.findViewById(R.id.is_tp);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the same type, because the placeholder, when shown, is the only row.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }


    }


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


}
