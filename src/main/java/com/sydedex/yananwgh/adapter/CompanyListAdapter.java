/*
 * Shows a list of CompanyDataRow entries in a RecyclerView, each as a name with a checkbox, or one
 * placeholder row when the list is empty. getItemCount sets the showEmptyView flag, and
 * getItemViewType and onBindViewHolder then read it. So the count must be asked before rows are
 * typed or bound, which RecyclerView does during layout. The checked row is the one whose index
 * equals mPosition, set through setPosition. Tapping a checkbox only reports its index to the
 * registered OnClickListener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.CompanyDataRow;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    Context mContext;
    List<CompanyDataRow> mData;

    private OnClickListener onClickListener;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private boolean showEmptyView = false;
    /**
     * Starts at -10 so it matches no row index, and no checkbox is checked until setPosition is
     * called.
     */
    private int mPosition = -10;

    public CompanyListAdapter(Context context) {
        this.mContext = context;
    }

    public void setPosition(int p){
        this.mPosition = p;
    }

    /**
     * Stores the caller's list reference without notifying RecyclerView, so the caller must
     * refresh the adapter afterwards. A list must be set before layout because mData starts null
     * and getItemCount calls size on it.
     */
    public void setData(List<CompanyDataRow> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if( viewType == TYPE_EMPTY){
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
            return new ViewHolder(view1);
        }else{
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_water_select, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!showEmptyView) {
            holder.sd_name.setText(mData.get(position).getDEVCOMPANY());
            // Reports the index captured when the row was bound; the adapter never changes
            // mPosition itself, so the selection only moves when the caller uses setPosition and
            // refreshes.
            holder.is_ckeck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);
                }
            });
            // Checked state is set on every bind because holders are recycled; for example, after
            // setPosition(2) only row 2 is checked and every other row is cleared.
            if(mPosition == position){
                holder.is_ckeck.setChecked(true);
            }else{
                holder.is_ckeck.setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        // An empty list still gives one row, the placeholder from item_empty, so the user sees
        // that layout instead of a blank list.
        if(mData.size() >0){
            showEmptyView = false;
            return mData.size();
        }else{
            showEmptyView = true;
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyView ? TYPE_EMPTY : TYPE_ITEM;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView sd_name;
        CheckBox is_ckeck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            sd_name = itemView.findViewById(R.id.sd_name);
            is_ckeck = itemView.findViewById(R.id.is_ckeck);
        }
    }

    public interface OnClickListener{
        void onclick(int position);
    }

    public void setOnClickListener(OnClickListener onclickListener){
        this.onClickListener = onclickListener;
    }
}
