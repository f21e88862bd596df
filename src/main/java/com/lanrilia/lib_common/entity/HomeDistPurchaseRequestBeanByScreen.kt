/*
 * Bundles a purchase query bean with the mScreenKw and mScreenStatus strings as one serializable
 * object.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class HomeDistPurchaseRequestBeanByScreen(
    var homeDistPurchaseRequestBean: HomeDistPurchaseRequestBean? = null,
    var mScreenKw:String?=null,
    var mScreenStatus:String? = null
) : Serializable{


}
