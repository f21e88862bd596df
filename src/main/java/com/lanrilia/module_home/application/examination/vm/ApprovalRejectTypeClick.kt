/*
 * Click handler that opens the view model's reject-type chooser, handing it the text view that
 * shows the chosen target; a non-AppCompatActivity activity makes the cast throw.
 */
package com.lanrilia.module_home.application.examination.vm

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

internal class ApprovalRejectTypeClick(
    private val vm: ApprovalDetailVm,
    private val activity: Activity,
    private val tvSelectFwd: AppCompatTextView
) : (View) -> Unit {

    override fun invoke(p1: View) {
        vm.chooseRejectType(activity as AppCompatActivity, tvSelectFwd)
    }

}
