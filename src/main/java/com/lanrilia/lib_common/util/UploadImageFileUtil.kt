/*
 * Uploads a list of image paths one by one on an IO coroutine and replaces each local entry with
 * the remote URL the server returns. Entries that already start with "http" are skipped. upload
 * stores the number of local files, the failed indexes and the last server message in the object's
 * fields. The three tip builders read those fields afterwards, so they only reflect the most
 * recent upload call.
 */
package com.lanrilia.lib_common.util

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.http.LoadingDialog
import com.lanrilia.lib_common.http.NetRequest
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadImageFileUtil {
    /**
     * Count of entries in the last upload that did not start with "http", or null when paths was
     * null.
     */
    private var needUploadSize: Int? = null
    /**
     * Zero-based indexes into the whole paths list, remote entries included, whose upload failed.
     */
    private var errPositionList: MutableList<Int>? = null
    private var errMessage: String? = null

    fun getErrTips(): String {
        // When every local file failed, the last server message is shown instead of a position
        // list; needUploadSize != 0 keeps an all-remote list out of this branch.
        if (needUploadSize != 0 && needUploadSize == errPositionList?.size) {
            return errMessage ?: ""
        }
        val stringBuffer = StringBuffer()
        (errPositionList?.takeIf { it.isNotEmpty() } ?: return "图片更新成功").run {
            // Indexes become 1-based positions, each followed by the separator; failures at
            // indexes 0 and 2 give "1", "3" with a trailing separator.
            forEach {
                stringBuffer
                    .append((it + 1).toString())
                    .append("、")
            }
            // Drops the trailing separator added after the last position.
            val lastSymbol = stringBuffer.length - 1
            val error = stringBuffer.deleteCharAt(lastSymbol).toString().trim()
            return "图片更新成功（第$error" + "张图片上传失败！）"
        }
    }
    fun getHomeStoragePictureErrTips(): String {
        if (needUploadSize != 0 && needUploadSize == errPositionList?.size) {
            return errMessage ?: ""
        }
        val stringBuffer = StringBuffer()
        (errPositionList?.takeIf { it.isNotEmpty() } ?: return "提交成功").run {
            forEach {
                stringBuffer
                    .append((it + 1).toString())
                    .append("、")
            }
            val lastSymbol = stringBuffer.length - 1
            val error = stringBuffer.deleteCharAt(lastSymbol).toString().trim()
            return "提交成功（第$error" + "张图片上传失败！）"
        }
    }

    fun getRepErrTips(): String {
        if (needUploadSize != 0 && needUploadSize == errPositionList?.size) {
            return errMessage ?: ""
        }
        val stringBuffer = StringBuffer()
        (errPositionList?.takeIf { it.isNotEmpty() } ?: return "保存成功").run {
            forEach {
                stringBuffer
                    .append((it + 1).toString())
                    .append("、")
            }
            val lastSymbol = stringBuffer.length - 1
            val error = stringBuffer.deleteCharAt(lastSymbol).toString().trim()
            return "保存成功（第$error" + "张图片上传失败！）"
        }
    }

    fun upload(
        act: AppCompatActivity,
        category: String,
        fileName: String,
        paths: List<String>?,
        callback: (List<String>) -> Unit
    ) {
        // Reset before each call because the object is shared; a previous call's errors would
        // otherwise leak into the tips.
        errPositionList = mutableListOf()
        needUploadSize = paths?.filter {
            it.startsWith("http").not()
        }?.size
        LoadingDialog.getInstance().setContext(act).showDialog()
        // On any thrown exception the dialog is hidden and a toast shown, and the callback is
        // never invoked.
        val handler = CoroutineExceptionHandler { _, _ ->
            LoadingDialog.getInstance().setContext(act).hideDialog()
            ToastUtils.showShort("网络异常，请检查网络后重试~")
        }
        CoroutineScope(Dispatchers.IO).launch(handler) {
            paths?.let {
                // Uploaded entries are replaced in place by their remote URL
                val list = it as MutableList<String>
                list.forEachIndexed { i, path ->
                    if (list[i].startsWith("http").not()) {
                        val file = File(path)
                        val requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file)
                        // Keeps the text after the last dot as the extension: "img.jpg" with
                        // fileName "avatar" gives "avatar.jpg". A name without a dot, like
                        // "photo", gives "avatar.photo".
                        val newFileName = if (fileName.isEmpty()) {
                            file.name
                        } else {
                            "${fileName}.${
                                file.name.substring(
                                    startIndex = file.name.lastIndexOf(".") + 1
                                )
                            }"
                        }
                        val body =
                            MultipartBody.Part.createFormData("file", newFileName, requestFile)
                        // Awaited immediately, so files upload sequentially in list order.
                        val uploadPicResult = async {
                            NetRequest.uploadPicService.uploadImageFile(category, body)
                        }
                        val result = uploadPicResult.await()
                        println("index:$i")
                        if (result.isSuccess && result.data != null) {
                            // A success with a null URL leaves an empty string, which is neither
                            // counted as an error nor returned.
                            list[i] = result.data?.fullPathUrl ?: ""
                        } else {
                            errPositionList?.add(i)
                            errMessage = result.msg
                        }
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Only remote entries are passed on, so failed local paths are dropped and the
                // result can be shorter than the input.
                callback.invoke(paths?.filter { it.startsWith("http") } ?: arrayListOf())
                LoadingDialog.getInstance().setContext(act).hideDialog()
            }
        }

    }

    /**
     * The same upload reporting to an [OssUploadUtils.OnUploadListener]: onSuccess with the remote
     * addresses, or onFailed(true) when none came back.
     */
    fun upload(
        act: AppCompatActivity,
        category: String,
        fileName: String,
        paths: List<String>?,
        listener: OssUploadUtils.OnUploadListener
    ) {
        // An empty result, where nothing uploaded or nothing was given, is reported as a failure.
        upload(act, category, fileName, paths) { urls: List<String> ->
            if (urls.isEmpty()) listener.onFailed(true) else listener.onSuccess(urls.toMutableList())
        }
    }
}
