/*
 * Shows the details of one supervision item and the people assigned to handle it or read it. The
 * item comes in through the intent's "bundle" extra. The "from" and "state" extras choose which id
 * is fetched and whether the handle button shows. getOADBDetails loads the item on the main-thread
 * coroutine scope, fills the shared lists, counters and views, and then runs initControl and
 * clickListen. Those two bind the lists and register the listeners that rely on the loaded object.
 * Clicking a finished handler opens a detail screen for a result, and a result with code 1004
 * reloads the item.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.bar.OnTitleBarListener
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.DBFileAdapter
import com.sydedex.oalibrary.adapter.OaDbManagerAdapter
import com.sydedex.oalibrary.adapter.TextListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbListData
import com.sydedex.oalibrary.bean.OADBdbObject
import com.sydedex.oalibrary.bean.OADBdyObject
import com.sydedex.oalibrary.bean.OaDbDetails
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.bean.String3Data
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast

import java.net.URLDecoder

import kotlinx.android.synthetic.main.act_oa_db_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OaDbDetailsActivity : AppActivity() {
    /**
     * Number of handlers whose status is "4" or "5", counted over every handler and not only the
     * listed ones; it is sent as the "is" extra to DBPeopleALLActivity.
     */
    var IsH = 0
    /**
     * Number of readers whose status is "1", counted over the whole reader list.
     */
    var IsR = 0
    val TAG = "OaDbDetailsActivity"

    /**
     * Assigned only when a load succeeds. The "all" buttons serialize it, so their listeners are
     * registered only after that point, in clickListen.
     */
    lateinit var dbdetailsobject: OaDbDetails

    lateinit var dbobject: OADBdbListData
    val service: OaAddressApi by lazy {
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    private val fileAdapter: OaDbManagerAdapter by lazy {
        OaDbManagerAdapter(this, "all")
    }
    val mfileadapter: DBFileAdapter by lazy {
        DBFileAdapter(this, "select")
    }
    private val handleAdapter: TextListAdapter by lazy {
        TextListAdapter(this, "detailsH")
    }
    private val readAdapter: TextListAdapter by lazy {
        TextListAdapter(this, "detailsR")
    }

    var mglist: ArrayList<PersonalFileData> = ArrayList()
    var userid = ""

    /**
     * Display rows for the handler list; zfrhDBlist holds the matching objects at the same index,
     * so a click position in the adapter can be used to look up the object.
     */
    var zfrhlist: ArrayList<String3Data> = ArrayList()
    var zfrhDBlist: ArrayList<OADBdbObject> = ArrayList()
    /**
     * Display rows for the reader grid, at most 16 entries, or a single placeholder when there are
     * no readers.
     */
    var zfrrlist: ArrayList<String3Data> = ArrayList()
    var zfrrYDlist: ArrayList<OADBdyObject> = ArrayList()
    var filelist: ArrayList<String> = ArrayList()
    var from: String = ""

    override fun getLayoutId(): Int {
        return R.layout.act_oa_db_details
    }

    override fun initView() {

    }

    override fun initData() {
        // Calling toString on a missing extra gives the text "null", so a missing "from" falls
        // through to the last branch below.
        from = intent.getStringExtra("from").toString()
        userid =
            getContext().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("userId", "").toString()
        // The bundle extra is required: a missing bundle throws at the !! and an object of another
        // type throws at the cast.
        val mBundle: Bundle = intent.getBundleExtra("bundle")!!
        var obj = mBundle.getSerializable("obj")
        dbobject = obj as OADBdbListData

        // Routing: "read" with state "0" first calls getOADBDYState and loads the details only
        // after that call succeeds. Other known from/state pairs load by dbsxId. Every other case
        // loads by pkId. Only "handle" with state "1" shows the handle button.
        if (from == "read" && intent.getStringExtra("state").toString() == "0") {
            getOADBDYState(dbobject.pkId, dbobject.dbsxId)
            db_handle_btn.visibility = View.GONE
        } else if (from == "read" && intent.getStringExtra("state").toString() == "1") {
            db_handle_btn.visibility = View.GONE
            getOADBDetails(dbobject.dbsxId)
        } else if (from == "handle" && intent.getStringExtra("state").toString() == "1") {
            getOADBDetails(dbobject.dbsxId)
            db_handle_btn.visibility = View.VISIBLE
        } else if (from == "handle" && intent.getStringExtra("state")
                .toString() == "2" || intent.getStringExtra("state").toString() == "3"
        ) {
            getOADBDetails(dbobject.dbsxId)
            db_handle_btn.visibility = View.GONE
        } else {
            getOADBDetails(dbobject.pkId)
            db_handle_btn.visibility = View.GONE
        }


    }

    /**
     * Binds the three lists to their adapters; it runs after each successful load, so the adapters
     * receive the lists that were just rebuilt.
     */
    fun initControl() {
        db_details_filelist?.apply {
            var manager = LinearLayoutManager(this@OaDbDetailsActivity)
            manager.orientation = RecyclerView.VERTICAL
            layoutManager = manager     //设置为垂直布局，这也是默认的
            adapter = mfileadapter
        }
        mfileadapter.setData(mglist, "督办文件")
        mfileadapter.notifyDataSetChanged()

        db_details_bd_list?.apply {
            var manager = LinearLayoutManager(this@OaDbDetailsActivity)
            manager.orientation = RecyclerView.VERTICAL
            layoutManager = manager     //设置为垂直布局，这也是默认的
            adapter = handleAdapter
        }
        handleAdapter.setData(zfrhlist)
        handleAdapter.notifyDataSetChanged()

        db_details_readlist?.apply {
            // Readers are shown four to a row, so the 16-entry cap in getOADBDetails fills at most
            // four rows.
            var manager = GridLayoutManager(this@OaDbDetailsActivity, 4)
            layoutManager = manager
            adapter = readAdapter
        }
        readAdapter.setData(zfrrlist)
        readAdapter.notifyDataSetChanged()

    }

    /**
     * Called after every successful load, so the listeners are set again on each reload.
     */
    fun clickListen() {
        db_details_bar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(v: View?) {

            }

            override fun onRightClick(v: View?) {

            }

        })
        handleAdapter.setOnClickListener(object : TextListAdapter.TextOnClickListener {
            override fun onclick(position: Int) {
                // Only handlers with status "4" or "5" are clickable, and only when the screen was
                // opened from "read"; other clicks do nothing.
                if (from == "read" && (zfrhDBlist.get(position).status == "4" || zfrhDBlist.get(
                        position
                    ).status == "5")
                ) {
                    val mBundle = Bundle()
                    mBundle.putSerializable("obj", zfrhDBlist.get(position))
                    var intent = Intent(getContext(), OaDBLookActivity::class.java).putExtra(
                        "bundle",
                        mBundle
                    )
                    // Request code 104 is matched in onActivityResult to reload the item.
                    startActivityForResult(intent, 104)
                }
            }
        })
        // Hands the item's pkId and dbsxId to the handling screen and closes this one, so a return
        // does not come back to details that may be stale.
        db_handle_btn.setOnClickListener {
            val mBundle = Bundle()
            startActivity(
                Intent(
                    this,
                    QaDBLoadingActivity::class.java
                ).putExtra("pkid", dbobject.pkId).putExtra("dbsxId", dbobject.dbsxId)
            )
            finish()
        }
        db_details_handleAll_btn.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putSerializable("obj", dbdetailsobject)
            startActivity(
                Intent(
                    this,
                    DBPeopleALLActivity::class.java
                ).putExtra("from", from).putExtra("people", "handle")
                    .putExtra("is", IsH.toString())
                    .putExtra("bundle", mBundle)
            )
        }
        db_details_readAll_btn.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putSerializable("obj", dbdetailsobject)
            startActivity(
                Intent(
                    this,
                    DBPeopleALLActivity::class.java
                ).putExtra("from", from).putExtra("people", "read")
                    .putExtra("is", IsR.toString())
                    .putExtra("bundle", mBundle)
            )
        }
    }


    /**
     * Fetches the item by the given id and rebuilds all derived state. Lists and counters are
     * cleared first so that a reload does not append duplicates or double the counts. Any failure,
     * whether in the request or in the view updates, is shown as a toast and leaves the views as
     * they were.
     */
    fun getOADBDetails(pkid: String) {
        mglist.clear()
        zfrhlist.clear()
        zfrhDBlist.clear()
        zfrrlist.clear()
        IsH = 0
        IsR = 0
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getOADBDetails(pkid)
                dbdetailsobject = data
                // Only the first 3 handlers are listed when there are more; the rest is behind the "all" button
                for (i in 0 until dbdetailsobject.dbdbList.size) {
                    if (i < 3&& dbdetailsobject.dbdbList.size >3) {
                        zfrhlist.add( String3Data(
                            dbdetailsobject.dbdbList.get(i).clr,
                            if (dbdetailsobject.dbdbList.get(i).clrName.isNullOrEmpty()) "--" else dbdetailsobject.dbdbList.get(i).clrName,
                            dbdetailsobject.dbdbList.get(i).status
                        ))
                        zfrhDBlist.add(dbdetailsobject.dbdbList.get(i))
                        db_details_handleAll_btn.visibility = View.VISIBLE
                    } else if ( dbdetailsobject.dbdbList.size <=3 ) {
                        zfrhlist.add( String3Data(
                            dbdetailsobject.dbdbList.get(i).clr,
                            if (dbdetailsobject.dbdbList.get(i).clrName.isNullOrEmpty()) "--" else dbdetailsobject.dbdbList.get(i).clrName,
                            dbdetailsobject.dbdbList.get(i).status
                        ))
                        zfrhDBlist.add(dbdetailsobject.dbdbList.get(i))
                        db_details_handleAll_btn.visibility = View.GONE
                    }
                    if (dbdetailsobject.dbdbList.get(i).status == "4" || dbdetailsobject.dbdbList.get(i).status == "5") {
                        IsH++
                    }
                }
                // With no readers a single "--" row with status "0" is shown in place of an empty
                // grid, and the "all" button is hidden.
                if (dbdetailsobject.dbdyList.isNullOrEmpty() && dbdetailsobject.dbdyList.size <= 0) {
                    zfrrlist.add(String3Data("", "--", "0"))
                    db_details_readAll_btn.visibility = View.GONE
                } else {
                    // Only the first 16 readers are listed when there are more
                    for (i in 0 until dbdetailsobject.dbdyList.size) {
                        if (i < 16&& dbdetailsobject.dbdyList.size >16 ) {
                            zfrrlist.add( String3Data(
                                dbdetailsobject.dbdyList.get(i).clr,
                                if (dbdetailsobject.dbdyList.get(i).clrName.isNullOrEmpty()) "--" else dbdetailsobject.dbdyList.get(
                                    i
                                ).clrName,
                                dbdetailsobject.dbdyList.get(i).status
                            ))
                            db_details_readAll_btn.visibility = View.VISIBLE
                        } else if (dbdetailsobject.dbdyList.size <= 16 ) {
                            zfrrlist.add( String3Data(
                                dbdetailsobject.dbdyList.get(i).clr,
                                if (dbdetailsobject.dbdyList.get(i).clrName.isNullOrEmpty()) "--" else dbdetailsobject.dbdyList.get(
                                    i
                                ).clrName,
                                dbdetailsobject.dbdyList.get(i).status
                            ))
                            db_details_readAll_btn.visibility = View.GONE
                        }
                        if (dbdetailsobject.dbdyList.get(i).status == "1") {
                            IsR++
                        }
                    }
                }
                // Shown as "done/total"; for example, 2 handlers at status 4 or 5 out of 5 gives
                // "2" and "/5".
                db_details_bd_iscount.text = IsH.toString()
                db_details_bd_count.text = "/${dbdetailsobject.dbdbList.size}"
                db_details_read_iscount.text = IsR.toString()
                db_details_read_count.text = "/${dbdetailsobject.dbdyList.size}"
                val file = dbdetailsobject.fileUrls
                // fileUrls is a comma-separated list of paths. Each path gives a display name
                // taken after the last "/" and a type taken after the last ".". For example,
                // "x/y/report.pdf" gives "report.pdf" and "pdf". A path with no "/" uses the whole
                // text as its name, and one with no "." uses the whole path as its type.
                if (!file.isNullOrEmpty()) {

                    if (file.contains(",")) {
                        for (i in file.split(",")) {

                            // A malformed % sequence leaves the text undecoded.
                            val fileName_short = decodeOrRaw(
                                i.substring(
                                    i.lastIndexOf("/") + 1,
                                    i.length
                                )
                            )
                            val fileName_short2 = decodeOrRaw(
                                i.substring(i.lastIndexOf("/") + 1, i.length)
                            )
                            // The type is taken from the raw, undecoded path.
                            val fileName_short3 = i.substring(
                                i.lastIndexOf(".") + 1,
                                i.length
                            )
                            val fileName = decodeOrRaw(i)
                            mglist.add(
                                PersonalFileData(
                                    "",
                                    "",
                                    "223230545456",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    fileName_short,
                                    "",
                                    fileName_short2,
                                    fileName_short3,
                                    fileName,
                                    "0",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            )

                        }
                    } else {
                        // A single path with no comma gives exactly one file entry, built the same
                        // way as in the loop.
                        val fileName_short10 =
                            decodeOrRaw(file.substring(file.lastIndexOf("/") + 1, file.length))
                        val fileName_short20 = decodeOrRaw(file.substring(file.lastIndexOf("/") + 1, file.length))
                        val fileName_short30 = file.substring(file.lastIndexOf(".") + 1, file.length)
                        val fileName10 =decodeOrRaw(file)

                        mglist.add(
                            PersonalFileData(
                                "",
                                "",
                                "223230545456",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                fileName_short10,
                                "",
                                fileName_short20,
                                fileName_short30,
                                fileName10,
                                "0",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                        )
                    }
                }
                // The file adapter is refreshed here as well as in initControl, which runs shortly
                // after; both pass the same list and label.
                mfileadapter.setData(mglist, "督办文件")
                mfileadapter.notifyDataSetChanged()

                db_details_title.text = dbdetailsobject.sxmc
                // Only the values "1" and "2" are mapped; any other value leaves the type label
                // and icon unchanged.
                if (dbdetailsobject.sxlx == "1") {
                    db_details_class.text = "类型：一般事项"
                    db_details_title_icon.setBackgroundResource(R.drawable.oa_db_yb_cion)
                } else if (dbdetailsobject.sxlx == "2") {
                    db_details_title_icon.setBackgroundResource(R.drawable.oa_db_zy_cion)
                    db_details_class.text = "类型：重点事项"
                }
                // The label prefix means deadline; the value is shown as the server sends it.
                db_details_time.text = "截至时间：" + dbdetailsobject.jzsj
                db_details_content.text =
                    if (dbdetailsobject.sxnr.isNullOrEmpty()) "--" else dbdetailsobject.sxnr
                db_details_notes_content.text =
                    if (dbdetailsobject.remark.isNullOrEmpty()) "--" else dbdetailsobject.remark

                // Runs only after dbdetailsobject is assigned, because the "all" button listeners
                // serialize it.
                initControl()
                clickListen()
            } catch (e: Throwable) {
                toast(
                    this@OaDbDetailsActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    /**
     * The state request must succeed before the details are loaded with dbsxId; if it fails, only
     * the toast is shown and the details are not loaded.
     */
    fun getOADBDYState(pkid: String, dbsxId: String) {
        mglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = service.getOADBDYState(pkid)
                getOADBDetails(dbsxId)
            } catch (e: Throwable) {
                toast(
                    this@OaDbDetailsActivity,
                    OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data1: Intent?) {
        super.onActivityResult(requestCode, resultCode, data1)
        // Responds only to the handler detail screen started with request 104, and only when it
        // returns code 1004 with data; the item is then reloaded using the "pkid" extra in that
        // data.
        if (requestCode == 104 && resultCode == 1004) {
            if (data1 != null) {
                getOADBDetails(data1.getStringExtra("pkid").toString())
            }
        }
    }
}
