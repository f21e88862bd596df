/*
 * Describes one video's height, width, a king value and its fd, ld and sd transcode variants.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class CourseVideoParamsVo(
    val height: Int?,
    val width: Int?,
    val king: String?,
    val fd: VideoTranscodeVo?,
    val ld: VideoTranscodeVo?,
    val sd: VideoTranscodeVo?
) : Serializable
