/*
 * Empty class without members; equality between instances falls back to identity.
 */
package com.sydedex.yjlibrary.bean

class ParamsXX
