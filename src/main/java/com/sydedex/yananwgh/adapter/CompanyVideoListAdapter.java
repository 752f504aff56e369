/*
 * Lists WryVideoDataChildrenX entries, with each row showing a title and the value from getJkdsl,
 * and one placeholder row when there are no entries. showEmptyView is set by getItemCount and read
 * by getItemViewType and onBindViewHolder, so the row type follows the last count. Each ViewHolder
 * installs its own click listener once, and it reports the row's layout position at tap time to
 * the optional OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.fragment.WryVideoDataChildrenX;

import java.util.ArrayList;
import java.util.List;

public class CompanyVideoListAdapter extends RecyclerView.Adapter<CompanyVideoListAdapter.ViewHolder> {


    Context mContext;
    private boolean showEmptyView = false;//当list为空的时候，要不要显示空视图
    private static final int TYPE_ITEM = 1;//普通Item的type
    private static final int TYPE_EMPTY = 2;//空Item的type
    private List<WryVideoDataChildrenX> data = new ArrayList<>();

    public CompanyVideoListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Stores the reference only, with no notify call. A null list makes getItemCount throw.
     */
    public void setData(List<WryVideoDataChildrenX> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(viewEmpty);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_compant_video_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder row is not bound, because data.get(0) on an empty list would throw
        // IndexOutOfBoundsException.
        if (!showEmptyView) {
            holder.wry_video_name.setText(data.get(position).getTitle());
            holder.wry_video_num.setText(data.get(position).getJkdsl());
        }
    }

    @Override
    public int getItemCount() {
        // Example: four entries give a count of 4, and none give a count of 1, that row being the
        // placeholder.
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


        TextView wry_video_name;
        TextView wry_video_num;

        public ViewHolder(View itemView) {
            super(itemView);
            wry_video_name = itemView.findViewById(R.id.wry_video_name);
            wry_video_num = itemView.findViewById(R.id.wry_video_num);
            // Set once in the constructor, so rebinding adds no new listener. The placeholder
            // holder also gets it, and a tap there reports position 0.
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
