/*
 * Callback that opens the view model's stored account dialog on the activity only when status is 1
 * and selPer is true.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity

class MemberStoredDetailAccountAction(
    private val status: Int,
    private val selPer: Boolean,
    private val viewModel: MemberStoredDetailVModel,
    private val act: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        if (status != 1) {
            return
        }

        if (selPer) {
            viewModel.showStoredAccountDialog(act)
        }
    }
}
