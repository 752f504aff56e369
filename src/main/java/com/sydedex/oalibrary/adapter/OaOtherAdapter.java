/*
 * Lists OaMainList entries as rows with a Glide-loaded icon, a name, and a description line, or
 * one no-data row when the list is empty. getItemCount sets showEmptyView, and getItemViewType and
 * onBindViewHolder read it, so the count must be taken first, which RecyclerView does. setData
 * replaces the list reference without any notify. Tapping a row passes its bound position to the
 * listener from setOnClickListener.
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

public class OaOtherAdapter extends RecyclerView.Adapter<OaOtherAdapter.ViewHolder> {
    /**
     * True only after getItemCount has seen an empty list; it makes every position use TYPE_EMPTY.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    Context mContext;


    private List<OaMainList> data = new ArrayList<>();

    /**
     * The caller's list is used directly and the view is not refreshed, so a notify call must
     * follow.
     */
    public void setData(List<OaMainList> data) {
        this.data = data;
    }

    public OaOtherAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {//空布局
            // The placeholder inflates with mContext, while normal rows use the parent's context.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_other, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) { // 当前不是空布局，正常绑定数据

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // position is fixed at bind time; if entries are inserted or removed
                        // without a rebind, the index reported can refer to a different entry.
                        onClickListener.onclick(position);
                    }
                }
            });

            // Glide fetches the picture in the background and sets it on other_icon; the request
            // is tied to mContext.
            Glide.with(mContext).load(data.get(position).getPicture()).into(holder.other_icon);
            holder.other_name.setText(data.get(position).getName());
            // des is shown as plain text here, unlike OASchMenuAdapter, where the same value is
            // parsed as a colour.
            holder.other_des.setText(data.get(position).getDes());

        }
    }

    @Override
    public int getItemCount() {
        // One entry gives one row; zero entries still give one row, the placeholder, and set the
        // flag.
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

        AppCompatImageView other_icon;
        AppCompatTextView other_name;
        AppCompatTextView other_des;

        public ViewHolder(View itemView) {
            super(itemView);
            other_icon = itemView.findViewById(R.id.other_icon);
            other_name = itemView.findViewById(R.id.other_name);
            other_des = itemView.findViewById(R.id.other_des);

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
