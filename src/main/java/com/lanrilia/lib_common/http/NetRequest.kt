/*
 * Builds two Retrofit instances, one for the general API and one for picture uploads, and hands
 * out service proxies made from them. initNet must run first: it stores the token callback, then
 * builds both instances, each with its own NetProviderImp wrapping that callback. create and
 * createUploadPic use !!, so calling them, or reading any service property, before initNet throws
 * NullPointerException. Each lazy property builds its proxy once on first read, without locking
 * because of LazyThreadSafetyMode.NONE, and keeps the Retrofit instance that existed then even if
 * initNet runs again later.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.ApiTokenCallback
import com.lanrilia.core.http.NetServiceCreator
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.loge
import com.lanrilia.lib_common.http.provider.NetProviderImp
import retrofit2.Retrofit

object NetRequest {
    private var mApiTokenCallback: ApiTokenCallback? = null

    private var devRetrofit: Retrofit? = null

    private var devUploadPicRetrofit: Retrofit? = null

    private fun createRetrofit() {
        //当前使用的环境
        val environmentStatus = MmkvUtils.getInt("APP_URL_ENVIRONMENT")
        loge("environmentStatus:${environmentStatus ?: "environmentStatus为空"}")
        // The base URL comes from the jqz.server.url system property when it is set, otherwise
        // from the fallback; environmentStatus goes only to the log.
        val baseUrl = System.getProperty("jqz.server.url") ?: "https://api.example"
        loge("baseUrl:$baseUrl")
        devRetrofit = NetServiceCreator.getRetrofit(
            baseUrl,
            NetProviderImp(mApiTokenCallback)
        )
    }

    private fun createUploadPicRetrofit() {
        //当前使用的环境
        val environmentStatus = MmkvUtils.getInt("APP_URL_ENVIRONMENT")
        loge("environmentStatus:${environmentStatus ?: "environmentStatus为空"}")
        // This reads the same property as createRetrofit, so when it is set both instances point
        // at one host and only the fallback URLs differ.
        val baseUrl = System.getProperty("jqz.server.url") ?: "https://upload.example"
        loge("UploadPicBaseUrl:$baseUrl")
        devUploadPicRetrofit = NetServiceCreator.getRetrofit(
            baseUrl,
            NetProviderImp(mApiTokenCallback)
        )
    }

    fun <T> create(serviceClass: Class<T>): T {
        return devRetrofit!!.create(serviceClass)
    }

    fun <T> createUploadPic(serviceClass: Class<T>): T {
        return devUploadPicRetrofit!!.create(serviceClass)
    }

    fun initNet(apiTokenCallback: ApiTokenCallback?) {
        this.mApiTokenCallback = apiTokenCallback
        createRetrofit()
        createUploadPicRetrofit()
    }

    val uploadPicService: UploadPicApiService by lazy(LazyThreadSafetyMode.NONE) {
        createUploadPic(UploadPicApiService::class.java)
    }

    val homeService: HomeService by lazy(LazyThreadSafetyMode.NONE) {
        create(HomeService::class.java)
    }
    val memberService: MemberService by lazy(LazyThreadSafetyMode.NONE) {
        create(MemberService::class.java)
    }
    val operationService: OperationService by lazy(LazyThreadSafetyMode.NONE) {
        create(OperationService::class.java)
    }
    val consultationService: ConsultationService by lazy(LazyThreadSafetyMode.NONE) {
        create(ConsultationService::class.java)
    }
    val myService: MyService by lazy(LazyThreadSafetyMode.NONE) {
        create(MyService::class.java)
    }
    val loginService: LoginService by lazy(LazyThreadSafetyMode.NONE) {
        create(LoginService::class.java)
    }
    val playerApiService: PlayerApiService by lazy(LazyThreadSafetyMode.NONE) {
        create(PlayerApiService::class.java)
    }

    // Function forms of the services above, for callers that call them as getters.
    @JvmName("homeServiceOf") fun getHomeService(): HomeService = homeService
    /**
     * The homeService property already compiles to a JVM method named getHomeService, so each of
     * these functions needs a different JVM name to avoid a signature clash.
     */
    @JvmName("memberServiceOf") fun getMemberService(): MemberService = memberService
    @JvmName("loginServiceOf") fun getLoginService(): LoginService = loginService
    @JvmName("myServiceOf") fun getMyService(): MyService = myService
    @JvmName("uploadPicServiceOf") fun getUploadPicService(): UploadPicApiService = uploadPicService
}
