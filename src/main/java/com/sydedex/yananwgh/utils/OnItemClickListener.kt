/*
 * Item-click callback by position; the default body does nothing, so overriding is optional.
 */
package com.sydedex.yananwgh.utils

interface OnItemClickListener {
    fun onItemClick(pos: Int) {}
}
