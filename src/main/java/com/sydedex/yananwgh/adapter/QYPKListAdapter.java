/*
 * Lists F records by LNAME with an ISCB badge in item_qy_pk_list rows, or one yj_item_empty
 * placeholder row when the list is empty. getItemCount makes the choice and stores it in
 * showEmptyView. getItemViewType reads the flag to pick the layout, and onBindViewHolder reads it
 * to leave the placeholder unbound. The list field starts unset, so setData must run before
 * RecyclerView first asks for the count. A tap on a data row hands its index to the listener from
 * setOnClickListener.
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

public class QYPKListAdapter extends RecyclerView.Adapter<QYPKListAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    private List<F> mData;
    /**
     * getItemViewType returns these codes. onCreateViewHolder checks only for TYPE_EMPTY and
     * inflates the data layout for anything else.
     */
    private static final int TYPE_ITEM = 0x00001;
    private static final int TYPE_EMPTY = 0x00002;
    private boolean showEmptyView = false;

    public QYPKListAdapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qy_pk_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) {
            holder.qy_pk_name.setText(mData.get(position).getLNAME());
            // The badge styling keys on the exact string 超標 is not used here; the match is on 超标,
            // which gives szwdb and ydy_cb, and every other value gives szdb and shuisan. Both
            // background and colour are set in either branch, so recycled holders show the current
            // row's style.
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
            // Returning one instead of zero makes room for the placeholder. Size 0 gives one
            // TYPE_EMPTY row; size 4 gives four TYPE_ITEM rows.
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
