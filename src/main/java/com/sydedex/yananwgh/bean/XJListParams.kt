/*
 * Has no fields; as a plain class, its instances compare by identity.
 */
package com.sydedex.yananwgh.bean

class XJListParams()
