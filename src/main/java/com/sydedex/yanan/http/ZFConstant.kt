/*
 * Declares a class whose companion object is empty.
 */
package com.sydedex.yanan.http

class ZFConstant {

    companion object

}
