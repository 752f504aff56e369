/*
 * Shows up to three fixed data-category entries, each with its own icon and label chosen by row
 * position, and the row count comes from an integer set through setData. A positive count gives
 * that many item rows, and zero or less gives a single empty-layout row. getItemCount records this
 * choice in showEmptyView before getItemViewType and onBindViewHolder read it. Row clicks report
 * their position to the registered listener.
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

public class ZXSJAdpater extends RecyclerView.Adapter<ZXSJAdpater.ViewHolder> {
    Context mContext;
    /**
     * A value of 3 matches the three labelled positions; larger values add rows at positions 3 and
     * up, which get no icon or label.
     */
    int mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Stores the count only; the caller must notify the adapter for the new count to take effect.
     */
    public void setData(int data){
        this.mData=data;
    }
    public ZXSJAdpater(Context context) {
        this.mContext = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
            if (viewType == TYPE_EMPTY) {
                view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_zxsj, parent, false);
            }
            return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set before the empty check, so the empty row also reports position 0 on click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onclick(position);
                }
            }
        });
            if (!showEmptyView) {

                // Position alone picks the entry: 0 is automatic monitoring data, 1 is manual
                // monitoring data and 2 is supervisory monitoring data, each with its own
                // drawable.
                switch (position){
                    case 0:
                        holder.img_zxsj.setBackgroundResource(R.drawable.hbzw);
                        holder.txt_zxsj.setText("自动监测数据");
                        break;
                    case 1:
                        holder.img_zxsj.setBackgroundResource(R.drawable.yqyd);
                        holder.txt_zxsj.setText("人工监测数据");
                        break;
                    case 2:
                        holder.img_zxsj.setBackgroundResource(R.drawable.hjzf);
                        holder.txt_zxsj.setText("监督性监测数据");
                        break;
                }

            }
    }

    @Override
    public int getItemCount() {
        // mData 3 gives three labelled rows at positions 0 to 2. mData 0 gives one row that is
        // drawn with the empty layout.
        if(mData>0){
            showEmptyView = false;
            return  mData;
        }else{
            showEmptyView = true; // 显示空布局
            return  1;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // Uses the flag set by the latest getItemCount call to pick the layout.
        if (showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_zxsj;
        TextView txt_zxsj;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_zxsj=itemView.findViewById(R.id.img_zxsj);
            txt_zxsj=itemView.findViewById(R.id.txt_zxsj);
        }
    }
    private ZJLLQYAdapter.OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(ZJLLQYAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
