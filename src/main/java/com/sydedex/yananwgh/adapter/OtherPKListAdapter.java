/*
 * Lists QiData entries by their getLname text and passes a tapped row's position to an optional
 * listener. An empty list yields one empty-state row. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder read afterwards. So the count must be taken first in each
 * pass, as RecyclerView does.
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
import com.sydedex.yananwgh.bean.QiData;

import java.util.List;

public class OtherPKListAdapter extends RecyclerView.Adapter<OtherPKListAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;

    Context mContext;
    /**
     * Has no default, so setData must run before the list is laid out, since getItemCount calls
     * size() on it. setData keeps the caller's list itself.
     */
    private List<QiData> mData;

    public void setData(List<QiData> mData) {
        this.mData = mData;
    }

    public OtherPKListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout reuses ViewHolder. pk_name is never written there, because binding is
        // skipped while showEmptyView is true.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_other_pk, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.pk_name.setText(mData.get(position).getLname());
            // Captures this bind's position, which indexes mData when the listener receives it.
            // The listener field is read only at tap time.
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
        // Example: 5 entries give 5 rows with showEmptyView false, and 0 entries give 1 row with
        // showEmptyView true.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    /**
     * 重写这个方法，加入两种ViewType逻辑
     */
    @Override
    public int getItemViewType(int position) {
        // Depends on the flag set by the latest getItemCount call.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * Caches the single text view that shows the entry's getLname value.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView pk_name;

        public ViewHolder(@NonNull View view) {
            super(view);
            pk_name = view.findViewById(R.id.pk_name);
        }
    }

    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
