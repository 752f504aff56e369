/*
 * Shows who has handled or read an item, using a serialized OaDbDetails taken from the launching
 * intent. initData copies the handler entries into a text list plus a parallel object list, and
 * the reader entries into a second text list. It then passes both to the adapters that initControl
 * attaches to the two RecyclerViews. The "people" extra decides which list is visible and which
 * size the header count shows. Tapping a handler opens a detail screen only under the conditions
 * checked in clickListen.
 */
package com.sydedex.oalibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.adapter.TextListAdapter
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.OADBdbObject
import com.sydedex.oalibrary.bean.OaDbDetails
import com.sydedex.oalibrary.bean.String3Data
import kotlinx.android.synthetic.main.act_dbpeople_all.*

class DBPeopleALLActivity:AppActivity() {
    private val handleAdapter: TextListAdapter by lazy{ TextListAdapter(this,"detailsH") }
    private val readAdapter: TextListAdapter by lazy{ TextListAdapter(this,"detailsR") }
    var pkid = ""
    var dbsxId = ""
    var zfrhlist = ArrayList<String3Data>()//办理人列表
    // Kept index-aligned with zfrhlist, so a clicked adapter position maps directly to the
    // matching OADBdbObject.
    var zfrhDBlist = ArrayList<OADBdbObject>()//办理人对象列表
    var from=""
    var people=""
    var iscount=""
    lateinit var dbdetailsobject:OaDbDetails
    var zfrrlist = ArrayList<String3Data>()//阅读人列表
    override fun getLayoutId(): Int {
        return R.layout.act_dbpeople_all
    }

    override fun initView() {
        initControl()
        clickListen()
    }

    override fun initData() {
        // getStringExtra returns null for a missing extra, and toString() turns that into the text
        // "null". So a missing "from" never equals "read".
        from = intent.getStringExtra("from").toString()
        people = intent.getStringExtra("people").toString()
        iscount = intent.getStringExtra("is").toString()
        val bundle = intent.getBundleExtra("bundle")
         // Throws if the intent has no "bundle" extra, or if its "obj" entry is not an
         // OaDbDetails.
         dbdetailsobject = bundle!!.getSerializable("obj") as OaDbDetails
        // Any value other than "handle", including a missing extra, shows the reader list instead.
        // The header pairs the "is" extra with the list size: for example, "3" with five handlers
        // shows "3" and "/5".
        if (people == "handle") {
            act_db_people_all_title.setTitle("办理情况")
            act_db_people_all_iscount.text=iscount
            act_db_people_all_count.text = "/"+dbdetailsobject.dbdbList.size.toString()
            act_db_people_all_text.text = "办理情况"
            act_db_people_handle_list.visibility=View.VISIBLE
            act_db_people_read_list.visibility=View.GONE
        } else {
            act_db_people_handle_list.visibility=View.GONE
            act_db_people_read_list.visibility=View.VISIBLE
            act_db_people_all_title.setTitle("阅读情况")
            act_db_people_all_text.text = "阅读情况"
            act_db_people_all_iscount.text=iscount
            act_db_people_all_count.text = "/"+dbdetailsobject.dbdyList.size.toString()
        }
        //办理人
        for(i in dbdetailsobject.dbdbList){
            zfrhlist.add(String3Data(i.clr,i.clrName,i.status))
            zfrhDBlist.add(i)
        }
        handleAdapter.setData(zfrhlist)
        handleAdapter.notifyDataSetChanged()
        //阅读人
        for(i in dbdetailsobject.dbdyList){
            zfrrlist.add(String3Data(i.clr,i.clrName,i.status))
        }
        readAdapter.setData(zfrrlist)
        readAdapter.notifyDataSetChanged()
    }

    /**
     * 控件初始化
     */
    fun initControl() {
        // The adapters are attached with the current lists, which may still be empty. initData
        // later fills these same list objects and calls setData again.
        act_db_people_handle_list.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        act_db_people_handle_list.adapter = handleAdapter
        handleAdapter.setData(zfrhlist)
        handleAdapter.notifyDataSetChanged()
        act_db_people_read_list.layoutManager =
            GridLayoutManager(this, 4)
        act_db_people_read_list.adapter = readAdapter
        readAdapter.setData(zfrrlist)
        readAdapter.notifyDataSetChanged()
    }
    /**
     * 点击事件监听
     */
    fun clickListen(){
        act_db_people_all_title.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                onBackPressed()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }
        })
        handleAdapter.setOnClickListener(object : TextListAdapter.TextOnClickListener{
            override fun onclick(position: Int) {
                // A tap does something only when the screen was opened with from "read" and the
                // tapped handler's status is "4" or "5". All other taps are ignored.
                if ((from == "read") && ((zfrhDBlist[position].status=="4"|| zfrhDBlist[position].status=="5"))) {
                    val bundle = Bundle()
                    bundle.putSerializable("obj", zfrhDBlist[position])
                    //打开查看界面
                    startActivity(
                        Intent(context, OaDBLookActivity::class.java)
                            .putExtra("bundle",bundle)
                    )
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // detail screen skips it.
                    finish()
                }
            }

        })
    }

}
