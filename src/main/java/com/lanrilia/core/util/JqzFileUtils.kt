/*
 * Makes a snapshot bitmap of a view, checks whether a path exists, and writes a bitmap into the
 * DCIM/Camera folder of external storage before registering it with the media store and the media
 * scanner. The three methods share no state and can be called in any order.
 */
package com.lanrilia.core.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileOutputStream

object JqzFileUtils {
    /**
     * View转bitmap (获取view的快照) 不是截图
     * */
    fun createBitmap(view: View): Bitmap? {
        // The cache must be enabled, with its quality and white background set, before
        // buildDrawingCache so that the snapshot is rendered with those settings.
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.drawingCacheBackgroundColor = Color.WHITE

        // 把一个View转换成图片
        view.buildDrawingCache()
        val cacheBmp = view.drawingCache
        // The copy keeps the result independent of the view's drawing cache, which is turned off
        // right after.
        val viewBmp = Bitmap.createBitmap(cacheBmp)
        view.isDrawingCacheEnabled = false // 禁用DrawingCache
        return viewBmp
    }

    /**
     * filePath 是否存在
     * */
    fun fileIsExists(path: String): Boolean {
        // Any exception while building or probing the path is reported as false rather than
        // thrown.
        try {
            val f = File(path)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * 保存图片到sdCard ; 存放在/DCIM/Camera/
     * picName 文件名
     * format 图片格式 jpeg、png
     * 例 : saveBmp2Gallery(mContext, bitmap, "test.png", Bitmap.CompressFormat.PNG).
     * */
    fun saveBmp2Gallery(mContext: Context, bmp: Bitmap?, picName: String?, format: Bitmap.CompressFormat?): Boolean {
        val fileName: String //文件路径
        var file: File
        //  /storage/emulated/0/DCIM/Camera/
        val fileDirPath = Environment.getExternalStorageDirectory().toString() +
                File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
        file = File(fileDirPath)
        // The folder is created only when missing; an exception here returns false before any file
        // is written.
        if (!file.exists())
            try {
                file.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        try {
            //文件名称，可自定义
            file = File(fileDirPath, picName)
            fileName = file.toString()
            // 保存路径
            val stream = FileOutputStream(fileName)
            // use closes the stream even if compress throws; a null format makes the !! throw, and
            // the catch below turns that into false.
            stream.use {
                if (bmp != null) {
                    bmp.compress(format!!, 100, it)
                } // 把位图输出到指定的文件中
            }
            // The same bitmap is also inserted into the media store, and the scan broadcast asks
            // for the written file path to be indexed.
            MediaStore.Images.Media.insertImage(mContext.contentResolver, bmp, fileName, null)
            // 通知相册显示
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = Uri.fromFile(file)
            mContext.sendBroadcast(scannerIntent)
            return true
        } catch (e: Exception) {
            e.stackTrace
            // Any failure in writing, inserting or broadcasting is sent to CrashReport and ends in
            // false.
            CrashReport.postCatchedException(e)
        }
        return false
    }
}
