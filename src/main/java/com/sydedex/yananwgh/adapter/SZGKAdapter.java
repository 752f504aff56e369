/*
 * Lists WaterGKRow records, each row showing a name, two further text values and a pass/fail
 * label. The label's background and text colour depend on whether it reads 达标. getItemCount sets
 * showEmptyView, which getItemViewType and onBindViewHolder read afterwards to choose between the
 * placeholder layout and a data row. mData has no initial value, so setData must run before
 * RecyclerView first asks for the count. Row taps go to the OnClickListener with the bound
 * position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WaterGKRow;

import java.util.List;

public class SZGKAdapter extends RecyclerView.Adapter<SZGKAdapter.ViewHolder> {
    Context mContext;
    private SZGKAdapter.OnClickListener onClickListener;
    private boolean showEmptyView = false;  //是否需要展示空布局
    private static final int TYPE_ITEM = 1;  //普通界面
    private static final int TYPE_EMPTY = 2;//空白界面
    private List<WaterGKRow> mData;

    public SZGKAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference; the adapter does not copy it, so later changes to that
     * list appear on the next refresh.
     */
    public void setData(List<WaterGKRow> list){
        this.mData=list;
    }

    @Override
    public SZGKAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new SZGKAdapter.ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_szgk_list, parent, false);
            return new SZGKAdapter.ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(SZGKAdapter.ViewHolder holder, final int position) {
        // Only data rows get a click listener, so tapping the empty placeholder reports nothing.
        if (!showEmptyView) {
            // Any exception while binding, such as a null value from getSfdb, is caught and
            // ignored. The remaining setText calls for that row are then skipped, and the recycled
            // view keeps whatever it last showed.
            try {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickListener != null) {
                            onClickListener.onclick(position);
                        }
                    }
                });
                // Exact match only: 达标 gets the dialog_green_szdb background with shenlv text.
                // Every other value gets dialog_green_szwdb with xianhong text.
                if(mData.get(position).getSfdb().equals("达标"))
                {
                    holder.sfdb_info.setText(mData.get(position).getSfdb());
                    holder.sfdb_info.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szdb));
                    holder.sfdb_info.setTextColor(mContext.getResources().getColor(R.color.shenlv));
                }else {
                    holder.sfdb_info.setText(mData.get(position).getSfdb());
                    holder.sfdb_info.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szwdb));
                    holder.sfdb_info.setTextColor(mContext.getResources().getColor(R.color.xianhong));
                }
                holder.sjsz_info.setText(mData.get(position).getSzzt());
                holder.khmb_info.setText(mData.get(position).getSzmb());
                holder.jcdm_info.setText(mData.get(position).getName());
            }catch (Exception e)
            {

            }

        }

    }

    @Override
    public int getItemCount() {
        // Throws if setData has not been called, since mData starts null. An empty list yields one
        // placeholder row, and three records yield three rows.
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

    /**
     * Looks up the four text views once per inflated view, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView jcdm_info,khmb_info,sjsz_info,sfdb_info;
        public ViewHolder(View view) {
            super(view);
            this.jcdm_info=(TextView)view.findViewById(R.id.jcdm_info);
            this.khmb_info=(TextView)view.findViewById(R.id.khmb_info);
            this.sjsz_info=(TextView)view.findViewById(R.id.sjsz_info);
            this.sfdb_info=(TextView)view.findViewById(R.id.sfdb_info);
        }
    }

    public void setOnClickListener(SZGKAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
