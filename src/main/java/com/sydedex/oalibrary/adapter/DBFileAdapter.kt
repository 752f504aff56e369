/*
 * Supplies a RecyclerView with one row per PersonalFileData, showing a type icon and the original
 * file name. getItemCount sets the showEmptyView flag as a side effect, and getItemViewType and
 * onBindViewHolder then read it, so the count must be taken before types are resolved. Tapping a
 * row opens FileDownLoadingBrowseActivity for that file. In "edit" mode a delete icon passes the
 * row position to the single registered OnClickListener.
 */
package com.sydedex.oalibrary.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity
import com.sydedex.oalibrary.bean.PersonalFileData

import java.util.Locale

class DBFileAdapter(mContext: Context, `import`: String) : RecyclerView.Adapter<DBFileAdapter.ViewHolder>() {

    /**
     * Written on every getItemCount call and true only while data is empty; it picks both the view
     * type and whether binding does anything.
     */
    var showEmptyView = false
    val TYPE_ITEM = 1 //正常Item
    val TYPE_EMPTY = 2 //空Item

    var fileType = ""
    var `import` = ""
    var data: ArrayList<PersonalFileData> = ArrayList()
    var mContext: Context? = mContext
    private var onClickListener: OnClickListener? = null

    init {
        this.`import` = `import`
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        return if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false)
            ViewHolder(view)
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_db_file, parent, false)
            ViewHolder(view)
        }

    }

    /**
     * Keeps the caller's list reference and sends no change notification, so rows refresh only
     * after the caller notifies the adapter.
     */
    fun setData(data: ArrayList<PersonalFileData>, fileType: String) {
        this.data = data
        this.fileType = fileType
    }

    /**
     * An empty list yields 0 rows, so showEmptyView being true means nothing is bound.
     */
    override fun getItemCount(): Int {
        return if (data.size > 0) {
            showEmptyView = false
            data.size
        } else {
            showEmptyView = true
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showEmptyView) {
            TYPE_EMPTY
        } else {
            TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (!showEmptyView) {
            // The lambda keeps the position from bind time but reads the row and fileType when
            // tapped. The row travels as a Serializable inside a bundle under "bundle", with
            // fileType under "filetype".
            holder.itemView.setOnClickListener {
                //打开文件。
                var bundle = Bundle()
                bundle.putSerializable("data", data[position])
                var intent = Intent()
                intent.setClass(mContext!!, FileDownLoadingBrowseActivity::class.java)
                intent.putExtra("bundle", bundle)
                intent.putExtra("filetype", fileType)
                mContext!!.startActivity(intent)
            }
            // Only the exact string "edit" shows the delete icon. Any other mode uses GONE, so the
            // icon takes no space.
            if (`import` == "edit") {
                holder.db_file_del.visibility = View.VISIBLE
                holder.db_file_del.setOnClickListener {
                    onClickListener?.onclick(position)
                }
            } else {
                holder.db_file_del.visibility = View.GONE
            }

            // The type is lowercased so that ".DOCX" matches ".docx". The PDF check instead
            // compares fileSuffix with a case-sensitive equality test, and ".pptx" falls through
            // to the generic image icon.
            var newType = data[position].fileType
            newType = newType.toLowerCase(Locale.getDefault())
            if (data[position].fileSuffix == ".pdf") {
                holder.db_img_picture.setImageResource(R.drawable.pdffile_icon)
            } else if (newType == ".doc" || newType == ".docx") {
                holder.db_img_picture.setImageResource(R.drawable.wordfile_icon)
            } else if (newType == ".xls" || newType == ".xlsx") {
                holder.db_img_picture.setImageResource(R.drawable.xlsfile_icon)
            } else if (newType == ".ppt") {
                holder.db_img_picture.setImageResource(R.drawable.pptfile_icon)
            } else if (newType == ".txt") {
                holder.db_img_picture.setImageResource(R.mipmap.icon_file_txt)
            } else {
                holder.db_img_picture.setImageResource(R.mipmap.icon_file_img)
            }
            holder.db_file_name.text = data[position].originalFileName
            // Stores the bound position on the row view as its tag.
            holder.itemView.tag = position
        }

    }


    /**
     * Looks up the three child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var db_img_picture: ShapeImageView = itemView.findViewById(R.id.db_img_picture)
        var db_file_name: ShapeTextView = itemView.findViewById(R.id.db_file_name)
        var db_file_del: ShapeImageView = itemView.findViewById(R.id.db_file_del)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnClickListener(listener: OnClickListener) {
        this.onClickListener = listener
    }

    interface OnClickListener {
        fun onclick(position: Int)
    }
}
