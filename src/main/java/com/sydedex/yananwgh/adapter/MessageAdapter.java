/*
 * Lists MailRow messages by name and creation time, and opens MessageDetailsActivity for a message
 * when its arrow view is tapped. getItemCount updates showEmptyView, which getItemViewType and
 * onBindViewHolder read. Unlike the other adapters here, an empty list gives zero rows rather than
 * one placeholder row.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.bean.MailRow;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.MessageDetailsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private Context mContext = null;
    private List<MailRow> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * Starts true, but every getItemCount call overwrites it.
     */
    private Boolean showEmptyView = true;
    private int currten = 0;
    private String mtype = "0";


    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference and sends no change notification.
     */
    public void setData(ArrayList<MailRow> datas) {
        this.list = datas;
    }

    public void setCurrten(int currten) {

        this.currten = currten;
    }

    @Override
    public int getItemCount() {
        // Example: five messages give five rows; an empty list returns 0, so no rows are laid out
        // at all.
        if (list.size() > 0) {
            showEmptyView = false;
        } else {
            showEmptyView = true;
            return 0;

        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {

            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        if (showEmptyView) {
            //若showEmptyView为true，则不需要绑定数据
        } else {
            viewHolder.msg_name.setText(list.get(position).getName());
            viewHolder.msg_itme.setText(list.get(position).getCreatetime());
            // Only the arrow view opens the details screen, not the whole row. At tap time it
            // reads list.get with the position captured when the row was bound.
            viewHolder.msg_go_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is put in a Bundle under "data", and that Bundle is put in the
                    // intent under "bundle", so the receiving screen must read both keys in that
                    // nesting. The cast throws ClassCastException on tap if MailRow is not
                    // Serializable.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) list.get(position));
                    Intent intent = new Intent();
                    intent.setClass(mContext, MessageDetailsActivity.class);
                    intent.putExtra("bundle", bundle);
                    // The activity is started from mContext, the context given at construction.
                    mContext.startActivity(intent);
                }
            });
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView msg_name;
        TextView msg_itme;
        ImageView msg_icon;
        View view_msg_content;
        View msg_go_icon;

        public ViewHolder(View view) {
            super(view);

            msg_name = view.findViewById(R.id.item_msg_name);
            msg_itme = view.findViewById(R.id.item_msg_itme);
            msg_icon = view.findViewById(R.id.msg_icon);
            view_msg_content = view.findViewById(R.id.view_msg_content);
            msg_go_icon = view.findViewById(R.id.msg_go_icon);

        }
    }

    private com.sydedex.yananwgh.adapter.MessageAdapter.OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MessageAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

}
