/*
 * Lets the user create a supervised task: a title, content, remark, task type, end time,
 * attachments, and two groups of people, which are then posted to the server. The user fills in
 * these views; picked people and files come back through onActivityResult and are kept in lists of
 * names and ids that stay aligned by index. Each list feeds one of the four adapters, and
 * clickListen wires the taps on them. The submit button checks the input, then either posts the
 * task straight away with AddOADB, or first uploads the files with OAUploadFiles and posts once
 * the server returns the file URL.
 */
package com.sydedex.oalibrary.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import com.sydedex.baselibrary.DoubleClickHelper
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.DBFileAdapter
import com.sydedex.oalibrary.adapter.TextListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbListData
import com.sydedex.oalibrary.bean.OaMainList
import com.sydedex.oalibrary.bean.PersonData
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.SearchPeopleData
import com.sydedex.oalibrary.bean.String3Data
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.yananwgh.utils.FilePathUtils
import com.sydedex.oalibrary.ui.ReadJsonFile
import com.sydedex.oalibrary.utils.widget.toast

import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.rosuh.filepicker.adapter.FileListAdapter
import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter
import me.rosuh.filepicker.config.FileItemOnClickListener
import me.rosuh.filepicker.config.FilePickerManager
import me.rosuh.filepicker.filetype.CompressedFileType
import me.rosuh.filepicker.filetype.DataFileType
import me.rosuh.filepicker.filetype.PageLayoutFileType
import me.rosuh.filepicker.filetype.RasterImageFileType
import me.rosuh.filepicker.filetype.TextFileType

import okhttp3.MediaType
import okhttp3.RequestBody

class QaDbNewDubanActivity : AppActivity() {

    /**
     * Tag used by every Log.e call in this activity.
     */
    val TAG = "QaDbNewDubanActivity"

    //事项类型
    private val classAdapter: TextListAdapter by lazy { TextListAdapter(this,"class") }

    //人员设置
    val handleadapter: TextListAdapter by lazy { TextListAdapter(this,"handle") }
    /**
     * Each people grid gets its own mode string, and its list ends with a "+" tile that opens the
     * person picker.
     */
    val readadapter: TextListAdapter by lazy { TextListAdapter(this,"read") }

    //文件adapter
    val fileadapter: DBFileAdapter by lazy { DBFileAdapter(this,"edit") }

