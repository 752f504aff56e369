/*
 * Member-less class whose instances are equal only by identity, since it is not a data class.
 */
package com.sydedex.yananwgh.bean

class Params
