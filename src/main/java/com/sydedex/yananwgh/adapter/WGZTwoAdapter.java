/*
 * Binds TaskTwoRow entries into task rows, or into a single no-data row when the list is empty. As
 * in the other list adapters here, getItemCount sets showEmptyView, which getItemViewType uses to
 * choose the layout and onBindViewHolder uses to skip binding. For each real row, binding picks
 * either a status icon or the txt_a text, depending on whether the row has a linked task record.
 * Two separate listeners report taps: one for the task_address view and one for txt_a, each
 * receiving the adapter position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.TaskTwoRow;

import java.util.ArrayList;
import java.util.List;

public class WGZTwoAdapter extends RecyclerView.Adapter<WGZTwoAdapter.ViewHolder> {

    Context mContext;
    private OnClickListener onClickListener;
    /**
     * Fired when txt_a is tapped, while onClickListener is fired when task_address is tapped; each
     * one is optional and is skipped while it is null.
     */
    private OnChClickListener onChClickListener;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//列表为空的情况
    private boolean showEmptyView = false;

    public interface OnClickListener {
        void onclick(int posiot);
    }

    public interface OnChClickListener {
        void onclick(int posiot);
    }

    private List<TaskTwoRow> dataList = new ArrayList<>();

    /**
     * Stores the list reference as given; the caller must notify the adapter itself for the new
     * rows to appear.
     */
    public void setData(List<TaskTwoRow> dataList) {
        this.dataList = dataList;
    }

    public WGZTwoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public WGZTwoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The no-data layout and the task layout share one ViewHolder class, so view lookups that
        // fail in the no-data layout leave fields null, and binding never touches them there.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wgz_one, parent, false);
            return new WGZTwoAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull WGZTwoAdapter.ViewHolder holder, final int position) {

        // The placeholder row shown for an empty list carries no data, so reading dataList at
        // position 0 would fail.
        if (!showEmptyView) {

            // 有关联任务时显示任务状态图标，否则显示txt_a
            if (dataList.get(position).getWghWggzRwgl() != null) {
                // Both visibilities are set on every bind, because a recycled holder may last have
                // shown the other variant.
                holder.txt_a.setVisibility(View.GONE);
                holder.img_type.setVisibility(View.VISIBLE);
                // Only status codes 1, 2, 5 and 9 map to an icon here; any other code clears the
                // background in this branch.
                if (dataList.get(position).getWghWggzRwgl().getRwzt() == 1) {
                    holder.img_type.setBackgroundResource(R.drawable.wg_yxf);
                } else if (dataList.get(position).getWghWggzRwgl().getRwzt() == 2) {
                    holder.img_type.setBackgroundResource(R.drawable.wg_blz);
                } else if (dataList.get(position).getWghWggzRwgl().getRwzt() == 5) {
                    holder.img_type.setBackgroundResource(R.drawable.wg_yfk);
                } else if (dataList.get(position).getWghWggzRwgl().getRwzt() == 9) {
                    holder.img_type.setBackgroundResource(R.drawable.wg_ybj);
                } else {
                    holder.img_type.setBackgroundResource(0);
                }
            } else {
                // With no linked task record the icon is hidden and txt_a is shown instead, which
                // is also the only case in which its tap listener can be reached.
                holder.img_type.setVisibility(View.GONE);
                holder.txt_a.setVisibility(View.VISIBLE);
            }
            // This icon is the same for every row and does not depend on the row's data.
            holder.img_12369.setBackgroundResource(R.drawable.wg_jx_one);

            // The register date goes into wait_task_name and the title goes into task_time.
            holder.wait_task_name.setText(dataList.get(position).getRegisterDate());
            holder.task_time.setText(dataList.get(position).getTitle());

            // The position captured here is the one at bind time, and it is what the listener
            // receives.
            holder.task_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            // Reports through onChClickListener, the one set by setChOnClickListener and not by
            // setOnClickListener.
            holder.txt_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onChClickListener != null) {
                        onChClickListener.onclick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list size maps to the row count, except that an empty list gives one placeholder
        // row; for example, 0 entries return 1 and 4 entries return 4.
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
        // Reads the flag left by the latest getItemCount call, so it depends on that call coming
        // first.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }

    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setChOnClickListener(OnChClickListener listener) {
        this.onChClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_type;
        ImageView img_12369;
        TextView wait_task_name;
        TextView task_time;//时间
        TextView task_address;//地址
        TextView task_type;//种类
        TextView txt_a;
        View zp_view;

        TextView task_user;
        TextView zxrw;//执行任务
        TextView sfzd;//是否重点
        TextView txt_sysj;

        /**
         * All views are looked up once per holder, so binding avoids repeated findViewById calls;
         * an id missing from the inflated layout leaves its field null.
         */
        public ViewHolder(View view) {
            super(view);
            img_type = view.findViewById(R.id.img_type);
            img_12369 = view.findViewById(R.id.img_12369);
            wait_task_name = view.findViewById(R.id.wait_task_name);
            task_time = view.findViewById(R.id.task_time);
            task_address = view.findViewById(R.id.task_address);
            task_type = view.findViewById(R.id.task_type_wgz);
            zp_view = view.findViewById(R.id.zp_view);
            txt_a = view.findViewById(R.id.txt_a);


            task_user = view.findViewById(R.id.task_user);
            zxrw = view.findViewById(R.id.zxrw);
            sfzd = view.findViewById(R.id.sfzd);
            txt_sysj = view.findViewById(R.id.txt_sysj);

        }
    }
}
