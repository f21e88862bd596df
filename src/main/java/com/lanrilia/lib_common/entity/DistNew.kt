/*
 * Holds a distributor and its company as an Android Parcelable, with every field defaulting to an
 * empty string.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DistNew(
    var distId: String = "", //经销商Id
    var distName: String = "", //经销商名字
    var scmId: String = "", //所属公司Id
    var scmName: String = "", //所属公司名字
) : Parcelable
