/*
 * A serializable pair of title and URL, so instances can go into Bundles.
 */
package com.sydedex.yananwgh.activity

import java.io.Serializable

data class  VideoAllData( val title: String, val url: String):Serializable
