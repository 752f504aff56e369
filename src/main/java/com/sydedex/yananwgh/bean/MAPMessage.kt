/*
 * Carries a key and a position string together with an Android Bundle for passing values along.
 */
package com.sydedex.yananwgh.bean

import android.os.Bundle

data class MAPMessage(val key:String,val position:String,val bundle: Bundle)
