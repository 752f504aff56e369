/*
 * Shows city names as a selectable list in which one row is highlighted, with a single placeholder
 * row when the list is empty. mPosition holds the highlighted index. setDefSelect changes it and
 * redraws every row, and onBindViewHolder gives the matching row a visible line and white
 * background and every other row the wsj colour. getItemCount sets showEmptyView, which the
 * view-type and bind methods read afterwards. Taps report the row's layout position at tap time to
 * an optional OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {

    Context mContext;
    private boolean showEmptyView = false;//当list为空的时候，要不要显示空视图
    private static final int TYPE_ITEM = 1;//普通Item的type
    private static final int TYPE_EMPTY = 2;//空Item的type
    private List<String> data = new ArrayList<>();

    /**
     * Starts at 0, so the first city is highlighted until setDefSelect is called. With -1, rows
     * keep whatever styling they already had.
     */
    private int mPosition=0;

    public CityListAdapter(Context context) {
        mContext = context;
    }


    public void setData(List<String> data) {
        this.data = data;
    }

    /**
     * There is no range check. An index past the end highlights nothing, because no bound position
     * equals it.
     */
    public void setDefSelect(int position){
        mPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(viewEmpty);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.city_name.setText(data.get(position));
            // -1 means no selection: leave the item styling untouched
            if(mPosition!=-1){
                // Example: five cities with mPosition 2 give row 2 a white background with the
                // line shown, and rows 0, 1, 3 and 4 the wsj colour with the line gone. Both
                // branches set both properties so that a recycled holder never keeps an earlier
                // row's highlight.
                if (mPosition==position){
                    holder.sp_view_line.setVisibility(View.VISIBLE);
                    holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }else{
                    holder.sp_view_line.setVisibility(View.GONE);
                    holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.wsj));
                }
            }
        }


    }

    @Override
    public int getItemCount() {
        // Example: an empty list gives a count of 1, and that row is inflated from yj_item_empty.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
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
        TextView city_name;
        ShapeView sp_view_line;
        public ViewHolder(View itemView) {
            super(itemView);
            city_name = itemView.findViewById(R.id.city_name);
            sp_view_line=itemView.findViewById(R.id.sp_view_line);
            // The listener is installed once per holder, and getLayoutPosition is read at tap time
            // rather than captured at bind time. The placeholder holder gets this listener too, so
            // tapping it reports position 0.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(getLayoutPosition());
                    }
                }
            });
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


}
