/*
 * Feeds a RecyclerView of title/content text rows from one of three lists, picked by the type
 * string given at construction: "1" reads the list passed to setmData, "2" the one from setData,
 * and "3" the one from setDatas. getItemCount returns the row count and also sets showEmptyView,
 * which getItemViewType and onBindViewHolder then read. When the selected list is empty, the
 * result is a single placeholder row that binding skips. Row clicks are forwarded as positions to
 * an optional OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.String2Data;

import java.util.ArrayList;
import java.util.List;

public class CommInfoAdapter  extends RecyclerView.Adapter<CommInfoAdapter.ViewHolder> {
    Context mContext;
    List<String2Data> mData = new ArrayList<>();
    List<String2Data> mDatas = new ArrayList<>();
    List<String2Data>  datas = new ArrayList<>();
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1; //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    /**
     * Selects which list backs the rows. For any value other than "1", "2" or "3", getItemCount
     * returns 1 without touching showEmptyView, and binding sets no text.
     */
    String type="1";

    /**
     * Backs type "1". It keeps the caller's reference only, so nothing redraws until the adapter
     * is notified.
     */
    public void setmData(List<String2Data> mData) {
        this.datas = mData;
    }

    public CommInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }
    public CommInfoAdapter(Context mContext,String type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setData(List<String2Data> datas) {
        this.mData = datas;
    }
    public void setDatas(List<String2Data> datas) {
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            // The placeholder is inflated hidden, so with no data the list shows an invisible row
            // in its place.
            view.setVisibility(View.GONE);//如果Item 是0 ，则启用这个 showEmptyView 了，不需要显示 TYPE_EMPTY 啦
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_comm_info, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The flag comes from the most recent getItemCount. The placeholder row has no entry
        // behind it, so nothing is bound.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at this bind. The listener is optional, so a
                    // click with none set does nothing.
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });
            if (type.equals("1")){
                holder.obj_title.setText(datas.get(position).getTAG1());
                holder.obj_content.setText(datas.get(position).getTAG2());
            }else if (type.equals("2")){
                holder.obj_title.setText(mData.get(position).getTAG1());
                holder.obj_content.setText(mData.get(position).getTAG2());
                // TAG2 must be non-null here. Exactly "正常" gets translucent black #99000000 (alpha
                // 0x99); any other value, even a padded " 正常", gets red #FFFF5A5A.
                if (mData.get(position).getTAG2().equals("正常")){
                    holder.obj_content.setTextColor(Color.parseColor("#99000000"));
                }else{
                    holder.obj_content.setTextColor(Color.parseColor("#FFFF5A5A"));
                }
            }else if (type.equals("3")){
                holder.obj_title.setText(mDatas.get(position).getTAG1());
                holder.obj_content.setText(mDatas.get(position).getTAG2());
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each branch sets showEmptyView as a side effect. For example, type "2" with an empty
        // mData returns 1 and sets the flag, so getItemViewType answers TYPE_EMPTY for that single
        // row.
        if (type.equals("1")){
            if (datas.size() > 0) {
                showEmptyView = false;
                return datas.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else if (type.equals("2")){
            if (mData.size() > 0) {
                showEmptyView = false;
                return mData.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else if (type.equals("3")){
            if (mDatas.size() > 0) {
                showEmptyView = false;
                return mDatas.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else{
            return 1;
        }

    }

    //如果 showEmptyView 是true，显示行数默认为一行，这个Item 就是空数据View；如果是false，按照正常的流程跑～
    @Override
    public int getItemViewType(int position) {
        // The answer is the same for every position, because the adapter holds either only data
        // rows or one placeholder.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView obj_title,obj_content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            obj_title = itemView.findViewById(R.id.obj_title);
            obj_content = itemView.findViewById(R.id.obj_content);

        }
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        public void onclick(int position);
    }
}
