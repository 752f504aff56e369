/*
 * Hands out one lazily created instance and builds Retrofit services of any interface bound to the
 * address AddressApi.UPDATAVERSION.
 */
package com.sydedex.yananwgh.http

/**
 * Retrofit holder of the server that keeps the app's version file (AddressApi.update).
 */
class UpdateRetrofitUtils private constructor() {

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var mInstance: UpdateRetrofitUtils? = null

        fun getInstance(): UpdateRetrofitUtils {
            if (mInstance == null) {
                synchronized(UpdateRetrofitUtils::class.java) {
                    if (mInstance == null) {
                        mInstance = UpdateRetrofitUtils()
                    }
                }
            }
            return mInstance!!
        }
    }

    fun <T> getApiServier(reqServer: Class<T>): T {
        return RetrofitUtils().getAddressService(reqServer, AddressApi.UPDATAVERSION)
    }
}
