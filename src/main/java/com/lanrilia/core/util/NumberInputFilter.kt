/*
 * Restricts input to digits and at most one decimal point, with at most mPointerLength digits
 * after the point and a value no larger than mMaxValue. filter checks the point rules first, then
 * parses the existing text followed by the typed text and compares it with the limit.
 */
package com.lanrilia.core.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

class NumberInputFilter(
    val pointLength: Int,
    val mMaxValue: Int = Int.MAX_VALUE
) : InputFilter {
    private var mPointerLength = 2
    private val POINTER = "."
    private val ZERO = "0"
    var mPattern: Pattern? = null

    init {
        if (pointLength > 0) {
            // A pointLength of zero or less keeps the default of 2 decimal places.
            mPointerLength = pointLength
        }
        mPattern = Pattern.compile("([0-9]|\\.)*")
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source.toString()  //将要输入的字符串
        val destText = dest.toString()  //已存在的字符
        //验证删除等按键
        if(TextUtils.isEmpty(sourceText)){
            // Empty source means a deletion, and returning "" lets it go through.
            return ""
        }else{
            val matcher = mPattern!!.matcher(source)

            //已经存在小数点的情况下，只能输入数字
            if (destText.contains(POINTER)) {

                if (!matcher.matches()){
                    return ""
                }else {
                    if (POINTER == source) {     //已经存在一个小数点【不能再输入】
                        return ""
                    }

                    //the number after the pointer
                    val index = destText.indexOf(POINTER)
                    // Uses the edit position, not the text length: appending to "1.25" gives dend
                    // 4 and index 1, so length 3 exceeds 2 and the edit becomes a no-op.
                    val length = dend - index
                    if (length > mPointerLength) {
                        return dest!!.subSequence(dstart, dend)
                    }
                }
            } else {
                if (!matcher.matches()){
                    return ""
                }else {
                    if ((POINTER == source) && TextUtils.isEmpty(destText)) {    //如果是开头，不能输入点号
                        return ""
                    }
                }

                // After a lone "0", only a point is accepted, so "0" followed by "5" is rejected
                // while "0." is allowed.
                if (ZERO == destText && POINTER != sourceText) {   //第一位是0，必须输入点号
                    return ""
                }
            }

            //正常情况
            val tempValue: Double = (destText+sourceText).toDoubleOrNull() ?: return ""
            // Over the limit, the replaced range is returned and nothing changes; otherwise that
            // range is kept and the typed text is added after it.
            return if (tempValue > mMaxValue) dest!!.subSequence(dstart, dend) else dest!!.subSequence(dstart, dend).toString()+sourceText
        }
    }
}
