/*
 * Lists YDJZListData entries, each row showing a code and a creation time, with the tapped row's
 * index passed to an optional listener. When the list is empty, one placeholder row is drawn
 * instead. getItemCount records that case in showEmptyView, and getItemViewType and
 * onBindViewHolder read the flag afterwards, so they depend on the count being taken first.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.YDJZListData;

import java.util.ArrayList;
import java.util.List;

public class YDJCAdapter extends RecyclerView.Adapter<YDJCAdapter.ViewHolder> {
    Context mContext;
    private List<YDJZListData> mData = new ArrayList<>();
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//空

    private boolean showEmptyView = false;//是否显示空数据布局
    public YDJCAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference; the caller must notify after setting it, and a null list
     * makes getItemCount throw.
     */
    public void setData(List<YDJZListData> list){
        this.mData = list;
    }

    @NonNull
    @Override
    public YDJCAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY gets the placeholder layout; every other type gets the item_ydjc row layout.
        if (viewType == TYPE_EMPTY) {//空数据View
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ydjc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YDJCAdapter.ViewHolder holder, int position) {
        // Skips the placeholder, whose position 0 has no entry, so mData.get would throw.
        if (showEmptyView) {
            return;
        }
        //全条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index captured at bind time; with no listener the tap does nothing.
                if (onClickListener != null) onClickListener.onclick(position);
            }
        });
        holder.txt_title.setText(mData.get(position).getCODE());
        holder.cjsj.setText(mData.get(position).getCREATETIME());
    }

    @Override
    public int getItemCount() {
        // 0 entries give 1 placeholder item; 6 entries give 6 rows.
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
        // Every position gets the type chosen by the latest getItemCount call.
        if (showEmptyView) return TYPE_EMPTY;
        else return TYPE_ITEM;
    }

    /**
     * Finds four views once per inflated view; onBindViewHolder fills only txt_title and cjsj.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView smms;
        ImageView ydjc_icon;
        TextView txt_title;
        TextView cjsj;
        public ViewHolder(@NonNull View view) {
            super(view);
            ydjc_icon = view.findViewById(R.id.ydjc_icon);
            txt_title = view.findViewById(R.id.txt_title);
            cjsj = view.findViewById(R.id.cjsj);
            smms = view.findViewById(R.id.smms);
        }
    }

    private YDJCAdapter.OnClickListener onClickListener;

    public void setOnClickListener(YDJCAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
