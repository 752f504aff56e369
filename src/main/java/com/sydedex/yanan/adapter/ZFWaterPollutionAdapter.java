/*
 * Lists WaterListData records, binding a title, the getWatertemp text and two badges per row. Taps
 * go to a ZFOnItemClickListenerValue with the row index and that row's getMn() value. Each badge's
 * style is chosen by matching getDmlx() or getSzlb() against fixed strings. A value outside those
 * cases leaves its badge untouched, so a recycled holder keeps the text, background and color from
 * its previous binding. setData must run before layout, since getItemCount reads mData.size().
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.WaterListData;
import com.sydedex.yanan.utils.ZFOnItemClickListenerValue;

import java.util.ArrayList;

public class ZFWaterPollutionAdapter extends RecyclerView.Adapter<ZFWaterPollutionAdapter.MyHolder> {

    private Context context;
    private ArrayList<WaterListData> mData;
    /**
     * The listener receives both the index and the row's getMn() result, so the receiver need not
     * look up the row again.
     */
    private ZFOnItemClickListenerValue mOnItemClickListener;


    public ZFWaterPollutionAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<WaterListData> mData) {
        this.mData = mData;
    }



    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_water_pollution, parent, false);
        return new MyHolder(view);

    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // mData is read at click time, not bind time, so if the list was replaced
                    // after binding, getMn() comes from whatever item is now at that index.
                    mOnItemClickListener.onItemClick(position,mData.get(position).getMn());
                }
            }
        });
        holder.as_details_title.setText(mData.get(position).getMnname());
        // The same fixed label is written into every row, whatever the item's data.
        holder.as_item_aqi.setText("所属河流:石川河");

        holder.wt_jc_zh_num.setText(mData.get(position).getWatertemp());

        // A switch on a String needs a non-null value, so a null getDmlx() would throw
        // NullPointerException when the row is bound.
        String dmlx = mData.get(position).getDmlx();
        switch (dmlx){
            // Each case copies the matched value into the badge and picks a drawable and a color.
            // "国考" reuses the zf_gk_bk drawable and gkc color of "国控", so the two look alike apart
            // from their text.
            case "国控":
                holder.as_details_guokong.setText(mData.get(position).getDmlx());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_gk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.gkc));
                break;
            case "省控":
                holder.as_details_guokong.setText(mData.get(position).getDmlx());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_sk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.skc));
                break;
            case "市控":
                holder.as_details_guokong.setText(mData.get(position).getDmlx());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_ssk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.ssk));
                break;
            case "国考":
                holder.as_details_guokong.setText(mData.get(position).getDmlx());
                holder.as_details_guokong.setBackground(context.getResources().getDrawable(R.drawable.zf_gk_bk));
                holder.as_details_guokong.setTextColor(context.getResources().getColor(R.color.gkc));
                break;
        }

        // getSzlb() is compared as a non-null string, so only "1" to "6" match and forms such as
        // "01" fall through every case. For example, "4" shows "IV类" on the zf_wt_sils background,
        // and "6" shows "劣V类" on zf_wt_lls.
        String szlb = mData.get(position).getSzlb();
        switch (szlb){
            case "1":
                holder.as_item_two.setText("I 类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_yls));
                break;
            case "2":
                holder.as_item_two.setText("II 类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_els));
                break;
            case "3":
                holder.as_item_two.setText("III类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_sls));
                break;
            case "4":
                holder.as_item_two.setText("IV类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_sils));
                break;
            case "5":
                holder.as_item_two.setText("V 类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_wls));
                break;
            case "6":
                holder.as_item_two.setText("劣V类");
                holder.as_item_two.setBackground(context.getResources().getDrawable(R.drawable.zf_wt_lls));
                break;
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * All five views are looked up once per holder, so binding makes no findViewById calls.
         */
        private TextView as_details_guokong, as_details_title,as_item_aqi, as_item_two, wt_jc_zh_num;

        public MyHolder(View itemView) {
            super(itemView);
            as_details_guokong = itemView.findViewById(R.id.as_details_guokong);
            as_details_title = itemView.findViewById(R.id.as_details_title);
            as_item_aqi = itemView.findViewById(R.id.as_item_aqi);
            as_item_two = itemView.findViewById(R.id.as_item_two);
            wt_jc_zh_num = itemView.findViewById(R.id.wt_jc_zh_num);

        }
    }


    /**
     * May be set after binding, because each click reads the field when it happens.
     */
    public void setOnItemClickListener(ZFOnItemClickListenerValue onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


}
