/*
 * Serializable value of a name, a district and two Double values; only Name can be reassigned.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

data class AddressBean(var Name: String, val district: String, val jd: Double, val wd: Double) :
    Serializable
