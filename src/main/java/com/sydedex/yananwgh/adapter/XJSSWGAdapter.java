/*
 * Shows one grid name per SSWGData in a RecyclerView and passes the tapped row's index to an
 * optional listener. An empty list is drawn as one placeholder row instead. getItemCount records
 * that case in showEmptyView, which getItemViewType and onBindViewHolder read afterwards, so the
 * count has to be taken before rows are typed or bound.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.SSWGData;

import java.util.ArrayList;
import java.util.List;

public class XJSSWGAdapter extends RecyclerView.Adapter<XJSSWGAdapter.ViewHolder> {
    Context mContext;
    private List<SSWGData> data = new ArrayList<>();

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;//空

    private boolean showEmptyView = false;//是否显示空数据布局
    private OnClickListener onClickListener;

    public XJSSWGAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference; nothing redraws until the caller notifies, and null makes
     * getItemCount throw.
     */
    public void setData(List<SSWGData> data){
        this.data = data;
    }

    @Override
    public XJSSWGAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_EMPTY inflates the shared placeholder layout; all other types inflate the grid row
        // layout.
        if (viewType == TYPE_EMPTY) {//空数据View
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new ViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sswg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // On the placeholder, position 0 has no matching entry, so data.get would throw.
        if (showEmptyView) {
            return;
        }
        // Only the name is shown; the rest of each SSWGData stays unused by this row.
        holder.wg_name_ha.setText(data.get(position).getWgmc());



        //全条目点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time index; no listener means the tap is dropped.
                if (onClickListener != null)
                    onClickListener.onclick(position);
            }
        });



    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView wg_name_ha;

        public ViewHolder(@NonNull View view) {
            super(view);

            wg_name_ha = view.findViewById(R.id.wg_name_ha);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one item, the placeholder; e.g. 4 entries give 4 rows, 0
        // entries give 1.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type applies to every position until the next getItemCount call changes the
        // flag.
        if (showEmptyView) return TYPE_EMPTY;
        else return TYPE_ITEM;
    }

    public interface OnClickListener {
        void onclick(int position);
    }
}
