package com.lanrilia.lib_common.widget

import android.view.View
import com.lanrilia.lib_common.router.postRouterPage

/**
 * Opens the app's full-screen image preview (/main/act_image_preview) from a list row.
 */
object ImagePreviewUtils {

    /**
     * Shows urls starting at position. Nothing opens for a null or empty list. The view is the
     * tapped thumbnail; its context starts the preview screen.
     */
    fun imagePreviewByAdapter(position: Int, urls: List<String>?, view: View) {
        if (urls.isNullOrEmpty()) return
        "/main/act_image_preview".postRouterPage(
            view.context,
            null,
            "IMAGE_PREVIEW_POSITION" to position,
            "IMAGE_PREVIEW_DATA" to ArrayList(urls)
        )
    }
}
