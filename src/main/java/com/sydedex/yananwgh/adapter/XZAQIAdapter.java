/*
 * Shows XZAQIData rows with their order number, name, a ratio formatted as a percentage and an
 * index value, and highlights orders 1 to 3. Rows can be inserted or removed one at a time with
 * animation through addItem and deleteItem. Unlike the other list adapters here, an empty list
 * counts as 0 items, so nothing is drawn. A tap reports the holder's position at click time, not
 * at bind time, so rows shifted by inserts or removals report their current index.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.XZAQIData;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class XZAQIAdapter extends RecyclerView.Adapter<XZAQIAdapter.ViewHolder> {

    private Context mContext = null;
    private List<XZAQIData> list = new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;//空

    private Boolean showEmptyView = false;//是否显示空数据布局

    private int currten = 0;
    private String mtype = "0";

    public XZAQIAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list itself, so addItem and deleteItem change the caller's list too; a null
     * list makes getItemCount throw.
     */
    public void setData(ArrayList<XZAQIData> list) {
        this.list = list;
    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 items, so no row is bound; showEmptyView becomes true but nothing
        // reads it without a bind.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }

    // 增加一个列表项
    public void addItem(int index, XZAQIData data) {
        // index must be from 0 to size, or List.add throws; notifyItemInserted moves later rows
        // without rebinding them.
        list.add(index, data);
        // 激发 RecyclerView的项被插入的事件
        // 该方法会导致RecyclerView的项增加动画
        notifyItemInserted(index);
    }
    // 删除一个列表项的方法
    public void deleteItem(int index) {
        // Removes by position; an index outside 0 to size minus 1 throws before any notify
        // happens.
        list.remove(index);
        // 激发 RecyclerView的项被删除的事件
        // 该方法会导致RecyclerView的项删除动画
        notifyItemRemoved(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only TYPE_EMPTY picks item_empty; any other view type, including RecyclerView's default
        // 0, inflates item_xz_aqi.
        if (viewType == TYPE_EMPTY)
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.item_xz_aqi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time so rows moved by addItem or deleteItem
                    // report their new index; NO_POSITION, as for a row being removed, is skipped.
                    int pos = holder.getAdapterPosition();
                    if (onClickListener != null && pos != RecyclerView.NO_POSITION)
                        onClickListener.onclick(pos);
                }
            });

            holder.item_xz_aqi_num.setText(list.get(position).getXZ_ORDER());

            holder.item_xz_aqi_name.setText(list.get(position).getXZ());

            Log.e("TAG", "onBindViewHolder: " + position);

            // The "/" check comes first so parseInt never sees it; any other non-integer text
            // throws NumberFormatException, and a null order throws too. For example "2" gets the
            // highlighted background and blue text, while "5" or "/" gets a transparent background
            // and gray text.
            if (list.get(position).getXZ_ORDER().equals("/") || Integer.parseInt(list.get(position).getXZ_ORDER()) > 3) {
                holder.item_xz_aqi_num.setBackgroundColor(Color.argb(0, 0, 0, 0));//透明
                holder.item_xz_aqi_num.setTextColor(Color.parseColor("#4C4C4C"));
            } else {
                holder.item_xz_aqi_num.setBackgroundResource(R.drawable.btn_shape_onclick);
                holder.item_xz_aqi_num.setTextColor(Color.parseColor("#0E88FA"));
            }

            // Formats only real values; null, "/", empty text and the literal "null" go to the
            // else branch.
            if (list.get(position).getYLBL() != null && !list.get(position).getYLBL().equals("/") && list.get(position).getYLBL().length() != 0 && !list.get(position).getYLBL().equals("null")) {
                // The percent format multiplies by 100 and keeps at most 2 decimals and 3 integer
                // digits, so "0.856" shows as 85.6% and "0.5" as 50%; higher digits are dropped,
                // so "12.5" (1250) shows as 250%.
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                numberFormat.setMaximumIntegerDigits(3);//小数点前保留几位
                numberFormat.setMaximumFractionDigits(2);// 小数点后保留几位
                String result = numberFormat.format(Double.parseDouble(list.get(position).getYLBL()));
                holder.item_xz_aqi_goodlv.setText(result);
            } else {
                // Values that are not formatted are shown exactly as they arrive.
                holder.item_xz_aqi_goodlv.setText(list.get(position).getYLBL());
            }
            holder.item_xz_aqi_index.setText(list.get(position).getZHZS());

        }
    }

    private XZAQIAdapter.OnClickListener onClickListener;

    public void setOnClickListener(XZAQIAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_xz_aqi_num, item_xz_aqi_name, item_xz_aqi_goodlv, item_xz_aqi_index;

        public ViewHolder(@NonNull View view) {
            super(view);
            item_xz_aqi_num = (TextView) view.findViewById(R.id.item_xz_aqi_num);
            item_xz_aqi_name = (TextView) view.findViewById(R.id.item_xz_aqi_name);
            item_xz_aqi_goodlv = (TextView) view.findViewById(R.id.item_xz_aqi_goodlv);
            item_xz_aqi_index = (TextView) view.findViewById(R.id.item_xz_aqi_index);
        }
    }
}
