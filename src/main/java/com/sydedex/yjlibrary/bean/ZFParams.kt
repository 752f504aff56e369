/*
 * Empty Serializable class with no state, usable wherever a Serializable value is required.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

class ZFParams: Serializable {
}
