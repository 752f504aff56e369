/*
 * Lists YJYQTBData records, and each row shows three text fields and an icon chosen from the
 * record's getWrwtype string. getItemCount returns the list size and also sets showEmptyView,
 * which onBindViewHolder checks before filling a row. With an empty list the count is 0 and
 * nothing is bound. A tap on a row is forwarded as the row position to the OnClickListener set
 * through setOnClickListener.
 */
package com.sydedex.yjlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yjlibrary.R;
import com.sydedex.yjlibrary.bean.YJYQTBData;

import java.util.ArrayList;
import java.util.List;

public class YjYqtbMianAdapter extends RecyclerView.Adapter<YjYqtbMianAdapter.ViewHolder> {

    private android.content.Context mContext = null;

    private List<YJYQTBData> list = new ArrayList<>();

    private int TYPE_ITEM = 1;
    private int TYPE_EMPTY = 2;
    private Boolean showEmptyView = false;

    private int currten = 0;
    private String mtype = "0";

    public YjYqtbMianAdapter(Context context) {

        mContext = context;

    }
    /**
     * Keeps the caller's list itself and triggers no refresh. A null list would make getItemCount
     * throw.
     */
    public void setData(ArrayList<YJYQTBData> list) {
        this.list = list;
    }

    public void setCurrten(int but_key_first) {
        currten = but_key_first;

    }


    @Override
    public int getItemCount() {

        if (list.size()>0){
            showEmptyView =false;
            return list.size();
        }
        showEmptyView =true;
        return 0;

    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        } else {
            view =LayoutInflater.from(mContext).inflate(R.layout.item_yjyqtb_list, parent, false);
        }
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The position passed to onclick is the one captured at this bind.
        if ( showEmptyView == false ) {
            holder.itemView.setOnClickListener (new View.OnClickListener() {
                public void onClick(View v) {
                    if (onClickListener!=null){
                        onClickListener.onclick(position);
                    }
                }
            });

            // Time, name and address come from getBjsh, getSgmc and getSjdz of the same record.
            holder.yj_yqtb_time.setText(list.get(position).getBjsh());
            holder.yj_yqtb_sjname.setText(list.get(position).getSgmc());
            holder.yj_yqtb_address.setText(list.get(position).getSjdz());

            // Pick the icon by pollutant type
            if (list.get(position).getWrwtype()==null||list.get(position).getWrwtype().equals("null")){
                // The null test comes first so that the equals calls below never run on null. The
                // literal text "null" is treated the same as a missing type.
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.zw);
            }else if (list.get(position).getWrwtype().equals("水")){
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.yj_shui_logo);
            }else if (list.get(position).getWrwtype().equals("气")){
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.yj_qi_logo);
            }else if(list.get(position).getWrwtype().equals("辐射")){
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.yj_fushe_logo);
            }else if (list.get(position).getWrwtype().equals("固废")){
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.yj_gufen_logo);
            }else if (list.get(position).getWrwtype().equals("其它")||list.get(position).getWrwtype().equals("其他")){
                // Both spellings, "其它" and "其他", map to the same icon.
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.yj_qita_logo);
            }else {
                // Any other value, such as an empty string, falls back to zw. Every branch sets a
                // background, so a recycled row never keeps the previous record's icon.
                holder.yj_shui_logo_name.setBackgroundResource(R.drawable.zw);
            }

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView yj_yqtb_time;
        TextView yj_yqtb_sjname;
        TextView yj_yqtb_address;
        /**
         * Holds the type icon, which is set with setBackgroundResource rather than as the image
         * source.
         */
        ImageView yj_shui_logo_name;
        View yj_yqtb_next;

        public ViewHolder(View itemView) {
            super(itemView);

            this.yj_yqtb_time = itemView.findViewById(R.id.yj_yqtb_time);
            this.yj_yqtb_sjname = itemView.findViewById(R.id.yj_yqtb_sjname);
            this.yj_yqtb_address = itemView.findViewById(R.id.yj_yqtb_address);
            this.yj_shui_logo_name = itemView.findViewById(R.id.yj_shui_logo_name);
            this.yj_yqtb_next = itemView.findViewById(R.id.yj_yqtb_next);

        }

    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener cl) {
        onClickListener = cl;
    }

    public  interface OnClickListener {
        public void onclick(int position);
    }

}
