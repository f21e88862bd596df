/*
 * Holds the parameters of a home statistics query: a sort and kind string, a set of optional
 * filters in `additions`, and paging in `pageset`. Callers change the filter and page objects in
 * place, because neither reference can be replaced from outside. `toString` turns the whole object
 * into a JSON string with fastjson, and the nested Parcelable data classes let the filters be
 * passed between Android components.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.ValueFilter

import java.math.BigDecimal
import java.util.Date

import kotlinx.parcelize.Parcelize

class HomeQueryStatisticsBean {
    var sort: String = ""
    var kind: String = ""
    var additions: QueryStatisticsAdditions = QueryStatisticsAdditions()
    /**
     * The private setter means callers edit the fields of the existing `additions` object rather
     * than assigning a new one.
     */
    private set
    val pageset: QueryStatisticsPageSet = QueryStatisticsPageSet()
    override fun toString(): String {
        // BigDecimal values are serialized in plain notation
        val postFilter = ValueFilter { `object`, name, values ->
            if (values is BigDecimal) {
                // The value is written as plain text, not scientific notation: BigDecimal("1E+3")
                // becomes "1000" and is emitted as a JSON string rather than a number.
                values.toPlainString()
            } else values
        }
        // fastjson leaves out null properties by default, so filters that were never set do not
        // appear in the output.
        return JSON.toJSONString(this, postFilter)
    }

    @Parcelize
    data class BizTimeX(
        var begin: String? = "",
        var end: String? = "",
        var beginDate: Date? = null,
        var endDate: Date? = null,
        var timeType: Int = 0,
    ) : Parcelable

    @Parcelize
    data class QueryStatisticsAdditions(
        var biz_time: BizTimeX? = null,
        var biz_kind: String? = null,
        var brand_id: ArrayList<String>? = null,
        var cls: ArrayList<String>? = null,
        var related_id: String? = null,
        var dist_id: String? = null,
        var related_kind: String? = null,
        var jw_cate_id: String? = null,
        var jwr_cate_id: String? = null,
        var loc_id: String? = null,
        var met: ArrayList<String>? = null,
        var met_ctn: ArrayList<String>? = null,
        var met_wt: QueryStatisticsAdditionsWt? = null,
        var mstn: ArrayList<String>? = null,
        var mstn_wt: QueryStatisticsAdditionsWt? = null,
        var price: QueryStatisticsAdditionsWt? = null,
        var gross_amt: QueryStatisticsAdditionsWt? = null,
        var cost_amt: QueryStatisticsAdditionsWt? = null,
        var size: QueryStatisticsAdditionsWt? = null,
        var sale_manner: ArrayList<String>? = null,
        var jw_cate_group: ArrayList<String>? = null,
        var counter_id: ArrayList<String>? = null,
        var series: ArrayList<String>? = null,
        var stock_kind: String? = null,
        var style: ArrayList<String>? = null,
        var jw_cate_id_list: ArrayList<String>? = null,
        var jwr_cate_id_list: ArrayList<String>? = null,
        var style_no: String? = null,
        var style_out_no: String? = null,
        var bill_no: String? = null,
        var weight: QueryStatisticsAdditionsWt? = null,
    ) : Parcelable

    /**
     * Holds a begin/end bound pair; both must be passed to the constructor, though either may be
     * null.
     */
    @Parcelize
    data class QueryStatisticsAdditionsWt(
        val begin: BigDecimal?,
        val end: BigDecimal?,
    ): Parcelable

    /**
     * Paging starts at page 1; `sort` and `sort_by` stay null unless set.
     */
    @Parcelize
    data class QueryStatisticsPageSet(
        var page: Int = 1,
        var sort:String? = null,
        var sort_by:String? = null
    ) : Parcelable
}
