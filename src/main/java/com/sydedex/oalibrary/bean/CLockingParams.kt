/*
 * Declares an empty class with no fields, constructor parameters or methods.
 */
package com.sydedex.oalibrary.bean

class CLockingParams
