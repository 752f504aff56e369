/*
 * Shows a form for recording an on-site inspection and submits it, together with up to nine
 * photos, as one multipart request. initView starts a single AMap location fix, copies task values
 * from the launching Intent into fields and views, sets up the photo grid and wires the buttons
 * and radio groups. Photos come from a popup whose two buttons call back into onClick, which opens
 * the gallery or the camera. The shared selectList is both shown by the grid and uploaded by
 * getDetailsData. On a zero result code the activity opens the task description screen for the
 * same rwId.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.FullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin
import com.sydedex.yananwgh.utils.WeiboDialogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class AddXCCheckActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built lazily, so the Retrofit API object is only created on the first submit.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
    /**
     * Holds the selected photos. The gallery callback replaces its contents, the camera callback
     * appends to it, and getDetailsData reads it when building the upload parts.
     */
    var selectList: ArrayList<LocalMedia> = arrayListOf()
    val maxSelectNum = 9
    /**
     * These string fields start empty and are filled from Intent extras in initVisableView. The
     * location listener may later overwrite lon and lat.
     */
    var code=""
    var ssWg=""
    var jcdx=""
    var lon=""
    var lat=""
    var tsDz=""
    var wgId=""
    var rwId=""
    var address=""
    var dialog: Dialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startSingleLocation()
        initVisableView()
        initPicture()
        clickListen()
        // If no deptName is stored, "0" is shown.
        val deputname=getSharedPreferences("user", 0).getString("deptName", "0").toString()
        findViewById<TextView>(R.id.jcdw).text=deputname
    }
    fun startSingleLocation() {
        val mLocationClient = AMapLocationClient(applicationContext)
        // 初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        // 单次定位
        mLocationOption.isOnceLocation = true
        // 地址信息
        mLocationOption.isNeedAddress = true
        // Caching is turned off so the one-shot fix is not served from an earlier cached position.
        mLocationOption.isLocationCacheEnable = false
        mLocationClient.setLocationOption(mLocationOption)
        // 设置定位回调监听
        mLocationClient.setLocationListener(locationSingleListener)
        // 启动定位
        mLocationClient.startLocation()
    }
    /**
     * This runs when the fix arrives, after initVisableView has run. A successful fix (errorCode
     * 0) replaces lon and lat and overwrites the jcdd text, including any tsDz value placed there.
     * A failed or null result leaves everything unchanged.
     */
    var locationSingleListener = AMapLocationListener {
        if (it != null && it.errorCode == 0) {
                lon=it.longitude.toString()
                lat=it.latitude.toString()
                address = it.address.toString()
                findViewById<TextView>(R.id.jcdd).text=address
        }
    }
    fun initVisableView() {
        // A missing extra returns null, and Kotlin's null.toString() gives the literal text
        // "null", so each field then holds "null" rather than staying empty.
        code=intent.getStringExtra("code").toString()
        rwId=intent.getStringExtra("rwId").toString()
        ssWg=intent.getStringExtra("sswg").toString()
        jcdx=intent.getStringExtra("jcdx").toString()
        lon=intent.getStringExtra("lon").toString()
        lat=intent.getStringExtra("lat").toString()
        tsDz=intent.getStringExtra("tsDz").toString()
        wgId=intent.getStringExtra("wgId").toString()
        findViewById<TextView>(R.id.txt_task_gl).text ="该现场检查任务将关联至："+ ssWg+"-"+rwId
        // Only for this code are the sjqy and jcdd views prefilled from the jcdx and tsDz extras.
        if (code.equals("12369")){
            findViewById<EditText>(R.id.sjqy).setText(jcdx)
            findViewById<TextView>(R.id.jcdd).text=tsDz
        }
        findViewById<TextView>(R.id.sswg).text=ssWg
    }

    fun clickListen() {
        findViewById<View>(R.id.add_new_check_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ClickUtils.isFastClick gates each button, so both back and submit act only when
                // that check passes.
                if (ClickUtils.isFastClick()) {
                    finish()
                }
            }
        })
        // 保存并提交
        findViewById<TextView>(R.id.add_xc_tj).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ClickUtils.isFastClick()) {
                    getDetailsData()
                }
            }
        })
        // The rg_sfxc group drives isCf and the rg_sfzd group drives isXC, each as "1" or "0". If
        // neither group is touched, both values stay at their default of "0".
        findViewById<RadioGroup>(R.id.rg_sfxc).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rd_sd -> {
                    isCf = "1"
                }
                R.id.rd_bs -> {
                    isCf = "0"
                }
            }
        }
        findViewById<RadioGroup>(R.id.rg_sfzd).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rd_s -> {
                    isXC = "1"
                }
                R.id.rd_f -> {
                    isXC = "0"
                }
            }
        }
    }
    var isCf = "0"
    var isXC = "0"
    fun getDetailsData() {
        // The scope runs on the main thread, so the loading dialog and view reads are done safely
        // there, while service call is awaited inside the coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                dialog = WeiboDialogUtils.createLoadingDialog(this@AddXCCheckActivity, "提交中...")
                // If no wgryId is stored, an empty string is sent.
                val wgryId=getSharedPreferences("user", 0).getString("wgryId", "").toString()
                val paths= HashMap<String, RequestBody>()
                for (i in 0 until selectList.size){
                    val type=MediaType.parse("image/jpg")
                    val path1=File(selectList[i].realPath)
                    val id=RequestBody.create(type,path1)
                    // Each key closes the part name's quote and adds a file name from the list
                    // index. For example, index 0 gives the key files";filename="0.jpg, so the
                    // files are sent as 0.jpg, 1.jpg and so on.
                    paths["files\";filename=\"$i.jpg"]=id
                }
                // The form is sent as positional arguments: view texts, the intent fields, the two
                // radio flags, the fixed strings "180" and "", wgryId and the photo map. The order
                // must match the API's parameter order.
                val bean=service.getXjSubWgxxAndWgryByWgId(findViewById<TextView>(R.id.jcdw).text.toString(),
                        findViewById<TextView>(R.id.jcdd).text.toString(), "180",
                        findViewById<EditText>(R.id.jcr).text.toString(),
                        findViewById<EditText>(R.id.edt_xcqk).text.toString(),
                        wgId, ssWg, findViewById<EditText>(R.id.sjqy).text.toString()
                        , isCf, isXC, findViewById<EditText>(R.id.edt_zgcsyj).text.toString(),
                        findViewById<EditText>(R.id.edt_srnr).text.toString(), findViewById<EditText>(R.id.edt_cfnr).text.toString(),
                        findViewById<EditText>(R.id.edt_xz_xzbz).text.toString(), rwId,
                        "", wgryId, paths)
                // The dialog is closed in the success branch, the error branch and the catch
                // block, so every outcome dismisses it. This activity is not finished on success.
                if (bean.code==0){
                    var intent=Intent(this@AddXCCheckActivity,AddWGYTaskDescribeActivity().javaClass)
                    intent.putExtra("rwId",rwId)
                    startActivity(intent)
                    WeiboDialogUtils.closeDialog(dialog)
                }else{
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@AddXCCheckActivity,bean.msg)
                }
            } catch (e: Throwable) {
                WeiboDialogUtils.closeDialog(dialog)
                var msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddXCCheckActivity, msg)
            }
        }
    }

    //选择图片
    /**
     * 初始化拍照
     */
    fun initPicture() {
        // A three-column vertical grid that shows selectList, with the add button capped at
        // maxSelectNum.
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rcy_xzxcjc).setLayoutManager(manager)
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_xzxcjc).setAdapter(adapter)
    }

    lateinit var adapter: GridImageAdapter
    /**
     * Tapping the grid's add cell creates a new popup each time and shows it centred on
     * add_xz_view. The activity is passed as the popup's click listener, which is how onClick
     * receives the button taps.
     */
    val onAddPicClickListener: GridImageAdapter.onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            takePhotoPopWin = TakePhotoPopWin(this@AddXCCheckActivity, this@AddXCCheckActivity)
            //显示窗口
            takePhotoPopWin.showAtLocation(this@AddXCCheckActivity.findViewById<View>(R.id.add_xz_view), Gravity.CENTER, 0, 0)
        }
    }
    lateinit var takePhotoPopWin: TakePhotoPopWin

    /**
     * 点击事件的回调
     * 单击“拍照”和“选择图库”
     * @param v
     */
    override fun onClick(v: View) {
        // Both branches use takePhotoPopWin and adapter. These are lateinit, so they must already
        // be set by onAddPicClick and initPicture, or access throws
        // UninitializedPropertyAccessException.
        when (v.id) {
            R.id.btn_pick_photo -> {                 //相册
                 // The gallery is seeded with the current selectList through selectionData, and
                 // MyResultCallback treats the returned list as the full new selection.
                 PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum).selectionData(selectList).videoMaxSecond(maxSelectNum)
                        .isPreviewEggs(true).isPreviewImage(true).isPreviewVideo(true).forResult(MyResultCallback(adapter))
                 // The popup is dismissed right after the picker is launched, without waiting for
                 // the result.
                 takePhotoPopWin.dismiss()
            }

            R.id.btn_take_photo -> {                 //相机
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum).selectionData(selectList).videoMaxSecond(maxSelectNum)
                        .isPreviewEggs(true).isPreviewImage(true).isPreviewVideo(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            // The camera returns only the new photo, so it is added to the list.
                            override fun onResult(result: List<LocalMedia>) {
                                selectList.addAll(result)
                                adapter.notifyDataSetChanged()
                            }

                            override fun onCancel() {}
                        })
                takePhotoPopWin.dismiss()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_add_xc_check
    }

    /**
     * 返回 照片路径
     */
    inner class MyResultCallback
    (adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        // The weak reference keeps the callback from holding the adapter alive. If the adapter has
        // been collected when the result arrives, the result is dropped and selectList is left
        // unchanged.
        val mAdapterWeakReference: WeakReference<GridImageAdapter>
        override fun onResult(result: List<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.getRealPath())
            }
            // The contents are cleared and refilled rather than the list being reassigned, so the
            // adapter keeps the same list instance it was given.
            if (mAdapterWeakReference.get() != null) {
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }
        }

        override fun onCancel() {}

        //构造方法
        init {
            mAdapterWeakReference = WeakReference(adapter)
        }
    }
}
