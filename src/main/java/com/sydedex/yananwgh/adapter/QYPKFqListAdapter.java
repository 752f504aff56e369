/*
 * Lists Q records by LNAME, with an ISCB badge and a fixed pk_icon image, or shows one placeholder
 * row when the list is empty. getItemCount makes that choice and stores it in showEmptyView.
 * getItemViewType reads the flag to pick the layout, and onBindViewHolder reads it to skip binding
 * the placeholder. The list field starts unset, so setData must supply a list before RecyclerView
 * first asks for the count. Tapping a data row passes its index to the listener set with
 * setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.Q;

import java.util.List;

public class QYPKFqListAdapter extends RecyclerView.Adapter<QYPKFqListAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    private List<Q> mData;
    /**
     * getItemViewType returns these codes. onCreateViewHolder tests only for TYPE_EMPTY and
     * inflates item_qy_pk_list for any other type.
     */
    private static final int TYPE_ITEM = 0x00001;
    private static final int TYPE_EMPTY = 0x00002;
    private boolean showEmptyView = false;

    public QYPKFqListAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(List<Q> data) {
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
            // Only the exact string 超标 selects the szwdb background and ydy_cb text colour; any
            // other value gets szdb and shuisan. Both branches set both properties, so a recycled
            // holder always takes the current row's style.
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
            holder.pk_icon.setBackgroundResource(R.drawable.zf_fq);
        }
    }

    @Override
    public int getItemCount() {
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            // An empty list reports one row instead of zero, so the yj_item_empty placeholder
            // appears. For example, size 0 gives count 1 and TYPE_EMPTY, while size 3 gives count
            // 3 and TYPE_ITEM for each row.
            showEmptyView = true;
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

    /**
     * The same holder class also wraps the placeholder layout. Its looked-up views are used only
     * when a data row is bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView qy_pk_name,iscb;
        ImageView pk_icon;
        public ViewHolder(View itemView) {
            super(itemView);
            qy_pk_name = itemView.findViewById(R.id.qy_pk_name);
            iscb = itemView.findViewById(R.id.iscb);
            pk_icon = itemView.findViewById(R.id.pk_icon);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
