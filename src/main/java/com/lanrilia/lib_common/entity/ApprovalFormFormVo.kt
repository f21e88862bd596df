/*
 * Holds optional form settings alongside a kind string; every field is a nullable var defaulting
 * to null, so an empty instance can be built and then filled field by field.
 */
package com.lanrilia.lib_common.entity

/**
 * Four fields share the AccountingAndCashierFormVo type.
 */
data class ApprovalFormFormVo(
    var accountingFormVo: AccountingAndCashierFormVo? = null,
    var cashierFormVo: AccountingAndCashierFormVo? = null,
    var columnsFormVo: AccountingAndCashierFormVo? = null,
    var dateFormVo: DateFormVo? = null,
    var deptFormVo: DeptFormVo? = null,
    var detailFormVo: DetailFormVo? = null,
    var editFormVo: EditFormVo? = null,
    var fileFormVo: AccountingAndCashierFormVo? = null,
    var kind: String? = null,
    var linkFormVo: LinkFormVo? = null,
    var peopleFormVo: PeopleFormVo? = null,
    var regFormVo: RegFormVo? = null,
    var selectFormVo: SelectFormVo? = null
)
