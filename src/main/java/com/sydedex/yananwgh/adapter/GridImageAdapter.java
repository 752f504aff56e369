/*
 * Shows chosen pictures and videos in a RecyclerView grid, with an add cell at the end while fewer
 * than selectMax items are chosen. Both kinds of cell use gv_filter_image and are told apart by
 * position. The add cell calls the onAddPicClickListener. A picture cell shows its image through
 * Glide, with a delete button that removes the item from the shared list.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.sydedex.yananwgh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of chosen pictures, followed by an add cell while fewer than selectMax are chosen.
 * Deleting a picture removes it from the list that setList was given.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_CAMERA = 1;//添加图片
    private static final int TYPE_PICTURE = 2;//已选图片

    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * At most this many items; at the maximum the add cell is left out.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    //点击添加图片
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The list is kept as given, not copied, so later changes by the caller show after
     * notifyDataSetChanged.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, 3 items give 4 cells, the fourth being the add cell; 9 items give 9
        // cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just past the list is the add cell; when the list is full, no position
        // reaches it.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gv_filter_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The holder may have shown a picture before, so the delete button and the duration
            // are hidden again.
            holder.mImg.setImageResource(R.drawable.add_icon);
            holder.mIvDel.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        // Clears an add handler left by an earlier bind of this holder as the add cell.
        holder.mImg.setOnClickListener(null);
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, as earlier deletions move the rows.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows from the removed index on, so the later cells are redrawn,
                    // along with the add cell, which can reappear once the count falls below
                    // selectMax.
                    notifyItemRangeChanged(index, list.size() + 1);
                }
            }
        });

        LocalMedia media = list.get(position);
        String path;
        // Compressed output is preferred, then the cropped file, then the original path.
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else if (media.isCut()) {
            path = media.getCutPath();
        } else {
            path = media.getPath();
        }
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // Set for every cell but visible only for a video.
        holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        Glide.with(mContext)
                .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                .centerCrop()
                .into(holder.mImg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
