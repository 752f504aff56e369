/*
 * Shows a list of strings as single-label rows, or one blank-layout row when the list is empty,
 * and reports a tapped row by its string rather than its index. setData must run before the first
 * count because mData starts null. getItemCount sets showEmptyView, which getItemViewType and
 * onBindViewHolder read afterwards.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.List;

public class CommonHAdapter extends RecyclerView.Adapter<CommonHAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;//普通Item View
    private static final int TYPE_EMPTY = 2;//空白Item View

    private boolean showEmptyView = false;//是否展示空白ItemView
    List<String> mData;
    Context mContext;

    //接口
    private OnClickListener onClickListener;

    public CommonHAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<String> mData) {
        this.mData = mData;
    }

    //自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView common_h_name;

        public ViewHolder(View view) {
            super(view);
            common_h_name = (TextView) view.findViewById(R.id.common_h_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            //创建空白布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_h, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // Looks up the string at the bound position when clicked, so the listener gets the
            // row's text; nothing happens while no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {//接口不为null
                        onClickListener.onclick(mData.get(position));//调用接口的onclick方法
                    }
                }
            });
            holder.common_h_name.setText(mData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        //Item为Empty时也要显示一条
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
        // The type depends only on the flag from the last count, so every position gets the same
        // type.
        if (showEmptyView) {//当需要显示空白的时候
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    //提供set方法
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        /**
         * Receives the tapped row's text from mData.
         */
        void onclick(String selectName);
    }
}
