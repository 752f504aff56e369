/*
 * Shows a list of votes, each row with a title, a status label, an end date and a vote button, or
 * a single placeholder row when the list is empty. getItemCount sets the showEmptyView flag as a
 * side effect, and getItemViewType and onBindViewHolder read that flag, so both depend on the
 * count having been taken for the current data. A tap on the vote button is passed by row position
 * to the registered OnClickListener. setData swaps in a new list and redraws every row.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.TpContentBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 投票总列表的适配器
 * 三种状态：
 * 				未开始，进行中，结束
 * */
public class TpAllListAdapter extends RecyclerView.Adapter<TpAllListAdapter.ViewHolder>{

	/**
	 * Used to inflate the placeholder layout and to resolve every text and stroke color while
	 * binding.
	 */
	Context mContext;

	public TpAllListAdapter(Context context){
        mContext=context;
    }

    /**
     * When showEmptyView is true, every position gets TYPE_EMPTY; since the count is then 1,
     * exactly one placeholder row is shown.
     */
    private static final int TYPE_ITEM = 1;  // 有数据时的条目
    private static final int TYPE_EMPTY = 2; // 无数据时的条目

    /**
     * 是否显示空白页，默认false
     */
    private boolean showEmptyView = false;
    /**
     * Optional; while it is null, taps on the vote button do nothing.
     */
    private OnClickListener onClickListener;
    /**
     * Both layouts use this holder; with the placeholder layout its fields are never read, because
     * binding is skipped in the empty state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_cp_title, tp_status,cp_time;
        ShapeTextView txt_tp;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_cp_title  = itemView.findViewById(R.id.txt_cp_title);
            tp_status=itemView.findViewById(R.id.tp_status);
            txt_tp=itemView.findViewById(R.id.txt_tp);
            cp_time=itemView.findViewById(R.id.cp_time);
        }

    }

    
   
    private List<TpContentBean> data=new ArrayList<>();
    
    /**
     * The list is stored as given, not copied, and a null list would make getItemCount throw.
     */
    public void setData(List<TpContentBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	 // The placeholder is inflated with the adapter's context, while normal rows use the
    	 // parent's context.
    	 if (viewType == TYPE_EMPTY){
             View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
             return  new ViewHolder(view);
         }else{
	       	 View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mzcp_all_list, parent, false);
	         return new ViewHolder(view);
		    }
    }

    @Override
    public void  onBindViewHolder(ViewHolder holder, final int position) {
		// In the empty state the placeholder row has nothing to bind.
		if(!showEmptyView){
		// The listener is set before the voted check below, because setting a click listener makes
		// a View clickable; the later setClickable(false) must come after it to take effect.
		holder.txt_tp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onClickListener != null) {
					onClickListener.onclick(position);
				}
			}
		});
		// Resets the label to the hint color on every bind so that a recycled holder does not keep
		// the highlight color; only status "2" sets it again.
		holder.tp_status.setTextColor(mContext.getResources().getColor(R.color.z_color_text_hint));
		// Status "1" is not started, "2" is in progress and "3" is ended. The vote button is
		// shown only for "2".
		if(data.get(position).getStatus().equals("1")){
			holder.txt_tp.setVisibility(View.GONE);
			holder.tp_status.setText("未开始");
		}else if(data.get(position).getStatus().equals("2")){
			holder.txt_tp.setVisibility(View.VISIBLE);
			holder.tp_status.setText("进行中");
			holder.tp_status.setTextColor(mContext.getResources().getColor(R.color.zhong));
		}else if(data.get(position).getStatus().equals("3")){
			holder.txt_tp.setVisibility(View.GONE);
			holder.tp_status.setText("已结束");
		}
		
		// A voteUserStatus of "2" shows the button as already voted, in gray and not clickable. A
		// null or any other value gets the active vote style, so every branch sets text, stroke,
		// text color and clickability, which recycled holders need.
		if(data.get(position).getVoteUserStatus()!=null){
			if(data.get(position).getVoteUserStatus().equals("2")){
				holder.txt_tp.setText("已投票");
				holder.txt_tp.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.gray)).intoBackground();
				holder.txt_tp.getTextColorBuilder().setTextColor(mContext.getResources().getColor(R.color.gray)).intoTextColor();
				holder.txt_tp.setClickable(false);
			}else{
				holder.txt_tp.setText("投票");
				holder.txt_tp.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.tp_txt)).intoBackground();
				holder.txt_tp.getTextColorBuilder().setTextColor(mContext.getResources().getColor(R.color.tp_txt)).intoTextColor();
				holder.txt_tp.setClickable(true);
			}
		}else{
			holder.txt_tp.setText("投票");
			holder.txt_tp.getShapeDrawableBuilder().setStrokeColor(mContext.getResources().getColor(R.color.tp_txt)).intoBackground();
			holder.txt_tp.getTextColorBuilder().setTextColor(mContext.getResources().getColor(R.color.tp_txt)).intoTextColor();
			holder.txt_tp.setClickable(true);
		}
		
		// Shows the end date followed by a fixed deadline suffix.
		holder.cp_time.setText(data.get(position).getEndDate()+" 截至");
		
		holder.txt_cp_title.setText(data.get(position).getTitle());
		}
    }

	@Override
	public int getItemCount() {
	  	// For example, an empty list returns 1 and sets showEmptyView to true, so position 0 is
	  	// typed TYPE_EMPTY and bound as the placeholder.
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
     * Receives the adapter position the row had when it was last bound.
     */
    public interface OnClickListener{
        void onclick(int position);
    }
}
