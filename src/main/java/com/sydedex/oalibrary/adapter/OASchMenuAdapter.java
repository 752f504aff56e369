/*
 * Renders a list of OaMainList entries as menu rows, each with a background image, a name, and a
 * text colour taken from the entry's des value, or a single no-data row when the list is empty.
 * getItemCount sets the showEmptyView flag, and getItemViewType and onBindViewHolder read it.
 * Those two therefore depend on the count having been asked for first, which RecyclerView does.
 * setData only swaps the list reference, so the caller must notify the adapter itself. Row taps
 * are passed out through the OnClickListener given to setOnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class OASchMenuAdapter extends RecyclerView.Adapter<OASchMenuAdapter.ViewHolder> {
    /**
     * Written only by getItemCount and true only while data is empty; it picks the view type and
     * skips binding for the placeholder row.
     */
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    Context mContext;


    private List<OaMainList> data = new ArrayList<>();

    /**
     * Keeps the caller's list by reference and refreshes nothing, so changes appear only after the
     * caller calls a notify method.
     */
    public void setData(List<OaMainList> data) {
        this.data = data;
    }

    public OASchMenuAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {//空布局
            // The placeholder row has no entry behind it, which is why onBindViewHolder leaves it
            // untouched.
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schmenu_oa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) { // 当前不是空布局，正常绑定数据

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // position is the value fixed when this row was bound, not read at click
                        // time, so after inserts or removes without a rebind it can point to
                        // another entry.
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.sch_menu_picture.setBackgroundResource(data.get(position).getPicture());
            holder.sch_menuname.setText(data.get(position).getName());
            // Color.parseColor throws when des is null or not a colour string such as "#333333",
            // which stops the bind.
            holder.sch_menuname.setTextColor(Color.parseColor(data.get(position).getDes()));

            // With 3 entries, position 2 is the last row, so its oa_sch_fgf_view is hidden while
            // rows 0 and 1 show it. The else branch is needed because a recycled holder keeps the
            // visibility from its previous row.
            if(data.size()-1==position){
                holder.oa_sch_fgf_view.setVisibility(View.GONE);
            } else {
                holder.oa_sch_fgf_view.setVisibility(View.VISIBLE);
            }


        }
    }

    @Override
    public int getItemCount() {
        // For 4 entries this returns 4 and clears the flag; an empty list returns 1 so the no-data
        // layout fills one slot.
        if (data.size() > 0) { /// 有数据时正常显示
            showEmptyView = false;
            return data.size();
        } else {//没有数据的时候显示通用的空布局， 显示的条数为1
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        //指定空数据页面的type
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView sch_menu_picture;
        TextView sch_menuname;
        View oa_sch_fgf_view;

        public ViewHolder(View itemView) {
            super(itemView);
            sch_menu_picture = itemView.findViewById(R.id.sch_menu_picture);
            sch_menuname = itemView.findViewById(R.id.sch_menuname);
            oa_sch_fgf_view = itemView.findViewById(R.id.oa_sch_fgf_view);


        }
    }


    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }
}
