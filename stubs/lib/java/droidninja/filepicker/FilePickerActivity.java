// Stand-in for droidninja FilePicker 2.2.x (droidninja.filepicker), not served by any registry: only the members this app calls.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the documents (pdf, Word, Excel, PowerPoint, txt) found on external storage; the user
 * ticks up to the maximum and 确定 returns them (file Uris) in "SELECTED_DOCS" with RESULT_OK.
 */
public class FilePickerActivity extends Activity {
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SELECTED = "SELECTED_PHOTOS_OR_DOCS";
    static final String EXTRA_THEME = "THEME";
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    private static final String[] DOC_TYPES = {"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"};

    private final List<File> mFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) setTheme(theme);
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        ArrayList<Uri> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        // This picker finds documents by walking external storage itself, at most six folders deep
        // and skipping hidden entries, and shows them in one list; the library's picker lists
        // documents from the media store, in tabs by type, so the files offered can differ.
        collect(Environment.getExternalStorageDirectory(), 0);
        List<String> names = new ArrayList<>();
        for (File f : mFiles) names.add(f.getName());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView done = new TextView(this);
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        done.setPadding(pad, pad, pad, pad);
        done.setText("确定");
        root.addView(done);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < mFiles.size(); i++)
            if (selected != null && selected.contains(Uri.fromFile(mFiles.get(i)))) list.setItemChecked(i, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + max + "个文件", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        done.setOnClickListener(v -> {
            ArrayList<Uri> picked = new ArrayList<>();
            SparseBooleanArray checked = list.getCheckedItemPositions();
            for (int i = 0; i < mFiles.size(); i++) if (checked.get(i)) picked.add(Uri.fromFile(mFiles.get(i)));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(KEY_SELECTED_DOCS, picked));
            finish();
        });
    }

    /** Documents under dir, at most six folders deep. */
    private void collect(File dir, int depth) {
        File[] files = dir.listFiles();
        if (files == null || depth > 6) return;
        for (File f : files) {
            if (f.isHidden()) continue;
            if (f.isDirectory()) collect(f, depth + 1);
            else if (isDoc(f.getName())) mFiles.add(f);
        }
    }

    private static boolean isDoc(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        for (String t : DOC_TYPES) if (n.endsWith("." + t)) return true;
        return false;
    }
}
