/*
 * Holds one entry that DeptFormInputVo and DeptFormVo keep in lists; every field has a default,
 * and selected is never null.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class DeptFormDefaultValueVo (
    var id: String? = null,
    val kind: String? = null,
    var name: String? = null,
    val parentId: Boolean? = null,
    val sex: String? = null,
    var selected: Boolean = false,
    var labelValue: String? = null,
    var imgUrl: String? = null,
    var context: String? = null
): Serializable
