/*
 * Shows one task's details, fetched by its id, and lets the user accept it. initView reads the
 * task id from the launching Intent. getData then fetches the record on the main dispatcher, fills
 * the views and stores rwId, sswg and wgId for the later steps. Tapping the action button opens
 * the describe screen directly, unless the record's on-site check flag was set; in that case it
 * shows a picker dialog whose button calls jsTask. jsTask posts the task id to the receive
 * endpoint and, on a zero code, opens the check form with the stored values.
 */
package com.sydedex.yananwgh.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.RWIDBean
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZXTaskDetailsActivity : BaseActivity() {

    /**
     * Holds the taskId extra read in initView; getData passes it to getWGYRw to load the record.
     */
    var task: String = "0"
    val service by lazy { RetrofitUtils.getInstance().getApiServier(
        AddressApi::class.java) }
    /**
     * rwId, sswg and wgId stay empty strings until getData's request returns. The click handlers
     * and jsTask then copy them into the Intents they start.
     */
    var rwId: String = ""
    var sswg: String=""
    var wgId: String=""
    lateinit var exitCustomOptions: OptionsPickerView<Any>
    lateinit var pvCustomOptions: OptionsPickerView<Any>
    lateinit var userType: String
    val cardItem = java.util.ArrayList<String>()

    override fun getLayout(): Int {
        return R.layout.act_wgy_zx_task_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        task = intent.getStringExtra("taskId").toString()
        findViewById<TextView>(R.id.choose_cl).text = "接收任务"
        getData()
        showDialog()
        clickListen()
    }

    fun getData() {

        // The coroutine runs on the main dispatcher, so the suspend call and the view updates
        // share one block. Any failure, whether network or parsing, lands in the catch and is
        // shown as a toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean = service.getWGYRw(task)

                rwId = bean.rwId.toString()
                if(bean.rwly=="2"){
                    findViewById<TextView>(R.id.task_zxrw).text="专项任务"
                }

                if(bean.sfzd == 1){
                    findViewById<TextView>(R.id.wgy_iszd).text="重点"
                } else{
                    findViewById<TextView>(R.id.wgy_iszd).text="非重点"
                }


                wgId= bean.wgId
                sswg= bean.wgmc
                findViewById<TextView>(R.id.tsdxz_name).text=sswg
                findViewById<TextView>(R.id.tsdz_wgy).text=bean.wgryMc
                findViewById<TextView>(R.id.wgy_sysj).text = bean.createTime

                // rwzt values 0 to 4 each pick one status label. Any other value leaves bl_zt with
                // whatever text the layout gave it.
                if (bean.rwzt==0) {
                    findViewById<TextView>(R.id.bl_zt).text = "待下发"
                } else if (bean.rwzt==1) {
                    findViewById<TextView>(R.id.bl_zt).text = "已下发"
                } else if (bean.rwzt==2) {
                    findViewById<TextView>(R.id.bl_zt).text = "已接收"
                } else if (bean.rwzt==3) {
                    findViewById<TextView>(R.id.bl_zt).text = "已处理"
                } else if (bean.rwzt==4) {
                    findViewById<TextView>(R.id.bl_zt).text = "已办结"
                }
                findViewById<TextView>(R.id.wgr_blsx).text = bean.blsx
                findViewById<TextView>(R.id.tssjq_contenta).text = bean.rwxfsj

                findViewById<TextView>(R.id.wgy_ms_contenta).text = bean.rwms


                findViewById<TextView>(R.id.wgy_bz_contenta).text = bean.remark
                // The label written here is what the choose_cl click handler later compares, so
                // the branch taken there depends on isXcjc being "1".
                if (bean.isXcjc == "1") {
                    findViewById<TextView>(R.id.sfxcjcz).text = "是"
                } else {
                    findViewById<TextView>(R.id.sfxcjcz).text = "否"
                }
            } catch (e: Throwable) {
                val errorMsg: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@WGZXTaskDetailsActivity.toast(errorMsg)
            }
        }

    }

    fun clickListen(){
        findViewById<View>(R.id.task_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        // The title appears once the view is scrolled past 80 pixels: scrollY 81 shows it, while
        // 80 hides it.
        findViewById<NestedScrollView>(R.id.nest_scl).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            // 处理滚动事件
            if (scrollY>80){
                findViewById<TextView>(R.id.txt_dbxq_title).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.txt_dbxq_title).visibility= View.GONE
            }

        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()){
                // Checks the displayed text rather than a stored flag, so the branch follows
                // whatever getData last wrote into sfxcjcz.
                if(findViewById<TextView>(R.id.sfxcjcz).text.toString()=="是"){
                    exitCustomOptions.show()
                }else{
                    val intent = Intent(this@WGZXTaskDetailsActivity, AddWGYTaskDescribeActivity::class.java)
                    intent.putExtra("rwId", rwId)
                    startActivity(intent)
                }

            }
        }

    }

    fun showDialog() {


        // The picker gets a single empty entry. The real action sits on the custom layout's
        // button, not on picking an option.
        exitList.add("")

        // The selection listener has an empty body, so choosing an option has no effect.
        exitCustomOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
        })

            .setLayoutRes(R.layout.item_exit) { v: View ->

                val tvExit =
                    v.findViewById<TextView>(R.id.iv_cancel)

                // jsTask only launches a coroutine and returns, so the dialog is dismissed without
                // waiting for the server's response.
                tvExit.setOnClickListener {

                    jsTask()

                    exitCustomOptions.dismiss()
                }

            }

            .isDialog(true)
            .setOutSideCancelable(true)
            .build<Any>()
        exitCustomOptions.setPicker(exitList)

    }

    val exitList = ArrayList<String>()

    fun jsTask() {

        CoroutineScope(Dispatchers.Main).launch {
            try {
                var requestBody = RWIDBean(rwId)
               val bean  = service.wgyReceive(requestBody)
                // Only code 0 moves on to the check form. Any other code toasts the server's msg
                // and leaves the user on this screen.
                if(bean.code==0){
                    // 将需要传递的参数放置在 Intent 中
                    val intent = Intent(this@WGZXTaskDetailsActivity, AddXCCheckActivity::class.java)
                    intent.putExtra("code", "专项")
                    intent.putExtra("rwId", rwId)
                    intent.putExtra("sswg", sswg)
                    // jcdx, lon, lat and tsDz are passed as empty strings; only rwId, sswg and
                    // wgId carry values taken from getData.
                    intent.putExtra("jcdx", "")
                    intent.putExtra("lon", "")
                    intent.putExtra("lat", "")
                    intent.putExtra("tsDz", "")
                    intent.putExtra("wgId", wgId)
                    startActivity(intent)

                }else{
                    this@WGZXTaskDetailsActivity.toast(bean.msg)
                }

            } catch (e: Throwable) {
                val errorMsg: String = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                this@WGZXTaskDetailsActivity.toast(errorMsg)
            }
        }

    }
}
