/*
 * Shows a list of HardData steps in a RecyclerView, or a single no-data row when the list is
 * empty. getItemCount sets showEmptyView and returns 1 for an empty list. getItemViewType turns
 * that flag into TYPE_EMPTY, so onCreateViewHolder inflates item_txt_no_data and onBindViewHolder
 * skips binding. For real rows, onCreateViewHolder saves the layout's default marker background,
 * title colours and status visibility in the holder. onBindViewHolder puts them back when a holder
 * that showed the first row is reused at another position. setData replaces the list and notifies
 * RecyclerView itself.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.HardData;

import java.util.ArrayList;
import java.util.List;

public class HardDetailsAdapter extends RecyclerView.Adapter<HardDetailsAdapter.ViewHolder>{
    private OnClickListener onClickListener;
    private List<HardData> list=new ArrayList<>();
    private int TYPE_ITEM=1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView=false;
    private Context mContext;

    public HardDetailsAdapter(Context mContext){
        this.mContext=mContext;
}
    /**
     * 子项点击事件接口
     *
     */
    public interface OnClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onclick(int pos);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 设置viewholder里的数据
     */
    public void setData(ArrayList<HardData> list){
        this.list=list;
        // Redraws every row, so the switch between the empty and non-empty states shows right
        // after the list changes.
        notifyDataSetChanged();
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // TYPE_EMPTY arrives here only while showEmptyView is set, and such a holder is never
        // filled with data because onBindViewHolder skips binding in that state.
        if (i == TYPE_EMPTY) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, viewGroup, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_hard_details_list, viewGroup, false);
            ViewHolder vh = new ViewHolder(v);
            // These are captured once per holder, before any binding changes the views. They are
            // the values the else branch in onBindViewHolder restores for rows other than the
            // first.
            vh.img_type_bg = vh.img_type.getBackground();
            vh.txt_title_colors = vh.txt_title.getTextColors();
            vh.txt_status_visibility = vh.txt_status.getVisibility();
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,final int i) {
        if(!showEmptyView) {
            HardData mData=list.get(i);
            // Reports the position the row was bound at; with no onClickListener set, taps do
            // nothing.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(i);
                    }
                }
            });
            // Only the last row hides view_line; other rows show it again.
            if ((list.size()-1)==i){
                viewHolder.view_line.setVisibility(View.GONE);
            } else {
                viewHolder.view_line.setVisibility(View.VISIBLE);
            }
            // Only the first row gets the oval_ls marker and the oa_main_title colour, and shows
            // txt_status. Other rows get the layout's original values back.
            if (i==0){
                viewHolder.img_type.setBackgroundResource(R.mipmap.oval_ls);
                viewHolder.txt_title.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
                viewHolder.txt_status.setVisibility(View.VISIBLE);
            } else {
                viewHolder.img_type.setBackground(viewHolder.img_type_bg);
                viewHolder.txt_title.setTextColor(viewHolder.txt_title_colors);
                viewHolder.txt_status.setVisibility(viewHolder.txt_status_visibility);
            }
            viewHolder.txt_title.setText(mData.getFromActivityName());
            // txt_status carries the step's start time; its visibility was already chosen above by
            // row position.
            viewHolder.txt_status.setText(mData.getProperties().getStartTime());
            // With no route name, only the person's name is shown; otherwise ' 选择【route】' is
            // appended. The person string is cut before its first '@', so 'user@org' gives 'user'.
            // A value without '@' makes indexOf return -1, and substring then throws
            // StringIndexOutOfBoundsException.
            if (mData.getProperties().getRouteName()==null||mData.getProperties().getRouteName().length()==0) {
                viewHolder.txt_time.setText(String.valueOf(mData.getPerson().substring(0, mData.getPerson().indexOf("@"))));
            }else {
                viewHolder.txt_time.setText(mData.getPerson().substring(0, mData.getPerson().indexOf("@"))+" 选择【"+String.valueOf(mData.getProperties().getRouteName())+"】");
            }
            // A null or empty opinion is shown as 无.
            if (mData.getProperties().getOpinion()==null||mData.getProperties().getOpinion().equals("")) {
                viewHolder.txt_clyj.setText("无" );
            }else {
                viewHolder.txt_clyj.setText(String.valueOf(mData.getProperties().getOpinion()));
            }

        }
    }

    @Override
    public int getItemCount() {
        // showEmptyView is set here as a side effect, and getItemViewType and onBindViewHolder
        // read it, so both follow the most recent count. An empty list still yields 1, so the
        // no-data row appears.
        if(list.size()>0){
            showEmptyView=false;
            return list.size();
        }else{
            showEmptyView=true;
        }
        return 1;
    }



    @Override
    public int getItemViewType(int position) {
        if(showEmptyView){
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }
    /**
     *
     *  子条目控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_title;
        AppCompatTextView txt_status;
        AppCompatTextView txt_time;
        AppCompatTextView txt_blr;
        AppCompatImageView img_type;
        View view_line;
        AppCompatTextView txt_clyj;
        /**
         * Layout defaults saved in onCreateViewHolder for item rows; holders for the no-data row
         * leave them null or 0.
         */
        Drawable img_type_bg;
        ColorStateList txt_title_colors;
        int txt_status_visibility;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_status=itemView.findViewById(R.id.txt_status);
            txt_time=itemView.findViewById(R.id.txt_time);
            txt_blr=itemView.findViewById(R.id.txt_blr);
            img_type=itemView.findViewById(R.id.img_type);
            view_line=itemView.findViewById(R.id.view_line);
            txt_clyj=itemView.findViewById(R.id.txt_clyj);
        }
    }
}
