/*
 * Declares another empty class with no properties, constructor parameters or methods.
 */
package com.sydedex.oalibrary.bean

class VoteParamsXX
