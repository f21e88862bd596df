/*
 * Stores a number and status through LitePal; check and sheetId, declared in the body, are not
 * parceled or compared by equals.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class StockCheckState(val number: String, var status: String) : LitePalSupport(),
    Parcelable {
    var check = false
    var sheetId = ""
}
