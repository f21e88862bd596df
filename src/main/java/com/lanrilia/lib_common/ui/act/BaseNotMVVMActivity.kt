/*
 * Base for activities that use data binding but no typed view model, on top of
 * BaseFrameNotMVVMActivity. It offers the same lazily built DistViewModel and the same fingerprint
 * availability check as BaseActivity.
 */
package com.lanrilia.lib_common.ui.act

import android.content.Context

import androidx.biometric.BiometricManager
import androidx.databinding.ViewDataBinding

import com.lanrilia.core.mvvm.v.BaseFrameNotMVVMActivity
import com.lanrilia.lib_common.ui.vm.DistViewModel

import kotlin.LazyThreadSafetyMode

abstract class BaseNotMVVMActivity<VB : ViewDataBinding> :
    BaseFrameNotMVVMActivity<VB>() {
    /**
     * Created on first use with no locking, so it must be read from one thread only.
     */
    protected val mDistViewModel: DistViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DistViewModel()
    }

    fun Context.canAuthenticate(
        onSuccess: () -> Unit,
        onFail: (errMsg: String) -> Unit,
    ) {
        val biometricManager: BiometricManager = BiometricManager.from(this)
        // Only four result codes are handled; for any other code neither callback runs.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onSuccess.invoke()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                onFail.invoke("该设备的指纹识别功能无法使用，请重新登录")

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                onFail.invoke("未录入指纹，请重新登录")

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                onFail.invoke("该设备无指纹识别功能，请重新登录")
        }
    }
}
