/*
 * Shows a given number of identical item_sswg tiles, each with the sj_wg image. The count is
 * passed as an integer to setData. When the count is zero or negative, getItemCount reports a
 * single row and sets showEmptyView, so getItemViewType requests the yj_item_empty layout instead.
 * Tapping a row passes its index to the listener from setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

public class SSTwoWGAdapter extends RecyclerView.Adapter<SSTwoWGAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    /**
     * This row count stays 0 until setData is called, and 0 yields the single placeholder row.
     */
    int mData;
    private static final int TYPE_ITEM = 0x00001;
    private static final int TYPE_EMPTY = 0x00002;
    private boolean showEmptyView = false;

    public SSTwoWGAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(int data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,parent,false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sswg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding is not gated on showEmptyView, so the click handler and the image background are
        // applied to the placeholder row as well.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });
        holder.img_as.setBackgroundResource(R.drawable.sj_wg);
    }

    @Override
    public int getItemCount() {
        if (mData > 0) {
            showEmptyView = false;
            return mData;
        } else {
            // For example, setData(0) or setData(-2) gives count 1 with TYPE_EMPTY, while
            // setData(5) gives count 5 with TYPE_ITEM.
            showEmptyView = true;
            return 0x00001;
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
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_as;
        public ViewHolder(View itemView) {
            super(itemView);
            img_as = itemView.findViewById(R.id.img_as);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
