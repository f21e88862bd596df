/*
 * Loads an incoming-check document's detail and, once the user agrees in a tip dialog, sends
 * confirm or examine requests for it through the home service. Results reach observers through two
 * LiveData fields: responseData carries the loaded detail or null, and refreshData carries the
 * action name "confirm" or "examine". Each request runs inside launchGo, and its error lambda
 * shows the failure message as a toast.
 */
package com.lanrilia.module_home.application.incomingCheck.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.IncomingCheckDetail
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DialogUtils

class IncomingCheckDetailVm : BaseViewModel() {
    /**
     * Set to null when the server answers code "6021", so observers must handle a null detail.
     * Other failures leave it unchanged and only show a toast.
     */
    val responseData=MutableLiveData<IncomingCheckDetail?>()
    /**
     * Holds "confirm" or "examine" so observers know which action finished and can reload.
     */
    val refreshData=MutableLiveData<String>()
    /**
     * 查询来料检查单详情
     */
    fun getIncomingCheckById(id:String,type:String){
        launchGo({
                     val responseModel=NetRequest.getHomeService().getIncomingCheckById(HomeHttpModel.buildIncomingCheckByIdParam(id,type))
                     // Checked before isSuccess, so code "6021" always posts null, whatever data
                     // came back.
                     if(responseModel.code=="6021"){
                         responseData.postValue(null)
                     }else if(responseModel.isSuccess()&&responseModel.data!=null){
                         responseData.postValue(responseModel.data)
                     }else ToastUtils.showShort(responseModel.msg)

                 },{
                     ToastUtils.showShort(it.errMsg)
                 },{},true)
    }

    /**
     * 确认来料检查单提示框
     */
    fun confirmIncomingCheck(id:String, type:String, activity: AppCompatActivity){
        // The request starts only after the user taps the "确认" button, and the dialog is dismissed
        // before launchGo runs.
        DialogUtils.showTipDialog(activity, "温馨提示", "是否确认单据","取消","确认",true,{dialog, v ->
            dialog.doDismiss()
          launchGo({
              val responseModel=NetRequest.getHomeService().confirmIncomingCheck(HomeHttpModel.buildConfirmIncomingCheckParam(id,type))
                // Code "6016" opens the status-changed dialog instead of posting refreshData and
                // showing the success toast.
                if(responseModel.code=="6016"){
                    showStatusChangedDialog(activity,"confirm")
                }else if (responseModel.isSuccess()){
                    refreshData.postValue("confirm")
                    ToastUtils.showShort("确认成功")
                }else ToastUtils.showShort(responseModel.msg)
          },{
                ToastUtils.showShort(it.errMsg)
          },{},true)
            false
        },{dialog, v ->
            false
        })
    }

    /**
     * 单据审核提示框
     */
     fun examineIncomingCheck(id:String, type:String, activity: AppCompatActivity){

        // Works the same way as confirmIncomingCheck, but calls the examine endpoint and posts
        // "examine".
        DialogUtils.showTipDialog(activity, "温馨提示", "是否确认审核","取消","确认",true,{dialog, v ->
            dialog.doDismiss()
          launchGo({
              val responseModel=NetRequest.getHomeService().examineIncomingCheck(HomeHttpModel.buildExamineIncomingCheckParam(id,type))
              if(responseModel.code=="6016"){
                  showStatusChangedDialog(activity,"examine")
              }else if (responseModel.isSuccess()){
                  refreshData.postValue("examine")
                  ToastUtils.showShort("审核成功")
              }else ToastUtils.showShort(responseModel.msg)
          },{
              ToastUtils.showShort(it.errMsg)
          },{},true)
            false
        },{dialog, v ->
           false
        })
    }

    /**
     * 单据状态改变提示框
     */
    private fun showStatusChangedDialog(activity: AppCompatActivity, info:String){
        DialogUtils.showSignDialog(activity, "单据状态已改变", "单据状态已改变，请刷新后重试！", "确认") { dialog, v ->
            refreshData.postValue(info)
            false
        }
    }
}
