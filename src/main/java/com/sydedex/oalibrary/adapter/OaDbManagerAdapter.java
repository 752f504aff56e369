/*
 * Binds matter rows (title, type icon, deadline, coloured status) into a RecyclerView in one of
 * several modes fixed by the biaoshi string at construction. In "manager" mode, rows come from the
 * OADBListData list set by setData, and each row's own status code picks its label. In every other
 * mode, rows come from the OADBdbListData list set by setDatas; in "db" and "read", the shared
 * state string chosen with that list picks one label for all rows. getItemCount sets showEmptyView
 * for getItemViewType and onBindViewHolder, giving one placeholder row when the active list is
 * null or empty. Delete, edit and row taps report positions to three separate listeners.
 */
package com.sydedex.oalibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.sydedex.oalibrary.R;
import com.sydedex.oalibrary.bean.OADBListData;
import com.sydedex.oalibrary.bean.OADBdbListData;

import java.util.ArrayList;
import java.util.List;

public class OaDbManagerAdapter extends RecyclerView.Adapter<OaDbManagerAdapter.ViewHolder> {
    Context mContext;
    private List<OADBListData>  data = new ArrayList<>();
    private List<OADBdbListData>  mdata = new ArrayList<>();
    /**
     * Set together with either list. In "manager" mode, a blank or "null" value selects the status
     * table that includes code 6; in "db" and "read" it is the label for every row. It must be
     * non-null once data rows bind, since those branches call equals or trim on it.
     */
    private String state;
    private boolean showEmptyView = false;
    private static final int TYPE_ITEM = 1; //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    /**
     * Mode key compared with equals in both binding and counting, so it must be non-null.
     * "manager" selects data; anything else selects mdata.
     */
    private String biaoshi;

    public OaDbManagerAdapter(Context mContext,String biaoshi) {
        this.mContext = mContext;
        this.biaoshi=biaoshi;
    }
    /**
     * Feeds "manager" mode. The reference is kept as is, and nothing refreshes until the adapter
     * is notified.
     */
    public void setData(List<OADBListData> data,String state) {
        this.data = data;
        this.state = state;
    }

