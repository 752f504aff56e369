/*
 * Lists ZFZJData records, showing a user name and a number per row. Two optional callbacks receive
 * the row index: one for a tap on the row and one for a tap on its delete view. setData takes a
 * raw List, so its elements must be ZFZJData, or the casts in onBindViewHolder fail. The list must
 * also be set before layout, because getItemCount calls mData.size().
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ZFZJData;

import java.util.List;

public class ZFWDZJAdapter extends RecyclerView.Adapter<ZFWDZJAdapter.ViewHolder> {

    private Context context;
    private List<ZFZJData> mData;

    public ZFWDZJAdapter(Context context) {
        this.context = context;
    }

    /**
     * The raw parameter type skips the generic check at compile time: a list of another element
     * type is accepted here and only fails with ClassCastException when a row is bound.
     */
    public void setData(List mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zf_item_wdzj, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both listeners are replaced on every bind and report the position captured here, so each
        // callback receives the index from this holder's latest binding; each one checks its
        // callback for null at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.setOnClick(position);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(position);
                }
            }
        });

        holder.zj_czr.setText(mData.get(position).getUserName());
        holder.zfzh_item.setText(mData.get(position).getZfzbh());



    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This field is public, so callers can assign it directly as well as through
     * setOnClickListener.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        void setOnClick(int position);
    }

    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Static because it needs no reference to the adapter; it only caches the three TextViews of
     * zf_item_wdzj.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_delete,zfzh_item,zj_czr ;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            zfzh_item = itemView.findViewById(R.id.zfzh_item);
            zj_czr = itemView.findViewById(R.id.zj_czr);
        }
    }

    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(int position);
    }
}
