/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.sydedex.yananwgh.bean

class YBJXJParams
