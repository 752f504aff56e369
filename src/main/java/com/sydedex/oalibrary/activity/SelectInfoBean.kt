/*
 * Pairs a type string and message with one SelectInfo payload, compared by value.
 */
package com.sydedex.oalibrary.activity

data class SelectInfoBean(val type:String,val data:SelectInfo,val message:String)
