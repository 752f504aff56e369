/*
 * Shows a list of strings in a RecyclerView, one row per string, or a single empty-layout row when
 * the list is empty. getItemCount sets the showEmptyView flag as a side effect, and
 * getItemViewType and onBindViewHolder read that flag, so they rely on RecyclerView asking for the
 * count before it asks for types or binds rows. Each row is either shown whole or split across two
 * text views by ReadJsonFile helpers.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.ReadJsonFile;

import java.util.ArrayList;
import java.util.List;

public class AQIStyleAdapter extends RecyclerView.Adapter<AQIStyleAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;//普通Item View
    private static final int TYPE_EMPTY = 2;//空白Item View

    /**
     * Written only by getItemCount; true means the adapter reports one placeholder row and binding
     * does nothing.
     */
    private boolean showEmptyView = false;//是否展示空白ItemView
    private List<String> data = new ArrayList<>();
    Context mContext;

    //接口
    private OnClickListener onClickListener;

    public AQIStyleAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        // The caller's list reference is kept as is, so changes to that list show up once the
        // caller notifies the adapter.
        this.data=data;
    }

    //自定义ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sywrww_content,sywrww_content_num;
        public ViewHolder(View view) {
            super(view);
            // In the empty layout these lookups may find nothing; that does no harm because
            // binding is skipped in empty mode.
            sywrww_content=view.findViewById(R.id.sywrww_content);
            sywrww_content_num=view.findViewById(R.id.sywrww_content_num);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            //创建空白布局
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(emptyView);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_aqistyle_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AQIStyleAdapter.ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // A value accepted by isRealName, or the placeholder dash, is shown whole with the
            // number view hidden; anything else goes through splitNotNumber into the content view
            // and getNumbers into the num view.
            if(ReadJsonFile.isRealName(data.get(position))||data.get(position).equals("—")){
                holder.sywrww_content.setText(data.get(position));
                holder.sywrww_content_num.setVisibility(View.GONE);
            }else{
                // Visibility is set back to VISIBLE here because a recycled holder may have been
                // hidden by the other branch.
                holder.sywrww_content_num.setVisibility(View.VISIBLE);
                holder.sywrww_content.setText(ReadJsonFile.splitNotNumber(data.get(position)));
                holder.sywrww_content_num.setText(ReadJsonFile.getNumbers(data.get(position)));
            }
        }
    }

    @Override
    public int getItemCount() {
        //Item为Empty时也要显示一条
        if(data.size()>0){
            showEmptyView = false;
            return data.size();
        }else{
            showEmptyView = true;
            // One row is still reported so the empty layout can appear.
            return 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {//当需要显示空白的时候
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }


    //提供set方法
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickListener {
        void onclick(int position);
    }
}
