/*
 * Binds each JewelLocInDetailBean in the list it is given to one row of the incoming-check goods
 * list. The type sets the row layout: "JW" shows metal weight and stone weight/count, while any
 * other type relabels the same views as quantity, weight and unit price. The list is the caller's
 * own mutable list, so rows follow its current contents. Tapping a row opens a detail page only
 * when status is not NEW. JW items go by router with the item number, and other items go through
 * OuchJewelryDetailAct.
 */
package com.lanrilia.module_home.application.incomingCheck.adapter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.JewelLocInDetailBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct

class IncomingCheckJwListAdapter(
    val type: String,
    val status: String,
    val context: Context,
    val data: List<JewelLocInDetailBean>
) :
    BaseDelegateAdapter<JewelLocInDetailBean?>(
        context, LinearLayoutHelper(),
        R.layout.module_home_incomingcheck_jwgoodslist_item,
        data, 1
    ) {

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        // This indexes the constructor list directly, so the position maps to whatever the owning
        // screen has placed in that shared list.
        val item = data[position]
        helper.setText(R.id.tv_type, item.cateName)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_tm, item.number)
            .setText(R.id.tv_bj, item.price)

        if (type == "JW") {
            helper.setText(R.id.tv_jz, item.metWt)
                .setText(R.id.tv_zs, "${item.mstnWt}/${item.mstnQty}")
        } else {
            // Non-JW rows reuse the JW views and change only their titles, so tv_jz holds the
            // quantity and tv_zs holds the weight.
            helper.setText(R.id.title2, "数量：")
                .setText(R.id.tv_jz, item.quantity ?: "")
                .setText(R.id.title3, "重量：")
                .setText(R.id.tv_zs, item.weight)
                .setText(R.id.title4, "销售单价：")
        }
        // A null or empty URL falls back to the bundled default image, so a reused view never
        // keeps an earlier row's picture.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            ImageHelper.obtainImage(context, item.imgUrl, helper.getView<AppCompatImageView>(R.id.iv_img))
        } else {
            ImageHelper.obtainResourceImage(
                context,
                R.mipmap.common_default_big_icon,
                helper.getView<AppCompatImageView>(R.id.iv_img)
            )
        }
        helper.itemView.clickNoRepeat {
            // In NEW status the click listener is still set, but it does nothing.
            if (status != IncomingCheckEnum.NEW.value) {
                if (type == "JW") {
                    val bundle = Bundle()
                    bundle.putString("barcode_query_scan_jw_number", item.number)
                    bundle.putInt("inventory_jw_detail_type", InventoryJewelryDetailEnum.DEFAULT.value)
                    ARouter.getInstance().build("/home/bar_code_query_inventory_jewelry_detail_page").with(bundle)
                        .navigation()
                } else {
                    OuchJewelryDetailAct.goOuchJewelryDetailDetail(
                        item.number ?: "",
                        if (item.quantity.isNullOrEmpty()) 0 else item.quantity!!.toInt(),
                        item.weight.replace("g", ""),
                        InventoryJewelryDetailEnum.DEFAULT.value
                    )
                }
            }
        }
    }
}
