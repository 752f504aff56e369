/*
 * Lists VoteRow votes in a RecyclerView, or shows a single item_no_data row when there are none.
 * getItemCount sets showEmptyView and returns 1 for an empty list. getItemViewType maps the flag
 * to TYPE_EMPTY for onCreateViewHolder, and onBindViewHolder skips binding in that state. Each
 * vote row shows its end date followed by 截至, its project as the title and its user name. Taps
 * report the row position to the registered OnClickListener.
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

public class HaveDoneVoteAdapter extends RecyclerView.Adapter<HaveDoneVoteAdapter.ViewHolder> {
    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    private List<VoteRow> data = new ArrayList<>();
    Context mContext;

    public HaveDoneVoteAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置viewholder里的数据
     */
    public void setData(List<VoteRow> data) {
        // Replaces the list reference only; RecyclerView sees the new data once the caller
        // notifies it.
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            HaveDoneVoteAdapter.ViewHolder viewHolder = new HaveDoneVoteAdapter.ViewHolder(view);
            return viewHolder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_have_done_vote, viewGroup, false);
            HaveDoneVoteAdapter.ViewHolder viewHolder = new HaveDoneVoteAdapter.ViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (!showEmptyView) {
            // The click reports the bound position i; without a listener set, the tap is ignored.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(i);
                    }
                }
            });
            // String concatenation means a null end date prints as 'null截至'.
            viewHolder.end_time.setText(data.get(i).getEndDate() + "截至");
            viewHolder.vote_title.setText(data.get(i).getProject());
            viewHolder.txt_fqr.setText(data.get(i).getUserName());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields 1, so the placeholder row exists. The flag set here drives both
        // getItemViewType and onBindViewHolder.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
        }
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * 子项点击事件接口
     */
    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 子条目控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView end_time;
        AppCompatTextView vote_title;
        AppCompatTextView txt_fqr;

        /**
         * Finds the three text views once per holder; binding then only sets their text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            end_time = itemView.findViewById(R.id.end_time);
            vote_title = itemView.findViewById(R.id.vote_title);
            txt_fqr = itemView.findViewById(R.id.txt_fqr);
        }
    }
}
