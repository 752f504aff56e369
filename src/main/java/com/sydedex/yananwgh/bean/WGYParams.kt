/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.sydedex.yananwgh.bean

class WGYParams
