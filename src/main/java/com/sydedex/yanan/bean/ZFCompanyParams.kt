/*
 * Declares a type with no members that implements Serializable, so standard Java serialization
 * accepts it.
 */
package com.sydedex.yanan.bean

import java.io.Serializable

class ZFCompanyParams : Serializable {
}
