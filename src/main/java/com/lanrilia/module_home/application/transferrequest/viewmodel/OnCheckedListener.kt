/*
 * Callback interface with a single method, onChecked, that takes no arguments and returns nothing.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

interface OnCheckedListener {
    fun onChecked()
}
