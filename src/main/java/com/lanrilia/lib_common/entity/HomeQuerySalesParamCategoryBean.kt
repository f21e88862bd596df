/*
 * Parcelable record for one sales query parameter category; strings default to empty except tagId,
 * which starts null, and only isSelect and tagId are mutable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeQuerySalesParamCategoryBean(
    val createTime: String? = "",
    val createUser: String? = "",
    val id: String? = "",
    val name: String? = "",
    val type: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val categoryName: String? = "",
    var isSelect: Boolean = false,
    val itemType: String? = "",
    var tagId: String? = null
) : Parcelable
