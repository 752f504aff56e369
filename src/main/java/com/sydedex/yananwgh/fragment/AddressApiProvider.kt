/*
 * Supplies an AddressApi as a no-argument function, asking the RetrofitUtils singleton's
 * getApiServier for one on every invoke.
 */
package com.sydedex.yananwgh.fragment

import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils

import kotlin.jvm.functions.Function0

object AddressApiProvider : Function0<AddressApi> {
    override fun invoke(): AddressApi {
        return RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
}
