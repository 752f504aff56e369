/*
 * Shows a list of meetings and opens a video call for the one the user taps. getTQInfo loads rows
 * into listData, which the adapter displays. A tap goes through AddNewHs, which on success calls
 * getHsList, which finds the current user's row and starts CallActivity with that row's token.
 * setView reads the user id from the qy_user preferences and getUserId_2 returns it during the tap
 * path, so setView must have run first. Each request runs in a main-dispatcher coroutine, and a
 * non-zero code or a thrown error ends in a toast.
 */
package com.sydedex.yananwgh

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.swlibrary.openvcall.ui.CallActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.yjlibrary.adapter.YJZBListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.HSListRow
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *   @type  会议列表
 */
class HSActivity : YJBaseActivity() {
    /**
     * Built on first access, so no Retrofit service is created until getTQInfo or a tap needs one.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    override fun getLayout(): Int {
        return R.layout.act_yjzb_list
    }

    /**
     * setView hands it listData, the same list getTQInfo fills later, so the adapter shows
     * whatever that list holds.
     */
    val adapter: YJZBListAdapter by lazy { YJZBListAdapter(this) }

    val listData = arrayListOf<HSListRow>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // getTQInfo only launches a coroutine that suspends on the request, so setView below runs
        // before the response is handled and rows are bound.
        getTQInfo()
        setView()
        findViewById<View>(R.id.yjzb_list_back).setOnClickListener {
            if (YJClickUtils.isFastClick()) {
                finish()
            }
        }
    }

    /**
     * Assigned only in setView, so reading it through getUserId_2 before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    fun getUserId_2(): String {
        return userId
    }

    fun setView() {
        val sharedPreferences = getSharedPreferences("qy_user", Context.MODE_PRIVATE)
        // The "" default and toString mean userId is never null, even when qydId was never saved.
        userId = sharedPreferences.getString("qydId", "").toString()
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_yjzb).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjzb).adapter = adapter
        adapter.setOnClickListener(object : YJZBListAdapter.OnClickListener {
            override fun onclick(position: Int) {
                if (YJClickUtils.isFastClick()) {
                    // A row is joined only if its aid prints as non-empty text and it has a
                    // meeting name, which later becomes the call screen's title; otherwise the tap
                    // ends in the failure toast.
                    if (listData[position].aid.toString().isNotEmpty() && !listData[position].meetingName.isNullOrEmpty()) {
                        AddNewHs(
                            listData[position].aid.toString(),
                            "1",
                            getUserId_2(),
                            listData[position].meetingName
                        )
                    } else {
                        Toast.makeText(this@HSActivity, "进入失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    //获取会议列表
    fun getTQInfo() {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                // list() suspends until the reply arrives, and runCatching sends both a network
                // error and any exception in this block to the onFailure toast.
                val bean = service.list()
                if (bean.code == 0) {
                    // Rows are appended, not replaced, so a second call would show the earlier
                    // rows followed by the new ones.
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                } else {
                    Toast.makeText(this@HSActivity, bean.msg, Toast.LENGTH_SHORT).show()
                }
            }.onFailure {
                Toast.makeText(
                    this@HSActivity,
                    YJRxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //判断是否已加入
    fun AddNewHs(aid: String, type: String, userId: String, title: String) {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                // Only code 0 moves on to fetching tokens; any other code stops here and shows the
                // server's message.
                val bean = service.inter(aid, type, userId)
                if (bean.code == 0) {
                    getHsList(aid, title)
                } else {
                    Toast.makeText(
                        this@HSActivity,
                        bean.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.onFailure {
                Toast.makeText(
                    this@HSActivity,
                    YJRxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //获取token等信息
    fun getHsList(aid: String, title: String) {
        val sharedPreferences = getSharedPreferences("qy_user", Context.MODE_PRIVATE)
        val userName = sharedPreferences.getString("userName", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val bean = service.getHsList(aid)
                if (bean.code == 0) {
                    // Each row's userid is compared with the current id as text. For example, with
                    // rows 12 and 34 and userId "34", one CallActivity starts with the second
                    // row's token. With no match nothing starts and no message appears, and
                    // several matches start several screens.
                    for (i in 0 until bean.rows.size) {
                        if (bean.rows[i].userid.toString() == getUserId_2()) {
                            val intent =
                                Intent(this@HSActivity, CallActivity::class.java).apply {
                                    putExtra("ecHANEL", aid)
                                    putExtra("xdL_encr_key_", "")
                                    putExtra("tOK_edsx_Mode", "AES-128-XTS")
                                    putExtra("token", bean.rows[i].token)
                                    putExtra("userId", bean.rows[i].userid)
                                    putExtra("userName", userName)
                                    putExtra("title", title)
                                }
                            startActivity(intent)
                        }
                    }

                } else {
                    Toast.makeText(
                        this@HSActivity,
                        bean.msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.onFailure {
                Toast.makeText(
                    this@HSActivity,
                    YJRxExceptionUtil.exceptionHandler(it.fillInStackTrace()),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
