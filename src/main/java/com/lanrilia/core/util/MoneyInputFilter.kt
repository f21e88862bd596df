/*
 * Restricts typed money amounts to digits, one decimal point and a minus sign, with at most
 * mPointLength digits after the point and a value no larger than mMaxValue. filter builds the text
 * the edit would produce, rejects it by returning "" or the replaced range of dest, and otherwise
 * keeps the typed text.
 */
package com.lanrilia.core.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

class MoneyInputFilter(
    // 小数点后保留几位
    pointLength: Int = 2,
    // 最大值限制
    maxValue: Double
) : InputFilter {
    private val mPointer = "."
    private val ZERO = "0"
    var mPointLength = 2
    var mMaxValue = Int.MAX_VALUE.toDouble()
    var p: Pattern? = Pattern.compile("([0-9]|\\.|-)*")

    init {
        mMaxValue = maxValue
        mPointLength = pointLength
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        val sourceText = source.toString() // 将要输入的字符串
        val destText = dest.toString() // 已存在的字符
        // 验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the first digit of text such as "5.3" puts "0" in its place, so the field
            // shows "0.3" and not ".3".
            if (dStart == 0 && destText.indexOf(mPointer) == 1) return ZERO
            return ""
        }
        val matcher = p!!.matcher(source)
        // 已经存在小数点的情况下，只能输入数字
        if (destText.contains(mPointer)) {
            if (!matcher.matches()) {
                return ""
            } else {
                if ((mPointer == source)) { //已经存在一个小数点【不能再输入】
                    return ""
                }
                val index = destText.indexOf(mPointer)
                // Counts from the point itself, so "12.34" gives 3 and blocks further digits typed
                // after the point, while "12.3" gives 2 and still allows one more.
                val length = destText.trim { it <= ' ' }.length - index
                if (length > mPointLength) {
                    if (dStart > index) return ""
                }
            }
        } else {
            if (!matcher.matches()) {
                return ""
            } else if ((mPointer == source && dStart == 0)) {
                // A point typed at the start becomes "0.", so "." and then "5" gives "0.5".
                return "0.";
            }

            if (ZERO == destText && mPointer == sourceText) { //第一位是0且输入点号时直接返回点号
                return mPointer
            }
        }
        val str = (destText.substring(0, dStart) + sourceText)
            .plus(destText.substring(dEnd, destText.length))
        // Any text with "-" counts as 0.0, so it passes the max check; text that cannot be parsed
        // keeps the replaced range, which leaves the field unchanged.
        val value = if (str.contains("-")) 0.0 else str.toDoubleOrNull() ?: return dest.subSequence(dStart, dEnd)
        if (value > mMaxValue) return dest.subSequence(dStart, dEnd)
        return sourceText
    }

}
