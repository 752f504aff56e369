/*
 * Pairs one Double cslZs value with a listMonth of GFMonth entries.
 */
package com.sydedex.yananwgh.bean

data class CylZclData(val cslZs: Double, val listMonth: List<GFMonth>)
