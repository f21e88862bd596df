package com.lanrilia.lib_common.util

/**
 * Listener types of the picture uploads ([UploadImageFileUtil]).
 */
object OssUploadUtils {
    interface OnUploadListener {
        /** The remote addresses of the pictures, in the order they were given. */
        fun onSuccess(paths: MutableList<String>)

        /** [isEmpty] is true when no picture was uploaded at all. */
        fun onFailed(isEmpty: Boolean)
    }
}
