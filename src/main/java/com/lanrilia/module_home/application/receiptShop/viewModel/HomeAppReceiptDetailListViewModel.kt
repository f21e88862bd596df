/*
 * Builds the vlayout adapter that draws each bill detail item, and keeps the bill type that
 * decides which figures a row shows. The caller passes jw, the data list and an activity to
 * loadReceiptItemAdapter, which creates a delegate adapter, saves it in adapter and returns it.
 * setBillDistBean sets billDistType, which each bind reads at bind time rather than when the
 * adapter is built. Each bound row picks a display number and fills title, tab, number, checker
 * and status. It then applies one of two weight and price layouts, and sets a click that opens one
 * of two detail screens depending on jw.
 */
package com.lanrilia.module_home.application.receiptShop.viewModel

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.BorderImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct

class HomeAppReceiptDetailListViewModel : BaseViewModel() {

    /**
     * Compared against "JWR" on each bind. Because it is read at that point, calling
     * setBillDistBean after the adapter exists changes rows bound afterwards, and the empty
     * default picks the non-JWR layout.
     */
    private var billDistType: String = ""

    /**
     * Each call to loadReceiptItemAdapter replaces the adapter held here with a new one.
     */
    private var adapter: BaseDelegateAdapter<JewelOrJewelryBillDistDetailBean>? = null

