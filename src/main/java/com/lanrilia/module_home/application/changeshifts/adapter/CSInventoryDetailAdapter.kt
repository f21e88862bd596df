/*
 * Renders each handover inventory item as a small table inside the list. onBindViewHolder shows
 * the top spacer only on the first item and the bottom spacer only on the last. It sizes four
 * columns from the screen width and gives each column a CategoryTextDrawFormatCsInvDetail. It then
 * sets the table data and styles the table. Rows come from buildDetailList, which reads
 * isShowJiaoB on every call, so the flag must be set before items are bound to have any effect.
 */
package com.lanrilia.module_home.application.changeshifts.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.entity.HandoverDetailRspVoList
import com.lanrilia.lib_common.entity.TableInventoryDetailBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable

/**
 * 交接班盘点记录适配器
 */
class CSInventoryDetailAdapter(activity: Context) :
    BaseAdapter<HandoverDetailRspVoList>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_changeshifts_adapter_inventorydetailitem,
        0
    ) {

    /**
     * Nullable copy of the constructor's activity; it is dereferenced with !! for dp2px and for
     * the white cell background.
     */
    private var context: Context? = activity

    /**
     * When true, buildDetailList may add a "交班盘点" row built from fromQty ahead of the "接班盘点" row;
     * when false, only the latter can appear.
     */
    public var isShowJiaoB = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mList[position] as HandoverDetailRspVoList

        val rvTable = holder.getView<ScrollSmartTable<TableInventoryDetailBean>>(R.id.table_main)
        val llTop = holder.getView<RelativeLayout>(R.id.layout_top)
        val llBottom = holder.getView<RelativeLayout>(R.id.layout_bottom)

        /**
         * 首项显示顶部间距
         */
        if (position == 0) {
            llTop.visibility = View.VISIBLE
        } else {
            llTop.visibility = View.GONE
        }
        /**
         * 末项显示底部间距
         */
        if (position == mList.size - 1) {
            llBottom.visibility = View.VISIBLE
        } else {
            llBottom.visibility = View.GONE
        }

        rvTable.canVerticalScroll = false

        // Usable width is the screen width minus 16dp on each side. For example, a 1080px screen
        // at density 3 gives 1080 - 96 = 984px, and rightWidth = 984 * 0.19 = 186.96.
        val recordWidth = ScreenUtils.getScreenWidth() - context!!.dp2px(16 + 16)
        val rightWidth = recordWidth.toDouble() * (0.19)

        //盘点区域
        val c1ColTSS = Column<TableInventoryDetailBean>(item.scopeName, "c1").apply {
            isFixed = true
        }

        // Widths passed to the draw formats follow from recordWidth. With recordWidth 984, this
        // column gets 984*0.32-70 = 244.88, truncated to 244. The others get 146 (186.96-40), 166
        // (186.96-20) and 89 (137.76-48).
        c1ColTSS.drawFormat = CategoryTextDrawFormatCsInvDetail(
            (recordWidth.toDouble() * (0.32) - 70).toInt(),
            buildDetailList(item)
        )
        val c2ColTSS =
            Column<TableInventoryDetailBean>(mContext?.getString(R.string.module_home_changeshifts_tablec2), "c2").apply {
            }
        c2ColTSS.drawFormat = CategoryTextDrawFormatCsInvDetail(
            (rightWidth - 40).toInt(),
            buildDetailList(item)
        )
        val c3ColTSS =
            Column<TableInventoryDetailBean>(mContext?.getString(R.string.module_home_changeshifts_tablec3), "c3").apply {
            }

        c3ColTSS.drawFormat = CategoryTextDrawFormatCsInvDetail(
            (rightWidth - 20).toInt(),
            buildDetailList(item)
        )
        val c4ColTSS =
            Column<TableInventoryDetailBean>(mContext?.getString(R.string.module_home_changeshifts_tablec4), "c4").apply {
            }
        c4ColTSS.drawFormat = CategoryTextDrawFormatCsInvDetail(
            (recordWidth * (0.14) - 48).toInt(),
            buildDetailList(item)
        )

        // The title is empty because setShowTableTitle(false) hides it anyway. Each draw format
        // and the table get their own list from buildDetailList, all built from the same item and
        // flag.
        val dTable = TableData(
            "",
            buildDetailList(item),
            *arrayOf(c1ColTSS, c2ColTSS, c3ColTSS, c4ColTSS)
        )
        rvTable.tableData = dTable

        // Column titles are drawn in the lighter gray color_b7b8c4 and cell content in
        // color_646771, both at size 11.
        val titleStyle = FontStyle(
            mContext, 11,
            ContextCompat.getColor(
                mContext!!,
                R.color.color_b7b8c4
            )
        )
        val contentStle = FontStyle(
            mContext, 11,
            ContextCompat.getColor(
                mContext!!,
                R.color.color_646771
            )
        )

        //padding
        val padding = DensityUtils.dp2px(mContext, 10f)
        // Hiding the table title and both sequence bars leaves only the column header row and the
        // data rows. Content rows get 10dp vertical padding.
        rvTable.config
            .setShowTableTitle(false)//隐藏表格标题
            .setShowYSequence(false)//隐藏y轴序列
            .setShowXSequence(false).verticalPadding = padding//设置垂直方向的padding。
        rvTable.config.columnTitleVerticalPadding = padding//列标题的垂直padding
        // Column titles get the same 10dp vertical padding but only 1dp horizontally, leaving room
        // for header text in the narrow columns.
        rvTable.config.columnTitleHorizontalPadding = DensityUtils.dp2px(mContext, 1f) //列标题的水平padding

        rvTable.config.columnTitleBackground =
            BaseBackgroundFormat(ContextCompat.getColor(mContext!!, R.color.color_fafafa))
        rvTable.config.columnTitleStyle = titleStyle
        rvTable.config.contentStyle = contentStle

        //设置最小宽度
        rvTable.config.minTableWidth = recordWidth

        // Every content cell is painted white, whatever cell it is.
        rvTable.config.contentCellBackgroundFormat = object : BaseCellBackgroundFormat<CellInfo<*>>() {

            override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                return ContextCompat.getColor(context!!, R.color.white)
            }
        }

        // The minimum table width equals recordWidth, so the table spans the padded screen width
        // even when the columns sum to less.
        rvTable.config.minTableWidth = recordWidth
    }

    /**
     * Builds zero, one or two rows for the item. Names longer than four characters are cut, so
     * "ABCDEF" becomes "ABCD...". A null name becomes an empty string.
     */
    private fun buildDetailList(item: HandoverDetailRspVoList): MutableList<TableInventoryDetailBean> {
        val dStockList = mutableListOf<TableInventoryDetailBean>()
        var tmoFromName = item.fromName ?: ""
        var tmoToName = item.toName ?: ""
        // 名称超过4个字时截断并以...结尾
        if (tmoFromName.length > 4) {
            tmoFromName = tmoFromName.substring(0, 4) + "..."
        }
        if (tmoToName.length > 4) {
            tmoToName = tmoToName.substring(0, 4) + "..."
        }
        if (isShowJiaoB) {
            // TextUtils.isEmpty treats null as empty, so a null or empty fromQty adds no row.
            if (!TextUtils.isEmpty(item.fromQty)) {
                dStockList.add(
                    TableInventoryDetailBean(
                        "交班盘点", item.stockQty, item.fromQty,
                        tmoFromName, false
                    )
                )
            }
        }
        if (!TextUtils.isEmpty(item.toQty)) {
            dStockList.add(
                TableInventoryDetailBean(
                    "接班盘点", item.stockQty, item.toQty,
                    tmoToName, false
                )
            )
        }

        // When neither quantity is present the list is empty, and the table shows only its header
        // row.
        return dStockList

    }
}
