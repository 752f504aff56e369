/*
 * Returns an OaAddressApi from the OaRetrofitUtils singleton; HaveReadFragment's lazy delegate
 * calls it only once.
 */
package com.sydedex.oalibrary.fragment

import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaRetrofitUtils

internal object HaveReadServiceProvider : Function0<OaAddressApi> {

    override fun invoke(): OaAddressApi {
        return OaRetrofitUtils.getInstance()
                .getApiServier(OaAddressApi::class.java)
    }

}
