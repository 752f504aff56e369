/*
 * Empty class holding no state; equals and hashCode come unchanged from Any.
 */
package com.sydedex.yananwgh.bean

class ParamsXX
