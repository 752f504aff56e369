package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yanan.R;
import com.sydedex.yanan.bean.GGRow;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the news tab's lists: picture, title and time of each article.
 */
public class ZFMailAdapter extends RecyclerView.Adapter<ZFMailAdapter.ViewHolder> {
    private final Context context;
    private List<GGRow> data = new ArrayList<>();
    private OnClick onClick;

    public ZFMailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GGRow> data) {
        this.data = data;
    }

    public void setOnItemClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GGRow row = data.get(position);
        holder.name.setText(row.getTitle());
        holder.time.setText(row.getTime());
        Glide.with(context).load(row.getImgUrl()).placeholder(R.drawable.xw_place).into(holder.picture);
        holder.itemView.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClickListener(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final ImageView picture;

        ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.news_name);
            time = view.findViewById(R.id.news_time);
            picture = view.findViewById(R.id.news_is_select);
        }
    }

    public interface OnClick {
        void onClickListener(int pos);
    }
}
