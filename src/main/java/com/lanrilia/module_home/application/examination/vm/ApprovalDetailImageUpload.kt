/*
 * Returns a new lambda that passes the uploaded image list to the given callback unchanged; the
 * view model receiver is not read.
 */
package com.lanrilia.module_home.application.examination.vm

///////////////////////////////////////////////////////////////////////////////////////////
//图片上传成功回调
///////////////////////////////////////////////////////////////////////////////////////////
fun ApprovalDetailVm.uploadImageCallback(callback: (List<String>)->Unit): (List<String>)->Unit{
    return {
        callback(it)
    }
}
