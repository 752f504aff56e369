/*
 * Empty plain class that types SSWGData.params; its instances compare by identity, so this also
 * decides SSWGData equality.
 */
package com.sydedex.yananwgh.bean

class SSWGParams
