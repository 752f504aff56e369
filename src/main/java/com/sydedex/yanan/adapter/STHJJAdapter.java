/*
 * Shows a list of images, one per string in the supplied list, and loads each string into a row's
 * ImageView with Glide. setData only stores the list reference and does not notify the view. It
 * must be called before the RecyclerView first asks for the item count, because getItemCount reads
 * the list's size directly.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sydedex.yanan.R;

import java.util.List;

public class STHJJAdapter extends RecyclerView.Adapter<STHJJAdapter.MyHolder> {
    private Context context;
    private List<String> mData;

    public STHJJAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> mData) {
        this.mData = mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sthjj, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Glide fetches the string at this position asynchronously and swaps in the image once it
        // loads, so this bind returns before the picture appears.
        Glide.with(context).load(mData.get(position)).into(holder.img_sthjj);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView img_sthjj;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            img_sthjj = itemView.findViewById(R.id.img_sthjj);
        }
    }
}
