/*
 * Declares an empty class with no fields and, unlike TaskTwoParams, no Serializable interface.
 */
package com.sydedex.yananwgh.bean

class TsTwoParams{}
