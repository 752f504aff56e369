/*
 * Shows a selectable list of ZFChildModel options and reports row taps by position through
 * GetListener. Each row's look follows its model's checked flag. The adapter never changes that
 * flag itself. A row's look therefore changes only when the models are updated and the row is
 * bound again.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.ZFChildModel;

import java.util.ArrayList;

public class ZFCLYJAdapter extends RecyclerView.Adapter<ZFCLYJAdapter.MyViewHolder> {
    private ArrayList<ZFChildModel> childModels;
    private Context context;
    private GetListener getListener;

    public ZFCLYJAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ZFChildModel> childModels) {
        this.childModels = childModels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_clyj, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.clyj_content.setText(childModels.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other adapters in this package, the listener is called without a null
                // check. setGetListener must be called before any row can be tapped, or the tap
                // throws a NullPointerException.
                getListener.onClick(position);
            }
        });
        // Checked rows get the zf_clyj_bg_select background, the clyj text color and a visible
        // xz_sj marker. Unchecked rows get zf_clyj_bg, clyj_no and a GONE marker. Both branches
        // set all three properties, so a recycled row never keeps the previous item's styling.
        if (childModels.get(position).isChecked()) {
            holder.item_clyj.setBackground(context.getResources().getDrawable(R.drawable.zf_clyj_bg_select));
            holder.clyj_content.setTextColor(context.getResources().getColor(R.color.clyj));
            holder.xz_sj.setVisibility(View.VISIBLE);
        } else {
            holder.item_clyj.setBackground(context.getResources().getDrawable(R.drawable.zf_clyj_bg));
            holder.clyj_content.setTextColor(context.getResources().getColor(R.color.clyj_no));
            holder.xz_sj.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return childModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView clyj_content;
        RelativeLayout item_clyj;
        ImageView xz_sj;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            clyj_content = itemView.findViewById(R.id.clyj_content);
            item_clyj = itemView.findViewById(R.id.item_clyj);
            xz_sj = itemView.findViewById(R.id.xz_sj);
        }
    }

    public GetListener getGetListener() {
        return getListener;
    }

    public void setGetListener(GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener {
        void onClick(int pos);
    }
}
