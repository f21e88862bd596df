/*
 * Shows one summary row per brand bean in a vlayout list, with a table of per-distribution detail
 * rows that expands under at most the one row whose bean equals selectedBean. onBindViewHolder
 * fills each row's summary texts and picks a default selection once per reset. For the selected
 * row it builds the table through formatData from that bean's details. Tapping a row header
 * toggles selectedBean and rebinds the whole list. Tapping a table cell passes that detail row's
 * values to DataPenetrationAct, and resetSelect must run before a rebind for a new default
 * selection to be made.
 */
package com.lanrilia.module_home.application.salesProfit.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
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
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt.getCommaPrice2Format
import com.lanrilia.core.util.StringUtilExt.getDecimalByDigit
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
import com.lanrilia.module_home.application.salesProfit.vm.HomeSalesProfitNetVModel
import com.lanrilia.module_home.application.salesinquiry.BoldTextDrawFormat
import com.lanrilia.module_home.databinding.ModuleHomeTypeDimenAdpterBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeSalesProfitBrandAdapter constructor(
    activity: Context,
    data:List<HomeSalesStockStatisticsInfoBean>,
    viewType:Int
):BaseDataDelegateAdapter<HomeSalesStockStatisticsInfoBean,ModuleHomeTypeDimenAdpterBinding>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_sales_profit_adpter,
    data,
    viewType
) {

    /**
     * Nullable but dereferenced with !! in formatData and onBindViewHolder, so it relies on the
     * init block having set it.
     */
    private  var context: Context? = null
    /**
     * The expanded row's bean, compared with == against each bound bean; null means every row is
     * collapsed.
     */
    var selectedBean: HomeSalesStockStatisticsInfoBean? = null
    /**
     * Once set to 1, a later null selectedBean, such as after the user collapses a row, does not
     * trigger a new default, so all rows stay collapsed until resetSelect.
     */
    private var selectInitFlag = 0//0：未初始化默认选项 1：已初始化

    init {
        context = activity
    }

    /**
    打开页面
     */
     private fun openDetailPage(
        data: List<DistSaleCharBean>,
        position: Int,

        ) {
        // position comes from a cell click and indexes the same list that was handed to TableData,
        // so row and bean line up.
        val bean = data[position]
        // formatData builds every row with false here, so rows from this adapter always reach the
        // page call.
        if (!bean.isCategory){//明细行
            // Each two-line cell is split at its newline and its first and second lines are passed
            // in order, e.g. "12.50\n3" gives "12.50" and "3"; a cell without a newline sends
            // "0.00" for both, and a null cell throws.
            DataPenetrationAct.goPage(
                DataPenetrationTypeEnum.SALES_PROFIT.value,//销售利润类型
                bean.name,
                bean.brandName,
                bean.nums!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.nums!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },
                bean.weight!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.weight!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },
                bean.amount!!.let { if (it.contains("\n")) it.split("\n")[0] else "0.00" },
                bean.amount!!.let { if (it.contains("\n")) it.split("\n")[1] else "0.00" },
                bean.brandId,
                bean.distId,
                bean.bizKind,
                HomeSalesProfitNetVModel.mNetBean,
                bean.locId

            )
        }
    }

    /**
     * Builds a fresh table each call from selectedBean.details and throws if either is null;
     * onBindViewHolder calls it only for the row equal to selectedBean.
     */
    fun formatData(): TableData<DistSaleCharBean> {
        var tableData = ArrayList<DistSaleCharBean>()
        val goodsDetails = selectedBean!!.details

        // The name falls back from distName to locName to empty, and each of the three value cells
        // joins two figures with a newline: rounded weight over quantity, received over cost
        // amount, and gross amount over gross rate text.
        val distSaleCharBean:List<DistSaleCharBean> = goodsDetails!!.map { scaleRankingBean ->
            DistSaleCharBean(
                scaleRankingBean.distName?:scaleRankingBean.locName?:"",//String
                scaleRankingBean.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz)+
                        "\n"+ scaleRankingBean.quantity,//String
                scaleRankingBean.recvAmt.getCommaPrice2Format()+
                        "\n"+scaleRankingBean.costAmt.getCommaPrice2Format(),//String

                scaleRankingBean.grossAmt.getCommaPrice2Format()+
                        "\n"+ scaleRankingBean.grossRateText,//String
                false,//Boolean
                scaleRankingBean.distId?:"",//distid String
                scaleRankingBean.distName?:"",
                scaleRankingBean.bizKind?:"",
                scaleRankingBean.cateId,
                scaleRankingBean.cateGroup,
                scaleRankingBean.ppName,
                scaleRankingBean.brandName?:"",
                scaleRankingBean.brandId?:"",
                scaleRankingBean.cls?:"",
                scaleRankingBean.counterId?:"",
                scaleRankingBean.slpUid?:"",
                scaleRankingBean.teamId?:"",
                scaleRankingBean.locId
            )
        }

        // This same list is captured by the draw formats and click listeners below, so each table
        // keeps its own rows.
        tableData.addAll(distSaleCharBean)

        // Widths come from the screen minus 32dp, e.g. on a 1080px screen at density 3: available
        // 984, name 984*0.29-70 ≈ 215, nums 984*0.128-40 ≈ 85, weight 984*0.192-20 ≈ 168, amount
        // 984*0.23-48 ≈ 178; the minimum table width set later fills the rest.
        val availableWidth = ScreenUtils.getScreenWidth() - context!!.dp2px(32)
        val column0w = availableWidth * 0.230 - 48
        val column1w = availableWidth * 0.290
        val column2w = availableWidth * 0.128 - 40
        val column3w = availableWidth * 0.192 - 20

        // Reads each row's name field; longer names are cut to 17 characters plus "...", and a
        // null value throws at t!!.
        val nameColumn = Column<String>("   库存分布", "name", object :
            IFormat<String?> {
            override fun format(t: String?): String {
                //超过17个字符时省略
                var output = t!!
                if (output.length > 17) output = output.substring(0, 17) + "..."
                return output.toString()
            }
        })
        nameColumn.setTextAlign(Paint.Align.LEFT)
        nameColumn.setTitleAlign(Paint.Align.LEFT)
        nameColumn.setWidth((column1w - 70).toInt())
        nameColumn.setDrawFormat(BoldTextDrawFormat((column1w - 70).toInt(), tableData, 5))

        // Reads the nums field, which holds the weight-and-quantity cell built above.
        val goodsCodeColumn = Column<String>("重量/件数  ", "nums")
        goodsCodeColumn.setTitleAlign(Paint.Align.RIGHT)
        goodsCodeColumn.setTextAlign(Paint.Align.RIGHT)
        goodsCodeColumn.setWidth(column2w.toInt())
        goodsCodeColumn.setDrawFormat(BoldTextDrawFormat(column2w.toInt(), tableData,20))

        val weightColumn = Column<String>("实收/成本总额  ", "weight")
        weightColumn.setTitleAlign(Paint.Align.RIGHT)
        weightColumn.setTextAlign(Paint.Align.RIGHT)
        weightColumn.setWidth(column3w.toInt())
        weightColumn.setDrawFormat(BoldTextDrawFormat(column3w.toInt(), tableData,20))

        // Uses column0w, the width computed first, even though it is the last column shown.
        val amountColumn = Column<String>("毛利/毛利率  ", "amount")
        amountColumn.setTitleAlign(Paint.Align.RIGHT)
        amountColumn.setTextAlign(Paint.Align.RIGHT)
        amountColumn.setWidth(column0w.toInt())
        amountColumn.setDrawFormat(BoldTextDrawFormat(column0w.toInt(), tableData,20))

        // All four columns open the same detail page for the clicked row, whichever cell was
        // tapped.
        nameColumn.setOnColumnItemClickListener { column, value, o, position ->
            openDetailPage(tableData, position)
        }

        goodsCodeColumn.setOnColumnItemClickListener { column, value, o, position ->
            openDetailPage(tableData, position)
        }

        weightColumn.setOnColumnItemClickListener { column, value, o, position ->
            openDetailPage(tableData, position)
        }

        amountColumn.setOnColumnItemClickListener { column, value, o, position ->
            openDetailPage(tableData, position)
        }

        // The array order is the left-to-right column order of the table.
        val tableBeanList = arrayOf(nameColumn, goodsCodeColumn, weightColumn,amountColumn)
        return TableData("销售表", tableData, *tableBeanList)
    }

    //在显示表格的时候初始化一个标记，异常情况列表最多只允许初始化一次，
    fun resetSelect (isDataChangeRefresh:Boolean) {
        // Clearing the flag lets the next bind make a default selection; with isDataChangeRefresh
        // false, a non-null selection is kept and no default happens.
        selectInitFlag = 0
        if (isDataChangeRefresh) {
            selectedBean = null
        }
    }

    override fun onBindViewHolder(holder: BaseDataDelegateAdapter.BaseDataViewHolder<ModuleHomeTypeDimenAdpterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getView<TextView>(R.id.good_type).maxWidth = AutoSizeUtils.sp2px(context, 250f)
        val scrollSmartTable = holder.getView<ScrollSmartTable<DistSaleCharBean>>(R.id.table)

        val type = mList?.get(position)?.quantity
        // Whichever position binds first after a reset becomes selected, and the flag stops later
        // binds from overriding it.
        if (selectedBean == null && selectInitFlag != 1) {
            selectInitFlag = 1
            selectedBean = mList?.get(position)
        }

        //是否点击了展开
        if (selectedBean == mList?.get(position)) {
            scrollSmartTable.visible()
            holder.setImageResource(R.id.iv_good_type,R.mipmap.common_arrow_up_gray)
        } else {
            scrollSmartTable.gone()
            holder.setImageResource(R.id.iv_good_type,R.mipmap.common_arrow_down_gray)
        }

        // The quantity is shown through toString, so a null quantity prints as text rather than a
        // dash.
        holder.setText(R.id.good_type,mList?.get(position)?.brandName?:"--")
            .setText(R.id.sales_left_w,mList?.get(position)?.weight.getDecimalByDigit(SysParamBean.jwRkPrecisionJjz).toString())
            .setText(R.id.sales_left_n,type.toString())
            .setText(R.id.sales_weight,mList?.get(position)?.recvAmt.getCommaPrice2Format())
            .setText(R.id.sales_weight_2,mList?.get(position)?.costAmt.getCommaPrice2Format())
            .setText(R.id.sales_amount,mList?.get(position)?.grossAmt.getCommaPrice2Format())
            .setText(R.id.sales_amount_2, "${mList?.get(position)?.grossRate?:"0"}%")
            .setText(R.id.tag,"汇总")
        // The summary tag is visible only on the row whose distId matches ALL_COLLECT.
        if (mList?.get(position)?.distId == HomeSalesProfitNetVModel.ALL_COLLECT){
            holder.setVisible(R.id.tag,true)
        }else holder.setVisible(R.id.tag,false)

        // Table data and styles are rebuilt only for the selected row; other rows keep their
        // tables hidden.
        if (selectedBean == (mList?.get(position) ?: null)) {
            //创建第一列表头的字体样式 - FontStyle(context, 字体大小, 字体颜色);
            val columnTitleStyle = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_9697A2))
            //创建内容的字体样式
            val contentStyle = FontStyle(context!!, 10, ContextCompat.getColor(context!!, R.color.color_323338))
            // 10dp drives the paddings below, with content horizontal padding at half that.
            val dp: Int = DensityUtils.dp2px(context, 10f)

            scrollSmartTable.setTableData(formatData())
            //禁止上下滑动
            scrollSmartTable.setCanVerticalScroll(false)

           scrollSmartTable.config
                //设置是否显示表格标题
                .setShowTableTitle(false)
                //设置y轴是否显示序列
                .setShowYSequence(false)
                //设置x轴是否显示序列
                .setShowXSequence(false)
                //设置横向padding
                .setHorizontalPadding(dp / 2)
                //设置纵向padding
                .setVerticalPadding(dp)
                //设置列标题纵向padding
                .setColumnTitleVerticalPadding(dp)
                //设置列标题横向padding
                .setColumnTitleHorizontalPadding(dp)
                //配置非固定标题背景色
                .setColumnTitleBackground(BaseBackgroundFormat(ColorUtils.getColor(R.color.color_shadow)))
                .setMinTableWidth(context!!.getScreenWidth() - context!!.dp2px(32))
                .setColumnTitleStyle(columnTitleStyle)
                .setContentStyle(contentStyle)
        }

        // The table's current visibility is the toggle state: a visible table collapses, while a
        // hidden one becomes the selection and its position is posted on "update_scroll_position".
        holder.getView<View>(R.id.click_open).clickNoRepeat {
            if (scrollSmartTable.visibility == View.VISIBLE){
                selectedBean = null
            }else {
                selectedBean = mList?.get(position)
                FlowEventBus.with<ClickPosition>("update_scroll_position")
                    .post(ClickPosition(position))
            }
            // Rebinds every row so the previously expanded row collapses and the new selection
            // builds its table.
            notifyDataSetChanged()
        }
    }
}
