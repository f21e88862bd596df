package com.lanrilia.lib_common.util

/** The whole number in this text, 0 for none ([URegex.convertInt]). */
fun String?.convertInt(): Int = URegex.convertInt(this)
