/*
 * Declares no members, and implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class TaskOneParams : Serializable
