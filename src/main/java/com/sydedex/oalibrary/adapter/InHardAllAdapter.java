/*
 * Lists InHardInfo work items in a RecyclerView, or one item_no_data row when the list is empty.
 * Each row gets a label chosen by a list type string and an icon chosen by its process name.
 * setData stores both the list and the type but does not notify RecyclerView. getItemCount sets
 * showEmptyView and returns 1 for an empty list, and getItemViewType turns the flag into
 * TYPE_EMPTY for onCreateViewHolder. onBindViewHolder skips binding in that state. Row taps report
 * the bound position to the registered OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.InHardInfo;

import java.util.ArrayList;
import java.util.List;

public class InHardAllAdapter extends RecyclerView.Adapter<InHardAllAdapter.ViewHolder>{
    private OnClickListener onClickListener;
    private static final int TYPE_ITEM=1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView=false;
    /**
     * Picks the txt_bj_dd label. It starts as an empty string, which falls through to the 办结
     * label.
     */
    private String type="";
    private List<InHardInfo> data=new ArrayList<>();
    Context mContext;
    public InHardAllAdapter(Context mContext){
        this.mContext=mContext;
}
    /**
     * 设置viewholder里的数据
     */
    public void setData(List<InHardInfo> data,String type){
        // type is later compared with equals in onBindViewHolder, so a null type throws
        // NullPointerException at bind time.
        this.data=data;
        this.type=type;
    }




    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_EMPTY) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_in_hard_all, viewGroup, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if(!showEmptyView) {
            InHardInfo data1 = data.get(i);
            // Reports the position the row was bound at; taps do nothing while no listener is set.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(i);
                    }
                }
            });
            // Maps the type to the label: dbl gives 到达, unread gives 待阅, haveread gives 已阅, and
            // any other value, including the initial empty string, gives 办结.
            if (type.equals("dbl")) {
                viewHolder.txt_bj_dd.setText("到达");
            }else if (type.equals("unread")){
                viewHolder.txt_bj_dd.setText("待阅");
            }else if (type.equals("haveread")){
                viewHolder.txt_bj_dd.setText("已阅");
            }else{
                viewHolder.txt_bj_dd.setText("办结");
            }
            // Each of the six base process names shares its icon with its 【纪检监察组】 variant, so
            // twelve names map to six icons, and any other name gets oa_other_icon. A switch on a
            // null process name throws NullPointerException.
            switch (data1.getProcessName()){
                case "文件转办":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_sw);break;
                case "请假申请":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_qj);break;
                case "发文拟稿":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_fw);break;
                case "工作人员出差":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_cq);break;
                case "会议室申请":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_hy_gl);break;
                case "公务用车申请":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_car_gl);break;
                case "文件转办【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_sw);break;
                case "请假申请【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_qj);break;
                case "发文拟稿【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_fw);break;
                case "工作人员出差【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_cq);break;
                case "会议室申请【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_hy_gl);break;
                case "公务用车申请【纪检监察组】":viewHolder.img_icon.setBackgroundResource(R.drawable.oa_car_gl);break;
                default: viewHolder.img_icon.setBackgroundResource(R.mipmap.oa_other_icon);break;
            }
            // The process name is also shown as text, next to the start time, the current activity
            // name and the title.
            viewHolder.item_in_hard_name.setText(data1.getProcessName());
            viewHolder.start_time.setText(data1.getStartTime());
            viewHolder.status_content.setText(data1.getActivityName());
            viewHolder.txt_title.setText(data1.getTitle());
            // The creator is cut before its first '@', so 'user@org' shows 'user'. A creator
            // without '@' makes indexOf return -1, and substring then throws.
            viewHolder.dcl_name.setText(data1.getCreatorPerson().substring(0,data1.getCreatorPerson().indexOf("@")));
            // dept_name is filled with the item's update time.
            viewHolder.dept_name.setText(data1.getUpdateTime());
        }
    }



    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder row is created. getItemViewType and
        // onBindViewHolder read the showEmptyView value set here.
        if(data.size()>0){
            showEmptyView=false;
            return data.size();
        }else{
            showEmptyView=true;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(showEmptyView){
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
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
        AppCompatTextView  txt_title;

        AppCompatTextView txt_bj_dd;
        AppCompatImageView img_icon;
        AppCompatTextView start_time;
        AppCompatTextView item_in_hard_name;
        AppCompatTextView dcl_name;
        AppCompatTextView dept_name;
        AppCompatTextView status_content;
        /**
         * Finds each row view once per holder, so binding only sets text and backgrounds.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_title=itemView.findViewById(R.id.txt_title);
            txt_bj_dd=itemView.findViewById(R.id.txt_bj_dd);
            img_icon=itemView.findViewById(R.id.img_icon);
            start_time=itemView.findViewById(R.id.start_time);
            item_in_hard_name=itemView.findViewById(R.id.item_in_hard_name);
            dcl_name=itemView.findViewById(R.id.dcl_name);
            dept_name=itemView.findViewById(R.id.dept_name);
            status_content=itemView.findViewById(R.id.status_content);
        }
    }
}