    /**
     * Feeds every non-"manager" mode. It also replaces state, so whichever setter ran last decides
     * it.
     */
    public void setDatas(List<OADBdbListData> data,String state) {
        this.mdata = data;
        this.state = state;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_db_manager_oa, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Placeholder row: there is nothing to bind, and no click handlers are attached.
        if (!showEmptyView) {
//            1-进行中，2-已逾期，3-将要逾期，4-已完成，5-逾期完成，6-已取消
            if (biaoshi.equals("manager")){
                // IsStrEmpty turns a null, empty or "null" title into "--".
                holder.db_title.setText(IsStrEmpty(data.get(position).getSxmc()));
                // A missing, blank (after trim) or literal "null" type shows the general-matter
                // icon and label. Otherwise only "1" (general) and "2" (key matter) are mapped.
                if (data.get(position).getSxlx()==null||data.get(position).getSxlx().trim().isEmpty()||data.get(position).getSxlx().trim().equals("null")){
                    holder.db_icon.setBackgroundResource(R.drawable.oa_db_yb_cion);
                    holder.db_class.setText("类型：一般事项");
                }else{
                    if (data.get(position).getSxlx().equals("1")){
                        holder.db_icon.setBackgroundResource(R.drawable.oa_db_yb_cion);
                        holder.db_class.setText("类型：一般事项");
                    }else if(data.get(position).getSxlx().equals("2")){
                        holder.db_icon.setBackgroundResource(R.drawable.oa_db_zy_cion);
                        holder.db_class.setText("类型：重点事项");
                    }
                }
                // Manager rows show the delete controls and the deadline; the edit button stays
                // hidden.
                holder.db_del_layout.setVisibility(View.VISIBLE);
                holder.db_del_btn.setVisibility(View.VISIBLE);
                holder.db_edit_btn.setVisibility(View.GONE);
                holder.db_time.setVisibility(View.VISIBLE);
                holder.db_time.setText("截至时间："+data.get(position).getJzsj());
                // A blank or "null" state uses the table that knows code 6. Otherwise code 6 falls
                // to the default. Example: status " 6 " trims to "6", which shows 已取消 in grey here
                // but 进行中 in orange in the other table. Status must be non-null.
                if(state.equals("")||state.trim().trim().isEmpty()||state.trim().trim().equals("null")){
                    if (data.get(position).getStatus().trim().equals("1")){
                        holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                        holder.db_state.setText("进行中");
                    }else if (data.get(position).getStatus().trim().equals("2")){
                        holder.db_state.setTextColor(Color.parseColor("#FF4747"));
                        holder.db_state.setText("已逾期");
                    }else if (data.get(position).getStatus().trim().equals("3")){
                        holder.db_state.setTextColor(Color.parseColor("#FF4747"));
                        holder.db_state.setText("将要逾期");
                    }else if (data.get(position).getStatus().trim().equals("4")){
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                        holder.db_state.setText("已完成");
                    }else if (data.get(position).getStatus().trim().equals("5")){
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                        holder.db_state.setText("逾期完成");
                    }else if (data.get(position).getStatus().trim().equals("6")){
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                        holder.db_state.setText("已取消");
                    }else{
                        holder.db_state.setText("进行中");
                        holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                    }
                }else{
                    // Same mapping without code 6, so a "6" lands in the fallback below.
                    if (data.get(position).getStatus().trim().equals("1")){
                        holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                        holder.db_state.setText("进行中");
                    }else if (data.get(position).getStatus().trim().equals("2")){
                        holder.db_state.setTextColor(Color.parseColor("#FF4747"));
                        holder.db_state.setText("已逾期");
                    }else if (data.get(position).getStatus().trim().equals("3")){
                        holder.db_state.setTextColor(Color.parseColor("#FF4747"));
                        holder.db_state.setText("将要逾期");
                    }else if (data.get(position).getStatus().trim().equals("4")){
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                        holder.db_state.setText("已完成");
                    }else if (data.get(position).getStatus().trim().equals("5")){
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                        holder.db_state.setText("逾期完成");
                    }else{
                        holder.db_state.setText("进行中");
                        holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                    }
                }
            }else{
                holder.db_title.setText(IsStrEmpty(mdata.get(position).getSxmc()));
                // Here the empty test runs on the untrimmed value. For example, "  " is not empty,
                // does not trim to "null", and equals neither "1" nor "2", so neither icon nor
                // label is set.
                if (mdata.get(position).getSxlx()==null||mdata.get(position).getSxlx().isEmpty()||mdata.get(position).getSxlx().trim().equals("null")){
                    holder.db_icon.setBackgroundResource(R.drawable.oa_db_yb_cion);
                    holder.db_class.setText("类型：一般事项");
                }else{
                    if (mdata.get(position).getSxlx().equals("1")){
                        holder.db_icon.setBackgroundResource(R.drawable.oa_db_yb_cion);
                        holder.db_class.setText("类型：一般事项");
                    }else if(mdata.get(position).getSxlx().equals("2")){
                        holder.db_icon.setBackgroundResource(R.drawable.oa_db_zy_cion);
                        holder.db_class.setText("类型：重点事项");
                    }

                }
                // In "db" mode every row carries the same label from state: "1" pending in orange,
                // "2" overdue in red, "3" done in grey. Other values leave the label as it was.
                if (biaoshi.equals("db")){
                    holder.db_del_layout.setVisibility(View.GONE);
                    holder.db_edit_btn.setVisibility(View.GONE);
                    holder.db_del_btn.setVisibility(View.GONE);
                    holder.db_time.setVisibility(View.VISIBLE);
                    // A missing deadline is shown as "--" through IsStrEmpty.
                    holder.db_time.setText("截至时间："+IsStrEmpty(mdata.get(position).getJzsj()));
                        if (state.trim().equals("1")){
                            holder.db_state.setText("待办");
                            holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                        }else if (state.trim().equals("2")){
                            holder.db_state.setText("已逾期");
                            holder.db_state.setTextColor(Color.parseColor("#FF4747"));
                        }else if (state.trim().equals("3")){
                            holder.db_state.setText("已完成");
                            holder.db_state.setTextColor(Color.parseColor("#999999"));
                        }
                }else if (biaoshi.equals("read")){
                    holder.db_del_layout.setVisibility(View.GONE);
                    holder.db_del_btn.setVisibility(View.GONE);
                    holder.db_edit_btn.setVisibility(View.GONE);
                    holder.db_time.setVisibility(View.GONE);
                    if(state.trim().equals("0")){
                        holder.db_state.setText("待阅");
                        holder.db_state.setTextColor(Color.parseColor("#999999"));
                    }else if (state.trim().equals("1")){
                        holder.db_state.setText("已阅");
                        holder.db_state.setTextColor(Color.parseColor("#F6982D"));
                    }
                }
            }


            // These listeners are called without a null check, so each must be registered before
            // its view can be tapped. position is the value captured at this bind.
            holder.db_del_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDelClickListener.onmoveclick(position);
                }
            });

            holder.db_edit_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEditClickListener.oneditclick(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onclick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Null and empty lists are treated alike. Each yields one placeholder row with the flag
        // set; for example, a null mdata in "read" mode returns 1.
        if (biaoshi.equals("manager")){
            if (data != null && data.size() > 0) {
                showEmptyView = false;
                return data.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }else{
            if (mdata != null && mdata.size() > 0) {
                showEmptyView = false;
                return mdata.size();
            } else {
                showEmptyView = true;
                return 1;
            }
        }
    }

    //如果 showEmptyView 是true，显示行数默认为一行，这个Item 就是空数据View；如果是false，按照正常的流程跑～
    @Override
    public int getItemViewType(int position) {
        // Reads the flag left by the latest getItemCount, so every position gets the same type.
        if (showEmptyView) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ITEM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView db_icon;
        AppCompatTextView db_state,db_title,db_class,db_time,db_del_btn,db_edit_btn;
        ShapeLinearLayout db_del_layout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            db_icon = itemView.findViewById(R.id.db_icon);
            db_state = itemView.findViewById(R.id.db_state);
            db_title = itemView.findViewById(R.id.db_title);
            db_class = itemView.findViewById(R.id.db_class);
            db_time = itemView.findViewById(R.id.db_time);
            db_del_layout = itemView.findViewById(R.id.db_del_layout);
            db_del_btn = itemView.findViewById(R.id.db_del_btn);
            db_edit_btn = itemView.findViewById(R.id.db_edit_btn);

        }
    }

    /**
     * Normalises display text: null, "" and "null" give "--", and anything else is trimmed. So "
     * abc " gives "abc", and "   " gives "" because the empty check runs before trimming.
     */
    public String IsStrEmpty(String str) {
        String bb = "--";
        if (str == null || str.isEmpty() || str.equals("null")) {
            return bb;
        } else {
            return str.trim().toString();
        }
    }
    /**
     * True for the null, "" and "null" inputs that IsStrEmpty replaces. False otherwise, including
     * for "   ". It never returns null.
     */
    public Boolean IsBooleanEmpty(String str) {
        Boolean bb = true;
        if (str == null || str.isEmpty() || str.equals("null")) {
            return bb;
        } else {
            return false;
        }
    }
    /**
     * Receives the position of a delete-button tap; only "manager" rows make that button visible.
     */
    private OnDelClickListener onDelClickListener;
    public void setonDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }
    public interface OnDelClickListener {
        public void onmoveclick(int position);
    }
    /**
     * Receives edit-button taps; "manager", "db" and "read" rows all hide that button.
     */
    private onEditClickListener onEditClickListener;
    public void setonEditClickListener(onEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }
    public interface onEditClickListener {
        public void oneditclick(int position);
    }
    /**
     * Receives taps on a whole data row.
     */
    private onClickListener onClickListener;
    public void setonClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface onClickListener {
        public void onclick(int position);
    }
}
