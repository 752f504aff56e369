/*
 * Shows a RecyclerView of entries, each with a Glide-loaded picture and a name, from the list
 * given to setData, or a single placeholder row when that list is empty. getItemCount sets
 * showEmptyView, which getItemViewType and onBindViewHolder read afterwards. Clicks on a data row
 * hand its position to an optional OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OaMainList;

import java.util.ArrayList;
import java.util.List;

public class NewFeedbackAdapter  extends RecyclerView.Adapter<NewFeedbackAdapter.ViewHolder> {
    Context mContext;
    private List<OaMainList>  data = new ArrayList<>();
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1; //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    public NewFeedbackAdapter(Context mContext) {
        this.mContext = mContext;

    }
    /**
     * Keeps the caller's list reference. The list must not be null, since getItemCount calls
     * size() on it, and the view updates only after the adapter is notified.
     */
    public void setData(List<OaMainList> data) {
        this.data = data;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_oa, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The placeholder row has no backing entry, so binding and the click handler are skipped
        // while the flag is set.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // The listener may be absent, in which case a tap does nothing; position
                        // is the value captured when this row was bound.
                        onClickListener.onclick(position);
                    }
                }
            });
            // Glide fetches and decodes the picture in the background and sets it on the image
            // view once it is ready.
            Glide.with(mContext).load(data.get(position).getPicture()).into(holder.img_picture);
            holder.main_name.setText(data.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // Two entries give a count of 2 and clear the flag. An empty list gives 1 and sets the
        // flag, so that single position maps to TYPE_EMPTY.
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }

    //如果 showEmptyView 是true，显示行数默认为一行，这个Item 就是空数据View；如果是false，按照正常的流程跑～
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView img_picture;
        AppCompatTextView main_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_picture = itemView.findViewById(R.id.img_picture);
            main_name = itemView.findViewById(R.id.main_name);
        }
    }
    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface OnClickListener {
        public void onclick(int position);
    }
}
