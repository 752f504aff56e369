/*
 * Draws a list of navigation titles from plain strings and marks one as selected with an indicator
 * view and a title colour. The selected index comes from setPosition, and the bind compares it
 * with each row's position. getItemCount sets the empty flag that switches to a placeholder row
 * and skips binding. Taps are reported to the caller's OnClickListener by position.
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

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Must be set before the list is shown, because getItemCount reads its size without a null
     * check.
     */
    List<String> mData;
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;

    /**
     * Index of the selected title. It defaults to 0, so the first title is highlighted until
     * setPosition is called.
     */
    private int mPosition = 0;

    public NavigationAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> data) {
        this.mData = data;
    }

    /**
     * Only stores the index, so the old and new rows keep their look until the caller notifies the
     * adapter.
     */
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
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_navigation_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.txt_tlte.setText(mData.get(position));
            // Both branches set visibility and colour, so a recycled holder never keeps the
            // highlight of the row it showed before.
            if (mPosition == position) {
                holder.view_xz.setVisibility(View.VISIBLE);
                holder.txt_tlte.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
            } else {
                holder.view_xz.setVisibility(View.GONE);
                holder.txt_tlte.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list becomes one placeholder row with showEmptyView on, which makes
        // getItemViewType return TYPE_EMPTY and stops binding for it.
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
        AppCompatTextView txt_tlte;
        View view_xz;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View itemView) {
            super(itemView);
            txt_tlte = (AppCompatTextView) itemView.findViewById(R.id.tv_home_navigation_title);
            view_xz = itemView.findViewById(R.id.view_xz);
        }
    }
}
