package com.lanrilia.core.image

/**
 * Receives what an image request produced (null when it failed).
 */
interface ImageRequestListener<T> {
    fun onImageRequestFinish(resource: T?)
}
