/*
 * Empty class with no members; unlike Params, it does not implement Serializable.
 */
package com.sydedex.oalibrary.bean

class ParamsXXX{
}
