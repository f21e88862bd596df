/*
 * Takes the users picked for forwarding, stores them as the view model's selection and redraws the
 * forward adapter.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.lib_common.entity.User

internal class FwdUsersAdded(private val vm: ApprovalDetailVm) : (ArrayList<User>) -> Unit {

    override fun invoke(data: ArrayList<User>) {
        // The new list replaces any earlier selection rather than adding to it.
        vm.selectedUsers = data
        vm.approvalFwdAdapter.setList(vm.selectedUsers)
        vm.approvalFwdAdapter.notifyDataSetChanged()
    }

}
