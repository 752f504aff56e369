/*
 * Lists Wgxx entries in a RecyclerView, one item_sswg row per entry showing getWGMC, or a single
 * yj_item_empty placeholder when the list is empty. getItemCount picks the mode by setting
 * showEmptyView, which getItemViewType and onBindViewHolder read afterwards, relying on
 * RecyclerView asking the count first. A tap anywhere on a data row reports its index to the
 * registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.Wgxx;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    Context mContext;

    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Starts as an empty list so getItemCount works before setData is called, showing the
     * placeholder.
     */
    private List<Wgxx> data = new ArrayList<>();

    public ContactsAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Replaces the list reference without notifying; a null argument would make getItemCount
     * throw, and the caller must refresh the adapter to see the new entries.
     */
    public void setData(List<Wgxx> datas){
        this.data = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if( viewType == TYPE_EMPTY){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view1);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sswg, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.wg_name_ha.setText(data.get(position).getWGMC());
            // The whole row is the tap target, and the index passed on is the one captured when
            // this row was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the placeholder is inflated and bound with
        // nothing filled in.
        if(data.size() >0){
            showEmptyView = false;
            return data.size();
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
        TextView wg_name;
        TextView wg_name_ha;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wg_name = itemView.findViewById(R.id.wg_name);
            wg_name_ha = itemView.findViewById(R.id.wg_name_ha);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onclickListener){
        this.onClickListener = onclickListener;
    }
}
