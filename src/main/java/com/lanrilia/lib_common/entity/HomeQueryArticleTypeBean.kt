package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页文章类型
 */
@Parcelize
data class HomeQueryArticleTypeBean(
    val code: String?,
    val id: String?,
    val kind: String?, // 类型
    val name: String?,
    val platformList: ArrayList<HomeQueryArticlePlatformBean>,
    val remark: String?,
    val seq: String?
): Parcelable
