/*
 * An empty type whose only trait is that it is Java Serializable.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class TaskOneParamsX : Serializable
