/*
 * Shows UnderItemList entries with a check icon each, in one of two modes chosen by the type
 * passed to setData. With type "1" it is single-choice: taps go to the OnClickListener, and only
 * the row matching the position given to setPosition shows as checked. With any other type it is
 * multi-choice: a tap toggles the row's flag in mSelectedPositions and rebinds the row, and
 * getSelectedItem collects the flagged entries. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder read. An empty list yields one placeholder row.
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
import com.sydedex.oalibrary.bean.UnderItemList;

import java.util.ArrayList;
import java.util.List;

public class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.ViewHolder> {
    Context mContext;
    private List<UnderItemList> data = new ArrayList<UnderItemList>();
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private String type;
    private OnClickListener onClickListener;
    /**
     * Checked flags keyed by adapter position; any position never set reads as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Starts at -10, which matches no position, so in single-choice mode no row is checked until
     * setPosition is called.
     */
    private int mPosition = -10;

    public SelectItemAdapter(Context context) {
        this.mContext = context;
    }


    public void setPosition(int position) {
        this.mPosition = position;
    }


    /**
     * Also replaces the selection map, because flags are stored by position and would otherwise
     * carry over to new entries at the same index.
     */
    public void setData(List<UnderItemList> data, String type) {
        this.data = data;
        this.type = type;
        mSelectedPositions = new SparseBooleanArray();
    }


    /**
     * Returns a new list in display order; flags set at 0 and 2 of three items give the first and
     * third entries.
     */
    public ArrayList<UnderItemList> getSelectedItem() {
        ArrayList<UnderItemList> items = new ArrayList<>();
        for (int i = 0; i < data.size(); ++i) {
            if (isItemChecked(i)) {
                items.add(data.get(i));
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


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectvote, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!showEmptyView) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                //点击在此处理
                @Override
                public void onClick(View v) {
                    // In single-choice mode the tap only reaches the listener; the check icon
                    // moves only after setPosition and a rebind.
                    if (type.equals("1")) {
                        onClickListener.onclick(position);
                    } else {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        // Rebinds just this row so its icon reflects the new flag.
                        notifyItemChanged(position);
                    }
                }
            });
            holder.txt_name_select.setText(data.get(position).getItemName());
            if (type.equals("1")) {
                if (mPosition == position) {
                    holder.img_check.setBackgroundResource(R.drawable.check_yes);
                } else {
                    holder.img_check.setBackgroundResource(R.drawable.check_nonr);
                }
            } else {

                if (isItemChecked(position)) {
                    holder.img_check.setBackgroundResource(R.drawable.check_yes);
                } else {
                    holder.img_check.setBackgroundResource(R.drawable.check_nonr);
                }

            }
        }

    }

    @Override
    public int getItemCount() {
        if (data.size() > 0) {
            this.showEmptyView = false;
            return data.size();

        }
        this.showEmptyView = true;
        // An empty list still reports one item, which is shown with the no-data layout.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        }

        return TYPE_ITEM;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txt_name_select;
        AppCompatImageView img_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_name_select = itemView.findViewById(R.id.txt_name_select);
            img_check = itemView.findViewById(R.id.img_check);
        }
    }


    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }
}
