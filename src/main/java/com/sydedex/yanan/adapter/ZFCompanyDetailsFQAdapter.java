/*
 * Binds a list of Yq entries to rows that show a name, a status text with a colored indicator, and
 * a fixed icon. Row taps are forwarded to an optional ZFOnItemClickListener with the bound
 * position. The status is derived from the entry's dev_type code alone. setData only stores the
 * list, so it must run before the RecyclerView reads the count.
 */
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
import com.sydedex.yanan.bean.Yq;
import com.sydedex.yanan.utils.ZFOnItemClickListener;

import java.util.List;

public class ZFCompanyDetailsFQAdapter extends RecyclerView.Adapter<ZFCompanyDetailsFQAdapter.MyHolder> {
    private List<Yq> data;
    private Context context;
    private ZFOnItemClickListener mOnItemClickListener;
    public ZFCompanyDetailsFQAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Yq> data) {
        this.data = data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_company_fq_details, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        holder.fq_company_title.setText(data.get(position).getLname());
        // Only the exact string "0" counts as normal, giving the shenlv color and "正常". Any other
        // value, for example "1" or "2", gives the cbzaa color and "超标". A null dev_type throws
        // here, because equals is called on it.
        if (data.get(position).getDev_type().equals("0")){
            holder.img_cbz.setBackgroundColor(context.getResources().getColor(R.color.shenlv));
            holder.fq_company_content.setText("正常");
        }else {
            holder.img_cbz.setBackgroundColor(context.getResources().getColor(R.color.cbzaa));
            holder.fq_company_content.setText("超标");
        }

        // The icon does not depend on the entry; every row gets zf_xzm.
        holder.img_fq_company.setBackgroundResource(R.drawable.zf_xzm);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the four row views, looked up once when the row is inflated.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        TextView fq_company_title;
        TextView fq_company_content;
        ImageView img_fq_company;
        ImageView img_cbz;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            fq_company_title=itemView.findViewById(R.id.fq_company_title);
            img_cbz=itemView.findViewById(R.id.img_cbz);
            fq_company_content=itemView.findViewById(R.id.fq_company_content);
            img_fq_company=itemView.findViewById(R.id.img_fq_company);
        }
    }

    public void setOnItemClickListener(ZFOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
