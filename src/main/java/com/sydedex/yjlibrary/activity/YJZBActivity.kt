/*
 * Shows a list of rows fetched from YJAddressApi and, when a row with a meeting name is tapped,
 * joins that row and opens CallActivity. The fetched rows go into listData, and the adapter and
 * the click handler both read that list by position. A tap runs three steps in order: AddNewHs
 * calls service.inter, getHsList runs only after inter returns code 0, and it then starts
 * CallActivity for the returned row whose userid matches userId. Each network step runs in its own
 * Main-dispatcher coroutine and shows a toast for non-zero codes or exceptions.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.swlibrary.openvcall.ui.CallActivity
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YJZBListAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.HSListRow
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJZBActivity: YJBaseActivity() {

    lateinit var userId: String
    /**
     * Appended to once per getTQInfo result and shared with the adapter, so a click position
     * indexes the same rows the list shows.
     */
    val listData = arrayListOf<HSListRow>()
    override fun getLayout() = R.layout.yj_act_yjzb_list

    val adapter by lazy {
        YJZBListAdapter(this)
    }

    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(YJAddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true).init()
        // The launched coroutine is dispatched to the main thread after initView returns, so
        // setView attaches the adapter before the rows arrive.
        getTQInfo()
        setView()
        findViewById<View>(R.id.yjzb_list_back).setOnClickListener {
            // finish runs only when YJClickUtils.isFastClick returns true, so that utility decides
            // which taps are let through.
            if (YJClickUtils.isFastClick()){
                finish()
            }
        }
    }

    fun setView(){
        val sharedPreferences = getSharedPreferences("user", MODE_PRIVATE)
        // Read here so the click handler and getHsList can compare against it later.
        userId = sharedPreferences.getString("userId", "").toString()
        adapter.setData(listData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_yjzb).layoutManager = manager
        findViewById<RecyclerView>(R.id.rcy_yjzb).adapter = adapter
        adapter.setOnClickListener(object : YJZBListAdapter.OnClickListener{
            override fun onclick(position: Int) {
                if (YJClickUtils.isFastClick()){
                    val title = listData[position].meetingName
                    // A row needs a non-empty meetingName before anything is sent, because that
                    // name is passed on as the call screen's title.
                    if (!title.isNullOrEmpty()){
                        if (listData[position].aid.toString().isNotEmpty()){
                            // The type argument is always "1" from this list screen.
                            AddNewHs(listData[position].aid.toString(),"1",
                                userId,title)
                        }else{
                            Toast.makeText(this@YJZBActivity,"进入失败", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(this@YJZBActivity,"进入失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    fun getTQInfo(){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.list()
                if (bean.code == 0){
                    // Rows are appended rather than replacing the list, and the adapter is then
                    // told the whole data set changed.
                    listData.addAll(bean.rows)
                    adapter.setData(listData)
                    adapter.notifyDataSetChanged()
                }else{
                    Toast.makeText(this@YJZBActivity,bean.msg,Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable){
                // exceptionHandler turns the throwable into the message shown in the toast.
                val eBean = YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(this@YJZBActivity,eBean,Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs the first step of joining; a zero code chains straight into getHsList with the same aid
     * and title.
     */
    fun AddNewHs(aid:String,type:String,userId:String,title:String){
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.inter(aid,type,userId)
                if (bean.code == 0){
                    getHsList(aid,title)
                }else{
                    Toast.makeText(this@YJZBActivity,bean.msg,Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable){
                val eBean = YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(this@YJZBActivity,eBean,Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getHsList(aid:String,title:String){
        val sharedPreferences = getSharedPreferences("user", MODE_PRIVATE)
        // Read before the coroutine starts so it can be passed to CallActivity as an extra.
        val userName = sharedPreferences.getString("userName", "").toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getHsList(aid)
                if (bean.code == 0){
                    // Open the call screen with the token issued for the current user
                    for (i in bean.rows.indices){
                        // userid is compared as a string with the stored userId; each matching row
                        // starts its own CallActivity, and no match starts nothing and shows no
                        // message.
                        if (bean.rows[i].userid.toString() == userId){
                            val intent = Intent(this@YJZBActivity, CallActivity::class.java)
                            // aid is passed as the channel extra, so the call screen uses the same
                            // aid that inter and getHsList were called with.
                            intent.putExtra("ecHANEL",aid)
                            intent.putExtra("xdL_encr_key_","")
                            intent.putExtra("tOK_edsx_Mode", "AES-128-XTS")
                            intent.putExtra("token", bean.rows[i].token)
                            intent.putExtra("userId", bean.rows[i].userid)
                            intent.putExtra("userName", userName)
                            intent.putExtra("title", title)
                            startActivity(intent)
                        }
                    }
                }else{
                    Toast.makeText(this@YJZBActivity,bean.msg,Toast.LENGTH_SHORT).show()
                }
            }catch (e: Throwable){
                val eBean = YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                Toast.makeText(this@YJZBActivity,eBean,Toast.LENGTH_SHORT).show()
            }
        }
    }

}
