/*
 * Shows the details of one record whose YJYQTBData arrives as the serializable "data" inside the
 * Intent's "bundle" extra. initView wires two horizontal RecyclerViews that are both handed the
 * same imglist, registers the click handlers, then starts a coroutine that fetches the record by
 * pkid. A successful response fills the text fields, picks a type icon from wrwtype, splits qxqk
 * into pressure, wind, humidity and temperature, and appends the record's file list to imglist.
 * Thumbnail clicks show the overlay list and the overlay clicks hide it. Both the back button and
 * the hardware back key set result code 36.
 */
package com.sydedex.yjlibrary.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yjlibrary.R
import com.sydedex.yjlibrary.adapter.YQTBImgAdapter
import com.sydedex.yjlibrary.adapter.YjYqtbDetailsAdapter
import com.sydedex.yjlibrary.base.YJBaseActivity
import com.sydedex.yjlibrary.bean.YJQYXSDetailsData
import com.sydedex.yjlibrary.bean.YJYQTBData
import com.sydedex.yjlibrary.http.YJAddressApi
import com.sydedex.yjlibrary.http.YJRetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as YJRxExceptionUtil
import com.sydedex.yjlibrary.utils.YJClickUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YJYQTBDetailsActivity : YJBaseActivity() {

    /**
     * Created lazily on first access, which happens inside getYjYqtbDetails.
     */
    val service: YJAddressApi by lazy {
        YJRetrofitUtils.getInstance().getApiServier(
            YJAddressApi::class.java
        )
    }

    val yjyqtb_DetailsAdapter: YjYqtbDetailsAdapter by lazy {
        YjYqtbDetailsAdapter(this)
    }

    val yjyqtb_ImgAdapter: YQTBImgAdapter by lazy {
        YQTBImgAdapter(this)
    }
    /**
     * Stays null until a response with code 0 arrives, then holds the first row; the !! reads
     * below only run after that assignment.
     */
    var yqtbDetails:YJQYXSDetailsData? = null
    /**
     * Both adapters receive this same list in initRecycler, and it is only filled after a
     * successful fetch.
     */
    val imglist=ArrayList<String>()
    override fun getLayout() =
        R.layout.act_yjyqtb_details

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = intent.getBundleExtra("bundle")
        // If the "bundle" extra or its "data" entry is missing, this line throws and initView
        // stops before any view is wired.
        val data: YJYQTBData = bundle!!.getSerializable("data") as YJYQTBData
        // The recyclers and listeners are set up before the fetch starts, so the adapters already
        // exist when the image list is filled.
        initRecycler()
        initClickListent(data.pkid)
        getYjYqtbDetails(data.pkid)
    }

    //初始化图片集合
    fun initRecycler() {
        // The first list is the strip on the detail page; its items open max_img_layout through
        // the listener set in initClickListent.
        yjyqtb_DetailsAdapter.setData(imglist)
        val firstLayoutManager = LinearLayoutManager(this)
        firstLayoutManager.orientation =
            LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.yjyqtb_details_recyclerView).layoutManager =
            firstLayoutManager
        findViewById<RecyclerView>(R.id.yjyqtb_details_recyclerView).adapter =
            yjyqtb_DetailsAdapter

        // The second list lives with max_img_layout, and the listeners in initClickListent show
        // and hide it.
        yjyqtb_ImgAdapter.setData(imglist)
        val Layoutmanager = LinearLayoutManager(this)
        Layoutmanager.orientation =
            LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.yjyqtb_details_img_recycler).layoutManager =
            Layoutmanager
        findViewById<RecyclerView>(R.id.yjyqtb_details_img_recycler).adapter =
            yjyqtb_ImgAdapter
    }




    /**
     * pkid comes from the record passed in the Intent and is forwarded unchanged to the next
     * screen.
     */
    fun initClickListent(pkid: Int) {
        findViewById<View>(R.id.yjyqtb_details_back).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // The action runs only when YJClickUtils.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (YJClickUtils.isFastClick()) {
                    val intent = Intent()
                    // Result code 36 is set before leaving, so the caller gets the same code here
                    // as from the hardware back key in onKeyDown.
                    setResult(36, intent)
                    onBackPressed()
                }
            }
        })

        findViewById<TextView>(R.id.yjyqtb_details_sjjd_btn).setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                if (YJClickUtils.isFastClick()) {
                    val intent = Intent(this@YJYQTBDetailsActivity, YJCLDetailActivity().javaClass)
                    // The id is sent as a String extra under "id", not as an Int.
                    intent.putExtra("id",pkid.toString())
                    startActivity(intent)
                }
            }

        })

        yjyqtb_DetailsAdapter.setOnClickListener(object : YjYqtbDetailsAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Any thumbnail shows the overlay with dark status-bar font; the tapped position
                // is not used.
                ImmersionBar.with(this@YJYQTBDetailsActivity).statusBarDarkFont(true).init()
                findViewById<ConstraintLayout>(R.id.max_img_layout).visibility=View.VISIBLE
                findViewById<RecyclerView>(R.id.yjyqtb_details_img_recycler).visibility=View.VISIBLE
            }

        })

        yjyqtb_ImgAdapter.setOnClickListener(object : YQTBImgAdapter.OnClickListener{
            override fun onclick(position: Int) {
                // Tapping an overlay image hides it and restores light status-bar font, the same
                // as max_img_del but without the isFastClick gate.
                ImmersionBar.with(this@YJYQTBDetailsActivity).statusBarDarkFont(false).init()
                findViewById<ConstraintLayout>(R.id.max_img_layout).visibility=View.GONE
                findViewById<RecyclerView>(R.id.yjyqtb_details_img_recycler).visibility=View.GONE
            }

        })

        findViewById<View>(R.id.max_img_del).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (YJClickUtils.isFastClick()) {
                    ImmersionBar.with(this@YJYQTBDetailsActivity).statusBarDarkFont(false).init()
                    findViewById<ConstraintLayout>(R.id.max_img_layout).visibility=View.GONE
                    findViewById<RecyclerView>(R.id.yjyqtb_details_img_recycler).visibility=View.GONE
                }
            }
        })
    }

    /**
     * 获取舆情数据的详情
     */
    fun getYjYqtbDetails(pkid: Int) {
            // Runs on the Main dispatcher, so every view update below happens on the UI thread
            // after the service call returns.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // A null response becomes a NullPointerException here, which the catch below
                    // turns into a toast.
                    val dataBean = service.getYjYqtbSingle(pkid)!!
                    if (dataBean.code==0){
                        Log.e("TAG", "getYjYqtbList: " + dataBean.rows.toString())
                        // If code is 0 but rows is empty, this index throws and the catch shows a
                        // toast instead of filling the page.
                        yqtbDetails = dataBean.rows[0]

                        findViewById<TextView>(R.id.yjyqtb_details_sjname).text=yqtbDetails!!.sgmc
                        findViewById<TextView>(R.id.yjyqtb_details_sjtime).text=yqtbDetails!!.bjsh


                        // "其它" and "其他" share one icon; any other value, including null, falls
                        // through to R.drawable.zw.
                        when {
                            yqtbDetails!!.wrwtype=="水" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_shui_icon)
                            }
                            yqtbDetails!!.wrwtype=="气" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_qi_icon)
                            }
                            yqtbDetails!!.wrwtype=="辐射" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_fushe_icon)
                            }
                            yqtbDetails!!.wrwtype=="固废" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_gufen_icon)

                            }
                            yqtbDetails!!.wrwtype=="其它" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_qita_icon)
                            }
                            yqtbDetails!!.wrwtype=="其他" -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.yj_qita_icon)
                            }
                            else -> {
                                findViewById<ImageView>(R.id.yjyqtb_details_sjtype).setBackgroundResource(R.drawable.zw)
                            }
                        }

                        // A qxqk longer than 14 characters is read as comma-separated parts: [0]
                        // and [1] are wind, [2] pressure, [3] humidity, [4] temperature. Fewer
                        // than five parts throws and ends in the toast. Each part keeps only the
                        // text after its first ':' and then gets its unit, for example "p:1013"
                        // gives "1013hPa" and "60" gives "60%".
                        if (yqtbDetails!!.qxqk.length >14){
                            val split = yqtbDetails!!.qxqk.split(",")
                            findViewById<TextView>(R.id.yjyqtb_details_qiyevalue).text=if (split[2].contains(":")){
                                split[2].substring(split[2].indexOf(":") + 1)+"hPa"
                            }else{
                                split[2]+"hPa"
                            }
                            // With a colon, parts 0 and 1 are joined without a separator and cut
                            // after the first colon: "风向:东" and "3级" give "东3级". Without a colon
                            // they are joined with a comma: "东" and "3级" give "东,3级".
                            findViewById<TextView>(R.id.yjyqtb_details_fengxiangvalue).text=if ("${split[0]}${split[1]}".contains(":")){
                                "${split[0]}${split[1]}".substring("${split[0]}${split[1]}".indexOf(":") + 1)
                            }else{
                                split[0]+","+split[1]
                            }
                            findViewById<TextView>(R.id.yjyqtb_details_shiduvalue).text=if (split[3].contains(":")){
                                split[3].substring(split[3].indexOf(":") + 1)+"%"
                            }else{
                                split[3]+"%"
                            }
                            findViewById<TextView>(R.id.yjyqtb_details_wenduvalue).text=if (split[4].contains(":")){
                                split[4].substring(split[4].indexOf(":") + 1)+"℃"
                            }else{
                                split[4]+"℃"
                            }
                        } else{
                            // A short qxqk is shown as is in the wind field, and the other three
                            // fields get "--" placeholders with their units.
                            findViewById<TextView>(R.id.yjyqtb_details_qiyevalue).text="--hPa"
                            findViewById<TextView>(R.id.yjyqtb_details_fengxiangvalue).text=yqtbDetails!!.qxqk
                            findViewById<TextView>(R.id.yjyqtb_details_shiduvalue).text="--%"
                            findViewById<TextView>(R.id.yjyqtb_details_wenduvalue).text="--℃"
                        }


                        findViewById<TextView>(R.id.yjyqtb_details_value).text=yqtbDetails!!.bjr
                        findViewById<TextView>(R.id.yjyqtb_details_qyvalue).text=yqtbDetails!!.qymc
                        findViewById<TextView>(R.id.yjyqtb_details_wrwvalue).text=yqtbDetails!!.wrws
                        findViewById<TextView>(R.id.yjyqtb_details_addressvalue).text=yqtbDetails!!.sjdz

                        findViewById<TextView>(R.id.yjyqtb_details_wtqk_content).text=yqtbDetails!!.wjqkms
                        findViewById<TextView>(R.id.yjyqtb_details_yuanyin_content).text=yqtbDetails!!.yyfx
                        findViewById<TextView>(R.id.yjyqtb_details_kzcs_content).text=yqtbDetails!!.kzcsms
                        findViewById<TextView>(R.id.yjyqtb_details_qzhg_content).text=yqtbDetails!!.qzhg

                        // A null or empty file list hides the image strip and shows the img0 text
                        // view in its place.
                        if (yqtbDetails!!.filesArray!=null){
                            if(yqtbDetails!!.filesArray.size>0){
                                // addAll appends to the shared list, so a second fetch in the same
                                // activity would add the same files again.
                                imglist.addAll(yqtbDetails!!.filesArray)
                                yjyqtb_DetailsAdapter.setData(imglist)
                                yjyqtb_DetailsAdapter.notifyDataSetChanged()
                                findViewById<RecyclerView>(R.id.yjyqtb_details_recyclerView).visibility=View.VISIBLE
                                findViewById<TextView>(R.id.yjyqtb_details_recyclerView_img0).visibility=View.GONE
                            }else{
                                findViewById<RecyclerView>(R.id.yjyqtb_details_recyclerView).visibility=View.GONE
                                findViewById<TextView>(R.id.yjyqtb_details_recyclerView_img0).visibility=View.VISIBLE
                            }
                        }else{
                            findViewById<RecyclerView>(R.id.yjyqtb_details_recyclerView).visibility=View.GONE
                            findViewById<TextView>(R.id.yjyqtb_details_recyclerView_img0).visibility=View.VISIBLE
                        }

                    }else{
                        // A nonzero code shows the server's msg through the application context
                        // rather than this activity.
                        Toast.makeText(
                            MainApplication.mContext,
                            dataBean.msg,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Throwable) {
                    // Any failure in the block, whether network, null, index or split, ends here
                    // and shows the text produced by exceptionHandler.
                    Toast.makeText(
                        MainApplication.mContext,
                        YJRxExceptionUtil.exceptionHandler(e.fillInStackTrace()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
    }

    /**
     * The hardware back key sets result code 36 too, and then the default handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            setResult(36, intent)
        }
        return super.onKeyDown(keyCode, event)
    }
}
