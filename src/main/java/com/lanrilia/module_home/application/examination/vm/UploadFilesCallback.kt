/*
 * Casts its argument to List<String> and hands it to the wrapped callback without checking the
 * element types.
 */
package com.lanrilia.module_home.application.examination.vm

class UploadFilesCallback(private val callback:( List<String>)->Unit):(Any?)->Unit {
    override fun invoke(p1: Any?) {
        callback.invoke(p1 as List<String>)
    }
}
