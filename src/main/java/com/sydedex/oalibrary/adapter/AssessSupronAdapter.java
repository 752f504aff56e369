/*
 * Shows one row per department check entry, with the department name, the number of people to
 * assess, the number already assessed and the person in charge. When the list is empty it shows a
 * single text placeholder instead. getItemCount sets showEmptyView, and getItemViewType and
 * onBindViewHolder read it afterwards. Each row has two tap targets: the main area reports its
 * position to OnClickListener, and the grop_supron area reports to OnCbClickListener. setData
 * swaps the list and redraws every row at once.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.activity.assess.DeptCheckList;

import java.util.ArrayList;
import java.util.List;

public class AssessSupronAdapter extends RecyclerView.Adapter<AssessSupronAdapter.ViewHolder> {
    private Context mContext = null;
    private List<DeptCheckList> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private String type = "1";


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // The placeholder case uses item_txt_no_data; its card fields are never bound because
            // onBindViewHolder skips that case.
            View notDataView = LayoutInflater.from(mContext).inflate(R.layout.item_txt_no_data, parent, false);
            return new ViewHolder(notDataView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assess_supron, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (!showEmptyView) {
            // The main area and grop_supron get separate listeners, so each reports to its own
            // callback. Both capture the position at bind time.
            holder.view_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);

                }
            });
            holder.grop_supron.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCbClickListener != null)
                        onCbClickListener.onclick(position);

                }
            });
            holder.dept_name.setText(list.get(position).getDeptName());
            // The counts are turned into text first, because passing a number straight to setText
            // would make it be read as a string resource id.
            holder.khrs_num.setText(String.valueOf(list.get(position).getPcount()));
            holder.ykh_num.setText(String.valueOf(list.get(position).getYcount()));

            // The assessed count is coloured with R.color.cha when it differs from the count to
            // assess, and with the title colour when they match. For example, 5 against 3 gives
            // cha, and 4 against 4 gives the title colour.
            if (list.get(position).getPcount() != list.get(position).getYcount()) {
                holder.ykh_num.setTextColor(mContext.getResources().getColor(R.color.cha));
            } else {
                holder.ykh_num.setTextColor(mContext.getResources().getColor(R.color.oa_main_title));
            }

            holder.fzr_name.setText("负责人："+list.get(position).getUserName());


            // grop_supron, and with it its tap target, is visible only when isUrge() returns "1".
            // A GONE view receives no taps.
            if (list.get(position).isUrge().equals("1")) {
                holder.grop_supron.setVisibility(View.VISIBLE);
            } else {
                holder.grop_supron.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item, for the placeholder row. For example, 0 entries
        // give a count of 1 and set showEmptyView, while 2 entries give a count of 2.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout view_click;
        AppCompatTextView dept_name;
        AppCompatTextView khrs_num;
        AppCompatTextView ykh_num;
        AppCompatTextView fzr_name;
        ConstraintLayout grop_supron;

        public ViewHolder(View itemView) {
            super(itemView);
            view_click = itemView.findViewById(R.id.view_click);
            dept_name = itemView.findViewById(R.id.dept_name);
            khrs_num = itemView.findViewById(R.id.khrs_num);
            ykh_num = itemView.findViewById(R.id.ykh_num);
            fzr_name = itemView.findViewById(R.id.fzr_name);
            grop_supron = itemView.findViewById(R.id.grop_supron);
        }
    }

    public AssessSupronAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list object and redraws every row. notifyDataSetChanged also makes
     * RecyclerView call getItemCount again, which resets showEmptyView for the new list.
     */
    public void setData(ArrayList<DeptCheckList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * This is the callback for taps on grop_supron, registered through setCbOnClickListener. While
     * it is null, those taps do nothing.
     */
    public interface OnCbClickListener {
        void onclick(int position);
    }

    private OnCbClickListener onCbClickListener;

    public void setCbOnClickListener(OnCbClickListener onCbClickListener) {
        this.onCbClickListener = onCbClickListener;
    }


}
