/*
 * Turns a list of OADBSettingListData rows into RecyclerView cards, or into one placeholder row
 * when the list is empty. getItemCount picks the mode and stores it in showEmptyView, which
 * getItemViewType and onBindViewHolder then read, so the view type and the binding follow the
 * count most recently computed. Each card shows a status icon, a title, and a notification type
 * and cycle built from short code strings. Taps on the card go to the edit listener and taps on
 * the status icon go to the switch listener, both as positions. setData only stores the list, so
 * the caller must notify the adapter afterwards.
 */
package com.sydedex.oalibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OADBSettingListData;

import java.util.ArrayList;
import java.util.List;

public class OaDbSettingsAdapter extends RecyclerView.Adapter<OaDbSettingsAdapter.ViewHolder> {
    /**
     * Used to inflate the placeholder layout; real rows inflate from the parent's context instead.
     */
    Context mContext;
    private List<OADBSettingListData> data = new ArrayList<>();
    /**
     * Written by getItemCount as a side effect; true means the single row is the placeholder and
     * must not read data.
     */
    private boolean showEmptyView = false;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;

    public OaDbSettingsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given reference without notifying; the list must not be null because getItemCount
     * calls size() on it.
     */
    public void setData(List<OADBSettingListData> data) {
        this.data = data;
    }

    @Override
    public OaDbSettingsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder reuses the same ViewHolder class; its row fields are never touched
        // because binding is skipped in empty mode.
        if (viewType==TYPE_EMPTY){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data,parent,false);
            return new ViewHolder(view);
        }
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_db_settings_oa, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OaDbSettingsAdapter.ViewHolder holder, final int position) {
        // Only real rows are bound, since the placeholder position has no entry in data.
        if (!showEmptyView) {
            // The listener captures the position at bind time, so the index it reports is the one
            // the row had when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditClickListener!=null){
                        onEditClickListener.onclick(position);
                    }
                }
            });
            // A status of "0", after trimming whitespace, shows the closed icon; any other value
            // shows the open icon.
            if (data.get(position).getStatus().trim().equals("0")) {
                holder.db_state.setBackgroundResource(R.drawable.db_setting_close_icon);
            } else {
                holder.db_state.setBackgroundResource(R.drawable.db_setting_open_icon);
            }
            holder.db_title.setText(data.get(position).getGzmc());
            // Type code "1" and any unknown code both give the immediate label; "2" and "3" append
            // getTzlxValue days, e.g. code "2" with value "3" gives "通知类型：提前3天".
            if (data.get(position).getTzlx().equals("1")) {
                holder.db_class.setText("通知类型：即时通知");
            } else if (data.get(position).getTzlx().equals("2")) {
                holder.db_class.setText("通知类型：提前" + data.get(position).getTzlxValue() + "天");
            } else if (data.get(position).getTzlx().equals("3")) {
                holder.db_class.setText("通知类型：延后" + data.get(position).getTzlxValue() + "天");
            }else {
                holder.db_class.setText("通知类型：即时通知");
            }
            // Cycle code "2" appends getTzzqValue after the daily label; "1" and every other code
            // show the one-time label.
            if (data.get(position).getTzzq().equals("1")) {
                holder.db_time.setText("通知周期：一次");
            } else if (data.get(position).getTzzq().equals("2")) {
                holder.db_time.setText("通知周期：每天" + data.get(position).getTzzqValue());
            } else {
                holder.db_time.setText("通知周期：一次");
            }
            // The status icon has its own listener, so its taps reach the switch listener instead
            // of the card's edit listener.
            holder.db_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSwitchClickListener.onclick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so that the placeholder is shown; this is where
        // showEmptyView is updated.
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
        // Every position gets the same type, taken from the flag that getItemCount set.
        if (showEmptyView){
            return TYPE_EMPTY;
        }else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView db_state;
        AppCompatTextView db_title;
        AppCompatTextView db_class;
        AppCompatImageView settings_btn;
        AppCompatTextView db_time;
        ShapeLinearLayout db_settings_edit_layout;
        AppCompatTextView db_settings_edit;
        ShapeLinearLayout db_settings_del_layout;
        AppCompatTextView db_settings_del;


        public ViewHolder(View itemView) {
            super(itemView);
            db_state=(AppCompatImageView) itemView.findViewById(R.id.db_state);
            db_title=(AppCompatTextView) itemView.findViewById(R.id.db_title);
            db_class=(AppCompatTextView) itemView.findViewById(R.id.db_class);
            db_time=(AppCompatTextView) itemView.findViewById(R.id.db_time);
            settings_btn=(AppCompatImageView) itemView.findViewById(R.id.settings_btn);

        }
    }

    //定义点击事件的接口
    public interface onSwitchClickListener {
        void onclick(int position);
    }

    /**
     * The status icon handler calls this without a null check, so it must be set before any status
     * icon can be tapped.
     */
    private OaDbSettingsAdapter.onSwitchClickListener onSwitchClickListener;
    public void setOnSwitchClickListener(OaDbSettingsAdapter.onSwitchClickListener onSwitchClickListener) {
        this.onSwitchClickListener = onSwitchClickListener;
    }

    public interface onEditClickListener {
        void onclick(int position);
    }
    /**
     * Optional; while null, card taps are ignored.
     */
    private OaDbSettingsAdapter.onEditClickListener onEditClickListener;
    public void setonEditClickListener(OaDbSettingsAdapter.onEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

}
