/*
 * Pairs an integer code with a message; neither of them may be null.
 */
package com.sydedex.yananwgh.bean

data class AddTaskBean (val code:Int,val msg:String)
