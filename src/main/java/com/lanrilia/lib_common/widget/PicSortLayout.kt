/*
 * Presents a sort bar with a title and three radio buttons (default, price, weight) and reports
 * each choice to sortChangeListener as a PicSortBean. Choosing default resets both direction flags
 * and sends DEFAULT for both direction and field. Price and weight each keep a flag that flips on
 * every tap while the button is checked, so taps alternate descending and ascending, starting with
 * descending, and the arrow drawable changes to match. Tapping one of the two resets the other's
 * flag, so going back to it starts again at descending.
 */
package com.lanrilia.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.R

/**
 * 排序样式
 */
class PicSortLayout : FrameLayout {

    private var rgModel: RadioGroup? = null
    private var tvTitle: TextView? = null
    private var rbDef: RadioButton? = null
    private var rbPrice: RadioButton? = null
    private var rbWeight: RadioButton? = null
    /**
     * True means the next price tap sorts descending; flipped after each price tap and reset to
     * true when default or weight is chosen.
     */
    private var priceDef = true
    /**
     * Same role as priceDef, for the weight button.
     */
    private var weightDef = true
    var sortChangeListener: PicSortChangeListener? = null

    /**
     * 隐藏克重排序样式
     */
    fun hideWeightView(visible: Boolean) {
        // Passing true shows the weight button and false sets it to gone.
        rbWeight?.visibleOrGone(visible)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        // Inflates into this FrameLayout, so every findViewById below depends on the ids in
        // common_layout_picsort.
        LayoutInflater.from(context).inflate(R.layout.common_layout_picsort, this)
        tvTitle = findViewById(R.id.tv_title)
        rbDef = findViewById(R.id.rb_def)
        rbPrice = findViewById(R.id.rb_price)
        rbWeight = findViewById(R.id.rb_weight)
        rgModel = findViewById(R.id.rg_model)
        // Only default is reported from here; price and weight use click listeners because tapping
        // an already checked radio button fires no checked-change event but still fires a click,
        // which is what lets repeat taps flip the direction.
        rgModel?.setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                R.id.rb_def -> {
                    // Resetting both flags makes the next price or weight tap start at descending.
                    priceDef = true
                    weightDef = true
                    sortChangeListener?.sortChange(
                            PicSortBean(
                                    PicSortEnum.DEFAULT.value,
                                    PicSortEnum.DEFAULT.value
                            )
                    )
                }
                R.id.rb_price -> {

                }
            }
        }
        rbPrice?.clickNoRepeat {
            if (rbPrice?.isChecked == true) {
                // Leaving weight resets its flag, so a later weight tap starts at descending.
                weightDef = true
                // Example: the first tap sends DESC and PRICE with the down arrow and sets
                // priceDef false; the second sends ASC and PRICE with the up arrow and sets it
                // back to true.
                if (priceDef) {
                    rbPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.module_common_listpriceimgdown_selector,
                            0
                    )
                    sortChangeListener?.sortChange(
                            PicSortBean(
                                    PicSortEnum.DESC.value,
                                    PicSortEnum.PRICE.value
                            )
                    )
                } else {
                    rbPrice?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.module_common_listpriceimgup_selector,
                            0
                    )
                    sortChangeListener?.sortChange(
                            PicSortBean(
                                    PicSortEnum.ASC.value,
                                    PicSortEnum.PRICE.value
                            )
                    )
                }
                // Flipped after sending, so the flag always gives the direction of the next tap.
                priceDef = !priceDef
            }
        }
        // Mirrors the price handler, with MET_WT as the field and priceDef reset instead of
        // weightDef.
        rbWeight?.clickNoRepeat {
            if (rbWeight?.isChecked == true) {
                priceDef = true
                if (weightDef) {
                    rbWeight?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.module_common_listpriceimgdown_selector,
                            0
                    )
                    sortChangeListener?.sortChange(
                            PicSortBean(
                                    PicSortEnum.DESC.value,
                                    PicSortEnum.MET_WT.value
                            )
                    )
                } else {
                    rbWeight?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.module_common_listpriceimgup_selector,
                            0
                    )
                    sortChangeListener?.sortChange(
                            PicSortBean(
                                    PicSortEnum.ASC.value,
                                    PicSortEnum.MET_WT.value
                            )
                    )
                }
                weightDef = !weightDef
            }
        }
    }

    interface PicSortChangeListener {
        fun sortChange(sortBean: PicSortBean)
    }

    fun setTitle(title: String) {
        tvTitle?.text = title
    }
}
