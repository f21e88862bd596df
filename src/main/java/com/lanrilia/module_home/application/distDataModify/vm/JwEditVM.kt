/*
 * Loads one jewelry record for editing, publishes it through jwBean and then builds the option
 * lists that the edit screen picks from. Either query sends the record to querySalesParam, which
 * fills each list from the server's sales parameters and pre-checks the entry whose name equals
 * the record's matching field. chooseItem shows a list in a dialog and marks the picked entry as
 * checked. getItemId and getItemName later read the checked entry back, falling back to the
 * record's own value. The lists therefore need querySalesParam to have completed before picks or
 * lookups mean anything.
 */
package com.lanrilia.module_home.application.distDataModify.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.entity.StoreReturnsBillKindEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean

class JwEditVM : BaseViewModel() {
    /**
     * Set from the success callback of either query; postValue delivers the record to observers on
     * the main thread.
     */
    val jwBean: MutableLiveData<DataModifyJwBean> = MutableLiveData()

    var categoryList = ArrayList<BaseListDialogBean>()//品类（首饰）
    var clsList = ArrayList<BaseListDialogBean>()//首饰大类
    var metList: ArrayList<BaseListDialogBean> = ArrayList()//金属
    /**
     * Metal fineness options, pre-checked by comparing names with the record's metCtn.
     */
    var metCntList: ArrayList<BaseListDialogBean> = ArrayList()
    /**
     * Filled only from series entries of kind "JW"; entries of kind "ST" go to styleList instead.
     */
    val seriesList = arrayListOf<BaseListDialogBean>()
    val styleList: ArrayList<BaseListDialogBean> = ArrayList()//款式
    val sizeUnitList: ArrayList<BaseListDialogBean> = ArrayList()//尺寸单位
    val laborSaleCalcMannerList: ArrayList<BaseListDialogBean> = ArrayList()//货品按什么计价

    fun chooseItem(
        activity: AppCompatActivity,
        list: ArrayList<BaseListDialogBean>,
        callback: (bean: BaseListDialogBean) -> Unit
    ) {
        // A null or empty list shows no dialog, so the callback is never called.
        if (list.isNullOrEmpty())
            return
        BaseListDialog().show(activity, "请选择", list) { position, text ->
            list[position].checked = true
            callback.invoke(list[position])
        }
    }

    // Returns the id of the checked item, or the given value when nothing is checked
    fun getItemId(list: ArrayList<BaseListDialogBean>?, value: String?): String? {
        // A null or empty list gives "" rather than the fallback value.
        if (ListUtils.isNullOrEmpty(list)) {
            return ""
        }
        // For entries A (unchecked) and B (checked), this returns B's id; if none is checked, it
        // returns value, for example "X". When more than one is checked, first takes the earliest.
        return if (list?.all { !it.checked } == true) {
            value
        } else list!!.first { it.checked }.id
    }

    // Returns the name of the checked item, or the given value when nothing is checked
    fun getItemName(list: ArrayList<BaseListDialogBean>?, value: String?): String? {
        if (ListUtils.isNullOrEmpty(list)) return ""
        return if (list?.all { !it.checked } == true) value else list!!.first { it.checked }.name
    }

    /**
     * The success callback receives the record, publishes it and passes it on to build the option
     * lists.
     */
    fun queryDataModifyInfoVoById(number: String) {
        launchOnlyResult({
            NetRequest.homeService.queryDataModifyInfoVoById(HomeHttpModel.buildSingleParam(number))
        }, {
            jwBean.postValue(it)
            querySalesParam(it)
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {

        })
    }
    /**
     * Same flow as queryDataModifyInfoVoById, but the request is built from the number together
     * with the JFJ bill kind.
     */
    fun queryJewelryInfo(number: String){
        launchOnlyResult({
            NetRequest.homeService.queryJewelInfoVo(
                HomeHttpModel.buildQueryJewelInfoVoParam(number, StoreReturnsBillKindEnum.JFJ.value)
            )
        }, {
            jwBean.postValue(it)
            querySalesParam(it)
        }, {
            ToastUtils.showShort(it.errMsg)
        }, {

        })
    }

    /**
     * jw may be null; every comparison with a null record is then false, so no entry starts
     * checked. Example: laborSaleCalcManner "W" checks "按克" and leaves "按件" unchecked.
     */
    fun querySalesParam(jw: DataModifyJwBean?){
        // The two pricing options are added before the request, so they are present even if the
        // request fails.
        laborSaleCalcMannerList.add(
            BaseListDialogBean("N", "按件", jw?.laborSaleCalcManner == "N")
        )
        laborSaleCalcMannerList.add(
            BaseListDialogBean("W", "按克",  jw?.laborSaleCalcManner == "W")
        )
        val request = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            NetRequest.homeService.querySalesParam(request)
        }, {data ->
            data?.let {
                //款式/系列
                it.series?.forEach {
                    // Series entries of kinds other than "ST" and "JW" are dropped.
                    if (it.kind == "ST") styleList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.style == it.name
                        )
                    )
                    else if (it.kind == "JW"){
                        seriesList.add(BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.series == it.name
                        ))
                    }
                }
                //品类（首饰）
                it.category?.forEach {
                    // Categories whose type is not "JW" are skipped.
                    if (it.type=="JW")
                    categoryList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.category == it.name
                        )
                    )
                }
                //首饰大类
                it.jewelClass?.forEach {
                    clsList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.cls == it.name
                        )
                    )
                }
                //金属类型
                it.metalType?.forEach {
                    metList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.met == it.name
                        )
                    )
                }
                //金属成色
                it.metalCtn?.forEach {
                    metCntList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.metCtn == it.name
                        )
                    )
                }
                //尺寸单位
                it.sizeUnitList?.forEach {
                    sizeUnitList.add(
                        BaseListDialogBean(
                            it.id,
                            it.name,
                            jw?.sizeUnit == it.name
                        )
                    )
                }
            }
        },{
            // Errors here go through defUI.toastEvent, while the two record queries call
            // ToastUtils directly.
            defUI.toastEvent.postValue(it.errMsg)
        },{

        },true)
    }
}
