/*
 * Parcelable panel row; panelKind has no default and must be supplied.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PanelFrontRspVoItem(
        var panelId: String = "", //面板行标识
        var panelKind: String    //面板类型
) : Parcelable
