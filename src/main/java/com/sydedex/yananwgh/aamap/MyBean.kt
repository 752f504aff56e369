/*
 * Holds an immutable string and float pair with data-class value equality.
 */
package com.sydedex.yananwgh.aamap

data class MyBean (val F:String, val D:Float)
