/*
 * Reacts to a save or publish result. Only a true result shows a success toast and posts 1 to the
 * save or publish LiveData; false or null does nothing.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import com.lanrilia.lib_common.util.LightToastUtil

/**
 * 保存或发布结果回调
 * @param modeInt 操作模式，0保存，其他发布
 */
internal class SaveChatResultCallback(
    private val modeInt: Int, private val act: Activity,
    private val viewModel: HomeScheduleShiftChatViewModel, private val previewSave: Int
) : ((Boolean?) -> Unit) {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            if (modeInt == 0) {
                LightToastUtil.getInstance().showSuccessToastTips("保存成功", act)
                viewModel.getDataSaveSuccess().postValue(1)
                // When previewSave is 1, a save also posts 0 to the preview-save LiveData; publish
                // never touches it.
                if (1 == previewSave) {// 预览及保存页面
                    viewModel.previewSaveSuccessLiveData.postValue(0)
                }
            } else {
                LightToastUtil.getInstance().showSuccessToastTips("发布成功", act)
                viewModel.getDataPostSuccess().postValue(1)

            }
        }
    }
}
