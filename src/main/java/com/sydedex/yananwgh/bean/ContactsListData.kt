/*
 * Holds two separate lists, one of Wgry and one of Wgxx.
 */
package com.sydedex.yananwgh.bean

data class ContactsListData(val wgryList: List<Wgry>, val wgxxList: List<Wgxx>)
