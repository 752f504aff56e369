package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.HbscRow;

import java.util.List;

/**
 * The handbook list: one row per HbscRow with its name, issuer and date; a tap reports the row's
 * position.
 */
public class ZFHBSCAdapter extends RecyclerView.Adapter<ZFHBSCAdapter.ViewHolder> {

    private final Context mContext;
    private List<HbscRow> mData;
    private OnClickItemListener onClickItemListener;

    public interface OnClickItemListener {
        void onclick(int position);
    }

    public ZFHBSCAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<HbscRow> data) {
        mData = data;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.onClickItemListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.zf_item_hbsc, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HbscRow row = mData.get(position);
        holder.hbsc_name.setText(row.getFgmc());
        holder.hbsc_fbdw.setText(row.getFbdw());
        holder.hbsc_time.setText(row.getCjsj());
        holder.itemView.setOnClickListener(v -> {
            if (onClickItemListener != null) {
                onClickItemListener.onclick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView hbsc_name;
        TextView hbsc_fbdw;
        TextView hbsc_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hbsc_name = itemView.findViewById(R.id.hbsc_name);
            hbsc_fbdw = itemView.findViewById(R.id.hbsc_fbdw);
            hbsc_time = itemView.findViewById(R.id.hbsc_time);
        }
    }
}
