package com.lanrilia.lib_common.util

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import java.util.regex.Pattern

/**
 * Linkify for the texts of the app: the matches of a pattern become [JqzURLSpan]s, which offer
 * to call the number matched.
 */
object JqzLinkifyCompat {

    /**
     * Marks every match of [pattern] in [text]'s text. [defaultScheme] (or the first of
     * [schemes]) is put in front of a match that starts with none of them. Returns whether
     * anything was marked.
     */
    @JvmStatic
    fun addLinks(
        text: TextView,
        pattern: Pattern,
        defaultScheme: String?,
        schemes: Array<String>?,
        matchFilter: Linkify.MatchFilter?,
        transformFilter: Linkify.TransformFilter?
    ): Boolean {
        val spannable: Spannable = SpannableString.valueOf(text.text ?: return false)
        val marked = addLinks(spannable, pattern, defaultScheme, schemes, matchFilter, transformFilter)
        if (marked) {
            text.text = spannable
            if (text.movementMethod !is LinkMovementMethod && text.linksClickable) {
                text.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        return marked
    }

    @JvmStatic
    fun addLinks(
        spannable: Spannable,
        pattern: Pattern,
        defaultScheme: String?,
        schemes: Array<String>?,
        matchFilter: Linkify.MatchFilter?,
        transformFilter: Linkify.TransformFilter?
    ): Boolean {
        val prefixes = buildList {
            defaultScheme?.let { add(it) }
            schemes?.forEach { if (it !in this) add(it) }
        }
        var marked = false
        val m = pattern.matcher(spannable)
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            if (matchFilter != null && !matchFilter.acceptMatch(spannable, start, end)) continue
            var url = m.group(0) ?: continue
            if (transformFilter != null) url = transformFilter.transformUrl(m, url)
            if (prefixes.isNotEmpty() && prefixes.none { url.startsWith(it, ignoreCase = true) }) {
                url = prefixes[0] + url
            }
            spannable.setSpan(JqzURLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            marked = true
        }
        return marked
    }
}
