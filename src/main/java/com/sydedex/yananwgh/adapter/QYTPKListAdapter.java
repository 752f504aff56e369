/*
 * Lists F records by LNAME with an ISCB badge, using the item_qy_pk_fs_list layout, or shows a
 * single yj_item_empty placeholder when the list is empty. getItemCount decides which and records
 * the result in showEmptyView. getItemViewType turns that flag into the layout choice, and
 * onBindViewHolder uses it to leave the placeholder untouched. Because the list field starts
 * unset, setData has to be called before the RecyclerView first queries the count. Taps on data
 * rows report their index to the listener from setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.F;

import java.util.List;

public class QYTPKListAdapter extends RecyclerView.Adapter<QYTPKListAdapter.ViewHolder> {


    Context mContext;
    private OnClickListener onClickListener;
    private List<F> mData;
    /**
     * onCreateViewHolder compares the requested type only against TYPE_EMPTY; every other value
     * inflates item_qy_pk_fs_list.
     */
    private static final int TYPE_ITEM = 0x00001;
    private static final int TYPE_EMPTY = 0x00002;
    private boolean showEmptyView = false;

    public QYTPKListAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(List<F> data) {
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,parent,false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qy_pk_fs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.qy_pk_name.setText(mData.get(position).getLNAME());
            // The exact text 超标 gets the szwdb drawable and ydy_cb colour, and anything else gets
            // szdb and shuisan. Setting both properties in each branch keeps a reused holder from
            // carrying over the previous row's look.
            if (mData.get(position).getISCB().equals("超标")){
                holder.iscb.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szwdb));
                holder.iscb.setTextColor(mContext.getResources().getColor(R.color.ydy_cb));
            }else {
                holder.iscb.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szdb));
                holder.iscb.setTextColor(mContext.getResources().getColor(R.color.shuisan));
            }
            holder.iscb.setText(mData.get(position).getISCB());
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
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            // One row is reported for an empty list so the placeholder has a slot. For example,
            // size 0 gives count 1 of TYPE_EMPTY, while size 2 gives count 2 of TYPE_ITEM.
            return 0x00001;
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView qy_pk_name,iscb;

        public ViewHolder(View itemView) {
            super(itemView);
            qy_pk_name = itemView.findViewById(R.id.qy_pk_name);
            iscb = itemView.findViewById(R.id.iscb);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
