/*
 * Holds one page of receipt results: a nullable record list and page counters. Each record's text
 * fields default to empty strings and its numeric fields to -1.
 */
package com.lanrilia.lib_common.entity

class CompanyReceiptPageRsp {
    /**
     * CompanyReceipt is an inner class, so each record keeps a reference to its enclosing
     * CompanyReceiptPageRsp and cannot be created without one.
     */
    var records: List<CompanyReceipt>? = null
    var curPage: Int = -1
    var totalPage: Int = -1
    var totalRecord: Int = -1

    /**
     * bizTime	日期
     * number	单号
     * distNameIn	调入
     * distNameOut	调出
     * locIdIn	库位id
     */
    inner class CompanyReceipt {
        var bizTime: String = ""
        var createTime: String = ""

        var cateId: String = ""
        var id: String = ""

        var number: String = ""
        var status: String = ""
        var curPage: Int = -1
        var distNameIn: String = ""
        var distNameOut: String = ""
        var locIdIn: String = ""
        var quantity: String = ""
        var type: String = ""
        var pageSize: Int = -1

    }
}
