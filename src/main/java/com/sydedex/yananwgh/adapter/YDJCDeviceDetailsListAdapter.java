/*
 * Shows one of two record lists, chosen by a type string: "1" binds YDJCCarJGInfoData rows (date,
 * total, 大气 or VOCs), and any other value binds YDJCCarWQInfoData rows (plate styled by colour
 * code, pass or fail, check time). The caller sets the list and the type through setData or
 * setDatas, then notifies the RecyclerView. getItemCount picks the active list and sets the shared
 * showEmptyView flag. getItemViewType and onBindViewHolder then read that flag, so the count must
 * run before them, as RecyclerView does when it lays out rows. Tapping a data row hands its
 * position to the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.YDJCCarJGInfoData;
import com.sydedex.yananwgh.bean.YDJCCarWQInfoData;

import java.util.ArrayList;
import java.util.List;

public class YDJCDeviceDetailsListAdapter extends RecyclerView.Adapter<YDJCDeviceDetailsListAdapter.ViewHolder> {
    /**
     * Rows for type "1". The list must not be null, because getItemCount calls size() on it
     * whenever the type is "1".
     */
    private List<YDJCCarJGInfoData> mjgData = new ArrayList<>();
    private List<YDJCCarWQInfoData> mwqData = new ArrayList<>();
    /**
     * Picks the list and the binding branch. It must be non-null before the first count, since
     * counting and binding both call equals on it.
     */
    private String cartype = null;

    private OnClickListener onClickListener;

    Context mContext;

    public YDJCDeviceDetailsListAdapter(Context context, String type) {
        this.cartype = type;
        this.mContext = context;
    }

    /**
     * Replaces the type-"1" list and the type together without notifying the RecyclerView, so the
     * caller must call a notify method afterwards.
     */
    public void setData(List<YDJCCarJGInfoData> mjgData, String type) {
        this.cartype = type;
        this.mjgData = mjgData;
    }

    public void setDatas(List<YDJCCarWQInfoData> mDatas, String type) {
        this.cartype = type;
        this.mwqData = mDatas;
    }

    /**
     * Rewritten by every getItemCount call and true while the active list is empty. It is the only
     * input to getItemViewType.
     */
    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    /**
     * Both view types share one ViewHolder, whose TextView lookups may find nothing in the empty
     * layout. onBindViewHolder touches none of them while showEmptyView is true.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ydy_yg, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (showEmptyView) {
            // 空视图不需要设置数据
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            if (cartype.equals("1")) {
                // Keeps the text before the first space and turns dashes into slashes, so a TIME
                // of the form yyyy-MM-dd HH:mm:ss shows as yyyy/MM/dd.
                holder.txt_cph.setText(mjgData.get(position).getTIME().split(" ")[0].replace("-", "/"));
                holder.txt_cph.setTextColor(Color.parseColor("#4C4C4C"));
                holder.txt_cph.setBackground(null);
                holder.jc_db.setText(mjgData.get(position).getTOTAL());
                holder.jc_db.setTextColor(Color.parseColor("#4C4C4C"));
                // Only "1" shows 大气 and every other TYPE shows VOCs. A null TYPE throws.
                if (mjgData.get(position).getTYPE().equals("1")) {
                    holder.jc_sj.setText("大气");
                } else {
                    holder.jc_sj.setText("VOCs");
                }
            } else {
                holder.txt_cph.setText(mwqData.get(position).getHPHM());
                // The catch swallows the exception thrown for a null CPYS. A code outside "0" to
                // "4" sets neither background nor text colour, so the view keeps what it last
                // showed.
                try {
                    switch (mwqData.get(position).getCPYS()) {
                        case "0":
                            holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_blue_bg));
                            holder.txt_cph.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        case "1":
                            holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_js_bg));
                            holder.txt_cph.setTextColor(Color.parseColor("#333333"));
                            break;
                        case "2":
                            holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_xny_bg));
                            holder.txt_cph.setTextColor(mContext.getResources().getColor(R.color.bcp));
                            break;
                        case "3":
                            holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_black_bg));
                            holder.txt_cph.setTextColor(Color.parseColor("#FFFFFF"));
                            break;
                        case "4":
                            holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_green_bg));
                            holder.txt_cph.setTextColor(Color.parseColor("#333333"));
                            break;
                    }
                } catch (Exception e) {
                }
                // Only "1" counts as a pass. A null PDJG throws, because this check sits outside
                // the try.
                if (mwqData.get(position).getPDJG().equals("1")) {
                    holder.jc_db.setTextColor(Color.parseColor("#4CBC4F"));
                    holder.jc_db.setText("通过");
                } else {
                    holder.jc_db.setTextColor(Color.parseColor("#E65A5A"));
                    holder.jc_db.setText("不通过");
                }
                // Keeps the first 16 characters, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH:mm.
                // A shorter JCRQ throws StringIndexOutOfBoundsException.
                holder.jc_sj.setText(mwqData.get(position).getJCRQ().substring(0, 16));
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list counts as 1 with showEmptyView true, so one empty row appears. Three rows
        // give a count of 3.
        if (cartype.equals("1")) {
            if (mjgData.size() > 0) {
                showEmptyView = false;
            } else {
                showEmptyView = true;
            }
            return showEmptyView ? 1 : mjgData.size();
        } else {
            if (mwqData.size() > 0) {
                showEmptyView = false;
            } else {
                showEmptyView = true;
            }
            return showEmptyView ? 1 : mwqData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_cph;
        TextView jc_db;
        TextView jc_ff;
        TextView jc_sj;

        public ViewHolder(@NonNull View view) {
            super(view);
            txt_cph = view.findViewById(R.id.txt_cph);
            jc_db = view.findViewById(R.id.jc_db);
            jc_ff = view.findViewById(R.id.jc_ff);
            jc_sj = view.findViewById(R.id.jc_sj);
        }

    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
