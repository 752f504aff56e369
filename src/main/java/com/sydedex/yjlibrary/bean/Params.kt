/*
 * Declares no properties, so instances carry no state beyond implementing Serializable.
 */
package com.sydedex.yjlibrary.bean

import java.io.Serializable

class Params : Serializable
