/*
 * Shows PersonListRow entries as a multi-choice list with a checkbox icon for each person. Tapping
 * a row flips its flag in mSelectedPositions and rebinds that row, and getSelectedItem returns the
 * flagged people in list order. The list comes from the constructor or from updateDataSet.
 * getItemCount records in showEmptyView whether the list is empty, and onBindViewHolder reads that
 * flag before filling a row.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.PersonListRow;

import java.util.ArrayList;
import java.util.List;

public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.ViewHolder> {
    private Context mContext = null;
    private List<PersonListRow> mList = new ArrayList<PersonListRow>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private OnClickListener onClickListener;
    /**
     * Flags keyed by position; a position never toggled reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;

    public SelectPersonAdapter(Context context, ArrayList<PersonListRow> list) {

        this.mContext = context;
        this.mList = list;

    }

    /**
     * Also clears every flag, so selections made on the old list do not mark entries at the same
     * positions in the new one.
     */
    public void updateDataSet(ArrayList<PersonListRow> list) {
        this.mList = list;
        mSelectedPositions = new SparseBooleanArray();
    }

    /**
     * Walks every position of the current list; flags at 1 and 3 return the second and fourth
     * people.
     */
    public ArrayList<PersonListRow> getSelectedItem() {
        ArrayList<PersonListRow> items = new ArrayList<>();
        for (int i = 0; i < mList.size(); ++i) {
            if (isItemChecked(i)) {
                items.add(mList.get(i));
            }
        }
        return items;
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    @Override
    public int getItemCount() {
        if (mList.size() > 0) {
            this.showEmptyView = false;
            return mList.size();
        }
        this.showEmptyView = true;
        // With an empty list no rows are reported, so nothing is created or bound.
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mview;

        if (viewType == TYPE_EMPTY) {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
        } else {
            mview = LayoutInflater.from(mContext).inflate(R.layout.item_select_person, parent, false);

        }
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {

            holder.user_name.setText(mList.get(position).getUserName());
            if (isItemChecked(position)) {
                holder.is_check.setBackgroundResource(R.drawable.cb_y);
            } else {
                holder.is_check.setBackgroundResource(R.drawable.cb_n);
            }


            // Uses the position captured at bind time; notifyItemChanged then rebinds the row so
            // its icon follows the flag.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                //点击在此处理
                @Override
                public void onClick(View v) {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyItemChanged(position);
                }
            });

        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView user_name;
        AppCompatImageView is_check;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.user_name);
            is_check = itemView.findViewById(R.id.is_check);

        }
    }


    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }
}
