/*
 * Turns a list of strings into a drop-down style RecyclerView with one text row per entry, and
 * reports taps to an OnClickListener by position. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder then read. An empty list gives a count of 1 and the type
 * TYPE_EMPTY, so a single yj_item_empty row appears and is left unbound. The flag's value in the
 * other two methods is whatever the most recent getItemCount call left.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;

import java.util.List;

public class ZJKAdapter extends RecyclerView.Adapter<ZJKAdapter.ViewHolder> {

    android.content.Context mContext;

    /**
     * Null until setData is called. getItemCount reads its size, so data must be set before the
     * adapter is attached.
     */
    List<String> mData;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;


    public ZJKAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> list) {
        this.mData = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View view  = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }else {
            View view  = LayoutInflater.from(mContext).inflate(R.layout.my_drop_down_item, parent, false);
            return new ViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position){

        // Skipped for the placeholder row, so that row gets no text and no click handler.
        if(showEmptyView == false){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.zj_name.setText(mData.get(position));
        }


    }



    @Override
    public int getItemCount(){
        if(mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }
        showEmptyView = true;
        // One slot is reported for the placeholder row, so an empty list gives 1 rather than 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(showEmptyView){
            return TYPE_EMPTY;
        }else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView zj_name;

        public ViewHolder(View itemView){
            super(itemView);
            zj_name = itemView.findViewById (R.id.zj_name);

        }
    }

    private ZJKAdapter.OnClickListener onClickListener;

    public void setOnClickListener(ZJKAdapter.OnClickListener cl) {
        this.onClickListener = cl;
    }

    public interface OnClickListener {
        public void onclick(int position);
    }

}
