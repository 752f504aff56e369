/*
 * Lists WRYWarnInfoData alarm records in a RecyclerView, one row per record, each built from the
 * item_dq_warn layout. A row shows an enterprise, an outlet that exceeded its limit, a device
 * type, and the standard, measured value and exceedance multiple of a substance. The caller passes
 * in a list with setData and must refresh the view itself, because nothing here calls a notify
 * method. getItemCount reports the size and also sets showEmptyView, which onBindViewHolder reads
 * afterwards to decide whether to fill the row.
 */
package com.sydedex.yananwgh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.WRYWarnInfoData;

import java.util.ArrayList;
import java.util.List;

public class WRYWarnAdapter extends RecyclerView.Adapter<WRYWarnAdapter.ViewHolder> {
    private Context mContext = null;
    private List<WRYWarnInfoData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    /**
     * Recomputed on every getItemCount call. An empty list yields zero rows, so onBindViewHolder
     * is never reached while this flag is true.
     */
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype="0";

    public WRYWarnAdapter(Context context) {
        //设置context
        mContext = context;
    }

    //设置数据
    public void setData(ArrayList<WRYWarnInfoData> listData) {
        // Keeps the caller's list object rather than a copy, so later changes to that list appear
        // after the next refresh. A null argument would make getItemCount throw on list.size().
        list = listData;
    }
    //恢复当前在第几页
    public void setCurrten(int currten){
        this.currten=currten;
    }
    @Override
    public int getItemCount() {
        // RecyclerView asks for the count before it binds, so the flag set here is current when
        // onBindViewHolder runs. Returning 0 for an empty list means no placeholder row appears.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = null;
        ViewHolder vh = null;
        //对RecyclerView的填充布局进行关联
        if (viewType == TYPE_EMPTY) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_empty, viewGroup, false);
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_dq_warn, viewGroup, false);
        }
        //创建ViewHolder对象对2个布局中的控件进行关联
        vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding only sets text and
     * colors on cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView warn_level_title;//超标排口标题
        TextView item_hms_itme;//预警时间
        TextView item_zd_name;//企业名称
        TextView warn_type_title;//类型
        TextView warn_type;//类型值
        ImageView zd_type_icon;//站点类型ICON
        View view_msg_content;
        TextView warn_level;//排口编号
        TextView warn_content;//报警内容

        //在适配器中建立ViewHolder内部类并将控件与布局文件关联起来
        public ViewHolder(View v) {
            super(v);
            warn_level_title = (TextView) v.findViewById(R.id.warn_level_title);
            item_hms_itme = (TextView) v.findViewById(R.id.item_hms_itme);
            item_zd_name = (TextView) v.findViewById(R.id.item_zd_name);
            warn_type_title = (TextView) v.findViewById(R.id.warn_type_title);
            warn_type = (TextView) v.findViewById(R.id.warn_type);
            zd_type_icon = (ImageView) v.findViewById(R.id.zd_type_icon);
            warn_level = (TextView) v.findViewById(R.id.warn_level);
            warn_content = (TextView) v.findViewById(R.id.warn_content);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        if (!showEmptyView) {
            viewHolder.zd_type_icon.setVisibility(View.GONE);
            // The texts are read straight from the record at index i. In the concatenated strings,
            // a null getter value shows as the word null.
            viewHolder.item_hms_itme.setText("预警时间：" + list.get(i).getMONITORTIME());
            viewHolder.item_zd_name.setText( list.get(i).getQYMC());
            viewHolder.warn_level_title.setText( "超标排口");
            viewHolder.warn_level.setText( list.get(i).getDEVID());
            viewHolder.warn_level.setTextColor( Color.parseColor("#FF333333"));
            viewHolder.warn_type_title.setVisibility(View.VISIBLE);
            viewHolder.warn_type.setVisibility(View.VISIBLE);
            // getDEVTYPE() must be non-null here, because equals is called on the value it
            // returns.
            if (list.get(i).getDEVTYPE().equals("废水"))
                viewHolder.warn_type.setTextColor( Color.parseColor("#FF42B0B8"));
            else if (list.get(i).getDEVTYPE().equals("废气"))
                viewHolder.warn_type.setTextColor( Color.parseColor("#FFF4A842"));
            else if (list.get(i).getDEVTYPE().equals("污水处理厂"))
                viewHolder.warn_type.setTextColor( Color.parseColor("#FF1A8DF2"));
            else viewHolder.warn_type.setTextColor( Color.parseColor("#FF999999"));
            viewHolder.warn_type.setText( list.get(i).getDEVTYPE());
            viewHolder.warn_type.setTextColor( Color.parseColor("#FF0068FF"));
            // With WRWMC 氨氮, LIMITVALUE 8, AVGVALUE 12 and CBBS 0.5, the text reads
            // 氨氮超标（标准值：8）;实测浓度：12；超标倍数：0.5.
            viewHolder.warn_content.setText(list.get(i).getWRWMC() + "超标（标准值：" + list.get(i).getLIMITVALUE() +
            "）;实测浓度：" + list.get(i).getAVGVALUE() + "；超标倍数：" + list.get(i).getCBBS());
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onclickListener) {
        onClickListener = onclickListener;
    }

    /**
     * Row-click callback that receives the adapter position of the clicked row.
     */
    public interface OnClickListener {
        void onclick(int position);
    }
}
