/*
 * Forwards a chosen picture's path to the caller, then clears the picture library's cache
 * directories for the given activity.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity
import com.luck.picture.lib.tools.PictureFileUtils

/**头像：选择照片后的回调*/
internal class SelectedPicCallback(
    private val callbacks: (String) -> Unit,
    private val activity: Activity
) : (String) -> Unit {
    override fun invoke(picUrl: String) {
        callbacks(picUrl)
        PictureFileUtils.deleteAllCacheDirFile(activity)
    }
}
