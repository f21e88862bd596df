/*
 * Declares multipart endpoints that upload one image or a batch of images, each with a category
 * request header; NetRequest builds this service from its upload Retrofit instance.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.UploadPicBean
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Description:单图片上传和多图片上传接口
 */
interface UploadPicApiService {

    @Multipart
    @POST("/upload/uploadImageFile")
    suspend fun uploadImageFile(
        @Header("category") category: String,
        @Part file: MultipartBody.Part
    ): BaseModel<UploadPicBean>


    /**
     * Each MultipartBody.Part in the list is sent as its own part of one request, and the response
     * holds a list of results.
     */
    @Multipart
    @POST("/upload/uploadBatchImageFile")
    suspend fun uploadImageFiles(
        @Header("category") category: String,
        @Part files: List<MultipartBody.Part>
    ): BaseModel<List<UploadPicBean>>

}
