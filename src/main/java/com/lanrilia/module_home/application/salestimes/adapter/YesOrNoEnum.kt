/*
 * Each constant carries its one-letter string value, "Y" or "N".
 */
package com.lanrilia.module_home.application.salestimes.adapter

enum class YesOrNoEnum(val value : String) {
    Y("Y"),
    N("N")
}
