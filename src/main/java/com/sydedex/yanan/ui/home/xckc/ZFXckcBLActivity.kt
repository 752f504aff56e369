/*
 * Shows an editable form for an on-site record and keeps a draft of it in the "jcr" preferences:
 * stored values are put back into the views when the screen opens and written again as the user
 * edits. initView fixes the order: layout and restored values first, then the person list and
 * click handlers, and only then the text and radio listeners, so restoring values fires no saving.
 * Every edit to a watched field runs saveData and then isHaveContent, which enables the bottom
 * button only while all nine fields hold text. People picked on ZFAddJCRActivity come back through
 * onActivityResult, are appended to listData, and the whole list is stored as JSON under "jcrList"
 * for initListView to reload next time.
 */
package com.sydedex.yanan.ui.home.xckc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFJCRAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.bean.KCRData
import com.sydedex.yanan.bean.Zfry
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.yanan.utils.ZFNestedListView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ZFXckcBLActivity:ZFBaseActivity() {

    /**
     * Created on first access, which is initListView; it is given listData itself, so changes to
     * that list show after notifyDataSetChanged.
     */
    val adapter:ZFJCRAdapter by lazy { ZFJCRAdapter(this) }
    /**
     * Holds the people shown in list_jcr, whether restored from "jcrList" or returned by
     * ZFAddJCRActivity; it is only ever appended to here.
     */
    val listData:ArrayList<Zfry> = arrayListOf()
    val service:ZFAddressApi by lazy { ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)}
    val parentList:ArrayList<KCRData> = arrayListOf()

    override fun getLayout(): Int {
        return R.layout.zf_act_xckc_bl
    }

    /**
     * The call order matters: initLayout (which calls setSharedContent) fills the views before
     * editWatchListener attaches listeners, so the setText and isChecked calls made while
     * restoring do not trigger saveData or the radio handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ZFBaseApplication.addDestroyActivity(this,"BLActivity")
        initLayout()
        initListView()
        initClickListener()
        editWatchListener()

    }

    fun initLayout(){
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        findViewById<View>(R.id.view_line_one).setBackgroundColor(resources.getColor(R.color.white))
        findViewById<View>(R.id.kc_two).apply {
            this.background = resources.getDrawable(R.drawable.zf_oval_white)
        }
        findViewById<TextView>(R.id.deb).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.jbxx).setTextColor(resources.getColor(R.color.white))
        // If the extra is absent, getStringExtra gives null and the field shows as empty; a
        // non-empty stored "dwdz" replaces this value later, in setSharedContent.
        val dwdz = intent.getStringExtra("dwdz")
        findViewById<EditText>(R.id.edt_dwdz).setText(dwdz)
        val jlr = findViewById<TextView>(R.id.xz_jlr)
        val sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE)
        // Reads the "user" preferences, not the "jcr" draft; with no stored name the field is left
        // empty.
        val userName = sharedPreferences.getString("userName","")
        jlr.text = userName
        setSharedContent()
    }

    fun initClickListener(){
        findViewById<View>(R.id.xckc_bl_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.edt_bjcr).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.xz_kcsj).setOnClickListener {
            selectTime()
        }

        findViewById<ConstraintLayout>(R.id.add_jcr).setOnClickListener {
            val intent = Intent()
            intent.setClass(this,ZFAddJCRActivity().javaClass)
            // Request code 0 is the one onActivityResult checks for before reading the returned
            // people.
            startActivityForResult(intent,0)
        }

        findViewById<View>(R.id.view_bottom).setOnClickListener {
            // Reached only while isHaveContent has enabled view_bottom; a disabled view does not
            // deliver clicks.
            goActivity(this,ZFXckcSanActivity().javaClass)
        }
    }

    fun initListView(){
        adapter.setData(listData)
        findViewById<ZFNestedListView>(R.id.list_jcr).run {
            this.adapter = this@ZFXckcBLActivity.adapter
        }
        // Inflated with no parent and attached as a list footer below the people rows.
        val footerview: View = LayoutInflater.from(this).inflate(R.layout.item_add_jcr, null)
        findViewById<ZFNestedListView>(R.id.list_jcr).addFooterView(footerview)
        val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
        // A missing key and an empty stored string both read as "" here, so in either case parsing
        // is skipped and the list stays empty.
        if(sharedPreferences.getString("jcrList","") != ""){
            val jsonString = sharedPreferences.getString("jcrList","")
            val type = object : TypeToken<ArrayList<Zfry?>?>() {}.type
            val jsonToArray: ArrayList<Zfry> =  Gson().fromJson(jsonString,type)
            // The restored list is added to listData, which the adapter already shows.
            listData.addAll(jsonToArray)
            adapter.notifyDataSetChanged()
        }

    }

    fun editWatchListener(){
        // Each field gets its own TextChange, but every one of them saves and rechecks all nine
        // fields, not just its own.
        findViewById<EditText>(R.id.edt_dwdz).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_frdb).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_frdb_dh).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_xcfzr).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_sfzhm).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_gzdw).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_gszw).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_lxdz).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_lxdh).addTextChangedListener(TextChange())
        findViewById<RadioGroup>(R.id.rg_xzhd).setOnCheckedChangeListener { radioGroup, i ->
            val radioGroup: RadioGroup = findViewById(R.id.rg_xzhd)
            // The label text of the checked button is what gets stored, and setSharedContent later
            // compares that stored text against a fixed label to pick a button.
            val radioButton:RadioButton = findViewById(radioGroup.checkedRadioButtonId)
            val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putString("hdrxz",radioButton.text.toString()).apply()
            edit.apply()
        }
        findViewById<RadioGroup>(R.id.rg_hdr_zjlx).setOnCheckedChangeListener { radioGroup, i ->
            val radioGroup:RadioGroup = findViewById(R.id.rg_hdr_zjlx)
            val radioButton:RadioButton = findViewById(radioGroup.checkedRadioButtonId)
            val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putString("hdrzjlx",radioButton.text.toString()).apply()
            edit.apply()
        }

        // Sets the button state once from the restored values, since restoring fired no watcher.
        isHaveContent()
    }

    /**
     * Copies each non-empty "jcr" value into its view; keys that are missing or empty leave the
     * view as the layout or initLayout set it.
     */
    fun setSharedContent(){
        val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
        if(sharedPreferences.getString("bjcr","") != ""){
            findViewById<TextView>(R.id.edt_bjcr).text = sharedPreferences.getString("bjcr","")
        }
        if(sharedPreferences.getString("tyshxydm","") != ""){
            findViewById<TextView>(R.id.edt_xydm).text = sharedPreferences.getString("tyshxydm","")
        }
        if(sharedPreferences.getString("jlsj","") != ""){
            findViewById<TextView>(R.id.xz_kcsj).text = sharedPreferences.getString("jlsj","")
        }
        if(sharedPreferences.getString("dwdz","") != ""){
            findViewById<EditText>(R.id.edt_dwdz).setText(sharedPreferences.getString("dwdz",""))
        }
        if(sharedPreferences.getString("fddb","") != ""){
            findViewById<EditText>(R.id.edt_frdb).setText(sharedPreferences.getString("fddb",""))
        }
        if(sharedPreferences.getString("fddh","") != ""){
            findViewById<EditText>(R.id.edt_frdb_dh).setText(sharedPreferences.getString("fddh",""))
        }
        if(sharedPreferences.getString("xcfzr","") != ""){
            findViewById<EditText>(R.id.edt_xcfzr).setText(sharedPreferences.getString("xcfzr",""))
        }
        if(sharedPreferences.getString("sfzhm","") != ""){
            findViewById<EditText>(R.id.edt_sfzhm).setText(sharedPreferences.getString("sfzhm",""))
        }
        if(sharedPreferences.getString("gzdw","") != ""){
            findViewById<EditText>(R.id.edt_gzdw).setText(sharedPreferences.getString("gzdw",""))
        }
        if(sharedPreferences.getString("gszw","") != ""){
            findViewById<EditText>(R.id.edt_gszw).setText(sharedPreferences.getString("gszw",""))
        }
        if(sharedPreferences.getString("lxdz","") != ""){
            findViewById<EditText>(R.id.edt_lxdz).setText(sharedPreferences.getString("lxdz",""))
        }
        if(sharedPreferences.getString("lxdh","") != ""){
            findViewById<EditText>(R.id.edt_lxdh).setText(sharedPreferences.getString("lxdh",""))
        }
        if(sharedPreferences.getString("hdrxz","") != ""){
            // Any stored value other than this exact label, including a changed wording, selects
            // rd_zrr.
            if(sharedPreferences.getString("hdrxz","") == "法人"){
                val radioButton:RadioButton = findViewById(R.id.rd_fr)
                radioButton.isChecked = true
            }else{
                val radioButton:RadioButton = findViewById(R.id.rd_zrr)
                radioButton.isChecked = true
            }
        }
        if(sharedPreferences.getString("hdrzjlx","") != ""){
            // Same rule as above: only an exact label match selects rb_sfz, and every other
            // non-empty value selects rb_hz.
            if(sharedPreferences.getString("hdrzjlx","") == "身份证"){
                val radioButton:RadioButton = findViewById(R.id.rb_sfz)
                radioButton.isChecked = true
            }else{
                val radioButton:RadioButton = findViewById(R.id.rb_hz)
                radioButton.isChecked = true
            }
        }
    }

    /**
     * Writes each non-empty field under its key; empty fields are not written, so a field the user
     * clears keeps its last stored value and comes back on the next visit.
     */
    fun saveData(){
        val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // The picked time is not one of the nine fields isHaveContent checks, so the bottom button
        // can be enabled with no time chosen.
        if(findViewById<TextView>(R.id.xz_kcsj).text.isNotEmpty()){
            // The picked time is also written to "jlsj" here whenever a watched EditText changes.
            // The picker itself writes both "kcsj" and "jlsj".
            edit.putString("jlsj",findViewById<TextView>(R.id.xz_kcsj).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_dwdz).text.isNotEmpty()){
            edit.putString("dwdz",findViewById<EditText>(R.id.edt_dwdz).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_frdb).text.isNotEmpty()){
            edit.putString("fddb",findViewById<EditText>(R.id.edt_frdb).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_frdb_dh).text.isNotEmpty()){
            edit.putString("fddh",findViewById<EditText>(R.id.edt_frdb_dh).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_xcfzr).text.isNotEmpty()){
            edit.putString("xcfzr",findViewById<EditText>(R.id.edt_xcfzr).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_sfzhm).text.isNotEmpty()){
            edit.putString("sfzhm",findViewById<EditText>(R.id.edt_sfzhm).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_gzdw).text.isNotEmpty()){
            edit.putString("gzdw",findViewById<EditText>(R.id.edt_gzdw).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_gszw).text.isNotEmpty()){
            edit.putString("gszw",findViewById<EditText>(R.id.edt_gszw).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_lxdz).text.isNotEmpty()){
            edit.putString("lxdz",findViewById<EditText>(R.id.edt_lxdz).text.toString())
        }
        if(findViewById<EditText>(R.id.edt_lxdh).text.isNotEmpty()){
            edit.putString("lxdh",findViewById<EditText>(R.id.edt_lxdh).text.toString())
        }
        edit.apply()
        edit.apply()
    }

    /**
     * Enables view_bottom only when all nine watched fields are non-empty; for example, with eight
     * filled and edt_lxdh empty the else branch runs, the grey background is set and the button
     * stays disabled.
     */
    fun isHaveContent(){
        if(findViewById<EditText>(R.id.edt_dwdz).length() > 0 &&
            findViewById<EditText>(R.id.edt_frdb).length() > 0 &&
            findViewById<EditText>(R.id.edt_frdb_dh).length() > 0 &&
            findViewById<EditText>(R.id.edt_xcfzr).length() > 0 &&
            findViewById<EditText>(R.id.edt_sfzhm).length() > 0 &&
            findViewById<EditText>(R.id.edt_gzdw).length() > 0 &&
            findViewById<EditText>(R.id.edt_gszw).length() > 0 &&
            findViewById<EditText>(R.id.edt_lxdz).length() > 0 &&
            findViewById<EditText>(R.id.edt_lxdh).length() > 0
        ){
                    findViewById<TextView>(R.id.xckc_bl_xyb).setTextColor(resources.getColor(R.color.white))
                    findViewById<TextView>(R.id.xckc_bl_xyb).apply {
                        this.background = resources.getDrawable(R.drawable.zf_xyb_bg)
                    }
                    findViewById<View>(R.id.view_bottom).isEnabled = true
        }else{
            findViewById<TextView>(R.id.xckc_bl_xyb).setTextColor(resources.getColor(R.color.map_title))
            findViewById<TextView>(R.id.xckc_bl_xyb).apply {
                this.background = resources.getDrawable(R.drawable.zf_gry_shape)
            }
            findViewById<View>(R.id.view_bottom).isEnabled = false
        }
    }

    /**
     * Handles the result from ZFAddJCRActivity; a cancelled result or another request code changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0 && resultCode == RESULT_OK){
            val bundle = data!!.getBundleExtra("result")
            // The returned list is appended as it is, so people picked again appear twice; when
            // the bundle holds no list, the list is still refreshed and saved unchanged.
            val serializable = bundle!!.getSerializable("kcrData") as ArrayList<Zfry>?
            if (serializable != null) {
                listData.addAll(serializable)
            }
            adapter.notifyDataSetChanged()
            val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            // Stores the whole current list rather than only the new entries, so "jcrList" always
            // mirrors what is shown and initListView can rebuild it.
            edit.putString("jcrList",Gson().toJson(listData)).apply()
            edit.apply()
        }
    }

    fun selectTime(){
        // The listener writes the formatted time into xz_kcsj and stores that same text under both
        // "kcsj" and "jlsj".
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v -> //选中事件回调
            findViewById<TextView>(R.id.xz_kcsj).text = getTime(date!!)
            val sharedPreferences = getSharedPreferences("jcr",Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putString("kcsj",findViewById<TextView>(R.id.xz_kcsj).text.toString())
            edit.putString("jlsj",findViewById<TextView>(R.id.xz_kcsj).text.toString())
            edit.apply()
        }).build()
        pvTime.show()
    }

    /**
     * Uses the device's default locale and time zone; the pattern gives zero-padded 24-hour time
     * with seconds, so 9 hours 5 minutes 7 seconds shows as 09:05:07 after the year-month-day
     * part.
     */
    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Only afterTextChanged does any work, so each edit saves and rechecks once, after the text
     * has changed.
     */
    inner class TextChange:TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Saves first and then refreshes the button, so the button state always matches the
            // text just stored.
            saveData()
            isHaveContent()
        }
    }
}
