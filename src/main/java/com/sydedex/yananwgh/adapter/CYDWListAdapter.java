/*
 * Lists Dept records as rows with a department name and an icon chosen from that name, or one
 * empty-layout row when the list is empty. setData must be called before the RecyclerView first
 * asks for the count, because mData starts null and getItemCount reads its size. getItemCount also
 * sets showEmptyView, which getItemViewType and onBindViewHolder read afterwards, so the row type
 * and binding follow the last count taken. Tapping a row passes its position to the optional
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
import com.sydedex.yjlibrary.bean.Dept;

import java.util.List;

public class CYDWListAdapter extends RecyclerView.Adapter<CYDWListAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;//普通Item View
    private static final int TYPE_EMPTY = 2;//空白Item View

    /**
     * Only getItemCount writes this flag; in empty mode the one row uses the blank layout and is
     * never bound.
     */
    private boolean showEmptyView = false;//是否展示空白ItemView
    /**
     * Null until setData; the given list is kept by reference.
     */
    List<Dept> mData;
    Context mContext;

    //接口
    private CYDWListAdapter.OnClickListener onClickListener;

    public CYDWListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Dept> mData) {
        this.mData = mData;
    }

    //自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView zjk_icon;
        /**
         * Only zj_name, zjk_icon and zz_ry_jg_zw are touched during binding; zz_ry_zw and
         * zz_jg_name are looked up but not set here.
         */
        TextView zj_name, zz_ry_zw, zz_jg_name, zz_ry_jg_zw;

        public ViewHolder(View view) {
            super(view);
            zjk_icon = (ImageView) view.findViewById(R.id.zjk_icon);
            zj_name = (TextView) view.findViewById(R.id.zj_name);
            zz_ry_zw = (TextView) view.findViewById(R.id.zz_ry_zw);
            zz_jg_name = (TextView) view.findViewById(R.id.zz_jg_name);
            zz_ry_jg_zw = (TextView) view.findViewById(R.id.zz_ry_jg_zw);
        }
    }

    @Override
    public CYDWListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty row reuses this ViewHolder type, so its field lookups may come back null;
        // binding never reads them in empty mode.
        if (viewType == TYPE_EMPTY) {
            //创建空白布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_zz_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CYDWListAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // The position is captured when the row is bound, and the tap is ignored while no
            // listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {//接口不为null
                        onClickListener.onclick(position);//调用接口的onclick方法
                    }
                }
            });
            holder.zj_name.setText(mData.get(position).getDeptName());
            // Hidden on every bind, so this view never shows in this list.
            holder.zz_ry_jg_zw.setVisibility(View.GONE);
            // An exact string match on the department name selects the icon; several names share
            // one drawable, and a name with no case leaves the icon background unchanged, which on
            // a recycled row is the previous row's icon. A null name would throw
            // NullPointerException at the switch.
            switch (mData.get(position).getDeptName()) {
                case "市自然资源局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.szrzyz);
                    break;
                case "市生态环境局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.ssthjj);
                    break;
                case "市农业农村局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                    break;
                case "区县政府":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xqzf);
                    break;
                case "市政府督查室":
                    holder.zjk_icon.setBackgroundResource(R.drawable.szfdcz);
                    break;
                case "市住建局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.szjj);
                    break;
                case "市交运局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                    break;
                case "市供电局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.yjz);
                    break;
                case "市公安局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.sgaj);
                    break;
                case "市发改委":
                    holder.zjk_icon.setBackgroundResource(R.drawable.sfgw);
                    break;
                case "市卫计局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.yjz);
                    break;
                case "市商务局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.zjzxz);
                    break;
                case "市工信局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.sgxj);
                    break;
                case "市应急办":
                    holder.zjk_icon.setBackgroundResource(R.drawable.syjb);
                    break;
                case "市教育局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.sjyj);
                    break;
                case "市林业局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.ddjcz);
                    break;
                case "市水务局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.ddjcz);
                    break;
                case "市气象局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.zjzxz);
                    break;
                case "市科技局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.skjj);
                    break;
                case "市财政局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.sczj);
                    break;
                case "市质监局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.ddjcz);
                    break;
                case "通讯公司":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                    break;
                case "市委宣传部":
                    holder.zjk_icon.setBackgroundResource(R.drawable.swxcb);
                    break;
                case "市食药监局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.xcz);
                    break;
                case "市城管执法局":
                    holder.zjk_icon.setBackgroundResource(R.drawable.cgzfj);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        //Item为Empty时也要显示一条
        if (mData.size() > 0) {
            showEmptyView = false;
            return mData.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }


    /**
     * Returns the same type for every position; the choice depends only on the flag from the last
     * getItemCount call.
     */
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {//当需要显示空白的时候
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    //提供set方法
    public void setOnClickListener(CYDWListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Receives the adapter position of the tapped row, not the Dept itself.
     */
    public interface OnClickListener {
        void onclick(int position);
    }
}
