package com.sydedex.yananwgh.http

/**
 * Services of the main API.
 */
object FactoryManager {
    fun <T> getService(reqServer: Class<T>): T = RetrofitUtils.getInstance().getApiServier(reqServer)
}
