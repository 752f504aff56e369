/*
 * Loads weather and air quality for the code "610600" from the AddressApi service and fills the
 * item_daqi layout. onViewCreated starts two coroutines on the main dispatcher. getTQInfo makes
 * two calls one after the other, current weather and then live city AQI, while getRealTimeAqi
 * makes one call alongside them. Each call has its own try, so one failure does not stop the next,
 * and errors and non-zero codes appear as toasts on the application context. The scopes are not
 * tied to the fragment, so a response that arrives after the view is gone makes requireView throw,
 * and that catch also turns it into a toast.
 */
package com.sydedex.yananwgh.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.sydedex.baselibrary.MainApplication
import com.sydedex.yananwgh.R
import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils
import com.sydedex.oalibrary.http.OaRxExceptionUtil as RxExceptionUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemHomeOneFragment : ImmersionFragment() {

    /**
     * Created on first use inside the coroutines, from the shared RetrofitUtils instance.
     */
    val service by lazy {
        RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        return inflater.inflate(R.layout.item_daqi,container,false)
    }

    /**
     * Both loaders return as soon as their coroutines are launched, so the view appears before any
     * data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTQInfo();
        getRealTimeAqi();
    }

    fun getTQInfo()
    {
        // Launched in a new scope on the main dispatcher, so the view updates below run on the UI
        // thread. Nothing cancels this scope when the fragment goes away.
        CoroutineScope(Dispatchers.Main).launch{
            try {
                val bean =service.getWeatherNow("610600")
                if (bean.code==0)
                {
                    // Only the first entry is used. An empty list throws here, and the error ends
                    // up as the catch toast.
                    val data=bean.data[0]
                    // Each field is shown with a unit suffix. obsTime keeps only characters 5
                    // through 15, so a string shorter than 16 characters throws, and the catch
                    // handles it.
                    if (data!=null)
                    {
                        //体感温度
                        requireView().findViewById<TextView>(R.id.tq_wd).text=data.feelsLike+"℃"
                        //相对湿度
                        requireView().findViewById<TextView>(R.id.xdsd_num).text=data.humidity+"%"
                        //风向
                        requireView().findViewById<TextView>(R.id.all_fx_num).text=data.windDir+" "+data.windScale+"级"
                        //气压
                        requireView().findViewById<TextView>(R.id.all_sc_qy).text=data.pressure+"百帕"
                        //发布时间
                        requireView().findViewById<TextView>(R.id.qq_time).text=data.obsTime.substring(5,16)+" 发布"
                        //描述
                        requireView().findViewById<TextView>(R.id.tq_zk).text = data.text
                    }
                }else{
                    Toast.makeText(MainApplication.mContext,bean.msg,Toast.LENGTH_SHORT).show()
                }

            }catch (e:Throwable)
            {
                // fillInStackTrace returns the same throwable, so exceptionHandler receives the
                // error that was caught.
                Toast.makeText(MainApplication.mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }

            // Runs even if the weather request above failed, because the first catch has already
            // handled that error.
            try {
                val beans=service.getCityLiveAqi("610600")
                if (beans.code==0){
                    val data=beans.data
                    if (data!=null){
                        //AQI
                        requireView().findViewById<TextView>(R.id.aqi_num).text=data.AQI
                        //排名
                        requireView().findViewById<TextView>(R.id.snpm_num).text=data.AQIRANK
                        //首要污染物
                        requireView().findViewById<TextView>(R.id.sywrw_info).text=data.PRIMARYPOLLUTANT
                        // Six separate checks against QUALITY labels. At most one can match, and a
                        // label that matches none leaves the icon unchanged.
                        if (data.QUALITY.equals("优"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.you);
                        }
                        if (data.QUALITY.equals("良"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.liang);
                        }
                        if (data.QUALITY.equals("轻度污染"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_qingdu);
                        }
                        if (data.QUALITY.equals("中度污染"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_zhongdu);
                        }
                        if (data.QUALITY.equals("严重污染"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_yanzhong);
                        }
                        if (data.QUALITY.equals("重度污染"))
                        {
                            requireView().findViewById<ImageView>(R.id.img_tq_icon).setBackgroundResource(R.drawable.zf_yyz);
                        }
                    }
                }else{
                    Toast.makeText(MainApplication.mContext,beans.msg,Toast.LENGTH_SHORT).show()
                }

            }catch (e:Throwable)
            {
                Toast.makeText(MainApplication.mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getRealTimeAqi()
    {
        CoroutineScope(Dispatchers.Main).launch{
            try {
                // A non-zero code shows "0 %" instead of a toast, unlike the calls in getTQInfo.
                val bean=service.getRealTimeAqi("610600")
                if (bean.code==0)
                {
                    requireView().findViewById<TextView>(R.id.jb_num).text=bean.data.RATE+"%"
                }else{
                    requireView().findViewById<TextView>(R.id.jb_num).text="0 %"
                }

            }catch (e:Throwable)
            {
                Toast.makeText(MainApplication.mContext,RxExceptionUtil.exceptionHandler(e.fillInStackTrace()),Toast.LENGTH_SHORT).show()
            }

        }
    }

}
