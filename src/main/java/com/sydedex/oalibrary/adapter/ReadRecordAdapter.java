/*
 * Shows read records in a RecyclerView, one row per ReadRecordListData, or a single placeholder
 * row when the list is empty. getItemCount decides which case applies and stores it in
 * showEmptyView, which getItemViewType and onBindViewHolder then read. The count must therefore be
 * taken before types are asked for or rows bound, which is the order RecyclerView uses. Row taps
 * go to the OnClickListener given to setOnClickListener, passed as the position captured when the
 * row was bound.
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
import com.sydedex.oalibrary.bean.ReadRecordListData;

import java.util.List;

public class ReadRecordAdapter extends RecyclerView.Adapter<ReadRecordAdapter.ViewHolder> {
    Context mContext;
    List<ReadRecordListData> mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Written only by getItemCount; true while the data list is empty.
     */
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;
    private int mPosition = 0;


    public ReadRecordAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List<ReadRecordListData> list) {
        this.mData = list;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The placeholder layout has none of the row text views, so that holder's fields are null;
        // onBindViewHolder skips such holders.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        if (!showEmptyView) {

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                //点击在此处理
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });

            // Keeps the person text up to the first '@', so "abc@x" gives "abc". The text must
            // contain '@': otherwise indexOf returns -1 and substring throws.
            String name = mData.get(position).getPerson().substring(0, mData.get(position).getPerson().indexOf("@"));

            // Shows only the last character of that name, e.g. "c" for "abc". An empty part before
            // the '@' makes the start index -1, which throws.
            viewHolder.name_text.setText(name.substring(name.length() - 1, name.length()));
            viewHolder.all_name_text.setText(name);
            // A null or empty opinion is shown as a fixed placeholder text instead.
            if (mData.get(position).getOpinion() != null && mData.get(position).getOpinion().length() > 0) {
                viewHolder.yijian_content.setText(mData.get(position).getOpinion());
            } else {
                viewHolder.yijian_content.setText("无");
            }


            viewHolder.recordtime_text.setText(mData.get(position).getCompletedTime());


        }


    }


    @Override
    public int getItemCount() {
        // An empty list still reports one item so that the placeholder row can be shown.
        if (mData.size() > 0) {
            this.showEmptyView = false;
            return mData.size();

        }
        this.showEmptyView = true;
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

        TextView name_text;
        TextView all_name_text;
        TextView yijian_content;
        TextView recordtime_text;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_text = itemView.findViewById(R.id.name_text);
            all_name_text = itemView.findViewById(R.id.all_name_text);
            yijian_content = itemView.findViewById(R.id.yijian_content);
            recordtime_text = itemView.findViewById(R.id.recordtime_text);


        }
    }


    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public interface OnClickListener {
        void onclick(int postion);
    }


}
