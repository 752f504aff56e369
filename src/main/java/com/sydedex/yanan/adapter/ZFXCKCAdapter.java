/*
 * Shows a list of Row records, one item_xckc row per record with its getEntername value, and
 * reports taps back by position. The owner supplies the list with setData and an optional OnClick
 * callback, and the adapter only reads that list.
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
import com.sydedex.yanan.bean.Row;

import java.util.ArrayList;

public class ZFXCKCAdapter extends RecyclerView.Adapter<ZFXCKCAdapter.MyViewHolder> {

    /**
     * Must be set through setData before the RecyclerView asks for the count, since getItemCount
     * and binding read it directly.
     */
    private ArrayList<Row> mData;
    private Context context;
    private OnClick onClick;

    public ZFXCKCAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so callers trigger a refresh
     * themselves after changing data.
     */
    public void setData(ArrayList<Row> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public ZFXCKCAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_xckc, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ZFXCKCAdapter.MyViewHolder holder, int i) {
        // The anonymous listener captures this copy, so it reports the position the row had when
        // it was last bound.
        int position = i;
        holder.companyName.setText(mData.get(i).getEntername());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) onClick.setOnItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView companyName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            companyName = itemView.findViewById(R.id.company_name);
        }
    }

    public void setOnItemClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void setOnItemClickListener(int position);
    }

}
