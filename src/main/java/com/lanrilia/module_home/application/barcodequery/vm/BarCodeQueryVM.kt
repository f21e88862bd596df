/*
 * Looks up jewelry details for a scanned barcode and hands the outcome to observers through the
 * read-only data LiveData. queryJewelryInfo runs the service call through launchOnlyResult with a
 * loading dialog. A result is posted on success, and null is posted both for an empty first page
 * and for any failure. Observers therefore have to read null as "nothing to show".
 */
package com.lanrilia.module_home.application.barcodequery.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.JewelryInfoBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.LightToastUtil

/**
 * @function:条码查询vm
 */
class BarCodeQueryVM : BaseViewModel() {
    private val mutableData: MutableLiveData<JewelryInfoBean?> = MutableLiveData()
    val data: LiveData<JewelryInfoBean?> = mutableData

    /**
     * 根据扫描条码获取珠宝信息
     */
    fun queryJewelryInfo(number: String, page: Int) {
        launchOnlyResult(
            {
                NetRequest.getHomeService()
                    .queryJewelryInfoByScan(HomeHttpModel.buildQueryJewelryInfoByScanParam(number, page))
            },
            { bean ->
                if (CollectionUtils.isEmpty(bean?.records) && page==1) {
                    // Null is posted only when the first page is empty; page 2 with no records
                    // still posts the bean.
                    mutableData.postValue(null)
                } else
                    mutableData.postValue(bean)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
                // The toast carries the error, and posting null gives observers the same outcome
                // as an empty first page.
                mutableData.postValue(null)
            },
            {}, isShowDialog = true
        )
    }
}
