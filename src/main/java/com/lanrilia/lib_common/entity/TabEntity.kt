/*
 * Adapts a title and two icon values to the tab layout's CustomTabEntity interface.
 */
package com.lanrilia.lib_common.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity( var title: String?, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String {
        // toString turns a null title into the text "null", not an empty string.
        return title.toString()
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
