/*
 * Lists vote options, each with its vote count, a progress bar and a proportion text, or one
 * placeholder row when the list is empty. getItemCount sets showEmptyView, which getItemViewType
 * and onBindViewHolder read afterwards. setData stores the options together with a length that
 * every row uses as its bar's maximum, so all bars measure counts on one shared scale.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.Item;

import java.util.ArrayList;
import java.util.List;

public class VoteDetailsAdapter extends RecyclerView.Adapter<VoteDetailsAdapter.ViewHolder> {

    private List<Item> data = new ArrayList<>();
    private boolean showEmptyView = false;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ITEM = 1;
    Context mContext;
    /**
     * Shared maximum for each row's progress bar; it is set only through setData, together with
     * the list.
     */
    private int length;

    public VoteDetailsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Only replaces references, so the caller notifies the adapter afterwards. data must be
     * non-null because getItemCount calls size() on it.
     */
    public void setData(List<Item> data,int length) {
        this.data = data;
        this.length=length;
    }

    @NonNull
    @Override
    public VoteDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoteDetailsAdapter.ViewHolder holder, int position) {

        // The placeholder row has no option behind it, so nothing is bound.
        if (showEmptyView) {
            return;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });

        holder.item_name.setText(data.get(position).getItemName());
        holder.txt_num.setText(data.get(position).getCurVoteNum()+"票");
        // The maximum is set before the progress so the bar scales against length; for example, a
        // length of 10 and 3 votes fill the bar to 30%.
        holder.pb_cod.setMax(length);
        holder.pb_cod.setProgress(data.get(position).getCurVoteNum());
        // The proportion text is shown as given, not computed from the count and length.
        holder.bfb.setText(data.get(position).getProportion());

    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder row
        if (data.size() > 0) {
            // An empty list reports one row so the placeholder appears, and this flag switches its
            // type to TYPE_EMPTY.
            showEmptyView = false;
            return data.size();
        }
        showEmptyView = true;
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView bfb, item_name, txt_num;
        ProgressBar pb_cod;

        public ViewHolder(View itemView) {
            super(itemView);
            bfb = itemView.findViewById(R.id.bfb);
            item_name = itemView.findViewById(R.id.item_name);
            pb_cod = itemView.findViewById(R.id.pb_cod);
            txt_num = itemView.findViewById(R.id.txt_num);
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


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


}
