/*
 * Feeds a RecyclerView with one row per WXYDLData entry, reusing the item_wxfw_csl row layout.
 * Each row shows the entry's name and its YDL count, both as text and as progress against an int
 * maximum from setMax. getItemCount records in showEmptyView whether the list is empty, and
 * getItemViewType and onBindViewHolder use that flag to show a single item_empty placeholder
 * instead of data rows. A registered OnClickListener receives the tapped row's position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WXYDLData;

import java.util.List;

public class WXFWYdlListAdapter extends RecyclerView.Adapter<WXFWYdlListAdapter.ViewHolder>{

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;

    List<WXYDLData> mData;
    Context mContext;
    /**
     * Shared maximum for every row's bar; it is 0 until setMax is called, and with a max of 0
     * ProgressBar clamps every row's progress to 0.
     */
    private int maxNum;

    public WXFWYdlListAdapter(Context context){
        this.mContext = context;
    }

    public void setData(List<WXYDLData> data){
        this.mData = data;
    }

    public void setMax(int num){
        this.maxNum = num;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxfw_csl, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView){
            // The max is applied before setProgress so the progress is clamped against the current
            // bound rather than one left on a reused holder.
            holder.pb_cod.setMax(maxNum);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.qx_name.setText(mData.get(position).getNAME());
            holder.csl_num.setText(mData.get(position).getYDLCOUNT()+"");

            // The count goes to the bar unchanged; for example, a count of 30 with a max of 120
            // fills a quarter of it.
            holder.pb_cod.setProgress(mData.get(position).getYDLCOUNT());

        }

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list from setData; zero entries still reports one row for the
        // placeholder.
        if (mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }
        showEmptyView = true;
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView qx_name,csl_num;
        ProgressBar pb_cod;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            qx_name = itemView.findViewById(R.id.qx_name);
            csl_num = itemView.findViewById(R.id.csl_num);
            pb_cod = itemView.findViewById(R.id.pb_cod);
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
