/*
 * Shows a list of OaMainList entries as RecyclerView rows with an icon, a title and a second text,
 * or a single text placeholder row when the list is empty. getItemCount chooses between the two
 * modes and records the choice in showEmptyView, which getItemViewType and onBindViewHolder read
 * afterwards. A tap on a real row reports its position to the optional OnClickListener. setData
 * does not notify, so callers refresh the adapter themselves.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class OaDbtjAdapter extends RecyclerView.Adapter<OaDbtjAdapter.ViewHolder> {
    Context mContext;
    /**
     * Must not be null; getItemCount calls size() on it.
     */
    private List<OaMainList> data = new ArrayList<>();
    /**
     * Set inside getItemCount; true means the only row is the placeholder.
     */
    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    public OaDbtjAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<OaMainList> data) {
        this.data = data;
    }

    @Override
    public OaDbtjAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder rows inflate item_no_data_text and are left unbound.
        if (viewType==TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data_text,parent,false);
            return new ViewHolder(view);
        }
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dbtj_oa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OaDbtjAdapter.ViewHolder holder, final int position) {
        // The placeholder has no backing entry, so binding stops here in empty mode.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is the bind-time index; no listener means taps do nothing.
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }

                }
            });
            // getPicture is used as a drawable resource id, so it must hold a valid resource.
            holder.dbtj_icon.setBackgroundResource(data.get(position).getPicture());
            holder.dbtj_title.setText(data.get(position).getName());
            // The description text goes into the view referenced by dbtj_num.
            holder.dbtj_num.setText(data.get(position).getDes());

        }
    }

    @Override
    public int getItemCount() {
        // One is returned for an empty list so the placeholder row appears.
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
        // Relies on showEmptyView as last set by getItemCount, so every position shares a type.
        if (showEmptyView){
            return TYPE_EMPTY;
        }else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView dbtj_icon;
        AppCompatTextView dbtj_num;
        AppCompatTextView dbtj_title;

        public ViewHolder(View itemView) {
            super(itemView);
            dbtj_icon=(AppCompatImageView) itemView.findViewById(R.id.dbtj_icon);
            dbtj_num=(AppCompatTextView) itemView.findViewById(R.id.dbtj_num);
            dbtj_title=(AppCompatTextView) itemView.findViewById(R.id.dbtj_title);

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
