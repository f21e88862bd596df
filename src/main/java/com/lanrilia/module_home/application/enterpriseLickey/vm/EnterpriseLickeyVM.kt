/*
 * Holds the UI state and network calls for a paged, filterable list of enterprise lickeys, with
 * region choices and enabled counts. Query methods call the home service through launchOnlyResult
 * and publish results into private MutableLiveData, which screens read through read-only LiveData
 * getters. Update methods use launchGo, check the response's isSuccess themselves, and on success
 * post refreshNumberSignal and run the caller's callback. confirmUpdate lets a screen ask the user
 * for confirmation before running one of these updates.
 */
package com.lanrilia.module_home.application.enterpriseLickey.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.CountEnterpriselickeysEnabledResp
import com.lanrilia.lib_common.entity.EnterpriseLickey
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.kongzue.dialog.util.BaseDialog

class EnterpriseLickeyVM : BaseViewModel() {

    /**
     * Gets the records of the last page query, or null when that query fails, so observers must
     * handle null.
     */
    private val enterpriseLickeys = MutableLiveData<List<EnterpriseLickey>>()
    val data: LiveData<List<EnterpriseLickey>>
        get() = enterpriseLickeys

    /**
     * Filled by queryRegionTree, which appends to it and never clears it.
     */
    val baseListRegion = arrayListOf<BaseListDialogBean>()

    // 界面UI数据刷新
    internal val refreshNumberSignal = MutableLiveData<Boolean>()
    val refreshNumber: LiveData<Boolean>
        get() = refreshNumberSignal

    /**
     * Gets the response of countEnterpriselickeysEnabled and is read through
     * countEnterpriselickeysEnabled.
     */
    private val countEnabledResult = MutableLiveData<CountEnterpriselickeysEnabledResp>()
    val countEnterpriselickeysEnabled: LiveData<CountEnterpriselickeysEnabledResp>
        get() = countEnabledResult

    /**
     * Dismisses the dialog before running the action, so the action runs with the dialog already
     * closing.
     */
    private fun onConfirmClick(action: () -> Unit, baseDialog: BaseDialog, v: View?): Boolean {
        baseDialog.doDismiss()
        action()
        return false
    }

    /**
     * Cancel does no work here.
     */
    private fun onCancelClick(baseDialog: BaseDialog?, v: View?): Boolean {
        return false
    }

    /**
     * The callback runs only when the user taps "确认"; "取消" just returns false.
     */
    fun confirmUpdate(title: String, content: String, activity: AppCompatActivity, callback: () -> Unit) {
        DialogUtils.showTipDialog(
            activity, title, content, "取消",
            "确认", true,
            { baseDialog, v -> onConfirmClick(callback, baseDialog, v) },
            { baseDialog, v -> onCancelClick(baseDialog, v) }
        )
    }

    /*****************
     * http request
     ***************/
    // 统计台账信息
    fun countEnterpriselickeysEnabled() {
        launchOnlyResult(
            { NetRequest.getHomeService().countEnterpriselickeysEnabled(HomeHttpModel.noArgumentsBody()) },
            { countEnabledResult.postValue(it) },
            {
                // Failures go to the shared toast event, prefixed with a space.
                defUI.toastEvent.postValue(
                    " ${it.errMsg}"
                )
            },
            {},
            false
        )
    }

    // 查找台账
    fun queryEnterpriseLickeyPage(page: Int, search: String, onlined: String, enabled: String, belongRegionId: String) {
        // The last argument is true only for page 1, so the first page is launched differently
        // from later pages.
        launchOnlyResult(
            { NetRequest.getHomeService().queryEnterpriseLickeyPage(
                HomeHttpModel.buildEnterpriseLickeyPageNewParam(page, search, onlined, enabled, belongRegionId))
            },
            { enterpriseLickeys.postValue(it?.records) },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, BaseApplication.instance())
                // Posting null on failure tells observers the load did not return data.
                enterpriseLickeys.postValue(null)
            },
            {},
            page == 1
        )
    }

    // 获取区域树
    fun queryRegionTree(){
        launchOnlyResult(
            { NetRequest.getHomeService().queryRegionTree(HomeHttpModel.buildQueryRegionTreeParam())},
            { it?.treeList?.forEach {obj-> baseListRegion.add(BaseListDialogBean(obj.id,obj.name)) }
                // After the tree entries are added, an "全部" entry with an empty id is put first,
                // so tree regions A and B on an empty list give [全部, A, B].
                baseListRegion.add(0, BaseListDialogBean("", "全部",true)) },
            { ToastUtils.showShort(it.errMsg) },{},
            false
        )
    }

    fun updateEnterpriseLickeyEnabled(enabled: String, idList: List<String>, callback: () -> Unit) {
        launchGo(
            {
                val resp = NetRequest.getHomeService().updateEnterpriseLickeyEnabled(
                    HomeHttpModel.buildUpdateEnterpriseLickeyEnabledParam(enabled, idList))
                // A reply that arrives but is not successful shows its msg and does not run the
                // callback; thrown errors go to the next lambda instead.
                if (resp.isSuccess) {
                    ToastUtils.showShort("修改成功")
                    refreshNumberSignal.postValue(true)
                    callback()
                } else {
                    ToastUtils.showShort(resp.msg)
                }
            },
            { ToastUtils.showShort(it.errMsg) },
            {},
            true
        )
    }

    // 【批量编辑/台账编辑】
    fun updateEnterpriselickeys(enabled: String, onlined: String, search: String, updateEnabled: String, callback: () -> Unit) {
        // Same success flow as updateEnterpriseLickeyEnabled, but the request is built from filter
        // values instead of an id list.
        launchGo(
            {
                val resp = NetRequest.getHomeService().updateEnterpriselickeys(
                    HomeHttpModel.buildUpdateEnterpriselickeysParam(enabled,onlined,search,updateEnabled))
                if (resp.isSuccess) {
                    ToastUtils.showShort("修改成功")
                    refreshNumberSignal.postValue(true)
                    callback()
                } else {
                    ToastUtils.showShort(resp.msg)
                }
            },
            { ToastUtils.showShort(it.errMsg) },
            {},
            true
        )
    }

}
