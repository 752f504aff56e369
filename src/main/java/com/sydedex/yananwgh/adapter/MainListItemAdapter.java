/*
 * Shows OaMainList entries as image-and-name rows and falls back to a single no-data row when the
 * list is empty. getItemCount returns the row count and updates showEmptyView. getItemViewType and
 * onBindViewHolder both branch on that flag, so the count must be read first for the current list.
 * A tap on a row reports its bind-time position to the OnClickListener given through
 * setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class MainListItemAdapter extends RecyclerView.Adapter<MainListItemAdapter.ViewHolder> {

    Context mContext = null;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示
    /**
     * The non-null empty default lets getItemCount run before any data arrives. A null argument to
     * setData would make it throw.
     */
    private List<OaMainList> data = new ArrayList<>();


    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public MainListItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the list reference without copying or notifying, so the caller must trigger a redraw.
     */
    public void setData(List<OaMainList> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new ViewHolder(view);
        } else {
            // Item rows inflate with the parent's context, while the placeholder uses mContext.
            // Both pass attachToRoot false so that RecyclerView attaches the view itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_oa, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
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
            // getPicture's value is boxed by Integer.valueOf, so Glide loads it as a drawable
            // resource id.
            Glide.with(mContext).load(Integer.valueOf(data.get(position).getPicture())).into(holder.img_picture);
            holder.main_name.setText(data.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // Example: four entries give four rows; zero entries give one row of item_no_data.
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

        AppCompatImageView img_picture;
        AppCompatTextView main_name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so rebinding a recycled row reuses them.
            img_picture = itemView.findViewById(R.id.img_picture);
            main_name = itemView.findViewById(R.id.main_name);

        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MainListItemAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
