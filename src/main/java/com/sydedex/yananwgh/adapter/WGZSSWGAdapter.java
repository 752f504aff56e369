/*
 * Shows the user names of a list of WgryData entries in a RecyclerView, or a single empty-state
 * row when the list has no entries. getItemCount decides which case applies and records it in
 * showEmptyView. getItemViewType then reads that flag to pick one of two layouts, and
 * onBindViewHolder reads it to skip setting the name. Row taps are passed out as adapter positions
 * to the listener registered through setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WgryData;

import java.util.ArrayList;
import java.util.List;

//所属网格列表的adapter
public class WGZSSWGAdapter extends RecyclerView.Adapter<WGZSSWGAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//列表为空的情况
    /**
     * Written only by getItemCount and read by getItemViewType and onBindViewHolder; it is true
     * exactly when the list was empty at the last count.
     */
    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int posiot);
    }

    private List<WgryData> data = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and tells the RecyclerView nothing, so the caller has
     * to notify the adapter after swapping lists.
     */
    public void setData(List<WgryData> data) {
        this.data = data;
    }

    public WGZSSWGAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 用于创建一个ViewHolder，就是返回onBindViewHolder方法中的holder
     */
    @Override
    public WGZSSWGAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts build the same ViewHolder type; for the empty layout its wg_name lookup is
        // never used, because binding skips the name when showEmptyView is set.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgry_name, parent, false);
            return new WGZSSWGAdapter.ViewHolder(view);
        }
    }

    /**
     * 对RecyclerView子项数据进行赋值，在每个子项被滚动到屏幕内的时候执行，通过position获取该子项应该有的数据
     */
    @Override
    public void onBindViewHolder(WGZSSWGAdapter.ViewHolder holder, final int position) {
        // The listener is attached before the empty check, so tapping the placeholder row also
        // reports position 0; the position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });
        if (!showEmptyView){
            holder.wg_name.setText(data.get(position).getUserName());
        }
    }

    /**
     * 告知有多少个子项
     */
    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder: size 0 returns 1 with the flag
        // set, while size 3 returns 3 with the flag cleared.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount having run first in the current layout pass, since the flag is
        // only updated there.
        if (showEmptyView) {
            return WGZSSWGAdapter.TYPE_EMPTY;
        } else {
            return WGZSSWGAdapter.TYPE_ITEM;
        }

    }

    public void setOnClickListener(WGZSSWGAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }
    //对内部的View进行实例化
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView wg_name;
       public ViewHolder(View view){
           super(view);
           wg_name = view.findViewById(R.id.wg_name_ha);

       }
    }
}
