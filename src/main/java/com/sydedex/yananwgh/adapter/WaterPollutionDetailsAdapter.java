/*
 * Feeds a RecyclerView from parallel string lists: row i shows mData[i], ss[i] and aa[i] in an
 * item_qi_pollution row, under a fixed status label and background color. The row count comes from
 * mData alone. The lists given to setData1 and setData2 must therefore be at least as long as the
 * one given to setData, or binding throws IndexOutOfBoundsException. Taps report the row index
 * through the shared OnItemClickListener. There is no empty placeholder, so an empty mData shows
 * no rows.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.OnItemClickListener;

import java.util.ArrayList;

public class WaterPollutionDetailsAdapter extends RecyclerView.Adapter<WaterPollutionDetailsAdapter.MyHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData supplies one.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> ss= new ArrayList<>();
    private ArrayList<String> aa= new ArrayList<>();
    private ArrayList<String> qq= new ArrayList<>();
    private Context context;
    public WaterPollutionDetailsAdapter(Context context) {
        this.context = context;
    }
    public void setData(ArrayList<String> list){
        this.mData = list;
    }
    public void setData1(ArrayList<String> list){
        this.ss = list;
    }
    public void setData2(ArrayList<String> list){
        this.aa = list;
    }
    public void setData3(ArrayList<String> list){
        this.qq = list;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qi_pollution, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(i);
                }
            }
        });
        // Every row gets the same label text and color resource, whatever its data.
        myHolder.txt_biaozhun.setText("超标");
        myHolder.txt_biaozhun.setBackgroundColor(context.getResources().getColor(R.color.cbzaa));
        // For example, binding row 2 of a three-entry mData needs ss and aa to hold at least three
        // entries as well.
        myHolder.qi_p_time.setText(ss.get(i));
        myHolder.qi_txt_two.setText(aa.get(i));
        myHolder.qi_rv_paikou.setText(mData.get(i));
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the row's text views by id so binding needs no lookups.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView qi_txt_three;

        TextView qi_paikou_name;
        TextView qi_txt_two;
        TextView qi_rv_paikou;
        TextView txt_biaozhun;
        TextView qi_p_time;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            txt_biaozhun = itemView.findViewById(R.id.txt_biaozhun);
            qi_p_time = itemView.findViewById(R.id.qi_p_time);
            qi_paikou_name = itemView.findViewById(R.id.qi_paikou_name);
            qi_txt_two = itemView.findViewById(R.id.qi_txt_two);
            qi_rv_paikou = itemView.findViewById(R.id.qi_rv_paikou);
        }
    }

    /**
     * Null until set; clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
