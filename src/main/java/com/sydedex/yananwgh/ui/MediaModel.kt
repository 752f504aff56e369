package com.sydedex.yananwgh.ui

/**
 * One video of PlayerAdapter's list: the address it plays.
 */
class MediaModel(@JvmField val url: String)
