/*
 * Shows a two-level expandable list of people fetched from the server, lets the user toggle
 * individual people, and hands the toggled ones back to the calling activity. initView builds the
 * adapter over listData before clickListener attaches handlers, and initData then fetches the
 * groups into that same list. Child clicks flip each Zfry's isCheck flag and keep childData in
 * step with it. The back button, the confirm button and the hardware back key each put childData
 * under "kcrData" in a Bundle stored as the "result" extra, set RESULT_OK and finish.
 */
package com.sydedex.yanan.ui.home.xckc

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFExpandableAddJCRAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.KCRData
import com.sydedex.yanan.bean.Zfry
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast

import kotlinx.android.synthetic.main.zf_act_xz_kcr.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *    desc   ：选择监查人
 */
@Suppress("NAME_SHADOWING")
class ZFAddJCRActivity : ZFBaseActivity() {

    /**
     * Assigned in initRcyView, which initView runs before clickListener, so setOnChildItemClick
     * never meets an uninitialised adapter.
     */
    lateinit var mAdapter: ZFExpandableAddJCRAdapter

    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    /**
     * The same list instance is handed to the adapter and later filled by getDatakcr, so it starts
     * empty and the list shows nothing until the fetch succeeds.
     */
    val listData = ArrayList<KCRData>()

    var resultData = arrayListOf<String>()

    /**
     * Holds the currently checked people in the order they were checked; this is the list returned
     * to the caller.
     */
    val childData = java.util.ArrayList<Zfry>()

    val isCheck = HashMap<String, String>()

    override fun getLayout() = R.layout.zf_act_xz_kcr

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        initRcyView()
        clickListener()
    }

    override fun initData() {
        super.initData()

        getDatakcr()
    }

    fun initRcyView() {
        mAdapter = ZFExpandableAddJCRAdapter(this)
        mAdapter.setData(listData)
        exlistview.setAdapter(mAdapter)

        // The indicator is drawn in the rightmost 400 pixels, e.g. a 1080-pixel-wide screen gives
        // bounds 680 to 1080.
        val dm = windowManager.defaultDisplay
        val screenWidth = dm.width
        // 分组指示图标放在列表右侧
        exlistview.setIndicatorBounds(
            screenWidth - 400,
            screenWidth
        )


    }


    fun clickListener() {
        // A first click on an unchecked person sets isCheck to true and appends them to childData,
        // and a second click clears it and removes them again, so childData matches the checked
        // flags.
        mAdapter.setOnChildItemClick { groupPosition, childPosition ->
            listData[groupPosition].zfry[childPosition].isCheck =
                !listData[groupPosition].zfry[childPosition].isCheck
            if (listData[groupPosition].zfry[childPosition].isCheck) {
                childData.add(listData[groupPosition].zfry[childPosition])
            } else {
                childData.remove(listData[groupPosition].zfry[childPosition])
            }
            mAdapter.notifyDataSetChanged()
        }

        xz_kcr_back.setOnClickListener {
            val rBundle = Bundle().apply {
                putSerializable("kcrData", childData)
            }

            val intent = Intent().apply {
                putExtra("result", rBundle)
            }

            setResult(RESULT_OK, intent)

            finish()
        }

        success_xz_jcr.setOnClickListener {

            val rBundle = Bundle().apply {
                putSerializable("kcrData", childData)
            }

            val intent = Intent().apply {
                putExtra("result", rBundle)
            }

            setResult(RESULT_OK, intent)

            finish()

        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //返回键首次按下时带回所选人员
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a held key returns the result, so key repeats do not
            // call setResult and finish again.
            if (event!!.repeatCount == 0) {
                val rBundle = Bundle().apply {
                    putSerializable("kcrData", childData)
                }

                val intent = Intent().apply {
                    putExtra("result", rBundle)
                }

                setResult(RESULT_OK, intent)

                finish()
            }
        }
        // The back key still reaches the base handler after the result is set.
        return super.onKeyDown(keyCode, event)
    }

    fun getDatakcr() {

        // Runs on the main dispatcher so listData and the adapter are changed on the UI thread
        // after the suspending service call returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val bean = service.selectZfry("");

                // Code 0 appends the returned groups and refreshes the list, and any other code
                // shows the server message instead.
                if (bean.code == 0) {
                    listData.addAll(bean.data)
                    mAdapter.setData(listData)
                    mAdapter.notifyDataSetChanged()
                } else {
                    this@ZFAddJCRActivity.toast(bean.msg)
                }

            } catch (e: Throwable) {
                // Network or parsing failures become a readable message through exceptionHandler
                // rather than crashing the screen.
                this@ZFAddJCRActivity.toast(
                    ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                )
            }
        }

    }
}
