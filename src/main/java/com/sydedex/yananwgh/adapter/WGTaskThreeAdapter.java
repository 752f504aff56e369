/*
 * Renders HaveDoneRow tasks with end time, rwms, wgmc and wgryMc text, plus two flag icons chosen
 * from sfzd and xcjc. getItemCount decides whether the list is empty and stores the result in
 * showEmptyView. getItemViewType and onBindViewHolder read that flag afterwards, and an empty list
 * shows one yj_item_empty row. A row tap passes its bind-time index to an optional
 * OnClickListener.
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
import com.sydedex.yananwgh.bean.HaveDoneRow;

import java.util.ArrayList;
import java.util.List;

public class WGTaskThreeAdapter extends RecyclerView.Adapter<WGTaskThreeAdapter.ViewHolder> {
    private OnTsClickListener onTsClickListener;
    Context mContext;
    private static final int TYPE_ITEM = 1;  //正常类型
    private static final int TYPE_EMPTY = 2; //空类型
    private boolean showEmptyView = false;

    private List<HaveDoneRow> dataList = new ArrayList<>();
    private OnClickListener onClickListener;

    /**
     * Stores the list reference as given, so the caller must notify the adapter for new rows to
     * appear. A null list makes getItemCount throw.
     */
    public void setData(List<HaveDoneRow> dataList) {
        this.dataList = dataList;
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    public interface OnTsClickListener {
        void onclick(int position);
    }

    public WGTaskThreeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_list_task_two, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder row has no HaveDoneRow behind it, so it is left unbound.
        if (!showEmptyView) {
            // The null check is made when the tap happens, so a listener may be registered after
            // the rows are bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.task_time.setText(dataList.get(position).getEndTime());
            holder.txt_rwms.setText(dataList.get(position).getRwms());
            holder.tsdx_name.setText(dataList.get(position).getWgmc());
            holder.tsdz_address.setText(dataList.get(position).getWgryMc());
            // Only exactly 1 selects wgh_zd; 0, 2 or any other value gets wgh_fzd. Both branches
            // set a drawable, so recycled holders never keep a stale flag.
            if (dataList.get(position).getSfzd() == 1) {
                holder.img_sfzd.setBackgroundResource(R.drawable.wgh_zd);
            } else {
                holder.img_sfzd.setBackgroundResource(R.drawable.wgh_fzd);
            }
            // Same rule for xcjc: 1 gives wgh_xcjc and anything else gives wgh_fxcjc, with both
            // branches overwriting the previous image.
            if (dataList.get(position).isXcjc() == 1) {
                holder.img_sfxc.setBackgroundResource(R.drawable.wgh_xcjc);
            } else {
                holder.img_sfxc.setBackgroundResource(R.drawable.wgh_fxcjc);
            }

        }
    }

    @Override
    public int getItemCount() {
        // e.g. no rows returns 1 and sets showEmptyView, while 6 rows return 6 and clear it.
        if (dataList.size() > 0) {
            showEmptyView = false;
            return dataList.size();
        } else {
            showEmptyView = true;
            return 1;
        }

    }

    /**
     * Every position gets the same type in one pass, because only the flag from the latest
     * getItemCount call is consulted.
     */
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

    /**
     * Both flag ImageViews are set through setBackgroundResource, so their backgrounds, not their
     * image sources, show the flags.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_rwms, task_time, tsdx_name, tsdz_address;
        ImageView img_sfxc, img_sfzd;

        public ViewHolder(View itemView) {
            super(itemView);
            img_sfzd = itemView.findViewById(R.id.img_sfzd);
            img_sfxc = itemView.findViewById(R.id.img_sfxc);
            txt_rwms = itemView.findViewById(R.id.txt_rwms);
            task_time = itemView.findViewById(R.id.task_time);
            tsdx_name = itemView.findViewById(R.id.tsdx_name);
            tsdz_address = itemView.findViewById(R.id.tsdz_address);
        }
    }
}
