/*
 * Empty class with no members, so two instances are equal only when they are the same object.
 */
package com.sydedex.yananwgh.bean

class OneaParams
