/*
 * Provides a two-level list for one department's vote: groups are the people to rate
 * (VoteProjectObject) and children are their options (VoteItem). Each group allows one choice.
 * Tapping an option sets every flagCheck in that group to "false", then sets the tapped one to
 * "true", records a SubmitDataInfo for the group in mListInfo and reports through
 * OnChildItemClick. The adapter does not refresh itself, so the check images change only when the
 * caller refreshes it. setData must run before the list view asks for counts, because listData
 * starts null.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.SubmitDataInfo;
import com.sydedex.oalibrary.activity.VoteItem;
import com.sydedex.oalibrary.activity.VoteProjectObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 投票详情中expandablelistview的适配器
 * 两层：评价对象及评价选项
 * */
public class TsExpandableListviewAdapter extends BaseExpandableListAdapter {

	private Context mContext;
	private List<VoteProjectObject> listData;
    public TsExpandableListviewAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Both counts are set by the outer adapter before the adapter is attached.
     */
    private int currtenGoodNum=0;
    private int allGoodNum=0;
    private OnChildItemClick onChildItemClick;
    
    
    public void setAllGoodNum(int GoodNum) {
        this.allGoodNum =GoodNum;
    }
    public void setGoodNum(int currtenGoodNum) {
        this.currtenGoodNum =currtenGoodNum;
    }

    /**
     * Holds one SubmitDataInfo per group position, and a later choice in the same group replaces
     * the earlier one; the same map instance is passed out on every tap.
     */
    private Map<Integer, SubmitDataInfo> mListInfo = new HashMap<>();
    
    
    /**
     * The list is stored by reference and nothing is refreshed, so callers set it before attaching
     * the adapter.
     */
    public void setData(List<VoteProjectObject> data) {
        listData = data;
    }
    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listData.get(groupPosition).getVoteItemList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getVoteItemList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Group ids equal group positions and child ids equal child positions, so the first option of
     * every group has id 0.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
         GroupViewHolder holder;
         // Inflates and caches the holder in the view's tag only for a new view; a recycled view
         // reuses its tag.
         if (convertView == null) {
             convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_ts, parent, false);
             holder = new GroupViewHolder();
             holder.parentGroupTV = (TextView) convertView.findViewById(R.id.parentGroupTV);
             convertView.setTag(holder);
         } else {
             holder = (GroupViewHolder) convertView.getTag();
         }
         // The header text asks for a rating of the group's person, built from getPersonName.
         holder.parentGroupTV.setText("请对"+listData.get(groupPosition).getPersonName()+"的工作进行评价");
    	 return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
         ChildViewHolder holder;
         if (convertView == null){
             convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_ts, parent, false);
             holder = new ChildViewHolder();
             holder.child_txt = (TextView) convertView.findViewById(R.id.child_txt);
             holder.child_img=(ImageView)convertView.findViewById(R.id.child_img);
             holder.rl_child=convertView.findViewById(R.id.rl_child);
             convertView.setTag(holder);
         } else {
             holder = (ChildViewHolder) convertView.getTag();
         }
         holder.child_txt.setText(listData.get(groupPosition).getVoteItemList().get(childPosition).getItemName());
         
         // Only the exact string "true" shows the checked image; any other value shows the
         // unchecked one.
         if(listData.get(groupPosition).getVoteItemList().get(childPosition).getFlagCheck().equals("true")){
        	 holder.child_img.setBackgroundResource(R.drawable.cb_y);
         }else{
        	 holder.child_img.setBackgroundResource(R.drawable.cb_n);
         }
         // The listener is set again on every call so that it captures the current group and child
         // positions of a recycled view.
         holder.rl_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a registered callback a tap changes nothing, not even the check
                        // flags.
                        if (onChildItemClick != null) {
                        	// Clears the whole group first so that only one option stays checked;
                        	// for example, tapping the second of three options leaves the flags
                        	// "false", "true", "false".
                        	for (int i = 0; i < listData.get(groupPosition).getVoteItemList().size(); i++) {
                        		listData.get(groupPosition).getVoteItemList().get(i).setFlagCheck("false");
							}
                        	listData.get(groupPosition).getVoteItemList().get(childPosition).setFlagCheck("true");
						// Records the person's object id with the chosen option's id and name,
						// keyed by group position.
						mListInfo.put(groupPosition, new SubmitDataInfo(listData.get(groupPosition).getObjId(),listData.get(groupPosition).getVoteItemList().get(childPosition).getId(),
								listData.get(groupPosition).getVoteItemList().get(childPosition).getItemName()));
                            // The caller must refresh this adapter after the callback, or the
                            // check images keep their old state.
                            onChildItemClick.onclick(groupPosition,childPosition,mListInfo);
                        }
                    }
                });
         
         
    	 return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    /**
     * Caches the header TextView so getGroupView skips findViewById on recycled views.
     */
    static class GroupViewHolder {
        TextView parentGroupTV;
    }
    
    /**
     * Caches the option row's views so getChildView skips findViewById on recycled views.
     */
    static class ChildViewHolder {
        TextView child_txt;
        ImageView  child_img;
        RelativeLayout rl_child;
    }
    
    public void setOnChildItemClick(OnChildItemClick onChildItemClick) {
         this.onChildItemClick = onChildItemClick;
         }
    /**
     * Receives the tapped group and child positions and the full map of choices for this adapter's
     * groups.
     */
    public interface OnChildItemClick {
        void onclick(int groupposition,int childposition, Map<Integer, SubmitDataInfo> info);
         }
}
