/*
 * Declares no properties; implementing java.io.Serializable lets instances be serialized.
 */
package com.sydedex.yananwgh.bean

import java.io.Serializable

class DBOneParams : Serializable
