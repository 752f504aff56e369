/*
 * Supplies an AddressApi as a no-argument function, fetched from UpdateRetrofitUtils rather than
 * RetrofitUtils on every invoke.
 */
package com.sydedex.yananwgh.fragment

import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.UpdateRetrofitUtils

import kotlin.jvm.functions.Function0

object UpdateAddressApiProvider :Function0<AddressApi>{
    override fun invoke(): AddressApi {
        return UpdateRetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }

}
