/*
 * Declares an empty class with no fields or members.
 */
package com.sydedex.yjlibrary.bean

class CLLCParams
