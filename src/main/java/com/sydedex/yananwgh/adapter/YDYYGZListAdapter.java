/*
 * Binds YCListRow rows showing plate, verdict, the Rlzl value and check time. The plate is styled
 * by its colour name, and the verdict badge depends on whether the verdict equals 合格. mData starts
 * null and getItemCount calls size() on it, so setData must supply a list before the first count.
 * getItemCount sets the shared showEmptyView flag, which getItemViewType and onBindViewHolder
 * read, and an empty list becomes a single yj_item_empty row. Tapping a data row reports its
 * position to the registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.YCListRow;

import java.util.List;

public class YDYYGZListAdapter extends RecyclerView.Adapter<YDYYGZListAdapter.ViewHolder> {
    private List<YCListRow> mData;

    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    private OnClickListener onClickListener;

    Context mContext;

    public YDYYGZListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list reference without notifying the RecyclerView, so the caller must notify
     * afterwards.
     */
    public void setData(List<YCListRow> mDatas){
        this.mData = mDatas;
    }

    /**
     * Both layouts share one ViewHolder. In the empty layout its lookups may return null, and
     * binding skips them while showEmptyView is true.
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
    public void onBindViewHolder(@NonNull YDYYGZListAdapter.ViewHolder holder, int position) {
        if (showEmptyView) {
            // 空视图不需要设置数据
        } else {
            // Reports the position given to this bind. Nothing fires until a listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.txt_cph.setText(mData.get(position).getHphm());

            // The catch swallows the exception from a null plate colour. A name not listed leaves
            // the background unchanged. Only 白牌 changes the text colour; other names use the text
            // colour the layout gave the view.
            holder.txt_cph.setTextColor(holder.cphTextColors);
            try {
                switch (mData.get(position).getCpys()) {
                    case "蓝牌":
                        holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_blue_bg));
                        break;
                    case "黄牌":
                        holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_js_bg));
                        break;
                    case "白牌":
                        holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_xny_bg));
                        holder.txt_cph.setTextColor(mContext.getResources().getColor(R.color.bcp));
                        break;
                    case "黑牌":
                        holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_black_bg));
                        break;
                    case "新能源":
                        holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_green_bg));
                        break;
                }
            } catch (Exception e) {
            }

            // Only the exact text 合格 gets the dialog_green_szdb badge, and every other verdict
            // gets dialog_green_szwdb. A null Pdjg throws here, because this check lies outside
            // the try.
            if (mData.get(position).getPdjg().equals("合格")){
            holder.jc_db.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szdb));
            holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.shuisan));
            }else {
            holder.jc_db.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_green_szwdb));
            holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.ydy_cb));
            }


            // Badge text and badge style both come from the same Pdjg value.
            holder.jc_db.setText(mData.get(position).getPdjg());
            holder.jc_ff.setText(mData.get(position).getRlzl());
            // Keeps the first 16 characters, so yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd HH:mm. A
            // shorter Jcrq throws StringIndexOutOfBoundsException.
            holder.jc_sj.setText(mData.get(position).getJcrq().substring(0,16));
        }
    }

    /**
     * An empty list gives a count of 1 with showEmptyView true. Four rows give 4.
     */
    @Override
    public int getItemCount() {
        if (mData.size() >0){
            showEmptyView = false;
        }else {
            showEmptyView = true;
        }
        return showEmptyView? 1: mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_cph;
        TextView jc_db;
        TextView jc_ff;
        TextView jc_sj;
        ColorStateList cphTextColors;

        public ViewHolder(@NonNull View view) {
            super(view);
            txt_cph = view.findViewById(R.id.txt_cph);
            jc_db = view.findViewById(R.id.jc_db);
            jc_ff = view.findViewById(R.id.jc_ff);
            jc_sj = view.findViewById(R.id.jc_sj);
            // Captures the plate's layout text colours once, before any bind changes them, so
            // every bind can reset them. It is null when the layout has no txt_cph.
            cphTextColors = txt_cph != null ? txt_cph.getTextColors() : null;
        }
    }
    public void setOnClickListener( OnClickListener onClickListener)
    {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
