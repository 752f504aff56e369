/*
 * Lists AddressBean entries in a RecyclerView as item_yjsearch_address rows showing each name, and
 * falls back to one item_empty placeholder row when the list is empty. The empty state is computed
 * in getItemCount and kept in showEmptyView for the view-type and bind steps that follow. Row taps
 * are passed on by index to OnClickListener.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.AddressBean;

import java.util.List;

public class YJSearchAddressAdapter extends RecyclerView.Adapter<YJSearchAddressAdapter.ViewHolder>{
    Context mContext;
    List<AddressBean> mData;
    private static final int TYPE_ITEM = 1;//内容条目
    private static final int TYPE_EMPTY = 2;//空布局

    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    private int currten=0;
    public YJSearchAddressAdapter(Context context){
        this.mContext=context;
    }
    /**
     * Holds the given list by reference, and the list must not be null. Nothing is redrawn until
     * the caller notifies the adapter.
     */
    public void setData(List<AddressBean> data){
        mData=data;
    }
    public void setCurrten(int currten){
        this.currten=currten;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView=null;
        if (viewType == TYPE_EMPTY) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(itemView);
        }else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_yjsearch_address, parent, false);
            return new ViewHolder(itemView);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Placeholder rows are left untouched, so tapping the empty view does not reach the
        // listener.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Only the name of the bean at this position is shown.
            holder.city_name.setText(mData.get(position).getName());
        }
    }
    @Override
    public int getItemCount() {
        // Returns the real size when there is data and 1 for an empty list; for example, 0
        // addresses yield one placeholder row.
        if(mData.size()>0){
            showEmptyView=false;
            return mData.size();
        }else{
            showEmptyView=true;
            return 1;
        }
    }
    @Override
    public int getItemViewType(int position) {
        //如果mData为空的话，返回空布局
        if(showEmptyView)
            return TYPE_EMPTY;
        return TYPE_ITEM;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        View city_view;
        TextView city_name;
        public ViewHolder(View view){
            super(view);
            city_view =view.findViewById(R.id.city_view);
            city_name=(TextView)view.findViewById(R.id.city_name);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public interface OnClickListener{
        public void onclick(int p);
    }
}
