/*
 * Shows a list of workflow items in a RecyclerView, or a single placeholder row when the list is
 * empty. getItemCount sets the showEmptyView flag as a side effect, and getItemViewType and
 * onBindViewHolder read that flag, so they rely on the count being taken first, as RecyclerView
 * does before it asks for view types. Each bound row picks an icon from its process name, shows
 * the title, start time and creator, and reports taps by position to the listener given to
 * setOnClickListener. setData swaps in a new list and a mode string that chooses the status label
 * text.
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
import com.sydedex.oalibrary.bean.InHardInfo;

import java.util.ArrayList;
import java.util.List;

public class UnReadAllAdapter extends RecyclerView.Adapter<UnReadAllAdapter.ViewHolder> {

    /**
     * Used only to inflate the empty placeholder; item rows inflate from the parent's context.
     */
    Context mContext;
    private List<InHardInfo> data;
    /**
     * Written only by getItemCount, which sets it to true exactly when data is empty.
     */
    private boolean showEmptyView = false; //是否显示空视图
    /**
     * View type ids; the values only need to differ from each other.
     */
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ITEM = 1;
    /**
     * Mode string from setData, compared against "dbl", "unread" and "haveread"; any other value,
     * including this empty start value, takes the "办结" branch.
     */
    private String type = "";
    private OnClickListener onClickListener;

    public UnReadAllAdapter(Context context) {
        data = new ArrayList<>();
        mContext = context;
    }


    /**
     * Replaces the list reference and mode without calling any notify method, so the caller must
     * notify the adapter for rows to refresh; a null list would make getItemCount throw.
     */
    public void setData(List<InHardInfo> list, String types) {
        data = list;
        type = types;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The placeholder uses item_no_data, yet the ViewHolder constructor still looks up every
        // row id in it.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_hard_all, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Placeholder rows get no binding, since data.get(position) would fail on the empty list.
        if (!showEmptyView) {

            final InHardInfo info = data.get(position);
            // position is captured at bind time, so a tap reports the index the row had when it
            // was last bound; the listener is read on each tap, so it may be set after binding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
            // type.equals throws if setData was given a null mode. The branches differ only in the
            // status label text, and each one hides dept_name and img_delete_icon.
            if (type.equals("dbl")) {
                holder.txt_bj_dd.setText("到达");
                holder.dept_name.setVisibility(View.GONE);
                holder.img_delete_icon.setVisibility(View.GONE);
            } else if (type.equals("unread")) {
                holder.txt_bj_dd.setText("待阅");
                holder.dept_name.setVisibility(View.GONE);
                holder.img_delete_icon.setVisibility(View.GONE);
            } else if (type.equals("haveread")) {
                holder.txt_bj_dd.setText("已阅");
                holder.dept_name.setVisibility(View.GONE);
                holder.img_delete_icon.setVisibility(View.GONE);
            } else {
                holder.txt_bj_dd.setText("办结");
                holder.dept_name.setVisibility(View.GONE);
                holder.img_delete_icon.setVisibility(View.GONE);
            }

            // Switching on a null process name throws NullPointerException. Names come plain or
            // with one of two bracketed suffixes, each suffixed name maps to the same icon as its
            // plain form, and unmatched names get oa_other_icon; for example "请假申请【纪检监察组】" and
            // "请假申请" both show oa_qj.
            switch (info.getProcessName()) {
                case "会议室申请【环科所】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_hy_gl);
                    break;
                case "公务用车申请【环科所】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_car_gl);
                    break;
                case "工作人员出差【环科所】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_cq);
                    break;
                case "请假申请【环科所】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_qj);
                    break;
                case "发文拟稿【环科所】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_fw);
                    break;
                case "文件转办【环科所】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_sw);
                    break;
                case "请假申请【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_qj);
                    break;
                case "发文拟稿【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_fw);
                    break;
                case "工作人员出差【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_cq);
                    break;
                case "公务用车申请【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_car_gl);
                    break;
                case "文件转办【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_sw);
                    break;
                case "会议室申请【纪检监察组】":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_hy_gl);
                    break;
                case "会议室申请":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_hy_gl);
                    break;
                case "公务用车申请":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_car_gl);
                    break;
                case "请假申请":
                    holder.img_icon.setBackgroundResource(R.drawable.oa_qj);
                    break;
                case "工作人员出差":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_cq);
                    break;
                case "发文拟稿":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_fw);
                    break;
                case "文件转办":
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_sw);
                    break;
                default:
                    holder.img_icon.setBackgroundResource(R.mipmap.oa_other_icon);
                    break;

            }

            // These hide the status label, dept_name and status_content for every row, overriding
            // the visibility set above, so the text filled in below for them is not shown.
            holder.txt_bj_dd.setVisibility(View.GONE);
            holder.dept_name.setVisibility(View.GONE);
            holder.status_content.setVisibility(View.GONE);
            holder.item_in_hard_name.setText(info.getProcessName());
            holder.start_time.setText(info.getStartTime());
            holder.status_content.setText(info.getActivityName());
            holder.txt_title.setText(info.getTitle());
            // show only the part of the creator's account before "@"
            int atIndex = info.getCreatorPerson().indexOf("@");
            // Example: "abc@host" shows "abc"; a value with no "@" is shown whole, and an "@" at
            // index 0 gives an empty name.
            holder.dcl_name.setText(atIndex >= 0 ? info.getCreatorPerson().substring(0, atIndex) : info.getCreatorPerson());
            holder.dept_name.setText(info.getUpdateTime());

        }
    }

    /**
     * Returns 1 for an empty list so the placeholder has a slot: 0 items gives a count of 1 with
     * showEmptyView true, and 3 items gives 3 with it false.
     */
    @Override
    public int getItemCount() {
        if (data.size() > 0) {
            showEmptyView = false;
            return data.size();
        } else {
            showEmptyView = true;
            return 1;
        }
    }


    /**
     * Position is ignored because, with the flag set, the only row is the placeholder.
     */
    @Override
    public int getItemViewType(int position) {
        if (showEmptyView)
            return TYPE_EMPTY;

        return TYPE_ITEM;
    }


    /**
     * Receives the adapter position of the tapped row, as captured when it was bound.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }


    /**
     * Serves both layouts; in the placeholder layout any id it lacks leaves that field null, which
     * does no harm because placeholder rows are never bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txt_title;
        AppCompatImageView img_delete_icon;
        AppCompatTextView txt_bj_dd;
        AppCompatImageView img_icon;
        AppCompatTextView start_time;
        AppCompatTextView item_in_hard_name;
        AppCompatTextView dcl_name;
        AppCompatTextView dept_name;
        AppCompatTextView status_content;


        public ViewHolder(View itemView) {
            super(itemView);


            txt_title = itemView.findViewById(R.id.txt_title);
            img_delete_icon = itemView.findViewById(R.id.img_delete_icon);
            txt_bj_dd = itemView.findViewById(R.id.txt_bj_dd);
            img_icon = itemView.findViewById(R.id.img_icon);
            start_time = itemView.findViewById(R.id.start_time);
            item_in_hard_name = itemView.findViewById(R.id.item_in_hard_name);
            dcl_name = itemView.findViewById(R.id.dcl_name);
            dept_name = itemView.findViewById(R.id.dept_name);
            status_content = itemView.findViewById(R.id.status_content);


        }
    }


}
