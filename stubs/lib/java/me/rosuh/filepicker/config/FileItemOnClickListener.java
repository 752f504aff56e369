// Stand-in for AndroidFilePicker 0.x (me.rosuh.filepicker), not served by any registry: only the members this app calls.
package me.rosuh.filepicker.config;

import android.view.View;

import me.rosuh.filepicker.adapter.FileListAdapter;

/** Told about taps on the picker's rows (the picker still does the picking). */
public interface FileItemOnClickListener {
    void onItemClick(FileListAdapter itemAdapter, View itemView, int position);

    void onItemChildClick(FileListAdapter itemAdapter, View itemView, int position);

    void onItemLongClick(FileListAdapter itemAdapter, View itemView, int position);
}
