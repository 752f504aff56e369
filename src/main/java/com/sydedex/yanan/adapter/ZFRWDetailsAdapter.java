/*
 * Shows a list of TaskDetailsData rows with one company name per row, or a single placeholder row
 * when the list is empty. getItemCount chooses between these two modes and stores its choice in
 * showEmptyView. getItemViewType and onBindViewHolder then read that flag, so they depend on
 * getItemCount having run first for the current data. setData must be called before the list is
 * laid out, because getItemCount reads mData.size() directly.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.TaskDetailsData;

import java.util.List;

public class ZFRWDetailsAdapter extends RecyclerView.Adapter<ZFRWDetailsAdapter.MyViewHolder> {

    /**
     * setData replaces this by reference and does not notify RecyclerView, so the caller must
     * trigger a refresh after changing it.
     */
    private List<TaskDetailsData> mData;
    private Context mContext;
    private static final int TYPE_ITEM=1;  //有数据的item类型
    private static final int TYPE_EMPTY=2; //空布局item类型
    private boolean showEmptyView=false;  //用来控制是否显示空布局的变量

    public ZFRWDetailsAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List<TaskDetailsData> data) {
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates the placeholder layout; no data is bound to it, because onBindViewHolder
        // skips binding while the flag is set.
        if(viewType==TYPE_EMPTY){//如果是空布局类型 则返回空布局文件
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_empty_view,parent,false);
            return new MyViewHolder(inflate);
        }
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_wr_details, parent, false);
            return new MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
            if(!showEmptyView) { //如果不是空布局 则绑定数据
                // position indexes mData directly, since in data mode there is no header or
                // placeholder offset.
                holder.task_company_name.setText(mData.get(position).getEntername());
            }



    }

    @Override
    public int getItemCount() {
        if(mData.size()>0){  //数据长度大于0则返回实际数据数量 否则返回1并显示空布局
            showEmptyView=false;
            return mData.size();
        }else{
            showEmptyView=true;
            return 1;
        }
    }


    @Override
    public int getItemViewType(int position) {
        if(showEmptyView){ //这个的主要目的是用来显示不同的item 否则底下就只会加载一种
            return TYPE_EMPTY;
        }else{
            return TYPE_ITEM;
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView task_company_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            task_company_name = itemView.findViewById(R.id.task_company_name);

        }
    }
}
