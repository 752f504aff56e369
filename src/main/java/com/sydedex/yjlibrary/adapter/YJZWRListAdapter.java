/*
 * Shows one of two kinds of document rows in the same title, time and code layout, chosen by the
 * mtype string. "qy" binds from the QyYaRow list given to setData, and "zwr" binds from the
 * ZWRData list given to setDatas. getItemCount picks the list by mtype and sets the empty-mode
 * flag, so the type and its list must be supplied before the view asks for its count. Any other
 * type, including the initial "0", shows only the placeholder row.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.QyYaRow;
import com.sydedex.yjlibrary.bean.ZWRData;

import java.util.List;

public class YJZWRListAdapter extends RecyclerView.Adapter<YJZWRListAdapter.ViewHolder> {
    /**
     * Row list used when mtype is "qy".
     */
    List<QyYaRow> mData;
    /**
     * Row list used when mtype is "zwr". It differs from mData in name only by case.
     */
    List<ZWRData> mdata;
    Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private OnClickListener onClickListener;
    private boolean showEmptyView=false;
    /**
     * Both setters overwrite this, so whichever setter was called last decides which list is
     * shown.
     */
    private String mtype="0";
    public YJZWRListAdapter(Context mContext ) {
        this.mContext = mContext;
    }
    public void setData(List<QyYaRow> mData,String mtype) {
        this.mData = mData;
        this.mtype=mtype;
    }
    public void setDatas(List<ZWRData> mdata,String mtype) {
        this.mdata = mdata;
        this.mtype=mtype;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The empty type inflates the placeholder layout, and any other type inflates the shared
        // document row layout.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,
                    parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_tf_list,
                    parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Empty mode binds nothing, so the placeholder gets no click handler.
        if (!showEmptyView) {
            // Replaced on every bind, so a recycled holder reports the position from its latest
            // bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
           // Any type other than "qy" reads mdata here. Types other than "qy" and "zwr" never
           // reach this point, because getItemCount put them in empty mode.
           if (mtype.equals("qy")) {
               // Both branches prefix the time field with the same fixed label, then fill the
               // title and the third field from the row's own getters.
               holder.ya_publish_time.setText("编制时间：" + mData.get(position).getFilingDate());
               holder.tf_title_name.setText(mData.get(position).getYaName());
               holder.tf_sj.setText(mData.get(position).getNo());
           }else{
               holder.ya_publish_time.setText("编制时间：" + mdata.get(position).getYear());
               holder.tf_title_name.setText(mdata.get(position).getWdmc());
               holder.tf_sj.setText(mdata.get(position).getGy());
           }
        }

    }

    @Override
    public int getItemCount() {
        // Example: mtype "zwr" with 4 rows gives a count of 4. mtype "qy" with an empty list gives
        // 1 placeholder row. mtype "0" gives 1 placeholder row without reading either list.
        if (mtype.equals("qy")){
            if (mData.size() > 0) {
                showEmptyView = false;
                return mData.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else if (mtype.equals("zwr")){
            if (mdata.size() > 0) {
                showEmptyView = false;
                return mdata.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else{
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same type, taken from the flag set by the last getItemCount.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public interface OnClickListener {
        public void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tf_title_name;
        TextView ya_publish_time;
        TextView tf_sj;
        public ViewHolder(View itemView) {
            super(itemView);
            tf_title_name =  itemView.findViewById(R.id.tf_title_name);
            tf_sj =  itemView.findViewById(R.id.tf_sj);
            ya_publish_time =  itemView.findViewById(R.id.ya_publish_time);
        }
    }

}
