/*
 * Lists Q entries by getLNAME, each with a status badge whose text comes from getISCB. A status
 * equal to "超标" gets one drawable and text colour, and any other value gets another. An empty list
 * yields one empty-state row. getItemCount sets showEmptyView, which getItemViewType and
 * onBindViewHolder read afterwards, so the count must be taken first in each pass. Taps report the
 * row position to an optional listener.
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
import com.sydedex.yananwgh.bean.Q;

import java.util.List;

public class QYFQPKListAdapter extends RecyclerView.Adapter<QYFQPKListAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    Context mContext;
    /**
     * Has no default, so setData must run before the list is laid out, since getItemCount calls
     * size() on it. setData keeps the caller's list itself.
     */
    private List<Q> mData;

    public void setData(List<Q> datas) {
        this.mData = datas;
    }

    public QYFQPKListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout reuses ViewHolder, but its text views are never written, because
        // binding is skipped while showEmptyView is true.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qy_pk_fq_list, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.qy_pk_name.setText(mData.get(position).getLNAME());

            // equals is called on getISCB(), so a null status throws. Any other string, including
            // an empty one, takes the else styling. Both branches set the background and the text
            // colour, so a recycled badge never keeps the other style.
            if (mData.get(position).getISCB().equals("超标")){
                holder.iscb.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szwdb));
                holder.iscb.setTextColor(mContext.getResources().getColor(R.color.ydy_cb));
            }else {
                holder.iscb.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szdb));
                holder.iscb.setTextColor(mContext.getResources().getColor(R.color.shuisan));
            }
            // The badge shows the raw status string, whichever styling branch ran.
            holder.iscb.setText(mData.get(position).getISCB());

            // Captures this bind's position, which indexes mData when the listener receives it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 entries give 4 rows with showEmptyView false, and 0 entries give 1 row with
        // showEmptyView true.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the flag set by the latest getItemCount call.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    /**
     * Caches the name view and the status badge view that each row fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView qy_pk_name;
        TextView iscb;

        public ViewHolder(@NonNull View view) {
            super(view);
            qy_pk_name = view.findViewById(R.id.qy_pk_name);
            iscb = view.findViewById(R.id.iscb);
        }
    }

    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
