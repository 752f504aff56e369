/*
 * Binds CompanyRow entries into item_qi_pollution rows. Each row gets a status badge chosen by the
 * mode string from getType, the company name, code and address, and a label derived from the row's
 * device type. There is no placeholder row: getItemCount returns the list size, so an empty list
 * shows nothing. Row taps are forwarded to the OnItemClickListener set through
 * setOnItemClickListener.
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
import com.sydedex.yananwgh.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class QiPollutionAdapter extends RecyclerView.Adapter<QiPollutionAdapter.MyHolder>{

    /**
     * The list starts empty, so getItemCount returns 0 until setData supplies one.
     */
    private List<CompanyRow> mData = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * getType must set this before any row is bound, since onBindViewHolder calls type.equals on
     * it.
     */
    private String type;

    public QiPollutionAdapter(Context context) {
        this.context = context;
    }

    public void getType(String type) {
        this.type = type;
    }

    public void setData(List<CompanyRow> mData) {
        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_qi_pollution, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // Only the badge text depends on the mode. Each of the four codes cb, tc, zc and gz picks
        // a fixed label; any other value leaves the reused text in place.
        if (type.equals("cb")){
            holder.txt_biaozhun.setText("超标");
        }else if (type.equals("tc")){
            holder.txt_biaozhun.setText("停产");
        }else if (type.equals("zc")){
            holder.txt_biaozhun.setText("正常");
        }else if (type.equals("gz")){
            holder.txt_biaozhun.setText("故障");
        }
        holder.qi_rv_title.setText(mData.get(position).getCorpName());
        holder.qi_rv_paikou.setText(mData.get(position).getCuscCode());
        holder.txt_biaozhun.setBackground(context.getResources().getDrawable(R.drawable.wt_wls));
        holder.qi_chaobiao_zhishu.setText(mData.get(position).getCorpAddress());
        // Unlike in QiAdapter, the device type drives qi_txt_two for every row. YQ, WS and FC map
        // to fixed labels, and anything else keeps the previous text.
        if (mData.get(position).getDevType().equals("YQ")){
            holder.qi_txt_two.setText("废气");
        }else if (mData.get(position).getDevType().equals("WS")){
            holder.qi_txt_two.setText("废水");
        }else if (mData.get(position).getDevType().equals("FC")){
            holder.qi_txt_two.setText("污水处理厂");
        }

        // The listener is attached again on each bind and receives the position passed at that
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();

    }


    public class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_biaozhun,qi_p_time,qi_paikou_name,qi_txt_two,qi_rv_paikou,
                qi_rv_title,qi_chaobiao_zhishu,qi_txt_three;

        public MyHolder(View itemView) {
            super(itemView);
            txt_biaozhun = itemView.findViewById(R.id.txt_biaozhun);
            qi_p_time = itemView.findViewById(R.id.qi_p_time);
            qi_paikou_name = itemView.findViewById(R.id.qi_paikou_name);
            qi_txt_two = itemView.findViewById(R.id.qi_txt_two);
            qi_rv_paikou = itemView.findViewById(R.id.qi_rv_paikou);
            qi_rv_title = itemView.findViewById(R.id.qi_rv_title);
            qi_chaobiao_zhishu = itemView.findViewById(R.id.qi_chaobiao_zhishu);
        }

    }

    /**
     * 将监听接口设置给适配器
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null clears the listener; the null check in onBindViewHolder then ignores taps.
        this.mOnItemClickListener = onItemClickListener;
    }
}
