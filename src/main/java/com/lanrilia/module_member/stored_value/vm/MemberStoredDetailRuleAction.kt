/*
 * Callback that opens the view model's stored rule dialog on the activity when selPer is true, and
 * otherwise does nothing.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity

class MemberStoredDetailRuleAction(
    private val selPer: Boolean,
    private val viewModel: MemberStoredDetailVModel,
    private val act: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        if (selPer) {
            viewModel.showStoredRuleDialog(act)
        }
    }
}
