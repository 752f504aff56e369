/*
 * A RecyclerView adapter that lists personal file records, opens a tapped file in
 * FileDownLoadingBrowseActivity, and lets the user tick files for deletion. setData fills two
 * parallel lists: data holds the raw records, and datas holds the same records, each paired with a
 * selected flag. Every bind rebuilds fileids from the ticked entries in datas and, if any are
 * ticked, shows a reusable confirmation dialog. Confirming calls the delete service inside a
 * main-thread coroutine, and on success posts a sticky EventBus WPSMessage whose code depends on
 * fileType.
 */
package com.sydedex.oalibrary.adapter

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity
import com.sydedex.oalibrary.bean.PersonalFile
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.WPSMessage
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.ui.CommDeleteDialog

import java.io.Serializable
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class WPSFileAdapter(mContext: Context) :
    RecyclerView.Adapter<WPSFileAdapter.ViewHolder>() {

    /**
     * Nullable, but the click handler and the delete dialog use it with !!, so it must stay set
     * while rows can be tapped.
     */
    var mContext: Context? = mContext

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_picture: AppCompatImageView = itemView.findViewById(R.id.img_picture)
        var main_name: AppCompatTextView = itemView.findViewById(R.id.main_name)
        var file_createtime: AppCompatTextView = itemView.findViewById(R.id.file_createtime)
        var file_radio_btn: RadioButton = itemView.findViewById(R.id.file_radio_btn)
        var oa_file_cancel_view: View = itemView.findViewById(R.id.oa_file_cancel_view)
        var onclick: View = itemView.findViewById<View>(R.id.onclick)
        var file_radio_onclick: View = itemView.findViewById<View>(R.id.file_radio_onclick)
    }

    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        abstract fun onclick(v: View?, position: Int)
    }

    /**
     * The builder and dialog are created together on the first FileDeleteDialog call and then kept
     * for the adapter's lifetime.
     */
    var commddialog: CommDeleteDialog? = null
    var builder: CommDeleteDialog.Builder? = null
    /**
     * The API is only built on first access, so no service object exists until a delete is
     * confirmed.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    /**
     * Holds the fileId of every ticked entry in datas. It is cleared and refilled on each bind, so
     * it reflects the whole selection, not just one row.
     */
    var fileids = ArrayList<String>()
    /**
     * Written as a side effect of getItemCount and read by getItemViewType and onBindViewHolder.
     * Those two therefore rely on getItemCount having run first for the current data.
     */
    var showEmptyView : Boolean = false
    val TYPE_ITEM = 1
    val TYPE_EMPTY = 2 //显示空视图

    var fileType : String = ""
    var datas = ArrayList<PersonalFile>()
    var data = ArrayList<PersonalFileData>()

    /**
     * The viewType comes from getItemViewType: TYPE_EMPTY inflates item_no_data, and any other
     * value inflates the file row layout. Both are wrapped in the same ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TYPE_EMPTY) {
            var itemView =
                LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false)
            return ViewHolder(itemView)
        }
        var itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_wps_file, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * setData refills datas with one unselected PersonalFile per item, in the same order; the same
     * position then indexes both data and datas.
     */
    fun setData(data: ArrayList<PersonalFileData>,fileType:String) {
        this.data = data
        this.fileType = fileType
        datas.clear()
        for (i in data.indices) {
            datas.add(PersonalFile(data[i], false))
        }
    }

    /**
     * Returns data.size and sets showEmptyView when the list is empty. For example, an empty list
     * returns 0 and sets the flag to true.
     */
    override fun getItemCount(): Int {
        if (data.size > 0) {
            showEmptyView = false
            return data.size
        } else {
            showEmptyView = true
            return 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (showEmptyView) {
            Log.e("data", "getItemViewType: " + TYPE_EMPTY)
            return TYPE_EMPTY
        }
        Log.e("data", "getItemViewType: " + TYPE_ITEM)
        return TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!showEmptyView) {
            // position is captured when the row is bound, so a tap sends the record at that index
            // under "bundle", plus the adapter's fileType under "filetype".
            holder.onclick.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable("data", data[position] as Serializable)
                val intent = Intent()
                intent.setClass(mContext!!, FileDownLoadingBrowseActivity::class.java)
                intent.putExtra("bundle", bundle)
                intent.putExtra("filetype", fileType)
                mContext!!.startActivity(intent)
            }

            // Flips the selection by putting a new PersonalFile with the opposite isclick into
            // datas. notifyDataSetChanged then rebinds every row. For example, ticking row 2 sets
            // datas[2].isclick to true, the rebind scan gives fileids = [id of row 2], and the
            // dialog is shown.
            holder.file_radio_onclick.setOnClickListener {
                holder.file_radio_btn.isChecked = !datas[position].isclick
                datas[position] = PersonalFile(datas[position].personalFile,!datas[position].isclick)
                notifyDataSetChanged()
            }

            fileids.clear()
            for (i in datas){
                if (i.isclick){
                    fileids.add(i.personalFile.fileId)
                }
            }
            // Runs during binding, so the dialog appears as soon as any row is bound while at
            // least one file is ticked.
            if (fileids.size > 0) {
                 FileDeleteDialog(fileids)
            }
            // The suffix is lowercased only for the doc, xls and ppt checks. The pdf check reads
            // fileSuffix as stored.
            val suffix = data[position].fileSuffix?.toLowerCase(Locale.getDefault())
            // Media categories are picked by fileType. Any other type falls through to matching on
            // the file suffix.
            if (data[position].fileType == "音频") {
                holder.img_picture.setBackgroundResource(R.drawable.musicfile_icon)
            } else if (data[position].fileType == "影音") {
                holder.img_picture.setBackgroundResource(R.drawable.videofile_icon)
            } else if (data[position].fileType == "图片") {
                holder.img_picture.setBackgroundResource(R.drawable.img_icon)
            } else {
                if (data[position].fileSuffix == ".pdf") {
                    holder.img_picture.setImageResource(R.drawable.pdffile_icon)
                } else if (suffix == ".doc" || suffix == ".docx") {
                    holder.img_picture.setImageResource(R.drawable.wordfile_icon)
                } else if (suffix == ".xls" || suffix == ".xlsx") {
                    holder.img_picture.setImageResource(R.drawable.xlsfile_icon)
                } else if (suffix == ".ppt") {
                    holder.img_picture.setImageResource(R.drawable.pptfile_icon)
                } else {
                    holder.img_picture.setBackgroundResource(R.drawable.wordfile_icon)
                }
            }
            // Hides the row's oa_file_cancel_view only when the row is bound at the last index.
            if (position == data.size - 1) {
                holder.oa_file_cancel_view.visibility = View.GONE
            }
            // Sets the check state from datas on every bind, so a recycled view shows the
            // selection of its current position.
            holder.file_radio_btn.isChecked = datas[position].isclick
            holder.main_name.text = data[position].originalFileName
            holder.file_createtime.text = data[position].createTime
            holder.itemView.tag = position
            holder.file_radio_onclick.tag = position
            holder.onclick.tag = position
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.onClickListener = listener
    }

      /**
       * Works on Dispatchers.Main, so the toasts and notifyDataSetChanged run on the UI thread. A
       * response code of 0 counts as success and clears fileids. data and datas are not changed
       * here.
       */
      fun DeletePersonalFile(files : List<String>)  {
          CoroutineScope(Dispatchers.Main).launch {
                try {
                    Log.e("TAG", "DeletePersonalFile: datas"+datas.size+datas.toString() )
                    Log.e("TAG", "DeletePersonalFile:data "+data.size+data.toString() )
                    var request = service.DeletePersonalFile(files)
                    if (request.code == 0) {
                        fileids.clear()
                        Log.e("TAG", "DeletePersonalFile: fileids"+fileids.toString() )
                        notifyDataSetChanged()
                        // Maps fileType to a message code: 音频 gives 2, 影音 gives 3, 图片 gives 1, and
                        // anything else gives 0. The message is posted sticky, so subscribers that
                        // register later still receive it.
                        if (fileType == "音频"){
                            EventBus.getDefault().postSticky(WPSMessage(2,""))
                        }else if (fileType == "影音"){
                            EventBus.getDefault().postSticky(WPSMessage(3,""))
                        } else if (fileType == "图片"){
                            EventBus.getDefault().postSticky(WPSMessage(1,""))
                        } else{
                            EventBus.getDefault().postSticky(WPSMessage(0,""))
                        }
                        Toast.makeText(mContext, "文件已删除", Toast.LENGTH_SHORT).show()
                    }
                    else {
                        Toast.makeText(mContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                    }
                }catch (e: Throwable) {
                    Toast.makeText(mContext, "网络出错，未连接服务器", Toast.LENGTH_SHORT).show()
                }
        }
    }

    /**
     * The delete handler keeps the files list passed the first time. Because the adapter passes
     * fileids itself, a later confirm deletes whatever ids that list holds at the moment it is
     * pressed.
     */
    fun FileDeleteDialog(files: List<String>){
        if (builder == null && commddialog == null){
              builder = CommDeleteDialog.Builder(mContext)
              builder?.setPositiveButton("删除", object :DialogInterface.OnClickListener{
                  override fun onClick(dialog: DialogInterface?, which: Int) {
                      Log.e("TAG1", "DeletePersonalFile: "+files.toString() )
                      DeletePersonalFile(files)
                      dialog?.dismiss()
                  }
              })
              builder?.setNegativeButton("取消选择",object :DialogInterface.OnClickListener{
                  override fun onClick(dialog: DialogInterface?, which: Int) {
                      dialog?.dismiss()
                  }
              })
              commddialog = builder?.create()
        }
        // Assumes create() returned a dialog. Later calls re-show the same dialog instance.
        commddialog!!.show()
    }
}
