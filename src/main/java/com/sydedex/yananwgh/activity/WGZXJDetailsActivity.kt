/*
 * Shows one inspection record passed in through the launching Intent and lets a level "2" user
 * accept it and reply to it. initView reads the XJRow into mData, then clickListen sets visibility
 * and handlers from the stored "wgryjb" value, and setView fills the text views and the horizontal
 * picture list. Tapping the reply view calls getData, which posts rwjs; on code 0 it builds the
 * dialog with showDialog and shows it. Confirming non-empty text there calls wthf, which posts
 * update, sets a refresh flag and opens TaskSuccessTwoActivity. Both requests run in coroutines on
 * the main dispatcher, and failures become toasts.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.PictureListAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.bean.XJRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZXJDetailsActivity : BaseActivity() {

    /**
     * Created lazily on first use, which is the first call of getData or wthf.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    /**
     * Assigned in initView before clickListen and setView run; getData and wthf also read it, so
     * none of them may run before initView.
     */
    lateinit var mData: XJRow
    val adapter: PictureListAdapter by lazy { PictureListAdapter(this) }
    /**
     * Starts empty and is handed to the adapter before setView appends the image URLs to this same
     * list.
     */
    val pictureList: ArrayList<String> = ArrayList<String>()
    override fun getLayout(): Int {
        return R.layout.activity_w_g_z_x_j_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Throws if the intent has no "bundle" extra or if its "data" entry is not an XJRow; it
        // must run before setView, which reads every field from mData.
        mData = intent.getBundleExtra("bundle")!!.getSerializable("data") as XJRow
        clickListen()
        setView()

    }

    /**
     * 点击事件
     */
    fun clickListen() {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Defaults to "0" when the key is absent; a stored null turns into the text "null", which
        // also fails the check below.
        val wgryjb = sharedPreferences.getString("wgryjb", "0").toString()

        // Only the exact value "2" shows the bottom bar and the reply button; any other value
        // hides both.
        if (wgryjb == "2") { //二级网格员
            findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.task_xj_hf).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<TextView>(R.id.task_xj_hf).visibility = View.GONE
        }
        findViewById<View>(R.id.wg_xj_details_back).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        findViewById<TextView>(R.id.task_xj_hf).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                getData()
            }
        }
    }

    fun getData() {

        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Defaults to an empty string when no user id is stored, and that empty id is still sent.
        val userId = sharedPreferences.getString("wgryId", "").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Nullable ids pass through toString, so a null id is sent as the text "null".
                val bean = service.rwjs(mData.xjrwId.toString(), mData.wtId.toString(), userId)
                if (bean.code == 0) {
                    // showDialog assigns exitCustomOptions, so it must come before show(); calling
                    // show() first would throw on the uninitialised lateinit.
                    showDialog()
                    exitCustomOptions.show()
                } else {
                    toast(this@WGZXJDetailsActivity, bean.msg)
                }

            } catch (e: Throwable) {

                // fillInStackTrace returns the same throwable, so the handler maps the original
                // error to the message shown.
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXJDetailsActivity, msg)
            }
        }
    }


    lateinit var exitCustomOptions: OptionsPickerView<Any>  //弹窗
    /**
     * 获取弹窗内容
     */
    fun showDialog() {
        // The picker needs a list to display; exitList is a field, so each call of showDialog
        // appends one more empty entry.
        exitList.add("")
        // The selection callback does nothing; the reply is sent from the custom layout's button
        // instead.
        exitCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { _, _, _, _ ->
                //返回的分别是三个级别的选中位置
            })
            .setLayoutRes(
                R.layout.item_task_decs
            ) { v -> //自定义布局中的控件初始化及事件处理

                val iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                val edt_yy = v.findViewById<EditText>(R.id.edt_yy)
                edt_yy.hint = "请填写回复信息"

                iv_cancel.setOnClickListener {  //退出弹窗
                    // Empty text keeps the dialog open and only shows a toast; non-empty text
                    // closes it and sends the reply through wthf.
                    if (edt_yy.text.toString().isEmpty()) {
                        toast(this, "请填写回复信息")
                    } else {
                        exitCustomOptions.dismiss()
                        wthf(edt_yy.text.toString())
                    }
                }
            }.isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)

    }

    /**
     * As a property it is initialised when the activity is constructed, so it is ready before
     * showDialog runs even though it is declared after it.
     */
    val exitList: ArrayList<String> = ArrayList() //底部弹窗内容

    fun wthf(blqksm: String) {
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        val userId = sharedPreferences.getString("wgryId", "").toString()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Sends the problem id, the task id, the fixed "2", the reply text, the user id,
                // the fixed "0" and an empty string, in that order.
                val bean = service.update(
                    mData.wtId.toString(),
                    mData.xjrwId.toString(), "2",
                    blqksm,
                    userId,
                    "0",
                    ""
                )
                if (bean.code == 0) {

                    // Writes to the "wgh" file, not the "user" file read above, and shadows the
                    // outer variable of the same name.
                    val sharedPreferences = getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val edit = sharedPreferences.edit() //回复成功后，设置上一个页面的刷新标志
                    edit.putString("isXjsbRefresh", "Refresh")
                    edit.apply()
                    edit.apply()
                    // This activity is not finished here, so it stays on the back stack under the
                    // success screen.
                    startActivity(
                            Intent(
                                this@WGZXJDetailsActivity,
                                TaskSuccessTwoActivity::class.java
                            ).putExtra(
                                "activity",
                                "wthf"
                            )
                        )
                } else {
                    toast(this@WGZXJDetailsActivity, bean.msg)
                }

            } catch (e: Throwable) {

                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXJDetailsActivity, msg)
            }
        }

    }

    fun setView() {
        // The adapter is bound first; the list is filled below and then re-set with a notify so
        // the views refresh.
        adapter.setData(pictureList)
        val linearLayoutManager = LinearLayoutManager(this) //设置图片由水平排列
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.picture_rcy).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.picture_rcy).adapter = adapter //如果用布局图片需要用RecyclerView

        // A null url leaves the list empty, so no pictures are shown.
        if (mData.url != null) { //多张图片分割后放在集合中传给适配器
            // For example "a.jpg,b.jpg" splits into two entries, while "a.jpg" takes the else
            // branch as one entry; a trailing comma adds an empty entry. The local pictureList
            // shadows the field, hence the qualified name below.
            if (mData.url!!.contains(",")) { //当数组中存在多张图片时
                val pictureList = mData.url!!.split(",")
                for (i in pictureList) {
                    this@WGZXJDetailsActivity.pictureList.add(i)
                }
                adapter.setData(this@WGZXJDetailsActivity.pictureList) //数据改变后进行刷新
                adapter.notifyDataSetChanged()
            } else { //当只有一张图片单独放进一个集合中
                pictureList.add(mData.url.toString())
                adapter.setData(this@WGZXJDetailsActivity.pictureList)
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.xj_name).text = mData.jcdxmc

        // Only the value 1 gives the first label; 0 or any other value gives the second.
        if (mData.ifzdy==1){
            findViewById<TextView>(R.id.is_zd).text = "重点"
        }else{
            findViewById<TextView>(R.id.is_zd).text = "非重点"
        }

        findViewById<TextView>(R.id.update_time).text ="上报时间："+ mData.sbsj

        // 未知状态时保留原有文字
        val blStatus = when(mData.xjrwzt){
            // Codes 1 to 9 each map to a fixed label, and any other code yields null.
            1-> {
                "已上报二级"
            }
            2-> {
                "二级已接收"
            }
            3-> {
                "已上报一级"
            }
            4-> {
                "一级已接收"
            }
            5-> {
                "二级已办理"
            }
            6-> {
                "一级已办理"
            }
            7-> {
                "延迟办理"
            }
            8-> {
                "挂起"
            }
            9-> {
                "已办结"
            }
            else -> null
        }
        if (blStatus != null) {
            findViewById<TextView>(R.id.bl_status).text = blStatus
        }
        findViewById<TextView>(R.id.wgz_task_name).text = mData.wgmc
        findViewById<TextView>(R.id.sswg_content).text = mData.xcdlmc

        findViewById<TextView>(R.id.rwxfsj).text = mData.xjcs

       // 1 shows the abnormal label; every other value shows the normal one.
       if(mData.ifyc==1){
           findViewById<TextView>(R.id.bl_info).text="异常"
       }else{
           findViewById<TextView>(R.id.bl_info).text="无异常"
       }
        // 1 shows the ordinary-violation label; any other value, including 0, shows the
        // serious-violation label.
        if(mData.hjwflb==1){
            findViewById<TextView>(R.id.wflb).text="一般环境违法"
        }else{
            findViewById<TextView>(R.id.wflb).text="严重环境违法"
        }


        findViewById<TextView>(R.id.wtms_content).text = mData.wtms
        findViewById<TextView>(R.id.zgcs_content).text = mData.zgcs
        findViewById<TextView>(R.id.sbyy_content).text= mData.sbyy
    }


}
