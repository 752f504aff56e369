/*
 * Shows remote pictures named by a list of file-name strings. Each image URL is built from a base
 * address from RetrofitUtils, a fixed path and the file name, and loaded with Glide. An empty list
 * yields one empty-state row. getItemCount sets showEmptyView, which getItemViewType and
 * onBindViewHolder read afterwards, so the count must be taken first in each pass.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class PictureListAdapter extends RecyclerView.Adapter<PictureListAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    /**
     * Starts as an empty list so getItemCount works before setData. setData keeps the caller's
     * list itself.
     */
    private List<String> data = new ArrayList<>();
    Context mContext;


    public void setData(List<String> data) {
        this.data = data;
    }

    public PictureListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout reuses ViewHolder, and img_fk is never loaded there because binding is
        // skipped while showEmptyView is true.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_show, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // Example: for entry "a.jpg" the URL is getPICTURE_URL() followed directly by
            // "wgh/ossfile/wgh-xjrw/a.jpg". No separator is added between the base and the fixed
            // path.
            Glide.with(mContext)
                    .load(RetrofitUtils.Companion.getPICTURE_URL() +
                            "wgh/ossfile/wgh-xjrw/" + data.get(position))
                    .into(holder.img_fk);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 file names give 3 picture rows, and an empty list gives 1 empty-state row.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    /**
     * 重写这个方法，加入两种ViewType逻辑
     */
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * Caches the image view that each picture row loads into.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_fk;

        public ViewHolder(@NonNull View view) {
            super(view);
            img_fk = view.findViewById(R.id.img_fk);
        }
    }

    /**
     * Callback taking a row position, stored by setOnClickListener.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
