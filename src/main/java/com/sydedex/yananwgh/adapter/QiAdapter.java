/*
 * Lists CompanyRow entries with a status badge whose label and detail lines depend on the mode
 * string set through getType. When the list is empty it falls back to one yj_item_empty
 * placeholder row. getItemCount records whether the placeholder is in use in showEmptyView.
 * getItemViewType and onBindViewHolder read that flag to choose the layout and to skip binding.
 * Taps on data rows forward the row index to the listener set with setOnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.CompanyRow;

import java.util.ArrayList;
import java.util.List;

public class QiAdapter extends RecyclerView.Adapter<QiAdapter.ViewHolder>{

    Context mContext;
    /**
     * This field starts as an empty list, so before setData is called the adapter shows the single
     * placeholder row.
     */
    private List<CompanyRow> data = new ArrayList<>();
    /**
     * getType sets this mode code, and onBindViewHolder reads it. It must be set before the first
     * data row is bound, because binding calls type.equals on it.
     */
    private String type;
    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 0x00001;
    private static final int TYPE_EMPTY = 0x00002;
    private boolean showEmptyView = false;

    public QiAdapter(Context context) {
        super();
        mContext = context;
    }

    public void setData(List<CompanyRow> data) {
        this.data = data;
    }

    public void getType(String type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty,parent,false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_qi_pollution,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!showEmptyView) {
            // Each mode fills different fields. cb sets the badge, the label and qi_txt_two from
            // getWrwmc. tc does the same using getBjcyy. zc sets only the badge and a qi_txt_two
            // label mapped from the device type. gz sets only the badge. An unrecognised mode
            // changes none of these three, so they keep whatever the reused holder last showed.
            if (type.equals("cb")) {
                holder.txt_biaozhun.setText("超标");
                holder.qi_txt_one.setText("超标污染物名称");
                holder.qi_txt_two.setText(data.get(position).getWrwmc());
            } else if (type.equals("tc")) {
                holder.txt_biaozhun.setText("停产");
                holder.qi_txt_one.setText("停产原因");
                holder.qi_txt_two.setText(data.get(position).getBjcyy());
            } else if (type.equals("zc")) {
                holder.txt_biaozhun.setText("正常");
                // The device type codes YQ, WS and FC map to fixed labels; any other code leaves
                // qi_txt_two as it was.
                if (data.get(position).getDevType().equals("YQ")) {
                    holder.qi_txt_two.setText("废气");
                } else if (data.get(position).getDevType().equals("WS")) {
                    holder.qi_txt_two.setText("废水");
                } else if (data.get(position).getDevType().equals("FC")) {
                    holder.qi_txt_two.setText("污水处理厂");
                }
            } else if (type.equals("gz")) {
                holder.txt_biaozhun.setText("故障");
            }
            // The title, code, address and badge background are set for every mode.
            holder.qi_rv_title.setText(data.get(position).getCorpName());
            holder.qi_rv_paikou.setText(data.get(position).getCuscCode());
            holder.txt_biaozhun.setBackground(mContext.getResources().getDrawable(R.drawable.wt_wls));
            holder.qi_chaobiao_zhishu.setText(data.get(position).getCorpAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            // This reports one row for an empty list so the placeholder appears. The flag set here
            // is what makes getItemViewType return TYPE_EMPTY.
            return 0x00001;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_biaozhun,qi_p_time,qi_paikou_name,qi_txt_two,qi_rv_paikou,
                qi_rv_title,qi_chaobiao_zhishu,qi_txt_three,qi_txt_one;
        public ViewHolder(View itemView) {
            super(itemView);
            txt_biaozhun = itemView.findViewById(R.id.txt_biaozhun);
            qi_p_time = itemView.findViewById(R.id.qi_p_time);
            qi_paikou_name = itemView.findViewById(R.id.qi_paikou_name);
            qi_txt_two = itemView.findViewById(R.id.qi_txt_two);
            qi_rv_paikou = itemView.findViewById(R.id.qi_rv_paikou);
            qi_rv_title = itemView.findViewById(R.id.qi_rv_title);
            qi_chaobiao_zhishu = itemView.findViewById(R.id.qi_chaobiao_zhishu);
            qi_txt_one = itemView.findViewById(R.id.qi_txt_one);
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
