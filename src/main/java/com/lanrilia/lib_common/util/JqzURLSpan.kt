/*
 * Replaces the default link click with a dialog asking whether to dial the link's target. Choosing
 * to dial first checks the CALL_PHONE permission and then calls the cleaned number. The view's
 * context must be an AppCompatActivity, because it is cast to one for both the dialog and the
 * permission check.
 */
package com.lanrilia.lib_common.util

import android.Manifest
import android.net.Uri
import android.text.style.URLSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.R
import com.kongzue.dialog.util.DialogSettings

class JqzURLSpan(url: String?) : URLSpan(url) {

    override fun onClick(widget: View) {
        val uri: Uri = Uri.parse(url)
        // Strips dashes, spaces, and ASCII and full-width parentheses from the whole URI text, so
        // a scheme such as tel: stays in callNumber.
        var callNumber = uri.toString()
            .replace("-", "")
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace("（", "")
            .replace("）", "")
        JqzLogUtils.eTag("LogHttpInfo", "url = $uri")
        DialogSettings.modalDialog = false
        //提示
        DialogUtils.showNoTipDialog(
            widget.context as AppCompatActivity,
            "是否拨打 $callNumber 号码?",
            StringUtils.getString(R.string.cancel),
            "拨打",
            { dialog, v ->
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(widget.context as AppCompatActivity,
                    true,
                    {CommonUtil.callPhone(widget.context, callNumber)},Manifest.permission.CALL_PHONE
                )
                false
            },
            { dialog, v ->
                false
            })
    }
}
