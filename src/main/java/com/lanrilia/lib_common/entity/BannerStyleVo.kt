/*
 * Serializable wrapper around one nullable string, used as the nested style field of
 * BannerListRspVo.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class BannerStyleVo(
    val bgColor: String?
): Serializable
