/*
 * Shows vote details grouped by department: each row has a header that collapses or expands an
 * area holding a nested TsExpandableListviewAdapter of the people to rate and their options. It
 * uses the same empty-state scheme as the vote list, where getItemCount sets showEmptyView before
 * the type and binding read it. Every option chosen in a nested adapter comes back here and is
 * stored in mListInfo under the outer row position. The whole map is then passed to the registered
 * OnClickListener, so the listener always sees every row's choices. The count from setData is
 * passed down to each nested adapter on every bind.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.RyTpList;
import com.sydedex.oalibrary.activity.SubmitDataInfo;
import com.sydedex.oalibrary.utils.widget.MyExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 投票详情适配器
 * 以expandableListView展示
 * */
public class TpDetailsAdapter extends RecyclerView.Adapter<TpDetailsAdapter.ViewHolder>{

	Context mContext;

	public TpDetailsAdapter(Context context){

        mContext=context;
    }

    private static final int TYPE_ITEM = 1;  // 有数据时的条目
    private static final int TYPE_EMPTY = 2; // 无数据时的条目

    /**
     * 是否显示空白页，默认false
     */
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    /**
     * The outer key is the row position and the inner key is the group position inside that row's
     * nested adapter; setData does not clear this map, so entries stay until that row reports
     * again.
     */
    private Map<Integer,Map<Integer, SubmitDataInfo>> mListInfo=new HashMap<>();
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title,parentGroupTV;
        ImageView img_icon_dept;
        MyExpandableListView my_exp_view;
        LinearLayout ll_show_exp;
        ShapeConstraintLayout ll_top_show;
        public ViewHolder(View itemView) {
            super(itemView);
            ll_show_exp  = itemView.findViewById(R.id.ll_show_exp);
            img_icon_dept=itemView.findViewById(R.id.img_icon_dept);
            txt_title=itemView.findViewById(R.id.txt_title);
            parentGroupTV=itemView.findViewById(R.id.parentGroupTV);
            my_exp_view=itemView.findViewById(R.id.my_exp_view);
            ll_top_show=itemView.findViewById(R.id.ll_top_show);
        }

    }
    List<Boolean> mNumInfo=new ArrayList<>();
    private List<RyTpList> data=new ArrayList<>();
    private int goodNum=0;
    /**
     * The list is stored as given, and num reaches each nested adapter through setAllGoodNum on
     * the next bind.
     */
    public void setData(List<RyTpList> data,int num){
        this.data=data;
        goodNum=num;
        notifyDataSetChanged();
    }
    /**
     * Passed to every nested adapter through setGoodNum; nothing in this class changes it from 0.
     */
    int num=0;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	 if (viewType == TYPE_EMPTY){
             View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
             return  new ViewHolder(view);
         }else{
	       	 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tp_details, parent, false);
	         return new ViewHolder(view);
		    }
    }

    @Override
    public void  onBindViewHolder(ViewHolder holder, final int position) {
		if(!showEmptyView){
			
			holder.txt_title.setText(data.get(position).getParentDeptName());
			
			// isShow being true means collapsed (down arrow, area hidden), and false means
			// expanded.
			if(data.get(position).isShow()){
	    		holder.img_icon_dept.setBackgroundResource(R.mipmap.icon_arrow_down);
	    		holder.ll_show_exp.setVisibility(View.GONE);
	    	}else{
	    		holder.img_icon_dept.setBackgroundResource(R.mipmap.icon_arrow_up);
	    		holder.ll_show_exp.setVisibility(View.VISIBLE);
	    	}
			
			// Flips isShow and redraws the whole list, which rebinds every row and builds new
			// nested adapters.
			holder.ll_top_show.setOnClickListener(new View.OnClickListener() {

	            @Override
	            public void onClick(View v) {
	            	if(data.get(position).isShow()){
	            		data.get(position).setShow(false);
	            	}else{
	            		data.get(position).setShow(true);
	            	}
	    			notifyDataSetChanged();
	            }

	        });
		// A new nested adapter is built on every bind; check marks survive because they are stored
		// in the VoteItem objects through flagCheck, not in the adapter.
		final TsExpandableListviewAdapter mAdapter=new TsExpandableListviewAdapter(mContext);
        mAdapter.setData(data.get(position).getVoteProjectObjectList());
        mAdapter.setAllGoodNum(goodNum);
        mAdapter.setGoodNum(num);
        holder.my_exp_view.setAdapter(mAdapter);
        // Expands every group after the adapter is attached, so all people and their options show
        // at once without a tap.
        for (int i = 0, len = mAdapter.getGroupCount(); i < len; i++) {
            holder.my_exp_view.expandGroup(i);
        }
        mAdapter.setOnChildItemClick(new TsExpandableListviewAdapter.OnChildItemClick() {

  		 @Override
  		 public void onclick(int groupposition,int childposition, Map<Integer, SubmitDataInfo> info) {
  			 
  			// A choice is stored only while a listener is set; the row's entry becomes the nested
  			// adapter's own map, which already holds one choice per group. The nested list is then
  			// refreshed so the check images follow the new flags.
  			if (onClickListener != null) {
				mListInfo.put(position, info);
				onClickListener.onclick(mListInfo);
  				mAdapter.notifyDataSetChanged();
  			}
  		 }
  	 });
		}
    }

	@Override
	public int getItemCount() {
	  	// Same rule as the vote list: no data gives one placeholder row and turns on the empty
	  	// state.
	  	if(data.size()>0){
            showEmptyView = false;
            return data.size();
        }else{
            showEmptyView = true;
            return 1; // 如果没有数据
        }

	}
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }
    
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    /**
     * Receives the full map of choices for all rows, not just the row that changed.
     */
    public interface OnClickListener{
        void onclick(Map<Integer, Map<Integer, SubmitDataInfo>> listInfo);
    }
}
