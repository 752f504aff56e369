/*
 * Shows RulesData entries in a RecyclerView, one row per rule with its creator, creation time,
 * title and content. setData swaps in the list and getItemCount records in showEmptyView whether
 * it is empty. onBindViewHolder skips filling rows while that flag is set. Taps on a row are
 * forwarded, as the position captured at bind time, to the listener given to setOnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.RulesData;

import java.util.ArrayList;
import java.util.List;

public class RulesMianAdapter extends RecyclerView.Adapter<RulesMianAdapter.ViewHolder> {

    private Context mContext = null;
    /**
     * Starts as an empty list so getItemCount works before setData is called.
     */
    private List<RulesData> list = new ArrayList<RulesData>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";

    private OnClickListener onClickListener;

    public RulesMianAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so changes the caller makes to it are seen on the
     * next count and bind.
     */
    public void setData(ArrayList<RulesData> list) {
        this.list = list;
    }

    public void setCurrten(int c) {
        this.currten = c;
    }


    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            this.showEmptyView = false;
            return list.size();
        }
        this.showEmptyView = true;
        // When the list is empty, zero items are reported, so no rows are created or bound.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mview;

        // TYPE_EMPTY selects the shared no-data layout; any other view type gets the rule row
        // layout.
        if (viewType == TYPE_EMPTY) {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
        } else {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_rules, parent, false);

        }
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {
            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after binding still receives taps.
            holder.itemView.setOnClickListener(new View.OnClickListener() {


                //点击在此处理
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            // Each field falls back to "--" when it is null; the creator line keeps its label
            // prefix in both cases.
            if(list.get(position).getCreateUser()==null){
                holder.rules_createname.setText("创建人："+"--");
            }else{
                holder.rules_createname.setText("创建人："+list.get(position).getCreateUser().toString());
            }
            if(list.get(position).getCreateTime()==null){
                holder.rules_creatime.setText("--");
            }else{
                holder.rules_creatime.setText(list.get(position).getCreateTime().toString());
            }
            if(list.get(position).getRegulationsTitle()==null){
                holder.rules_title.setText("--");
            }else{
                holder.rules_title.setText(list.get(position).getRegulationsTitle().toString());
            }
            if(list.get(position).getRegulationsContent()==null){
                holder.rules_content.setText("--");
            }else{
                holder.rules_content.setText(list.get(position).getRegulationsContent().toString());
            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        TextView rules_creatime;
        TextView rules_title;
        TextView rules_content;
        TextView rules_createname;
        ImageView rules_type;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rules_creatime = itemView.findViewById(R.id.rules_creatime);
            rules_title = itemView.findViewById(R.id.rules_title);
            rules_content = itemView.findViewById(R.id.rules_content);
            rules_createname = itemView.findViewById(R.id.rules_createname);
            rules_type = itemView.findViewById(R.id.rules_type);
        }
    }

    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }
}
