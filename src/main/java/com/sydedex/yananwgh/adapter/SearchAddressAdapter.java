/*
 * Lists AddressBean entries by name and shows one placeholder row when the list is empty.
 * getItemCount records the empty case in showEmptyView, and getItemViewType and onBindViewHolder
 * read that flag afterwards. mData has no initial list, so setData must be called before the
 * adapter is first counted. A tapped row's position goes to the OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.AddressBean;

import java.util.ArrayList;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.ViewHolder> {
    ArrayList<AddressBean> mData;
    Context mContext;
    private OnClickListener onClickListener;
    private boolean showEmptyView = false;  //是否需要展示空布局
    private static final int TYPE_ITEM = 1;  //普通界面
    private static final int TYPE_EMPTY = 2;//空白界面

    public SearchAddressAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference as given; a later setData replaces it, and the list redraws once the
     * adapter is notified.
     */
    public void setData(ArrayList<AddressBean> data) {
        this.mData = data;
    }

    @Override
    public SearchAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (i == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
            return new SearchAddressAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_yjsearch_address, viewGroup, false);
            return new SearchAddressAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(SearchAddressAdapter.ViewHolder viewHolder, int i) {
        if (!showEmptyView) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // Reports the index this row was bound with; i can be used here without
                        // being declared final because it is never reassigned.
                        onClickListener.onclick(i);
                    }
                }
            });

            viewHolder.city_name.setText(mData.get(i).getName());
        }
    }


    @Override
    public int getItemCount() {
        // Example: zero addresses give a count of 1 with the item_empty layout; two addresses give
        // two item_yjsearch_address rows.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        }
        showEmptyView = true;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {//需要展示空布局的话只返回TYPE_EMPTY;
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView city_name;
        public ViewHolder(View view) {
            super(view);
            this.city_name = (TextView) view.findViewById(R.id.city_name);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops tap callbacks.
     */
    public void setOnClickListener(SearchAddressAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
