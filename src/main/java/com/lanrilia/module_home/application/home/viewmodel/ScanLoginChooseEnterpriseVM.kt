/*
 * Sends the server requests for a scanned login QR code: log in without an enterprise, log in
 * under a chosen enterprise, cancel the scan, and load a user's role list. Each method builds a
 * request body with HomeHttpModel or LoginHttpModel and runs the service call inside a
 * BaseViewModel launcher. Results return through a caller callback, and failures become toasts.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.LoginHttpModel
import com.lanrilia.lib_common.util.LightToastUtil

class ScanLoginChooseEnterpriseVM : BaseViewModel() {

    /**
     * Passes true only when the response reports success; a rejected response passes false first
     * and only then requests a toast with the server message.
     */
    fun qrCodeLoginNoEnterprise(
        empToken: String,
        qrCodeKey: String,
        callback: ((Boolean) -> Unit),
    ) {
        launchGo({
            val model = NetRequest.getHomeService().qrCodeLoginNoEnterprise(
                HomeHttpModel.buildQrCodeLoginNoEnterpriseParam(empToken, qrCodeKey)
            )
            if (model.isSuccess()) {
                callback(true)
            } else {
                callback(false)
                LightToastUtil.getInstance().showFailureToastTips(
                    tips = model.msg.toString(),
                    context = BaseApplication.instance()
                )
            }
        }, {
            // On the error path the toast is requested first and false is passed after it, the
            // reverse of the order for a rejected response.
            LightToastUtil.getInstance().showFailureToastTips(
                tips = it.errMsg.toString(),
                context = BaseApplication.instance()
            )
            callback(false)
        }, {}, true)
    }

    /**
     * Same success and failure flow as qrCodeLoginNoEnterprise, with channel, epid, euid and rid
     * added to the request body.
     */
    fun chooseEnterpriseToLogin(
        channel: String,
        empToken: String,
        qrCodeKey: String,
        epid: String,
        euid: String,
        rid: String,
        callback: ((Boolean) -> Unit),
    ) {
        launchGo({
            val model = NetRequest.getHomeService().chooseEnterpriseToLogin(
                HomeHttpModel.buildChooseEnterpriseToLoginParam(
                    channel, empToken, qrCodeKey, epid, euid, rid
                )
            )
            if (model.isSuccess()) {
                callback(true)
            } else {
                callback(false)
                LightToastUtil.getInstance().showFailureToastTips(
                    tips = model.msg.toString(),
                    context = BaseApplication.instance()
                )
            }
        }, {
            LightToastUtil.getInstance().showFailureToastTips(
                tips = it.errMsg,
                context = BaseApplication.instance()
            )
            callback(false)
        }, {}, true)
    }

    fun qrCodeCancel(scanResult: String) {
        launchGo({
            // The response is not inspected, so only errors reach the user, as a toast.
            NetRequest.getHomeService().qrCodeCancel(
                HomeHttpModel.buildQrCodeCancelParam(
                    scanResult
                )
            )
        }, {
            LightToastUtil.getInstance().showFailureToastTips(
                tips = it.errMsg.toString(),
                context = BaseApplication.instance()
            )
        }, {}, true)
    }

    /**
     * 查询用户角色列表
     */
    fun queryUserRoleList(
        euid: String,
        callbacks: ( (ArrayList<RoleSimpleResponse>?) -> Unit),
    ) {
        launchOnlyResult({
            NetRequest.getLoginService().queryUserRoleList(
                LoginHttpModel.buildSignArgumentsBody(euid)
            )
        }, {
            // The list handed on may be null, so callbacks must handle that case.
            callbacks(it)
        }, {
            // Errors go to defUI.toastEvent rather than a direct toast, and callbacks is not
            // invoked.
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

}
