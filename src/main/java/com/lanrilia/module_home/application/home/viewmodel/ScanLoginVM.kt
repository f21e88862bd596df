/*
 * Looks up the company behind a scanned login code and exposes the result through data.
 * getScanLoginEnterprise builds the request from the raw scan string and never shows loading. On
 * failure it shows a toast and posts null, so observers can tell failure from success.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.LightToastUtil

class ScanLoginVM : BaseViewModel() {

    private val mutableScanLoginCompany = MutableLiveData<ScanLoginCompanyBean>()

    val data: LiveData<ScanLoginCompanyBean> = mutableScanLoginCompany

    fun getScanLoginEnterprise(scanResult: String) {
        launchOnlyResult(
            block = {
                NetRequest.homeService.getScanLoginEnterprise(HomeHttpModel.buildScanLoginCompanyParam(scanResult))
            },
            success = {
                mutableScanLoginCompany.postValue(it)
            },
            error = {
                LightToastUtil.getInstance()
                    .showFailureToastTips(it.errMsg, BaseApplication.instance())
                mutableScanLoginCompany.postValue(null)
            },
            complete = {

            },
            isShowLoading = false
        )
    }
}
