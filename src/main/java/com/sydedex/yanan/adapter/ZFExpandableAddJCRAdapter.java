package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.KCRData;
import com.sydedex.yanan.bean.Zfry;

import java.util.List;

/**
 * Enforcement staff grouped by department; each person shows a tick when chosen, and a tap on a
 * person is reported with its group and child positions.
 */
public class ZFExpandableAddJCRAdapter extends BaseExpandableListAdapter {

    private final Context mContext;
    private List<KCRData> mData;
    private OnChildItemClick onChildItemClick;

    public interface OnChildItemClick {
        void onClick(int groupPosition, int childPosition);
    }

    public ZFExpandableAddJCRAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<KCRData> data) {
        mData = data;
    }

    public void setOnChildItemClick(OnChildItemClick listener) {
        this.onChildItemClick = listener;
    }

    @Override
    public int getGroupCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mData.get(groupPosition).getZfry().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mData.get(groupPosition).getZfry().get(childPosition);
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.zf_item_jcr_group, parent, false);
        ((TextView) view.findViewById(R.id.jcr_dept)).setText(mData.get(groupPosition).getDeptName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.zf_item_jcr_child, parent, false);
        Zfry person = mData.get(groupPosition).getZfry().get(childPosition);
        ((TextView) view.findViewById(R.id.jcr_name)).setText(person.getUserName());
        ((CheckBox) view.findViewById(R.id.jcr_check)).setChecked(person.isCheck());
        view.setOnClickListener(v -> {
            if (onChildItemClick != null) {
                onChildItemClick.onClick(groupPosition, childPosition);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
