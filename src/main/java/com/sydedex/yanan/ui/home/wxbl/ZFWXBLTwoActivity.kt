/*
 * Drives the second step of a multi-step form. It restores five text fields from the "wxbl"
 * preferences file, then attaches a watcher to each one. On every change the watcher writes all
 * five fields back and re-checks whether the next-step button should be enabled. People chosen on
 * the add-person screen come back through onActivityResult, are appended to the list shown by the
 * adapter, and the whole list is saved as JSON under "wxblList". In initView, fields are restored
 * before the watchers are attached, so restoring them does not trigger a save.
 */
package com.sydedex.yanan.ui.home.wxbl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFJCRAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.Zfry
import com.sydedex.yanan.ui.home.xckc.ZFAddJCRActivity
import com.sydedex.yanan.utils.ZFNestedListView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ZFWXBLTwoActivity : ZFBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.zf_act_wxbl_two
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        setSharedContent()
        setTopColor()
        // Runs after setSharedContent and before setClickListener, so restored text is already on
        // screen when the initial button state is computed.
        initListView()
        setClickListener()

    }

    fun setClickListener() {
        findViewById<View>(R.id.wxbl_two_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.wxbl_two_xyb).setOnClickListener {
            goActivity(this, ZFWXBLLastActivity::class.java)
        }
        findViewById<TextView>(R.id.xz_wxbl_xwsj).setOnClickListener {
            selectTime()
        }
        // Each field gets its own TextChange instance; all of them run the same save-then-validate
        // sequence.
        findViewById<EditText>(R.id.edt_grzjhm).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_hdrxz).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.xz_wxbl_jlr).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_xwdd).addTextChangedListener(TextChange())
        findViewById<TextView>(R.id.xz_wxbl_xwsj).addTextChangedListener(TextChange())
        // Sets the initial button state, because restoring text earlier fired no watcher.
        isHaveContent()
    }

    /**
     * Colours the divider, oval and both labels white to mark the progress indicator for this
     * step.
     */
    fun setTopColor() {
        findViewById<View>(R.id.wxbl_view_line_one).setBackgroundColor(resources.getColor(R.color.white))
        findViewById<View>(R.id.kc_two).background = resources.getDrawable(R.drawable.zf_oval_white)
        findViewById<TextView>(R.id.wxbl_deb).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.wxbl_jbxx).setTextColor(resources.getColor(R.color.white))
    }

    fun initListView() {
        adapter.setData(listData)
        findViewById<ZFNestedListView>(R.id.list_wxbl_jcr).adapter = adapter
        val layout = LayoutInflater.from(this).inflate(R.layout.item_add_jcr, null)
        findViewById<ZFNestedListView>(R.id.list_wxbl_jcr).addFooterView(layout)

        // Request code 1 must match the check in onActivityResult, or the selected people are
        // ignored.
        findViewById<ConstraintLayout>(R.id.add_jcr).setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ZFAddJCRActivity::class.java)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * The next button is enabled only when all five fields are non-empty. For example, with four
     * fields filled and the time still blank, it stays grey and disabled.
     */
    fun isHaveContent() {
        if (findViewById<EditText>(R.id.edt_grzjhm).length() > 0 &&
            findViewById<EditText>(R.id.edt_hdrxz).length() > 0 &&
            findViewById<EditText>(R.id.xz_wxbl_jlr).length() > 0 &&
            findViewById<EditText>(R.id.edt_xwdd).length() > 0 &&
            findViewById<TextView>(R.id.xz_wxbl_xwsj).length() > 0
        ) {
            findViewById<TextView>(R.id.wxbl_two_xyb).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.wxbl_two_xyb).background =
                resources.getDrawable(R.drawable.zf_xyb_bg)
            findViewById<TextView>(R.id.wxbl_two_xyb).isEnabled = true
        } else {
            findViewById<TextView>(R.id.wxbl_two_xyb).setTextColor(resources.getColor(R.color.map_title))
            findViewById<TextView>(R.id.wxbl_two_xyb).background =
                resources.getDrawable(R.drawable.zf_gry_shape)
            findViewById<TextView>(R.id.wxbl_two_xyb).isEnabled = false
        }
    }

    /**
     * Created on first access in initListView. It shares listData, so appending to that list and
     * calling notifyDataSetChanged refreshes the rows.
     */
    val adapter: ZFJCRAdapter by lazy {
        ZFJCRAdapter(this)

    }

    /**
     * The default of "" lets a missing key and an empty stored value be treated the same, so those
     * fields stay untouched.
     */
    fun setSharedContent() {
        val sp = getSharedPreferences("wxbl", Context.MODE_PRIVATE)
        if (sp.getString("grzjhm", "") != "") {
            findViewById<EditText>(R.id.edt_grzjhm).setText(sp.getString("grzjhm", ""))
        }
        if (sp.getString("hdrxz", "") != "") {
            findViewById<EditText>(R.id.edt_hdrxz).setText(sp.getString("hdrxz", ""))
        }
        if (sp.getString("jlrxm", "") != "") {
            findViewById<EditText>(R.id.xz_wxbl_jlr).setText(sp.getString("jlrxm", ""))
        }
        if (sp.getString("xwdd", "") != "") {
            findViewById<EditText>(R.id.edt_xwdd).setText(sp.getString("xwdd", ""))
        }
        if (sp.getString("wxbl_xwsj", "") != "") {
            findViewById<TextView>(R.id.xz_wxbl_xwsj).setText(sp.getString("wxbl_xwsj", ""))
        }
    }

    /**
     * Runs on every keystroke in any of the five fields. An empty field is removed from
     * preferences, so a cleared field is not restored on the next launch.
     */
    fun saveData() {
        val sp = getSharedPreferences("wxbl", Context.MODE_PRIVATE)
        val editor = sp.edit()
        if (findViewById<EditText>(R.id.edt_grzjhm).text.length > 0) {
            editor.putString("grzjhm", findViewById<EditText>(R.id.edt_grzjhm).text.toString())
        } else {
            editor.remove("grzjhm")
        }
        if (findViewById<EditText>(R.id.edt_hdrxz).text.length > 0) {
            editor.putString("hdrxz", findViewById<EditText>(R.id.edt_hdrxz).text.toString())
        } else {
            editor.remove("hdrxz")
        }
        if (findViewById<EditText>(R.id.xz_wxbl_jlr).text.length > 0) {
            editor.putString("jlrxm", findViewById<EditText>(R.id.xz_wxbl_jlr).text.toString())
        } else {
            editor.remove("jlrxm")
        }
        if (findViewById<EditText>(R.id.edt_xwdd).text.length > 0) {
            editor.putString("xwdd", findViewById<EditText>(R.id.edt_xwdd).text.toString())
        } else {
            editor.remove("xwdd")
        }
        if (findViewById<TextView>(R.id.xz_wxbl_xwsj).text.length > 0) {
            editor.putString("wxbl_xwsj", findViewById<TextView>(R.id.xz_wxbl_xwsj).text.toString())
        } else {
            editor.remove("wxbl_xwsj")
        }
        editor.apply()
        editor.apply()
    }

    /**
     * The chosen date is formatted by getTime and written into the time field. That change fires
     * its TextChange watcher, so the time is saved and the button is re-checked without any extra
     * call.
     */
    fun selectTime() {
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                findViewById<TextView>(R.id.xz_wxbl_xwsj).text = getTime(date!!)
            }).build()
        pvTime.show()

    }
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Saving happens before validation; both read the current view text, not the Editable
         * passed in.
         */
        override fun afterTextChanged(s: Editable) {
            saveData()
            isHaveContent()
        }
    }

    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // The pattern gives a 24-hour time with seconds, for example "09:05:03" after the date
        // part. It uses the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Initialised when the activity is constructed, so it is non-null by the time initListView
     * hands it to the adapter.
     */
    val listData = ArrayList<Zfry>()

    //处理添加人员页面的返回值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes leave the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val bundle = data!!.getBundleExtra("result")!!
            val serializable = bundle.getSerializable("kcrData")
            if (serializable != null) {
                // New people are appended to what is already there, with no duplicate check, so
                // picking the same person twice lists them twice.
                listData.addAll(serializable as ArrayList<Zfry>)
            }
            adapter.notifyDataSetChanged()
            val sp = getSharedPreferences("wxbl", Context.MODE_PRIVATE)
            val editor = sp.edit()
            // The full list is re-serialised on every addition, replacing the previous JSON.
            editor.putString("wxblList", Gson().toJson(listData))
            editor.apply()
            editor.apply()

        }
    }
}
