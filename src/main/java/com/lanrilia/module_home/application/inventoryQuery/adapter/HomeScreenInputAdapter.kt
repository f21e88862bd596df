/*
 * Renders one filter row whose inputs read from and write into the shared screenInputMap, either
 * as a single text field for the two model types and the sale-number type, or as a min/max pair
 * for weight, gold, stone weight, price and size. onBindViewHolder picks which layout group is
 * visible and sets input filters and hints. It then hands each field to a bind method that
 * restores the field's text from the map and installs a watcher that copies every edit back under
 * a key chosen from type. When either range field loses focus, checkRange compares the two stored
 * bounds; after the user confirms a warning dialog, it clears both and rebinds.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R

/**
 * 筛选 输入区间
 */
class HomeScreenInputAdapter(
    val type: Int,
    activity: Activity,
    val screenInputMap: HashMap<String, String>,
    viewType: Int
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_screen_input,
    1,
    viewType
) {

    //价格最高位数
    private val priceLimit = 1e8

    //重量最高位数
    private val weightLimit = 1e6

    /**
     * Acts only when both bounds are non-empty: left "500" and right "100" gives 100 < 500, so the
     * dialog appears, and its confirm callback empties both keys and calls notifyDataSetChanged so
     * the fields rebind to blank text. Equal bounds pass, and nothing is cleared until the dialog
     * is confirmed.
     */
    private fun checkRange() {
        //判断最大值 大于等于 最小值
        if (!screenInputMap[leftKey()].isNullOrEmpty() && !screenInputMap[rightKey()].isNullOrEmpty()) {
            // Raw map strings are parsed here, so a trailing dot such as "12." reaches
            // URegex.convertDouble without the trim that leftValue applies.
            val leftNum = URegex.convertDouble(screenInputMap[leftKey()])
            val rightNum = URegex.convertDouble(screenInputMap[rightKey()])
            if (rightNum < leftNum) {
                DialogUtils.showSignDialog(
                    (mContext as AppCompatActivity),
                    StringUtils.getString(R.string.reminder_tips),
                    StringUtils.getString(R.string.module_home_et_input_tips),
                    StringUtils.getString(R.string.confirm)
                ) { _, _ ->
                    screenInputMap[leftKey()] = ""
                    screenInputMap[rightKey()] = ""
                    notifyDataSetChanged()
                    false
                }
            }
        }
    }

    //获取左边的key
    private fun leftKey() = when (type) {
        // Only the five range types have left keys; the single-field types fall to the else
        // branch.
        WEIGHT -> WEIGHT_LEFT
        GOLD -> GOLD_LEFT
        STONE_WEIGHT -> STONE_WEIGHT_LEFT
        PRICE -> PRICE_LEFT
        SIZE -> SIZE_LEFT
        else -> ""
    }

    //获取左边的value
    private fun leftValue() = screenInputMap[leftKey()]?.let {
        // Drops one trailing dot for display, e.g. "12." becomes "12"; the map entry itself is not
        // rewritten here.
        return@let if (it.endsWith(".")) {
            it.substring(0, it.length - 1)
        } else {
            it
        }
    }.orEmpty()

    //获取右边的key
    private fun rightKey() = when (type) {
        WEIGHT -> WEIGHT_RIGHT
        GOLD -> GOLD_RIGHT
        STONE_WEIGHT -> STONE_WEIGHT_RIGHT
        PRICE -> PRICE_RIGHT
        SIZE -> SIZE_RIGHT
        else -> ""
    }

    //获取右边的value
    private fun rightValue() = screenInputMap[rightKey()]?.let {
        // Same trailing-dot trim as leftValue, applied to the upper bound.
        return@let if (it.endsWith(".")) {
            it.substring(0, it.length - 1)
        } else {
            it
        }
    }.orEmpty()

    //绑定全
    private fun bindFull(modelType: Int, etFull: AppCompatEditText) {
        // The watcher from the previous bind is kept in the view's tag. Removing it first stops
        // watchers from stacking on a recycled view and keeps the setText below from firing the
        // old one.
        etFull.tag?.let {
            if (it is TextWatcher) {
                etFull.removeTextChangedListener(it)
            }
        }
        // Only EXTERNAL_MODEL and INSIDE_MODEL have their own keys; every other type maps to
        // SALENO_MODELL_KEY, including the range types whose full field is hidden.
        val modelKey = when (modelType) {
            EXTERNAL_MODEL -> EXTERNAL_MODEL_KEY
            INSIDE_MODEL -> INSIDE_MODEL_KEY
            else -> SALENO_MODELL_KEY
        }
        // Text is restored before the new watcher is attached, so this fill does not write back
        // into the map.
        etFull.setText(screenInputMap[modelKey].orEmpty())

        val tw = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val modelKey = when (modelType) {
                    EXTERNAL_MODEL -> EXTERNAL_MODEL_KEY
                    INSIDE_MODEL -> INSIDE_MODEL_KEY
                    else -> SALENO_MODELL_KEY
                }
                // Each edit overwrites the map entry with the field's whole current text, so
                // clearing the field stores an empty entry rather than removing the key.
                screenInputMap[modelKey] = etFull.text.toString()
            }
        }
        etFull.addTextChangedListener(tw)
        etFull.tag = tw
    }

    //绑定左
    private fun bindLeft(etLeft: AppCompatEditText) {
        etLeft.tag?.let {
            if (it is TextWatcher) {
                etLeft.removeTextChangedListener(it)
            }
        }

        // Shows the trimmed value, so a stored "12." appears as "12" while the map keeps "12."
        // until the user edits the field.
        etLeft.setText(leftValue())

        val tw = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                screenInputMap[leftKey()] = etLeft.text.toString()
            }
        }
        etLeft.addTextChangedListener(tw)
        etLeft.tag = tw
        // Range validation runs on blur rather than on each keystroke, so a half-typed bound is
        // not rejected while the user is still typing.
        etLeft.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkRange()
            }
        }
    }

    //绑定右
    private fun bindRight(etRight: AppCompatEditText) {
        etRight.tag?.let {
            if (it is TextWatcher) {
                etRight.removeTextChangedListener(it)
            }
        }
        // Restored before the watcher is attached, as in bindLeft.
        etRight.setText(rightValue())

        val tw = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                screenInputMap[rightKey()] = etRight.text.toString()
            }
        }
        etRight.addTextChangedListener(tw)
        etRight.tag = tw
        // Either field losing focus runs the same check against both stored bounds.
        etRight.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkRange()
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val etFull = holder.getView<AppCompatEditText>(R.id.et_full)
        val etLeft = holder.getView<AppCompatEditText>(R.id.et_left)
        val etRight = holder.getView<AppCompatEditText>(R.id.et_right)
        InputKeyUtil.setEditTextFocusable(*arrayOf(etFull, etLeft, etRight))
        // et_full and ll_full are shown exclusively: et_full for the three single-field types,
        // ll_full for every other type.
        holder.setVisible(
            R.id.et_full,
            type == EXTERNAL_MODEL || type == INSIDE_MODEL || type == SALENO_MODEL
        )
        holder.setVisible(
            R.id.ll_full,
            type != EXTERNAL_MODEL && type != INSIDE_MODEL && type != SALENO_MODEL
        )
        // PRICE gets 2 and priceLimit (1e8); every other type, including GOLD and SIZE, gets 4 and
        // weightLimit (1e6). Each bind replaces the whole filter array.
        etLeft.filters = arrayOf(
            MoneyInputFilter(if (type == PRICE) 2 else 4, if (type == PRICE) priceLimit else weightLimit)
        )
        etRight.filters = arrayOf(
            MoneyInputFilter(if (type == PRICE) 2 else 4, if (type == PRICE) priceLimit else weightLimit)
        )
        // SIZE uses literal hint text; PRICE uses the price strings, and all other types use the
        // weight strings.
        etLeft.hint = if (type == SIZE) {
            "最小尺寸"
        } else {
            StringUtils.getString(if (type == PRICE) R.string.module_home_min_price else R.string.module_home_min_weight)
        }
        etRight.hint = if (type == SIZE) {
            "最大尺寸"
        } else {
            StringUtils.getString(if (type == PRICE) R.string.module_home_max_price else R.string.module_home_max_weight)
        }
        // Binding after the filters are set means the text restored from the map passes through
        // them, since TextView applies its InputFilters in setText.
        bindFull(type, etFull)
        bindLeft(etLeft)
        bindRight(etRight)


    }

    /**
     * Type codes choose the layout, filters and hints, while the string keys name where values
     * live in screenInputMap: one key per single-field type, and a LEFT and RIGHT pair per range
     * type.
     */
    companion object {
        //区间 对外型号
        const val EXTERNAL_MODEL = 1
        const val EXTERNAL_MODEL_KEY = "EXTERNAL_MODEL_KEY"

        //区间 重量
        const val WEIGHT = 2
        const val WEIGHT_LEFT = "WEIGHT_LEFT"
        const val WEIGHT_RIGHT = "WEIGHT_RIGHT"

        //区间 成色
        const val GOLD = 3
        const val GOLD_LEFT = "GOLD_LEFT"
        const val GOLD_RIGHT = "GOLD_RIGHT"

        //区间 石重
        const val STONE_WEIGHT = 4
        const val STONE_WEIGHT_LEFT = "STONE_WEIGHT_LEFT"
        const val STONE_WEIGHT_RIGHT = "STONE_WEIGHT_RIGHT"

        //区间 价格
        const val PRICE = 5
        const val PRICE_LEFT = "PRICE_LEFT"
        const val PRICE_RIGHT = "PRICE_RIGHT"

        //区间 内部型号
        const val INSIDE_MODEL = 6
        const val INSIDE_MODEL_KEY = "INSIDE_MODEL_KEY"

        //区间 售货编号
        const val SALENO_MODEL = 7
        const val SALENO_MODELL_KEY = "SALENO_MODELL_KEY"
        //区间 尺寸
        const val SIZE = 8
        const val SIZE_LEFT = "SIZE_LEFT"
        const val SIZE_RIGHT = "SIZE_RIGHT"
    }
}
