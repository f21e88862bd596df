/*
 * Wraps a razerdp BasePopupWindow, with constructors that forward to the superclass for a Context,
 * Fragment or Dialog host, each with or without a width and height, and adds a helper that passes
 * the popup's content view to a caller's lambda.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow

class JqzPopupWindow : BasePopupWindow {
    constructor(context: Context) : super(context)
    /**
     * Runs the lambda at once with the popup's content view and this popup, so one block can find
     * child views and wire them, for example a close button that calls dismiss on the popup.
     */
    fun onBindView(bindView:(contentView: View, popup: JqzPopupWindow)->Unit) {
        bindView.invoke(contentView, this)
    }
    constructor(context: Context, width: Int, height: Int) : super(context, width, height)
    constructor(fragment: Fragment) : super(fragment)
    constructor(fragment: Fragment, width: Int, height: Int) : super(fragment, width, height)
    constructor(dialog: Dialog) : super(dialog)
    constructor(dialog: Dialog, width: Int, height: Int) : super(dialog, width, height)



}
