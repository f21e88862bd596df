/*
 * Turns numbers into display strings: grouped or plain decimals at fixed places, yen-prefixed
 * prices, weights and masked phone numbers. Nullable numeric inputs are formatted as zero. The
 * truncating helpers pass the Double through its decimal string into BigDecimal and cut digits
 * with RoundingMode.DOWN, while the DecimalFormat-only ones use that class's rounding, which is
 * HALF_EVEN unless changed. The SpannableString builders format the text first, then set
 * AbsoluteSizeSpans over index ranges of the finished text. Receiver-style extensions forward to
 * the plain functions.
 */
package com.lanrilia.core.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.blankj.utilcode.util.SizeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * 数字格式化
 */
object StringUtilExt {

    /**
     * The pattern puts a separator every three digits, using the default locale's symbols, e.g.
     * 1234567 → "1,234,567".
     */
    fun getIntFormat(num: Int): String {
        val df = DecimalFormat()
        val pattern = ",##0"
        df.applyPattern(pattern)
        return df.format(num)
    }

    fun getCommaPrice2Format(price: Double?): String {
        val df = DecimalFormat()
        val pattern = ",##0.00"
        df.applyPattern(pattern)
        // A null price falls back to the Int 0, which prints as "0.00"; other values round
        // half-even, e.g. 1234.5 → "1,234.50".
        return df.format(price ?: 0)
    }

    /**
     * Going through toString keeps the value as Double prints it, so 0.1 becomes BigDecimal 0.1
     * rather than its binary expansion; setScale with DOWN then truncates toward zero, e.g. 2.19 →
     * "2.1" and -1.29 → "-1.2". NaN or infinite input makes the BigDecimal constructor throw
     * NumberFormatException. The 0, 2, 3 and 4 place variants below work the same way.
     */
    private fun getCommaWith1Decimal(price: Double?): String {
        return DecimalFormat(",##0.0")
            .format(BigDecimal((price ?: 0.0).toString()).setScale(1, RoundingMode.DOWN))
    }

    private fun getCommaWith2Decimal(price: Double?): String {
        return DecimalFormat(",##0.00")
            .format(BigDecimal((price ?: 0.0).toString()).setScale(2, RoundingMode.DOWN))
    }

    private fun getCommaWith0Decimal(price: Double?): String {
        return DecimalFormat(",##0")
            .format(BigDecimal((price ?: 0.0).toString()).setScale(0, RoundingMode.DOWN))

    }

    private fun getCommaWith3Decimal(price: Double?): String {
        return DecimalFormat(",##0.000")
            .format(BigDecimal((price ?: 0.0).toString()).setScale(3, RoundingMode.DOWN))

    }

    fun getCommaWith4Decimal(price: Double?): String {
        return DecimalFormat(",##0.0000")
            .format(BigDecimal((price ?: 0.0).toString()).setScale(4, RoundingMode.DOWN))

    }

    /** The same, called on the number (`total.getCommaWith4Decimal()`). */
    fun Double.getCommaWith4Decimal(): String = getCommaWith4Decimal(this)

    /**
     * 按位数保留小数（向下截取） 添加千分符，未知位数保留四位
     */
    fun getDecimalByDigit(price: Double?, digit: String?): String {
        // Unrecognised digit strings, including null, fall to four places, e.g. digit "5" with
        // 1.23456 gives "1.2345".
        return when (digit) {
            "0" -> getCommaWith0Decimal(price)
            "1" -> getCommaWith1Decimal(price)
            "2" -> getCommaWith2Decimal(price)
            "3" -> getCommaWith3Decimal(price)
            else -> getCommaWith4Decimal(price)
        }
    }


    /**
     * Unlike the comma helpers these add no grouping and round half-even instead of truncating,
     * e.g. 1.26 → "1.3".
     */
    fun getWith1Decimal(price: Double?) = DecimalFormat("0.0").format(price ?: 0.0)
    fun getWith4Decimal(price: Double?) = DecimalFormat("0.0000").format(price ?: 0.0)


