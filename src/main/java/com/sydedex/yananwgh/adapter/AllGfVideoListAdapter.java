/*
 * Binds a list of GfVideoDataChildrenXXX items to rows that show each item's title. When the list
 * is empty it shows a single placeholder row instead. getItemCount chooses between the two cases
 * and stores the result in showEmptyView, which getItemViewType and onBindViewHolder read
 * afterwards, so the row type follows the most recent count. Row taps are passed to an optional
 * OnClickListener as the row index.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.fragment.GfVideoDataChildrenXXX;

import java.util.ArrayList;
import java.util.List;

public class AllGfVideoListAdapter extends RecyclerView.Adapter<AllGfVideoListAdapter.ViewHolder> {

    Context mContext;
    private boolean showEmptyView = false;//当list为空的时候，要不要显示空视图
    private static final int TYPE_ITEM = 1;//普通Item的type
    private static final int TYPE_EMPTY = 2;//空Item的type
    private List<GfVideoDataChildrenXXX> data = new ArrayList<>();


    public AllGfVideoListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Only the list reference is replaced and the RecyclerView is not told, so a notify call has
     * to follow before new items appear. A null list makes getItemCount throw.
     */
    public void setData(List<GfVideoDataChildrenXXX> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View viewEmpty = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(viewEmpty);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.all_list_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Placeholder rows skip binding, which avoids data.get(0) on an empty list.
        if (!showEmptyView) {
            holder.txt_kqz.setText(data.get(position).getTitle());
            // The handler captures the position from bind time, so it reports the index this row
            // had when it was last bound.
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
        // Example: three items give a count of 3 and three normal rows. Zero items give a count of
        // 1, and that one row is the placeholder.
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
        TextView txt_kqz;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_kqz = itemView.findViewById(R.id.txt_kqz);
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
