/*
 * Holds an address paired with its street.
 */
package com.sydedex.yanan.http

data class ZFAddressListBean(val address:String,val street:String)
