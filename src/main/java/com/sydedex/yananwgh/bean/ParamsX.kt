/*
 * Empty class with no fields or methods, so it carries no values.
 */
package com.sydedex.yananwgh.bean

class ParamsX
