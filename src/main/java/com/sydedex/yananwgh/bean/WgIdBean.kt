/*
 * Wraps one non-null wgId string as a value with structural equality.
 */
package com.sydedex.yananwgh.bean

data class WgIdBean(val wgId: String) {


}
