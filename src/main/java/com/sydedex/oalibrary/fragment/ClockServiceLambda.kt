/*
 * Provides the `OaAddressApi` client as a lazy extension property of `ClockFragment`.
 */
package com.sydedex.oalibrary.fragment

import com.sydedex.oalibrary.http.OaAddressApi
import com.sydedex.oalibrary.http.OaOtherRetrofitUtils

/**
 * The top-level lazy is built once on first access and shared by every `ClockFragment` instance.
 */
internal val ClockFragment.service: OaAddressApi by lazy {
    OaOtherRetrofitUtils.getInstance().getApiServier(OaAddressApi::class.java)
}
