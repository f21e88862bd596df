/*
 * Receives WeChat SDK callbacks. Incoming requests are ignored, and only responses from launching
 * a mini program are handled. CancelAdapt opts this activity out of AutoSize screen adaptation.
 */
package com.lanrilia.jqzproject.wxapi

import android.app.Activity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import me.jessyan.autosize.internal.CancelAdapt

class WXEntryActivity : Activity(), IWXAPIEventHandler, CancelAdapt {
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.type) {
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                // The cast relies on the type check above, which identifies the response as a
                // mini-program launch response.
                val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
                // extMsg carries the extra data the mini program returns.
                val extraData: String = launchMiniProResp.extMsg
            }
        }
    }
}
