/*
 * Fills a RecyclerView with monitoring-station search results taken from one of two lists.
 * VOCMapData rows are used when the type string is "1", and DQListData rows for any other type.
 * Callers pick the list with setData or setDatas, each of which also sets the type; getItemCount
 * then reads that type to choose which list to count and to set the empty flag that
 * onBindViewHolder checks. Each row shows a 1-based index, a name, an area with a fallback text,
 * and two icons chosen from the row's station attribute and, for DQListData, its quality text. Row
 * taps reach the registered OnClickListener as the bound position.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.DQListData;
import com.sydedex.yananwgh.bean.VOCMapData;

import java.util.ArrayList;
import java.util.List;

public class DQZDGSSearchAdapter extends RecyclerView.Adapter<DQZDGSSearchAdapter.ViewHolder> {

    private Context mContext=null;
    /**
     * Shown only while mtype is "1"; mlist below is shown for every other mtype value.
     */
    private List<VOCMapData> list=new ArrayList<VOCMapData>();
    private List<DQListData> mlist=new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    // 为true 说明数据为空
    private Boolean showEmptyView = false;
    private int currten = 0;
    /**
     * Selects the list to display; it starts as "0", so mlist is used until a setter passes "1".
     */
    private String mtype="0";

    public DQZDGSSearchAdapter(Context context){
        mContext=context;
    }

    /**
     * Keeps the caller's list reference rather than a copy and does not notify the RecyclerView,
     * so the caller must trigger a refresh afterwards.
     */
    public void setData(ArrayList<VOCMapData> list,String type){
        this.list=list;
        this.mtype=type;
    }

    /**
     * Same as setData but for the DQListData list; passing type "1" here would make getItemCount
     * count the other list instead.
     */
    public void setDatas(ArrayList<DQListData>list,String type){
        this.mlist=list;
        this.mtype=type;
    }

    public void setCurrten(int currten){
        this.currten=currten;
    }

    /**
     * Counts whichever list mtype selects and, as a side effect, sets showEmptyView; an empty list
     * gives 0 rows, so nothing is bound at all in that case.
     */
    public int getItemCount(){
        if(mtype.equals("1")){
            if(list.size()>0){
                showEmptyView = false;
                return list.size();
            }else{
                showEmptyView=true;
                return 0;
            }
        }else{
            if(mlist.size()>0){
                showEmptyView=false;
                return mlist.size();
            }else{
                showEmptyView=true;
                return 0;
            }
        }

    }

    /**
     * Inflates item_empty only when the view type equals TYPE_EMPTY, otherwise the search-result
     * row layout.
     */
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        View view = null;
        if (i == TYPE_EMPTY){
            view=LayoutInflater.from(mContext).inflate(R.layout.item_empty,viewGroup,false);
        }else{
            view=LayoutInflater.from(mContext).inflate(R.layout.item_zdgs_search,viewGroup,false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        if(!showEmptyView){
            // The listener captures the position passed to this bind, so a tap reports the
            // position the row had when it was last bound.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null){
                        onClickListener.onclick(i);
                    }
                }
            });
            if(mtype.equals("1")){
                // The index text is 1-based: position 0 shows "1", position 4 shows "5".
                viewHolder.item_id.setText(""+(i+1));
                viewHolder.zdgs_name.setText(list.get(i).getPOSITIONNAME());
                // A null area shows the placeholder text instead of leaving the field empty.
                if(list.get(i).getAREA()==null){
                    viewHolder.zdgs_address.setText("暂无地址");
                }else{
                    viewHolder.zdgs_address.setText(list.get(i).getAREA());
                }

                // For VOCMapData only attribute "4" gets voc_icon, and the second icon in this
                // branch is always dq_wu.
                if(list.get(i).getSTATIONATTRI().equals("4")){
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.voc_icon);
                }else{
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.dq_wu);
                }
                viewHolder.aqi_level_class.setBackgroundResource(R.drawable.dq_wu);
            }else{
                viewHolder.item_id.setText(""+(i+1));
                viewHolder.zdgs_name.setText(mlist.get(i).getPOSITIONNAME());
                if(mlist.get(i).getAREA()==null){
                    viewHolder.zdgs_address.setText("暂无地址");
                }else{
                    viewHolder.zdgs_address.setText(mlist.get(i).getAREA());
                }

                // Station attribute codes "0" to "3" map to four icons; any other code falls back
                // to dq_wu, as an unmatched quality text does below.
                if(mlist.get(i).getSTATIONATTRI().equals("0")){
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.aq_gk);
                }else if(mlist.get(i).getSTATIONATTRI().equals("1")){
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.aq_sk);
                }else if(mlist.get(i).getSTATIONATTRI().equals("2")){
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.aq_ssk);
                }else if(mlist.get(i).getSTATIONATTRI().equals("3")){
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.dq_wz);
                }else{
                    viewHolder.aqi_level.setBackgroundResource(R.drawable.dq_wu);
                }

                // The quality text is matched against six fixed Chinese grade labels, each with
                // its own drawable.
                if(mlist.get(i).getQUALITY().equals("优")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.you);
                }else if(mlist.get(i).getQUALITY().equals("良")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.liang);
                }else if(mlist.get(i).getQUALITY().equals("轻度污染")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.qingdu);
                }else if(mlist.get(i).getQUALITY().equals("中度污染")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.zhongdu);
                }else if(mlist.get(i).getQUALITY().equals("重度污染")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.yanzhong);
                }else if(mlist.get(i).getQUALITY().equals("严重污染")){
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.qyz);
                }else{
                    viewHolder.aqi_level_class.setBackgroundResource(R.drawable.dq_wu);
                }
            }
        }
    }

    /**
     * Looks up the five child views once per inflated row so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView zdgs_name,zdgs_address,item_id;
        ImageView aqi_level,aqi_level_class;

        public ViewHolder(View itemView) {
            super(itemView);
            item_id=(TextView) itemView.findViewById(R.id.item_id);
            zdgs_name=(TextView)itemView.findViewById(R.id.item_zdgs_name);
            zdgs_address=(TextView)itemView.findViewById(R.id.item_zdgs_address);
            aqi_level=(ImageView)itemView.findViewById(R.id.aqi_level);
            aqi_level_class=(ImageView)itemView.findViewById(R.id.aqi_level_class);
        }
    }

    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
