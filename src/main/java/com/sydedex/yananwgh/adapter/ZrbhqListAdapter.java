/*
 * Lists BhqRow names, each with a check box; only the row at mPosition is ticked. When the data is
 * empty it shows one placeholder row from item_empty instead. getItemCount decides between the two
 * and leaves the choice in showEmptyView. getItemViewType and onBindViewHolder then read that
 * flag, so they depend on RecyclerView asking for the count first.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.BhqRow;

import java.util.List;

public class ZrbhqListAdapter extends RecyclerView.Adapter<ZrbhqListAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * No row has this index, so nothing is ticked until setPosition is called.
     */
    private int mPosition = -10;

    List<BhqRow> mData;
    Context mContext;

    public ZrbhqListAdapter(Context context){
        this.mContext = context;
    }

    public void setPosition(int position){
        this.mPosition = position;
    }

    /**
     * Must be set before the first layout, as getItemCount reads its size.
     */
    public void setData(List<BhqRow> data){
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false));
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_water_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The placeholder row shows no data, so nothing is bound for it.
        if (!showEmptyView){
            holder.sd_name.setText(mData.get(position).getCORP_NAME());
            holder.is_ckeck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Only the position is reported; the tick moves once setPosition is called
                        // and the rows are rebound.
                        onClickListener.onclick(position);
                    }
                }
            });
            // Set both ways because a reused row may still be ticked from an earlier position.
            if (mPosition == position){
                holder.is_ckeck.setChecked(true);
            }else {
                holder.is_ckeck.setChecked(false);
            }

        }

    }

    @Override
    public int getItemCount() {
        if (mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }
        // An empty list still yields one row, the placeholder.
        showEmptyView = true;
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView sd_name;
        CheckBox is_ckeck;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sd_name = itemView.findViewById(R.id.sd_name);
            is_ckeck = itemView.findViewById(R.id.is_ckeck);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView){
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }

    private OnClickListener onClickListener;
    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
