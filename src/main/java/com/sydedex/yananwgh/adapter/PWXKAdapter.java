/*
 * Lists PwxkRow entries, each showing its getPwdwmc text and a second line joining getCity and
 * getXian. An empty list yields one empty-state row. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder read afterwards, so the count must be taken first in each
 * pass. Taps report the row position to an optional listener.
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
import com.sydedex.yananwgh.bean.PwxkRow;

import java.util.List;

public class PWXKAdapter extends RecyclerView.Adapter<PWXKAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;


    Context mContext;
    /**
     * Has no default, so setData must run before the list is laid out, because getItemCount calls
     * size() on it.
     */
    private List<PwxkRow> mDataList;

    public void setData(List<PwxkRow> datas) {
        this.mDataList = datas;
    }

    public PWXKAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // The empty layout reuses ViewHolder, but its text views are never written, because
            // binding is skipped while showEmptyView is true.
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pwxk, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The click reports the position of this bind, which indexes mDataList. The listener
            // field is read only when the tap happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.qy_name.setText(mDataList.get(position).getPwdwmc());
            // Example: getCity "A" and getXian "B" produce "A: B". String concatenation renders a
            // null part as the text "null".
            holder.qy_wg.setText(mDataList.get(position).getCity() + ": " + mDataList.get(position).getXian());
        }
    }

    @Override
    public int getItemCount() {
        // Example: 2 entries give 2 rows, and an empty list gives 1 row with showEmptyView set.
        if (mDataList.size() > 0) {
            showEmptyView = false;
            return mDataList.size();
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
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * Caches the two text views that each row fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView qy_name;
        TextView qy_wg;

        public ViewHolder(@NonNull View view) {
            super(view);
            qy_name = view.findViewById(R.id.qy_name);
            qy_wg = view.findViewById(R.id.qy_wg);
        }
    }

    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
