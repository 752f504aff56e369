// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import me.rosuh.filepicker.adapter.FileListAdapter;
import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.FileItemOnClickListener;
import me.rosuh.filepicker.config.FilePickerConfig;
import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Lists a folder (folders first, then by name) through the pick's filter. A folder opens, a file
 * is picked and returned with RESULT_OK; back goes up a folder, and from the root cancels.
 */
public class FilePickerActivity extends Activity {
    private FilePickerConfig mConfig;
    private FileListAdapter mAdapter;
    private TextView mPath;
    private File mRoot, mDir;
    private final ArrayList<FileItemBeanImpl> mShown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = FilePickerManager.getConfig();
        if (mConfig == null) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPath = new TextView(this);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mPath.setPadding(pad, pad, pad, pad);
        root.addView(mPath);
        ListView list = new ListView(this);
        mAdapter = new FileListAdapter(this, mConfig.getImageEngine());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> onPick(view, position));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            FileItemOnClickListener l = mConfig.getItemClickListener();
            if (l != null) l.onItemLongClick(mAdapter, view, position);
            return l != null;
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        mRoot = mConfig.getRoot();
        open(mRoot);
    }

    private void open(File dir) {
        mDir = dir;
        mPath.setText(dir.getAbsolutePath());
        File[] files = dir.listFiles();
        ArrayList<File> sorted = new ArrayList<>(files == null ? Collections.<File>emptyList() : Arrays.asList(files));
        Collections.sort(sorted, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        ArrayList<FileItemBeanImpl> items = new ArrayList<>();
        // Hidden files are always left out here, and there is no switch to list them; the
        // library's config has a showHiddenFiles option for that, which this stub does not have.
        for (File f : sorted) if (!f.isHidden()) items.add(new FileItemBeanImpl(f));
        if (mConfig.getFilter() != null) items = mConfig.getFilter().doFilter(items);
        mShown.clear();
        mShown.addAll(items);
        mAdapter.setItems(mShown);
    }

    private void onPick(android.view.View view, int position) {
        FileItemOnClickListener l = mConfig.getItemClickListener();
        if (l != null) l.onItemClick(mAdapter, view, position);
        FileItemBeanImpl item = mShown.get(position);
        if (item.isDir()) {
            open(new File(item.getFilePath()));
            return;
        }
        FilePickerManager.saveData(Collections.singletonList(item.getFilePath()));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        File parent = mDir == null ? null : mDir.getParentFile();
        if (mDir != null && !mDir.equals(mRoot) && parent != null) open(parent);
        else super.onBackPressed();
    }
}
