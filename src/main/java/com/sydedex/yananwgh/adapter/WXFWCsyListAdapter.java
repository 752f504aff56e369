/*
 * Shows WxCsyData entries as numbered rows holding a name and a count, or a single empty-state row
 * when the list is empty. getItemCount records the empty case in showEmptyView, which
 * getItemViewType uses to pick the layout and onBindViewHolder uses to skip data binding. Row taps
 * are reported as positions to the listener set through setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WxCsyData;

import java.util.List;

public class WXFWCsyListAdapter extends RecyclerView.Adapter<WXFWCsyListAdapter.ViewHolder> {

    Context mContext;
    private WXFWCsyListAdapter.OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//列表为空的情况
    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int posiot);
    }

    /**
     * Has no initial value, and getItemCount calls size() on it, so setData must be called before
     * the RecyclerView first asks for the count.
     */
    List<WxCsyData> mData;

    /**
     * Keeps the given list reference, and the caller must notify the adapter afterwards.
     */
    public void setData(List<WxCsyData> mData) {
        this.mData = mData;
    }

    public WXFWCsyListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 用于创建一个ViewHolder，就是返回onBindViewHolder方法中的holder
     */
    @Override
    public WXFWCsyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty layout and the record layout share one ViewHolder class, but only record rows
        // are bound.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxfw_csy, parent, false);
            return new WXFWCsyListAdapter.ViewHolder(view);
        }
    }

    /**
     * 对RecyclerView子项数据进行赋值，在每个子项被滚动到屏幕内的时候执行，通过position获取该子项应该有的数据
     */
    @Override
    public void onBindViewHolder(WXFWCsyListAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // The displayed number is one-based: position 0 shows "1" and position 4 shows "5".
            holder.csy_bianhao.setText((position + 1)+"");
            holder.csy_name.setText(mData.get(position).getDWMC());
            // Concatenating with "" turns the count into text, because setText with a bare int
            // would be taken as a string resource id.
            holder.csy_num.setText(mData.get(position).getCSL()+"");

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives one placeholder row: 0 entries return 1 and set the flag,
        // while 6 entries return 6 and clear it.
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
        // Returns the type chosen by the most recent getItemCount call, which therefore has to run
        // first.
        if (showEmptyView) {
            return WXFWCsyListAdapter.TYPE_EMPTY;
        } else {
            return WXFWCsyListAdapter.TYPE_ITEM;
        }
    }

    public void setOnClickListener(WXFWCsyListAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView csy_name;
        TextView csy_num;
        TextView csy_bianhao;

        public ViewHolder(View view) {
            super(view);

            csy_name = view.findViewById(R.id.csy_name);
            csy_num = view.findViewById(R.id.csy_num);
            csy_bianhao = view.findViewById(R.id.csy_bianhao);
        }
    }
}
