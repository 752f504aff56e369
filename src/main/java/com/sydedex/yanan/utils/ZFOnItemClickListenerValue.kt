/*
 * Callback contract for an item tap that reports its position and a string value.
 */
package com.sydedex.yanan.utils

interface ZFOnItemClickListenerValue {
    fun onItemClick(position: Int, mn: String)
}
