/*
 * Backs a RecyclerView of category labels taken from WXPClassRow. It highlights the row whose
 * index equals mposition and reports label taps through OnClickListener. As in the history list,
 * getItemCount sets showEmptyView, and getItemViewType and onBindViewHolder read it to swap in a
 * single placeholder row when mData is empty.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.WXPClassRow;

import java.util.ArrayList;
import java.util.List;

public class WXPClassAdapter extends RecyclerView.Adapter<WXPClassAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    Context mContext;

    private boolean showEmptyView = false;

    /**
     * Starts as an empty list, so getItemCount works before setData is called and yields the
     * placeholder row.
     */
    List<WXPClassRow> mData = new ArrayList<>();
    /**
     * Index of the highlighted row; it defaults to 0, so the first row starts selected.
     * setPosition only stores the value, so the colours change only when rows are rebound.
     */
    int mposition = 0;
    private OnClickListener onClickListener;

    public WXPClassAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(List<WXPClassRow> data) {
        this.mData = data;
    }
    public void setPosition(int positionn){
        this.mposition = positionn;
    }

    @Override
    public WXPClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxp_class_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The selected row gets a white background and blue text, and every other row gets a
            // light grey background and black text; both branches set both values, so a recycled
            // view does not keep an old highlight.
            if(mposition == position){
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                holder.txt_comm_b15.setTextColor(Color.parseColor("#FF4389FE"));
            }else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFF6F7FB"));
                holder.txt_comm_b15.setTextColor(Color.parseColor("#FF000000"));
            }

            holder.txt_comm_b15.setText(mData.get(position).getLB());
            // The listener receives the position captured at bind time and must be set before any
            // tap, since it is called without a null check.
            holder.txt_comm_b15.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onclick(position);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder row can be shown.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_comm_b15 ;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_comm_b15 =itemView.findViewById(R.id.txt_comm_b15);
        }
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public interface OnClickListener{
        public void onclick(int id);
    }
}
