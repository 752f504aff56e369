/*
 * Lists the people in a department assessment. Each row shows a name, a position, and a badge
 * holding the last character of the name on a coloured background chosen at random. Which status
 * element appears depends on the two strings given to setData: type "1" shows either wpf or txt_pf
 * depending on activityType, and any other type shows the score group with the person's fraction.
 * getItemCount sets showEmptyView for getItemViewType and onBindViewHolder to read, and a tap
 * reports the row's position to OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.AssessWkhRow;

import java.util.ArrayList;
import java.util.List;

public class AssessWKHAdapter extends RecyclerView.Adapter<AssessWKHAdapter.ViewHolder> {
    private Context mContext = null;
    private List<AssessWkhRow> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    /**
     * type and activityType have no default value. setData must run before any non-empty row is
     * bound, because binding calls equals on both strings.
     */
    private String type;
    private String activityType;

    public AssessWKHAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list object and sends no change notice, so the caller must refresh the
     * view.
     */
    public void setData(ArrayList<AssessWkhRow> list, String type, String activityType) {
        this.list = list;
        this.type = type;
        this.activityType = activityType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View notDataView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(notDataView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assess_dept_kh, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);

                }
            });
            // All three status views are hidden first because holders are reused; without this, a
            // recycled row could keep a view that was shown for an earlier row. INVISIBLE keeps
            // their space in the layout.
            holder.wpf.setVisibility(View.INVISIBLE);
            holder.txt_pf.setVisibility(View.INVISIBLE);
            holder.group_list.setVisibility(View.INVISIBLE);

            // Type "1" with activityType "db" shows wpf, and type "1" with any other activityType
            // shows txt_pf. Any other type shows group_list together with the score text.
            if (type.equals("1")) {
                if (activityType.equals("db")) {
                    holder.wpf.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_pf.setVisibility(View.VISIBLE);
                }
            } else {
                holder.group_list.setVisibility(View.VISIBLE);
                holder.person_df.setText(list.get(position).getFRACTION());
            }

            holder.person_name.setText(list.get(position).getUSER_NAME());
            holder.person_zw.setText(list.get(position).getPOSITON_NAME());
            // Takes the last character of the user name; for example, a three-character name gives
            // its third character. An empty name makes the start index -1, and substring then
            // throws.
            holder.name_last.setText(list.get(position).getUSER_NAME().substring(list.get(position).getUSER_NAME().length() - 1));

            // random background colour for the name badge
            int rand = (int) (Math.random() * (max - min) + min);

            // With max 100 and min 1, Math.random()*99+1 cast to int gives a value from 1 to 99.
            // Values 1–29 give orange, 31–65 give blue and 67–99 give green; exactly 30 or 66 fail
            // every range test and fall through to the last blue branch. The colour is rolled
            // again on every bind, so a row can change colour when it scrolls back into view.
            if (rand < 30) {
                holder.name_last.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_orange));
            } else if (rand > 30 & rand < 66) {
                holder.name_last.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_shape_onclick_d_blu));
            } else if (rand > 66) {
                holder.name_last.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_green));
            } else {
                holder.name_last.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_shape_onclick_d_blu));
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one item so the placeholder can be drawn. For example, 0 rows give
        // a count of 1 and set showEmptyView.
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

        AppCompatTextView wpf;
        Group group_list;
        AppCompatTextView person_name;
        AppCompatTextView person_zw;
        AppCompatTextView name_last;
        AppCompatTextView txt_pf;
        AppCompatTextView person_df;

        public ViewHolder(View itemView) {
            super(itemView);
            wpf = itemView.findViewById(R.id.wpf);
            group_list = itemView.findViewById(R.id.group_list);
            person_name = itemView.findViewById(R.id.person_name);
            person_zw = itemView.findViewById(R.id.person_zw);
            name_last = itemView.findViewById(R.id.name_last);
            txt_pf = itemView.findViewById(R.id.txt_pf);
            person_df = itemView.findViewById(R.id.person_df);

        }
    }

    /**
     * These are the bounds for the badge colour roll in onBindViewHolder.
     */
    int max = 100, min = 1;

    public interface OnClickListener {
        void onclick(int position);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
