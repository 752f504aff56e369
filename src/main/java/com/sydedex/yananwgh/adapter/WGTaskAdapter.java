/*
 * Renders JXZRow tasks. Each row shows creation time and WgryMc, picks the description text and
 * icon from the task type name, and picks a status badge from the rwzt code; a later check on the
 * two time fields can override that badge. getItemCount stores emptiness in showEmptyView, which
 * getItemViewType and onBindViewHolder then read, and an empty list shows one item_no_data row.
 * Row taps reach an optional OnClickListener with the row index fixed at bind time.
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
import com.sydedex.yananwgh.bean.JXZRow;

import java.util.ArrayList;
import java.util.List;

public class WGTaskAdapter extends RecyclerView.Adapter<WGTaskAdapter.ViewHolder> {
    private OnTsClickListener onTsClickListener;
    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;

    private List<JXZRow> dataList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Only the reference is kept. The caller must notify the adapter afterwards, and a null list
     * makes getItemCount throw.
     */
    public void setData(List<JXZRow> dataList) {
        this.dataList = dataList;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public interface OnTsClickListener {
        void onclick(int position);
    }

    public WGTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_task, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder row has no JXZRow, so binding is skipped for it.
        if (!showEmptyView) {
            // The null check runs at tap time, so a listener set after binding still receives
            // taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.task_time.setText(dataList.get(position).getCreateTime());
            holder.zpr_name.setText(dataList.get(position).getWgryMc());
            // When the type name is null, this whole block is skipped, so txt_rwms and task_icon
            // keep whatever a recycled holder last showed.
            if (dataList.get(position).getRwlxName() != null) {
                // A String switch matches by equals, so only the two exact names below show rwms.
                // Any other name, including a differently spaced one, falls to default.
                switch (dataList.get(position).getRwlxName()) {
                    case "12345任务":
                        holder.txt_rwms.setText(dataList.get(position).getRwms());
                        holder.task_icon.setBackgroundResource(R.drawable.wg_jx_one);
                        break;
                    case "12369任务":
                        holder.txt_rwms.setText(dataList.get(position).getRwms());
                        holder.task_icon.setBackgroundResource(R.drawable.wg_jx_two);
                        break;
                    // e.g. a row with some other non-null type name shows its enterpriseName in
                    // txt_rwms and the qtrw icon.
                    default:
                        holder.txt_rwms.setText(dataList.get(position).getEnterpriseName());
                        holder.task_icon.setBackgroundResource(R.drawable.qtrw);
                }
            }
            // Only status codes 1, 2 and 5 set a badge. Any other code clears task_type_wg.
            switch (dataList.get(position).getRwzt()) {
                case 1:
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_yxf);

                    break;
                case 2:
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_blz);

                    break;
                case 5:
                    holder.task_type_wg.setBackgroundResource(R.drawable.wg_yfk);

                    break;
                // A resource id of 0 removes the background, so a recycled holder does not keep
                // the badge of the row it showed before.
                default:
                    holder.task_type_wg.setBackgroundResource(0);
            }
            // Runs after the status switch, so its badge wins. For example, status 1 with sqyqTime
            // set and yqspTime null ends up showing wg_sqyq, not wg_yxf. If yqspTime is set, the
            // status badge stays.
            if (dataList.get(position).getYqspTime() == null && dataList.get(position).getSqyqTime() != null) {
                holder.task_type_wg.setBackgroundResource(R.drawable.wg_sqyq);

            }

        }
    }

    @Override
    public int getItemCount() {
        // e.g. an empty list returns 1 and sets showEmptyView, so getItemViewType gives
        // TYPE_EMPTY, while 4 tasks return 4.
        if (dataList.size() > 0) {
            showEmptyView = false;
            return dataList.size();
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

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTsOnClickListener(OnTsClickListener onTsClickListener) {
        this.onTsClickListener = onTsClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zpr_name, task_time, txt_rwms;
        View dbrw, tsnr;
        /**
         * task_type_wg carries the status badge and task_icon the type icon; both are set through
         * setBackgroundResource, not as image source.
         */
        ImageView task_type_wg, task_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            zpr_name = itemView.findViewById(R.id.zpr_name);
            task_time = itemView.findViewById(R.id.task_time);
            task_type_wg = itemView.findViewById(R.id.task_type_wg);
            task_icon = itemView.findViewById(R.id.task_icon);
            dbrw = itemView.findViewById(R.id.dbrw);
            tsnr = itemView.findViewById(R.id.tsnr);
            txt_rwms = itemView.findViewById(R.id.txt_rwms);

        }
    }
}
