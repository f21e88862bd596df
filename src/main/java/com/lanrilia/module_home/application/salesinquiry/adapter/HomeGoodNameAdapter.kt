/*
 * Renders sales statistics groups, one row each with a name, total pieces, weight, amount and a
 * category tag, plus a table of per-store details under the one expanded row. selectedBean records
 * which row is expanded. onBindViewHolder auto-selects a row once per reset, shows the table only
 * for the selected row, and fills it through formatData. Tapping a row header toggles the
 * selection and rebinds every row. Tapping any table cell goes through openDetail to a drill-down
 * page. Call resetSelect before a refresh so the first row can be auto-selected again.
 */
package com.lanrilia.module_home.application.salesinquiry.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.IFormat
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.TableData
import com.bin.david.form.utils.DensityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.ClickPosition
import com.lanrilia.lib_common.entity.DistSaleCharBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsInfoBean
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.inventoryQuery.DataPenetrationAct
import com.lanrilia.module_home.application.inventoryQuery.viewmodel.DataPenetrationTypeEnum
import com.lanrilia.module_home.application.paymentquery.adapter.ScrollSmartTable
import com.lanrilia.module_home.application.salesinquiry.viewmodel.SalesInquiryNetVModel
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeGoodNameAdapter(
    activity: Context, data: List<HomeSalesStockStatisticsInfoBean>, viewType: Int
) : BaseDelegateAdapter<HomeSalesStockStatisticsInfoBean>(
    activity, LinearLayoutHelper(), R.layout.module_home_type_dimen_adpter,
    data, viewType
) {
    /**
     * The single expanded row, compared with == against each bound item. Null means every row is
     * collapsed.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * 0 means the automatic first-row selection is still pending. 1 means it has happened, so when
     * the user collapses every row (selectedBean null) the next bind does not reopen one.
     */
    private var selectState = 0 // 每次进入页面时，选中第一个进行展示，直接点击可以吗不会再选中第一个展示
    private val context = activity
    /**
     * position is the row index reported by the table. It matches dataList because formatData
     * hands the same list to the table. Rows flagged isCategory do nothing, but formatData builds
     * every row with false, so all of its rows open the page. The row's ppName is passed in two
     * argument slots.
     */
    private fun openDetail(dataList: List<DistSaleCharBean>, position: Int) {
        val bean = dataList[position]
        if (!bean.isCategory) {
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_QUERY.value,
                bean.name,
                bean.ppName, dataList[position].nums, dataList[position].weight,
                dataList[position].amount, bean.ppName,
                bean.distId,
                bean.bizKind, SalesInquiryNetVModel.mNetBean,
                bean.locId
            )
        }
    }

    /**
     * Requires selectedBean and its details to be non-null, otherwise the !! throws. Builds one
     * row per detail. The display name falls back from distName to locName to an empty string, and
     * weight and amount are formatted as text before they reach the table.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        val saleDetails =
            ArrayList<DistSaleCharBean>()
        selectedBean!!.details!!.map {
            DistSaleCharBean(
                it.distName ?: (it.locName ?: ""),
                it.quantity.toString(),
                StringUtilExt.getDecimalByDigit(it.weight, SysParamBean.jwRkPrecisionJjz) + "g",
                StringUtilExt.getCommaPrice2Format(it.amount), false,
                it.distId ?: "",
                it.distName ?: "",
                it.bizKind ?: "", it.cateId, it.cateGroup, it.ppName,
                it.brandId ?: "",
                it.cls ?: "",
                it.counterId ?: "",
                it.slpUid ?: "",
                it.teamId ?: "",
                it.locId
            )
        }.let {
            saleDetails.addAll(it)
        }
        // Columns are sized from the row width, which is the screen width minus 32dp. For example,
        // on a 1080px screen at density 3, 32dp is 96px, giving 984px.
        val screenWidth = ScreenUtils.getScreenWidth().toDouble()
        val itemWidth = screenWidth - context.dp2px(32)

        // With 984px: weight 984*0.192-20 = 168.9, amount 984*0.23-48 = 178.3. Both are truncated
        // by toInt below to 168 and 178.
        val columnZWidth = itemWidth * 0.192 - 20 // 重量列的宽度
        val columnJWidth = itemWidth * 0.23 - 48 // 金额列的宽度

        // 第一列 左，超过14个字符时截断并加省略号
        val distName = Column<String>("门店", "name", IFormat<String> {
            // Throws on a null cell value, which formatData never produces because every name
            // falls back to a string.
            var name = it!!
            // A 16-character name keeps its first 14 characters plus "...", 17 in all.
            if (name.length > 14) {
                name = name.substring(0, 14) + "..."
            }
            name
        })
        distName.setTextAlign(Paint.Align.LEFT)
        distName.setFixed(true)
        // With 984px: 984*0.29-70 = 215.36, giving 215px.
        distName.setWidth(
            (itemWidth * 0.29 - 70).toInt()
        )
        // 第二列
        val details = Column<String>("件数(件)", "nums")
        details.setFixed(true)
        // With 984px: 984*0.128-40 = 85.95, truncated to 85px.
        details.setWidth(
            (itemWidth * 0.128 - 40).toInt()
        )
        // 第三列 右
        val weight = Column<String>("重量(g)  ", "weight")
        weight.setTitleAlign(Paint.Align.RIGHT) // 向右对齐
        weight.setTextAlign(Paint.Align.RIGHT) // 向右对齐
        weight.width = columnZWidth.toInt()
        val dailyAmount = Column<String>("金额(元)  ", "amount")
        dailyAmount.setTitleAlign(Paint.Align.RIGHT) // 向右对齐
        dailyAmount.setTextAlign(Paint.Align.RIGHT) // 向右对齐
        dailyAmount.width = columnJWidth.toInt()

        // All four columns send clicks to openDetail with the same list, so tapping any cell in a
        // row opens that row's detail.
        distName.setOnColumnItemClickListener { _, _, _, position ->
            openDetail(saleDetails, position)
        }
        details.setOnColumnItemClickListener { _, _, _, position ->
            openDetail(saleDetails, position)

        }
        weight.setOnColumnItemClickListener { _, _, _, position ->
            openDetail(saleDetails, position)

        }
        dailyAmount.setOnColumnItemClickListener { _, _, _, position ->
            openDetail(saleDetails, position)
        }
        // This table name is never drawn, because the config turns the table title off when the
        // data is attached.
        return TableData(
            "销售表", //表名称
            saleDetails, //表数据集
            distName, details, weight, dailyAmount
        )
    }

    /**
     * Always re-arms the first-row auto-selection. Only a data change also drops the current
     * selection; otherwise the expanded row survives the refresh.
     */
    fun resetSelect(isDataChangeRefresh: Boolean) {
        selectState = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Caps the group name width at 250sp converted to pixels.
        holder.getView<TextView>(R.id.good_type).maxWidth =
            AutoSizeUtils.sp2px(context, 250f)
        val table = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)
        // Picks whichever position is bound first after a reset, not necessarily position 0.
        if (null == selectedBean && selectState != 1) {
            selectState = 1 // 每次进入页面时，选中第一个进行展示，直接点击可以吗不会再选中第一个展示
            selectedBean = mList?.get(position)
        }
        // Only the selected row shows its table and an up arrow. Every other row hides the table
        // and shows a down arrow.
        if (selectedBean == mList?.get(position)) {
            table.visible()
            holder.setImageResource(
                R.id.iv_good_type,
                R.mipmap.common_arrow_up_gray
            )
        } else {
            table.gone()
            holder.setImageResource(
                R.id.iv_good_type,
                R.mipmap.common_arrow_down_gray
            )
        }
        val quantity = mList?.get(position)?.quantity
        // The label prefers jwName. Only when jwName is null does it use jwrName, then an empty
        // string.
        holder.setText(
            R.id.good_type,
            if (mList?.get(position)?.jwName == null) mList?.get(position)?.jwrName
                ?: "" else mList?.get(position)?.jwName ?: ""
        )
            .setText(R.id.sales_num, "共" + StringUtilExt.getIntFormat(quantity ?: 0) + "件")
            .setText(
                R.id.sales_weight,
                StringUtilExt.getDecimalByDigit(
                    mList?.get(position)?.weight,
                    SysParamBean.jwRkPrecisionJjz
                )
                    .toString() + "g"
            )
            .setText(
                R.id.sales_amount,
                StringUtils.getString(R.string.common_rmb) +
                        StringUtilExt.getCommaPrice2Format(mList?.get(position)?.amount)
            )
        holder.setVisible(R.id.tag, true)

        holder.getView<AppCompatTextView>(R.id.tag).apply {
            val type = mList?.get(position)?.bizKind
            // Only bizKind "JW" gets the green 首饰 tag. Any other value, including null, gets the
            // orange 饰品 tag.
            if (type == "JW") { // 首饰
                this.setTextColor(ColorUtils.getColor(R.color.color_00c490));
                this.setBackground(
                    DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                        .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .build()
                )
                this.setText("首饰")
            } else {//饰品
                this.setTextColor(ColorUtils.getColor(R.color.color_ff9b50));
                this.setBackground(
                    DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_ff9b5010))
                        .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                        .build()
                )
                this.setText("饰品")
            }
        }

        // Table data and styling are rebuilt on every bind of the selected row, so changes to
        // selectedBean's details show up after any rebind.
        if (selectedBean == mList?.get(position)) {

            // 设置列样式
            val columnTitleStyle =
                FontStyle(
                    context, 10,
                    ContextCompat.getColor(context, R.color.color_9697A2)
                )

            // 设置内容样式
            val contentStyle =
                FontStyle(
                    context, 10,
                    ContextCompat.getColor(context, R.color.color_323338)
                )

            // Content rows get 10dp vertical padding but only half of that horizontally. Column
            // titles get 10dp on both axes.
            val padding = DensityUtils.dp2px(context, 10f)

            table.tableData = formatData()
            table.isCanVerticalScroll = false
            table.config
                .setShowTableTitle(false)
                .setShowYSequence(false)
                .setShowXSequence(false)
                .setVerticalPadding(padding)
                .setHorizontalPadding(padding / 2)
                .setColumnTitleVerticalPadding(padding)
                .setColumnTitleHorizontalPadding(padding)
                .setColumnTitleBackground(
                    BaseBackgroundFormat(
                        ColorUtils.getColor(
                            R.color.color_shadow
                        )
                    )
                )
                .setColumnTitleStyle(columnTitleStyle)
                .setContentStyle(contentStyle)
                .minTableWidth = getScreenWidth(context) - context.dp2px(32)
        }
        // Tapping the header of an expanded row collapses everything. Tapping a collapsed row
        // selects it and posts its position on the "update_scroll_position" channel. In both cases
        // notifyDataSetChanged rebinds all rows, which closes any previously expanded table.
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (table.visibility == View.VISIBLE) {
                selectedBean = null
            } else { // 其他展开时，其他的收起
                selectedBean = mList?.get(position)
                FlowEventBus.with<Any>("update_scroll_position").post(ClickPosition(position))
            }
            notifyDataSetChanged()
        }
    }

}
