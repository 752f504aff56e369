/*
 * Shows UserListData entries by username, with two separate callbacks. A tap on the whole row goes
 * to OnClickListener, and a tap on the view_sc_history view goes to OnDelClickListener, each given
 * the row's index. getItemCount decides emptiness and stores it in showEmptyView, which
 * getItemViewType and onBindViewHolder read, so an empty list renders as a single empty-layout
 * row. Callers set the data and listeners through the setters and must notify the adapter after
 * replacing the list.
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
import com.sydedex.yananwgh.bean.UserListData;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.ViewHolder> {

    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;
    private List<UserListData> data = new ArrayList<>();
    private OnClickListener onClickListener;
    /**
     * Kept apart from onClickListener, and only the view_sc_history child view reports to it.
     */
    private OnDelClickListener onDelClickListener;

    /**
     * Only the reference is stored, so later changes to the same list show up on the next redraw.
     * A null list makes getItemCount throw.
     */
    public void setData(List<UserListData> data) {
        this.data = data;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public interface OnDelClickListener {
        void onclick(int position);
    }

    public UserListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_user_list, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull UserListAdapter.ViewHolder holder, int position) {
        // The placeholder row is left unbound, since an empty list has no entry at position 0.
        if (!showEmptyView) {
            // Both listeners receive the index fixed at bind time. Each is checked for null only
            // when tapped, so it can be set after the rows are bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.user_name_list.setText(data.get(position).getUsername());
            // Attached on every bind, so a recycled holder always reports its current row's index
            // rather than the index of an earlier row.
            holder.view_sc_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDelClickListener != null) {
                        onDelClickListener.onclick(position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // e.g. an empty list returns 1 and sets showEmptyView, so the only row inflates
        // yj_item_empty, while 5 users return 5 and clear the flag.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    /**
     * view_sc_history is held as a plain View because only its click is used, never its content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name_list;
        View view_sc_history;

        public ViewHolder(View itemView) {
            super(itemView);
            user_name_list = itemView.findViewById(R.id.user_name_list);
            view_sc_history = itemView.findViewById(R.id.view_sc_history);


        }
    }
}
