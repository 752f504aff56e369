/*
 * Lists DMCBWData readings in a RecyclerView, one item_dm_cb_list_two row per entry showing time,
 * WRW, VALUE and CBBS, or a single yj_item_empty placeholder when the list is empty. getItemCount
 * picks between the two by setting showEmptyView. getItemViewType and onBindViewHolder rely on
 * that flag, since RecyclerView asks for the count before typing and binding rows. Row taps are
 * forwarded as an index to the registered OnClickListener.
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
import com.sydedex.yananwgh.bean.DMCBWData;

import java.util.ArrayList;
import java.util.List;

public class DMListAdapter extends RecyclerView.Adapter<DMListAdapter.ViewHolder> {
    Context mContext;

    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Starts empty so the placeholder is shown until setData supplies readings.
     */
    private List<DMCBWData> data = new ArrayList<>();

    public DMListAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Keeps the given reference and does not notify; a null list would make getItemCount throw,
     * and the caller must refresh to show changes.
     */
    public void setData(List<DMCBWData> datas){
        this.data = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if( viewType == TYPE_EMPTY){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view1);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dm_cb_list_two, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The listener gets the index captured when the row was bound, so after list changes
            // the adapter must be refreshed for indices to stay in step.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
            // The shown time is the MONITORTIME string with ":00" appended; a stored value of 08
            // is shown as 08:00.
            holder.time_qlz.setText(data.get(position).getMONITORTIME()+":00");
            holder.txt_wrw_content.setText(data.get(position).getWRW());
            holder.txt_xz_num.setText(data.get(position).getVALUE());
            holder.txt_bs_num.setText(data.get(position).getCBBS());
        }

    }

    @Override
    public int getItemCount() {
        // An empty list reports one row instead of zero, so the placeholder layout is displayed.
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
        TextView time_qlz;
        TextView txt_wrw_content;
        TextView txt_xz_num;
        TextView txt_bs_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            time_qlz = itemView.findViewById(R.id.time_qlz);
            txt_wrw_content = itemView.findViewById(R.id.txt_wrw_content);
            txt_xz_num = itemView.findViewById(R.id.txt_xz_num);
            txt_bs_num = itemView.findViewById(R.id.txt_bs_num);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onclickListener){
        this.onClickListener = onclickListener;
    }
}
