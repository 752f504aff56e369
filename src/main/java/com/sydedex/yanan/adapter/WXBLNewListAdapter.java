/*
 * Binds a list of WXBLRow records to rows that show three text fields. Taps on a row, or on the
 * row's delete control, go out through two optional callbacks. The adapter only stores the data
 * and the listeners and forwards the bound position. Removing an entry and refreshing the list are
 * left to whoever owns the callback. setData must come before the first layout, since getItemCount
 * reads mData.size().
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.WXBLRow;

import java.util.List;

public class WXBLNewListAdapter extends RecyclerView.Adapter<WXBLNewListAdapter.ViewHolder> {
    private WXBLNewListAdapter.OnDeleteClickLister mDeleteClickListener;
    private WXBLNewListAdapter.OnClickListener onClickListener;
    List<WXBLRow> mData;
    Context mContext;


    public WXBLNewListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WXBLRow> data) {
        mData = data;
    }
    /**
     * Callback for a row's delete control. It receives the position the row was bound at.
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(int position);
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    @NonNull
    @Override
    public WXBLNewListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_xckc_list, parent, false);
        return new WXBLNewListAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WXBLNewListAdapter.ViewHolder holder, int position) {
        // The delete control has its own click handler, so a tap on it is consumed there and does
        // not also fire the row click below. Both handlers report the position passed to this bind
        // call. That value is refreshed only when the row is bound again.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onclick(position);
                }
            }
        });
        // The three text fields come from getWrymc, getHbbm and getKssj of the same row object.
        holder.kcqy.setText(mData.get(position).getWrymc());
        holder.kcbh.setText(mData.get(position).getHbbm());
        holder.rw_start_time.setText(mData.get(position).getKssj());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_delete;
        TextView kcqy;
        TextView kcbh;
        TextView rw_start_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_delete = itemView.findViewById(R.id.xckc_delete);
            kcqy = itemView.findViewById(R.id.kcqy);
            kcbh = itemView.findViewById(R.id.kcbh);
            rw_start_time = itemView.findViewById(R.id.rw_start_time);

        }
    }

    public void setOnDeleteClickListener(WXBLNewListAdapter.OnDeleteClickLister listener) {
        mDeleteClickListener = listener;
    }

    public void setOnClickListener(WXBLNewListAdapter.OnClickListener listener) {
        onClickListener = listener;
    }
}
