/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.sydedex.yjlibrary.bean

class HSListParams
