/*
 * Two-pane browser: a category list beside a paged item list that follows the selected category.
 * initData loads the categories and a first item list. Tapping a category highlights it and
 * reloads the items with that category's LB value. The "where" extra switches item taps between
 * returning the picked item to the caller and opening its detail screen, and it switches the back
 * button between onBackPressed and finish. All requests run on Dispatchers.Main and report a
 * nonzero code or any thrown error as a toast.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.WXPClassAdapter
import com.sydedex.yjlibrary.adapter.YJWXPKListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.WXPClassRow
import com.sydedex.yjlibrary.bean.WXPKRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//危险品知识
class YJWXPClassActivity : YJBaseActivity() {
    var isRefresh = false
    var isLoadMore = false
    var mposition = 0
    /**
     * Set once in initView from the "where" extra; a missing extra becomes the string "null"
     * through toString, so the field is always initialized and simply fails the "xz" checks.
     */
    lateinit var where:String
    val adapter by lazy { WXPClassAdapter(this@YJWXPClassActivity) }
    val madapter by lazy { YJWXPKListAdapter(this@YJWXPClassActivity) }
    val service by lazy { YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)}
    val dataList = arrayListOf<WXPClassRow>()
    val mdataList = arrayListOf<WXPKRow>()
    var page = 1
    /**
     * Counter that tags each item-list request so that only the newest response is shown.
     */
    private var listRequest = 0

    override fun getLayout() = R.layout.activity_yjwxpclass

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        where = intent.getStringExtra("where").toString()
        setView()
    }

    override fun initData() {
        getDataWXPClassList()
        // Passes an empty class id, so the first item list is requested before any category is
        // chosen.
        getDataWXPList("")
    }

    fun setView() {
        findViewById<View>(R.id.wxp_class_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                if (where == "xz") {
                    onBackPressed()
                } else {
                    finish()
                }
            }
        }
        findViewById<TextView>(R.id.wxp_class_search).setOnClickListener {
            val intent = Intent(this@YJWXPClassActivity, YJWXPKActivity().javaClass)
            intent.putExtra("where", "main")
            startActivity(intent)
        }
        val manager = LinearLayoutManager(this@YJWXPClassActivity)
        manager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wxp_class).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_wxp_class).adapter = adapter
        // The listener receives the tapped index; it both moves the highlight and starts a fresh
        // item request for dataList[index].LB.
        adapter.setOnClickListener {
            adapter.setPosition(it)
            adapter.notifyDataSetChanged()
            mposition = it
            getDataWXPList(dataList[it].LB)
        }

        val manager1 = LinearLayoutManager(this@YJWXPClassActivity)
        manager1.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_wxp_list).layoutManager = manager1
        findViewById<RecyclerView>(R.id.rcy_wxp_list).adapter = madapter
        madapter.setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                // In "xz" mode the screen acts as a picker: it returns the item's zwmc as "name"
                // and casno as "id" with result code 2, then closes.
                if (where=="xz"){
                    val intent = Intent()
                    intent.putExtra("name", mdataList[it].zwmc)
                    intent.putExtra("id", mdataList[it].casno)
                    setResult(2, intent)
                    finish()
                }else{
                    val bundle = Bundle()
                    bundle.putSerializable("data", mdataList[it])
                    val intent = Intent(this@YJWXPClassActivity, WXPKDetails().javaClass)
                    intent.putExtra("bundle",bundle)
                    startActivity(intent)
                }
            }
        }
    }

    fun getDataWXPClassList() {
        // Cleared before the request, so if the request fails, dataList stays empty.
        dataList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.whpckLb()
                if (bean.code == 0) {
                    dataList.addAll(bean.data)
                    adapter.setData(dataList)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJWXPClassActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(this@YJWXPClassActivity, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getDataWXPList(classid: String) {
        mdataList.clear()
        // Example: tapping category A sets request 1, then B sets request 2; when A's reply comes
        // back, 1 != 2, so it is dropped and B's rows stay.
        val request = ++listRequest
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // page is 1 and nothing shown changes it, so this always loads the first 20 rows.
                val bean = service.whpck(classid,page.toString(),"20","","1")
                if (request != listRequest) return@launch
                if (bean.code == 0) {
                    mdataList.addAll(bean.rows)
                    madapter.setData(mdataList)
                    madapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@YJWXPClassActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Throwable) {
                Toast.makeText(this@YJWXPClassActivity, YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
