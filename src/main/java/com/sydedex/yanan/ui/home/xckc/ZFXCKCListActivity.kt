package com.sydedex.yanan.ui.home.xckc

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFXCKCListAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.XCKCDetailsBean
import com.sydedex.yanan.bean.XCKCRow
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.ZFClickUtils
import com.sydedex.yanan.utils.ZFDefindedDialog
import com.sydedex.yanan.utils.ZFOpenFileUtils
import com.sydedex.yanan.utils.toast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.why.project.poilib.PoiUtils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.zf_act_xckc_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFXCKCListActivity : ZFBaseActivity() {
    val service: ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(
        ZFAddressApi::class.java
    ) }
    lateinit var userId: String
    val adapter: ZFXCKCListAdapter by lazy { ZFXCKCListAdapter(this) }
    /**
     * The adapter is given this same list, so changes here appear after notifyDataSetChanged.
     */
    val data = arrayListOf<XCKCRow>()
    override fun getLayout(): Int {
        return R.layout.zf_act_xckc_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If no user name is saved, this is an empty string and is still sent with list requests.
        userId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userName", "").toString()
        setRcy()
         setClickListener()
    }

    fun setRcy() {
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        adapter.setData(data)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        rcy_xckc_list.layoutManager = manager
        rcy_xckc_list.adapter = adapter
    }
    fun getListData(wrymc:String){
        // The list is emptied before the request and is refilled only when the response code is 0.
        data.clear()
        adapter.notifyDataSetChanged()
        val token=getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.xckcLista("$userId","$wrymc",token)
                // A code of 0 is treated as success, and any other code shows the server message.
                if (bean.code==0){
                    data.addAll(bean.rows)
                    adapter.setData(data)
                    adapter.notifyDataSetChanged()
                }else{
                    toast(this@ZFXCKCListActivity,bean.msg)
                }
                xckc_list_refreshLayout.finishRefresh()
            }catch (e: Throwable){
                xckc_list_refreshLayout.finishRefresh()
                toast(this@ZFXCKCListActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    fun setClickListener(){
        xckc_list_refreshLayout.autoRefresh()
        //刷新
        xckc_list_refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                data.clear()
                // A pull-to-refresh always loads the unfiltered list and ignores the search box.
                getListData("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // There is no paging, so the load-more indicator just closes after 2000 ms.
                xckc_list_refreshLayout.finishLoadMore(2000)
            }
        })
        xckc_xz.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                var sharedPreferences: SharedPreferences = getSharedPreferences("jcr",
                    Context.MODE_PRIVATE)
                // Any leftover entry in the "jcr" preferences counts as an unfinished draft, and
                // the user is asked whether to resume it.
                if (sharedPreferences.all.isNotEmpty()){
                    showDialog()
                }else{
                    val intent = Intent()
                    intent.setClass(this@ZFXCKCListActivity, ZFXCKCActivity()::class.java)
                    intent.putExtra("ym","xckc")
                    startActivity(intent)
                }
            }

        })
        adapter.setOnDeleteClickListener(object: ZFXCKCListAdapter.OnDeleteClickLister{
            override fun onDeleteClick(position: Int) {
                remove(position,data[position].bh)
            }

        })
        adapter.setOnClickListener(object :ZFXCKCListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                val intent = Intent()
                intent.setClass(this@ZFXCKCListActivity, ZFXCKCDetailsActivity()::class.java)
                intent.putExtra("bh",data[position].bh)
                startActivity(intent)
            }

        })
        adapter.setOnDYClickListener(object :ZFXCKCListAdapter.OnDYClickListener{
            override fun onDYClick(position: Int) {
                getData(data[position].bh)
            }
        })
        xckc_list_back.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        xckc_cx.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The search runs only when this check returns true.
                if (ZFClickUtils.isFastClick()){
                    // An empty box shows a prompt instead of searching. Clearing the filter is
                    // done by pull-to-refresh.
                    if(!TextUtils.isEmpty(xckc_edt.text)){
                        getListData(xckc_edt.text.toString())
                    }else{
                        toast(this@ZFXCKCListActivity,"请输入搜索内容")
                    }
                }
            }
        })
    }

    fun getData(bh:String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The full record is fetched before printing because the list row does not carry
                // every template field.
                val bean = service.getXCKCDetails(bh)
                clickDY(bean)
            }catch (e: Throwable){
                toast(this@ZFXCKCListActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }
    fun clickDY(bean: XCKCDetailsBean) {
        val sdf = SimpleDateFormat("yyyy年MM月dd日-HH:mm:ss")
        val curDate = Date(System.currentTimeMillis())
        val inputStream = assets.open("请假单模板2.doc")
        // Each export goes into a new folder named by the current second, so earlier files are not
        // overwritten. The !! throws when external storage is unavailable.
        val fileName = "${this.getExternalFilesDir(sdf.format(curDate))!!.path}${File.separator}现场勘查.doc"
        val map: MutableMap<String, Any> = HashMap()
        // The entry is written when at least one of the two times is present, so the missing side
        // prints as "null".
        if (bean.kckssj != null || bean.kcjssj != null) {
            map["\$sj\$"] = "" + bean.kckssj + "——" + bean.kcjssj
        }
        if (bean.dz != null) {
            map["\$dd\$"] = "" + bean.dz
        }
        if (bean.zfrxm != null) {
            map["\$jcr\$"] = "" + bean.zfrxm
        }
        if (bean.zfzh != null) {
            map["\$zfzh\$"] = "" + bean.zfzh
        }
        if (bean.gzdw != null) {
            map["\$gzdw\$"] = "" + bean.gzdw
        }
        if (bean.jlr != null) {
            map["\$jlr\$"] = "" + bean.jlr
        }
        if (bean.zfzh1 != null) {
            map["\$zfzhjlr\$"] = "" + bean.zfzh1
        }
        if (bean.jcr != null) {
            map["\$bjcrxm\$"] = "" + bean.jcr
        }
        if (bean.fddbr != null) {
            map["\$fzrxm\$"] = "" + bean.fddbr
        }
        if (bean.xcfzr != null) {
            map["\$xcfzrxm\$"] = "" + bean.xcfzr
        }
        if (bean.sfz != null) {
            map["\$sfz\$"] = "" + bean.sfz
        }
        // This replaces the $gzdw$ value set earlier whenever either field is non-null. For
        // example, gzdw "A" with fddbrzw null gives "A——null", because Kotlin string concatenation
        // renders null as "null".
        if (bean.gzdw != null || bean.fddbrzw != null) {
            map["\$gzdw\$"] = "" + bean.gzdw + "——" + bean.fddbrzw
        }
        if (bean.dwdz != null) {
            map["\$dz\$"] = "" + bean.dwdz
        }
        if (bean.xcfzrlxdh != null) {
            map["\$dh\$"] = "" + bean.xcfzrlxdh
        }
        if (bean.qtcjrxx != null) {
            map["\$qtcjr\$"] = "" + bean.qtcjrxx
        }
        if (bean.xcqk != null) {
            map["\$xcqk\$"] = "" + bean.xcqk
        }
        if (bean.zgyq != null) {
            map["\$dhzgyq"] = "" + bean.zgyq
        }
        // Placeholders in the asset template are replaced by the map values, and keys left out of
        // the map stay as template text.
        PoiUtils.writeToDoc(inputStream, fileName, map)
        try {
            // An exception here is reported as no app being able to open the file.
            ZFOpenFileUtils.openFile(this, File(fileName))
        } catch (e: Exception) {
            toast(this@ZFXCKCListActivity,"无可打开方式")
        }
    }

    fun remove(position:Int,bh:String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.removeXCKC(bh)
                if (bean.code==0){
                    // The position captured at click time is used, so this assumes the list has
                    // not been reloaded while the delete request was running.
                    data.removeAt(position)
                    adapter.notifyDataSetChanged()
                    rcy_xckc_list.closeMenu()
                }else {
                    toast(this@ZFXCKCListActivity, bean.msg)
                }
            }catch (e: Throwable){
                toast(this@ZFXCKCListActivity, ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace()))
            }
        }
    }

    fun showDialog() {
        val mDialog = ZFDefindedDialog.Builder(this, "提示",  "是否编辑未编辑完成的信息", "是",  "否",0,object :ZFDefindedDialog.OnDedindedClickedListener{
            override fun onPositiveButtonClieked(dialog: ZFDefindedDialog?, which: Int) {
                goActivity(this@ZFXCKCListActivity, ZFXckcBLActivity()::class.java)
            }

            override fun onNegativeButtonClieked(dialog: ZFDefindedDialog?) {
                // Declining discards the draft before a fresh entry screen opens, so the prompt is
                // not shown next time.
                getSharedPreferences("jcr", Context.MODE_PRIVATE).edit().clear().apply()
                val intent = Intent()
                intent.setClass(this@ZFXCKCListActivity, ZFXCKCActivity()::class.java)
                intent.putExtra("ym","xckc")
                startActivity(intent)
            }
        })
        mDialog.create().show()
    }
}
