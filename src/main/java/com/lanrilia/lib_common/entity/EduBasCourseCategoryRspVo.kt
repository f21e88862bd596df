/*
 * Immutable course category record whose fields are all non-null; it is Serializable, so it can go
 * through Java object serialization.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class EduBasCourseCategoryRspVo(
    val id: String,
    val code: String,
    val deleted: String,
    val iconUrl: String,
    val name: String,
    val parentId: String,
    val remark: String,
    val seq: Int,
    /**
     * 可见
     */
    val visible: String
): Serializable
