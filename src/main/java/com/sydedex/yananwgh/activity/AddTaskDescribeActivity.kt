/*
 * Shows a form where a grid user either reassigns a task to another grid member or completes it
 * with up to nine photos, depending on the stored role and the "task" intent extra. initView reads
 * userType and the intent extras first, because both initTopView and clickNext branch on those
 * values. Picking a member goes through onActivityResult, which fills wgId for zPTask. The
 * add-picture tile opens TakePhotoPopWin, and its photo buttons are handled in onClick, which
 * launches PictureSelector and feeds selectList, the list the grid adapter shows.
 */
package com.sydedex.yananwgh.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

import com.sydedex.yanan.utils.toast
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.adapter.GridImageAdapter
import com.sydedex.yananwgh.base.BaseActivity
import com.sydedex.yananwgh.activity.MainActivity as ChatMainActivity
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

import kotlinx.android.synthetic.main.act_add_task_describe.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddTaskDescribeActivity : BaseActivity(), View.OnClickListener {

    lateinit var adapter: GridImageAdapter

    lateinit var takePhotoPopWin: TakePhotoPopWin
    /**
     * Both picker result callbacks change this list in place and then call notifyDataSetChanged on
     * the adapter that was given it in initPicture.
     */
    var selectList = ArrayList<LocalMedia>()
    /**
     * Caps the grid through setSelectMax and both picker launches through maxSelectNum.
     */
    val maxSelectNum = 9

    lateinit var userType: String    //身份区分  网格长和网格员

    /**
     * Only "1" (reassign) and "2" (complete) are acted on, and only when userType equals
     * Constants.WGZ.
     */
    var taskId = "0"    //信息识别  用于区分  本次的操作

    var rwId: String? = "0"     //任务id 在转派的时候用到


    //获取retrofit请求
    val service: AddressApi by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    /**
     * Id of the member chosen in the picker; it stays empty until onActivityResult runs, and
     * zPTask sends it as it is.
     */
    var wgId = ""

    override fun getLayout(): Int {
        return R.layout.act_add_task_describe
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no stored value the default "0" is used; initTopView and clickNext both compare
        // this against Constants.WGZ.
        userType = getSharedPreferences("user", Context.MODE_PRIVATE).getString("userType", "0").toString()
        // getStringExtra returns null for a missing extra, and toString then yields the text
        // "null", which matches neither branch in initTopView or clickNext.
        taskId = intent.getStringExtra("task").toString()
        rwId = intent.getStringExtra("rwId")?.toString()
        // Order matters: initTopView needs userType and taskId read above, and the listeners set
        // in clickListen call clickNext, which uses the same values.
        initTopView()
        initPicture()
        clickListen()
    }

    /**
     * 按钮监听
     */
    fun clickListen() {

        //点击标题栏的返回键
        add_task_describe_back.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                finish()
            }
        }

        //设置滑动时  浮出TopView
        nest_scl_task.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //如果scrollY  滑动的距离  大于100 显示浮动topview  否则 隐藏topview
            if (scrollY > 100) {
                add_task_describe.visibility = View.VISIBLE
            } else {
                add_task_describe.visibility = View.GONE
            }
        })

        //传派界面 的处理紧急事件  处理进度
        choose_cl.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                clickNext()
            }
        }

        //选择网格员
        select_wgry.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                val it = Intent(this, SSWGActivity()::class.java)
                it.putExtra("zx", "taskDec")
                // Request code 0 is what onActivityResult checks before taking the picked member's
                // name and id.
                startActivityForResult(it, 0)
            }
        }
    }

    /**
     * 返回网格员数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && data != null) {
            val wgryName = data?.getStringExtra("data")
            // Only a return with data on request 0 replaces the selection; backing out of the
            // picker keeps the earlier one. The picker answers with code 200, not RESULT_OK.
            wgId = data?.getStringExtra("id").toString()
            select_wgry.text = wgryName
        }
    }

    /**
     * A WGZ user with taskId "1" reassigns through zPTask, and with "2" opens the chat screen via
     * goActivity; a WGZ user with any other taskId gets no action, while every other userType
     * opens the chat screen with startActivity.
     */
    fun clickNext() {
        when (userType) {
            Constants.WGZ -> {
                when (taskId) {
                    //点击进入网格长  转派任务
                    "1" -> {
                        zPTask()
                    }
                    //点击进入聊天界面
                    "2" -> {
                        goActivity(this, ChatMainActivity()::class.java)
                    }
                }
            }
            else -> {
                startActivity(Intent(this, ChatMainActivity()::class.java))
            }
        }
    }

    /**
     * 任务转派
     */
    fun zPTask() {
        // The sender id is the stored wgryId, read at click time; when it is absent the empty
        // string is sent.
        val zfId = getSharedPreferences("user", Context.MODE_PRIVATE).getString("wgryId", "")
        // The suspend call is launched on the main dispatcher, so the finish and toast below run
        // on the main thread; success closes the screen without using the response.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val rd = service.zpTask(rwId.toString(), zfId.toString(), wgId, edt_xcqk.text.toString())
                this@AddTaskDescribeActivity.finish()
            } catch (e: Throwable) {
                // Any failure is turned into a message by the exception helper and shown as a
                // toast, leaving the screen open for another try.
                val msg = RxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@AddTaskDescribeActivity, msg)
            }
        }
    }


    /**
     * 判断当前界面 是哪个级别操作 并做出相应的处理
     */
    fun initTopView() {
        // Reassign mode ("1") keeps the member picker visible and hides the photo section; WGZ
        // completion ("2") hides the picker and shows photos; other users hide the picker but
        // leave the photo section at its layout default.
        if (userType == Constants.WGZ) {
            when (taskId) {
                "1" -> {
                    tjrwms.text = "添加任务描述"
                    edt_xcqk.hint = "请输入任务补充描述"
                    add_task_describe.text = "添加任务描述"
                    add_picture_describe.visibility = View.GONE
                    rcy_tpsc.visibility = View.GONE
                }
                "2" -> {
                    tjrwms.text = "完成当前任务"
                    edt_xcqk.hint = "请输入任务完成描述"
                    add_task_describe.text = "完成当前任务"
                    zpry.visibility = View.GONE
                    select_wgry.visibility = View.GONE
                    img_wgry.visibility = View.GONE
                    add_picture_describe.visibility = View.VISIBLE
                    rcy_tpsc.visibility = View.VISIBLE
                }
            }
        } else {
            tjrwms.text = "完成当前任务"
            edt_xcqk.hint = "请输入任务完成描述"
            add_task_describe.text = "完成当前任务"
            zpry.visibility = View.GONE
            select_wgry.visibility = View.GONE
            img_wgry.visibility = View.GONE
        }
    }


    /**
     * 初始化图片 列表
     */
    fun initPicture() {
        //九宫格形式显示
        val manager = FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        rcy_tpsc.layoutManager = manager
        adapter = GridImageAdapter(this, onAddPicClickListener)
        adapter.setList(selectList)
        adapter.setSelectMax(maxSelectNum)
        rcy_tpsc.adapter = adapter
    }


    /**
     * Assigned during construction, before initView runs, so it is ready when initPicture passes
     * it to the adapter.
     */
    val onAddPicClickListener = object : GridImageAdapter.onAddPicClickListener {
        override fun onAddPicClick() {
            // A new popup is built on each tap; onClick later dismisses whichever instance was
            // built last, so this must run before either photo button is handled.
            takePhotoPopWin = TakePhotoPopWin(this@AddTaskDescribeActivity, this@AddTaskDescribeActivity)
            takePhotoPopWin.showAtLocation(findViewById(R.id.xcqz_view), Gravity.CENTER, 0, 0)
        }
    }


    inner class MyResultCallback(adapter: GridImageAdapter) : OnResultCallbackListener<LocalMedia> {
        /**
         * The adapter is held weakly, so the callback skips the update if the adapter has already
         * been collected.
         */
        val mAdapterWeakReference: WeakReference<GridImageAdapter> = WeakReference(adapter)

        override fun onResult(result: List<LocalMedia>) {
            for (media in result) {
                Log.i("TAG", "绝对路径:" + media.realPath)
            }
            if (mAdapterWeakReference.get() != null) {
                // Clearing first makes the gallery result the whole selection rather than an
                // addition to it.
                selectList.clear()
                selectList.addAll(result)
                mAdapterWeakReference.get()!!.notifyDataSetChanged()
            }

        }


        /**
         * Cancelling leaves selectList and the grid unchanged.
         */
        override fun onCancel() {
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pick_photo -> {
                // Gallery pick: the current list is passed as preselected data, and the result
                // goes through MyResultCallback, which replaces the list.
                PictureSelector.create(this@AddTaskDescribeActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum)
                        .selectionData(selectList)
                        .videoMaxSecond(9)
                        .isPreviewEggs(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .forResult(MyResultCallback(adapter))
                // The popup is dismissed right after the launch; the picker result arrives later
                // through the callback.
                takePhotoPopWin.dismiss()
            }
            R.id.btn_take_photo -> {
                // Camera capture appends its results to selectList instead of replacing it, so a
                // photo taken here joins the ones already chosen.
                PictureSelector.create(this@AddTaskDescribeActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(maxSelectNum)
                        .selectionData(selectList)
                        .videoMaxSecond(9)
                        .isPreviewEggs(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: List<LocalMedia>) {
                                selectList.addAll(result)
                                adapter.notifyDataSetChanged()
                            }

                            override fun onCancel() {
                            }
                        })
                takePhotoPopWin.dismiss()
            }
        }
    }

}
