/*
 * Lists PlanFileBean entries by their original file name, with one text-only no-data row when the
 * list is empty. The showEmptyView flag is set in getItemCount and read in getItemViewType and
 * onBindViewHolder, so the count has to come first. setData both swaps the list and calls
 * notifyDataSetChanged. Row taps pass the bound position to the listener given to
 * setOnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.vote.PlanFileBean;

import java.util.ArrayList;
import java.util.List;

public class PlanFileListZJAdapter extends RecyclerView.Adapter<PlanFileListZJAdapter.ViewHolder> {
    /**
     * True only while data was empty at the last count; it forces TYPE_EMPTY and skips binding.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    Context mContext;


    private List<PlanFileBean> data = new ArrayList<>();

    public void setData(List<PlanFileBean> data) {
        this.data = data;
        // Notifying here means a new list appears without any further call; edits to the same list
        // made later still need their own notify.
        notifyDataSetChanged();
    }

    public PlanFileListZJAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {//空布局
            // Uses item_txt_no_data for the empty case; the file_name lookup on it goes unused
            // because binding is skipped.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) { // 当前不是空布局，正常绑定数据

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The position is captured when the row is bound, not read when it is
                        // tapped.
                        onClickListener.onclick(position);
                    }
                }
            });
            // Shows getOriginalFileName for the entry at this position.
            holder.file_name.setText(data.get(position).getOriginalFileName());

        }
    }

    @Override
    public int getItemCount() {
        // Two files give two rows; an empty list gives one placeholder row and sets the flag.
        if (data.size() > 0) { /// 有数据时正常显示
            showEmptyView = false;
            return data.size();
        } else {//没有数据的时候显示通用的空布局， 显示的条数为1
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //指定空数据页面的type
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView file_name;

        public ViewHolder(View itemView) {
            super(itemView);
            file_name = itemView.findViewById(R.id.file_name);

        }
    }


    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }
}
