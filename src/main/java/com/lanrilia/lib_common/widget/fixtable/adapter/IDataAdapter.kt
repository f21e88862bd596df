package com.lanrilia.lib_common.widget.fixtable.adapter

import androidx.appcompat.widget.AppCompatTextView

/**
 * What a FixTableLayout shows: getItemCount rows below a title row of getTitleCount columns,
 * with a fixed first column. The convert methods fill the cell views, which are reused.
 */
interface IDataAdapter {

    /** Number of body rows (and of fixed left cells). */
    fun getItemCount(): Int

    /** Number of body columns (and of title cells). */
    fun getTitleCount(): Int

    /** The period the table shows, e.g. "2024-05"; empty when the table has none. */
    fun getCurTime(): String = ""

    fun convertTopData(hPosition: Int, bindView: AppCompatTextView)

    fun convertLeftData(vPosition: Int, bindView: AppCompatTextView)

    fun convertData(vPosition: Int, hPosition: Int, bindView: AppCompatTextView)
}
