/*
 * Empty class with no properties or methods; it carries no state.
 */
package com.sydedex.yanan.bean

class HbscParams
