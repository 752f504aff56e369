/*
 * Feeds a RecyclerView with law and standard rows, each showing a name, a time and a type icon, or
 * one placeholder row when the list is empty. getItemCount sets the showEmptyView flag, and
 * getItemViewType and onBindViewHolder then read it, so the row count decides both which layout is
 * inflated and whether binding runs. Taps are passed to the caller's OnClickListener by adapter
 * position.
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
import com.sydedex.oalibrary.bean.LawsListRow;

import java.util.List;

public class LawsListAdapter extends RecyclerView.Adapter<LawsListAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Set only through setData, and getItemCount reads its size with no null check, so a list must
     * be supplied before the RecyclerView asks for rows.
     */
    List<LawsListRow> mData;
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;

    private int mPosition = 0;

    public LawsListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Only stores the list reference and does not notify the RecyclerView, so the caller must call
     * a notify method after replacing the data.
     */
    public void setData(List<LawsListRow> data) {
        this.mData = data;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_laws_list, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The placeholder row is skipped here, so no listener or text is bound while the empty
        // flag is set.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.fg_name.setText(mData.get(position).getFgmc());
            holder.fg_time.setText(mData.get(position).getCjsj());
            // Picks one of four icons from the row's type label. A label matching none of them
            // sets no background here, so the view keeps whatever it had before.
            switch (mData.get(position).getFgtype()) {
                case "国家法律":
                    holder.img_type.setBackgroundResource(R.drawable.oa_gjfl);
                    break;
                case "国家标准":
                    holder.img_type.setBackgroundResource(R.drawable.oa_gjbz);
                    break;
                case "地方标准":
                    holder.img_type.setBackgroundResource(R.drawable.oa_dfbz);
                    break;
                case "地方性法规":
                    holder.img_type.setBackgroundResource(R.drawable.oa_dfxfg);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Also switches state: an empty list yields one row and turns showEmptyView on, so
        // getItemViewType returns TYPE_EMPTY. For example, 0 rows give a count of 1 and 5 rows
        // give 5.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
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
        AppCompatTextView fg_name, fg_time;
        AppCompatImageView img_type;

        /**
         * Both layouts use this holder, but binding never reads these fields for the placeholder
         * row.
         */
        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            fg_name = (AppCompatTextView) itemView.findViewById(R.id.fg_name);
            fg_time = (AppCompatTextView) itemView.findViewById(R.id.fg_time);
            img_type = (AppCompatImageView) itemView.findViewById(R.id.img_type);
        }
    }
}
