package com.lanrilia.lib_common.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import java.io.File

/**
 * Description:友盟分享的工具类
 */
class UmShareUtil {


    /**
     * Every caller shares the single instance created in Holder.
     */
    companion object{
        val instance: UmShareUtil = Holder.umShareUtil
    }

    private object Holder{
        val umShareUtil = UmShareUtil()
    }

    /**
     * Images built from a URL or a file get the compression settings below. Those built from a
     * resource id or a bitmap do not.
     */
    fun getUMImage(context: Context, imageUrl: String): UMImage {
        return getUMImage(UMImage(context, imageUrl))
    }

    fun getUMImage(context: Context, res: Int): UMImage {
        return UMImage(context, res)
    }

    fun getUMImage(context: Context, file: File): UMImage {
        return getUMImage(UMImage(context, file))
    }

    fun getUMImage(context: Context, bitmap: Bitmap): UMImage {
        return UMImage(context, bitmap)
    }

    private fun getUMImage(image: UMImage): UMImage {
        // The next line overrides this one, so QUALITY is the style in effect.
        image.compressStyle = UMImage.CompressStyle.SCALE//大小压缩，默认为大小压缩，适合普通很大的图
        image.compressStyle = UMImage.CompressStyle.QUALITY//质量压缩，适合长图的分享
        // Shared images are encoded as PNG.
        image.compressFormat = Bitmap.CompressFormat.PNG
        return image
    }

    /**
     * Every callback is empty, so share start, success, error and cancel are all ignored.
     */
    inner class MyUMShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {

        }

        override fun onResult(share_media: SHARE_MEDIA?) {

        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {

        }

        override fun onCancel(share_media: SHARE_MEDIA?) {

        }
    }

    /**
     * Each read returns a new listener instance.
     */
    val defaultListener: MyUMShareListener get() = MyUMShareListener()

    /**
     * @param context  上下文
     * @param text     描述内容
     * @param umImage  五种不同格式的图片封装
     * @param listener 分享回调
     */
    fun shareUmImage(context: Activity, text: String, umImage: UMImage, shareMedia: SHARE_MEDIA, listener: UMShareListener) {
        // The text, image, platform and callback all go into a single ShareAction.
        ShareAction(context).withText(text)//描述
            .withMedia(umImage)
            .setPlatform(shareMedia)
            .setCallback(listener)
            .share()
    }

    /**
     * @param url         文章的分享的网址
     * @param title       文章的标题
     * @param umImage     封面的缩略图
     * @param description 内容的描述
     * @param listener    分享回调
     */
    fun shareUmWeb(url: String, title: String, umImage: UMImage, description: String, context: Activity, shareMedia: SHARE_MEDIA, listener: UMShareListener) {
        val web = UMWeb(url)
        web.title = title//标题
        web.setThumb(umImage)  //缩略图
        web.description = description//描述
        // The title, thumbnail and description must be set on the UMWeb before it is passed to
        // withMedia.
        ShareAction(context).setCallback(listener).setPlatform(shareMedia).withMedia(web).share()
    }

    /**
     * @param url         小程序消息的链接地址
     * @param image       小程序的点击封面
     * @param title       小程序的标题
     * @param text        小程序的内容
     * @param path        小程序的访问地址  举例：pages/index/index.js
     * @param umId        小程序的原始id
     * @param context     上下文
     * @param shareMedia  分享的方式
     * @param listener    分享的回调监听
     */
    fun shareUMMin(url: String, image: UMImage, title: String, text: String, path: String, umId: String, context: Activity, shareMedia: SHARE_MEDIA, listener: UMShareListener) {

        val min = UMMin(url)
        min.setThumb(image)  //自定义图片，当用户的微信版本无法显示小程序的时候将会显示此图片
        min.title = title// 小程序消息title
        min.description = text// 小程序消息描述
        min.setPath(path)//小程序页面路径
        // The mini-program original id is carried in userName.
        min.userName = umId//小程序原始id

        ShareAction(context).withMedia(min)
            .setPlatform(shareMedia)
            .setCallback(listener).share()
    }
}
