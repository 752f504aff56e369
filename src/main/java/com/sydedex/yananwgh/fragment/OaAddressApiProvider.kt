/*
 * Supplies an OaAddressApi as a no-argument function, asking the OaRetrofitUtils singleton's
 * getApiServier for one on every invoke.
 */
package com.sydedex.yananwgh.fragment

import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils

import kotlin.jvm.functions.Function0

object OaAddressApiProvider : Function0<OaAddressApi> {
    override fun invoke(): OaAddressApi {
        return OaRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
    }
}
