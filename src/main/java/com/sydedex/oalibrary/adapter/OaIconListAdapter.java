/*
 * Shows OaMainList entries as icon tiles with a Glide-loaded picture and a name, and falls back to
 * one empty-layout row when the list is empty. getItemCount decides the showEmptyView flag, and
 * getItemViewType and onBindViewHolder act on it, so the count call has to come first. setData
 * replaces the list without notifying. Only taps on the img_delete view are forwarded, with the
 * row position, to the listener set through setOnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class OaIconListAdapter extends RecyclerView.Adapter<OaIconListAdapter.ViewHolder> {
    /**
     * Set by getItemCount alone; while true, every position maps to TYPE_EMPTY and nothing is
     * bound.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    Context mContext;


    private List<OaMainList> data = new ArrayList<>();

    /**
     * The list is kept by reference and no refresh is triggered; the caller has to call
     * notifyDataSetChanged or a finer notify method.
     */
    public void setData(List<OaMainList> data) {
        this.data = data;
    }

    public OaIconListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {//空布局
            // The empty row is inflated with mContext, while normal rows use the parent's context;
            // neither is attached to parent here.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_oa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) { // 当前不是空布局，正常绑定数据

            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The position is captured at bind time, so the index sent can be stale if
                        // items move without a rebind.
                        onClickListener.onclick(position);
                    }
                }
            });
            // Glide loads whatever getPicture returns into img_picture without blocking the bind;
            // the request is tied to mContext.
            Glide.with(mContext).load(data.get(position).getPicture()).into(holder.img_picture);
            holder.main_name.setText(data.get(position).getName());

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder; 5 entries yield 5 rows and clear
        // the flag.
        if (data.size() > 0) { /// 有数据时正常显示
            showEmptyView = false;
            return data.size();
        } else {//没有数据的时候显示通用的空布局， 显示的条数为1
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //指定空数据页面的type
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Only this view gets a click listener here; taps elsewhere in the tile are not reported.
         */
        AppCompatImageView img_delete;
        AppCompatImageView img_picture;
        AppCompatTextView main_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_delete = itemView.findViewById(R.id.img_delete);
            img_picture = itemView.findViewById(R.id.img_picture);
            main_name = itemView.findViewById(R.id.main_name);
        }
    }


    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }
}
