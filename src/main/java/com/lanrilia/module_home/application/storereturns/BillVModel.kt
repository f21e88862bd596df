/*
 * Builds the summary rows shown above jewelry bill screens and binds them to a RecyclerView. The
 * list-based refresh methods add up counts, weights and prices across item rows, parsing strings
 * or reading numbers. The bean-based methods copy totals already present on a bill header object.
 * Each method builds its label/value GoodsCollectItem rows in display order, creates a new
 * adapter, sets it on the RecyclerView and appends the rows, so a later call replaces the earlier
 * summary. The bean methods choose their rows by bean.type: JewelryEnum.INVENTORY_JEWELRY.value
 * shows net metal weight and tag price, and any other value shows one sales total.
 */
package com.lanrilia.module_home.application.storereturns

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt.getCommaWith4Decimal
import com.lanrilia.core.util.StringUtilExt.getPrice2Format
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.entity.JewelryList
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.util.CommonUtil
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.application.storereturns.adapter.GoodsCheckCollectAdapter
import com.lanrilia.module_home.application.storereturns.adapter.GoodsCollectItem
import com.lanrilia.module_home.application.storereturns.adapter.GoodsNormalCollectAdapter

open class BillVModel : BaseViewModel() {

    var billBizTime: String = ""
    var hashCodeByBean: Int = 0
    var hashCodeByGoodsList: Int = 0

