/*
 * Declares an empty Serializable class with no fields or behaviour.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

class Schedule :Serializable{

}
