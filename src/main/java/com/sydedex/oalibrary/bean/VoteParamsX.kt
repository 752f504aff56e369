/*
 * Declares an empty class that has no properties, constructor parameters or methods.
 */
package com.sydedex.oalibrary.bean

class VoteParamsX
