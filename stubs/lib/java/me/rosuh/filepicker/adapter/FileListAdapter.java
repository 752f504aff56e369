// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.engine.ImageEngine;
import me.rosuh.filepicker.filetype.RasterImageFileType;

/** The picker's rows: a thumbnail (pictures, through the image engine) or a plain mark, and the name. */
public class FileListAdapter extends BaseAdapter {
    private final Context mContext;
    private final ImageEngine mImageEngine;
    private final List<FileItemBeanImpl> mItems = new ArrayList<>();

    public FileListAdapter(Context context, ImageEngine imageEngine) {
        mContext = context;
        mImageEngine = imageEngine;
    }

    public void setItems(List<FileItemBeanImpl> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override public int getCount() { return mItems.size(); }
    @Override public FileItemBeanImpl getItem(int position) { return mItems.get(position); }
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float d = mContext.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (12 * d), (int) (8 * d), (int) (12 * d), (int) (8 * d));
        ImageView icon = new ImageView(mContext);
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(icon, new LinearLayout.LayoutParams((int) (40 * d), (int) (40 * d)));
        TextView name = new TextView(mContext);
        name.setTextSize(16);
        name.setPadding((int) (12 * d), 0, 0, 0);
        row.addView(name);
        FileItemBeanImpl item = mItems.get(position);
        name.setText(item.isDir() ? item.getFileName() + "/" : item.getFileName());
        if (item.getFileType() instanceof RasterImageFileType && mImageEngine != null) {
            mImageEngine.loadImage(mContext, icon, item.getFilePath(), 0);
        } else {
            // Folders and files that are not pictures get a flat coloured square here, where the
            // library's adapter shows an icon for the folder or the file's kind.
            icon.setImageDrawable(new ColorDrawable(item.isDir() ? Color.rgb(255, 193, 7) : Color.rgb(120, 144, 156)));
        }
        return row;
    }
}
