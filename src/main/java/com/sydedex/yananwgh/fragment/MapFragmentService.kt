/*
 * Supplies an AddressApi service from the RetrofitUtils singleton each time it is invoked.
 */
package com.sydedex.yananwgh.fragment

import com.sydedex.yananwgh.http.AddressApi
import com.sydedex.yananwgh.http.RetrofitUtils

object MapFragmentService : () -> AddressApi {
    override fun invoke(): AddressApi {
        return RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
    }
}
