/*
 * Shows OaMainList entries as map buttons, each with an icon, a two-character title and an
 * optional badge carrying the description text. The single no-data row appears only when the list
 * is empty. getItemCount updates showEmptyView, and getItemViewType and onBindViewHolder read that
 * flag, so the count has to come first. A tap on a button reports its bind-time position to the
 * registered OnClickListener.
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
import com.sydedex.yananwgh.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class MapBtnItemAdapter extends RecyclerView.Adapter<MapBtnItemAdapter.ViewHolder> {
    Context mContext = null;
    private boolean showEmptyView = false;//默认为false,也就是一开始不显示
    /**
     * Empty default so that counting works before setData is called.
     */
    private List<OaMainList> data = new ArrayList<>();

    private static final int TYPE_ITEM = 1;//正常的view
    private static final int TYPE_EMPTY = 2;//当数据为空时的view

    public MapBtnItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<OaMainList> data) {
        this.data = data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_map_btn, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (showEmptyView) {
            //若showEmptyView为true，则不需要绑定数据
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // getPicture is used directly as a drawable resource id for the icon's background.
            holder.map_icon.setBackgroundResource(data.get(position).getPicture());
            // Only the first two characters of the name are shown; for example "Roads" becomes
            // "Ro". A name shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            holder.map_title.setText(data.get(position).getName().substring(0,2));
            // The badge is shown only for a non-empty description: "3" shows a badge reading 3,
            // and "" hides it. The else branch is needed because a recycled holder may still have
            // a previous row's badge visible. GONE also frees the badge's layout space.
            if (data.get(position).getDes().length()>0) {
                holder.map_warn_dot.setVisibility(View.VISIBLE);
                holder.map_warn_dot.setText(data.get(position).getDes());
            } else {
                holder.map_warn_dot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: six entries give six buttons; an empty list gives one placeholder.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            //return 最少返回1
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            //若showEmptyView为true,返回空布局
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView map_icon;
        TextView map_title;
        TextView map_warn_dot;

        public ViewHolder(View itemView) {
            super(itemView);
            map_icon = itemView.findViewById(R.id.map_icon);
            map_title = itemView.findViewById(R.id.map_title);
            map_warn_dot = itemView.findViewById(R.id.map_warn_dot);

        }
    }

    private com.sydedex.yananwgh.adapter.MapBtnItemAdapter.OnClickListener onClickListener;

    public void setOnClickListener(com.sydedex.yananwgh.adapter.MapBtnItemAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
