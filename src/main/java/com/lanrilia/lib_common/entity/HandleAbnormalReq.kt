/*
 * Mutable holder for a handling reason, time, handler id and record id; every field defaults to
 * null.
 */
package com.lanrilia.lib_common.entity

data class HandleAbnormalReq(
        /**
         * 处理原因
         */
        var handleReason: String? = null,

        /**
         * 处理时间
         */
        var handleTime: String? = null,

        /**
         * 处理人id
         */
        var handleUid: String? = null,

        /**
         * id
         */
        var id: String? = null
)
