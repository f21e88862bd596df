/*
 * Holds four privilege flags as strings, each defaulting to an empty string.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class AppRolePrivilege (
        var dlwQueryBrand:String = "",

        var dlwQueryCost:String = "",

        var dlwQuerySupplier:String = "",

        var pdBarcodeInputable:String = ""
):Parcelable
