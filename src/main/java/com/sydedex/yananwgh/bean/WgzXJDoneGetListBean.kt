/*
 * Immutable pair of Strings; wgryId is a String here, while Wgry holds WGRYID as an Int.
 */
package com.sydedex.yananwgh.bean

data class WgzXJDoneGetListBean(val wgryId:String,val xjrwzt:String)
