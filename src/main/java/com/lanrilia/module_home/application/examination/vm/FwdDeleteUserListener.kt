/*
 * Delete-user listener for the forward adapter; its callback runs no code when a user is removed.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.module_home.application.examination.adapter.ApprovalFwdAdapter

class FwdDeleteUserListener : ApprovalFwdAdapter.DeleteUserListener {

    override fun onDeleteUserClick() {

    }

}
