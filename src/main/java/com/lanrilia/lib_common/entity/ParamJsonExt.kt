/*
 * Holds commission and gross profit as nullable strings.
 */
package com.lanrilia.lib_common.entity

data class ParamJsonExt(

        //佣金金额
        val Commission: String?,

        //毛利
        val GrossProfit: String?

)
