/*
 * Feeds a RecyclerView with assessment detail rows, or with a single no-data row when the list is
 * empty. setData swaps in a new list and mode string, then redraws. getItemCount records the empty
 * state in showEmptyView, and getItemViewType and onBindViewHolder read it afterward, so the count
 * must be queried before types and binds, which is how RecyclerView calls them. In mode "1" the
 * middle column shows a colored grade word; in any other mode it shows a count ratio.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.assess.PersonDetailsList;

import java.util.ArrayList;
import java.util.List;

public class AssessCjDetailsAdapter  extends RecyclerView.Adapter<AssessCjDetailsAdapter.ViewHolder> {
    private Context mContext=null;
    private List<PersonDetailsList> list=new ArrayList<>();
    private OnClickListener onClickListener;
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY=2;
    /**
     * Rewritten on every getItemCount call: true when the list is empty, so one placeholder row is
     * shown.
     */
    private Boolean showEmptyView = false;
    /**
     * Mode for the middle column: only "1" selects grade text, and any other value selects the
     * ratio.
     */
    private String type="1";

    public AssessCjDetailsAdapter(Context context) {
        this.mContext=context;
    }
    /**
     * Stores the caller's list reference as given and redraws every row; a null list makes the
     * next getItemCount throw.
     */
    public void setData(ArrayList<PersonDetailsList> list,String type) {
        this.list = list;
        this.type=type;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder row uses a different layout but the same ViewHolder class; binding skips
        // it because showEmptyView is then true.
        if (viewType==TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assess_cj_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (!showEmptyView){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // Reports the position captured when this row was last bound.
                        onClickListener.onclick(position);
                    }
                }
            });
            if (type.equals("1")){
                if (list.get(position).getEvaluateLevel()!=null){
                    // Maps "1" to "4" to 优, 良, 中 and 差 in green, title, orange and red; any other
                    // string shows "-" and sets no color.
                    switch (list.get(position).getEvaluateLevel()){
                        case "1":
                            holder.pjdc_content.setText("优");
                            holder.pjdc_content.setTextColor(mContext.getResources().getColor(R.color.green_sw));
                            break;
                        case "2":
                            holder.pjdc_content.setText("良");
                            holder.pjdc_content.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
                            break;
                        case "3":
                            holder.pjdc_content.setText("中");
                            holder.pjdc_content.setTextColor(mContext.getResources().getColor(R.color.orange));
                            break;
                        case "4":
                            holder.pjdc_content.setText("差");
                            holder.pjdc_content.setTextColor(mContext.getResources().getColor(R.color.red));
                            break;
                        default:
                            holder.pjdc_content.setText("-");
                            break;
                    }
                }
            }else {
                // For example, a ycount of 3 and a ccount of 1 show "3/1".
                holder.pjdc_content.setText(list.get(position).getYcount()+"/"+list.get(position).getCcount());
            }
            holder.khx_content.setText(list.get(position).getContent());
            holder.df_content.setText(list.get(position).getFraction());

        }
    }

    /**
     * Three entries return 3; an empty list returns 1 so the placeholder row still appears.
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
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView khx_content,pjdc_content,df_content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            khx_content=itemView.findViewById(R.id.khx_content);
            pjdc_content=itemView.findViewById(R.id.pjdc_content);
            df_content=itemView.findViewById(R.id.df_content);
        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        /**
         * Called when an item in the {@link RecyclerView} is clicked.
         */
        void onclick(int position);
    }
}
