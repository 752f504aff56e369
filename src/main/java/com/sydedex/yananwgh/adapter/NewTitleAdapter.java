/*
 * Lists news rows from GGRow objects, each with a Glide-loaded image with rounded corners plus its
 * time and title. The first row uses a larger featured layout and the rest use a compact layout.
 * With no rows, one empty-state row is shown instead. getItemCount sets showEmptyView, which
 * getItemViewType and onBindViewHolder read afterwards, so the count has to be taken first, as
 * RecyclerView does on each pass. Binding tells the two row layouts apart by holder class, and
 * taps report the row position to an optional listener.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sydedex.yanan.bean.GGRow;
import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

public class NewTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ONE = 3;  //首条Item View
    private static final int TYPE_ITEM = 1;  //普通Item View
    private static final int TYPE_EMPTY = 2; //空数据View
    private boolean showEmptyView = false;
    private OnClickListener onClickListener;


    Context mContext;
    /**
     * Starts as an empty list so getItemCount works before setData. setData replaces it with the
     * caller's list itself.
     */
    private List<GGRow> data = new ArrayList<>();
    /**
     * Glide transformation that rounds image corners with a radius of 10 pixels. options wraps it
     * so every image load in this adapter applies the same rounding.
     */
    RoundedCorners roundedCorners = new RoundedCorners(10);
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

    public void setData(List<GGRow> rows) {
        this.data = rows;
    }

    public NewTitleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty layout and the compact row layout both use OtherHolder. The empty one is never
        // bound, because showEmptyView is true while it is displayed.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.yj_item_empty, parent, false);
            return new OtherHolder(view);
        } else if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_one_news, parent, false);
            return new OneViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_title, parent, false);
        return new OtherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!showEmptyView) {
            // OneViewHolder is created only for TYPE_ONE, which getItemViewType returns for
            // position 0 alone. So its branch reading data.get(0) shows the same row that position
            // points to.
            if (holder instanceof OtherHolder) {
                // The local placeholder drawable is shown until the remote image finishes loading,
                // then the rounding from options is applied.
                Glide.with(mContext).load(data.get(position).getImgUrl()).
                        placeholder(R.drawable.xw_place).apply(options).
                        into(((OtherHolder) holder).news_is_select);
                ((OtherHolder) holder).news_time.setText(data.get(position).getTime());
                ((OtherHolder) holder).news_name.setText(data.get(position).getTitle());
            } else if (holder instanceof OneViewHolder) {
                Glide.with(mContext).load(data.get(0).getImgUrl()).
                        placeholder(R.drawable.xw_place).apply(options).
                        into(((OneViewHolder) holder).one_news_picture);
                ((OneViewHolder) holder).one_news_time.setText(data.get(0).getTime());
                ((OneViewHolder) holder).one_news_name.setText(data.get(0).getTitle());
            }
            // The click reports the bound position: the featured row reports 0 and the compact
            // rows report 1 and up, matching indexes into data.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onclick(position);
                    }
                }
            });
        }
    }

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
     * 重写这个方法，加入三种ViewType逻辑
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 4 rows, position 0 gives TYPE_ONE and positions 1 to 3 give TYPE_ITEM.
        // With 0 rows, the single position gives TYPE_EMPTY.
        if (showEmptyView) {
            return TYPE_EMPTY;
        }
        if (position == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Holder for the compact rows and for the empty-state row. Its fields hold the thumbnail,
     * title and time views.
     */
    public class OtherHolder extends RecyclerView.ViewHolder {

        AppCompatImageView news_is_select;
        TextView news_name;
        TextView news_time;

        public OtherHolder(@NonNull View view) {
            super(view);
            news_name = view.findViewById(R.id.news_name);
            news_is_select = view.findViewById(R.id.news_is_select);
            news_time = view.findViewById(R.id.news_time);
        }
    }

    /**
     * Holder for the featured first row, with its own picture, title and time views.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {

        TextView one_news_name;
        AppCompatImageView one_news_picture;
        TextView one_news_time;

        public OneViewHolder(@NonNull View view) {
            super(view);
            one_news_name = view.findViewById(R.id.one_news_name);
            one_news_picture = view.findViewById(R.id.one_news_picture);
            one_news_time = view.findViewById(R.id.one_news_time);
        }
    }


    public interface OnClickListener {
        void onclick(int pos);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