    /* 更新首饰汇总信息*/
    fun refreshJwCollectAdapter(act: Activity, recyclerView: RecyclerView, list: MutableList<JewelList>) {
        // An empty list changes nothing: no adapter is set, so whatever summary the RecyclerView
        // showed before stays visible.
        if (list.isNotEmpty()) {
            // The piece count is the number of rows, so each JewelList entry counts as one piece
            // whatever it holds.
            var qtyTotal = list.size
            var totalWtTotal = 0.00
            list.forEach { item ->
                item.totalWt?.let { if (!it.isNullOrEmpty()) totalWtTotal += it.replace("g", "").toDouble() }

            }
            var metTotal = 0.00
            list.forEach { item ->
                item.metWt?.let { if (!it.isNullOrEmpty()) metTotal += it.replace("g", "").toDouble() }
            }
            var priceTotal = 0.00
            // Prices arrive with thousands separators. For example, "1,280.00" becomes 1280.0 once
            // the commas are removed. Null or empty prices add nothing.
            list.forEach { item ->
                item.price?.let { if (!it.isNullOrEmpty()) priceTotal += it.replace(",", "").toDouble() }
            }

            // Row order here is the order the adapter displays. Weights are formatted to four
            // decimals with a trailing "g", and the price gets a leading "¥".
            val gList = arrayListOf<GoodsCollectItem>()
            gList.add(GoodsCollectItem("总件数：", "$qtyTotal"))
            gList.add(GoodsCollectItem("总件重：", "${totalWtTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("净金重：", "${metTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${priceTotal.getPrice2Format()}"))
            // A fresh adapter is built on every call instead of reusing the old one, which is why
            // appending the rows does not duplicate an earlier summary.
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }

    /* 更新首饰汇总信息（款号列表） */
    fun refreshJwRequestCollectAdapter(act: Activity, recyclerView: RecyclerView, list: MutableList<QueryStyleNo>) {
        // Same parsing and four rows as the JewelList version, applied to style-number rows.
        if (list.isNotEmpty()) {
            var qtyTotal = list.size
            var totalWtTotal = 0.00
            // Weight strings are stripped of "g" before parsing, exactly as for JewelList, so the
            // same unit convention is assumed.
            list.forEach { item ->
                item.totalWt?.let { if (!it.isNullOrEmpty()) totalWtTotal += it.replace("g", "").toDouble() }

            }
            var metTotal = 0.00
            list.forEach { item ->
                item.metWt?.let { if (!it.isNullOrEmpty()) metTotal += it.replace("g", "").toDouble() }
            }
            var priceTotal = 0.00
            list.forEach { item ->
                item.price?.let { if (!it.isNullOrEmpty()) priceTotal += it.replace(",", "").toDouble() }
            }

            val gList = arrayListOf<GoodsCollectItem>()
            gList.add(GoodsCollectItem("总件数：", "$qtyTotal"))
            gList.add(GoodsCollectItem("总件重：", "${totalWtTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("净金重：", "${metTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${priceTotal.getPrice2Format()}"))
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }


    /* 更新首饰精装汇总信息*/
    fun refreshJwrCollectAdapter(act: Activity, recyclerView: RecyclerView, list: MutableList<JewelryList>) {
        if (list.isNotEmpty()) {
            // Unlike the plain jewelry summary, the piece count adds each row's quantity instead
            // of counting rows. For example, rows with quantities 2 and 3 give 5. A null quantity
            // adds 0.
            var qtyTotal = 0
            var totalWtTotal = 0.00
            list.forEach { item ->
                qtyTotal += item.quantity?.toInt() ?: 0;
                // Weight and totalSale are read as numbers here, not parsed from text, and null
                // counts as 0.
                totalWtTotal += item.weight ?: 0.00
            }
            var priceTotal = 0.00
            list.forEach { item ->
                priceTotal += item.totalSale ?: 0.00
            }

            // This summary has three rows and no net-metal-weight row. It shows a sales-price
            // total instead of a tag-price total.
            val gList = arrayListOf<GoodsCollectItem>()
            gList.add(GoodsCollectItem("总件数：", "$qtyTotal"))
            gList.add(GoodsCollectItem("总件重：", "${totalWtTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("销售价总金额：", "¥${priceTotal.getPrice2Format()}"))
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }

    /* 更新首饰精装汇总信息（款号列表） */
    fun refreshJwrRequestCollectAdapter(act: Activity, recyclerView: RecyclerView, list: MutableList<QueryStyleNo>) {
        if (list.isNotEmpty()) {
            var qtyTotal = 0
            var totalWtTotal = 0.00
            list.forEach { item ->
                qtyTotal += item.jwrQuantity?.toInt() ?: 0;
                totalWtTotal += item.jwrWeight?.toDouble() ?: 0.00
            }
            var priceTotal = 0.00
            list.forEach { item ->
                priceTotal += CommonUtil.countTotalSale(item)
            }

            val gList = arrayListOf<GoodsCollectItem>()
            gList.add(GoodsCollectItem("总件数：", "$qtyTotal"))
            gList.add(GoodsCollectItem("总件重：", "${totalWtTotal.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("销售价总金额：", "¥${priceTotal.getPrice2Format()}"))
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }

    /* 单据汇总 */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: JewelBillDistOutRsp) {
        // There is no empty check. All values come straight from the bean's own totals rather than
        // being summed here.
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        // Only an exact match with the inventory-jewelry value takes the four-row layout. Any
        // other type, including null, gets the single sales-total row.
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            // totalPrice is converted with a safe call, so a null price reaches getPrice2Format as
            // a null Double.
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }

    /* 单据汇总（含已核对数） */
    fun setGoodsCollectCheckAdapter(act: Activity, recyclerView: RecyclerView, bean: JewelOrJewelryBillDistBean) {
        // Like the plain bill summary, but the inventory-jewelry case adds the checked count and
        // uses the check adapter.
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            gList.add(GoodsCollectItem("已核对：", "${bean.checkedNum}"))
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
            // The inventory case has five rows and switches to a three-column grid with
            // GoodsCheckCollectAdapter. The other case has three rows and uses two columns. The
            // layout manager is replaced on every call here, while the other bean overloads leave
            // it as they find it.
            recyclerView.layoutManager = GridLayoutManager(act, 3)
            val adapter = GoodsCheckCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        } else {
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
            // Two columns place the three rows as two on the first line and one on the second.
            recyclerView.layoutManager = GridLayoutManager(act, 2)
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }

    /* 首饰精装时显示红色高亮 */
    fun setJwrHighLight(stLayout: HomeScreenTitleLayout, bizKind: String?) {
        // A null or any non-inventory bizKind falls to the else branch, so the red highlight shows
        // for everything except plain jewelry.
        if (bizKind == JewelryEnum.INVENTORY_JEWELRY.value) {
            //首饰
            stLayout.goneHighlightRed()
        } else {
            //首饰精装
            stLayout.showHighlightRed()
        }
    }


    /* 单据汇总 */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: GetCounterTransferByIdRsp) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))

        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }

    /* 单据汇总（含已核对数） */
    fun setGoodsCollectCheckAdapter(act: Activity, recyclerView: RecyclerView, bean: JewelOrJewelryCompanyDistBean) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            gList.add(GoodsCollectItem("已核对：", "${bean.checkedNum}"))
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
            recyclerView.layoutManager = GridLayoutManager(act, 3)
            val adapter = GoodsCheckCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        } else {
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
            recyclerView.layoutManager = GridLayoutManager(act, 2)
            val adapter = GoodsNormalCollectAdapter(act)
            recyclerView.adapter = adapter
            adapter.appendToList(gList)
        }
    }


    /**
     * Same as the other bill summaries but without the checked count. It keeps the existing layout
     * manager.
     */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: JewelOrJewelryBillDistBean) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            //首饰
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            //首饰精装
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }

    /**
     * Location-out variant. It uses the same rows and branch on type as the other bean overloads.
     */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: LocOutByIdRspVo) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            //首饰
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            //首饰精装
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }

    /**
     * Transfer-request variant. It shows identical rows, chosen by the bean's type field.
     */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: TransferRequestDetilRspVo) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            //首饰
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            //首饰精装
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }

    /**
     * Transfer-detail variant. As with every bean overload, the summary is only as current as the
     * bean passed in, since nothing is recomputed here.
     */
    fun setGoodsCollectAdapter(act: Activity, recyclerView: RecyclerView, bean: TransferDetailRspVo) {
        val gList = arrayListOf<GoodsCollectItem>()
        gList.add(GoodsCollectItem("总件数：", "${bean.quantity}"))
        gList.add(GoodsCollectItem("总件重：", "${bean.totalWt.getCommaWith4Decimal()}g"))
        if (bean.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            //首饰
            gList.add(GoodsCollectItem("净金重：", "${bean.metWt.getCommaWith4Decimal()}g"))
            gList.add(GoodsCollectItem("总标价：", "¥${bean.totalPrice?.toDouble().getPrice2Format()}"))
        } else {
            //首饰精装
            gList.add(GoodsCollectItem("销售价总金额：", "¥${bean.totalSale?.toDouble().getPrice2Format()}"))
        }
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(gList)
    }
}
