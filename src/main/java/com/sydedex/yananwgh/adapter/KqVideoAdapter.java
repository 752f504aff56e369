/*
 * Fills an ExpandableListView from a list of HjVideoData. Each entry is a group headed by its
 * getJklx text, an expand arrow and a type icon, and its children are rows with a title and a
 * count. Tapping a child starts AllVideoListActivity and passes that child's title as the
 * "videoName" extra. Views are reused through convertView with holder tags, so every shown field
 * is set again on each call.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.AllVideoListActivity;
import com.sydedex.yananwgh.fragment.HjVideoData;

import java.util.ArrayList;
import java.util.List;

public class KqVideoAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Empty by default, so the group count is 0 until setData supplies a list.
     */
    private List<HjVideoData> listData = new ArrayList<>();
    public KqVideoAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<HjVideoData> data) {
        this.listData = data;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list is treated as zero rows under that group.
        if (listData.get(groupPosition).getChildren()!=null){
            return listData.get(groupPosition).getChildren().size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the children list rather than the HjVideoData entry.
        return listData.get(groupPosition).getChildren();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Position-based ids stay stable only while the group and child order is unchanged.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflates and caches the three header views only for a new row; a reused row brings its
        // holder in the tag.
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exp_hj_video,parent, false);
            holder = new GroupViewHolder();

            holder.txt_kqz = (TextView) convertView.findViewById(R.id.txt_kqz);
            holder.img_zsq_ic = (ImageView) convertView.findViewById(R.id.img_zsq_ic);
            holder.img_hj_ic = (ImageView) convertView.findViewById(R.id.img_hj_ic);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.txt_kqz.setText(listData.get(groupPosition).getJklx());

        // Both branches set the arrow, because a reused header may show the other state.
        if (isExpanded){
            holder.img_zsq_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.open_list_ic));
        }else{
            holder.img_zsq_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.close_list_ic));
        }

        // The icon depends on position, not on data. Group 0 and every group from 2 onward get
        // hj_video_ic, and only group 1 gets sz_video_ic, so reordering the data moves the icons.
        if (groupPosition==0){
            holder.img_hj_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.hj_video_ic));
        }else if(groupPosition==1){
            holder.img_hj_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.sz_video_ic));
        }else{
            holder.img_hj_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.hj_video_ic));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kq_video,parent, false);
            holder = new ChildViewHolder();
            holder.hj_city_name = (TextView) convertView.findViewById(R.id.hj_city_name);
            holder.hj_city_num = (TextView) convertView.findViewById(R.id.hj_city_num);
            holder.hj_itemview = (ConstraintLayout)convertView.findViewById(R.id.hj_itemview);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.hj_city_name.setText(listData.get(groupPosition).getChildren().get(childPosition).getTitle());
        // Unlike the group-level count in the other expandable adapter, this count is read from
        // each child's getJkdsl.
        holder.hj_city_num.setText(listData.get(groupPosition).getChildren().get(childPosition).getJkdsl());
        // A fresh listener is set on each call so that a reused row opens the child it currently
        // shows.
        holder.hj_itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllVideoListActivity.class);
                // Only the child's title is passed on, so the opened screen receives a string and
                // not the child object.
                intent.putExtra("videoName",listData.get(groupPosition).getChildren().get(childPosition).getTitle());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    static class GroupViewHolder{
        TextView txt_kqz;
        ImageView img_zsq_ic;
        ImageView img_hj_ic;
    }

    /**
     * Holds the child row's views so that getChildView can reuse them without new lookups.
     */
    static class ChildViewHolder{
        TextView hj_city_name;
        TextView hj_city_num;
        ConstraintLayout hj_itemview;
    }
}
