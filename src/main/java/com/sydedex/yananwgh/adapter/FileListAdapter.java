/*
 * Lists file names as plain text rows in a RecyclerView and shows one placeholder row when the
 * list is empty. getItemCount sets the showEmptyView flag, and getItemViewType and
 * onBindViewHolder then read it, so those calls depend on it having run first. A tap on a row
 * passes that row's string, not its position, to the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder>{
    Context mContext;
    List<String>mData;
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public FileListAdapter(Context context){
        mContext=context;

    }

    /**
     * Keeps the caller's list reference without notifying; the caller must refresh the view.
     */
    public void setData(List<String> messages) {
        mData=messages;
    }

    /*2.创建ViewHolder*/
    @Override
    public FileListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = null;
        if (i == TYPE_EMPTY){
            view=LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,viewGroup,false);
        }else{
            view=LayoutInflater.from(mContext).inflate(R.layout.item_file_list,viewGroup,false);

        }

        return new ViewHolder(view);
    }

    /*3.绑定值*/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The placeholder row gets neither text nor a click handler.
        if(!showEmptyView){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null){
                        onClickListener.onclick(mData.get(position));
                    }
                }
            });
            viewHolder.file_name.setText(mData.get(position));
        }
    }

    /*1.获取数量*/
    @Override
    public int getItemCount() {

        // An empty list still yields one row, which getItemViewType marks TYPE_EMPTY: 0 names
        // gives a count of 1, while 3 names gives 3.
        if(mData.size()>0){
            showEmptyView = false;
            return mData.size();
        }else{
            showEmptyView=true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 如果数据为空，position==0
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }


    /**
     * Holds the single text view that shows a file name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView file_name;

        public ViewHolder(View itemView) {
            super(itemView);
            file_name=(TextView) itemView.findViewById(com.sydedex.yanan.R.id.file_name);

        }
    }



    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onclick(String url);
    }
}
