/*
 * filter weighs the text that stays outside the replaced range, then accepts the incoming
 * characters one at a time while their weight still fits. It returns null to accept the input
 * unchanged, an empty string to reject it, or the prefix that fits.
 */
package com.lanrilia.core.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits a name field to maxLength, counting a Chinese (CJK) character as two and any other
 * character as one.
 */
class NameLengthFilter(private val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        // The range dstart to dend is being replaced, so its weight is left out of the count.
        val keep = weight(dest, 0, dstart) + weight(dest, dend, dest.length)
        var room = maxLength - keep
        if (room <= 0) return ""
        val out = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            val w = charWeight(c)
            // Input stops at the first character that does not fit. With maxLength 10 and 9
            // already used, a CJK character (weight 2) is refused, but "a" would be accepted.
            if (w > room) break
            room -= w
            out.append(c)
        }
        // Null tells the framework to keep the whole source as typed.
        return if (out.length == end - start) null else out
    }

    private fun weight(s: CharSequence, from: Int, to: Int): Int {
        var n = 0
        for (i in from until to) n += charWeight(s[i])
        return n
    }

    private fun charWeight(c: Char): Int = if (isChinese(c)) 2 else 1

    /**
     * CJK punctuation and fullwidth forms also count as two.
     */
    private fun isChinese(c: Char): Boolean {
        val block = Character.UnicodeBlock.of(c)
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }
}
