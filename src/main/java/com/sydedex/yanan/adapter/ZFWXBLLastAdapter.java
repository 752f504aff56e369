/*
 * Binds each string of an ArrayList into an editable field and reports the row index when that
 * row's delete view is tapped. setData takes a raw ArrayList whose elements must be String, and it
 * must be set before layout, because getItemCount reads mData.size(). This class does not remove
 * the item or refresh after a delete callback; that is left to the listener.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;

import java.util.ArrayList;

public class ZFWXBLLastAdapter extends RecyclerView.Adapter<ZFWXBLLastAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> mData;


    public ZFWXBLLastAdapter(Context context) {
        this.context = context;
    }


    public void setData(ArrayList data) {
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wxbl_last, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Each bind writes the list value into the EditText, so a recycled field shows mData's
        // text. Nothing in this class copies typed text back into mData, so a rebind shows the
        // list value again.
        holder.edt_wt.setText(mData.get(position));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View delete;
        EditText edt_wt;
        public MyViewHolder(View itemView) {
            super(itemView);
            delete = itemView.findViewById(R.id.wxbl_sc);
            edt_wt = itemView.findViewById(R.id.edt_wt);
        }
    }

    /**
     * Optional; the delete click checks it for null at click time, so it may be set before or
     * after binding.
     */
    private onDeleteClickListener onDeleteClickListener;
    public interface onDeleteClickListener{
        void onDeleteListener(int position);
    }
    public void setOnDeleteClickListener(onDeleteClickListener onDeleteClickListener){
        this.onDeleteClickListener =onDeleteClickListener;
    }
}
