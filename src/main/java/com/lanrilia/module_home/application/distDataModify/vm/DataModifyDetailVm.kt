/*
 * Loads one data-modification record by id into an observable holder and builds a summary list of
 * its totals for a RecyclerView. getModById sends the id through launchGo and posts the result
 * into bean for observers. setGoodsCollectAdapter takes whatever record it is given and does not
 * read bean itself.
 */
package com.lanrilia.module_home.application.distDataModify.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.module_home.application.storereturns.adapter.GoodsCollectItem
import com.lanrilia.module_home.application.storereturns.adapter.GoodsNormalCollectAdapter

class DataModifyDetailVm : BaseViewModel() {

    private val beanLiveData = MutableLiveData<DataModifyDetailBean>()
    /**
     * Returns the same mutable instance rather than a read-only view, so callers can also post
     * values into it.
     */
    val bean: MutableLiveData<DataModifyDetailBean>
        get() = beanLiveData

    fun getModById(id: String) {
        launchGo(
            {
                val result = NetRequest.getHomeService()
                    .getModById(HomeHttpModel.buildSingleParam(id))
                // The code "6021" is checked before success and posts null, so observers must
                // accept a null record; other failures only show the message and leave the last
                // value in place.
                if (result.code == "6021") {
                    bean.postValue(null)
                } else if (result.isSuccess && result.data != null) {
                    bean.postValue(result.data)
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },
            {
                // Covers failures raised by the request itself, showing the error's errMsg instead
                // of a server message.
                ToastUtils.showShort(it.errMsg)
            },
            {},
            true
        )
    }

    fun setGoodsCollectAdapter(
        act: Activity, recyclerView: RecyclerView, bean: DataModifyDetailBean
    ) {
        //商品集合
        val goodCollectList = arrayListOf<GoodsCollectItem>()
        // Four rows in fixed order: count as-is, both weights with commas, 4 decimals and a "g"
        // suffix, and the amount price-formatted after "¥".
        goodCollectList.add(
            GoodsCollectItem("总件数：", bean.quantity.toString())
        )
        goodCollectList.add(
            GoodsCollectItem("总件重：", StringUtilExt.getCommaWith4Decimal(bean.totalWt) + "g")
        )
        goodCollectList.add(
            GoodsCollectItem("净金重：", StringUtilExt.getCommaWith4Decimal(bean.metWt) + "g")
        )
        goodCollectList.add(
            GoodsCollectItem("总标价：", "¥${StringUtilExt.getPrice2Format(bean.amount)}")
        )
        // A new adapter is set on each call, replacing any earlier one, so repeated calls do not
        // stack rows.
        val adapter = GoodsNormalCollectAdapter(act)
        recyclerView.adapter = adapter
        adapter.appendToList(goodCollectList)
    }

}