    var handlelistData = ArrayList<OaMainList>()
    var readlistData = ArrayList<OaMainList>()
    /**
     * filedata and filelist are appended and removed at the same index, so row i in the file grid
     * is always the path filelist[i]; the delete listener relies on this.
     */
    var filedata = ArrayList<PersonalFileData>()
    private val classlist = ArrayList<String3Data>()
    /**
     * zfrhlist holds the chosen names with "+" as the last item, and zfrhNumlist holds their user
     * ids with no "+". So name i pairs with id i, and the list sizes differ by exactly one.
     */
    var zfrhlist = ArrayList<String>()
    var zfrhNumlist = ArrayList<String>()
    /**
     * The same pairing as zfrhlist/zfrhNumlist, for the second people grid that is opened with
     * request code 102.
     */
    var zfrrlist = ArrayList<String>()
    var zfrrNumlist = ArrayList<String>()
    /**
     * Stays empty until OAUploadFiles stores the server's bean.url here; AddOADB sends it as
     * fileUrls.
     */
    var fileurl = ""
    var filelist = ArrayList<String>()
    /**
     * Created on first use from the shared Retrofit helper; both network methods call through it.
     */
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.act_qa_db_new_duban
    }

    /**
     * loginName is read from the "user" preferences and falls back to "" when the key is missing.
     * It must be set before AddOADB runs, because that call passes it to the server.
     */
    override fun initView() {
        loginName = getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
            .getString("loginName", "").toString()
        initControl()
        clickListen()
    }

    /**
     * Fills the type grid and the empty file grid, and seeds each people list with the "+" tile,
     * so an empty grid still shows something to tap.
     */
    fun initControl() {
        // The first type starts with TAG3 "true", so sxlx is "1" when the user never taps a type.
        classlist.add(String3Data("1","一般事项","true"))
        classlist.add(String3Data("2","重点事项","false"))
        var manager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.db_new_duban_type_recy).layoutManager = manager
        findViewById<RecyclerView>(R.id.db_new_duban_type_recy).adapter = classAdapter
        classAdapter.setData(classlist)
        classAdapter.notifyDataSetChanged()

        var manager1 = LinearLayoutManager(this@QaDbNewDubanActivity)
        findViewById<RecyclerView>(R.id.db_new_duban_fj_file_recy).layoutManager = manager1
        findViewById<RecyclerView>(R.id.db_new_duban_fj_file_recy).adapter = fileadapter
        // filedata is empty here, so the attachment list starts blank.
        fileadapter.setData(filedata,"本地查看")
        fileadapter.notifyDataSetChanged()

        //责任人设置
        zfrhlist.add("+")
        var manager2 = GridLayoutManager(this@QaDbNewDubanActivity, 4)
        findViewById<RecyclerView>(R.id.db_new_duban_rysz_js_recy).layoutManager = manager2
        findViewById<RecyclerView>(R.id.db_new_duban_rysz_js_recy).adapter = handleadapter
        handleadapter.setmData(zfrhlist)
        handleadapter.notifyDataSetChanged()

        zfrrlist.add("+")
        var manager3 = GridLayoutManager(this@QaDbNewDubanActivity, 4)
        findViewById<RecyclerView>(R.id.db_new_duban_rysz_cs_recy).layoutManager = manager3
        findViewById<RecyclerView>(R.id.db_new_duban_rysz_cs_recy).adapter = readadapter
        readadapter.setmData(zfrrlist)
        readadapter.notifyDataSetChanged()

    }

    /**
     * Scratch lists during a merge; afterwards fzrhobj and fzrrobj hold the names without "+", and
     * these become jsrname and csrname on submit.
     */
    var fzrhobj = ArrayList<String>()
    var fzrhnum = ArrayList<String>()
    var fzrrobj = ArrayList<String>()
    var fzrrnum = ArrayList<String>()

    var loginName = ""

    /**
     * Request 1002 returns picked files. Requests 101 and 102 return people for the first and
     * second grid; result code 110 carries PersonData and 120 carries SearchPeopleData, and both
     * are merged the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1002 -> if (resultCode == Activity.RESULT_OK) {
                // Returns the picked paths as strings; every later step treats them as paths,
                // including the name and extension parsing.
                val list = FilePickerManager.obtainData(true)

                // When files are already attached, only paths that match no existing fileUrl are
                // added. When the list is empty, every picked path is added.
                if(filedata.isNotEmpty()){
                    for (file in list) {
                        // 已添加过的文件不重复添加
                        if(filedata.none { it.fileUrl == file }){
                            FilePathUtils.getFileFromContentUri(this, Uri.parse(file))
                            // The name is the text after the last "/" and the extension the text
                            // after the last ".". For example, /sdcard/a/report.pdf gives
                            // report.pdf and pdf. A path with no "." yields the whole path as its
                            // extension, because lastIndexOf returns -1 and substring(0) follows.
                            filedata.add(PersonalFileData("","","223230545456","","","","","","","",file.substring(file.lastIndexOf("/") + 1, file.length),"",file.substring(file.lastIndexOf("/") + 1, file.length),file.substring(file.lastIndexOf(".") + 1, file.length),file,"0","","","","",""
                                ,"","","","",""))
                            // Kept in step with filedata; OAUploadFiles later uploads these paths.
                            filelist.add(file)
                        }
                    }
            }else{
                for (file in list) {
                    FilePathUtils.getFileFromContentUri(this, Uri.parse(file))
                    filedata.add(PersonalFileData("","","223230545456","","","","","","","",file.substring(file.lastIndexOf("/") + 1, file.length),"",file.substring(file.lastIndexOf("/") + 1, file.length),file.substring(file.lastIndexOf(".") + 1, file.length),file,"0","","","","",""
                        ,"","","","",""))
                    filelist.add(file)
                }
            }
                fileadapter.setData(filedata,"本地查看")
                fileadapter.notifyDataSetChanged()
        } else {
                // Any result other than RESULT_OK for 1002 only shows the toast, and the file list
                // is left unchanged.
                Toast.makeText(getContext(), "没有选择文档", Toast.LENGTH_SHORT).show()
            }
            101 ->
                if(resultCode == 110){
                    if (data != null) {
                        fzrhobj.clear()
                        fzrhnum.clear()
                        val bundle = data.getBundleExtra("bundle")
                        // A missing "bundle" extra throws at the !!, and the cast assumes the
                        // picker put an ArrayList<PersonData> under "data".
                        val datalist = bundle!!.getSerializable("data") as ArrayList<PersonData>

                        for (i in 0 until datalist.size) {
                            fzrhobj.add(datalist[i].userName)
                            fzrhnum.add(datalist[i].userId)
                        }

                        // Merge the new picks into the grid, then rebuild it without duplicates:
                        // drop "+", keep the first entry for each user id together with its name,
                        // append "+" again so the tile stays last, then copy the names without "+"
                        // into fzrhobj.
                        zfrhlist.addAll(fzrhobj)
                        zfrhNumlist.addAll(fzrhnum)
                        zfrhlist.remove("+")
                        // This keeps an index only where that id appears first. For example, names
                        // [A,B,B,C] with ids [1,2,2,3] keep 0,1,3, which gives [A,B,C] and
                        // [1,2,3]. Because "+" was removed first, indices in both lists match.
                        val keep = zfrhNumlist.indices.filter { zfrhNumlist.indexOf(zfrhNumlist[it]) == it }
                        val newlist = keep.map { zfrhlist[it] }
                        val newlist1 = keep.map { zfrhNumlist[it] }
                        fzrhobj.clear()
                        fzrhnum.clear()
                        zfrhlist.clear()
                        zfrhNumlist.clear()
                        zfrhlist.addAll(newlist)
                        zfrhlist.remove("+")
                        fzrhobj.addAll(zfrhlist)
                        zfrhlist.add("+")
                        zfrhNumlist.addAll(newlist1)

                        Log.e(TAG, "onActivityResult: 101" + zfrhlist)
                        handleadapter.setmData(zfrhlist)
                        handleadapter.notifyDataSetChanged()
                        // The count leaves out the "+" tile, hence size minus one.
                        findViewById<ShapeTextView>(R.id.db_new_duban_rysz_js_hint).text =
                            "当前${zfrhlist.size - 1}人"

                    }
                }else if(resultCode == 120){
                    // Same merge as the 110 branch, but the bundle carries SearchPeopleData
                    // instead of PersonData.
                    if(data != null){
                        val bundle = data.getBundleExtra("bundle")
                        val datalist = bundle!!.getSerializable("data") as ArrayList<SearchPeopleData>
                        fzrhobj.clear()
                        fzrhnum.clear()
                        for(i in 0 until datalist.size){
                            fzrhobj.add(datalist[i].userName)
                            fzrhnum.add(datalist[i].userId)
                        }
                        zfrhlist.addAll(fzrhobj)
                        zfrhNumlist.addAll(fzrhnum)
                        zfrhlist.remove("+")
                        val keep = zfrhNumlist.indices.filter { zfrhNumlist.indexOf(zfrhNumlist[it]) == it }
                        val newlist = keep.map { zfrhlist[it] }
                        val newlist1 = keep.map { zfrhNumlist[it] }
                        fzrhobj.clear()
                        fzrhnum.clear()
                        zfrhlist.clear()
                        zfrhNumlist.clear()
                        zfrhlist.addAll(newlist)
                        zfrhlist.remove("+")
                        fzrhobj.addAll(zfrhlist)
                        zfrhlist.add("+")
                        zfrhNumlist.addAll(newlist1)
                        handleadapter.setmData(zfrhlist)
                        handleadapter.notifyDataSetChanged()
                        findViewById<ShapeTextView>(R.id.db_new_duban_rysz_js_hint).text = "当前${zfrhlist.size - 1}人"
                    }
                }

            // Mirrors request 101 for zfrrlist, zfrrNumlist and the second hint view.
            102 ->
                if(resultCode == 110) {
                    fzrrobj.clear()
                    fzrrnum.clear()
                    val bundle = data?.getBundleExtra("bundle")
                    val datalist = bundle!!.getSerializable("data") as ArrayList<PersonData>

                    for (i in 0 until datalist.size) {
                        fzrrobj.add(datalist[i].userName)
                        fzrrnum.add(datalist[i].userId)
                    }
                    zfrrlist.addAll(fzrrobj)
                    zfrrNumlist.addAll(fzrrnum)
                    zfrrlist.remove("+")
                    val keep = zfrrNumlist.indices.filter { zfrrNumlist.indexOf(zfrrNumlist[it]) == it }
                    val newlist = keep.map { zfrrlist[it] }
                    val newlist1 = keep.map { zfrrNumlist[it] }
                    fzrrobj.clear()
                    fzrrnum.clear()
                    zfrrlist.clear()
                    zfrrNumlist.clear()
                    zfrrlist.addAll(newlist)
                    zfrrlist.remove("+")
                    fzrrobj.addAll(zfrrlist)
                    zfrrlist.add("+")
                    zfrrNumlist.addAll(newlist1)
                    readadapter.setmData(zfrrlist)
                    Log.e(TAG, "onActivityResult: 102" + zfrrlist)
                    readadapter.notifyDataSetChanged()
                    findViewById<ShapeTextView>(R.id.db_new_duban_rysz_cs_hint).text =
                        "当前${zfrrlist.size - 1}人"
                }else if(resultCode == 120){
                    if(data != null){
                        val bundle = data.getBundleExtra("bundle")
                        val datalist = bundle!!.getSerializable("data") as ArrayList<SearchPeopleData>
                        fzrrobj.clear()
                        fzrrnum.clear()
                        for(i in 0 until datalist.size){
                            fzrrobj.add(datalist[i].userName)
                            fzrrnum.add(datalist[i].userId)
                        }
                        zfrrlist.addAll(fzrrobj)
                        zfrrNumlist.addAll(fzrrnum)
                        zfrrlist.remove("+")
                        val keep = zfrrNumlist.indices.filter { zfrrNumlist.indexOf(zfrrNumlist[it]) == it }
                        val newlist = keep.map { zfrrlist[it] }
                        val newlist1 = keep.map { zfrrNumlist[it] }
                        fzrrobj.clear()
                        fzrrnum.clear()
                        zfrrlist.clear()
                        zfrrNumlist.clear()
                        zfrrlist.addAll(newlist)
                        zfrrlist.remove("+")
                        fzrrobj.addAll(zfrrlist)
                        zfrrlist.add("+")
                        zfrrNumlist.addAll(newlist1)
                        readadapter.setmData(zfrrlist)
                        readadapter.notifyDataSetChanged()
                        findViewById<ShapeTextView>(R.id.db_new_duban_rysz_cs_hint).text = "当前${zfrrlist.size - 1}人"
                    }
                }

        }


    }

    /**
     * Wires every tap on the page. Type selection, file add and delete, people add and remove, and
     * the end-time picker only change local state; the submit button is the only path to the
     * server.
     */
    fun clickListen(){
        classAdapter.setOnClickListener(object : TextListAdapter.TextOnClickListener {
            override fun onclick(position: Int) {
                // Rewrites every entry so exactly the tapped position has TAG3 "true", making the
                // type choice single-select.
                for(i in 0 until classlist.size){
                    if(i == position){
                        classlist[i] = String3Data(classlist[i].TAG1,classlist[i].TAG2,"true")
                    }else{
                        classlist[i] = String3Data(classlist[i].TAG1,classlist[i].TAG2,"false")
                    }
                }
                classAdapter.setData(classlist)
                classAdapter.notifyDataSetChanged()
            }
        })
        // Opens the file picker in single-choice mode with fileFilter, and the result comes back
        // as request 1002. The item listeners below only log.
        findViewById<ShapeTextView>(R.id.db_new_duban_fj_file_add).setOnClickListener(View.OnClickListener {
            FilePickerManager.from(this)
                .enableSingleChoice()
                .filter(fileFilter)
                .setItemClickListener(object : FileItemOnClickListener {
                    override fun onItemClick(itemAdapter: FileListAdapter,
                                             itemView: View, position: Int) {
                        Log.e(TAG, "onItemClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemChildClick(itemAdapter: FileListAdapter,
                                                  itemView: View, position: Int) {
                        Log.e(TAG, "onItemChildClick: $itemAdapter, $itemView, $position")
                    }

                    override fun onItemLongClick(itemAdapter: FileListAdapter,
                                                 itemView: View, position: Int) {
                        Log.e(TAG, "onItemLongClick: $itemAdapter, $itemView, $position")
                    }
                })
                .forResult(1002)
        })

        //删除文件
        fileadapter.setOnClickListener(object : DBFileAdapter.OnClickListener {
            override fun onclick(position: Int) {
                // The same index is removed from both lists to keep them aligned.
                filelist.removeAt(position)
                filedata.removeAt(position)
                fileadapter.setData(filedata,"本地查看")
                fileadapter.notifyDataSetChanged()
            }

        })

        handleadapter.setOnClickListener(object : TextListAdapter.TextOnClickListener{
            override fun onclick(position: Int) {
                // Tapping "+" opens ZFDeptActivity with the from extra " handle" as written,
                // expecting request 101. Tapping any other tile removes that person.
                if(zfrhlist[position] == "+"){
                    val intent = Intent(getContext(),
                        ZFDeptActivity::class.java).putExtra("from"," handle")
                    startActivityForResult(intent, 101)
                }else{
                    // fzrhobj and zfrhlist are removed by name and zfrhNumlist by the id at the
                    // same position. This works because "+" is last, so the name and id positions
                    // match.
                    fzrhobj.remove(zfrhlist[position])
                    zfrhlist.remove(zfrhlist[position])
                    zfrhNumlist.remove(zfrhNumlist[position])
                    handleadapter.setmData(zfrhlist)
                    handleadapter.notifyDataSetChanged()
                    findViewById<ShapeTextView>(R.id.db_new_duban_rysz_js_hint).text = "当前" + (zfrhlist.size - 1) + "人"
                }
            }

        })

        readadapter.setOnClickListener(object : TextListAdapter.TextOnClickListener{
            override fun onclick(position: Int) {
                // Same behaviour as the first grid, using the from extra " read" and request 102.
                if(zfrrlist[position] == "+"){
                    val intent = Intent(getContext(),
                        ZFDeptActivity::class.java).putExtra("from"," read")
                    startActivityForResult(intent, 102)
                }else{
                    fzrrobj.remove(zfrrlist[position])
                    zfrrlist.remove(zfrrlist[position])
                    zfrrNumlist.remove(zfrrNumlist[position])
                    readadapter.setmData(zfrrlist)
                    readadapter.notifyDataSetChanged()
                    findViewById<ShapeTextView>(R.id.db_new_duban_rysz_cs_hint).text = "当前" + (zfrrlist.size - 1) + "人"

                }
            }
        })



        // The chosen time is written into this view's text, and submit reads it back from there as
        // endtime.
        findViewById<ShapeTextView>(R.id.db_new_duban_endtime_btn).setOnClickListener(View.OnClickListener {
            selectDateDialog()
        })

        findViewById<ShapeButton>(R.id.db_handle_btn).setOnClickListener(View.OnClickListener {
            val title = findViewById<EditText>(R.id.db_new_duban_title_content).text.toString().trim()
            val sxnr = findViewById<EditText>(R.id.db_new_duban_content).text.toString().trim()
            // TAG1 of the type whose TAG3 is "true", or "" if none is selected.
            val sxlx = classlist.find { it.TAG3 == "true" }?.let { it.TAG1.toString() } ?: ""
            val bz = findViewById<EditText>(R.id.db_new_duban_bz_content).text.toString().trim()
            val endtime = findViewById<ShapeTextView>(R.id.db_new_duban_endtime_btn).text.toString().trim()
            // ArrayList.toString gives "[a, b]", so removing the brackets leaves "a, b" with ", "
            // as the separator. An empty list gives "".
            val jsrname = fzrhobj.toString().trim().replace("[","").replace("]","")
            val jsr = zfrhNumlist.toString().trim().replace("[","").replace("]","")
            val csrname = fzrrobj.toString().trim().replace("[","").replace("]","")
            val cs = zfrrNumlist.toString().trim().replace("[","").replace("]","")

            if(title.isEmpty()){
                Toast.makeText(getContext(), "请输入事项名称", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }

            // Only the receiver names from fzrhobj are checked; the second group may stay empty.
            if(jsrname.isEmpty()){
                Toast.makeText(getContext(), "请选择接收人", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }

            if(endtime.isEmpty()){
                Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }


            //结束时间不能小于当前时间
            if (ReadJsonFile.EndStartTimeSubtractionSS(endtime,getTime(Date(System.currentTimeMillis()))) < 0) {
                Toast.makeText(getContext(),
                    "结束时间不能小于当前时间",
                    Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }


            // Submission proceeds only when isOnDoubleClick(500) returns false.
            if (!DoubleClickHelper.isOnDoubleClick(500)) {

                // Without attachments the task is posted at once. Otherwise the files are uploaded
                // first, and OAUploadFiles posts the task after it sets fileurl.
                if ( (filelist.isEmpty() || filelist.size <= 0) ) {
                    AddOADB(
                        OADBdbListData(bz,"",title,sxlx,sxnr,fileurl.replaceFirst(",",""),endtime,jsr,jsrname,cs,csrname,"","","","","","","","","","","","","","","","")
                    )

                } else {
                    OAUploadFiles(filelist,
                        OADBdbListData(bz,"",title,sxlx,sxnr,fileurl.replaceFirst(",",""),endtime,jsr,jsrname,cs,csrname,"","","","","","","","","","","","","","","","")
                    )
                }
            }
        })
    }

    /**
     * The picker opens at the current time and shows six columns from year to second. startDate is
     * built but not passed to the builder.
     */
    private fun selectDateDialog(){
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        startDate.set(2000,0,1,1,1,1)
        selectedDate.time = Date()
        selectedDate.set(selectedDate[Calendar.YEAR],
            selectedDate[Calendar.MONTH],
            selectedDate[Calendar.DAY_OF_MONTH],
            selectedDate[Calendar.HOUR_OF_DAY],
            selectedDate[Calendar.MINUTE],
            selectedDate[Calendar.SECOND]) //系统时间

        // The picked date is formatted with getTime, so the end time always has the same pattern
        // as the "now" value it is compared with on submit.
        val pvTime = TimePickerBuilder(this) { date, v ->
            val time = findViewById<ShapeTextView>(R.id.db_new_duban_endtime_btn)
            time.text = getTime(date)
        }
            .setType(booleanArrayOf(true, true, true, true,
                true, true))
            .setDate(selectedDate)             //系统时间
            .build()
        pvTime.show()
    }
    /**
     * Formats a date with yyyy-MM-dd HH:mm:ss on the 24-hour clock. Both the end-time text and the
     * current time in the submit check go through this method.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }


    override fun initData() {
    }

    //文件过滤
    private val fileFilter: AbstractFileFilter = object : AbstractFileFilter() {
        // Keeps directories so the user can still browse into them, and keeps text, page-layout,
        // data, compressed and raster-image files. Every other type is dropped from the picker
        // list.
        override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
            // 实现自定义的过滤
            val fileList: MutableCollection<FileItemBeanImpl> = ArrayList()
            for (fileItemBeanImpl in listData) {
                // 只保留目录以及文本、文档、数据、压缩包和图片文件
                if (fileItemBeanImpl.isDir || fileItemBeanImpl.fileType is TextFileType
                    || (fileItemBeanImpl.fileType is PageLayoutFileType)
                    || (fileItemBeanImpl.fileType is DataFileType) || (fileItemBeanImpl.fileType is CompressedFileType
                    ) || fileItemBeanImpl.fileType is RasterImageFileType) {
                    fileList.add(fileItemBeanImpl)
                }
            }

            return ArrayList(fileList)
        }
    }

    /**
     * Sends the task as a string map in a coroutine on the main dispatcher. On success it closes
     * the page with onBackPressed; otherwise it shows a toast and the page stays open for another
     * try.
     */
    fun AddOADB(dbdetails: OADBdbListData) {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                Log.e(TAG, "AddOADB: $dbdetails")
                val requestBody = HashMap<String, String>()
                // A null sxmc, sxlx or sxnr throws at the !!, and the catch below turns that into
                // a toast.
                requestBody["sxmc"] = dbdetails.sxmc!!
                requestBody["sxlx"] = dbdetails.sxlx!!
                requestBody["sxnr"] = dbdetails.sxnr!!
                // The activity field is sent here rather than the file field stored in dbdetails,
                // so this value is the server URL only after OAUploadFiles has run.
                requestBody["fileUrls"] = fileurl
                requestBody["jzsj"] = dbdetails.jzsj
                requestBody["jsr"] = dbdetails.jsr
                requestBody["jsrNames"] = dbdetails.jsrNames
                requestBody["cs"] = dbdetails.cs
                requestBody["csName"] = dbdetails.csName
                requestBody["remark"] = dbdetails.remark

                // loginName goes as a separate argument next to the map.
                val bean = service.AddOADB(loginName, requestBody)

                // Only a msg exactly equal to "success" counts as success.
                if (bean.msg.equals("success")) {
                    Toast.makeText(this@QaDbNewDubanActivity.applicationContext, "督办事项添加成功", Toast.LENGTH_SHORT).show()
                    onBackPressed()
                } else {
                    Toast.makeText(this@QaDbNewDubanActivity.applicationContext, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()

                }
            } catch (t: Throwable) {
                // Any failure, whether network, parsing or a null above, is turned into a message
                // by OaRxExceptionUtil and shown as a toast.
                toast(this@QaDbNewDubanActivity, OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }
    }

    /**
     * Uploads the paths as one multipart map with a loading dialog shown. The dialog is hidden on
     * success, on a server error and on an exception. On success it stores the returned URL and
     * then calls AddOADB.
     */
    fun OAUploadFiles(paths: List<String>, obj: OADBdbListData) {
        showDialog()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 构造requestBody
                val requestBody = HashMap<String, RequestBody>()
                // Every upload carries systemName "dbsx" as a plain-text part.
                requestBody["systemName"] = RequestBody.create(MediaType.parse("text/plain"), "dbsx")

                if (paths.isNotEmpty()) {
                    for (i in paths.indices) {
                        val file = File(paths[i])
                        val files = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                        // The key places the URL-encoded file name after the files name. For
                        // example, "a b.pdf" becomes a+b.pdf because URLEncoder encodes a space as
                        // "+".
                        requestBody["files\";filename=\"${URLEncoder.encode(file.name, "UTF-8")}"] = files
                    }
                } else {
                    // Reached only when paths is empty; the submit button calls this method only
                    // with a non-empty filelist.
                    requestBody[""] = RequestBody.create(null, "")
                }
                val bean = service.OADBloadFiles(
                    requestBody)
                // AddOADB starts its own coroutine and returns at once, so hideDialog and the
                // "uploaded" toast run before the task post has finished.
                if (bean.msg.equals("success")) {
                    fileurl = bean.url
                    AddOADB(obj)
                    hideDialog()
                    Toast.makeText(this@QaDbNewDubanActivity, "文件已上传", Toast.LENGTH_SHORT).show()

                } else {
                    hideDialog()
                    Toast.makeText(this@QaDbNewDubanActivity, "服务异常，请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }catch (t: Throwable) {
                hideDialog()
                toast(this@QaDbNewDubanActivity, OaRxExceptionUtil.exceptionHandler(t.fillInStackTrace()))
            }
        }
    }

}
