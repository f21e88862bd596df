/*
 * Parcelable row of a shift handover detail that ties a storage slot to from and to names and
 * quantities; the Parcelize plugin generates the parceling code, so rows can travel between
 * Android components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property has a null default, so a no-argument constructor exists, and the quantities are
 * strings that callers must parse before doing arithmetic.
 */
@Parcelize
data class HandoverDetailRspVoList(
        /**
         * from name
         */
        var fromName: String? = null,

        /**
         * from qty
         */
        var fromQty: String? = null,

        /**
         * 交接班记录ID
         */
        var handId: String? = null,

        /**
         * id
         */
        var id: String? = null,

        /**
         * 货位ID
         */
        var scopeId: String? = null,

        /**
         * 货位名称
         */
        var scopeName: String? = null,

        var stockQty: String? = null,

        /**
         * to name
         */
        var toName: String? = null,

        /**
         * to qty
         */
        var toQty: String? = null
) : Parcelable
