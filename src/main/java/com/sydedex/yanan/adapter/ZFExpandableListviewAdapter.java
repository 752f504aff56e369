package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ContactsData;

import java.util.List;

/*
 * 通讯录中expandablelistview的适配器
 * 两层：部门及部门下的联系人
 * */
public class ZFExpandableListviewAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * The list is kept as given, not copied. setData must be called before the list asks for
     * counts.
     */
    private List<ContactsData> listData;

    public ZFExpandableListviewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ContactsData> data) {
        listData = data;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listData.get(groupPosition).getContacts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getContacts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        TextView parentText;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_parent_item, parent, false);
            parentText = convertView.findViewById(R.id.parent_textview_id);
            convertView.setTag(parentText);
        } else {
            parentText = (TextView) convertView.getTag();
        }
        parentText.setText(listData.get(groupPosition).getDeptName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView nameText;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contacts, parent, false);
            nameText = convertView.findViewById(R.id.contacts_name);
            convertView.setTag(nameText);
        } else {
            nameText = (TextView) convertView.getTag();
        }
        nameText.setText(listData.get(groupPosition).getContacts().get(childPosition).getUserName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
