/*
 * Hosts two tab fragments, clocking and statistics, in kpi_mian_pager and switches between them by
 * hiding both and then showing one. initData reads the token and user id from the "user"
 * preferences, recovers fragments by tag after recreation, and shows the clocking tab by default.
 * Each fragment is created and added on its first show and gets the current userid as its
 * arguments every time it is shown. The tab click handlers switch fragments and swap the icon and
 * text colours of the two tabs.
 */
package com.sydedex.oalibrary.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.base.AppActivity
import com.sydedex.oalibrary.bean.Token
import com.sydedex.oalibrary.fragment.ClockingFragment
import com.sydedex.oalibrary.fragment.StatisticsFragment

import kotlinx.android.synthetic.main.act_oa_kpi_main.*

import java.text.SimpleDateFormat
import java.util.Date

/**
 * description: OA kpi 主页面
 */
class OAKPIMainActivity: AppActivity() {
    /**
     * Null until first shown or recovered by tag in initData; the show methods add them under the
     * tags "clocking" and "statistics".
     */
    var clockingFragment: Fragment? = null // 打卡
    var statisticsFragment: Fragment? = null // 数据

    /**
     * Replaced in initData by the stored "userId", or an empty string if none is stored; passed to
     * each fragment as the "userid" argument.
     */
    var userid: String = "1"
    var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val mDate = Date(System.currentTimeMillis())
    val mstr = formatter.format(mDate)

    override fun getLayoutId(): Int {
        return R.layout.act_oa_kpi_main
    }

    override fun initData() {
        // The token and the user id both come from the private "user" preferences file.
        Token.setToken("${getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", null)}")
        // 获取用户ID
        userid = "${getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("userId", "")}"

        // Reuse fragments the fragment manager restored after recreation
        clockingFragment = clockingFragment ?: supportFragmentManager.findFragmentByTag("clocking")
        // Without this lookup a recreated activity would add a second copy of each restored
        // fragment on top of the first.
        statisticsFragment = statisticsFragment ?: supportFragmentManager.findFragmentByTag("statistics")

        // 默认显示 签到动态页面
        showClockingFragment()
    }

    override fun initView() {
        // initData runs here before the click listeners are attached, so the clocking tab is
        // already showing when the tabs become clickable.
        initData()
        initOnclick()
    }

    fun initOnclick() {
        clocking_view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showClockingFragment()

                 // The selected tab gets the active icon and #549EFF text; the other tab gets the
                 // inactive icon and #999999.
                 clocking_img.setBackgroundResource(R.drawable.location_icon_onclick)
                 clocking_text.setTextColor(Color.parseColor("#549EFF"))

                statistics_img.setBackgroundResource(R.drawable.statistics_icon_noclick)
                statistics_text.setTextColor(Color.parseColor("#999999"))
            }
        })

        statistics_view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showStatisticsFragment()

                clocking_img.setBackgroundResource(R.drawable.location_icon_noclick)
                clocking_text.setTextColor(Color.parseColor("#999999"))

                statistics_img.setBackgroundResource(R.drawable.statistics_icon_onclick)
                statistics_text.setTextColor(Color.parseColor("#549EFF"))
            }

        })

    }

    /**
     * 显示签到动态的Fragment
     */
    private fun showClockingFragment() {
        // Creates and adds the fragment on first use only; later calls reuse it and just change
        // visibility.
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (clockingFragment == null) {
            clockingFragment = ClockingFragment()
            transaction.add(R.id.kpi_mian_pager, clockingFragment!!, "clocking")

        }
        // hideAllFragment commits its own transaction hiding both fragments, and then this
        // transaction shows the chosen one.
        hideAllFragment()

        val bundle = Bundle()
        bundle.putString("userid", userid)
        // The arguments are replaced with the current userid on every show.
        clockingFragment?.arguments = bundle

        transaction.show(clockingFragment!!).commit()
    }

    /**
     * 显示签到数据的Fragment
     */
    private fun showStatisticsFragment() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (statisticsFragment == null) {
            statisticsFragment = StatisticsFragment()
            transaction.add(R.id.kpi_mian_pager, statisticsFragment!!, "statistics")
        }

        // Same steps as showClockingFragment, except the arguments are set before hiding.
        val bundle = Bundle()
        bundle.putString("userid", userid)
        statisticsFragment?.arguments = bundle

        hideAllFragment()
        transaction.show(statisticsFragment!!).commit()
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private fun hideAllFragment() {
        // Uses a separate transaction from the caller's, so this commit hides both fragments and
        // the caller's later commit reveals one.
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (clockingFragment != null) {
            transaction.hide(clockingFragment!!)
        }
        if (statisticsFragment != null) {
            transaction.hide(statisticsFragment!!)
        }
        transaction.commit()
    }
}