    fun loadReceiptItemAdapter(
        jw: Boolean,
        dataList: List<JewelOrJewelryBillDistDetailBean>,
        requireActivity: Activity
    ): BaseDelegateAdapter<JewelOrJewelryBillDistDetailBean> {
        adapter =
            object : BaseDelegateAdapter<JewelOrJewelryBillDistDetailBean>(
                requireActivity,
                LinearLayoutHelper(),
                R.layout.module_home_adapter_receipt_list_i,
                dataList,
                1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val iv_image = holder.getView(R.id.iv_image) as BorderImageView
                    val tv_weight = holder.getView(R.id.tv_weight) as AppCompatTextView
                    // A missing item skips all content binding, but the visibility settings at the
                    // end of this method still run.
                    val numberInfo: JewelOrJewelryBillDistDetailBean? = mList?.get(position)
                    numberInfo?.apply {
                        // Takes the first non-empty value of number, jwNo and jwrNo, or else an
                        // empty string; for example, an empty number with jwNo "A1" gives "A1".
                        // The same value is shown, copied on long press and sent on click.
                        val number = if (!this.number.isNullOrEmpty()) {
                            this.number
                        } else if (!this.jwNo.isNullOrEmpty()) {
                            this.jwNo
                        } else if (!this.jwrNo.isNullOrEmpty()) {
                            this.jwrNo
                        } else {
                            ""
                        }
                        ImageHelper.obtainImage(requireActivity, this.imgUrl, iv_image)
                        // The status text and its colour share one test: myChecked exactly "Y"
                        // gives the checked text in color_00c490, and anything else, including
                        // null, gives the unchecked text in color_ff4c4c.
                        holder.setText(R.id.tv_title, this.name)
                            .setText(R.id.tv_tab, this.category)
                            .setText(
                                R.id.tv_number,
                                StringUtils.getString(R.string.module_home_jw_number) + number
                            )
                            .setText(
                                R.id.tv_checked,
                                if (!this.checkUser.isNullOrEmpty()) {
                                    // An empty checker leaves the line blank rather than showing
                                    // the label alone.
                                    StringUtils.getString(R.string.module_home_checked_person_) + this.checkUser
                                } else {
                                    ""
                                }
                            )
                            .setText(
                                R.id.tv_status,
                                StringUtils.getString(
                                    if (StringUtils.equals(
                                            this.myChecked,
                                            "Y"
                                        )
                                    ) R.string.module_home_receipt_checked else R.string.module_home_receipt_unchecked
                                )
                            )
                            .setTextColor(
                                R.id.tv_status,
                                if (StringUtils.equals(
                                        this.myChecked,
                                        "Y"
                                    )
                                ) R.color.color_00c490 else R.color.color_ff4c4c
                            )
                        val tv_number_v =
                            holder.getView(R.id.tv_number) as TextView
                        tv_number_v.setOnLongClickListener {
                            CopyNumberUtil.showCopyNumberPop(requireActivity, it, number ?: "")
                            // Returning false leaves the long press unconsumed, so the view's
                            // other long-click handling still runs.
                            return@setOnLongClickListener false
                        }
                        if (billDistType == "JWR") {
                            // Weight is shown only when it converts to a positive number;
                            // otherwise a fixed 0.0000 is shown, so a weight of "0" also appears
                            // as 0.0000.
                            if (URegex.convertDouble(this.weight) > 0.0) {
                                tv_weight.text =
                                    StringUtils.getString(R.string.module_home_weight_index) + (this.weight
                                        ?: "0.0000")
                            } else {
                                tv_weight.text =
                                    StringUtils.getString(R.string.module_home_weight_index) + "0.0000"
                            }
                            // JWR rows show a piece count and the storehouse price; a null
                            // quantity shows as 0.
                            holder.setText(
                                R.id.tv_gold_weight,
                                StringUtils.getString(R.string.module_home_number_of_pieces_) + (this.quantity
                                    ?: "0") + '件'
                            )
                                .setText(
                                    R.id.tv_price,
                                    StringUtils.getString(R.string.module_home_general_storehouse_price) +
                                            StringUtils.getString(R.string.common_rmb) +
                                            StringUtilExt.getCommaPrice2Format(this.price)
                                )

                        } else {
                            // Other types show stone weight and count as weight/count, metal
                            // weight in grams and the mark price, with 0.0000 and 0 for null
                            // values.
                            tv_weight.text =
                                StringUtils.getString(R.string.module_home_jw_mstn_clarity) +
                                        (this.mstnWt ?: "0.0000") + '/' + (this.mstnQty ?: "0")
                            holder.setText(
                                R.id.tv_gold_weight,
                                StringUtils.getString(R.string.module_home_storereturns_jz) +
                                        (this.metWt ?: "0.0000") + 'g'
                            )
                                .setText(
                                    R.id.tv_price,
                                    StringUtils.getString(R.string.module_home_jw_mark_price) +
                                            StringUtils.getString(R.string.common_rmb) +
                                            StringUtilExt.getCommaPrice2Format(this.price)
                                )
                        }
                        holder.itemView.clickNoRepeat {
                            // jw chooses the destination. It is either a routed inventory jewelry
                            // detail page given the number and the DEFAULT detail type, or
                            // OuchJewelryDetailAct given the number, quantity, weight and the same
                            // type.
                            if (jw) {
                                val bundle = Bundle()
                                bundle.putString(
                                    "barcode_query_scan_jw_number",
                                    number
                                )
                                bundle.putInt(
                                    "inventory_jw_detail_type",
                                    InventoryJewelryDetailEnum.DEFAULT.value
                                )
                                ARouter.getInstance()
                                    .build("/home/bar_code_query_inventory_jewelry_detail_page")
                                    .with(bundle)
                                    .navigation()
                            } else {
                                // An empty quantity is sent as 0 and a null weight as 0.0000.
                                OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                                    number ?: "",
                                    if (!this.quantity.isNullOrEmpty()) this.quantity!!.toInt() else 0,
                                    this.weight ?: "0.0000",
                                    InventoryJewelryDetailEnum.DEFAULT.value,
                                )
                            }
                        }
                    }
                    // Divider, checker and status are visible only for jw lists, so non-jw rows
                    // hide them even though they were filled above.
                    holder.setVisible(R.id.v_line, jw)
                        .setVisible(R.id.tv_checked, jw)
                        .setVisible(R.id.tv_status, jw)
                }
            }
        // The non-null assertion holds because adapter was assigned just above.
        return adapter!!
    }

    /**
     * Should be called before rows are bound so they use the right layout; rows already on screen
     * keep their old layout until they are bound again.
     */
    fun setBillDistBean(billDistType: String) {
        this.billDistType = billDistType
    }
}
