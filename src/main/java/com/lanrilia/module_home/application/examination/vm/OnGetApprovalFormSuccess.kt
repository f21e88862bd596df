/*
 * Builds the approval-form success callback for NewApplicationDetailViewModel. It calls
 * setApplicationDefData on each formVo entry and prepares form data only when code is 1. It then
 * queries departments for flowId.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.lib_common.entity.ApprovalFormRspVo

internal fun NewApplicationDetailViewModel.onGetApprovalFormSuccess(code: Int, flowId: String): (ApprovalFormRspVo?) -> Unit
                = {
                    it?.let {
                        if (it.formVo != null) {
                            for (i in it.formVo!!) {
                                NewApplicationDetailViewModel.setApplicationDefData(i)
                            }
                        }
                    }
                    if (code == 1 && it != null) {
                        prepareFormData(it)
                    }
                    queryDept(it,flowId)
                }
