/*
 * Holds eleven non-null, upper-case-named fields; JSCOUNT, SFWGZ, USER_ID, WGRY_ID and ZPCOUNT are
 * Int, the rest String.
 */
package com.sydedex.yananwgh.bean

data class WgInfoWgry(
    val JSCOUNT:Int,
    val PHONENUMBER:String,
    val SEX:String,
    val SFWGZ:Int,
    val USER_ID:Int,
    val USER_NAME:String,
    val WGJB:String,
    val WGMC:String,
    val WGRY_ID:Int,
    val WGWYBM:String,
    val ZPCOUNT:Int
) {



}
