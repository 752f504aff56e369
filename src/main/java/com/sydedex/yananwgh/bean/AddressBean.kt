/*
 * Holds a name and an address with two Double coordinates, jd and wd.
 */
package com.sydedex.yananwgh.bean

data class AddressBean (val name:String,val address:String,val jd:Double,val wd:Double)
