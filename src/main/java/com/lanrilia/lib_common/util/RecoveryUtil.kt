package com.lanrilia.lib_common.util

import android.content.Context
import com.lanrilia.core.util.MmkvUtils
import com.zxy.recovery.core.Recovery

/**
 * 全局错误收集
 */
object RecoveryUtil {
    fun initRecovery(context: Context) {
        //app是否第一次安装
        val isFirstInstall = MmkvUtils.getBooleanDef("APP_FISRT_INSTALL_TS", false)
        // Recovery is only set up when the stored flag is true. A missing key reads as false, so
        // nothing is installed in that case.
        if (!isFirstInstall) {
            return
        }
        //初始化进程范围设置
        Recovery.getInstance()
            .debug(false) //开启debug模式，将自动输出日志
            .recoverInBackground(true) //accidentally crashed in background or not ?
            .recoverStack(true) //restore activity stack ?
            .recoverEnabled(true) //open the Recovery feature or not
            .silent(true, Recovery.SilentMode.RECOVER_ACTIVITY_STACK) //设置在recoverEnabled为true的情况下，下次启动app时的模式，即是否做恢复处理，详见SilentMode
            .init(context)
    }
}
