/*
 * Shows a list of strings as selectable rows where the position held in currten is drawn with the
 * selected background and all others with the unselected one; an empty list shows one blank-layout
 * row instead. setData must run before the first count because mData starts null, and getItemCount
 * sets the showEmptyView flag that the view type and binding read. Taps report the row position;
 * moving the highlight is left to the caller through setCurrten.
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

public class CommonZHCMapAdapter extends RecyclerView.Adapter<CommonZHCMapAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;//普通Item View
    private static final int TYPE_EMPTY = 2;//空白Item View

    private boolean showEmptyView = false;//是否展示空白ItemView
    List<String> mData;
    Context mContext;
    /**
     * Index of the highlighted row; the default 0 highlights the first row until setCurrten is
     * called.
     */
    private int currten = 0;

    //接口
    private OnClickListener onClickListener;

    public CommonZHCMapAdapter(Context mContext) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_zhcmap, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The position is captured at bind time and the tap is ignored while no listener is
            // set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {//接口不为null
                        onClickListener.onclick(position);//调用接口的onclick方法
                    }
                }
            });
            // Both branches set a background so a recycled row never keeps a previous highlight.
            if (currten==position){
                holder.itemView.setBackgroundResource(R.drawable.btn_shape_onclick);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.btn_shape_no_onclick);
            }
            holder.common_h_name.setText(mData.get(position));
        }
    }

    public void setCurrten(int currten) {
        // Only stores the index; rows already on screen change only after the caller notifies the
        // adapter and they are bound again.
        this.currten = currten;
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
         * The argument is the tapped row's position.
         */
        void onclick(int selectName);
    }
}
