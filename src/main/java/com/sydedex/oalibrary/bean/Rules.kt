/*
 * Declares an empty Serializable type, which RulesData uses for its params field.
 */
package com.sydedex.oalibrary.bean

import java.io.Serializable

class Rules :Serializable{

}
