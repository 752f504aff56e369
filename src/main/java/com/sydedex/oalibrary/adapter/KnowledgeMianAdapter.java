/*
 * Binds KnowledgeData entries to item_knowledge rows, showing title, time, content and creator,
 * with -- for any null field. setData replaces the list without notifying RecyclerView, so the
 * caller triggers the refresh. getItemCount sets showEmptyView and returns the list size. An empty
 * list gives 0, so no row is shown, placeholder included. Taps report the bound position to the
 * registered OnClickListener.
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
import com.sydedex.oalibrary.bean.KnowledgeData;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeMianAdapter extends RecyclerView.Adapter<KnowledgeMianAdapter.ViewHolder> {
    private Context mContext=null;
    private OnClickListener onClickListener;
    private List<KnowledgeData> list=new ArrayList<>();
    private int TYPE_ITEM=1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView=false;
    private int currten=0;
    private String mtype="0";

    public KnowledgeMianAdapter(Context mContext){
        this.mContext=mContext;

    }
    /**
     * 设置viewholder里的数据
     */
    public void setData(ArrayList<KnowledgeData> list){
        // Stores the caller's list itself; a null list would make getItemCount throw on size().
        this.list=list;
    }

    public void setCurrten(int currten){
        this.currten=currten;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for an empty list means onBindViewHolder never runs then, even though it
        // still checks the flag set here.
        if(list.size()>0){
            showEmptyView=false;
            return list.size();
        }else{
            showEmptyView=true;
        }
        return 0;
    }



    /**
     *  --ViewHolder--
     *
     * @param viewGroup
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public KnowledgeMianAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // viewType 2 inflates the no-data layout; any other value inflates the knowledge row.
        if(viewType==TYPE_EMPTY){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_knowledge, viewGroup, false);
        }
        KnowledgeMianAdapter.ViewHolder viewHolder = new KnowledgeMianAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final KnowledgeMianAdapter.ViewHolder viewHolder, final int position) {
        if(!showEmptyView) {
            // Reports the position the row was bound at; with no listener set, taps are ignored.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // Each of the four fields falls back to -- when null, and non-null values are shown
            // through toString.
            if(list.get(position).getKnowledgeTitle()==null){
                viewHolder.knowledge_title.setText("--");
            }else {
                viewHolder.knowledge_title.setText(list.get(position).getKnowledgeTitle().toString());
            }
            if(list.get(position).getKnowledgeTime()==null){
                viewHolder.knowledge_creatime.setText("--");
            }else {
                viewHolder.knowledge_creatime.setText(list.get(position).getKnowledgeTime().toString());
            }
            // This branch prints getKnowledgeContent, which is checked for null above.
            if(list.get(position).getKnowledgeContent()==null){
                viewHolder.knowledge_content.setText("--");
            }else {
                viewHolder.knowledge_content.setText(list.get(position).getKnowledgeContent().toString());
            }

            // The creator line always carries the 创建人： prefix, so a missing creator reads 创建人：--.
            if(list.get(position).getCreateUser()==null){
                viewHolder.knowledge_createname.setText("创建人：--");
            }else {
                viewHolder.knowledge_createname.setText("创建人："+list.get(position).getCreateUser().toString());
            }
        }
    }

    /**
     * 子项点击事件接口
     *
     */
    public interface OnClickListener {
        void onclick(int pos);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     *
     *  子条目控件
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView knowledge_title;
        ImageView knowledge_type;
        TextView knowledge_creatime;
        TextView knowledge_createname;
        TextView knowledge_content;
        /**
         * Looks up the row's views once. knowledge_type is found here, but onBindViewHolder does
         * not set it.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            knowledge_creatime=itemView.findViewById(R.id.knowledge_creatime);
            knowledge_title=itemView.findViewById(R.id.knowledge_title);
            knowledge_content=itemView.findViewById(R.id.knowledge_content);
            knowledge_createname=itemView.findViewById(R.id.knowledge_createname);
            knowledge_type=itemView.findViewById(R.id.knowledge_type);
        }

    }
}
