package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.widget.BaseListDialogBean
import java.io.Serializable

class InventoryJewelryInfoBean : Serializable{

    val grossVo: GrossVo? = null

    val bills = ArrayList<Bill>()

    var historyDate: String = ""
    var saleManner: String = ""

    val brandName: String = ""
        get() {
            // TextUtils.isEmpty also returns true for null, so a null stored in the field reads as
            // "" here.
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            return field
        }
    val cateId: String = ""
    val category: String = ""
    val certNo: String = ""

    val cls: String = ""
    val distName: String = ""
    val locName: String = ""
    val id: String = ""
    val imgNo: String = ""
    val locStringimeDays: String = ""
    val locInTimeDays: String = ""

    val metClr: String = ""
    val suppName: String = ""
    val mstnCut: String = ""
    val metCtn: String = ""
    val met: String = ""
    val mstnClarity: String = ""
    val mstnColor: String = ""
    val mstnNo: String = ""
    val mstnWtUnit: String = ""
    val name: String = ""
    val number: String = ""
    val jwNo: String = ""
    val origNo: String = ""
    val remark: String = ""
    val series: String = ""
    val size: String = ""
    val sizeUnit: String? = null
    val distId: String = ""
    val counterId: String = ""
    val locId: String = ""
    val brandId: String = ""
    val suppId: String = ""
    val status: String = ""
    val style: String = ""
    val styleNo: String = ""
    val price2: String = ""
    val styleOutNo: String = ""
    val repairStatus: BaseListDialogBean? = null
    val metPrice: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }
    var laborPrice: String = ""
        get() {
            // Unlike metPrice, this getter returns the raw text with no "¥" and no formatting; it
            // only hides zero.
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return field
        }
    val miscAmtMkt: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return field
        }
    val laborPriceMkt01: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return field
        }

    val metPricePur: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val laborAmtPur: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val refundPrice: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val mstnWt: String = ""
        get() {
            // Empty or zero reads as "0.0000" rather than "". So this weight always shows a value,
            // while sstnWt below shows blank in the same case.
            if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.00) {
                return "0.0000"
            }
            return StringUtilExt.getWith4Decimal(field.toDouble())
        }
    val sstnQty: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return field
        }

    val sstnWt: String = ""
        get() {
            if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return StringUtilExt.getWith4Decimal(field.toDouble())
        }

    val mstnQty: String = ""
        get() {
            if (TextUtils.isEmpty(field) || URegex.convertDouble(field) == 0.00) {
                // Empty or zero reads as "0", not "", so the main-stone count is never blank.
                return "0"
            }
            return field
        }

    var imgUrls: ArrayList<String> = ArrayList()

    val metWt: String = ""
        get() {
            // Non-zero weights are formatted to four decimals and get "g" appended; empty or zero
            // reads as "".
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return StringUtilExt.getWith4Decimal(field.toDouble()) + "g"
        }

    val totalWt: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return StringUtilExt.getWith4Decimal(field.toDouble()) + "g"
        }

    var price: String = ""
        get() {
            if (TextUtils.isEmpty(field)) {
                return ""
            }
            // The test is <= 0, so negative prices are hidden as well as zero; for example, "-5"
            // reads as "".
            if (URegex.convertDouble(field) <= 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val saleAmt: String = ""
        get() {
            // Empty, zero or negative amounts read as "¥0.00" instead of "", so this field never
            // appears blank.
            if (TextUtils.isEmpty(field) || URegex.convertDouble(field) <= 0.00) {
                return "¥0.00"
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }
    val discSaleAmt: String = ""
        get() {
            // Same rule as saleAmt: any non-positive or empty value is shown as "¥0.00".
            if (TextUtils.isEmpty(field) || URegex.convertDouble(field) <= 0.00) {
                return "¥0.00"
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }
    val salePrice: String = ""
        get() {
            // Only exact zero is hidden here; a negative value still gets the "¥" prefix and
            // formatting.
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val costMkt: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val costPur: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val amount: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val costSale: String = ""
        get() {
            if (TextUtils.isEmpty(field) || field.toDouble() == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val laborSalePrice: String = ""
        get() {
            // Zero or whatever convertDouble maps to zero reads as ""; any other value gets "¥"
            // plus formatPrice.
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    val actualSaleLaborPrice: String = ""
        get() {
            if (URegex.convertDouble(field) == 0.00) {
                return ""
            }
            return "¥" + StringUtilExt.formatPrice(field.toDouble())
        }

    var laborSaleCalcManner: String = ""
        get() {
            // An empty value returns "" so that no unit label is appended.
            if (field.isEmpty()) {
                return ""
            }
            // Only "N" maps to the per-piece label "/件"; every other non-empty value, whatever it
            // is, maps to the per-gram label "/克".
            return if ("N" == field) "/件" else "/克"
        }
    val alwDiffDistInventory: String? = null
}
