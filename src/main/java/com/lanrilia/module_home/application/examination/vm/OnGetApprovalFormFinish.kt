/*
 * Finish hook for approval-form loading, and the lambda does nothing.
 */
package com.lanrilia.module_home.application.examination.vm

internal val onGetApprovalFormFinish: () -> Unit
                = {

                }
