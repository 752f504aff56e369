/*
 * Collects an on-site inspection record and uploads it with photos. initView starts one location
 * fix, fills fields from the intent, sets up the photo grid and wires the clicks. The submit
 * button calls getDetailsData, which reads the form widgets, reads the isCf and isXC flags set by
 * the radio groups, packs each entry of selectList as a multipart part and posts everything
 * through service. selectList is shared by the grid adapter and both picker callbacks, which
 * change it in place and then notify the adapter. On success the screen opens
 * AddWGYTaskDescribeActivityHx with rwId; otherwise it shows the returned msg or the handled
 * exception text.
 */
package com.sydedex.yananwgh.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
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
import kotlinx.android.synthetic.main.act_add_xc_check.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.lang.ref.WeakReference

class AddXCCheckActivityHx: HxBaseActivity() , View.OnClickListener {
    /**
     * Built on first use by lazy, so no API object exists until the first submit.
     */
    val service by lazy { RetrofitUtils.getInstance().getApiServier(AddressApi::class.java) }
    lateinit var takePhotoPopWin: TakePhotoPopWin
    var dialog : Dialog?= null
    lateinit var adapter: GridImageAdapter
    /**图片选择结果*/
    var selectList : ArrayList<LocalMedia> = arrayListOf()
    /**最大图片选择数量*/
    val maxSelectNum:Int = 9
    var code = ""
    var ssWg = ""
    var jcdx = ""
    var lon = ""
    var lat  = ""
    var tsDz = ""
    var wgId = ""
    var rwId = ""
    var address = ""
    override fun getLayout(): Int= R.layout.act_add_xc_check

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startSingleLocation()
        initVisableView()
        initPicture()
        clickListen()
        // Falls back to "0" when no deptName is stored under the "user" preferences.
        val deptName = getSharedPreferences("user", 0).getString("deptName", "0").toString()
        jcdw.text = deptName
    }

    /**单次定位*/
    fun startSingleLocation() {
        val client = AMapLocationClient(applicationContext)
        val option = AMapLocationClientOption()
        // Asks for one fresh fix with an address. The callback can arrive after initVisableView,
        // so a successful fix overwrites the lon/lat taken from the intent and replaces the jcdd text set there.
        option.isOnceLocation = true
        option.isNeedAddress = true
        option.isLocationCacheEnable = false
        client.setLocationOption(option)
        client.setLocationListener(locationSingleListener)
        client.startLocation()
    }

    fun initVisableView(){
        // A missing extra comes back as null, and Kotlin's toString on a null value gives the text
        // "null", which is then stored and shown.
        code= intent.getStringExtra("code").toString()
        rwId = intent.getStringExtra("rwId").toString()
        ssWg = intent.getStringExtra("sswg").toString()
        jcdx= intent.getStringExtra("jcdx").toString()
        lon= intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        tsDz = intent.getStringExtra("tsDz").toString()
        wgId = intent.getStringExtra("wgId").toString()
        txt_task_gl.text = "该现场检查任务将关联至：$ssWg-$rwId"
        // Only when code equals "12369" are sjqy and jcdd prefilled from jcdx and tsDz; for any
        // other code jcdd keeps its text until a location fix arrives.
        if (code == "12369"){
            sjqy.setText(jcdx)
            jcdd.text = tsDz
        }
        sswg.text = ssWg
    }

    fun clickListen(){
        add_new_check_back.setOnClickListener{
            // The back and submit actions run only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick())
            finish()
        }
        add_xc_tj.setOnClickListener{
            if (ClickUtils.isFastClick())
                getDetailsData()
        }
        // rg_sfxc writes isCf and rg_sfzd writes isXC, as "0" or "1"; getDetailsData sends both as
        // they stand.
        rg_sfxc.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rd_bs->
                    isCf = "0"
                R.id.rd_sd->
                    isCf = "1"
            }
        }
        rg_sfzd.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rd_f->
                    isXC = "0"
                R.id.rd_s->
                    isXC = "1"
            }
        }
    }

    /**经纬度监听*/
    var locationSingleListener = AMapLocationListener { location ->
        if (location == null || location.errorCode != 0) return@AMapLocationListener
        // Reached only for a non-null fix with errorCode 0; otherwise lon, lat and jcdd keep the
        // values set from the intent.
        lon = location.getLongitude().toString()
        lat = location.getLatitude().toString()
        address = location.getAddress().toString()
        jcdd.text = address
    }

    /**
     * If the user never touches the radio groups, both flags are sent as their default "0".
     */
    var isCf = "0"//是否处罚：0否，1是，默认0
    var isXC = "0"//是否现场整改：0否，1是，默认0

    fun getDetailsData(){
        // Runs on the main dispatcher, so widget reads and dialog calls happen on the UI thread.
        CoroutineScope(Dispatchers.Main).launch{
            try {
                // The dialog is created before any step that can throw, so the catch block can
                // close it.
                dialog = WeiboDialogUtils.createLoadingDialog(this@AddXCCheckActivityHx,"提交中...")
                val wgryId = getSharedPreferences("user", 0).getString("wgryId", "").toString()
                val map = HashMap<String,RequestBody>()
                for (i in selectList.indices) {
                    val filess = File(selectList.get(i).realPath)
                    val requestFile = RequestBody.create(MediaType.parse("image/jpg"), filess)
                    // The index names each file, so for i = 2 the key is files";filename="2.jpg;
                    // the quote marks embed a file name in the part's name.
                    map["files\";filename=\"" + i + ".jpg"] = requestFile
                }
                // The arguments are positional and must follow the API method's parameter order;
                // "180" and the empty string are passed as fixed values.
                val detailsBean =
                    service.getXjSubWgxxAndWgryByWgId(
                        jcdw.text.toString(),
                        jcdd.text.toString(),
                        "180",
                        jcr.text.toString(),
                        edt_xcqk.text.toString(),
                        wgId,
                        ssWg,
                        sjqy.text.toString(),
                        isCf,
                        isXC,
                        edt_zgcsyj.text.toString(),
                        edt_srnr.text.toString(),
                        edt_cfnr.text.toString(),
                        edt_xz_xzbz.text.toString(),
                        rwId,
                        "",
                        wgryId,
                        map
                    )
                // A code of 0 counts as success; any other code shows msg and leaves the form
                // filled.
                if (detailsBean.code == 0){

                    val intent  = Intent(this@AddXCCheckActivityHx,AddWGYTaskDescribeActivityHx().javaClass)
                    intent.putExtra("rwId",rwId)
                    startActivity(intent)
                    // This screen is not finished after the next one starts, so back navigation
                    // returns to the filled form.
                    WeiboDialogUtils.closeDialog(dialog)
                }else{
                    WeiboDialogUtils.closeDialog(dialog)
                    toast(this@AddXCCheckActivityHx,detailsBean.msg)
                }
            }catch (e:Throwable){
                dialog?.let { WeiboDialogUtils.closeDialog(it) }
                // RxExceptionUtil turns the exception into a message that is shown as a toast.
                val stringBuffer = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddXCCheckActivityHx,stringBuffer)
            }
        }
    }
    //----------------------------------------图片------------------------------------//
    fun initPicture(){
        //设置图片
        val manager = FullyGridLayoutManager(this,3, GridLayoutManager.VERTICAL,false)
        // Shows the photos in a vertical grid with three columns.
        rcy_xzxcjc.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // The adapter gets the same selectList and the limit of 9 from maxSelectNum.
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        rcy_xzxcjc.adapter = adapter
    }

    /**
     * Each tap on the add cell builds a new popup. This activity is passed as its listener, so the
     * popup's buttons land in onClick.
     */
    val onAddPicClickListener:GridImageAdapter.onAddPicClickListener = GridImageAdapter.onAddPicClickListener{
        takePhotoPopWin = TakePhotoPopWin(this,this)
        //显示窗口
        takePhotoPopWin.showAtLocation(add_xz_view, Gravity.CENTER, 0, 0)
    }

    /**
     * Handles the popup's two buttons. Both pass selectList as the already chosen data and cap the
     * choice at 9.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_take_photo ->{
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())        //相册媒体类型
                    .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                    .maxSelectNum(9)    //最大选择值
                    .selectionData(selectList)  //已选中的数据
                    .videoMaxSecond(9)      //视频最大选择秒数
                    .isPreviewEggs(true)    //是否预览图片
                    .isPreviewImage(true)   //是否能预览
                    .isPreviewVideo(true)   //是否能预览视频
                    .forResult(object : OnResultCallbackListener<LocalMedia> {   //结果回调
                        // The camera returns only the new photo, so it is added to the list.
                        override fun onResult(result: MutableList<LocalMedia>) {
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        // Cancelling the camera leaves selectList unchanged.
                        override fun onCancel() {
                        }
                    })
                // The popup closes as soon as the camera starts.
                takePhotoPopWin.dismiss()
            }
            // The gallery result goes to MyResultCallback, which replaces the list rather than
            // appending to it.
            R.id.btn_pick_photo ->{
                //创建准备
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//相册媒体类型
                    .imageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                    .maxSelectNum(9)    //最大选择值
                    .selectionData(selectList)  //已选中的数据
                    .videoMaxSecond(9)      //视频最大选择秒数
                    .isPreviewEggs(true)    //是否预览图片
                    .isPreviewImage(true)   //是否能预览
                    .isPreviewVideo(true)   //是否能预览视频
                    .forResult(MyResultCallback(adapter))   //结果回调
                takePhotoPopWin.dismiss()
            }
        }

    }

    //选择图片的回调
    inner class MyResultCallback(adapter:GridImageAdapter):OnResultCallbackListener<LocalMedia>{
        /**
         * Holds the adapter weakly. If the adapter has been collected, the result is dropped and
         * selectList stays as it was.
         */
        val mAdapterWeakReference:WeakReference<GridImageAdapter> = WeakReference(adapter)
        override fun onResult(result: MutableList<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" +media.getRealPath())
            }
            val imageAdapter = mAdapterWeakReference.get()
            if(imageAdapter != null){
                // The gallery was given the current selection, so its result is treated as the
                // complete selection. Clearing first lets it replace earlier photos, unlike the
                // camera path, which appends.
                selectList.clear()
                selectList.addAll(result)
                imageAdapter.notifyDataSetChanged()
            }
        }
        /**
         * A cancelled gallery pick keeps the previous selection.
         */
        override fun onCancel() {
        }
    }
}
