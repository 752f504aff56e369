/*
 * Same shape as Params: an empty class with no members that implements Serializable.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

class ParamsX : Serializable{

}
