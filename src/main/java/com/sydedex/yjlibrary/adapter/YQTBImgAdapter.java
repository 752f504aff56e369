/*
 * Displays a list of images with Glide, one per path string, or a single placeholder row when the
 * list is empty. Each path is appended to the string that ServerSetting.url returns to form the
 * load address. Tapping an image reports its position to the OnClickListener. getItemCount sets
 * the empty-mode flag that getItemViewType and onBindViewHolder read.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yjlibrary.R;

import java.util.List;
import com.sydedex.baselibrary.ServerSetting;

public class YQTBImgAdapter extends RecyclerView.Adapter<YQTBImgAdapter.ViewHolder> {
    List<String> mData;
    Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    /**
     * Set by getItemCount: true when mData is empty.
     */
    private boolean showEmptyView = false;
    public YQTBImgAdapter(Context mContext ) {
        this.mContext = mContext;
    }

    public void setData(List<String> mData) {
        this.mData = mData;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The empty type inflates the placeholder layout, and any other type inflates the image
        // row layout.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,
                    parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_yqtb_img,
                    parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }
    private float mPosX;
    private float mPosY;
    private float mCurrentPosX;
    private float mCurrentPosY;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Empty mode binds nothing, so no image load or click handler is set on the placeholder.
        if (!showEmptyView) {
            // Replaced on every bind, so a recycled holder reports the position from its latest
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Each backslash in the path becomes two forward slashes before it is appended, e.g.
            // "a\b.jpg" becomes "a//b.jpg". Glide loads asynchronously, and a new load into a
            // recycled holder's view replaces the earlier request.
            Glide.with(mContext)
                    .load(ServerSetting.url("http://203.0.113.10:50003/yjzh/")+mData.get(position).replace("\\","//"))
                    .into(holder.img);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 paths give a count of 3. An empty list gives a count of 1 with the flag set,
        // producing the placeholder row.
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
        // Every row gets the same type, taken from the flag set by the last getItemCount.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }



    public interface OnClickListener {
        public void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.yqtb_img);
        }
    }

}
