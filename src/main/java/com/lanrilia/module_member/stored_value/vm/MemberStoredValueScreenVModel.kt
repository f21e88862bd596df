/*
 * Holds a screen's store list and two cached pick lists, approvers and cashier sales guides, each
 * loaded through launchOnlyResult and turned into BaseListDialogBean entries. Callers pass a
 * result callback. It gets the cached list at once when the cache can be reused, or runs after a
 * request succeeds. If a request fails, the error message is posted as a toast and the callback is
 * not called. The sales-guide cache also remembers the distId it was loaded for.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

class MemberStoredValueScreenVModel : BaseViewModel() {

    var distId: String? = null

    /**
     * 门店列表
     */
    val distData: MutableLiveData<ArrayList<Dist>> = MutableLiveData()

    /**
     * 收银导购员列表
     */
    private val depositUserList: ArrayList<BaseListDialogBean> = ArrayList()
    /**
     * This is the store id the current depositUserList was loaded for. It is set only on a
     * successful request, so a failed request keeps the old value.
     */
    private var depositUserDistId: String? = null
    /**
     * Returns the backing list itself, so changes callers make to its entries, such as checked
     * flags, stay in the cache.
     */
    val mDepositUserList: ArrayList<BaseListDialogBean>
        get() = depositUserList

    /**
     * 审核人
     */
    private val confirmUserList: ArrayList<BaseListDialogBean> = ArrayList()
    val mConfirmUserList: ArrayList<BaseListDialogBean>
        get() = confirmUserList

    fun getDistInfoList() {
        HomeBeanUtil.homeBean?.let {
            // Posts only when the home bean has at least one store; otherwise distData keeps its
            // last value.
            if (CollectionUtils.isNotEmpty(it.appUserPosiRspVo?.dists)) {
                distData.postValue(HomeBeanUtil.getNormalDistList() as ArrayList<Dist>?)
            }
        }
    }

    /**
     * 查询储值单审核人并转化
     */
    fun queryExistMemberBillDepositConfirmUserList(result: (ArrayList<BaseListDialogBean>) -> Unit) {
        // The cache counts as missing only when it is empty, so an empty server reply leads to a
        // new request on every call.
        if (mConfirmUserList.isEmpty()) {
            val body = MemberHttpModel.buildNoArgumentsBody()
            launchOnlyResult(
                block = { NetRequest.getMemberService().queryExistMemberBillDepositConfirmUserList(body) },
                success = { bean ->
                    mConfirmUserList.clear()
                    bean?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                // Each reply item becomes one entry holding its userId and
                                // userName, in reply order.
                                mConfirmUserList.add(BaseListDialogBean(it.userId, it.userName))
                            }
                        }
                    }
                    result.invoke(mConfirmUserList)
                },
                error = { defUI.toastEvent.postValue(it.errMsg) },
                complete = {},
                isShowLoading = true
            )
        } else
            result.invoke(mConfirmUserList)
    }

    /**
     * 查询收银导购员列表
     */
    fun queryMemberBillDepositDistSalerList(distId: String, result: (ArrayList<BaseListDialogBean>) -> Unit) {
        // The cache is kept for the distId it was loaded with. A different distId requests again.
        if (mDepositUserList.isEmpty() || depositUserDistId != distId) {
            val body = MemberHttpModel.buildMemberBillDepositDistSalerList(distId)
            launchOnlyResult(
                block = { NetRequest.getMemberService().queryMemberBillDepositDistSalerList(body) },
                success = { bean ->
                    mDepositUserList.clear()
                    depositUserDistId = distId
                    bean?.let { list ->
                        if (list.isNotEmpty()) {
                            list.forEach {
                                mDepositUserList.add(BaseListDialogBean(it.userId, it.userName))
                            }
                        }
                    }
                    result.invoke(mDepositUserList)
                },
                error = { defUI.toastEvent.postValue(it.errMsg) },
                complete = {},
                isShowLoading = true
            )
        } else
            result.invoke(mDepositUserList)
    }
}
