/*
 * Serializable record of nullable fields that nests a BannerStyleVo, so that class must stay
 * Serializable for Java serialization to succeed.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class BannerListRspVo(
    val content: String?,
    val id: String?,
    val imgUrl: String?,
    val name: String?,
    val seq: Int?,
    val style: BannerStyleVo?,
    val url: String?
): Serializable
