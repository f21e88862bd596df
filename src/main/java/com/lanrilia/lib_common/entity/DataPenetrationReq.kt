/*
 * Builds a drill-down query as one object holding a kind, sort, filter additions, paging settings
 * and drilldown keys, and turns it into JSON text through fastjson in toString. Callers set
 * fields, then call toString to get the JSON.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.ValueFilter
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

class DataPenetrationReq {

    var sort: String = ""

    var kind: String = ""
    var additions = HomeQueryStatisticsBean.QueryStatisticsAdditions()
    /**
     * Declared val, so the same paging object is always kept and its fields are changed in place;
     * it starts at page 1 with size 20.
     */
    val pageset = DataPenetrationPageSet()
    var drilldown = QueryStatisticsDrilldown()

    @Parcelize
    data class DataPenetrationPageSet(
        var page: Int = 1,
        var size: Int = 20,
        var sort: String? = null,
        var sort_by: String? = null
    ) : Parcelable

    override fun toString(): String {

        // BigDecimal values are written in plain notation instead of scientific notation
        val valueFilter = ValueFilter { _, _, value ->
            if (value is BigDecimal) {
                // For example, BigDecimal("1E+3") becomes "1000", and it is written as a quoted
                // JSON string, not a number.
                return@ValueFilter value.toPlainString()
            } else return@ValueFilter value
        }
        return JSON.toJSONString(this, valueFilter)
    }

    /**
     * Every key defaults to null, and fastjson leaves null fields out by default, so only the keys
     * that are set appear in the JSON.
     */
    @Parcelize
    data class QueryStatisticsDrilldown(
        var dist_id: String? = null,
        var related_id: String? = null,
        var related_kind: String? = null,
        var loc_id: String? = null,
        var jw_cate_id: String? = null,
        var jwr_cate_id: String? = null,
        var jw_cate_group: String? = null,
        var jwr_cate_group: String? = null,

        var jw_name: String? = null,
        var jwr_name: String? = null,
        var brand_id: String? = null,
        var cls: String? = null,
        var counter_id: String? = null,
        var slp_uid: String? = null,
        var team_id: String? = null,
        var biz_kind: String? = null
    ) : Parcelable
}
