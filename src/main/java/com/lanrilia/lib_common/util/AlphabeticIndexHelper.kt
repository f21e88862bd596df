package com.lanrilia.lib_common.util

import android.icu.text.AlphabeticIndex
import java.util.Locale

/**
 * The index letter a name sorts under in the contact lists: A to Z, Chinese names by the pinyin of
 * their first character; "#" for anything else.
 */
object AlphabeticIndexHelper {
    private val index: AlphabeticIndex.ImmutableIndex<*> by lazy {
        AlphabeticIndex<Any>(Locale.CHINESE).addLabels(Locale.US).buildImmutableIndex()
    }

    @JvmStatic
    fun computeSectionName(name: CharSequence): String {
        val text = name.toString().trim()
        if (text.isEmpty()) return "#"
        val first = text.substring(0, text.offsetByCodePoints(0, 1))
        val label = index.getBucket(index.getBucketIndex(first))?.label ?: return "#"
        val c = label.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }
}
