package com.sydedex.oalibrary.http

/**
 * Services on the OA server of OaLoginHttpServer.
 */
object ApiCreate {
    fun <T> createApi(reqServer: Class<T>): T = OaLoginHttpServer.getGdServer().create(reqServer)
}
