/*
 * Loads a bill's photo record, counts its detail items with and without images, and publishes the
 * result on netLiveData. It also builds two vlayout adapters over an image URL list: one for large
 * previews and one for a thumbnail grid. Tapping an image opens the preview route, and tapping an
 * add tile opens a camera-or-album dialog. Picker results replace selectImageList and are posted
 * on selectImageLiveData. uploadImageFiles uploads the chosen files and then saves them; success
 * posts the saved list, and known server error codes become failure dialogs. The stored
 * jewelBillLocInPhoto must be loaded first, because the edit permission check, the preview "KEY"
 * and the save request all read it.
 */
package com.lanrilia.module_home.application.storagePlate.vm

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.JewelBillLocInPhotoDetailRspVo
import com.lanrilia.lib_common.entity.JewelBillLocInPhotoRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadImageFileProUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HomeStoragePicturePlateVModel : BaseViewModel() {
    /**
     * Set only in the success callback of getJewelBillLocInLocInPhoto, so it stays null until the
     * first successful load.
     */
    private var jewelBillLocInPhoto: JewelBillLocInPhotoRspVo? = null
    /**
     * Receives the enriched record on success and null on request failure, so observers get a
     * signal either way.
     */
    val netLiveData = MutableLiveData<JewelBillLocInPhotoRspVo?>()
    val locInPhotoLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Carries one of the three codes below, posted only after the user confirms the save-failure
     * dialog.
     */
    val locInPhotoFailLiveData = MutableLiveData<Int>()

    /**
     * These codes are mapped from the server codes "6054", "6055" and "6056" in saveLocInPhoto,
     * and showSaveFailDialog turns them into messages.
     */
    val barCodeEmpty = 1  //条码不存在或已被删除
    val baeStatusDelete = 2//单据不存在或已被删除
    val baeStatusChange = 3//单据已被确认

    /**
     * Both pickers receive this list as the current selection, and each result clears it and
     * refills it, so it holds the latest pick rather than a running total.
     */
    val selectImageList = arrayListOf<LocalMedia>()//选中的结果
    val selectImageLiveData = MutableLiveData<ArrayList<LocalMedia>?>()//结果
    /**
     * Editing needs the "app_putphotos"/"edit" function permission and a loaded record whose
     * status is "NEW". It returns false while no record is loaded.
     */
    fun checkHasFuncPermission(): Boolean {
        if (UserUtil.checkHasFuncPermission("app_putphotos", "edit")
        ) {
            return jewelBillLocInPhoto?.status == "NEW"
        }
        return false
    }


    fun getJewelBillLocInLocInPhoto(incomingCheckRecord: IncomingCheckRecord) {
        val param =
            HomeHttpModel.buildJewelBillLocInLocInPhoto(incomingCheckRecord.id, incomingCheckRecord.type)
        launchOnlyResult(
            {
                NetRequest.homeService.getJewelBillLocInLocInPhoto(
                    param
                )
            },
            {
                // The record is stored before judgeJewelBillLocInLocInPhoto is called, because
                // that method returns without doing anything while the stored record is null.
                jewelBillLocInPhoto = it
                judgeJewelBillLocInLocInPhoto(jewelBillLocInPhoto?.details)
            }, {
                defUI.toastEvent.postValue(it.errMsg)
                netLiveData.postValue(null)
            }, {

            }, true
        )
    }

    /**
     * Counting runs on Dispatchers.IO in GlobalScope, so it is not tied to this view model's
     * lifecycle, and the result is delivered with postValue from that thread. Example: details
     * whose imageUrls are [a], [] and null give picCnt 1, noPicCnt 2 and quantity 3.
     */
    fun judgeJewelBillLocInLocInPhoto(list: ArrayList<JewelBillLocInPhotoDetailRspVo>?) {
        if (jewelBillLocInPhoto != null) {
            GlobalScope.launch(Dispatchers.IO) {
                var noPicCnt = 0
                var picCnt = 0
                list?.forEach {
                    if (it.imageUrls.isNullOrEmpty()) noPicCnt++ else picCnt++
                    if (it.imageUrls == null) it.imageUrls = arrayListOf()

                }
                jewelBillLocInPhoto!!.details = list
                // When the list is null, details becomes null and quantity falls back to 0.
                jewelBillLocInPhoto!!.quantity = jewelBillLocInPhoto?.details?.size ?: 0
                jewelBillLocInPhoto!!.noPicCnt = noPicCnt
                jewelBillLocInPhoto!!.picCnt = picCnt
                netLiveData.postValue(jewelBillLocInPhoto)
            }

        }
    }

    fun loadBarCodeBigPictureAdapter(
        act: AppCompatActivity,
        imgUrls: ArrayList<String>?
    ): BaseDelegateAdapter<String> {
        // A null or empty list still yields one page, which shows the add placeholder instead of
        // an image.
        val pageNum = if (imgUrls.isNullOrEmpty()) 1 else imgUrls.size
        return object : BaseDelegateAdapter<String>(
            act,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_big_picture, pageNum, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, posit: Int) {
                super.onBindViewHolder(holder, posit)
                val iv_image = holder.getView(R.id.iv_image) as CustomImageView
                if (imgUrls.isNullOrEmpty()) {
                    iv_image.setImageResource(R.mipmap.module_home_storage_picture_add)
                } else {
                    ImageHelper.obtainImage(act, imgUrls[posit], iv_image)
                }

                // A position inside the list opens the preview at that index, passing the record
                // status as "KEY" or "" when no record is loaded. Any other position opens the
                // picture-source dialog.
                iv_image.clickNoRepeat {
                    if ((imgUrls?.size ?: 0) > posit) {
                        val key = jewelBillLocInPhoto?.status ?: ""
                        postRouterPage(
                            "/home/home_picture_big_preview_path",
                            "IMAGE_PREVIEW_POSITION" to posit,
                            "IMAGE_PREVIEW_DATA" to imgUrls!!,
                            "KEY" to key
                        )
                    } else {
                        showSelectPictureDialog(act, imgUrls)
                    }
                }
            }
        }
    }

    fun loadBarCodeMinPictureAdapter(
        act: AppCompatActivity,
        imgUrls: ArrayList<String>?,
        notify: () -> Unit
    ): BaseDelegateAdapter<String> {
        // The permission is read once, when the adapter is built, so a status change needs a new
        // adapter.
        val addAble = checkHasFuncPermission()
        // With 9 or more images there is no add tile. Below 9, an editor always gets one extra add
        // tile. A non-editor gets it when the list is empty or holds at least one non-http (local)
        // path. Example: 3 http URLs without permission give 3 items; 2 http URLs plus 1 local
        // path give 4.
        val pageNum = if ((imgUrls?.size ?: 0) >= 9) {
            imgUrls?.size!!
        } else {
            // 无编辑权限时，仅当存在未上传的本地图片才显示添加项
            val showAddItem = if (!addAble && !imgUrls.isNullOrEmpty()) {
                imgUrls.filterNot { it.startsWith("http") }.isNotEmpty()
            } else {
                true
            }
            if (showAddItem) {
                (imgUrls?.size ?: 0) + 1
            } else {
                (imgUrls?.size ?: 0)
            }
        }
        return object : BaseDelegateAdapter<String>(
            act,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_min_picture, pageNum, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, posit: Int) {
                super.onBindViewHolder(holder, posit)
                val iv_image = holder.getView(R.id.iv_image) as CustomImageView
                val iv_del = holder.getView(R.id.iv_del) as AppCompatImageView
                if ((imgUrls?.size ?: 0) > posit) {
                    ImageHelper.obtainImage(
                        act,
                        imgUrls!![posit],
                        iv_image,
                        R.mipmap.module_home_storage_picture_empty
                    )
                    // Delete shows on every image for editors, but only on local, non-http entries
                    // otherwise.
                    iv_del.isVisible =
                        addAble || !imgUrls[posit].startsWith("http")
                } else {
                    iv_del.isVisible = false
                    iv_image.setImageResource(R.mipmap.module_home_storage_picture_min_add)
                }
                iv_image.clickNoRepeat {
                    if ((imgUrls?.size ?: 0) > posit) {
                        val key = jewelBillLocInPhoto?.status ?: ""
                        postRouterPage(
                            "/home/home_picture_big_preview_path",
                            "IMAGE_PREVIEW_POSITION" to posit,
                            "IMAGE_PREVIEW_DATA" to imgUrls!!,
                            "KEY" to key
                        )
                    } else {
                        showSelectPictureDialog(act, imgUrls)
                    }
                }
                iv_del.clickNoRepeat {
                    showDelItemDialog(act) { code ->
                        if (code > 0) {
                            // The entry is removed by value, so the first equal string goes. The
                            // matching LocalMedia, compared by compressPath or else path, is also
                            // dropped so the picker's preselection stays in step. notify lets the
                            // caller rebuild the view.
                            val path = imgUrls?.get(posit)
                            imgUrls?.remove(path)
                            selectImageList.firstOrNull {
                                val imgePath = it.compressPath ?: it.path
                                imgePath == path
                            }?.let { selectImageList.remove(it) }
                            notify()
                        }

                    }
                }
            }
        }
    }

    fun resetSelectImageList() {
        selectImageList.clear()
    }

    /**
     * The first listener calls code with 1, and the second closes without calling it. That is why
     * callers only act on a positive code.
     */
    fun showDelItemDialog(act: AppCompatActivity, code: (Int) -> Unit) {
        DialogUtils.showNoTipDialog(act, "是否确认删除？", "取消", "确认", { _, _ ->
            code(1)
            false
        }, { _, _ ->
            false
        }
        )
    }

    fun showNotPictureDialog(act: AppCompatActivity) {
        DialogUtils.showNoTipsSignDialog(act, "点击【未拍照】可快速定位到第一个未上传图片的条码", "我知道了") { _, _ ->
            false
        }
    }

    private fun showSaveFailDialog(
        code: Int,
        act: AppCompatActivity,
        item: JewelBillLocInPhotoDetailRspVo
    ) {
        // Any code other than barCodeEmpty and baeStatusDelete falls through to the "bill already
        // confirmed" message.
        val msg = if (code == barCodeEmpty) {
            "条码（${item.number ?: ""}）不存在或已被删除，请刷新界面后重新上传"
        } else {
            if (code == baeStatusDelete) {
                "单据不存在或已被删除，请返回重试！"
            } else {
                "单据已被确认，请返回重试！"
            }

        }
        // The failure code reaches locInPhotoFailLiveData only when this dialog's button is
        // pressed, not when the dialog is shown.
        DialogUtils.showSignDialog(act, "保存失败", msg, "确认") { dialog, v ->
            locInPhotoFailLiveData.postValue(code)
            false
        }
    }

    private fun saveLocInPhoto(
        imgUrls: ArrayList<String>,
        vo: JewelBillLocInPhotoDetailRspVo,
        act: AppCompatActivity
    ) {
        // Nothing is sent while no record is loaded, and a missing record id is sent as "".
        jewelBillLocInPhoto?.let {
            val param = HomeHttpModel.buildSaveLocInPhoto(
                it.id ?: "",
                vo.number,
                it.type,
                imgUrls
            )
            launchOnlyResult(
                {
                    NetRequest.homeService.saveLocInPhoto(param)
                },
                {
                    // Observers receive a new list holding the saved entries, separate from the
                    // list passed in.
                    val entity = arrayListOf<String>()
                    entity.addAll(imgUrls)
                    locInPhotoLiveData.postValue(entity)
                }, {
                    when (it.code) {
                        "6054" -> {
                            showSaveFailDialog(barCodeEmpty, act, vo)
                        }
                        "6055" -> {
                            showSaveFailDialog(baeStatusDelete, act, vo)
                        }
                        "6056" -> {
                            showSaveFailDialog(baeStatusChange, act, vo)
                        }
                        else -> {
                            // Unrecognised error codes only produce a toast and post nothing on
                            // locInPhotoFailLiveData.
                            defUI.toastEvent.postValue(it.errMsg)
                        }
                    }
                }, {

                }, true
            )
        }

    }

    fun uploadImageFiles(
        imgUrls: ArrayList<String>?,
        vo: JewelBillLocInPhotoDetailRspVo,
        act: AppCompatActivity
    ) {
        // The record type falls back to "COMM" and the number to "". The upload callback's result
        // is cast to a string list and saved against the same detail.
        UploadImageFileProUtil.upload(act, jewelBillLocInPhoto?.type ?: "COMM", vo.number ?: "", imgUrls) {
            val url = it as ArrayList<String>
            saveLocInPhoto(url, vo, act)
        }
    }

    fun showSelectPictureDialog(act: AppCompatActivity, imgUrls: ArrayList<String>?) {
        DialogUtils.showCustomDialog(
            act,
            R.layout.module_home_app_upcodescan_upimg_pop2,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            setupSelectPictureOptions(imgUrls, act, dialog, v)
        }

    }

    /**
     *
     * 初始化拍照或者相册选择对话框点击事件
     */
    private fun setupSelectPictureOptions(
        imgUrls: ArrayList<String>?,
        act: AppCompatActivity,
        dialog: CustomDialog,
        v: View
    ) {
        val tvUpdateImg = v.findViewById<TextView>(R.id.tv_updateimg)
        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        val tvFromCamera = v.findViewById<TextView>(R.id.tv_from_camera)
        val tvFromAlbum = v.findViewById<TextView>(R.id.tv_from_album)
        // The dialog layout's update option is hidden, which leaves only camera, album and cancel.
        tvUpdateImg.isVisible = false
        tvCancel.setOnClickListener { dialog.doDismiss() }
        tvFromCamera.setOnClickListener { onFromCameraClick(imgUrls, act, dialog) }
        tvFromAlbum.setOnClickListener { onFromAlbumClick(imgUrls, act, dialog) }
    }

    /**
     * 相册
     */
    private fun onFromAlbumClick(
        imgUrls: ArrayList<String>?,
        act: AppCompatActivity,
        dialog: CustomDialog
    ) {
        // The 9-image limit is checked before any permission request, so a full list only shows a
        // toast and leaves the dialog open.
        if ((imgUrls ?: arrayListOf()).size >= 9) {
            act.toast(
                StringUtils.getString(R.string.module_home_upcodescan_updatemaxts)
            )
            return
        }
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            act,
            true,
            { selectPics(act, imgUrls) },
            *EasyPermissionHelper.GROUP_STORAGE
        )
        // The dialog is dismissed right after the permission check is issued, without waiting for
        // its outcome.
        dialog.doDismiss()
    }

    /**
     *
     * 拍照
     */
    private fun onFromCameraClick(
        imgUrls: ArrayList<String>?,
        act: AppCompatActivity,
        dialog: CustomDialog
    ) {
        if ((imgUrls ?: arrayListOf()).size >= 9) {
            act.toast(
                StringUtils.getString(R.string.module_home_upcodescan_updatemaxts)
            )
            return
        }
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            act,
            true,
            {
                // takePhoto gets no URL list, so the 9-image limit is enforced only by the check
                // above.
                takePhoto(act)
            },
            *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
        )
        dialog.doDismiss()
    }

    /**
     *
     * 拍照
     */
    private fun takePhoto(activity: AppCompatActivity) {
        SelectorPicUtils.selectorCamera(
            activity,
            R.style.choiseimg,
            selectImageList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The result replaces the shared selection instead of appending to it,
                    // matching the preselection that was passed to the picker.
                    selectImageList.clear()
                    if (!result.isNullOrEmpty()) selectImageList.addAll(
                        result as MutableList<LocalMedia>
                    )
                    // The same list instance is posted each time, so observers see later changes
                    // to it too.
                    selectImageLiveData.postValue(selectImageList)
                }

                override fun onCancel() {
                }
            })

    }

    /**
     *
     * 选择图片
     */
    private fun selectPics(activity: AppCompatActivity, urls: ArrayList<String>?) {
        // The remaining slots are 9 minus the current URL count. The already-selected items are
        // added back because the picker shows them as preselected. Example: 4 URLs and 2 selected
        // give 5 + 2 = 7.
        val imageSpanCount = when {
            urls.isNullOrEmpty() -> 9
            else -> 9 - urls.size
        }
        val maxSelectNum = imageSpanCount + selectImageList.size
        SelectorPicUtils.selectorPics(
            activity,
            R.style.choiseimg,
            1,
            maxSelectNum,
            selectImageList,
            object : OnResultCallbackListener<LocalMedia> {
                // This behaves like the camera result: the selection is replaced, and the list is
                // posted even when empty so observers can clear it.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectImageList.clear()
                    if (!result.isNullOrEmpty()) selectImageList.addAll(
                        result as MutableList<LocalMedia>
                    )
                    selectImageLiveData.postValue(selectImageList)
                }

                override fun onCancel() {

                }
            })
    }
}
