package com.lanrilia.lib_common.crop

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * The app's entry to the crop screen bundled with the picture selector: crops source into
 * destination with the given options, and hands the result back to the activity under the request
 * code given to start.
 */
class JqzUCrop private constructor(private val uCrop: UCrop) {

    /** Crop settings: output format and quality, status bar colour, free-style frame, controls. */
    class Options : UCrop.Options()

    fun withOptions(options: Options): JqzUCrop {
        uCrop.withOptions(options)
        return this
    }

    fun start(activity: Activity, requestCode: Int) {
        uCrop.start(activity, requestCode)
    }

    companion object {
        @JvmStatic
        fun of(source: Uri, destination: Uri): JqzUCrop = JqzUCrop(UCrop.of(source, destination))
    }
}
