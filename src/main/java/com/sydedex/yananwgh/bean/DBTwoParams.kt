/*
 * An empty Serializable class with no fields, so it can pass through Java serialization without
 * carrying any state.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class DBTwoParams : Serializable
