/*
 * Binds a list of assessment rows into a RecyclerView, drawing one card per row, or a single
 * placeholder card when the list is empty. getItemCount decides between those two cases and stores
 * the result in showEmptyView. getItemViewType and onBindViewHolder then read that flag, so the
 * count must be taken before view types are asked for or rows are bound, which is the order
 * RecyclerView uses. The type string given to setData picks which date each card shows, and a tap
 * on a card is passed by position to the registered OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.AssessRow;

import java.util.ArrayList;
import java.util.List;

public class AssessInHardAdapter extends RecyclerView.Adapter<AssessInHardAdapter.ViewHolder> {
    private Context mContext = null;
    private List<AssessRow> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    /**
     * Defaults to "1", so rows bound before setData is called show the start time.
     */
    private String type = "1";
    public AssessInHardAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, not a copy, and sends no change notice. The caller
     * has to call notifyDataSetChanged or a similar method for the new rows to appear.
     */
    public void setData(ArrayList<AssessRow> list, String type) {
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY comes from getItemViewType only when the list was empty at the last count,
        // and it gets the no-data layout; every other type gets the card layout.
        if (viewType == TYPE_EMPTY) {
            View notDataView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(notDataView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assess_in_hard, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // In the placeholder case nothing is bound, because the holder's card fields come from ids
        // looked up in the no-data layout.
        if (!showEmptyView) {
            // The listener captures the position at bind time, so a row that moves without being
            // rebound reports its old index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);

                }
            });

            // Type "1" shows the creation time as the start time; any other value shows the end
            // date instead.
            if (type.equals("1")) {
                holder.kh_time.setText("考核开始时间："+list.get(position).getCreateTime());
            } else {
                holder.kh_time.setText("考核截至时间："+list.get(position).getEndDate());
            }

            // Comment type "1" draws the leader-scoring tag in the title colours; every other
            // value draws the department vote tag in green.
            if (list.get(position).getCommentType().equals("1")) {
                holder.khfs.setText("领导评分");
                holder.khfs.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
                holder.khfs.setBackgroundResource(R.color.oa_main_title_10);
            } else {
                holder.khfs.setText("部门民主评分");
                holder.khfs.setTextColor(mContext.getResources().getColor(R.color.green_sw));
                holder.khfs.setBackgroundResource(R.color.green_sw_10);
            }
            // The urge icon is shown only when isUrge() returns "2". Otherwise it is GONE and
            // takes no space.
            if (list.get(position).isUrge().equals("2")) {
                holder.cb_icon.setVisibility(View.VISIBLE);
            } else {
                holder.cb_icon.setVisibility(View.GONE);
            }
            holder.kh_content.setText(list.get(position).getName());
            holder.kh_dep.setText("考核部门：" + list.get(position).getDeptNames());
            holder.kh_fqr.setText("发起人：" + list.get(position).getCreateByName());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, so the placeholder has a slot. For example, 0 rows
        // give a count of 1 with showEmptyView true, and 3 rows give a count of 3 with it false.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView kh_time;
        AppCompatTextView kh_content;
        AppCompatTextView kh_dep;
        AppCompatTextView kh_fqr;
        AppCompatImageView cb_icon;
        AppCompatTextView khfs;

        public ViewHolder(View itemView) {
            super(itemView);
            kh_time = itemView.findViewById(R.id.kh_time);
            kh_content = itemView.findViewById(R.id.kh_content);
            kh_dep = itemView.findViewById(R.id.kh_dep);
            kh_fqr = itemView.findViewById(R.id.kh_fqr);
            cb_icon = itemView.findViewById(R.id.cb_icon);
            khfs = itemView.findViewById(R.id.khfs);

        }
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
