package com.sydedex.yananwgh.http

/**
 * The main and the version-file AddressApi services.
 */
object RetrofitClient {
    fun getService(): AddressApi = RetrofitUtils.getInstance().getApiServier(AddressApi::class.java)

    fun getUpdateService(): AddressApi = UpdateRetrofitUtils.getInstance().getApiServier(AddressApi::class.java)
}
