/*
 * Binds a list of ZFAtmosListItem station entries to rows. Each row shows the station name, its
 * code, an AQI value, a colored station-level tag and a quality badge. Row taps go to an optional
 * ZFOnItemClickListener. Two independent switches do the styling: one sets the tag from
 * getStationattri, the other sets the badge from getQuality. setData only stores the list
 * reference, so it must be called before the RecyclerView first reads the item count.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ZFAtmosListItem;
import com.sydedex.yanan.utils.ZFOnItemClickListener;

import java.util.List;

public class ZFAtmosphereDetailsAdapter extends RecyclerView.Adapter<ZFAtmosphereDetailsAdapter.MyHolder> {
    private Context context;
    private List<ZFAtmosListItem> mData;
    private ZFOnItemClickListener mOnItemClickListener;
    public ZFAtmosphereDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ZFAtmosListItem> data) {
        mData = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_atmosphere_details, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The listener is looked up when the row is tapped, so it may be set before or after
        // binding. Taps are dropped while it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        holder.as_details_title.setText(mData.get(position).getPositionname());
        // as_item_aqi is given the station code. The AQI value itself goes to dq_item_list_aqi_num
        // on the next line.
        holder.as_item_aqi.setText(mData.get(position).getStationcode());
        holder.dq_item_list_aqi_num.setText(mData.get(position).getAqi());

        // Each case writes the attribute text into the tag and picks a background and a text color
        // for that level. "国考" and "国控" share the zf_gk_bk background and the gkc color, so both
        // render identically. An attribute that matches no case leaves the tag's text and style
        // unchanged in this call. A null attribute throws, because a switch on a String calls
        // hashCode.
        switch (mData.get(position).getStationattri()){
            case "国考":
                holder.as_details_guokong.setText(mData.get(position).getStationattri());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_gk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.gkc));
                break;
            case "省控":
                holder.as_details_guokong.setText(mData.get(position).getStationattri());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_sk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.skc));
                break;
            case "市控":
                holder.as_details_guokong.setText(mData.get(position).getStationattri());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_ssk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.ssk));
                break;
            case "国控":
                holder.as_details_guokong.setText(mData.get(position).getStationattri());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_gk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.gkc));
                break;
        }

        // Unlike the daily list adapter, this switch matches the short labels without the "污染"
        // suffix; for example, "中度" selects zf_zhongdu. A label that matches no case sets no badge
        // background in this call.
        switch (mData.get(position).getQuality()) {
            case "优":
                holder.as_item_two.setBackgroundResource(R.drawable.zf_you);
                break;
            case "良":
                holder.as_item_two.setBackgroundResource(R.drawable.zf_liang);
                break;
            case "中度":
                holder.as_item_two.setBackgroundResource(R.drawable.zf_zhongdu);
                break;
            case "轻度":
                holder.as_item_two.setBackgroundResource(R.drawable.zf_qingdu);
                break;
            case "重度":
                holder.as_item_two.setBackgroundResource(R.drawable.zf_yanzhong);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the five views, looked up once per inflated row, so that each bind does not repeat
     * findViewById.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView as_details_title;
        TextView as_item_aqi;
        TextView as_details_guokong;
        ImageView as_item_two;
        TextView dq_item_list_aqi_num;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            as_details_title=itemView.findViewById(R.id.as_details_title);
            as_item_aqi=itemView.findViewById(R.id.as_item_aqi);
            as_details_guokong=itemView.findViewById(R.id.as_details_guokong);
            as_item_two=itemView.findViewById(R.id.as_item_two);
            dq_item_list_aqi_num=itemView.findViewById(R.id.dq_item_list_aqi_num);
        }
    }

    public void setOnItemClickListener(ZFOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
