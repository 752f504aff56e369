/*
 * Declares an empty class with no fields and no interfaces; its instances hold no state.
 */
package com.sydedex.yananwgh.bean

class TsTwoParamsX{}
