/*
 * Empty class with no members; it stores no data and has no behaviour.
 */
package com.sydedex.yananwgh.bean

class OneqParamsX
