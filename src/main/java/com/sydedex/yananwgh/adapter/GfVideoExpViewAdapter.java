/*
 * Feeds a two-level ExpandableListView from a list of GfVideoDataChildrenX. Each entry is a group
 * showing its title with an open or closed arrow, and its getChildren list gives the rows under
 * it. Group and child views are reused through convertView, with their holders kept as view tags.
 * Tapping a child row starts AllGfVideoListActivity with that child object passed as the
 * Serializable extra "gfInfo".
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.AllGfVideoListActivity;
import com.sydedex.yananwgh.fragment.GfVideoDataChildrenX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GfVideoExpViewAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Empty by default, so getGroupCount returns 0 before setData is called.
     */
    private List<GfVideoDataChildrenX> listData = new ArrayList<>();
    private OnChildItemClick onChildItemClick;

    public GfVideoExpViewAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<GfVideoDataChildrenX> data) {
        this.listData = data;
    }

    public interface OnChildItemClick{
        void onclick(int groupPosition, int childPosition);
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose children list is null counts as having no rows.
        if (listData.get(groupPosition).getChildren()!=null){
            return listData.get(groupPosition).getChildren().size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's children list rather than the group entry itself.
        return listData.get(groupPosition).getChildren();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so with hasStableIds true they stay stable only while the list
        // order does not change.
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
        // A null convertView means a fresh row: inflate it and keep its views in a holder tag.
        // Otherwise reuse the holder from the tag.
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.exp_gf_video,parent, false);
            holder = new GroupViewHolder();

            holder.txt_kqz = (TextView) convertView.findViewById(R.id.txt_kqz);
            holder.img_zsq_ic = (ImageView) convertView.findViewById(R.id.img_zsq_ic);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.txt_kqz.setText(listData.get(groupPosition).getTitle());

        // The arrow is set on every call because a reused view may still show the other state.
        if (isExpanded){
            holder.img_zsq_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.open_list_ic));
        }else{
            holder.img_zsq_ic.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.close_list_ic));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gf_video,parent, false);
            holder = new ChildViewHolder();
            holder.gf_city_name = (TextView) convertView.findViewById(R.id.gf_city_name);
            holder.gf_city_num = (TextView) convertView.findViewById(R.id.gf_city_num);
            holder.hj_itemview = (RelativeLayout)convertView.findViewById(R.id.hj_itemview);
            convertView.setTag(holder);
        }else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.gf_city_name.setText(listData.get(groupPosition).getChildren().get(childPosition).getTitle());
        // The count comes from the group's getJksl, not from the child, so every child in one
        // group shows the same number.
        holder.gf_city_num.setText(listData.get(groupPosition).getJksl());
        // A new listener is attached on each call so that a reused row opens the child it now
        // shows.
        holder.hj_itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllGfVideoListActivity.class);
                // The cast is checked at run time: the child object must implement Serializable,
                // or the tap throws ClassCastException.
                intent.putExtra("gfInfo",(Serializable) listData.get(groupPosition).getChildren().get(childPosition));
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's title text and arrow icon so that reused views skip findViewById.
     */
    static class GroupViewHolder{
        TextView txt_kqz;
        ImageView img_zsq_ic;
    }

    /**
     * Caches the child row's name, count and clickable container.
     */
    static class ChildViewHolder{
        TextView gf_city_name;
        TextView gf_city_num;
        RelativeLayout hj_itemview;
    }

    public void setOnChildItemClick(OnChildItemClick onChildItemClick){

        this.onChildItemClick = onChildItemClick;

    }


}
