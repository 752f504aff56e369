/*
 * Feeds an ExpandableListView with two levels of Children. Each group is one entry of the list
 * given to setData, and its rows are that entry's getChildren(). Group rows show the name in
 * expand_parent_item, and child rows show the name in item_contacts. A tap on a child's ejwg view
 * is passed, as group and child position, to the listener set with setOnChildItemClick. Views are
 * reused through a holder kept in each row's tag.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.Children;

import java.util.List;

/*
 * 网格人员选择中expandablelistview的适配器
 * 两层：网格及其下级网格
 * */
public class ExpandableListviewAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to inflate the row layouts.
     */
    private Context mContext;
    /**
     * The list is kept as given, not copied: items added to it later show after
     * notifyDataSetChanged. setData must be called before the list asks for counts.
     */
    private List<Children> listData;
    /**
     * May stay null; taps are then ignored.
     */
    private OnChildItemClick onChildItemClick;

    public ExpandableListviewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<Children> data) {
        listData = data;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listData.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so with hasStableIds true a row keeps its id only
        // while the list's order does not change.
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
        // A null convertView means there is no row to reuse, so one is inflated and its views are
        // stored in a holder in the tag; otherwise the tag already holds them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_parent_item, parent, false);
            holder = new GroupViewHolder();
            holder.parent_textview_id = convertView.findViewById(R.id.parent_textview_id);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.parent_textview_id.setText(listData.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false);
            holder = new ChildViewHolder();
            holder.contacts_name = convertView.findViewById(R.id.contacts_name);
            holder.ejwg = convertView.findViewById(R.id.ejwg);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.contacts_name.setText(listData.get(groupPosition).getChildren().get(childPosition).getName());
        // The listener is replaced on every bind, with this bind's positions.
        holder.ejwg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildItemClick != null) {
                    // Only positions are passed; the child itself can be found again with
                    // getChild(groupPosition, childPosition).
                    onChildItemClick.onclick(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Making every child selectable lets the list deliver child clicks as well as the ejwg
        // taps.
        return true;
    }

    static class GroupViewHolder {
        TextView parent_textview_id;
    }

    static class ChildViewHolder {
        TextView contacts_name;
        /**
         * Only this view, not the whole row, carries the tap handler.
         */
        View ejwg;
    }

    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
        this.onChildItemClick = onChildItemClick;
    }

    public interface OnChildItemClick {
        void onclick(int groupPosition, int childPosition);
    }
}
