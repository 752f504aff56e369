/*
 * Fills a RecyclerView menu from YJMenuData items and reports a tap on a row to the
 * OnClickListener by position. Each row shows a title and an image resource. An empty list gives a
 * count of zero, so no placeholder row appears.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.YJMenuData;

import java.util.ArrayList;
import java.util.List;

public class YjMainAdapter extends RecyclerView.Adapter<YjMainAdapter.ViewHolder> {
    private Context mContext = null;
    private OnClickListener onClickListener;
    /**
     * Starts as an empty list, so getItemCount works before setData is called.
     */
    private List<YJMenuData> list = new ArrayList<YJMenuData>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * A boxed Boolean, but it starts false and getItemCount assigns only true or false, so
     * unboxing it in onBindViewHolder never meets null.
     */
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype="0";
    public YjMainAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the list reference only, so the host must notify the adapter for the change to
     * show.
     */
    public void setData(ArrayList<YJMenuData> list) {
        this.list = list;
    }


    public void setCurrten(int currten) {
        this.currten = currten;
    }

    @Override
    public int getItemCount() {
        // Example: 6 menu items give a count of 6. An empty list sets the flag and gives 0, so
        // RecyclerView creates no rows.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The view type comes from RecyclerView's default getItemViewType, which returns 0 unless
        // it is overridden. Only a type equal to TYPE_EMPTY picks the placeholder layout.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty,
                    parent, false);
        } else {

            view = LayoutInflater.from(mContext).inflate(R.layout.item_main_list,
                    parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The flag comes from getItemCount. With a count above zero it is false, so each bound row
        // is a real menu item.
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
            holder.title_name.setText(list.get(position).getTitlename());
            // getTitleimg must return a drawable resource id. The drawable becomes the image
            // view's background, not its image source.
            holder.title_img.setBackgroundResource(list.get(position).getTitleimg());
        }

    }
    public interface OnClickListener {
        public void onclick(int position);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView title_img;
        TextView title_name;
        public ViewHolder(View itemView) {
            super(itemView);
            title_name =  (TextView)itemView.findViewById(R.id.title_name);
            title_img =  (ImageView)itemView.findViewById(R.id.title_img);
        }
    }

}
