/*
 * Shows a fixed list of three report entries that needs no data source. Row taps are forwarded to
 * an optional OnClickListen with the tapped position. Titles are chosen by position alone.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;

public class ZFCompanyBGAdapter extends RecyclerView.Adapter<ZFCompanyBGAdapter.ViewHolder> {
    private Context mContext;
    private OnClickListen onClickListen;

    public ZFCompanyBGAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_company_bg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListen != null) {
                    onClickListen.onClickListen(position);
                }
            }
        });
        // Positions 1 and 2 get fixed titles. Position 0 sets none, so its title is whatever text
        // the view already holds, either from the layout or from an earlier bind if the view was
        // recycled.
        switch (position) {
            case 0:
                break;
            case 1:
                holder.title_bg.setText("问询笔录报告-001");
                break;
            case 2:
                holder.title_bg.setText("问询笔录报告-002");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the switch above only ever sees positions 0, 1 and 2.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bg_img;
        TextView title_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bg_img = itemView.findViewById(R.id.bg_img);
            title_bg = itemView.findViewById(R.id.title_bg);
        }
    }

    public void setOnClickListen(OnClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }

    /**
     * Receives the bound position of a tapped row. While no listener is set, taps are ignored.
     */
    public interface OnClickListen {
        void onClickListen(int pos);
    }
}
