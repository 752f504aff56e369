/*
 * Shows the signed-in user's certificate list and lets the user view, edit, add or locally remove
 * entries. `initView` wires the adapter to `mListData` before `getData` runs, because the adapter
 * holds that same list, and every change to it is followed by `notifyDataSetChanged`. A tap on a
 * row opens a dialog built from that row's `ZFZJData`, and its edit button starts `ZFTJZJActivity`
 * with the row's fields as string extras. The add button starts the same screen with `isEdit` set
 * to "false".
 */
package com.sydedex.yanan.ui.me

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.yanan.R
import com.sydedex.yanan.adapter.ZFWDZJAdapter
import com.sydedex.yanan.base.ZFBaseActivity
import com.sydedex.yanan.bean.ZFZJData
import com.sydedex.yanan.http.ZFAddressApi
import com.sydedex.yanan.http.ZFRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as ZFRxExceptionUtil
import com.sydedex.yanan.utils.toast

import kotlinx.android.synthetic.main.zf_act_wdzj.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZFWDZJActivity:ZFBaseActivity() {
    /**
     * Created lazily, so the Retrofit service is first built when `getData` makes its request.
     */
    val service by lazy {
        ZFRetrofitUtils.getInstance().getApiServier(ZFAddressApi::class.java)
    }

    override fun getLayout(): Int {
      return  R.layout.zf_act_wdzj
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        initListView()
        setClickListener()
        getData()
    }

    /**
     * Empties the shared list, then runs the request in a coroutine on the main dispatcher so the
     * list and adapter are touched only on the UI thread.
     */
    fun getData(){
        mListData.clear()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // If no `userId` was stored, the lookup falls back to an empty string, which is
                // still sent as the id.
                val userId = getSharedPreferences("user", Activity.MODE_PRIVATE).getString("userId", "")

                val zfzjData = service.certificates(userId.toString())

                // The results go into the list the adapter already holds, so a single notify
                // redraws every row.
                mListData.addAll(zfzjData.data)

                adapter.notifyDataSetChanged()

            }catch (e:Throwable){
                // Any failure in the request or the list update is turned into a message by the
                // exception utility and shown as a toast, and the list stays empty.
                val exceptionHandler = ZFRxExceptionUtil.exceptionHandler(e.fillInStackTrace())
                toast(this@ZFWDZJActivity, exceptionHandler)

            }
        }
    }

    /**
     * Lazy creation lets `initListView` hand it `mListData` before any data arrives.
     */
    val adapter by lazy {  ZFWDZJAdapter(this) }

    val mListData = arrayListOf<ZFZJData>()

    fun initListView(){
        adapter.setData(mListData)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        zj_list.layoutManager = manager
        zj_list.adapter = adapter
        adapter.setOnClickListener(object : ZFWDZJAdapter.OnClickListener {
            override fun setOnClick(position: Int) {
                    // The position indexes `mListData` directly, which stays valid because the
                    // adapter renders this same list.
                    showDialog(mListData[position])
            }
        })
        adapter.setOnDeleteClickListener(object : ZFWDZJAdapter.OnDeleteClickLister{
            override fun onDeleteClick(position: Int) {
                // Removes the row from the local list only, with no service call, then collapses
                // the list's open menu.
                mListData.removeAt(position)
                adapter.notifyDataSetChanged()
                zj_list.closeMenu()
            }
        })
    }

    fun setClickListener(){
        wdzj_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        tjzj.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(this@ZFWDZJActivity,ZFTJZJActivity()::class.java)
                intent.putExtra("isEdit","false")
                // An empty list sends "0" as `zfzh`, otherwise the first row's `zfzbh`, so two
                // rows "A1" and "B2" send "A1".
                if (mListData.isEmpty()) {
                    intent.putExtra("zfzh", "0")
                }else{
                    intent.putExtra("zfzh",mListData[0].zfzbh)
                }
                startActivity(intent)
            }
        })
    }
    /**
     * Builds a dialog that can't be cancelled, so only the close icon or the edit button dismisses
     * it.
     */
    fun showDialog(zfzjdata: ZFZJData) {
        val ctx = this
        val backView = View.inflate(ctx, R.layout.item_dialog_wdzj, null)
        val img_sc_dialog = backView.findViewById<ImageView>(R.id.img_sc_dialog)
        val czr_name = backView.findViewById<TextView>(R.id.czr_name)
        val zf_zh = backView.findViewById<TextView>(R.id.zf_zh)
        val ssbm = backView.findViewById<TextView>(R.id.ssbm)
        val xgzj = backView.findViewById<TextView>(R.id.xgzj)
        czr_name.text = zfzjdata.userName
        zf_zh.text = zfzjdata.zfzbh
        val builder = AlertDialog.Builder(ctx)
                .setView(backView)
        val dialog = builder.create()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        img_sc_dialog.setOnClickListener {
            dialog.dismiss()
        }
        xgzj.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.putExtra("isEdit","true")


                // Each nullable field is sent as a string, and null becomes "", so the target
                // screen always receives text.
                intent.putExtra("userId", zfzjdata.userId?:"")
                intent.putExtra("userName", zfzjdata.userName?:"")
                intent.putExtra("deptName", zfzjdata.deptName?:"")
                intent.putExtra("parentId", zfzjdata.parentId?.toString()?:"")
                intent.putExtra("isZg", zfzjdata.userName?:"" )
                intent.putExtra("frontPhoto", zfzjdata.frontPhoto?.toString()?:"" )
                intent.putExtra("backPhoto", zfzjdata.backPhoto?.toString()?:"" )
                intent.putExtra("zfzbh1" , zfzjdata.zfzbh?:"")

                intent.setClass(this@ZFWDZJActivity,ZFTJZJActivity()::class.java)
                startActivity(intent)
                dialog.dismiss()
            }
        })
        // The width is set after `show()`: screen width minus 60dp, so a 1080px screen at density
        // 3 gives 1080 − 180 = 900px.
        dialog.show()
        val win = dialog.window!!
        val lp = win.attributes
        lp.width = getScreenWidth(ctx) - dp2px(ctx, 60f)
        dialog.window!!.attributes = lp
    }
    /**
     * Returns the default display's width in physical pixels.
     */
    fun getScreenWidth(mContext: Context): Int {
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * Converts dp using the resources' display metrics, and `toInt` truncates, so 60dp at density
     * 2.75 gives 165.
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.resources.displayMetrics).toInt()
    }
}
