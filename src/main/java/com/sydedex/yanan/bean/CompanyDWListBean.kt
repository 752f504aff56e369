/*
 * Holds a response's status code, message and list of CompanyDWListData records.
 */
package com.sydedex.yanan.bean

data class CompanyDWListBean(val code:Int,val data:List<CompanyDWListData>,val msg:String) {
}
