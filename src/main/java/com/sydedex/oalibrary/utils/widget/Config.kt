/*
 * Turns a list of menu names into OaMainList entries, pairing each known name with its icon
 * resource and an empty third value. getPictureList is the only entry point. It keeps the order of
 * the input and drops any name it does not recognise, so the result can be shorter than the input.
 */
package com.sydedex.oalibrary.utils.widget

import com.sydedex.oalibrary.R
import com.sydedex.oalibrary.bean.OaMainList

object Config {

    /**
     * Builds a new list on each call. An empty input gives an empty result, and a name listed
     * twice gives two equal entries.
     */
    fun getPictureList(list: ArrayList<String>): ArrayList<OaMainList> {
        val arrayList = ArrayList<OaMainList>()
        // Walks the input in order and adds each match to arrayList as it goes, so the output
        // order follows the input order.
        list.map {
            // Matching is exact string equality, so a name with extra spaces or any other text
            // falls to else and adds nothing. 发文申请 is the one entry whose icon comes from mipmap
            // rather than drawable.
            when (it) {
                "考勤管理" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_kpi,
                        "考勤管理",
                        ""
                    )
                )
                "会议室申请" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_hy_gl,
                        "会议室申请",
                        ""
                    )
                )
                "我的文件夹" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_wj,
                        "我的文件夹",
                        ""
                    )
                )
                "请假申请" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_qj,
                        "请假申请",
                        ""
                    )
                )
                "工作总结" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_gz_zj,
                        "工作总结",
                        ""
                    )
                )
                "工作计划" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_gz_jh,
                        "工作计划",
                        ""
                    )
                )
                "投票管理" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_tp_gl,
                        "投票管理",
                        ""
                    )
                )
                "万年历" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_wnl,
                        "万年历",
                        ""
                    )
                )
                "我的日程" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_rl,
                        "我的日程",
                        ""
                    )
                )
                "车辆申请" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_car_gl,
                        "车辆申请",
                        ""
                    )
                )
                "发文申请" -> arrayList.add(
                    OaMainList(
                        R.mipmap.oa_fw_gl,
                        "发文申请",
                        ""
                    )
                )
                "考核管理" -> arrayList.add(
                    OaMainList(
                        R.drawable.oa_kh_fx,
                        "考核管理",
                        ""
                    )
                )
                else -> false
            }

        }
        return arrayList
    }


}
