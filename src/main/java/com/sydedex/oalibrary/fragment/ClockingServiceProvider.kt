/*
 * Returns an OaAddressApi from the OaOtherRetrofitUtils singleton; as a Function0 it can be passed
 * straight to lazy.
 */
package com.sydedex.oalibrary.fragment

import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils

internal object ClockingServiceProvider : Function0<OaAddressApi> {

    override fun invoke(): OaAddressApi {
        return OaOtherRetrofitUtils.getInstance()
            .getApiServier(OaAddressApi::class.java)
    }

}
