/*
 * Lists ZFCompanyRow records, one row per record, each showing a single time value from getKckssj.
 * Row taps go to an optional OnClickListen with the bound position, which indexes the same list
 * passed to setData. setData stores the reference without notifying, so it must be called before
 * the count is first read.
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
import com.sydedex.yanan.bean.ZFCompanyRow;

import java.util.List;

public class ZFCompanyDetailsAdapter extends RecyclerView.Adapter<ZFCompanyDetailsAdapter.ViewHolder> {
    private Context mContext;
    private List<ZFCompanyRow> mData;
    private OnClickListen onClickListen;

    public ZFCompanyDetailsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ZFCompanyRow> data) {
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_company_details, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener is read at tap time, so setting it after binding still works, and taps are
        // ignored while it is null. The reported position is fixed at this bind and changes only
        // on a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListen != null) {
                    onClickListen.onClickListen(position);
                }
            }
        });

        holder.item_time_jl.setText(mData.get(position).getKckssj());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_time_jl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_time_jl = itemView.findViewById(R.id.item_time_jl);
        }
    }

    public void setOnClickListen(OnClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * This is a separate nested type from the same-named interface in ZFCompanyBGAdapter. The two
     * are not interchangeable.
     */
    public interface OnClickListen {
        void onClickListen(int pos);
    }
}
