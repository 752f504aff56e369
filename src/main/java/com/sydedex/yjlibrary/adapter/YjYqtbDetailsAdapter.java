/*
 * Displays a list of image paths as pictures in a RecyclerView, each loaded with Glide from the
 * address returned by ServerSetting.url with the stored path appended. getItemCount reports the
 * size and also sets showEmptyView, which onBindViewHolder reads to decide whether to fill a row.
 * With an empty list the count is 0, so no rows are bound at all. Row taps are passed to the
 * registered OnClickListener as adapter positions.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yjlibrary.R;

import java.util.ArrayList;
import java.util.List;
import com.sydedex.baselibrary.ServerSetting;

public class YjYqtbDetailsAdapter extends RecyclerView.Adapter<YjYqtbDetailsAdapter.ViewHolder> {

    private android.content.Context mContext = null;

    /**
     * Replaced by reference in setData, and a null list would make getItemCount throw.
     */
    private List<String> list = new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;

    private int currten = 0;
    private String mtype = "0";

    public YjYqtbDetailsAdapter(Context context) {

        mContext = context;

    }
    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must trigger a refresh
     * before the new images appear.
     */
    public void setData(ArrayList<String> list) {
        this.list = list;
    }

    public void setCurrten(int but_key_first) {
        currten = but_key_first;

    }


    @Override
    public int getItemCount() {

        if (list.size()>0){
            showEmptyView =false;
            return list.size();
        }
        showEmptyView =true;
        return 0;

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            view =LayoutInflater.from(mContext).inflate(R.layout.item_yjyqtb_details_list, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The click handler keeps the position captured at this bind. Each backslash in the path
        // becomes two slashes, so "img\a.jpg" is appended to the base as "img//a.jpg".
        // yj_yqtb_error is shown while the image loads.
        if ( showEmptyView == false ) {
            holder.itemView.setOnClickListener (new View.OnClickListener() {
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });

            // Image path from the server uses backslashes; turn them into URL separators
            Glide.with(mContext)
                    .load(ServerSetting.url("http://203.0.113.10:50003/yjzh/") + list.get(position).replace("\\","//"))
                    .placeholder(R.drawable.yj_yqtb_error)
                    .into(holder.yj_yqtb_details_img);

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView yj_yqtb_details_img;

        public ViewHolder(View itemView) {
            super(itemView);
            this.yj_yqtb_details_img = itemView.findViewById(R.id.yj_yqtb_details_img);

        }

    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener cl) {
        onClickListener = cl;
    }

    public  interface OnClickListener {
        public void onclick(int position);
    }

}
