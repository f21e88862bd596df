package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * 视频转码返回 Vo
 */
data class VideoTranscodeVo(
    /**
     * 转码响应参数
     */
    val transcodeRspParam: String?,
    /**
     * 错误码
     */
    val errorCode: String?,
    /**
     * 错误信息
     */
    val errorMessage: String?,
    /**
     * 转码后的URL
     */
    val fileUrl: String?,
    /**
     * 时长
     */
    val duration: Double?,
    /**
     * 比特率
     */
    val bitrate: String?,
    /**
     * 分辨率
     */
    val definition: String?,
    /**
     * 格式
     */
    val format: String?,
    /**
     * 大小
     */
    val size: Long?
) : Serializable
