/*
 * Looks up jewelry items by number, original code, style number or permission type, and uploads or
 * binds item images, using the home network service. Each public method builds a request body and
 * runs it through launchOnlyResult. On success it posts the response to a private MutableLiveData,
 * which is exposed as a read-only LiveData. On failure it shows a toast, and two methods also post
 * null or false so observers can reset. jewelryType and scanOrPicNumber are mutable state read or
 * written across calls, so callers should set jewelryType before the requests that read it.
 */
package com.lanrilia.module_home.application.upcodescan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.entity.QueryImgUrlByNumberRsp
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.entity.QueryJewelryStyleNoRsp
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.OriginalNumBizTypeEnum
import com.lanrilia.lib_common.util.OriginalNumUtil

/**
 * 上传货号，拍照识别页面
 */
class UpCodeScanVModel : BaseViewModel() {


    private val inventoryJewelryInfoBeanLiveData = MutableLiveData<InventoryJewelryInfoBean>()
    /**
     * Both queryInventoryJewelInfoVo and queryJewelInfoVoOfPermit post here, so an observer cannot
     * tell which of the two calls produced a value.
     */
    val inventoryJewelryInfoBeanData: LiveData<InventoryJewelryInfoBean> = inventoryJewelryInfoBeanLiveData

    /*根据货号或原始码获取商品列表*/
    private val queryJewelByNumberOrOrigNoLiveData = MutableLiveData<List<InventoryJewelryInfoBean>>()
    val queryJewelByNumberOrOrigNo: LiveData<List<InventoryJewelryInfoBean>> = queryJewelByNumberOrOrigNoLiveData

    /*货号开头获取商品信息*/

    private val jewelryStyleNoLiveData = MutableLiveData<List<QueryJewelryStyleNoRsp>>()
    val data: LiveData<List<QueryJewelryStyleNoRsp>> = jewelryStyleNoLiveData

    /*上传图片 返回地址*/
    private val uploadpicbeanLiveData = MutableLiveData<List<String>>()
    val uploadpicbean: LiveData<List<String>> = uploadpicbeanLiveData

    /*绑定图片*/
    private val updateJewelImageLiveData = MutableLiveData<Boolean>()
    val updateJewelImage: LiveData<Boolean> = updateJewelImageLiveData

    /*根据货号查询图片地址*/
    private val queryImgUrlByNumberLiveData = MutableLiveData<QueryImgUrlByNumberRsp>()
    val queryImgUrlByNumber: LiveData<QueryImgUrlByNumberRsp> = queryImgUrlByNumberLiveData


    /**
     * Read only when queryImgUrlByNumber and queryJewelryStyleNo build their requests, so a change
     * affects only calls made after it.
     */
    var jewelryType = JewelryEnum.INVENTORY_JEWELRY.value

    /*扫码识别码*/
    private val queryCodeByNumberOrOrigNoRspLiveData = MutableLiveData<List<QueryCodeByNumberOrOrigNoRsp>>()

    val queryCodeByNumberOrOrigNoRsp: LiveData<List<QueryCodeByNumberOrOrigNoRsp>> = queryCodeByNumberOrOrigNoRspLiveData

    //针对扫码或者 识别 识别码缓存
    var scanOrPicNumber = ""


