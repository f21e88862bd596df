/*
 * Groups the option lists returned for recycle parameters, each list nullable; category uses its
 * own bean type, while the other six share HomeQuerySalesParamItemBean.
 */
package com.lanrilia.lib_common.entity

import java.util.ArrayList

data class RecycleParamRspVo(
    val brand: ArrayList<HomeQuerySalesParamItemBean>?,
    val category: ArrayList<HomeQuerySalesParamCategoryBean>?,
    val jewelClass: ArrayList<HomeQuerySalesParamItemBean>?,
    val metalCtn: ArrayList<HomeQuerySalesParamItemBean>?,
    val metalType: ArrayList<HomeQuerySalesParamItemBean>?,
    val mstnType: ArrayList<HomeQuerySalesParamItemBean>?,
    val recycleKind: ArrayList<HomeQuerySalesParamItemBean>?
)
