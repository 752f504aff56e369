/*
 * Collects a task description and, for some users, a person to assign or a set of photos, then
 * either sends an assignment request or opens MainActivity. initView reads the stored "userType"
 * and the "task" and "rwId" intent extras. It then calls initTopView, initPicture and clickListen
 * in that order, so the views are set up before any handler can fire. Choosing a grid member goes
 * through SSWGActivityHx with request code 0, and onActivityResult keeps the returned id in wgId
 * for zPTask. The photo grid's add tile opens TakePhotoPopWin, whose buttons come back to onClick;
 * gallery results replace selectList, while camera results are appended to it.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.activity.MainActivity
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity as HxBaseActivity
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil
import com.sydedex.yananwgh.utils.ClickUtils
import com.sydedex.yananwgh.utils.Constants
import com.sydedex.yananwgh.utils.FullyGridLayoutManager
import com.sydedex.yananwgh.utils.GlideEngine
import com.sydedex.yananwgh.utils.TakePhotoPopWin
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddTaskDescribeActivityHx:HxBaseActivity(), View.OnClickListener{
    /**
     * Passed to the picker as the current selection and to the adapter in initPicture; the two
     * picker callbacks change it in place and then refresh the adapter.
     */
    var selectList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Only the adapter gets this limit; both picker calls pass a literal 9 of their own.
     */
    val maxSelectNum = 9
    lateinit var adapter: GridImageAdapter
    lateinit var takePhotoPopWin: TakePhotoPopWin
    /**
     * Builds a new popup on every tap and passes this activity as its click listener, so the
     * popup's buttons reach onClick. Because takePhotoPopWin is lateinit, onClick depends on this
     * block having run first.
     */
    val onAddPicClickListener = GridImageAdapter.onAddPicClickListener {
        //弹出自定义PopupWindow
        takePhotoPopWin = TakePhotoPopWin(this, this)
        //设置Popupwindow显示位置（居中）
        takePhotoPopWin.showAtLocation(findViewById(R.id.xcqz_view), Gravity.CENTER, 0, 0)
    }
    /**
     * Filled from the "task" extra with toString(), so a missing extra becomes the text "null" and
     * matches neither "1" nor "2".
     */
    var taskId:String="0"
    /**
     * Stays null when the "rwId" extra is absent, and zPTask then sends it as the text "null".
     */
    var rwId:String?="0"
    lateinit var userType:String
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing key falls back to "0", which is then compared with Constants.WGZ.
        userType= getSharedPreferences("user", Context.MODE_PRIVATE).getString("userType", "0").toString()
        taskId=intent.getStringExtra("task").toString()
        rwId=intent.getStringExtra("rwId")?.toString()
        initTopView()
        initPicture()
        clickListen()
    }

    /**
     * Three outcomes. WGZ with "1" hides the photo section. WGZ with "2" hides the member picker
     * and shows the photos. Any other user type hides the picker and leaves the photo views as the
     * layout sets them. WGZ with any other taskId changes nothing.
     */
    fun initTopView() {
        if (userType.equals(Constants.WGZ)){
            if (taskId.equals("1")){//派任务
                findViewById<TextView>(R.id.tjrwms).text="添加任务描述"
                findViewById<EditText>(R.id.edt_xcqk).hint="请输入任务补充描述"
                findViewById<TextView>(R.id.add_task_describe).text="添加任务描述"
                findViewById<TextView>(R.id.add_picture_describe).visibility=View.GONE
                findViewById<RecyclerView>(R.id.rcy_tpsc).visibility=View.GONE
            }else if (taskId.equals("2")){//完成任务
                findViewById<TextView>(R.id.tjrwms).text="完成当前任务"
                findViewById<EditText>(R.id.edt_xcqk).hint="请输入任务完成描述"
                findViewById<TextView>(R.id.add_task_describe).text="完成当前任务"
                findViewById<TextView>(R.id.zpry).visibility=View.GONE
                findViewById<TextView>(R.id.select_wgry).visibility=View.GONE
                findViewById<ImageView>(R.id.img_wgry).visibility=View.GONE
                findViewById<TextView>(R.id.add_picture_describe).visibility=View.VISIBLE
                findViewById<RecyclerView>(R.id.rcy_tpsc).visibility=View.VISIBLE
            }
        }else{
            findViewById<TextView>(R.id.tjrwms).text="完成当前任务"
            findViewById<EditText>(R.id.edt_xcqk).hint="请输入任务完成描述"
            findViewById<TextView>(R.id.add_task_describe).text="完成当前任务"
            findViewById<TextView>(R.id.zpry).visibility=View.GONE
            findViewById<TextView>(R.id.select_wgry).visibility=View.GONE
            findViewById<ImageView>(R.id.img_wgry).visibility=View.GONE
        }

    }

    fun clickListen() {
        //返回
        findViewById<View>(R.id.add_task_describe_back).setOnClickListener {
            // Every handler here acts only when ClickUtils.isFastClick() returns true.
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }
        // The header title shows only once the content has scrolled more than 100 pixels: scrollY
        // 150 shows it, and 80 hides it again.
        findViewById<NestedScrollView>(R.id.nest_scl_task).setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY>100){
                findViewById<TextView>(R.id.add_task_describe).visibility=View.VISIBLE
            }else{
                findViewById<TextView>(R.id.add_task_describe).visibility=View.GONE
            }
        }
        findViewById<TextView>(R.id.choose_cl).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                clickNext()
            }
        }
        //选择网格员
        findViewById<TextView>(R.id.select_wgry).setOnClickListener {
            if (ClickUtils.isFastClick()) {
                // Request code 0 is the code that onActivityResult checks for.
                var intent=Intent(this, SSWGActivityHx::class.java)
                intent.putExtra("zx","taskDec")
                startActivityForResult(intent,0)
            }
        }
    }
    /**
     * Empty until a member is picked, and zPTask sends it unchanged even if it is still empty.
     */
    var wgId:String=""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==0 && data!=null){
            var xm=data?.getStringExtra("data")
            // Runs only when the picker returns data, so backing out keeps the earlier choice.
            // resultCode is not checked.
            wgId=data?.getStringExtra("id").toString()
            findViewById<TextView>(R.id.select_wgry).text=xm
        }
    }
    /**
     * WGZ with "1" sends the assignment. WGZ with "2" opens MainActivity through goActivity. WGZ
     * with any other taskId does nothing. Every other user type opens MainActivity directly.
     */
    fun clickNext() {
        if (userType.equals(Constants.WGZ)){
            if (taskId.equals("1")){//派任务
                zPTask()
            }else if (taskId.equals("2")){//完成任务
                goActivity(this, MainActivity::class.java)
            }
        }else{
            startActivity(Intent(this,MainActivity::class.java))
        }

    }

    /**
     * Built on first access, which happens in zPTask.
     */
    val service: AddressApi by lazy {
        RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }
    fun zPTask() {
        // The stored "wgryId" goes in as the second argument, after rwId and before the picked
        // wgId and the typed description.
        val wgid = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                service.zpTask(rwId.toString(), wgid.toString(),wgId,findViewById<EditText>(R.id.edt_xcqk).text.toString())
                // Reached only if zpTask returns without throwing, so on any failure the screen
                // stays open.
                finish()
            } catch (e: Throwable) {
                // Any Throwable, including a network error, becomes a message from RxExceptionUtil
                // and is shown as a toast.
                val message = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddTaskDescribeActivityHx, message)
            }
        }

    }

    fun initPicture() {
        // Three-column vertical grid. It must be set up before onClick runs, because onClick
        // passes the lateinit adapter to the picker.
        findViewById<RecyclerView>(R.id.rcy_tpsc).layoutManager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        findViewById<RecyclerView>(R.id.rcy_tpsc).adapter = adapter
    }

    /**
     * Handles only the two popup buttons; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pick_photo -> {
                // 进入相册
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .maxSelectNum(9) // 最大图片选择数量
                    .selectionData(selectList) // 当前已选中的图片 外部传入的图片
                    .videoMaxSecond(9)
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .forResult(MyResultCallback(adapter))
                // Closed as soon as the picker is launched, not after it returns a result.
                takePhotoPopWin.dismiss()
            }
            R.id.btn_take_photo -> {
                PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                    .maxSelectNum(9) // 最大图片选择数量
                    .selectionData(selectList) // 当前已选中的图片 外部传入的图片
                    .videoMaxSecond(9)
                    .isPreviewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        // The camera returns only the new photo, so it is added to the list.
                        override fun onResult(result: MutableList<LocalMedia>) {
                            selectList.addAll(result)
                            adapter.notifyDataSetChanged()
                        }

                        override fun onCancel() {
                        }
                    })
                takePhotoPopWin.dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Declared inner so it can reach selectList. It holds the adapter only weakly; if the adapter
     * has been collected, the result is dropped and selectList is left unchanged.
     */
    inner class MyResultCallback(adapter: GridImageAdapter) :
        OnResultCallbackListener<LocalMedia> {
        val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)

        override fun onResult(result: MutableList<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            // For example, with [A, B] selected and the gallery returning [A, B, C], selectList
            // becomes [A, B, C] rather than [A, B, A, B, C].
            val adapter = mAdapterWeakReference.get()
            if (adapter != null) {
                selectList.clear()
                selectList.addAll(result)
                adapter.notifyDataSetChanged()
            }
        }

        override fun onCancel() {
        }
    }

    /**
     * Every view id looked up in this class has to exist in this layout.
     */
    override fun getLayout(): Int {
        return R.layout.act_add_task_describe
    }
}
