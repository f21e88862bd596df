/*
 * Uploads the local image paths in a list one after another and writes each returned URL back into
 * the same slot; entries starting with "http" count as done. The uploads run on an IO coroutine,
 * while progress callbacks and the final step post to the main thread to update or close the
 * shared progress dialog. When no local entry is left, the callback gets the URL entries.
 * Otherwise, after the loop or after an exception, a dialog lists the failed positions and can
 * retry with the same partly replaced list. The count of original URL entries stays on the object
 * across retries.
 */
package com.lanrilia.lib_common.util

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanrilia.lib_common.http.FileProgressRequestBody
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.widget.UploadImageFileDialog
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

object UploadImageFileProUtil {

    /**
     * Shared by all calls and only reassigned when a call has local entries; otherwise the earlier
     * reference is kept and dismissed again.
     */
    var progressDialog: UploadImageFileDialog? = null
    /**
     * Holds the msg of the most recent failed response; each failure overwrites it, and nothing
     * here clears it.
     */
    var errMessage: String? = null
    /**
     * Number of entries that were already URLs when an append upload started with isInit. It is
     * subtracted so that progress and failure numbers count only appended images, and retries pass
     * isInit false to keep it.
     */
    private var originalNotUpLoadSize: Int = 0
    /**上传图片
     * @param act
     * @param category 上传文件的目录  现传这个目录下
     * @param fileName 上传图片使用的名字，为空时使用原文件名，扩展名取自原文件
     * @param paths 图片路径集合，上传成功后对应位置替换为上传后的地址*/
    fun upload(
        act: AppCompatActivity,
        category: String,
        fileName: String,
        paths: MutableList<String>?, //原始上传数据
        isAdd: Boolean = false, //是否是追加上传
        isInit:Boolean = false,  //是否是初始赋值上传
        callback: (List<String>) -> Unit
    ) {
        // A null list counts as zero local entries, so no dialog is created.
        if (paths?.count { !it.startsWith("http") }?:0 > 0) {
            progressDialog = UploadImageFileDialog(act)
            progressDialog?.show()
        }
        if(isAdd&&isInit){
            originalNotUpLoadSize=paths?.count { it.startsWith("http") }?:0
        }
        //异常处理
        val handler = CoroutineExceptionHandler { context, exception ->
            Log.d("Network", "Caught $exception")
            Handler(Looper.getMainLooper()).post {
            progressDialog?.dismiss()
            val buffer = StringBuffer()
            if (isAdd) {
                // In append mode positions shift by the original URL count, so with 2 originals a
                // failed entry at index 3 is reported as 2.
                paths?.forEachIndexed { index, s ->
                    if (!s.startsWith("http"))  //只记录没有上传的 非原始
                        buffer.append(index + 1 -originalNotUpLoadSize).append("、")
                }
            } else {
                paths?.forEachIndexed { index, s ->
                    if (!s.startsWith("http"))  //只记录没有上传的 非原始
                        buffer.append(index + 1).append("、")
                }
            }

            // deleteCharAt edits the buffer in place and drops the trailing "、"; the returned
            // string is discarded.
            buffer.deleteCharAt(buffer.length - 1).toString().trim()
            // Retry calls upload again on the same list, where successful entries are already
            // URLs, so only the remaining local files are sent. Cancel returns only the URL
            // entries.
            DialogUtils.showTipDialog(
                act, "上传完成", "第" + buffer.toString()
                    .trim() + "张上传失败，是否重新上传？", "取消", "重新上传", false,
                { dialog, which ->
                    upload(
                        act,
                        category,
                        fileName,
                        paths,
                        isAdd,
                        false,
                        callback
                    )
                    false
                }, { dialog, which ->
                    callback.invoke(paths?.filter { it.startsWith("http") } ?: listOf())
                    false
                }
            )
            }
        }
        // A fresh scope is made per call. The handler catches exceptions from the uploads, and
        // entries replaced before the failure keep their URLs.
        CoroutineScope(Dispatchers.IO).launch(handler) {
            if (!isAdd) {
                paths?.let {
                    for (i in 0 until it.size) {
                        if (!it[i].startsWith("http")) {
                            val file = File(it[i])
                            val requestFile = FileProgressRequestBody(file, "multipart/form-data") { progress ->
                                Log.d("FileProgress", "$i=========$progress")
                                // Overall progress is position over list size, capped at 99 for
                                // the last entry; for example, size 4 and i 1 give 50. A single
                                // entry uses the file's own progress instead, also capped at 99.
                                var percent: Double = ((i + 1).toDouble()) / it.size
                                var pro = if (percent == 1.0) 99 else (percent * 100).toInt()
                                if (it.size == 1) pro = if (progress == 100) 99 else progress
                                Handler(Looper.getMainLooper()).post {
                                    progressDialog?.updateProgress("${i + 1}/${it.size}", pro)
                                }
                            }
                            // An empty fileName keeps the file's name; otherwise fileName gets the
                            // text after the last dot, so "x" and "a.jpg" give "x.jpg". A name
                            // without a dot yields the whole name as the extension.
                            val body = MultipartBody.Part.createFormData(
                                "file",
                                if (fileName.isEmpty()) file.name else "$fileName.${file.name.substring(
                                    file.name.lastIndexOf(
                                        "."
                                    ) + 1
                                )}",
                                requestFile
                            )

                            // Awaiting right after async makes each upload finish before the next
                            // one starts.
                            val result = async {
                                NetRequest.uploadPicService.uploadImageFile(category, body)
                            }.await()

                            if (result.isSuccess() && result.data != null) {
                                // A missing fullPathUrl stores "", which does not start with
                                // "http" and so is later counted as failed.
                                it[i] = result.data?.fullPathUrl ?: ""
                            } else {
                                // The entry keeps its local path, which marks it as failed for the
                                // summary and for a retry.
                                errMessage = result.msg
                            }
                        } else {
                            var progress: Double = ((i + 1).toDouble()) / it.size
                            var pro = if (progress == 1.0) 99 else (progress * 100).toInt()
                            // Entries that are already URLs only advance the counter, and a lone
                            // URL entry shows 100.
                            if (it.size == 1) pro = 100
                            Handler(Looper.getMainLooper()).post {
                                progressDialog?.updateProgress(
                                    "${i + 1}/${it.size}",
                                    pro
                                )
                            }
                        }
                    }
                }
            } else {
                paths?.let {
                    // size counts every URL entry, including images appended and uploaded on an
                    // earlier attempt, so size minus originalNotUpLoadSize is the number of
                    // appended images already done.
                    val size=it.count { it.startsWith("http") }
                    val addList = it.filter { !it.startsWith("http") }
                    // addList and addIndexes share the same order, so index i maps a local file
                    // back to its slot.
                    val addIndexes = it.indices.filter { idx -> !it[idx].startsWith("http") }
                    for (i in 0 until addList.size) {
                        val file = File(addList[i])

                        val requestFile = FileProgressRequestBody(file, "multipart/form-data") { progress ->
                            Log.d("FileProgress", "$i=========$progress")
                            // Example: 2 originals, 1 appended image already uploaded and 2 local
                            // ones give a total of 3. Then i 0 shows 2/3 at 66, and i 1 shows 3/3
                            // capped at 99.
                            var percent: Double = ((i + 1+(size-originalNotUpLoadSize)).toDouble()) / (size-originalNotUpLoadSize+addList.size)
                            var pro = if (percent == 1.0) 99 else (percent * 100).toInt()
                            // When the total is one image, byte progress is shown instead.
                            if (size-originalNotUpLoadSize+addList.size ==1) pro = if (progress == 100) 99 else progress
                            Handler(Looper.getMainLooper()).post {
                                progressDialog?.updateProgress("${i + 1+(size-originalNotUpLoadSize)}/${size-originalNotUpLoadSize+addList.size}", pro)
                            }
                        }
                        val body = MultipartBody.Part.createFormData(
                            "file",
                            if (fileName.isEmpty()) file.name else "$fileName.${file.name.substring(
                                file.name.lastIndexOf(
                                    "."
                                ) + 1
                            )}",
                            requestFile
                        )

                        val result = async {
                            NetRequest.uploadPicService.uploadImageFile(category, body)
                        }.await()

                        if (result.isSuccess() && result.data != null) {
                            // addIndexes holds the position in the list of each entry of addList,
                            // as both keep the local entries in their original order.
                            it[addIndexes[i]] = result.data?.fullPathUrl ?: ""  //存储上传之后的地址
                            //上传所有返回后，再去判断弹框
                        } else {
                            errMessage = result.msg
                        }
                    }
                }
            }
            // Reached only when the loop ends without an exception; dialog and callback need the
            // main thread.
            withContext(Dispatchers.Main) {
                progressDialog?.dismiss()

                // The callback receives all URL entries in list order only when no local entry
                // remains.
                if (paths?.count { !it.startsWith("http") }?:0 == 0) {
                    callback(paths?.filter { it.startsWith("http") } ?: listOf())
                } else {
                    val buffer = StringBuffer()
                    if (isAdd) {
                        paths?.forEachIndexed { index, s ->
                            if (!s.startsWith("http"))  //只记录没有上传的 非原始
                                buffer.append(index + 1 -originalNotUpLoadSize).append("、")
                        }
                    } else {
                        paths?.forEachIndexed { index, s ->
                            if (!s.startsWith("http"))  //只记录没有上传的 非原始
                                buffer.append(index + 1).append("、")
                        }
                    }

                    buffer.deleteCharAt(buffer.length - 1).toString().trim()
                    DialogUtils.showTipDialog(
                        act, "上传完成", "第" + buffer.toString()
                            .trim() + "张上传失败，是否重新上传？", "取消", "重新上传", false,
                        { dialog, which ->
                            upload(
                                act,
                                category,
                                fileName,
                                paths,
                                isAdd,
                                false,

                                callback
                            )
                            false
                        }, { dialog, which ->
                            callback.invoke(paths?.filter { it.startsWith("http") } ?: listOf())
                            false
                        }
                    )
                }
            }
        }
    }
}
