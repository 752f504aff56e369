/*
 * Builds one shared Retrofit and hands out service proxies from it. The first read of instance
 * creates the object under a class lock. Its init builds an OkHttp client with TIMEOUT-second
 * timeouts, a logging interceptor and a cookies interceptor. It then builds a Gson-converting
 * Retrofit on BASE_URL, which defaults to ServerSetting.url applied to a fixed address.
 * getApiServier creates proxies over that client.
 */
package com.sydedex.yanan.http

import com.sydedex.oalibrary.http.OaLogInterceptor as ZFLogInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.sydedex.baselibrary.ServerSetting

/**
 *  <pre>
 *      desc   : Retrofit 工具类 ，单例模式
 *  </pre>
 */
class ZFRetrofitUtils private constructor() {

    companion object {
        //设置超时时间
        var TIMEOUT = 20
            private set

        //baseUrl
        var BASE_URL: String = ServerSetting.url("http://203.0.113.2:50003/")
        //@Volatile - 在访问变量时不会进行加锁处理，也就是说同一时刻有可能有多个线程访问到该变量，
        //            那么就会导致负载过高，而如果使用@Synchronized，每次访问都会进行加锁处理，会增长访问的时间，
        //            效率低。
        //          - 如果某个成员变量使用volatile关键字修饰，那么对这个变量的读写都不会被缓存到线程的本地内存，
        //            读写操作都必会反映到共享内存中
        @Volatile
        private var mInstance: ZFRetrofitUtils? = null

        /**
         * 设置baseUrl
         *
         * @param baseUrl
         */
        fun setBaseUrl(baseUrl: String) {
            // BASE_URL is read only by createRetrofit, which runs once from init, so a change
            // takes effect only if made before instance is first read.
            BASE_URL = baseUrl
        }

        @JvmName("obtainInstance") fun getInstance() = instance

        val instance: ZFRetrofitUtils
            get() {
                //效率高，因为一个线程在加锁之前，另一个线程检测的mInstance在主内存中未改变，会放行，
                //进入synchronized实现同步，但是实现同步后，由于第一个检测是否为null，
                //仍是在工作内存中进行取值，所以不会为空，也就保证了唯一性。
                if (mInstance == null) {
                    synchronized(ZFRetrofitUtils::class.java) {
                        // The second check stops a thread that waited on the lock from creating
                        // another instance.
                        if (mInstance == null) {
                            mInstance = ZFRetrofitUtils()
                        }
                    }
                }
                // This is non-null because either branch leaves it set.
                return mInstance!!
            }
    }

    private val mRetrofit: Retrofit

    //创建Retrofit对象
    private fun createRetrofit(): Retrofit {
        //创建一个okhttpClient对象
        val builder = OkHttpClient.Builder()
        //设置超时时间
        builder.connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
        //设置拦截器
        builder.addInterceptor(ZFLogInterceptor())
        // Because interceptors run in the order they were added, the log interceptor sees the
        // request before the cookies interceptor does.
        builder.addInterceptor(ZFAddCookiesInterceptor())
        val okHttpClient = builder.build()
        return Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
    }

    /**
     * 获取指定Service接口对象实例，使用泛型动态代理
     * @param reqServer
     * @param <T>
     * @return
     */
    fun <T> getApiServier(reqServer: Class<T>): T {
        // Each call creates a new proxy, all sharing one client with its timeouts and
        // interceptors.
        return mRetrofit.create(reqServer)
    }

    init {
        // The client is built only when instance is first read.
        mRetrofit = createRetrofit() //初始化
    }
}
