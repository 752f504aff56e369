/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.sydedex.yjlibrary.bean

class YJJGParams
