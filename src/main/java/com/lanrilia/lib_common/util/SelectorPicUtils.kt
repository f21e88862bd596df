/*
 * Opens image pickers for camera capture, a single cropped square image, or multiple gallery
 * images, and hands the chosen LocalMedia to the caller's OnResultCallbackListener. Each entry
 * point first writes the shared coreImageSize field and then passes it as the minimum compress
 * size, so images smaller than that many kilobytes are not compressed. Two paths use
 * JqzPictureSelector, while selectorPic uses the library's PictureSelector directly with a Glide
 * image engine.
 */
package com.lanrilia.lib_common.util

import android.app.Activity
import com.lanrilia.lib_common.picture.JqzPictureSelector
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle

object SelectorPicUtils {

    /**
     * Holds the threshold from the most recent selector call; each call overwrites it, so it only
     * reflects the last picker opened.
     */
    var coreImageSize = 0
    fun selectorCamera(
        activity: Activity,
        theme: Int,
        selectList: List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>,
        imageCompressMaxSize: Int = 0
    ) {
        // The threshold comes from UserUtil.getPicLimit, given imageCompressMaxSize, which
        // defaults to 0.
        coreImageSize = UserUtil.getPicLimit(imageCompressMaxSize)
        // Camera capture of exactly one image, cropped with a free-style frame at full cut-out
        // quality; items in selectList are passed in as already selected.
        JqzPictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage()) //拍照
            .theme(theme)
            .minSelectNum(1) //大最小选择
            .maxSelectNum(1) //最大图片选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选：PictureConfig.MULTIPLE 单选：PictureConfig.SINGLE
            .isPreviewImage(false) // 是否可预览图片
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .isCompress(true) //压缩
            .synOrAsy(false) //启用异步或同步压缩。
            .selectionData(selectList) // 是否传入已选图片
            .isUseCustomCamera(true)
            .isEnableCrop(true) // 是否裁剪
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽//图片裁剪后，设置了– 这会导致裁剪框中心点向四个方向扩散不受图片四边的限制
            .compressFocusAlpha(false)//是否开启点击选中图片透明度
            .cutOutQuality(100)
            .minimumCompressSize(coreImageSize)// 小于coreImageSize(kb)的图片不压缩
            .forResult(listener)
    }

    /**
     * @param openCamera 是否开启拍照
     */
    fun selectorPic(
        activity: Activity,
        openCamera: Boolean,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // Fixed at 500 here instead of coming from UserUtil, matching the 500kb note on
        // minimumCompressSize below.
        coreImageSize = 500
        // The result is one image cropped to a 1:1 ratio and saved under the crop file name
        // avatar.jpg, with compression quality 80 and cut-out quality 90.
        val pictureSelector = PictureSelector.create(activity)
        (if (openCamera) {
            // The same builder chain follows whichever of camera or gallery opens;
            // isCamera(openCamera) below also ties the camera button to this flag.
            pictureSelector.openCamera(PictureMimeType.ofImage())
        } else {
            pictureSelector.openGallery(PictureMimeType.ofImage())
        })
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()) // 微信头部风格
            .isWeChatStyle(true) //微信选中风格
            .maxSelectNum(1) //最大图片选择数量
            .isPreviewImage(true) // 是否可预览图片
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .isCompress(true) //压缩
            .isCamera(openCamera) // 是否显示拍照按钮...
            .compressQuality(80)
            .synOrAsy(false) //启用异步或同步压缩。
            .isEnableCrop(true) // 是否裁剪
            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽//图片裁剪后，设置了– 这会导致裁剪框中心点向四个方向扩散不受图片四边的限制
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .isDragFrame(true)// 是否可拖动裁剪框(固定)
            .cutOutQuality(90)
            .minimumCompressSize(coreImageSize)// 小于500kb的图片不压缩
            .renameCropFileName("avatar.jpg")
            .forResult(listener)
    }

    /**
     * 自定义图片选择器
     */
    fun selectorPics(
        activity: Activity,
        theme: Int,
        minSelectNum: Int,
        maxSelectNum: Int,
        selectList: List<LocalMedia>,
        listener: OnResultCallbackListener<LocalMedia>,
        imageCompressMaxSize: Int = 0
    ) {
        // Gallery-only multi-select bounded by minSelectNum and maxSelectNum, with selectList
        // preloading existing selections; unlike the other two paths, isEnableCrop is not set
        // here.
        coreImageSize = UserUtil.getPicLimit(imageCompressMaxSize)
        JqzPictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage()) //相册
            .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle()) // 微信头部风格
            .isWeChatStyle(true)
            .minSelectNum(minSelectNum) //大最小选择
            .maxSelectNum(maxSelectNum) //最大图片选择数量
            .isCamera(false) // 是否显示拍照按钮...
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选：PictureConfig.MULTIPLE 单选：PictureConfig.SINGLE
            .isPreviewImage(true) // 是否可预览图片
            .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
            .isCompress(true) //压缩
            .synOrAsy(false) //启用异步或同步压缩。
            .freeStyleCropEnabled(true) // 裁剪框是否可拖拽//图片裁剪后，设置了– 这会导致裁剪框中心点向四个方向扩散不受图片四边的限制
            .selectionData(selectList) // 是否传入已选图片
            .compressFocusAlpha(false)//是否开启点击选中图片透明度
            .cutOutQuality(100)
            .minimumCompressSize(coreImageSize)// 小于coreImageSize(kb)的图片不压缩
            .forResult(listener)
    }
}
