/*
 * Shows Wgry people in a RecyclerView, each row giving USERNAME, RYLX and PHONE plus a dial
 * button, or one yj_item_empty placeholder when the list is empty. getItemCount sets
 * showEmptyView, and the view type and binding follow it, which works because RecyclerView reads
 * the count first. Two tap targets exist per row. Tapping the row reports its index to the
 * OnClickListener. Tapping the bddh image opens the phone dialer with that row's number filled in,
 * through mContext.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.Wgry;

import java.util.ArrayList;
import java.util.List;

public class ContactsWGZAdapter extends RecyclerView.Adapter<ContactsWGZAdapter.ViewHolder> {

    Context mContext;

    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Initialised to an empty list so the adapter can be laid out before any data arrives.
     */
    private List<Wgry> data = new ArrayList<>();

    public ContactsWGZAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Swaps in the caller's list reference; nothing is notified here, so the caller must refresh
     * the adapter afterwards.
     */
    public void setData(List<Wgry> datas) {
        this.data = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_EMPTY){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view1);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgz_name_call, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The index given to the listener is fixed at bind time, so the list should not change
            // without a refresh.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
            holder.txt_wgz_name.setText(data.get(position).getUSERNAME());
            holder.txt_yjwgz.setText(data.get(position).getRYLX());
            holder.tell_phone.setText(data.get(position).getPHONE());
            // The dial handler reads the phone number from the list again when tapped, using the
            // bind-time position, so it uses whatever entry sits at that index then.
            holder.bddh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call; for example, a PHONE value of 123 gives the URI tel:123.
                    Intent phoneIntent = new Intent("android.intent.action.DIAL");
                    phoneIntent.setData(Uri.parse("tel:" + data.get(position).getPHONE()));
                    // mContext should be an Activity, because starting an activity from another
                    // kind of Context needs FLAG_ACTIVITY_NEW_TASK, which this intent does not
                    // set.
                    mContext.startActivity(phoneIntent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // When there are no people the count is 1, so the placeholder row is shown.
        if(data.size() >0){
            showEmptyView = false;
            return data.size();
        }else{
            showEmptyView = true;
            return 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_wgz_name;
        TextView txt_yjwgz;
        TextView tell_phone;
        ImageView bddh;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_wgz_name = itemView.findViewById(R.id.txt_wgz_name);
            txt_yjwgz = itemView.findViewById(R.id.txt_yjwgz);
            tell_phone = itemView.findViewById(R.id.tell_phone);
            bddh = itemView.findViewById(R.id.bddh);
        }
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onclickListener) {
        this.onClickListener = onclickListener;
    }
}
