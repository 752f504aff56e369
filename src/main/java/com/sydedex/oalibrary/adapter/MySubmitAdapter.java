/*
 * Shows submitted reports as rows with creation time, submitter, content, recipient names and an
 * icon chosen by report type, or one placeholder row when there are none. getItemCount sets
 * showEmptyView, which getItemViewType uses to choose the layout and onBindViewHolder uses to skip
 * binding. Row taps go to the caller's OnClickListener by position.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.MySubmitListRow;

import java.util.ArrayList;
import java.util.List;

public class MySubmitAdapter extends RecyclerView.Adapter<MySubmitAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;
    /**
     * Begins empty, so the placeholder shows until setData supplies rows.
     */
    private List<MySubmitListRow> data = new ArrayList<>();

    public MySubmitAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the RecyclerView after
     * calling it.
     */
    public void setData(List<MySubmitListRow> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_submit_list, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The listener is set on every bind, so a recycled holder always reports the position
            // of the row it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.my_submit_time.setText(data.get(position).getCreateTime());
            holder.submit_person.setText(data.get(position).getPersonName());
            holder.submit_content.setText(data.get(position).getContent());
            holder.txt_yhb.setText(data.get(position).getReportNamnes());
            // Type codes "1", "2" and "3" pick one of three icons; any other code sets none here.
            // A null type would throw, because a switch on a String dereferences it.
            switch (data.get(position).getType()) {
                case "1":
                    holder.icon_type.setBackgroundResource(R.drawable.oa_zb);
                    break;
                case "2":
                    holder.icon_type.setBackgroundResource(R.drawable.oa_yb);
                    break;
                case "3":
                    holder.icon_type.setBackgroundResource(R.drawable.oa_nb);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A count of 0 becomes one placeholder row with the empty flag on. Otherwise the flag is
        // cleared and the real size is returned; for example, 4 rows give 4.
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
        AppCompatTextView my_submit_time, submit_person, submit_content,txt_yhb;
        AppCompatImageView icon_type;

        /**
         * Both layouts use this holder, but binding never reads these fields for the placeholder
         * row.
         */
        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            my_submit_time = (AppCompatTextView) itemView.findViewById(R.id.my_submit_time);
            submit_person = (AppCompatTextView) itemView.findViewById(R.id.submit_person);
            submit_content = (AppCompatTextView) itemView.findViewById(R.id.submit_content);
            icon_type = (AppCompatImageView) itemView.findViewById(R.id.icon_type);
            txt_yhb = (AppCompatTextView) itemView.findViewById(R.id.txt_yhb);
        }
    }
}