    fun price1Format(d: Double): String {
        // roundToInt returns an Int, so the difference is zero only for whole values within Int
        // range: 12.0 gives "12" via toLong, while 12.5 stays "12.5". Whole values beyond Int
        // range are clamped by roundToInt, fail the test and print in Double form such as "3.0E9";
        // NaN makes roundToInt throw.
        return if (d.roundToInt() - d == 0.0) {
            d.toLong().toString()
        } else {
            d.toString()
        }
    }

    /**
     * The JVM name is required because this nullable receiver form compiles to the same signature
     * as getCommaWith4Decimal(Double?).
     */
    @JvmName("commaWith4DecimalOf")
    fun Double?.getCommaWith4Decimal() = getCommaWith4Decimal(this)

    fun Double?.getPrice2Format() = getPrice2Format(this)

    fun getPrice2Format(price: Double?, isUp: Boolean = false): String {
        val decimalFormat = java.text.DecimalFormat("0.00")
        if (isUp) {
            // isUp switches from half-even rounding to FLOOR, toward negative infinity: 2.789
            // gives "2.78" instead of "2.79", and -2.781 gives "-2.79".
            decimalFormat.roundingMode = java.math.RoundingMode.FLOOR
        }
        return decimalFormat.format(price ?: 0.0)
    }

    /** The same, called on the number (`total.getPrice2Format()`). */
    fun Double.getPrice2Format(): String = getPrice2Format(this)

    /**
     * 不保留小数
     */
    fun getPrice0Format(price: Double?): String =
        java.text.DecimalFormat("0").format(price ?: 0.0)

    fun getPriceSymbolDifferent(price: Double?): String =
        String.format("¥%s", getPrice2Format(price ?: 0.0))


    fun getCommaPriceSymbolDifferent(price: Double?): String =
        String.format("¥%s", getCommaPrice2Format(price ?: 0.0))

