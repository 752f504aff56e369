/*
 * Empty plain class, so two instances are equal only if they are the same object.
 */
package com.sydedex.yananwgh.bean

class ZHCParams {
}
