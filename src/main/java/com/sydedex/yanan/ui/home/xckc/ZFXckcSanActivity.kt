/*
 * The activity collects the last step of an inspection form, reports a one-shot device location,
 * and submits everything gathered across the steps. initView sets up the layout, attaches field
 * watchers, restores saved text and then starts locating. Each edit writes to the "jcr" shared
 * preferences, and the submit button is enabled only while all three fields have text. On submit,
 * updateContent merges the current location and user id with the values read by getUpdataData from
 * preferences into one map. It then sends that map through saveFromApp, opening
 * ZFTJSuccessActivity when code is 0 and showing a toast otherwise.
 */
package com.sydedex.yanan.ui.home.xckc

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFCLYJAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.base.ZFBaseApplication
import com.sydedex.yanan.bean.ZFChildModel
import com.sydedex.yanan.bean.Zfry
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 现场检查第三页
 */
class ZFXckcSanActivity : ZFBaseActivity(){


    /**
     * Each label becomes one ZFChildModel in initLayout, in this order. Ten labels in a
     * three-column grid make four rows, and the last row holds one item.
     */
    val  clyjData= arrayOf("约谈","通报","媒体曝光","责令整改","处罚","按日连续处罚","查封扣押","限产或停产","限产或停产","移送司法机关")
    /**
     * The API service is built lazily, so it is created on the first submit and reused after that.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }
    /**
     * This list backs the grid adapter, and each tap flips the checked flag of one entry here.
     */
    val arrayData:ArrayList<ZFChildModel> =ArrayList<ZFChildModel>()


    override fun getLayout(): Int {
        return R.layout.zf_act_xckc_san
    }

