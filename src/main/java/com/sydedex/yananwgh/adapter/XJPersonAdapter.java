/*
 * Lists String entries with a tap callback per row, or one placeholder row when the list is empty.
 * getItemCount sets showEmptyView, and getItemViewType and onBindViewHolder read it afterwards, so
 * both depend on the count being taken first. Binding only attaches the click listener; the text
 * views the holder finds keep whatever the layout gives them.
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

import java.util.ArrayList;
import java.util.List;

public class XJPersonAdapter extends RecyclerView.Adapter<XJPersonAdapter.ViewHolder> {
    Context mContext;
    private List<String> data = new ArrayList<>();

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//空

    private boolean showEmptyView = false;//是否显示空数据布局
    private OnClickListener onClickListener;

    public XJPersonAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list as is; the caller must notify the adapter to redraw, and a null
     * list makes getItemCount throw.
     */
    public void setData(List<String> data){
        this.data = data;
    }

    @Override
    public XJPersonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_EMPTY gets the placeholder layout; both layouts use the same ViewHolder.
        if (viewType == TYPE_EMPTY) {//空数据View
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xj_person_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The placeholder row gets no click listener, so tapping it never calls onclick.
        if (showEmptyView) {
            return;
        }

        //全条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured at bind time; a null listener means taps do
                // nothing.
                if (onClickListener != null)
                    onClickListener.onclick(position);
            }
        });



    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_wrw;
        TextView time_qlz;
        TextView txt_nd;
        TextView txt_xz_num;
        TextView txt_bs_num;
        public ViewHolder(@NonNull View view) {
            super(view);
            txt_wrw = view.findViewById(R.id.txt_wrw);
            time_qlz = view.findViewById(R.id.time_qlz);
            txt_nd = view.findViewById(R.id.txt_nd);
            txt_xz_num = view.findViewById(R.id.txt_xz_num);
            txt_bs_num = view.findViewById(R.id.txt_bs_num);
        }
    }

    @Override
    public int getItemCount() {
        // With 0 strings the count is 1, the placeholder; with 3 strings it is 3 normal rows.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position and returns the type picked by the last getItemCount call.
        if (showEmptyView) return TYPE_EMPTY;
        else return TYPE_ITEM;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
