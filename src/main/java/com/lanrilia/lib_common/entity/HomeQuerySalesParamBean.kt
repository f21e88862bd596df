/*
 * Carries nullable option lists for a home sales query and crosses Android component boundaries as
 * a Parcelable; category uses its own item type while the other lists share one.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The plugin builds the parcel code from the constructor properties only, so each list's element
 * type must itself be parcelable.
 */
@Parcelize
data class HomeQuerySalesParamBean(
    val brand: ArrayList<HomeQuerySalesParamItemBean>?,
    //产品分类信息
    val category: ArrayList<HomeQuerySalesParamCategoryBean>?,
    val jewelClass: ArrayList<HomeQuerySalesParamItemBean>?,
    val metalCtn: ArrayList<HomeQuerySalesParamItemBean>?,
    val sizeUnitList: ArrayList<HomeQuerySalesParamItemBean>?, // 指圈
    val metalType: ArrayList<HomeQuerySalesParamItemBean>?,
    val mstnType: ArrayList<HomeQuerySalesParamItemBean>?,
    val series: ArrayList<HomeQuerySalesParamItemBean>?,
    val bigCategory: ArrayList<HomeQuerySalesParamItemBean>?,
    val counterList: ArrayList<HomeQuerySalesParamItemBean>?
) : Parcelable {
    companion object {
        /**
         * Maps type codes to display labels; the map lives in the companion and is never
         * parcelled.
         */
        val mTypeMap = hashMapOf(
            "DIST" to "全部门店",
            "LOC" to "全部库位",
            "JW" to "首饰分类",
            "JWR" to "饰品分类"
        )
    }
}
