/*
 * Presents a selectable list of identities by their unit level name. The row at mPosition gets a
 * checked icon and every other row an unchecked one. setPosition moves the mark, getUser sets a
 * code that changes how names are shown, and a tap reports its position to OnClickListener; none
 * of these setters refresh the view. getItemCount sets showEmptyView, and getItemViewType and
 * onBindViewHolder read it afterwards.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.Identity;

import java.util.ArrayList;
import java.util.List;

public class ChooseDepListAdapter extends RecyclerView.Adapter<ChooseDepListAdapter.ViewHolder> {
    Context mContext;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Defaults to 0, so the first row is marked until setPosition is called.
     */
    private int mPosition = 0;
    private String user = "";

    public ChooseDepListAdapter(Context context) {
        this.mContext = context;
    }


    private List<Identity> data = new ArrayList<Identity>();

    /**
     * Keeps the caller's list object and sends no change notice.
     */
    public void setData(List<Identity> data) {
        this.data = data;
    }

    /**
     * Stores the user code that onBindViewHolder compares with "253"; it returns nothing.
     */
    public void getUser(String user) {
        this.user = user;
    }

    /**
     * Only records the selected index. The caller must refresh the rows, for example with
     * notifyDataSetChanged, for the check icons to move.
     */
    public void setPosition(int position) {
        this.mPosition = position;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == TYPE_EMPTY) {
            View notDataView = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(notDataView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_dep_list, parent, false);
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

            // For user "253", only the second '/'-separated part is shown; for example, "A/B/C"
            // shows "B". A name without a '/' has no index 1, and the access throws.
            if (user.equals("253")) {
                String code_name[] = data.get(position).getUnitLevelName().split("/");
                holder.dep_name.setText(code_name[1]);
            } else {
                holder.dep_name.setText(data.get(position).getUnitLevelName());
            }

            // The one row whose position equals mPosition gets check_yes. If mPosition lies
            // outside the list, no row does.
            if (mPosition == position) {
                holder.arb.setBackgroundResource(R.drawable.check_yes);
            } else {
                holder.arb.setBackgroundResource(R.drawable.check_nonr);
            }

        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports one item for the placeholder. For example, 0 identities give a
        // count of 1 and set showEmptyView.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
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
        AppCompatTextView dep_name;
        AppCompatImageView arb;
        public ViewHolder(View itemView) {
            super(itemView);
            dep_name = itemView.findViewById(R.id.dep_name);
            arb = itemView.findViewById(R.id.arb);
        }
    }

    public interface OnClickListener {
        void onclick(int position);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
