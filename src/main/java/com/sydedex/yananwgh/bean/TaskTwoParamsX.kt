/*
 * Declares an empty Serializable class with no fields; each instance holds no data of its own.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class TaskTwoParamsX : Serializable{}
