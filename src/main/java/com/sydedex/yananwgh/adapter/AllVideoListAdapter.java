/*
 * Binds VideoAllData items to title rows, with one placeholder row from yj_item_empty when the
 * list is empty. The showEmptyView flag is written by getItemCount and read by getItemViewType and
 * onBindViewHolder, so the view type depends on the count having been taken first. Each bound row
 * forwards taps to an optional OnClickListener with its index.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.VideoAllData;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有的检测数据中视频条类的适配器
 */
public class AllVideoListAdapter extends RecyclerView.Adapter<AllVideoListAdapter.ViewHolder> {

    Context mContext;
    private boolean showEmptyView = false;//当list为空的时候，要不要显示空视图
    private static final int TYPE_ITEM = 1;//普通Item的type
    private static final int TYPE_EMPTY = 2;//空Item的type
    private List<VideoAllData> data = new ArrayList<>();


    public AllVideoListAdapter(Context context) {
        mContext = context;
    }


    /**
     * The caller's list is kept by reference with no notify call, so an adapter notify must follow
     * for the change to show. Passing null makes the next getItemCount throw.
     */
    public void setData(List<VideoAllData> data) {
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
        // Binding is skipped for the placeholder, since data.get(position) would throw on an empty
        // list.
        if (!showEmptyView) {
            holder.txt_kqz.setText(data.get(position).getTitle());
            // A new listener is set on every bind, and position is captured here. The reported
            // index is therefore the one from the last bind of this row.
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
        // Example: two items give 2 title rows, and an empty list gives 1 placeholder row.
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
