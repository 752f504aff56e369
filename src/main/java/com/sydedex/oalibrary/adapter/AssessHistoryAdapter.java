/*
 * Feeds a RecyclerView with assessment history rows. Each entry gets one of two layouts, and an
 * empty list shows a single no-data row instead. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder read afterward. getItemViewType picks the full layout when
 * COMMENT_TYPE is "1" and the other layout otherwise. onCreateViewHolder builds the matching
 * holder class, and onBindViewHolder tells the two apart with instanceof. Both layouts show the
 * name, update time and score text, plus a progress bar set from the score.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.assess.CheckHistoryDetails;

import java.util.ArrayList;
import java.util.List;

public class AssessHistoryAdapter   extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext=null;
    private List<CheckHistoryDetails> list=new ArrayList<>();
    private OnClickListener onClickListener;
    private int TYPE_ITEM = 1;
    private  int TYPE_EMPTY=2;
    /**
     * View type for entries whose COMMENT_TYPE is not "1"; it is built with ThreeHolder.
     */
    private  int TYPE_THREE=3;
    private Boolean showEmptyView = false;

    public AssessHistoryAdapter(Context context) {
        this.mContext=context;
    }
    public void setData(ArrayList<CheckHistoryDetails> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Placeholder and full rows share ViewHolder, and any other view type gets ThreeHolder.
        if (viewType==TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
            return new ViewHolder(view);
        }else if (viewType==TYPE_ITEM){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_assess_list, parent, false);
            return new ViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_assess_three, parent, false);
            return new ThreeHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders,  @SuppressLint("RecyclerView") int position) {
        if (!showEmptyView){
            // The click callback receives the position captured when this row was bound.
            holders.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });
            // Full rows add the four grade counts to the name, score and time.
            if (holders instanceof ViewHolder){
                ViewHolder holder= (ViewHolder) holders;
                holder.assess_type.setText(list.get(position).getNAME());
                holder.zf_num.setText(list.get(position).getFRACTION());
                // Each count is padded with one space on each side, so 5 shows as " 5 ".
                holder.you_num.setText(" "+list.get(position).getYCOUNT()+" ");
                holder.liang_num.setText(" "+list.get(position).getLCOUNT()+" ");
                holder.zhong_num.setText(" "+list.get(position).getZCOUNT()+" ");
                holder.cha_num.setText(" "+list.get(position).getCCOUNT()+" ");
                holder.kh_time.setText("考核时间："+list.get(position).getUPDATE_TIME());
                // The score string must parse as an int: "85" sets progress to 85, while "85.5" or
                // an empty string throws NumberFormatException.
                holder.pb_cod.setProgress(Integer.parseInt(list.get(position).getFRACTION()));
            }
           if (holders instanceof ThreeHolder){
               ThreeHolder holder= (ThreeHolder) holders;
               holder.assess_type_three.setText(list.get(position).getNAME());
               holder.txt_time.setText("考核时间："+list.get(position).getUPDATE_TIME());
               holder.zf_num.setText(list.get(position).getFRACTION());
               holder.pb_three.setProgress(Integer.parseInt(list.get(position).getFRACTION()));
           }

        }
    }

    /**
     * Returns the list size, or 1 for the placeholder when the list is empty, and records which
     * case applies for the later type and bind calls.
     */
    @Override
    public int getItemCount() {
        if (list.size()>0){
            showEmptyView = false;
            return list.size();
        }
        showEmptyView = true;
        return 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView){
            return TYPE_EMPTY;
        }
        // For example, COMMENT_TYPE "1" gives TYPE_ITEM, and "2" or any other value gives
        // TYPE_THREE.
        if (list.get(position).getCOMMENT_TYPE().equals("1")){
            return TYPE_ITEM;
        }
        return TYPE_THREE;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
    AppCompatTextView assess_type,zf_num,you_num,liang_num,zhong_num,cha_num,kh_time;
    ProgressBar pb_cod;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            assess_type=itemView.findViewById(R.id.assess_type);
            zf_num=itemView.findViewById(R.id.zf_num);
            you_num=itemView.findViewById(R.id.you_num);
            liang_num=itemView.findViewById(R.id.liang_num);
            zhong_num=itemView.findViewById(R.id.zhong_num);
            cha_num=itemView.findViewById(R.id.cha_num);
            kh_time=itemView.findViewById(R.id.kh_time);
            pb_cod=itemView.findViewById(R.id.pb_cod);
        }
    }
    public class ThreeHolder extends RecyclerView.ViewHolder{
        AppCompatTextView assess_type_three,txt_time,zf_num;
        ProgressBar pb_three;
        public ThreeHolder(@NonNull View itemView) {
            super(itemView);
            assess_type_three=itemView.findViewById(R.id.assess_type_three);
            txt_time=itemView.findViewById(R.id.txt_time);
            zf_num=itemView.findViewById(R.id.zf_num);
            pb_three=itemView.findViewById(R.id.pb_three);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * Receives the bound position of a tapped data row; the placeholder row never fires it,
     * because binding skips listener setup when the list is empty.
     */
    public interface OnClickListener {
        /**
         * Called when an item in the {@link RecyclerView} is clicked.
         */
        void onclick(int position);
    }
}
