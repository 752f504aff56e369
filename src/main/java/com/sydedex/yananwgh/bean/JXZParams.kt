/*
 * Empty Serializable class with no fields, so its instances carry no state.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class JXZParams : Serializable
