/*
 * Holds a section title and an optional, mutable list of dialog list entries shown under it.
 */
package com.lanrilia.module_home.application.examination.adapter

import com.lanrilia.lib_common.widget.BaseListDialogBean

data class FixedBillsDetailTitleBean(
    var title: String? = null,
    var list: MutableList<BaseListDialogBean>? = null
)
