/*
 * Shows one inspection record, an XJRow passed in the launching intent's "bundle" extra, and lets
 * users whose stored "wgryjb" value is "2" post a reply to it. initView reads the record, then
 * clickListen sets which views are visible and attaches click handlers, and setView fills the
 * picture strip and the text fields. Tapping the reply button first calls the service's rwjs. Only
 * when that returns code 0 is the picker dialog built and shown. Its confirm button sends the
 * typed text through update, sets a flag in the "wgh" preferences and opens the success screen.
 */
package com.sydedex.yananwgh.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.PictureListAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.bean.XJRow
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WGZXJDetailsActivityHx : HxBaseActivity()  {
    override fun getLayout(): Int {
        return R.layout.activity_w_g_z_x_j_details
    }
    /**
     * Assigned in initView before clickListen and setView run, so every later method can read it;
     * any access before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mData: XJRow

    /**
     * Built on first use, which is the first network call, not at activity creation.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        // The `!!` throws if the activity is started without a "bundle" extra, and the cast fails
        // if "data" is missing or holds another type.
        val bundle = intent.getBundleExtra("bundle")!!
        mData = bundle.getSerializable("data") as XJRow

        // setView must run after mData is assigned because it reads almost every field of the
        // record.
        clickListen()
        setView()
    }

    /**
     * Assigned only in showDialog. getData calls showDialog immediately before show(), so show()
     * never reaches this property uninitialized.
     */
    lateinit var exitCustomOptions: OptionsPickerView<Any>

    @SuppressLint("SetTextI18n")
    fun clickListen() {
        // The "0" default means a user with no stored value gets the hidden variant, with the
        // bottom bar and reply button both GONE.
        if (getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryjb", "0")
                .toString() == "2"
        ) {
            findViewById<View>(R.id.bottom_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.task_xj_hf).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_view).visibility = View.GONE
            findViewById<TextView>(R.id.task_xj_hf).visibility = View.GONE
        }
        findViewById<View>(R.id.wg_xj_details_back).setOnClickListener {
            // The back action runs only when ClickUtils.isFastClick() returns true.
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
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
            .toString()
        // Results are handled on the main thread, so the dialog and toast calls need no thread
        // switch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Arguments go in the order xjrwId then wtId, which is the reverse of the update
                // call in wthf.
                val bean = service.rwjs(mData.xjrwId.toString(),mData.wtId.toString(), wgryId)
                if (bean.code == 0) {
                    showDialog()
                    exitCustomOptions.show()
                } else {
                    toast(this@WGZXJDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                // Any throwable, including a network failure, is turned into a message string and
                // shown as a toast.
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXJDetailsActivityHx, error)
            }
        }
    }

    /**
     * Holds only empty strings that give the picker something to display. Each showDialog call
     * appends one more, so after a third reply attempt it holds three blank entries.
     */
    val exitList = ArrayList<String>()

    @SuppressLint("SetTextI18n")
    fun showDialog() {
        exitList.add("")
        // A new picker is built on every call and replaces the previous one. The select listener
        // does nothing, because submission is driven by the custom layout's button.
        exitCustomOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { _, _, _, _ ->
            })
            .setLayoutRes(R.layout.item_task_decs,
                CustomListener { v ->
                    val iv_cancel = v.findViewById<TextView>(R.id.iv_cancel)
                    val edt_yy = v.findViewById<EditText>(R.id.edt_yy)
                    edt_yy.hint = "请填写回复信息"
                    iv_cancel.setOnClickListener {
                        // Empty text keeps the dialog open and shows a toast. Text made only of
                        // spaces passes this check.
                        if (edt_yy.text.toString().isEmpty()) {
                            toast(this, "请填写回复信息")
                            return@setOnClickListener
                        }
                        // The dialog is dismissed before the request starts, so a failed update
                        // leaves the user on the details screen with only a toast.
                        exitCustomOptions.dismiss()
                        wthf(edt_yy.text.toString())
                    }
                })
            .isDialog(true)
            .setOutSideCancelable(true)
            .build()
        exitCustomOptions.setPicker(exitList)
    }

    fun wthf(blqksm: String) {
        val wgryId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
            .toString()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bean =
                    service.update(mData.wtId.toString(),mData.xjrwId.toString(), "2", blqksm, wgryId,"0","")
                if (bean.code == 0) {
                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences("wgh", Context.MODE_PRIVATE)
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    // On success, writes "Refresh" under "isXjsbRefresh" in the "wgh" preferences
                    // file. The edit is applied asynchronously.
                    editor.putString("isXjsbRefresh", "Refresh")
                    editor.apply()
                    editor.apply()
                    // Opens the success screen with "activity" set to "wthf". This activity is not
                    // finished here, so it stays on the back stack.
                    startActivity(
                        Intent(
                            this@WGZXJDetailsActivityHx,
                            TaskSuccessTwoActivityHx::class.java
                        ).putExtra("activity", "wthf")
                    )
                } else {
                    toast(this@WGZXJDetailsActivityHx, bean.msg)
                }
            } catch (e: Throwable) {
                val error = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@WGZXJDetailsActivityHx, error)
            }
        }
    }

    val adapter by lazy { PictureListAdapter(this) }
    val pictureList = ArrayList<String>()

    @SuppressLint("SetTextI18n")
    fun setView() {
        // The adapter receives the same list object before it is filled. The notifyDataSetChanged
        // calls below make the added URLs appear.
        adapter.setData(pictureList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.picture_rcy).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.picture_rcy).adapter = adapter
        if (mData.url != null) {
            // A comma-separated value is split into one entry per picture. For example,
            // "a.jpg,b.jpg" gives two entries, and "a.jpg," gives "a.jpg" plus an empty entry.
            if (mData.url!!.indexOf(",") != -1) {
                val bs = mData.url!!.split(",")
                for (s in bs) {
                    pictureList.add(s)
                }
                adapter.setData(pictureList)
                adapter.notifyDataSetChanged()
            } else {
                pictureList.add(mData.url!!)
                adapter.setData(pictureList)
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<TextView>(R.id.xj_name).text = mData.jcdxmc
        // Only the value 1 selects the first label; any other value, including 0, shows the
        // second.
        if (mData.ifzdy == 1) {
            findViewById<TextView>(R.id.is_zd).text = "重点"
        } else {
            findViewById<TextView>(R.id.is_zd).text = "非重点"
        }
        findViewById<TextView>(R.id.update_time).text = "上报时间：${mData.sbsj}"
        // Status codes 1 to 9 each map to one label. Any other value leaves bl_status with
        // whatever text the layout gives it.
        when (mData.xjrwzt) {
           1-> {
                findViewById<TextView>(R.id.bl_status).text = "已上报二级"
            }
            2 -> {
                findViewById<TextView>(R.id.bl_status).text = "二级已接收"
            }
           3-> {
                findViewById<TextView>(R.id.bl_status).text = "已上报一级"
            }
          4->  {
                findViewById<TextView>(R.id.bl_status).text = "一级已接收"
            }
           5-> {
                findViewById<TextView>(R.id.bl_status).text = "二级已办理"
            }
           6-> {
                findViewById<TextView>(R.id.bl_status).text = "一级已办理"
            }
           7-> {
                findViewById<TextView>(R.id.bl_status).text = "延迟办理"
            }
           8-> {
                findViewById<TextView>(R.id.bl_status).text = "挂起"
            }
           9-> {
                findViewById<TextView>(R.id.bl_status).text = "已办结"
            }
            else -> {
            }
        }

        findViewById<TextView>(R.id.wgz_task_name).text = mData.wgmc
        findViewById<TextView>(R.id.sswg_content).text = mData.xcdlmc
        findViewById<TextView>(R.id.rwxfsj).text = mData.xjcs
        if (mData.ifyc == 1) {
            findViewById<TextView>(R.id.bl_info).text = "异常"
        } else {
            findViewById<TextView>(R.id.bl_info).text = "无异常"
        }
        // Only hjwflb equal to 1 selects the first category; every other value, including 0, shows
        // the second.
        if (mData.hjwflb==1) {
            findViewById<TextView>(R.id.wflb).text = "一般环境违法"
        } else {
            findViewById<TextView>(R.id.wflb).text = "严重环境违法"
        }

        findViewById<TextView>(R.id.wtms_content).text = mData.wtms
        findViewById<TextView>(R.id.zgcs_content).text = mData.zgcs
        findViewById<TextView>(R.id.sbyy_content).text = mData.sbyy

    }
}
