/*
 * Helpers for local files: a recursive directory walk that logs every file path, and opening a
 * file in a TbsReaderView. openFile feeds the last path segment from parseName into parseFormat to
 * get the type for preOpen, and calls openFile on the view only when preOpen returns true.
 */
package com.sydedex.yanan.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

//文件操作
class ZFFileUtils {
    //遍历目录并打印文件路径
    fun getRecoverTrashFile(path: String) {
        if (TextUtils.isEmpty(path)) return
        try {
            val file = File(path)
            if (!file.exists()) {
                return
            }
            // listFiles returns null for a non-directory or unreadable path, which ends the walk
            // for that branch.
            val files = file.listFiles() ?: return
            if (files.size <= 0) return

            for (i in files.indices) {
                if (files[i].isDirectory) {
                    // Each recursive call has its own try/catch, so an exception deep in one
                    // subdirectory does not stop this loop.
                    getRecoverTrashFile(files[i].absolutePath)
                } else {
                    Log.e("msg", "下边路径：" + files[i])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //打开文件
    fun openFile(context: Context, tbsReaderView: TbsReaderView, url: String) {
        val file = File(url)
        if (!file.exists()) {
            context.toast("文件不存在")
        }

        val bundle = Bundle()
        bundle.putString("filePath", url)

        Log.e("msg", "url:$url")

        bundle.putString("tempPath", context.getExternalFilesDir(null)!!.path)
        Log.e("msg", "tempPath:" + context.getExternalFilesDir(null)!!.path)

        val result = tbsReaderView.preOpen(parseFormat(parseName(url)), false)

        if (result) {
            tbsReaderView.openFile(bundle)
            Log.e("msg", "url:$111111111111111111111111111")
        }
    }

    //文件格式
    fun parseFormat(fileName: String?): String {
        // With no dot, lastIndexOf gives -1 and the whole name is returned; "report.pdf" yields
        // "pdf".
        return fileName!!.substring(fileName.lastIndexOf(".") + 1)
    }

    //文件名称
    fun parseName(url: String): String? {
        var fileName: String? = null
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                // A path ending in "/" leaves an empty name, so the current millisecond count is
                // used instead, which has no extension.
                fileName = System.currentTimeMillis().toString()
            }
        }

        return fileName
    }
}
