/*
 * Declares the Retrofit endpoints for SMS codes, login, registration, passwords, phone changes,
 * version checks, agreements, role lookup and choosing a service provider. Every call is a suspend
 * POST that takes a caller-built RequestBody. Each call returns a BaseModel wrapper around its
 * payload.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.entity.VersionBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL has. The prefixes /gshld-platform, /emp-base and /erp-service therefore
 * have to be full server paths. verifyForGetSms and verifySms post to the same path, so the server
 * sees no difference between them.
 */
interface LoginService {

    //发送短信接口
    @POST("/gshld-platform/common/sms/noPic/app/sendSms")
    suspend fun sendSms(@Body params: RequestBody) : BaseModel<String>

    //短信验证登录
    @POST("/gshld-platform/app/user/loginBySmsCode")
    suspend fun loginBySmsCode(@Body params: RequestBody) : BaseModel<LoginBean>

    //密码登录
    @POST("/gshld-platform/app/user/loginByPwd")
    suspend fun loginByPwd(@Body params: RequestBody) : BaseModel<LoginBean>

    //注册接口
    @POST("/gshld-platform/app/user/regist")
    suspend fun regist(@Body params: RequestBody) : BaseModel<LoginBean>

    //检测对应登录状态是否已经设置密码
    @POST("/gshld-platform/app/user/checkIsSetPwd")
    suspend fun checkIsSetPwd(@Body params: RequestBody) : BaseModel<Boolean>

    //设置密码接口
    @POST("/gshld-platform/app/user/setPwd")
    suspend fun setPwd(@Body params: RequestBody) : BaseModel<String>

    //app忘记密码接口
    @POST("/gshld-platform/app/user/forgetPwd")
    suspend fun forgetPwd(@Body params: RequestBody) : BaseModel<String>

    //app忘记密码接口,验证短信  (忘记密码，验证码)
    @POST("/gshld-platform/app/user/forgetPwd/verify")
    suspend fun verifyForGetSms(@Body params: RequestBody) : BaseModel<String>

    //app检验手机号接口
    @POST("/gshld-platform/app/user/forgetPwd/verify")
    suspend fun verifySms(@Body params: RequestBody) : BaseModel<String>

    //获取版本信息,版本信息
    @POST("/gshld-platform/app/user/checkVersion")
    suspend fun checkVersion(@Body params: RequestBody) : BaseModel<VersionBean>

    //获取电子协议信息
    @POST("/gshld-platform/app/user/getEula")
    suspend fun getEula(@Body params: RequestBody) : BaseModel<List<EulaBean>>

    //查看当前账号下的角色列表，用于判断角色
    @POST("/emp-base/sys/user/queryUserRoleList")
    suspend fun queryUserRoleList(@Body params: RequestBody):BaseModel<ArrayList<RoleSimpleResponse>>

    //原手机号验证
    @POST("/gshld-platform/app/user/changePhone/oldPhoneVerify")
    suspend fun verifyOriginalPhone(@Body params: RequestBody) :BaseModel<String>

    //App 新手机号验证
    @POST("/gshld-platform/app/user/changePhone/newPhoneVerify")
    suspend fun verifyNewPhone(@Body params: RequestBody) :BaseModel<String>

    //选择服务商
    @POST("/erp-service/app/homePage/chooseEnterprise")
    suspend fun chooseEnterprise(@Body params: RequestBody) :BaseModel<HomeBean>
}
