/*
 * Groups nine nullable lists of QueryStockCheckScopeBean, each defaulting to null, into one
 * Parcelable data class.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QueryStockCheckScopeCzBean(
	var categoryList: List<QueryStockCheckScopeBean>? = null, var bigCategoryList: List<QueryStockCheckScopeBean>? = null,
	var clsList: List<QueryStockCheckScopeBean>? = null, var statusList: List<QueryStockCheckScopeBean>? = null,
	var jwSeriesList: List<QueryStockCheckScopeBean>? = null, var stSeriesList: List<QueryStockCheckScopeBean>? = null,
	var brandList: List<QueryStockCheckScopeBean>? = null, var metalTypeList: List<QueryStockCheckScopeBean>? = null,
	var metalCtnList: List<QueryStockCheckScopeBean>? = null
): Parcelable
