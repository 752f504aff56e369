/*
 * Pairs an integer code and a message with one PlanDetailsVo value.
 */
package com.sydedex.oalibrary.bean

data class PlanDetailsBean(val code:Int,val msg:String,val vo:PlanDetailsVo)
