/*
 * Shows a list of text paragraphs, one string per row, each in a row inflated from item_txt_sthjj.
 * As with the image list adapter, setData must run before the count is first requested. It also
 * does not refresh the view by itself.
 */
package com.sydedex.yanan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yanan.R;

import java.util.List;

public class STHJJTxtAdapter extends RecyclerView.Adapter<STHJJTxtAdapter.MyHolder> {
    private Context context;
    private List<String> mData;

    public STHJJTxtAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> mData) {
        this.mData = mData;
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_txt_sthjj, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Six leading spaces are prepended to each string as a first-line indent. For example,
        // "abc" is shown as six spaces followed by "abc".
        holder.txt_cont_sthjj.setText("      "+mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_cont_sthjj;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            txt_cont_sthjj=itemView.findViewById(R.id.txt_cont_sthjj);
        }
    }
}
