/*
 * Shows String3Data pairs as name and value rows in a RecyclerView, with TAG1 as the name and TAG2
 * as the value. getItemCount sets showEmptyView, getItemViewType maps that flag to TYPE_EMPTY or
 * TYPE_ITEM, and onCreateViewHolder inflates yj_item_empty or item_sound_num to match. With an
 * empty list, one placeholder row is shown and no click listener is attached.
 */
package com.sydedex.yananwgh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.bean.String3Data;
import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

public class SoundNumAdapter extends RecyclerView.Adapter<SoundNumAdapter.ViewHolder>{
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public interface OnClickListener {
        void onclick(int position);
    }
    
    /**
     * Starts empty, so before setData the list shows a single placeholder row. Passing null to
     * setData makes getItemCount throw a NullPointerException.
     */
    private List<String3Data> data = new ArrayList<>();

    public SoundNumAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String3Data> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY)
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sound_num, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Placeholder rows are left as inflated; the flag is the one most recently written by
        // getItemCount.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Reports the position captured when this row was bound.
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.sound_cs_name.setText(data.get(position).getTAG1());
            holder.sound_cs_value.setText(data.get(position).getTAG2());
        }
    }

    @Override
    public int getItemCount() {
        // Two items give a count of 2 with the flag false. No items give a count of 1 with the
        // flag true, so getItemViewType returns TYPE_EMPTY.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sound_cs_name;
        TextView sound_cs_value;

        /**
         * Finds the name and value text views once per holder so that binding only sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            sound_cs_name = (TextView) itemView.findViewById(R.id.sound_cs_name);
            sound_cs_value = (TextView) itemView.findViewById(R.id.sound_cs_value);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
