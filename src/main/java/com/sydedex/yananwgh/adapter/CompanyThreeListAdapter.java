/*
 * Lists WrwRow entries in a RecyclerView as rows showing getWrlxName with a checkbox, falling back
 * to one placeholder row when there is nothing to show. The showEmptyView flag is written in
 * getItemCount and read by getItemViewType and onBindViewHolder, so it depends on the count being
 * taken first during layout. One row at most is checked: the one whose index equals mPosition.
 * Checkbox taps are passed as an index to the OnClickListener, which is expected to call
 * setPosition.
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
import com.sydedex.yananwgh.bean.WrwRow;

import java.util.List;

public class CompanyThreeListAdapter extends RecyclerView.Adapter<CompanyThreeListAdapter.ViewHolder> {
    Context mContext;
    List<WrwRow> mData;

    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * -10 is never a valid row index, so with this start value all checkboxes begin unchecked.
     */
    private int mPosition = -10;

    public CompanyThreeListAdapter(Context context) {
        this.mContext = context;
    }

    public void setPosition(int p){
        this.mPosition = p;
    }

    /**
     * Keeps the given reference and sends no change notice; mData is null until this runs, and
     * getItemCount would then throw, so call it before the list is attached.
     */
    public void setData(List<WrwRow> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if( viewType == TYPE_EMPTY){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(view1);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_water_select, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.sd_name.setText(mData.get(position).getWrlxName());
            // The index is captured at bind time; if the list changes without a refresh, the
            // reported index can point at a different entry.
            holder.is_ckeck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
            // Both branches are needed because a recycled holder may still carry the checked state
            // of the row it showed before; with mPosition 0, only the first row ends up checked.
            if(mPosition == position){
                holder.is_ckeck.setChecked(true);
            }else{
                holder.is_ckeck.setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        // When the list has no entries the count is 1, not 0, so the single placeholder row is
        // created and bound with nothing filled in.
        if(mData.size() >0){
            showEmptyView = false;
            return mData.size();
        }else{
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sd_name;
        CheckBox is_ckeck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sd_name = itemView.findViewById(R.id.sd_name);
            is_ckeck = itemView.findViewById(R.id.is_ckeck);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onclickListener){
        this.onClickListener = onclickListener;
    }
}
