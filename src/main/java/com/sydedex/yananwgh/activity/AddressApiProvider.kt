/*
 * Supplies the address API by asking the shared Retrofit instance to build an AddressApi
 * implementation on each invocation.
 */
package com.sydedex.yananwgh.activity

import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils

object AddressApiProvider : () -> AddressApi {

    override fun invoke(): AddressApi {
        return RetrofitUtils.instance.getApiServier(AddressApi::class.java)
    }
}
