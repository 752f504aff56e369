/*
 * Holds a response with a numeric code, a message and a string payload.
 */
package com.sydedex.oalibrary.activity.plan

data class PlanSuccessBean(
val code:Int,
val msg:String,
val vo:String

)
