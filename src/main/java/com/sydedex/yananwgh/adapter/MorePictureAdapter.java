/*
 * Shows remote images whose file names are held in data, one image per row, with a single
 * placeholder row when the list is empty. getItemCount sets showEmptyView, which getItemViewType
 * and onBindViewHolder read, so the count must be taken first for the current list. Each image URL
 * is built from the picture base address in RetrofitUtils. A tap on a row reports its bind-time
 * position to the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class MorePictureAdapter extends RecyclerView.Adapter<MorePictureAdapter.ViewHolder> {

    Context mContext = null;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示
    /**
     * Holds bare file names, not full URLs; the URL is built while binding.
     */
    private List<String> data = new ArrayList<>();


    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public MorePictureAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the list.
     */
    public void setData(List<String> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_picture, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder row has no image view, so nothing is loaded for it.
        if (showEmptyView) {
            //若showEmptyView为true，则不需要绑定数据
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Builds the URL as the base, then a fixed folder path, then the file name: "a.jpg"
            // becomes base + "wgh/ossfile/wgh-rwgl/a.jpg". No separator is inserted between the
            // base and the path, so the base supplies any trailing slash.
            Glide.with(mContext).load(RetrofitUtils.Companion.getPICTURE_URL() + "wgh/ossfile/wgh-rwgl/" + data.get(position)).into(holder.img_picture_more);

        }
    }

    @Override
    public int getItemCount() {
        // Example: two names give two images; none gives one placeholder.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            //return 最少返回1
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            //若showEmptyView为true,返回空布局
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_picture_more;

        public ViewHolder(View itemView) {
            super(itemView);
            img_picture_more = itemView.findViewById(R.id.img_picture_more);

        }
    }

    private com.sydedex.yananwgh.adapter.MorePictureAdapter.OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MorePictureAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