    /**
     * Restoring text after the watchers are attached is deliberate. Each setText fires
     * afterTextChanged, which saves the value and re-enables the submit button when all fields are
     * filled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ZFBaseApplication.addDestroyActivity(this, "XCKCSANActivity")
        initLayout()
        editWatchListener()
        setSharedContent()
        startSingleLocation()
    }
    /**
     * lon and lat stay null until the location callback gets a fix. Submitting before that makes
     * the !! in updateContent throw, and the catch there shows the error as a toast.
     */
    var lon:String? = null
    var lat:String? = null
    fun startSingleLocation() {
        //声明AMapLocationClient类对象
        val mLocationClient = AMapLocationClient(applicationContext)
        //给定位客户端对象设置定位参数
        val  mLocationOption: AMapLocationClientOption = AMapLocationClientOption()

        // Once-location mode delivers a single fix and then stops. Disabling the cache makes that
        // fix a fresh reading rather than a stored one.
        mLocationOption.setOnceLocation(true)
        //设置定位参数
        mLocationOption.setNeedAddress(true)
        mLocationOption.setLocationCacheEnable(false)

        mLocationClient.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient.setLocationListener(locationSingleListener)
        //启动定位
        mLocationClient.startLocation()
        // The back button's click handler is set here, and it closes only this activity.
        findViewById<View>(R.id.xckc_san_back).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }

        })
    }


    /**
     * The callback drops a null result and any result whose errorCode is non-zero, so lon and lat
     * keep their earlier values in those cases.
     */
    var locationSingleListener: AMapLocationListener = AMapLocationListener { amapLocation -> //可在其中解析amapLocation获取相应内容。
        if (amapLocation == null || amapLocation.errorCode != 0) return@AMapLocationListener
        lon = amapLocation.longitude.toString()
        lat = amapLocation.latitude.toString()
        // The text view shows latitude first, then longitude, separated by "   ||   ".
        var locationNum = findViewById<TextView>(R.id.jwd_num)

        locationNum.setText(amapLocation.latitude.toString()+"   ||   "+amapLocation.longitude)

    }

    /**
     * Recolouring the step indicators and labels to white marks the earlier steps as reached.
     */
    fun initLayout() {


        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        findViewById<View>(R.id.view_line_one).setBackgroundColor(resources.getColor(R.color.white))
        findViewById<View>(R.id.kc_two).setBackground(resources.getDrawable(R.drawable.zf_oval_white))
        findViewById<TextView>(R.id.deb).setTextColor(resources.getColor(R.color.white))
        findViewById<View>(R.id.two_line).setBackgroundColor(resources.getColor(R.color.white))
        findViewById<View>(R.id.kc_three).setBackground(resources.getDrawable(R.drawable.zf_oval_white))
        findViewById<TextView>(R.id.dsb).setTextColor(resources.getColor(R.color.white))
        findViewById<TextView>(R.id.jyb).setTextColor(resources.getColor(R.color.white))
        // Every option starts unchecked. Because initLayout runs once per initView, the list holds
        // exactly ten entries.
        for (i in clyjData.indices) {
            var xcclModel = ZFChildModel()
            xcclModel.setName(clyjData[i])
            xcclModel.setChecked(false)
            arrayData.add(xcclModel)

        }
        var yjAdapter = ZFCLYJAdapter(this)
        yjAdapter.setData(arrayData)
        var gridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.clyj_rcy).setLayoutManager(gridLayoutManager)
        findViewById<RecyclerView>(R.id.clyj_rcy).setAdapter(yjAdapter)
        // A tap inverts the checked flag at that position and redraws the whole grid. Tapping
        // twice returns the entry to unchecked.
        yjAdapter.getListener = object : ZFCLYJAdapter.GetListener {
            override fun onClick(position: Int) {
                arrayData[position].setChecked(!arrayData[position].isChecked)
                yjAdapter.notifyDataSetChanged()
            }
        }
        // The submit view is only clickable while isHaveContent has enabled it.
        findViewById<View>(R.id.view_bottom_san).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                updateContent()
            }
        })

    }

    /**
     * The request runs in a coroutine on the main dispatcher. Any Throwable from building the map
     * or from the call is caught and shown as a toast through exceptionHandler.
     */
    fun updateContent() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                //组装json
                var hashMap = HashMap<String,Any>()

                hashMap["kckssj"]="2021-01-13 09:48:04"
                hashMap["kcjssj"]= "2021-01-13 09:48:04"
                // lon and lat come from the location callback as decimal strings.
                hashMap["lon"]=lon!!
                hashMap["lat"]= lat!!
                hashMap["cjr"]=getSharedPreferences("user", 0).getString("userId","").toString()
                // getUpdataData fills the rest of the same map, so a failure while reading stored
                // data also lands in the catch below.
                getUpdataData(hashMap)
                //调用接口
                val bean = service.saveFromApp(hashMap)
                // Only a code of 0 counts as success and leads to the success screen. Any other
                // code shows the server's msg instead.
                if (bean.code == 0) {
                    goActivity(this@ZFXckcSanActivity,ZFTJSuccessActivity().javaClass)
                } else {
                    toast(this@ZFXckcSanActivity,bean.msg)
                }
            } catch (e: Throwable) { //异常
                toast(this@ZFXckcSanActivity,
                    ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())!!)
            }
        }

    }
    /**
     * The map is filled mostly from the "jcr" preferences written by this and earlier steps. A key
     * that was never stored is sent as an empty string.
     */
    fun getUpdataData(map: HashMap<String, Any>){
        //办件拼接
        val spFormJc = getSharedPreferences("jcr", Context.MODE_PRIVATE)
        val gzryData = spFormJc.getString("jcrList", "")
        var sGsonStr = gzryData
        var sGson = Gson()
        var typeToken: TypeToken<ArrayList<Zfry?>?>? = object : TypeToken<ArrayList<Zfry?>?>() {}
        // Gson parses the stored "jcrList" JSON into a list of Zfry. An absent or malformed value
        // therefore surfaces as an exception in updateContent's catch.
        val mData = sGson.fromJson<ArrayList<Zfry>>(sGsonStr, typeToken!!.type)


        val localJcrList = mData //本地jcr名字数据
        val clNameList = ArrayList<String>() //需要更新的数据
        var zfzh = ""

        // zfzh gets a comma after every number, while zfrxm is joined without a trailing one. For
        // example, numbers A1 and B2 give "A1,B2," and names X and Y give "X,Y".
        for (i in localJcrList.indices) {
            clNameList.add(localJcrList[i].userName)
            zfzh += localJcrList[i].zfzbh + ","
        }
        Log.e("msg", "zfzf:$zfzh")
        // This list always holds exactly one name, the logged-in user's userName from the "user"
        // preferences.
        val xcclList = ArrayList<String>() //现场处理记录
        xcclList.add(getSharedPreferences("user", 0).getString("userName","").toString())

        // "entercode" feeds both wrybh and cljybh, so those two keys always carry the same value.
        map["wrybh"]=
            getSharedPreferences("jcr", 0).getString("entercode", "").toString()
        map["wrymc"]=
            getSharedPreferences("jcr", 0).getString("bjcr", "").toString()

        map["xwrList"]=clNameList
        map["tyshxydm"]=  getSharedPreferences("jcr", 0).getString("tyshxydm", "").toString()
        // xwrList is sent as a list, and zfrxm carries the same names as one comma-separated
        // string.
        map["zfrxm"]=  clNameList.joinToString(",")
        map["zfzh"]=  zfzh
        map["jlrList"]=   xcclList
        map["hdrxz"]= getSharedPreferences("jcr", 0).getString("hdrxz", "").toString()
        map["hdrzj"]= getSharedPreferences("jcr", 0).getString("hdrzjlx", "").toString()
        map["dwdz"]= getSharedPreferences("jcr", 0).getString("dwdz", "").toString()
        map["fddbr"]= getSharedPreferences("jcr", 0).getString("fddb", "").toString()
        map["fddbrlxdh"]= getSharedPreferences("jcr", 0).getString("fddh", "").toString()
        map["xcfzr"]= getSharedPreferences("jcr", 0).getString("xcfzr", "").toString()

        map["sfz"]= getSharedPreferences("jcr", 0).getString("sfzhm", "").toString()
        map["gzdw"]= getSharedPreferences("jcr", 0).getString("gzdw", "").toString()
        map["fddbrzw"]= getSharedPreferences("jcr", 0).getString("gszw", "").toString()
        map["dz"]= getSharedPreferences("jcr", 0).getString("lxdz", "").toString()
        map["lxdh"]= getSharedPreferences("jcr", 0).getString("lxdh", "").toString()
        map["xcqk"]= getSharedPreferences("jcr", 0).getString("edt_xcqk", "").toString()
        map["zgyq"]= getSharedPreferences("jcr", 0).getString("edt_zgyq", "").toString()

        // sfzdwg holds the text of the radio button last chosen in rg_wgxw, as stored by the
        // listener in editWatchListener.
        map["sfzdwg"]= getSharedPreferences("jcr", 0).getString("sfzdwg", "").toString()
        map["wfxwtext"]= getSharedPreferences("jcr", 0).getString("edt_wfsszj", "").toString()

        map["cljybh"]= getSharedPreferences("jcr", 0).getString("entercode", "").toString()



    }
    /**
     * Every text change does two things in order: it writes the fields to preferences, then
     * re-checks whether the submit button may be enabled.
     */
    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            saveData()
            isHaveContent()
        }
    }

    /**
     * One TextChange instance is created per field, and each one runs the same save-and-check
     * logic.
     */
    fun editWatchListener() {

        findViewById<EditText>(R.id.edt_xcqk).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_zgyq).addTextChangedListener(TextChange())
        findViewById<EditText>(R.id.edt_wfsszj).addTextChangedListener(TextChange())
        findViewById<RadioGroup>(R.id.rg_wgxw).setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

                // The listener reads the group's current checked id, not the checkedId argument.
                // It then stores that button's label text rather than its id.
                val selectedId: Int = findViewById<RadioGroup>(R.id.rg_wgxw).checkedRadioButtonId

                val radioButton: RadioButton = findViewById<RadioButton>(selectedId)

                var ts= getSharedPreferences("jcr", Context.MODE_PRIVATE)
                val sharedPreferences = ts
                val editor = sharedPreferences.edit()
                editor.putString("sfzdwg", radioButton.text.toString())
                editor.apply()
                editor.apply()
            }

        })
        // Calling isHaveContent here sets the button's starting state before any saved text is
        // restored.
        isHaveContent()
    }

    /**
     * The button is enabled only when all three fields are non-empty. If any one is empty, it gets
     * the grey style and is disabled.
     */
    fun isHaveContent() {
        if (!(findViewById<EditText>(R.id.edt_xcqk).length() > 0 && findViewById<EditText>(R.id.edt_zgyq).length() > 0
                    && findViewById<EditText>(R.id.edt_wfsszj).length() > 0)
        ) {
            findViewById<TextView>(R.id.xckc_san_xyb).setTextColor(resources.getColor(R.color.map_title))
            findViewById<TextView>(R.id.xckc_san_xyb).setBackground(resources.getDrawable(R.drawable.zf_gry_shape))
            findViewById<View>(R.id.view_bottom_san).setEnabled(false)

        } else {

            findViewById<TextView>(R.id.xckc_san_xyb).setTextColor(resources.getColor(R.color.white))
            findViewById<TextView>(R.id.xckc_san_xyb).setBackground(resources.getDrawable(R.drawable.zf_xyb_bg))
            findViewById<View>(R.id.view_bottom_san).setEnabled(true)

        }

    }

    /**
     * Only non-empty stored values are restored, so an empty field keeps its layout default.
     */
    fun setSharedContent() {
        var ts= getSharedPreferences("jcr", Context.MODE_PRIVATE)
        val sharedPreferences = ts
        if (sharedPreferences.getString("edt_xcqk", "") != "") {
            findViewById<EditText>(R.id.edt_xcqk).setText(sharedPreferences.getString("edt_xcqk", ""))
        }
        if (sharedPreferences.getString("edt_zgyq", "") != "") {
            findViewById<EditText>(R.id.edt_zgyq).setText(sharedPreferences.getString("edt_zgyq", ""))
        }
        if (sharedPreferences.getString("edt_wfsszj", "") != "") {
            findViewById<EditText>(R.id.edt_wfsszj).setText(sharedPreferences.getString("edt_wfsszj", ""))
        }
    }

    /**
     * An emptied field is not written back. Its last non-empty value stays in preferences, so it
     * is restored next time and sent on submit.
     */
    fun saveData() {
        val sharedPreferences = getSharedPreferences("jcr", Activity.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        if (findViewById<EditText>(R.id.edt_xcqk).text.length > 0) {
            editor.putString("edt_xcqk", findViewById<EditText>(R.id.edt_xcqk).text.toString())
        }

        if (findViewById<EditText>(R.id.edt_zgyq).text.length > 0) {
            editor.putString("edt_zgyq", findViewById<EditText>(R.id.edt_zgyq).text.toString())
        }
        if (findViewById<EditText>(R.id.edt_wfsszj).text.length > 0) {
            editor.putString("edt_wfsszj", findViewById<EditText>(R.id.edt_wfsszj).text.toString())
        }



        // apply writes to preferences asynchronously, so a value read straight after may come from
        // the in-memory copy.
        editor.apply()
        editor.apply()
    }
}
