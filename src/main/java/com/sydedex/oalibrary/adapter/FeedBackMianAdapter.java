/*
 * Binds feedback entries into cards that show the creation time, the target, the creator and the
 * content. "--" stands in for any of these values that is null. getItemCount records whether the
 * list is empty in showEmptyView, and onBindViewHolder reads that flag. A tap on a card passes its
 * position to OnClickListener.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.FeedBackData;

import java.util.ArrayList;
import java.util.List;

public class FeedBackMianAdapter extends RecyclerView.Adapter<FeedBackMianAdapter.ViewHolder> {
    private Context mContext = null;
    private List<FeedBackData> list = new ArrayList<>();
    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;
    private int currten = 0;
    private String mtype = "0";

    public void setCurrten(int currten) {
        this.currten = currten;
    }

    public FeedBackMianAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object and sends no change notice, so the caller refreshes the view.
     */
    public void setData(ArrayList<FeedBackData> list) {
        this.list = list;
    }


    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, so nothing is drawn and no placeholder row is created;
        // showEmptyView is still set.
        if (list.size() > 0) {
            showEmptyView = false;
            return list.size();
        } else {
            showEmptyView = true;
            return 0;
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter keeps RecyclerView's default view type of 0, so the TYPE_EMPTY test never
        // holds and the item_feedback layout is used for every holder.
        View item_view = viewType == TYPE_EMPTY ? LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false)
                : LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false);
        return new ViewHolder(item_view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // This guard reads the flag set by the last getItemCount call.
        if (!showEmptyView) {
            // The listener captures the position at bind time, and the tap does nothing while no
            // listener is registered.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.onclick(position);

                }
            });

            // Each field is null-checked and replaced by "--" when missing. toString() turns a
            // value that is present into text, whatever its type.
            if (list.get(position).getCreateTime() == null) {
                holder.feedback_creatime.setText("--");
            } else {
                holder.feedback_creatime.setText(list.get(position).getCreateTime().toString());
            }
            if (list.get(position).getAdviceTarget() == null) {
                holder.feedback_title.setText("--");
            } else {
                holder.feedback_title.setText(list.get(position).getAdviceTarget().toString());
            }
            // The creator line keeps its label prefix even when the value is missing; for example,
            // null gives "创建人：--".
            if (list.get(position).getCreateUser() == null) {
                holder.feedback_createname.setText("创建人：--");
            } else {
                holder.feedback_createname.setText("创建人：" + list.get(position).getCreateUser().toString());
            }
            if (list.get(position).getAdviceContent() == null) {
                holder.feedback_content.setText("--");
            } else {
                holder.feedback_content.setText(list.get(position).getAdviceContent().toString());
            }

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView feedback_creatime, feedback_title, feedback_content, feedback_createname;

        public ViewHolder(View itemView) {
            super(itemView);

            feedback_creatime = itemView.findViewById(R.id.feedback_creatime);
            feedback_title = itemView.findViewById(R.id.feedback_title);
            feedback_content = itemView.findViewById(R.id.feedback_content);
            feedback_createname = itemView.findViewById(R.id.feedback_createname);

        }
    }


    public interface OnClickListener {
        void onclick(int positon);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener click) {
        this.onClickListener = click;
    }


}
