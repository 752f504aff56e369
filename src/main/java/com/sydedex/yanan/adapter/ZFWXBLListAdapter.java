/*
 * Lists XCKCRow records, binding three text values per row. The row index goes to two optional
 * callbacks: one for a tap on the row and one for a tap on the xckc_delete view. setData must
 * supply the list before layout, since getItemCount calls mData.size(). Both callbacks are read at
 * click time, so they may be set before or after binding.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.XCKCRow;

import java.util.List;

public class ZFWXBLListAdapter extends RecyclerView.Adapter<ZFWXBLListAdapter.ViewHolder> {

    /**
     * These fields are package-private, so other classes in this package can read or replace them
     * directly, not only through setData.
     */
    Context mContext;
    List<XCKCRow> mData;

    public ZFWXBLListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<XCKCRow> data) {
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_xckc_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both listeners are recreated on each bind with the position captured now. The delete
        // view has its own click listener, so a tap on it goes to the delete callback and not to
        // the row callback.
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

        // The values from the three getters go straight into kcqy, kcbh and rw_start_time with no
        // formatting, so a null value shows as an empty field.
        holder.kcqy.setText(mData.get(position).getWrymc());
        holder.kcbh.setText(mData.get(position).getWrybh());
        holder.rw_start_time.setText(mData.get(position).getKckssj());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_delete, kcqy, kcbh, rw_start_time;

        public ViewHolder(View itemView) {
            super(itemView);


            tv_delete = itemView.findViewById(R.id.xckc_delete);
            kcqy = itemView.findViewById(R.id.kcqy);
            kcbh = itemView.findViewById(R.id.kcbh);
            rw_start_time = itemView.findViewById(R.id.rw_start_time);

        }
    }

    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(int position);


    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }
}
