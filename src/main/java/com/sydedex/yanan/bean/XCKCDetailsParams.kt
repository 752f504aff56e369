/*
 * Declares an empty class with no properties or members.
 */
package com.sydedex.yanan.bean

class XCKCDetailsParams
