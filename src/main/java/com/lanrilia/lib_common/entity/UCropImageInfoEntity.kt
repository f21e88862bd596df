/*
 * Holds the outcome of an image crop and publishes it on FlowEventBus. It carries a result code,
 * an output Uri, an optional error and the crop geometry. Callers create an instance through the
 * companion factory, fill it with chained setters, then call postEvent.
 */
package com.lanrilia.lib_common.entity

import android.net.Uri
import com.lanrilia.core.bus.FlowEventBus
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The private constructor forces creation through newUCropImageInfoEntity, and the private
 * property setters mean values change only through the fluent set methods.
 */
class UCropImageInfoEntity private constructor() : Serializable {

    /**
     * The value stays 0 until its setter runs, as do the other numeric fields. An unset field
     * cannot be told apart from a real zero.
     */
    var resultCode = 0
        private set
    var extraOutputUri: Uri? = null
        private set
    var throwable: Throwable? = null
        private set
    var imageWidth = 0
        private set
    var imageHeight = 0
        private set
    var offsetX = 0
        private set
    var offsetY = 0
        private set
    var cropAspectRatio = 0f
        private set

    /**
     * Each setter returns this so calls chain, e.g.
     * newUCropImageInfoEntity().setResultCode(code).setImageWidth(w).postEvent().
     */
    fun setResultCode(resultCode: Int): UCropImageInfoEntity {
        this.resultCode = resultCode
        return this
    }

    fun setExtraOutputUri(extraOutputUri: Uri?): UCropImageInfoEntity {
        this.extraOutputUri = extraOutputUri
        return this
    }

    fun setThrowable(throwable: Throwable?): UCropImageInfoEntity {
        this.throwable = throwable
        return this
    }

    fun setImageWidth(imageWidth: Int): UCropImageInfoEntity {
        this.imageWidth = imageWidth
        return this
    }

    fun setImageHeight(imageHeight: Int): UCropImageInfoEntity {
        this.imageHeight = imageHeight
        return this
    }

    fun setOffsetX(offsetX: Int): UCropImageInfoEntity {
        this.offsetX = offsetX
        return this
    }

    fun setOffsetY(offsetY: Int): UCropImageInfoEntity {
        this.offsetY = offsetY
        return this
    }

    fun setCropAspectRatio(cropAspectRatio: Float): UCropImageInfoEntity {
        this.cropAspectRatio = cropAspectRatio
        return this
    }

    /**
     * Posts this result on the event bus for image edit results.
     */
    fun postEvent() {
        // Call this after the setters so receivers see the filled values. Subscribers must listen
        // on the same key and type.
        FlowEventBus
            .with<UCropImageInfoEntity>("IMAGE_EDIT_POST_RESULT")
            .post(this)
    }


    companion object {
        /**
         * Lets Java call UCropImageInfoEntity.newUCropImageInfoEntity() without going through
         * Companion.
         */
        @JvmStatic
        fun newUCropImageInfoEntity(): UCropImageInfoEntity {
            return UCropImageInfoEntity()
        }
    }

}