    /**
     * 两位小数价格，符号、整数部分、小数部分分别设置字号
     */
    fun getPriceSymbolDifferentSize(
        price: Double?, symbolSize: Int, numSize: Int, decimalSize: Int
    ): SpannableString {
        // The digits come from getPrice2Format with its default half-even rounding and no
        // grouping.
        val text = String.format("¥%s", getPrice2Format(price ?: 0.0))
        val spannableString: SpannableString = SpannableString(text)
        // dp2px converts the dp sizes to pixels, the unit AbsoluteSizeSpan takes with this
        // constructor.
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(symbolSize.toFloat())),
            0,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // indexString is the decimal point's position, so for "¥12.50" the integer span covers
        // "12" (1 until 3) and the decimal span covers ".50" (3 until 6).
        val indexString = text.indexOf(".")
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(numSize.toFloat())),
            1,
            indexString,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(decimalSize.toFloat())),
            indexString,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    /**
     * 不保留小数的价格，符号与数字分别设置字号
     */
    fun getPriceSymbolDifferentSize(
        price: Double?, symbolSize: Int, numSize: Int
    ): SpannableString {
        // The whole-number text rounds half-even, e.g. 12.5 → "¥12", and the number span runs from
        // after the symbol to the end.
        val text = String.format("¥%s", getPrice0Format(price ?: 0.0))
        val spannableString: SpannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(symbolSize.toFloat())),
            0,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(numSize.toFloat())),
            1,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    /**
     * 带千分符的两位小数价格，符号、整数部分、小数部分分别设置字号
     */
    fun getCommaPriceSymbolDifferentSize(
        price: Double?, symbolSize: Int, numSize: Int, decimalSize: Int
    ): SpannableString {
        val text = String.format("¥%s", getCommaPrice2Format(price ?: 0.0))
        val spannableString: SpannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(symbolSize.toFloat())),
            0,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With grouping the point sits later, e.g. 1234.5 → "¥1,234.50" has it at 6, so the
        // integer span covers "1,234" including the comma.
        val indexString = text.indexOf(".")
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(numSize.toFloat())),
            1,
            indexString,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(decimalSize.toFloat())),
            indexString,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 价格 整数不显示小数，符号与数字分别设置字号
     */
    fun getPriceSymbolDifferentSize1(
        price: Double?, symbolSize: Int, numSize: Int
    ): SpannableString {
        // price1Format drops ".0" only for whole values, so 12.0 shows "¥12" and 12.5 shows
        // "¥12.5".
        val text = String.format("¥%s", price1Format(price ?: 0.0))
        val spannableString: SpannableString = SpannableString(text)
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(symbolSize.toFloat())),
            0,
            2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(SizeUtils.dp2px(numSize.toFloat())),
            1,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 默认最多两位小数 带千分符，格式化失败返回空串
     */
    fun formatPrice(price: Double, markDigit: Int = 2): String {
        val decimalFormat = DecimalFormat("###,###,###,##0.00")
        // Setting the maximum below the pattern's two-place minimum also lowers the minimum, so
        // markDigit 0 turns 1234.56 into "1,235"; above two the minimum stays, so markDigit 4
        // turns 1234.5 into "1,234.50" and 1.23456 into "1.2346". Any exception from format yields
        // an empty string.
        decimalFormat.maximumFractionDigits = markDigit
        decimalFormat.groupingSize = 3
        return try {
            decimalFormat.format(price)
        } catch (e: Exception) {
            ""
        }
    }

    // Receiver forms of the formatters above, as the query screens call them (x.getCommaPrice2Format()).
    @JvmName("commaPrice2FormatOf") fun Double?.getCommaPrice2Format() = getCommaPrice2Format(this)
    /**
     * These JVM names are needed because each receiver form compiles to the same JVM signature as
     * the plain function it forwards to.
     */
    @JvmName("decimalByDigitOf") fun Double?.getDecimalByDigit(digit: String?) = getDecimalByDigit(this, digit)
    @JvmName("intFormatOf") fun Int.getIntFormat() = getIntFormat(this)
    @JvmName("with4DecimalOf") fun Double?.getWith4Decimal() = getWith4Decimal(this)
    @JvmName("formatPriceOf") fun Double.formatPrice(markDigit: Int = 2) = formatPrice(this, markDigit)

    /**
     * 三位小数 默认向下取整 带千分符
     */
    fun formatWeight(weight: Double, isUp: Boolean = false): String {
        val decimalFormat = DecimalFormat("###,###,###,##0.000")
        decimalFormat.maximumFractionDigits = 3
        // isUp chooses HALF_UP; otherwise FLOOR rounds toward negative infinity, e.g. 1234.5678
        // gives "1,234.567" by default and "1,234.568" with isUp.
        decimalFormat.roundingMode = if (isUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
        return decimalFormat.format(weight)
    }

    /**
     * 三位小数 默认向下取整 带千分符
     */
    fun formatWeight(weight: String, isUp: Boolean = false): String {
        val decimalFormat = DecimalFormat("###,###,###,##0.000")
        decimalFormat.maximumFractionDigits = 3
        decimalFormat.roundingMode = if (isUp) RoundingMode.HALF_UP else RoundingMode.FLOOR
        // Double.valueOf tolerates surrounding whitespace but throws NumberFormatException, not
        // caught here, for text that is not a number.
        return decimalFormat.format(java.lang.Double.valueOf(weight))
    }

    /**
     * 脱敏 11位手机号隐藏中间6位
     */
    fun getPhoneSafety(phone: String): String {
        val reg = Regex("(\\d{3})\\d{6}(\\d{2})")
        // Only 11-character strings are masked, e.g. "12345678901" → "123******01"; if those
        // characters are not all digits the pattern finds no match and the text comes back
        // unchanged.
        return if (phone.length == 11) {
            phone.replace(reg, "$1******$2")
        } else phone

    }
}
