package com.lanrilia.lib_common.picture

import android.app.Activity
import com.lanrilia.lib_common.util.GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector

/**
 * The app's picture selector: the library's selector with the app's Glide image engine already
 * set, so the pickers that don't set an engine themselves still show thumbnails.
 */
class JqzPictureSelector private constructor(private val activity: Activity) {

    /** The camera, for chooseMode (PictureMimeType.ofImage() and friends). */
    fun openCamera(chooseMode: Int): PictureSelectionModel =
        PictureSelector.create(activity).openCamera(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())

    /** The gallery, for chooseMode. */
    fun openGallery(chooseMode: Int): PictureSelectionModel =
        PictureSelector.create(activity).openGallery(chooseMode)
            .imageEngine(GlideEngine.createGlideEngine())

    companion object {
        @JvmStatic
        fun create(activity: Activity): JqzPictureSelector = JqzPictureSelector(activity)
    }
}
