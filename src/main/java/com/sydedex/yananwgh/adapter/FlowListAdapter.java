/*
 * Renders a task's operation history as a timeline in a RecyclerView, one row per TaskFlowRow,
 * with one placeholder row when the list is empty. Each row shows the time, the operator, the
 * operation type and a content text. A row may also hold a nested grid of pictures built with
 * HoriPictureAdapter or a nested list of attached files built with FileListAdapter. Picture taps
 * are forwarded to this adapter's OnClickListener, while file taps are handled here: archive-like
 * names raise a toast and other files open UpdateFileDetailsActivityHx with the file's url.
 * getItemCount sets showEmptyView, and getItemViewType and onBindViewHolder read it afterwards.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.activity.UpdateFileDetailsActivityHx;
import com.sydedex.yananwgh.bean.TaskFlowRow;
import com.sydedex.yananwgh.utils.ToastKt;

import java.util.ArrayList;
import java.util.List;

public class FlowListAdapter extends RecyclerView.Adapter<FlowListAdapter.ViewHolder>{
    Context mContext;
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private List<TaskFlowRow> data=new ArrayList<>();
    /**
     * These four fields are reassigned on each bind of a row with pictures or files, so they hold
     * only the most recently bound row's values; each nested RecyclerView keeps its own adapter
     * instance.
     */
    private HoriPictureAdapter adapter=null;
    private FileListAdapter fileAdapter=null;
    private ArrayList<String> mPtList;
    private ArrayList<String>mFileList;

    public FlowListAdapter(Context context){
        mContext=context;
    }

    /**
     * Keeps the caller's list reference without notifying; the caller must refresh the view.
     */
    public void setData(List<TaskFlowRow> messages) {
        data=messages;
    }

    /*2.创建ViewHolder*/
    @Override
    public FlowListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = null;
        if (i == TYPE_EMPTY){
            view=LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,viewGroup,false);
        }else{
            view=LayoutInflater.from(mContext).inflate(R.layout.item_flow_list,viewGroup,false);

        }

        return new ViewHolder(view);
    }

    /*3.绑定值*/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        if(!showEmptyView) {
            viewHolder.txt_time.setText(data.get(position).getCreateTime());
            // Prefixes the operator name with a fixed label.
            viewHolder.title_one.setText("操作人  "+data.get(position).getOperator());
            viewHolder.cz_name.setText(data.get(position).getOperationType());

            // Only rows whose operation type is "任务反馈" show the feedback text, with a fallback
            // text when it is null; every other type shows the remark.
            if("任务反馈".equals(data.get(position).getOperationType())){
                if(data.get(position).getFkms()!=null){
                    viewHolder.cz_content.setText(data.get(position).getFkms());
                }else{
                    viewHolder.cz_content.setText("无反馈内容");
                }
            }else{
                viewHolder.cz_content.setText(data.get(position).getRemark());
            }


            // Hides the connector line under the last row so the timeline ends there.
            if (position == data.size()-1) {
                viewHolder.line_view.setVisibility(View.GONE);
            } else {
                viewHolder.line_view.setVisibility(View.VISIBLE);
            }

            //有照片的处理
            if(data.get(position).getImgurl()!=null && !"".equals(data.get(position).getImgurl())){
                // Shows the picture grid and hides the file list; if the row also has file
                // attachments, the block below reverses this, so files are shown when both are
                // present.
                viewHolder.more_pt.setVisibility(View.VISIBLE);
                viewHolder.line_two_view.setVisibility(View.VISIBLE);
                viewHolder.more_file.setVisibility(View.GONE);
                // Comma-separated urls become one entry each, so "a.jpg,b.jpg" gives two pictures;
                // a value without a comma becomes a single entry.
                if (data.get(position).getImgurl().indexOf(",")!=-1) {
                    mPtList = new ArrayList<>();
                    String[] pt = data.get(position).getImgurl().split(",");
                    for (int i = 0; i < pt.length; i++) {
                        mPtList.add(pt[i]);
                    }
                } else {
                    mPtList = new ArrayList<>();
                    mPtList.add(data.get(position).getImgurl());
                }

                // A new adapter and a 3-column grid are attached on each bind of the row.
                adapter =new HoriPictureAdapter(mContext);
                adapter.setData(mPtList);
                GridLayoutManager linearLayoutManager=new GridLayoutManager(mContext,3);
                viewHolder.more_pt.setLayoutManager(linearLayoutManager);
                viewHolder.more_pt.setAdapter(adapter);

                // Picture taps pass the url on unchanged to this adapter's listener.
                adapter.setOnClickListener(new HoriPictureAdapter.OnClickListener() {
                    @Override
                    public void onclick(String url) {
                        if (onClickListener != null){
                            onClickListener.onclick(url);
                        }
                    }
                });
            }else{
                // Without pictures both the grid and the second divider are hidden; the file block
                // below may show the divider again.
                viewHolder.more_pt.setVisibility(View.GONE);
                viewHolder.line_two_view.setVisibility(View.GONE);
            }


            // File attachments are split like pictures but on semicolons, so "a.pdf;b.doc" gives
            // two file rows.
            if(data.get(position).getFeedBackFileAttach()!=null && !"".equals(data.get(position).getFeedBackFileAttach())){
                viewHolder.more_file.setVisibility(View.VISIBLE);
                viewHolder.line_two_view.setVisibility(View.VISIBLE);
                viewHolder.more_pt.setVisibility(View.GONE);
                if (data.get(position).getFeedBackFileAttach().indexOf(";")!=-1) {
                    mFileList = new ArrayList<>();
                    String[] file = data.get(position).getFeedBackFileAttach().split(";");
                    for (int i = 0; i < file.length; i++) {
                        mFileList.add(file[i]);
                    }
                } else {
                    mFileList = new ArrayList<>();
                    mFileList.add(data.get(position).getFeedBackFileAttach());
                }

                fileAdapter =new FileListAdapter(mContext);
                fileAdapter.setData(mFileList);
                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                viewHolder.more_file.setLayoutManager(linearLayoutManager);
                viewHolder.more_file.setAdapter(fileAdapter);

                fileAdapter.setOnClickListener(new FileListAdapter.OnClickListener() {
                    @Override
                    public void onclick(String url) {
                        // The check uses contains, so the extension may appear anywhere in the
                        // url; a matching file only gets a toast and is not opened.
                        if (url.contains(".zip")||url.contains(".rar")||url.contains(".jar")||url.contains(".ace")||url.contains(".tar")){
                            ToastKt.toast(mContext,"无法打开压缩文件");
                        }else {
                            // Other files open in UpdateFileDetailsActivityHx, with the url under
                            // the extra key "url".
                            Intent intent1 = new Intent(mContext, UpdateFileDetailsActivityHx.class);
                            intent1.putExtra("url", url);
                            mContext.startActivity(intent1);

                        }
                    }
                });
            }else{
                // Runs after the picture block, so a row with pictures but no files ends with the
                // second divider hidden.
                viewHolder.more_file.setVisibility(View.GONE);
                viewHolder.line_two_view.setVisibility(View.GONE);
            }
        }
    }

    /*1.获取数量*/
    @Override
    public int getItemCount() {

        // An empty list still reports one row, which getItemViewType turns into the placeholder: 0
        // entries gives 1, while 4 entries gives 4.
        if(data.size()>0){
            showEmptyView = false;
            return data.size();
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
     * Holds the text fields, both nested lists and the two dividers of a timeline row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_time,title_one,cz_name,cz_content;
        RecyclerView more_file;
        RecyclerView more_pt;
        View line_view,line_two_view;

        public ViewHolder(View itemView) {
            super(itemView);
            more_file=itemView.findViewById(R.id.more_file);
            line_two_view=itemView.findViewById(R.id.line_two_view);
            more_pt=itemView.findViewById(R.id.more_pt);
            line_view=itemView.findViewById(R.id.line_view);
            txt_time=(TextView)itemView.findViewById(R.id.txt_time);
            title_one=(TextView) itemView.findViewById(R.id.title_one);
            cz_name=(TextView) itemView.findViewById(R.id.cz_name);
            cz_content=(TextView)itemView.findViewById(R.id.cz_content);
        }
    }

    /**
     * Receives picture urls only; file taps are handled inside this adapter.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnClickListener {
        void onclick(String url);
    }

}
