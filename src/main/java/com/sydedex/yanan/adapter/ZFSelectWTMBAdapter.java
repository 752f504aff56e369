/*
 * Shows an array of strings, one per row in a single TextView, and reports the index of a tapped
 * row to an optional OnClickItemListener. setData must supply a non-null array before layout,
 * because getItemCount returns mData.length without a check. The listener may be set or left null
 * at any time, since each click checks it.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;

public class ZFSelectWTMBAdapter extends RecyclerView.Adapter<ZFSelectWTMBAdapter.MyViewHolder> {

    private String[] mData;
    private Context mContext;


    public ZFSelectWTMBAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(String[] data) {
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_wtmb, parent, false);
        return new MyViewHolder(inflate);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes the array directly, so the row count and indices match mData exactly.
        holder.txt_wt.setText(mData[position]);

        // A new listener replaces the previous one on each rebind and reports the position
        // captured at that bind. It reads onClickItemListener at click time, so a listener set
        // after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null){
                    onClickItemListener.onClickItemListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.length;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_wt;
        public MyViewHolder( View itemView) {
            super(itemView);
            txt_wt = itemView.findViewById(R.id.txt_wt);
        }
    }

    public interface OnClickItemListener{
        void onClickItemListener(int position);
    }

    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }
}
