/*
 * Lists GlqkData rows in a RecyclerView, each with a name, an SBL text and a four-part horizontal
 * bar. getItemCount sets showEmptyView, and getItemViewType turns that flag into TYPE_EMPTY or
 * TYPE_ITEM. onCreateViewHolder picks the layout from the type, and onBindViewHolder fills only
 * real rows. With no data, a single placeholder row from item_empty is shown.
 */
package com.sydedex.yananwgh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.GlqkData;

import java.util.List;

public class GlQkListAdapter extends RecyclerView.Adapter<GlQkListAdapter.ViewHolder> {
    Context mContext;
    /**
     * Null until setData is called, and getItemCount reads its size, so setData has to run before
     * the list first counts its items.
     */
    List<GlqkData> mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    private GlQkListAdapter.OnClickListener onClickListener;

    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int position);
    }

    public GlQkListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<GlqkData> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public GlQkListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY)
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.item_glqk, parent, false);
        return new GlQkListAdapter.ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull GlQkListAdapter.ViewHolder holder, int position) {
        if (!showEmptyView) {
            // The click is wired only for data rows and reports the position captured at bind
            // time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.glqk_city_name.setText(mData.get(position).getNAME());
            holder.sbl_num.setText(mData.get(position).getSBL()  );
            // The four bar views share their LinearLayout parent's extra space in proportion to
            // weight. With TG 2, YBADSH 1, WBA 1 and BTG 0, the first gets half, the next two a
            // quarter each and the last none.
            LinearLayout.LayoutParams pr1 = (LinearLayout.LayoutParams)holder.zb_one_view.getLayoutParams();
            LinearLayout.LayoutParams pr2 = (LinearLayout.LayoutParams)holder.zb_two_view.getLayoutParams();
            LinearLayout.LayoutParams pr3 = (LinearLayout.LayoutParams)holder.zb_three_view.getLayoutParams();
            LinearLayout.LayoutParams pr4 = (LinearLayout.LayoutParams)holder.zb_four_view.getLayoutParams();
            pr1.weight = mData.get(position).getTG();
            pr2.weight = mData.get(position).getYBADSH();
            pr3.weight = mData.get(position).getWBA();
            pr4.weight = mData.get(position).getBTG();
            // Setting the params again makes a reused row lay out with the new weights.
            holder.zb_one_view.setLayoutParams(pr1);
            holder.zb_two_view.setLayoutParams(pr2);
            holder.zb_three_view.setLayoutParams(pr3);
            holder.zb_four_view.setLayoutParams(pr4);
        }
    }

    @Override
    public int getItemCount() {
        // With three items the count is 3 and the flag is false. An empty list gives a count of 1
        // and sets the flag, so exactly one placeholder row is created.
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In empty mode there is only one row, so every position gets the same type.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView glqk_city_name;
        TextView sbl_num;
        View zb_one_view;
        View zb_two_view;
        View zb_three_view;
        View zb_four_view;

        /**
         * Looks up the name, the SBL text and the four bar segments once per holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            glqk_city_name = (TextView) itemView.findViewById(R.id.glqk_city_name);
            sbl_num = (TextView) itemView.findViewById(R.id.sbl_num);
            zb_one_view=itemView.findViewById(R.id.zb_one_view);
            zb_two_view=itemView.findViewById(R.id.zb_two_view);
            zb_three_view=itemView.findViewById(R.id.zb_three_view);
            zb_four_view=itemView.findViewById(R.id.zb_four_view);
        }
    }

    public void setOnClickListener(GlQkListAdapter.OnClickListener listener) {
        this.onClickListener = listener;
    }

}
