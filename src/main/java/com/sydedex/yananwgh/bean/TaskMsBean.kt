/*
 * Groups three required strings: imgurl, fkms and feedBackFileAttach, none of them nullable.
 */
package com.sydedex.yananwgh.bean

data class TaskMsBean(
    val imgurl: String,
    val fkms: String,
    val feedBackFileAttach: String
)
