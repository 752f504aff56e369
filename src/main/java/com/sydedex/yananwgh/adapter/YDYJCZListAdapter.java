/*
 * Binds JCZRow inspection records as rows showing plate, test state, test type and start time. The
 * plate is styled by a numeric colour code and the state is coloured by its text. mData starts
 * null, so setData must supply a list before the RecyclerView first asks for a count. getItemCount
 * sets the shared showEmptyView flag, which getItemViewType and onBindViewHolder then read, and an
 * empty list becomes a single yj_item_empty row. Tapping a data row passes its bound position to
 * the registered OnClickListener.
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
import com.sydedex.yananwgh.bean.JCZRow;

import java.util.List;

public class YDYJCZListAdapter extends RecyclerView.Adapter<YDYJCZListAdapter.ViewHolder> {

    /**
     * Null until setData runs. getItemCount calls size() on it and throws while it is null.
     */
    private List<JCZRow> mData;

    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    private OnClickListener onClickListener;

    Context mContext;

    public YDYJCZListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference without notifying the RecyclerView, so the caller must
     * notify after this call.
     */
    public void setData(List<JCZRow> mDatas){
        this.mData = mDatas;
    }

    /**
     * Both layouts share one ViewHolder, and in the empty layout its lookups may return null.
     * onBindViewHolder touches none of them while showEmptyView is true.
     */
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_ydy_jcz, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull YDYJCZListAdapter.ViewHolder holder, int position) {
        if (showEmptyView) {
            // 空视图不需要设置数据
        } else {
            // Nothing fires until a listener is set. The reported position is the one given to
            // this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            holder.txt_cph.setText(mData.get(position).getPlateno());
            // The colour codes here run from "1" to "5", not "0" to "4". Nothing catches the
            // NullPointerException from a null colour. Only "3" changes the text colour, so other
            // codes use the text colour the layout gave the view.
            holder.txt_cph.setTextColor(holder.cphTextColors);
            switch( mData.get(position).getColor()){
                case "1":
                    holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_blue_bg));
                    break;
                case "2":
                    holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_js_bg));
                    break;
                case "3":
                    holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_xny_bg));
                    holder.txt_cph.setTextColor(mContext.getResources().getColor(R.color.bcp));
                    break;
                case "4":
                    holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_black_bg));
                    break;
                case "5":
                    holder.txt_cph.setBackground(mContext.getResources().getDrawable(R.drawable.cp_green_bg));
                    break;
            }

            // The state text is shown exactly as given, and the same value picks its colour in the
            // switch below.
            holder.jc_db.setText(mData.get(position).getTeststate());
            //检测状态
            switch(mData.get(position).getTeststate()){
            case "检测开始": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            case "检测结束": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.no_select_jc));break;
            case "初始状态": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            case "外检完成": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.no_select_jc));break;
            case "报检成功": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.no_select_jc));break;
            case "检测合格": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.no_select_jc));break;
            case "限期治理": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            case "正在复检": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            case "等待复检": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            case "等待审核": holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.yellow));break;
            // Any state string not listed above shows in red. A null state throws from the switch
            // after its text has already been set.
            default: holder.jc_db.setTextColor(mContext.getResources().getColor(R.color.red));break;
        }
            holder.jc_ff.setText(mData.get(position).getTesttype());
            // Keeps the first 16 characters, so a start time of the form yyyy-MM-dd HH:mm:ss shows
            // as yyyy-MM-dd HH:mm. Anything shorter throws StringIndexOutOfBoundsException.
            holder.jc_sj.setText(mData.get(position).getTeststartdate().substring(0,16));

        }
    }

    /**
     * An empty list gives a count of 1 and sets showEmptyView, so one empty row appears. Five
     * records give 5.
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

    /**
     * Every position gets the same type, because the list is shown either as one empty row or as
     * all data rows.
     */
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
            // Captures the plate's text colours when the holder is built, before any bind changes
            // them, so each bind can restore them. It is null when the layout has no txt_cph.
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
