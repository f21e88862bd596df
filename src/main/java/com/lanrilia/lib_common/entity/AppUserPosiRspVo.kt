/*
 * Describes a user position with its duties and district lists, and can be passed as a Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All list fields default to null, so readers must null-check them.
 */
@Parcelize
data class AppUserPosiRspVo(

    var posiName:String? = "",

    var posId:String = "",
    var dutyList:ArrayList<AppUserPosiRspVoDutyBean>? = null,
    var dists:ArrayList<Dist>? = null,
    var regionDists:ArrayList<Dist>? = null,
    var distListNew:List<DistDataNew>?=null
):Parcelable
