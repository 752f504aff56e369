/*
 * Empty Serializable type that keeps ZWRData's params field serializable.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

class ZWRParams : Serializable
