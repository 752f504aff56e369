/*
 * Shows a list of FunMenuData items in a RecyclerView, each row with a name, a background image
 * and a radio button whose checked state comes from the item. The caller supplies the list with
 * setData and a listener with setOnClickListener. Binding reads the item at the given position and
 * sets a row click that reports that position. getItemCount also sets showEmptyView, which
 * onBindViewHolder reads to decide whether to fill the row.
 */
package com.sydedex.yananwgh.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.bean.FunMenuData;

import java.util.ArrayList;
import java.util.List;

public class FunMenuAdapter extends RecyclerView.Adapter<FunMenuAdapter.ViewHolder> {

    private Context mContext=null;
    /**
     * Starts empty so getItemCount works before setData; setData keeps the caller's list reference
     * itself, so later changes to that list appear on the next count or bind.
     */
    private List<FunMenuData> list = new ArrayList<>();
    private int TYPE_ITEM=1;
    private int TYPE_EMPTY=2;
    private Boolean showEmptyView=false;

    private int currten = 0;
    private String mtype = "0";

    private OnClickListener onClickListener;


    public interface OnClickListener {
        void onclick(int position);
    }


    public FunMenuAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 绑定数据源
     */
    public void setData(ArrayList<FunMenuData> list) {
        this.list = list;
    }

    public void setCurrten(int currten) {
        this.currten = currten;
    }

    @Override
    public int getItemCount() {
        // Sets showEmptyView as a side effect. With items the flag is false and the count is the
        // list size; with an empty list the flag is true and the count is 0, so no row is bound at
        // all.
        if (list.size()>0){
            showEmptyView=false;
            return list.size();
        }else{
            showEmptyView=true;
            return 0;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only TYPE_EMPTY selects item_empty; any other view type, including the default 0,
        // inflates the menu row.
        if(viewType==TYPE_EMPTY)
            view = LayoutInflater.from(mContext).inflate(R.layout.item_empty, parent, false);
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.item_fun_menu, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The flag holds whatever the last getItemCount call left in it, since that is the only
        // place it is written.
        if (!showEmptyView) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // Reports the position captured when the row was bound, not one read again
                        // at click time.
                        onClickListener.onclick(position);
                    }
                }
            });

            holder.content_text.setText(list.get(position).getMenuname());
            holder.menu_img_bg_cion.setBackgroundResource(list.get(position).getMenubg());
            // The checked state comes from getMenustate, so the radio button follows the data on
            // every bind.
            holder.ck_btn.setChecked(list.get(position).getMenustate());
        }
    }

    public void setOnClickListener(OnClickListener listener){

        this.onClickListener = listener;

    }




    /**
     * Finds the three row views once per holder so that binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content_text;
        ImageView menu_img_bg_cion;
        RadioButton ck_btn;
        public ViewHolder(View itemView) {
            super(itemView);
            content_text=(TextView) itemView.findViewById(R.id.content_text);
            menu_img_bg_cion=(ImageView)itemView.findViewById(R.id.menu_img_bg_cion);
            ck_btn=(RadioButton)itemView.findViewById(R.id.ck_btn);
        }
    }

}
