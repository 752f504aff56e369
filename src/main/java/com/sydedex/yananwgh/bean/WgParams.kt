/*
 * Declares an empty class with no fields or members, built only without arguments.
 */
package com.sydedex.yananwgh.bean

class WgParams
