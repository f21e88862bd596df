/*
 * Declares the Retrofit endpoints for the account area: logout, cancelling the account, profile
 * reads and edits, enterprise lists and enterprise visibility, about-us data and a WeChat
 * promotion code. Each call is a suspend POST of a caller-built RequestBody. Each call returns a
 * BaseModel whose type parameter gives the expected payload.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.EnterpriseRspVo
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The BaseModel<Void> returns, as on updateAvatarUrl, updateNickName and updateUserById, carry no
 * usable payload, so callers can only look at the wrapper. setAppUserStorage uses Any, so its
 * payload is untyped. queryEnterpriseListByPhone and getEnterpriseListByPhone share a comment but
 * post to different paths.
 */
interface MyService {

    //退出登录
    @POST("/gshld-platform/app/user/logout")
    suspend fun logout(@Body params: RequestBody) : BaseModel<String>

    //注销账号
    @POST("/gshld-platform/app/user/cancel")
    suspend fun logoff(@Body params: RequestBody) : BaseModel<String>

    //获取企业列表
    @POST("/gshld-platform/app/user/getEnterpriseList")
    suspend fun getEnterpriseList(@Body params: RequestBody) : BaseModel<List<EnterPriceBean>>

    //设置App用户存储信息
    @POST("/erp-service/app/homePage/setAppUserStorage")
    suspend fun setAppUserStorage(@Body params: RequestBody) : BaseModel<Any>

    //个人信息接口
    @POST("/gshld-platform/app/user/getUserInfo")
    suspend fun getUserInfo(@Body params: RequestBody):BaseModel<UserMesBeanNoEmpId>

    //获取用户信息
    @POST("/emp-base/sys/user/app/getUserById")
    suspend fun getUserById(@Body params: RequestBody):BaseModel<UserMesBeanHadEmpId>

    //修改头像
    @POST("/emp-base/sys/users/updateAvatarUrl")
    suspend fun updateAvatarUrl(@Body params: RequestBody):BaseModel<Void>

    //修改昵称
    @POST("/gshld-platform/app/user/updateNickName")
    suspend fun updateNickName(@Body params: RequestBody):BaseModel<Void>

    //修改用户信息
    @POST("/emp-base/sys/user/updateUserById")
    suspend fun updateUserById(@Body params: RequestBody):BaseModel<Void>

    //关于我们
    @POST("/gshld-platform/app/user/aboutUs")
    suspend fun aboutUs(@Body params: RequestBody):BaseModel<AboutUsBean>

    //获取微信推广code
    @POST("/emp-base/sys/user/app/getWxPromotion")
    suspend fun getWxPromotion(@Body params: RequestBody):BaseModel<String>

    //根据手机号获取企业列表
    @POST("/gshld-platform/app/user/queryEnterpriseListByPhone")
    suspend fun queryEnterpriseListByPhone(@Body params: RequestBody) :BaseModel<ArrayList<EnterPriceBean>>

    //根据手机号获取企业列表
    @POST("/gshld-platform/app/user/getEnterpriseListByPhone")
    suspend fun getEnterpriseListByPhone(@Body params: RequestBody) :BaseModel<ArrayList<EnterPriceBean>>

    //更新企业隐藏状态
    @POST("/gshld-platform/enterprise/enterprise/updateEnterpriseHidden")
    suspend fun updateEnterpriseHidden(@Body params: RequestBody) :BaseModel<String>

    //获取企业信息
    @POST("/gshld-platform/enterprise/enterprise/getEnterpriseById")
    suspend fun getEnterpriseById(@Body params: RequestBody) :BaseModel<EnterpriseRspVo>
}
