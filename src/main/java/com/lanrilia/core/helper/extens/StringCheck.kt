package com.lanrilia.core.helper.extens

/**
 * The text itself, or null when it is null or empty; the argument form of String?.isEmptyOrNull()
 * (its own file, as both compile to the same JVM signature).
 */
fun isEmptyOrNull(text: String?): String? = text.isEmptyOrNull()
