/*
 * An empty marker type that can be passed wherever Serializable is required.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class XJParams : Serializable
