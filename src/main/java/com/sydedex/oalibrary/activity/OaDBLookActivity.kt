/*
 * Shows one supervision record passed in through the launching intent: a handled or unhandled
 * status badge, the handler's name, update time and content, and a vertical list of its
 * attachments. initControl attaches fileadapter to the RecyclerView with the shared mglist.
 * initData later fills that same list from the record's comma-separated attachment addresses and
 * refreshes the adapter. clickListen makes the title bar's left button go back, and getOADBDYState
 * sends a status request through the lazily built service and reports failures as a toast.
 */
package com.sydedex.oalibrary.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.DBFileAdapter
import com.sydedex.oalibrary.adapter.NavigationAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbObject
import com.sydedex.oalibrary.bean.PersonalFileData
import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil
import com.sydedex.oalibrary.utils.widget.toast
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OaDBLookActivity : AppActivity() {
    /**
     * Set in initData from the bundle's "obj" entry; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dbobjectobj:OADBdbObject

    val service by lazy {//此处是api
        OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
    val fileadapter by lazy {//附件名称
        DBFileAdapter(this,"select")
    }
    private val titleBarAdapter: NavigationAdapter by lazy {
        NavigationAdapter(this)
    }
    /**
     * Backing list shared with fileadapter: initControl hands it over empty, and initData appends
     * one PersonalFileData per attachment, which the adapter shows after notifyDataSetChanged.
     */
    var mglist = ArrayList<PersonalFileData>()

    override fun getLayoutId(): Int {
        return R.layout.activity_oa_db_look
    }

    var userid = ""
    var fileType = ""
    var sxlx=""


    override fun initView() {
        initControl()
        clickListen()
    }

    override fun initData() {

        val bundle = intent.getBundleExtra("bundle")
        // Expects the intent to carry a Bundle under "bundle" holding an OADBdbObject under "obj";
        // a missing bundle throws NullPointerException, and any other type fails the cast.
        dbobjectobj = bundle!!.getSerializable("obj") as OADBdbObject

        Log.e("TAG", "initData: "+dbobjectobj)
        findViewById<ShapeImageView>(R.id.db_look_people_icon)
            .setBackgroundResource(com.sydedex.oalibrary.R.mipmap.me_press)

        // Status codes "4" and "5" both count as handled and get green text with the state_is
        // icon; any other value, including null, shows the unhandled label in the default colour.
        if(dbobjectobj.status=="4"||dbobjectobj.status=="5"){
            findViewById<ShapeTextView>(R.id.db_look_people_state)
                .setText("  已处理   ")

            findViewById<ShapeTextView>(R.id.db_look_people_state).getTextColorBuilder().setTextColor(
                Color.parseColor("#40B42A")
            ).intoTextColor()
            val drawable = resources.getDrawable(R.drawable.state_is)
            // setCompoundDrawables draws with the bounds already set on the drawable, so they are
            // set to its minimum size first or the icon would not appear.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<ShapeTextView>(R.id.db_look_people_state).setCompoundDrawables(drawable, null, null, null)

        }else{
            findViewById<ShapeTextView>(R.id.db_look_people_state)
                .setText("  未处理   ")
        }

        // Null or empty fields show "--" instead; the time and content below follow the same rule.
        findViewById<ShapeTextView>(R.id.db_look_people).setText(
            if ((!dbobjectobj.clrName.isNullOrEmpty())) {
                dbobjectobj.clrName
            } else {
                "--"
            }
        )

        findViewById<ShapeTextView>(R.id.db_look_people_time).setText(
            if ((!dbobjectobj.updateTime.isNullOrEmpty())) {
                dbobjectobj.updateTime
            } else {
                "--"
            }
        )

        findViewById<ShapeTextView>(R.id.db_look_content).setText(
            if ((!dbobjectobj.lscs.isNullOrEmpty())) {
                dbobjectobj.lscs
            } else {
                "--"
            }
        )


        var fileurl=""
        if(dbobjectobj.lswjUrls!=null){
            fileurl= dbobjectobj.lswjUrls!!
        }else{
            fileurl=""
        }
        // A null address, an empty string or the literal text "null" all mean there are no
        // attachments, so the list stays empty.
        if(fileurl==null||fileurl.equals("")||fileurl.equals("null")){

        }else{
            if(fileurl.length>0||fileurl.contains(",")){
                // 附件地址以英文逗号分隔
                val apps: Array<String> = fileurl.split(",").toTypedArray()

                for (value in apps) {
                    var fileNamefirst: String =
                        value.substring(value.lastIndexOf("/") + 1, value.length)//假如：fileurl= https:www.baidu.com/scholl/class
                    // URLDecoder also turns "+" into a space. A malformed "%" sequence leaves
                    // the text undecoded.
                    var fileName=decodeOrRaw(fileNamefirst)//解码

                    var fileRealNamefirst: String =
                        value.substring(value.lastIndexOf("/") + 1, value.length)
                    var fileRealName=decodeOrRaw(fileRealNamefirst)

                    // The extension is taken from the undecoded value, after its last "."; for the
                    // example above it is "pdf", and a value with no "." yields the whole value.
                    var fileExt: String = value.substring(value.lastIndexOf(".") + 1, value.length)

                    var fileUrl=decodeOrRaw(value)

                    // Only the name, real name, extension and decoded address vary per attachment;
                    // every other argument is the same literal for all entries.
                    mglist.add(PersonalFileData("","",
                        "223230545456",
                        "", "",
                        ""
                        , "","","",
                        "",  fileName+"",
                        "", fileRealName+"",
                        fileExt,
                        fileUrl+"",
                        "0","" ,"",
                        "","","",
                        "","","",
                        "",""))
                }

                // Passes the same mglist again with the "督办文件" label, and notifyDataSetChanged
                // makes the RecyclerView rebind all rows.
                fileadapter.setData(mglist,"督办文件")
                fileadapter.notifyDataSetChanged()
            }else {

                //单个附件地址
                var fileNamefirst: String =
                    fileurl.substring(fileurl.lastIndexOf("/") + 1, fileurl.length)//假如：fileurl= https:www.baidu.com/scholl/class
                var fileName=decodeOrRaw(fileNamefirst)//解码

                var fileRealNamefirst: String =
                    fileurl.substring(fileurl.lastIndexOf("/") + 1, fileurl.length)
                var fileRealName=decodeOrRaw(fileRealNamefirst)

                var fileExt: String = fileurl.substring(fileurl.lastIndexOf(".") + 1, fileurl.length)

                var fileUrl=decodeOrRaw(fileurl)


                mglist.add(PersonalFileData("","",
                    "223230545456",
                    "", "",
                    ""
                    , "","","",
                    "",  fileName+"",
                    "", fileRealName+"",
                    fileExt,
                    fileUrl+"",
                    "0","" ,"",
                    "","","",
                    "","","",
                    "",""))

                fileadapter.setData(mglist,"督办文件")
                fileadapter.notifyDataSetChanged()
            }


        }

    }

    fun initControl(){

        // A vertical LinearLayoutManager stacks the attachments one per row; the adapter is
        // attached here while mglist may still be empty.
        val m= LinearLayoutManager(this)
        m.orientation=LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.db_look_filelist_rcy).layoutManager=m
        findViewById<RecyclerView>(R.id.db_look_filelist_rcy).adapter=fileadapter
        fileadapter.setData(mglist,"督办文件")
    }

    fun clickListen(){
        // Only the left button acts, calling onBackPressed; the title click, the right click and
        // attachment row clicks have empty handlers.
        findViewById<TitleBar>(R.id.db_look_bar).setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {


            }

            override fun onRightClick(view: View?) {

            }
        })


        fileadapter.setOnClickListener(object :
            DBFileAdapter.OnClickListener {
            override fun onclick(position: Int) {

            }
        })


    }

    /**
     * 更新督办状态
     */
    fun getOADBDYState(pkid:String){
        mglist.clear()
        CoroutineScope(Dispatchers.Main).launch {
            // Any Throwable from the request is turned into text by
            // OaRxExceptionUtil.exceptionHandler and shown as a toast on the main dispatcher.
            try {
                service.getOADBDYState(pkid)
            }catch (e:Throwable){
                toast(this@OaDBLookActivity, OaRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
}

/** URL-decodes an attachment's name or address; a malformed % sequence leaves the text as it is. */
internal fun decodeOrRaw(text: String): String =
    try { URLDecoder.decode(text, "UTF-8") } catch (e: IllegalArgumentException) { text }