    /*扫码识别码*/
    fun queryCodeByNumberOrOrigNo(reqBean: QueryJewelByNumberOrOrigNoReqVo) {

        // Stored before the request is sent, so it keeps the number even if the request then
        // fails; a null number is stored as an empty string.
        scanOrPicNumber = reqBean.number ?: ""

        reqBean.kscanOriginaKey = OriginalNumUtil.isOpen()
        if (OriginalNumUtil.isOpen()) {
            // When the feature is off, kscanLevelKey keeps whatever value the caller already set
            // on the request.
            reqBean.kscanLevelKey = OriginalNumUtil.getLevel()
        }

        reqBean.type = OriginalNumBizTypeEnum.SCAN_CODE.value
        launchOnlyResult({ NetRequest.getHomeService().queryCodeByNumberOrOrigNo(RequestModel(reqBean)) }, {
            queryCodeByNumberOrOrigNoRspLiveData.postValue(it)
        }, {
            // On failure nothing is posted, so observers keep their previous list.
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }

    /**
     * 上传货号，返回图片地址
     */
    fun queryImgUrlByNumber(number: String) {
        // Errors here go through defUI.toastEvent instead of ToastUtils, unlike most other methods
        // in this class.
        launchOnlyResult(
            { NetRequest.getHomeService().queryImgUrlByNumber(HomeHttpModel.buildQueryImgUrlByNumberModel(number, jewelryType)) },
            {
                queryImgUrlByNumberLiveData.postValue(it)
            },
            { defUI.toastEvent.postValue(" " + it.errMsg) },
            {},
            true
        )

    }

    /**
     * 查询库存商品信息
     */
    fun queryInventoryJewelInfoVo(number: String) {
        launchOnlyResult({ NetRequest.getHomeService().queryInventoryJewelInfoVo(HomeHttpModel.buildQueryJewelryInfoParam(number)) }, {
            inventoryJewelryInfoBeanLiveData.postValue(it)
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }

    /**
     * 根据货号或原始码查询商品列表
     */
    fun queryJewelByNumberOrOrigNo(reqBean: QueryJewelByNumberOrOrigNoReqVo) {

        reqBean.kscanOriginaKey = OriginalNumUtil.isOpen()
        // Unlike queryCodeByNumberOrOrigNo, the level is set whether or not the feature is open.
        reqBean.kscanLevelKey = OriginalNumUtil.getLevel()
        if (OriginalNumUtil.isOpen()) {
            // When the feature is open, counterId and distId on the caller's request object are
            // overwritten with null before sending. The caller's object is changed too, not only
            // the request.
            reqBean.counterId = null
            reqBean.distId = null
        }

        launchOnlyResult({ NetRequest.getHomeService().queryJewelByNumberOrOrigNo(RequestModel(reqBean)) }, {
            queryJewelByNumberOrOrigNoLiveData.postValue(it)
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }

    /**
     * 当用户有配货编码权限时，用创建锅编码  查询商品详情
     * distOrLoc  代表 配货 or  库位
     */
    fun queryJewelInfoVoOfPermit(distOrLoc: String?, number: String) {
        // Only the exact string "Y" selects DIST_BLIND. Null or any other value, such as "N",
        // gives LOC_BLIND. The raw distOrLoc is still passed along with the chosen type.
        val type = if (distOrLoc == "Y") {
            "DIST_BLIND" // 用户有创建锅编码权限 ,按配货码搜索
        } else {
            "LOC_BLIND" //用户没有创建锅编码权限，按 库位搜索
        }
        val body = HomeHttpModel.buildJewelInfoVoOfPermit(distOrLoc, number, type)
        launchOnlyResult({ NetRequest.getHomeService().queryJewelInfoVoOfPermit(body) }, {
            inventoryJewelryInfoBeanLiveData.postValue(it)
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {}, true)
    }

    /*
        上传货号，返回货号列表
     */
    fun queryJewelryStyleNo(number: String, khType: String, page: Int) {

        launchOnlyResult({ NetRequest.getHomeService().queryJewelryStyleNo(HomeHttpModel.buildQueryJewelryInfoByScanParam2(number, khType, jewelryType, page)) }, {
            // A null page or an empty records list both post null rather than an empty list.
            // Observers must therefore treat null as "no results".
            if (CollectionUtils.isEmpty(it?.records)) {
                jewelryStyleNoLiveData.postValue(null)
            } else {
                jewelryStyleNoLiveData.postValue(it?.records)
            }

        }, {
            LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
            // Failure also posts null, so an observer cannot tell a failed request from an empty
            // result.
            jewelryStyleNoLiveData.postValue(null)
        }, {}, true)
    }

    /*
            绑定图片
     */

    fun updateImage(number: String, imgUrls: List<String>, styleType: String, type: String?) {
        // A null type is sent as an empty string.
        launchOnlyResult({ NetRequest.getHomeService().updateImage(HomeHttpModel.buildUpdateImageParam(number, imgUrls, styleType, type ?: "")) }, {
            updateJewelImageLiveData.postValue(it)
        }, {
            LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
            // Posts false on failure, so observers receive false both when the request fails and
            // when the service itself returns false.
            updateJewelImageLiveData.postValue(false)
        }, {}, false)
    }
}
