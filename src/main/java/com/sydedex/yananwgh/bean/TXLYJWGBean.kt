/*
 * Empty class without properties; being a non-data class, its instances compare by reference.
 */
package com.sydedex.yananwgh.bean

class TXLYJWGBean
