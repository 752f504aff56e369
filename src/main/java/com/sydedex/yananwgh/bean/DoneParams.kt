/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class DoneParams: Serializable
