package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.W;
import com.sydedex.yanan.utils.ZFOnItemClickListener;

import java.util.List;

/**
 * The waste-water outlets of a company: one row per W with its name and 正常 or 超标, as
 * ZFCompanyDetailsFQAdapter shows the waste-gas ones.
 */
public class ZFCompanyDetailsFSAdapter extends RecyclerView.Adapter<ZFCompanyDetailsFSAdapter.MyHolder> {
    private List<W> data;
    private final Context context;
    private ZFOnItemClickListener mOnItemClickListener;

    public ZFCompanyDetailsFSAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<W> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_company_fq_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.fq_company_title.setText(data.get(position).getLname());
        boolean normal = "0".equals(data.get(position).getDev_type());
        holder.img_cbz.setBackgroundColor(context.getResources().getColor(normal ? R.color.shenlv : R.color.cbzaa));
        holder.fq_company_content.setText(normal ? "正常" : "超标");
        holder.img_fq_company.setBackgroundResource(R.drawable.zf_xzm);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView fq_company_title;
        TextView fq_company_content;
        ImageView img_fq_company;
        ImageView img_cbz;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            fq_company_title = itemView.findViewById(R.id.fq_company_title);
            img_cbz = itemView.findViewById(R.id.img_cbz);
            fq_company_content = itemView.findViewById(R.id.fq_company_content);
            img_fq_company = itemView.findViewById(R.id.img_fq_company);
        }
    }

    public void setOnItemClickListener(ZFOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
