/*
 * Helpers that start image editing from a web address or local path, and that shrink, load and
 * measure image files. startCrop sorts the path: web addresses go through cropHttpImage, which
 * downloads to a file first, and existing local files go straight to startUriCrop. startUriCrop
 * opens the crop screen with a new output file in the app cache. registerCropResult subscribes a
 * callback to the event bus channel for edit results. compressImage, openImage, getFileSize and
 * FormetFileSize work on bitmaps and files without touching the crop flow.
 */
package com.lanrilia.lib_common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.image.ImageRequestListener
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.logd
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.crop.JqzUCrop
import com.lanrilia.lib_common.entity.UCropImageInfoEntity
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

object UCropUtils {

    //根据大小显示
    fun FormetFileSize(fileS: Long): String? {//转换文件大小
        val df = DecimalFormat("#.00")
        var fileSizeString = ""
        // Each branch divides by the unit below its upper bound, so 1536 gives 1.5 KB, shown as
        // "1.50KB" by the two-decimal pattern; sizes under 1024 also get two decimals, e.g.
        // "500.00B".
        if (fileS == 0L) {
            fileSizeString = "0B"
        } else if (fileS < 1024) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS.toDouble() / 1024) + "KB"
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }

    fun compressImage(image: Bitmap): File? {

        var options = 90
        val baos = ByteArrayOutputStream()
        // The first pass is at full quality, and the loop runs only when this output exceeds
        // getPicLimit() times 1024 bytes.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // Qualities tried go 90, 80, down to 10 and then 0; after the pass at 0 the loop stops
        // even if the output is still over the limit, so the result can stay above it.
        while (baos.size() > UserUtil.getPicLimit() *1024) {  //循环判断压缩后图片是否大于限制大小,大于继续压缩
            baos.reset() //重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            //每次都减少10
            if (options > 9)
                options -= 10
            else
                break
        }
        // options is already lowered by 10 after each pass, so it logs 10 below the last quality
        // used, except after the pass at 0, where it stays 0.
        logd(UCropUtils, "$options ${baos.size()}")

        var file: File? = null
        val folderpath = Environment.getExternalStorageDirectory().toString() + "/com.lanrilia.jqzproject/"
        try {
            val folder = File(folderpath)
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // The current time in milliseconds names the file, so two calls in the same
            // millisecond write to the same file.
            val date = System.currentTimeMillis().toString()
            file = File(folderpath, "$date.jpg")
            FileOutputStream(file).use { fos ->
                baos.writeTo(fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // On a write failure the caller gets null rather than the file.
            file = null
        } catch (e: IOException) {
            e.printStackTrace()
            file = null
        }

        logd(UCropUtils, " options123-->" + file?.length())
        return file
    }

    fun cropHttpImage(activity: AppCompatActivity, url: String) {
        if (url.isEmpty()) {
            return
        }
        // Other strings, such as local paths, are ignored here; startCrop handles those.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            ImageHelper.downloadFile(activity, url, object : ImageRequestListener<File> {
               override fun onImageRequestFinish(resource: File?) {
                   // A download that delivers null is dropped without starting the crop.
                   if (resource != null){
                       val uri = UriUtils.file2Uri(resource!!)
                       startUriCrop(uri, activity)
                   }
               }
           })

        }
    }


    @Throws(Exception::class)
    fun getFileSize(file: File): Long {
        JqzLogUtils.e("file = ${file.absolutePath}")
        var size: Long = 0
        // A missing file reports a size of 0.
        if (!file.exists()) {
            file.createNewFile()
            logd("获取文件大小", "文件不存在!")
            return size
        }
        // available() on a freshly opened stream is taken as the byte count.
        FileInputStream(file).use { fis ->
            size = fis.available().toLong()
        }
        return size
    }

    fun openImage(path: String?): Bitmap? {
        var mBitmap: Bitmap? = null
        try {
            // A missing file or an I/O error leaves mBitmap null, and decodeStream also gives null
            // for data it cannot decode.
            val stream = BufferedInputStream(FileInputStream(path))
            mBitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return mBitmap
    }

    /**
     * 注册图片编辑结果回调
     * @param cropResult (UCropImageInfoEntity) -> Unit 返回数据封装
     */
    fun registerCropResult(activity: AppCompatActivity,cropResult: (UCropImageInfoEntity) -> Unit){
        val name = "IMAGE_EDIT_POST_RESULT"
        // The channel name ties this listener to whatever posts UCropImageInfoEntity under the
        // same key.
        FlowEventBus.with<UCropImageInfoEntity>(name).register(activity){
            cropResult(it)
        }
    }

    /**
     * 开始编辑图片，imagePath为网络地址时先下载图片
     */
    fun startCrop(imagePath: String,activity: AppCompatActivity) {
        if (imagePath.isEmpty()) {
            return
        }
        // Remote addresses are downloaded first, an existing local file goes straight to the crop
        // screen, and any other path does nothing.
        if (imagePath.startsWith("http:") || imagePath.startsWith("https:")) {
            cropHttpImage(activity, imagePath)
        } else if (FileUtils.isFileExists(imagePath)) {
            val uri = UriUtils.file2Uri(FileUtils.getFileByPath(imagePath))
            startUriCrop(uri, activity)
        }
    }

    /**
     * 开始进行图片编辑
     */
    fun startUriCrop(imageUri: Uri, activity: AppCompatActivity) {
        // Hashing the current time gives a new output name per call, so each edit writes its own
        // file in the app cache.
        val fileName = (MD5Util.MD5(System.currentTimeMillis().toString()).lowercase()) + ".jpg"

        val crop = JqzUCrop.of(imageUri, Uri.fromFile(File(activity.cacheDir, fileName)))
        val options = JqzUCrop.Options()
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // The edited image is saved as JPEG at quality 80.
        options.setCompressionQuality(80)
        options.setStatusBarColor(ColorUtils.getColor(R.color.black))
        options.setFreeStyleCropEnabled(true)
        options.setHideBottomControls(false)
        crop.withOptions(options)
        crop.start(activity, 69)
    }
}
