/*
 * Shows images named by a list of strings, each loaded with Glide from RetrofitUtils' PICTURE_URL
 * plus the fixed path wgh/ossfile/wgh-rwgl/ plus the string. An empty list yields one
 * yj_item_empty placeholder row. getItemCount sets showEmptyView, and getItemViewType and
 * onBindViewHolder read it afterwards. Tapping an image hands the listener the stored string
 * itself, not the full URL built for loading.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.http.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class HoriPictureAdapter extends RecyclerView.Adapter<HoriPictureAdapter.ViewHolder>{

    private OnClickListener onClickListener;
    Context mContext;
    /**
     * The list starts empty rather than null, so before setData is called the adapter shows the
     * placeholder.
     */
    private List<String> data = new ArrayList<>();

    // 标记是否显示空白布局
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    // 构造函数
    public HoriPictureAdapter(Context context) {
        mContext = context;
    }

    // 提供一个方法来更新数据
    public void setData(List<String> data) {
        // This replaces the reference without notifying, so the caller must refresh the adapter.
        this.data = data;
    }

    // 创建ViewHolder
    @Override
    public HoriPictureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.iten_hori_pt, parent, false);
        return new ViewHolder(view);
    }

    // 绑定ViewHolder
    @Override
    public void onBindViewHolder(HoriPictureAdapter.ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener != null) {
                        // The listener receives the raw stored name, such as "x.png", rather than
                        // the prefixed URL used for loading below.
                        onClickListener.onclick(data.get(position));
                    }
                }
            });
            // Example: a name "x.png" loads PICTURE_URL + "wgh/ossfile/wgh-rwgl/x.png". The
            // placeholder path skips this step because it has no img_pt to load into.
            Glide.with(mContext).load(RetrofitUtils.Companion.getPICTURE_URL() + "wgh/ossfile/wgh-rwgl/"+ data.get(position)).into(holder.img_pt);
        }
    }

    // 获取item数量
    @Override
    public int getItemCount() {
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    // 返回对应的ViewType
    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    // 自定义ViewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_pt;

        public ViewHolder(View itemView) {
            super(itemView);
            // On the placeholder layout this lookup may find nothing, which is why img_pt is only
            // used for data rows.
            img_pt = itemView.findViewById(R.id.img_pt);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {

        this.onClickListener = onClickListener;

    }

    public interface OnClickListener {

        void onclick(String url);
    }
}
