/*
 * Loads an approval's detail for NewApplicationDetailViewModel. When the response succeeds and
 * carries data, it stores that detail in mApprovalDetailBean and then requests the matching form
 * by the detail's formId and flowId. Otherwise it shows the response message as a short toast.
 */
package com.lanrilia.module_home.application.examination.vm

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody

internal suspend fun NewApplicationDetailViewModel.getApprovalDetailById(body: RequestBody) {
                        val getApprovalResp = NetRequest.homeService.getApprovalDetailById(body)
                        // Both checks are needed because a successful status can still carry null
                        // data, and the !! calls below would throw on it.
                        if (getApprovalResp.isSuccess && getApprovalResp.data != null) {
                            mApprovalDetailBean = getApprovalResp.data
                            getApprovalFormById(getApprovalResp.data!!.formId, getApprovalResp.data!!.flowId, 1)
                        } else {
                            ToastUtils.showShort(getApprovalResp.msg)
                        }
                }
