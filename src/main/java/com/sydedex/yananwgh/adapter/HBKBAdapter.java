/*
 * Binds a list of HbkbRow records to RecyclerView rows, or one placeholder row from yj_item_empty
 * when the list is empty. getItemCount sets showEmptyView as a side effect, and getItemViewType
 * and onBindViewHolder read it afterwards, so the count must be taken first, as RecyclerView does.
 * Each data row shows an icon picked by kblx, the file name and the creation time. A tap reports
 * the row's position to the listener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.HbkbRow;

import java.util.List;

public class HBKBAdapter extends RecyclerView.Adapter<HBKBAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    /**
     * Held by reference from setData, and getItemCount reads its size, so it must be set before
     * the adapter is attached.
     */
    private List<HbkbRow> mData;

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public HBKBAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(List<HbkbRow> data) {
        // Nothing here calls notifyDataSetChanged, so the caller must do so after swapping the
        // list.
        this.mData = data;
    }

    // 创建ViewHolder
    @Override
    public HBKBAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hbkb_list, parent, false);
        return new ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(HBKBAdapter.ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The listener keeps the position of this bind, so a tap reports the index the row had
            // when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // A kblx of "0" picks hb_sd and any other value picks hb_dq; equals is called on the
            // value itself, so it must be non-null.
            if(mData.get(position).getKblx().equals("0")) {
                holder.kb_icon.setBackgroundResource(R.drawable.hb_sd);
            } else {
                holder.kb_icon.setBackgroundResource(R.drawable.hb_dq);
            }
            holder.kb_name.setText(mData.get(position).getFileName());
            holder.hbkb_time.setText(mData.get(position).getCreateTime());
        }
    }

    // 获取item数量
    @Override
    public int getItemCount() {
        // Example: three rows give 3 and clear the flag, while an empty list gives 1 and sets it,
        // so the lone position 0 becomes the placeholder.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    // 返回对应的ViewType
    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    // 自定义ViewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView hbkb_time;
        TextView kb_name;
        ImageView kb_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            kb_icon = itemView.findViewById(R.id.kb_icon);
            kb_name = itemView.findViewById(R.id.kb_name);
            hbkb_time = itemView.findViewById(R.id.hbkb_time);

        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {

        void onclick(int pos);


    }
}
