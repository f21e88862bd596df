/*
 * Drives a leave-registration screen: one request object is filled through store, employee and
 * leave-type pickers, time fields and up to six photos, then checked and submitted. The pickers
 * write straight into vo and report through selSuccessLiveData. Photo picking, camera capture and
 * the delete button in the photo adapter all replace or edit selectedMedia and repost it through
 * selImageChange. Employee and leave-type lists are cached in clerkList and mLeaveList and fetched
 * the first time their dialog opens, and choosing a different store clears the employee cache.
 * onConfirm validates the form and derives the duration and times, then either submits at once or
 * asks for confirmation the first time, with photos uploaded before the request is sent.
 */
package com.lanrilia.module_home.application.leaveManage.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lanrilia.lib_common.util.TimeUtils as CommonTimeUtils

class HomeLeaveRegistrationVModel : BaseViewModel() {

    /**
     * Single mutable request shared by every picker, onConfirm and the submit call; its fields are
     * overwritten in place rather than rebuilt, so values carry over between submits.
     */
    val vo = ShopkpLeavePageReqVo("Y")
    val imageSize = 6 // 照片选取数量

    /**
     * Photos currently chosen: they are passed to the picker as the preselection, drawn by the
     * adapter from loadLeaveFileAdapter and turned into paths on submit.
     */
    private val selectedMedia = arrayListOf<LocalMedia>()
    /**
     * Employees of the selected store, filled by loadClerksByDist; an empty list makes
     * showPressClerkDialog fetch again before opening.
     */
    private val clerkList = arrayListOf<BaseListDialogBean>()
    /**
     * Leave types; when empty, showTypeDialog fetches them before opening the dialog.
     */
    val mLeaveList = arrayListOf<BaseListDialogBean>()

    /**
     * Posts the same selectedMedia instance after every replace or delete, so observers receive
     * the live list rather than a copy.
     */
    val selImageChange = MutableLiveData<ArrayList<LocalMedia>>()
    /**
     * Carries the mode of the picker that just set a value: 0 for employee, 1 for leave type.
     */
    val selSuccessLiveData = MutableLiveData<Int>()
    /**
     * Receives 0 once the server accepts the request.
     */
    val successLiveData = MutableLiveData<Int>()

    /** 显示底部拍照弹窗 */
    internal fun showImagePickDialog(activity: AppCompatActivity) {
        // Bottom sheet with cancel, camera and album actions; each action dismisses the sheet
        // right after asking for permissions, and the picker opens only from the granted callback.
        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_from_camera)
                .setOnClickListener {
                    // The camera path needs both the camera and storage groups, while the album
                    // path below needs only storage.
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        activity,
                        true,
                        {
                            takePhoto(activity)
                        },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                    )

                    dialog.doDismiss()
                }
            v.findViewById<TextView>(R.id.tv_from_album)
                .setOnClickListener {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        activity,
                        true,
                        {
                            selectPictures(activity)
                        },
                        *EasyPermissionHelper.GROUP_STORAGE
                    )

                    dialog.doDismiss()
                }
        }
    }

    /**
     * With photos, the local paths are uploaded first and submitLeave runs only inside the upload
     * callback, so vo.urlList holds the returned values instead of the local paths onConfirm
     * stored; with no photos it submits directly.
     */
    private fun uploadImagesAndSubmit(activity: AppCompatActivity) {
        if (selectedMedia.size > 0) {
            val imageList = selectedMedia.map {
                // Prefers the compressed file, then the original path; an item with neither gives
                // an empty string.
                it.compressPath ?: it.path ?: ""
            } as ArrayList<String>
            UploadImageFileUtil.upload(activity, "COMM", "", imageList) {
                vo.urlList?.clear()
                vo.urlList?.addAll(it)
                submitLeave(activity)
            }

        } else {
            submitLeave(activity)
        }
    }

    /**
     * 图片选择
     */
    internal fun selectPictures(activity: AppCompatActivity) {
        // Asks for 1 to imageSize items with the current selection preselected; the result
        // replaces selectedMedia entirely, and cancel leaves it unchanged.
        SelectorPicUtils.selectorPics(
            activity,
            R.style.choiseimg,
            1, imageSize, selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selList: MutableList<LocalMedia>?) {
                    selectedMedia.clear()
                    // A null or empty result leaves selectedMedia cleared, and the empty list is
                    // still posted.
                    if (!selList.isNullOrEmpty()) {
                        selectedMedia.addAll(selList!!)
                    }
                    selImageChange.postValue(selectedMedia)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 根据门店获取员工
     */
    private fun loadClerksByDist(onSuccess: () -> Unit) {
        // Nothing is requested when distId is null or empty, so onSuccess never runs and the
        // employee dialog stays closed until a store is chosen.
        vo.distId?.takeIf { !it.isNullOrEmpty() }?.let {
            val body = HomeHttpModel.buildSingleParam(vo.distId!!)
            launchOnlyResult({
                NetRequest.homeService.queryHomeUserByDistId(body)
            },
                {
                    // The cache is replaced only on success; an error keeps the old list and just
                    // posts the message.
                    clerkList.clear()
                    if (!it.isNullOrEmpty()) {
                        it.forEach { bean ->
                            clerkList.add(
                                BaseListDialogBean(
                                    bean.id,
                                    bean.name
                                )
                            )
                        }
                    }
                    onSuccess()
                },
                {
                    defUI.toastEvent.postValue(it.errMsg)
                },
                {},
                true)
        }

    }

    /**
     * 调用系统相机拍照
     */
    internal fun takePhoto(activity: AppCompatActivity) {
        // Same replace-and-post handling as selectPictures, with the current selection handed to
        // the camera helper.
        SelectorPicUtils.selectorCamera(activity, R.style.choiseimg, selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selList: MutableList<LocalMedia>?) {
                    selectedMedia.clear()
                    if (!selList.isNullOrEmpty()) {
                        selectedMedia.addAll(selList!!)
                    }
                    selImageChange.postValue(selectedMedia)
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * 提交照片和数据
     */
    private fun submitLeave(activity: AppCompatActivity) {
        // Sends the whole vo; success posts 0 and shows a success toast, failure shows the server
        // message, and the form stays as it was.
        launchOnlyResult({
            NetRequest.homeService.addShopkpLeave(
                RequestModel(
                    vo
                )
            )
        },
            {
                successLiveData.postValue(0)
                LightToastUtil.getInstance().showSuccessToastTips("登记成功", activity)
            },
            {
                LightToastUtil.getInstance().showFailureToastTips(it.errMsg, activity)
            },
            {},
            true)
    }

    /**
     * Shown only while the stored flag is empty; pressing confirm stores "1" under that key before
     * uploading, so later confirmations skip this dialog and go straight to upload. Cancel does
     * nothing further.
     */
    private fun showConfirmSubmitDialog(activity: AppCompatActivity) {
        DialogUtils.showTipDialog(
            activity,
            "确认登记",
            "确认后不能再次修改请假内容，请检查内容无误后再确认！",
            "取消",
            "确定登记",
            { _, _ ->
                MmkvUtils.put("HOME_ONE_LOGIN_LEAVE_TAG", "1")
                uploadImagesAndSubmit(activity)
                false
            }, { _, _ ->
                false
            })

    }

    /**
     * The item count is fixed when the adapter is built. Below six photos it adds one trailing add
     * slot, e.g. 3 photos give 4 items, with position 3 as the add tile; at six or more there is
     * no add slot.
     */
    fun loadLeaveFileAdapter(act: AppCompatActivity): BaseDelegateAdapter<LocalMedia> {
        return object : BaseDelegateAdapter<LocalMedia>(
            act,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_registration_file,
            if (selectedMedia.size >= 6) {
                selectedMedia.size
            } else {
                selectedMedia.size + 1
            },
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivImage = holder.getView<CustomImageView>(R.id.iv_image)
                val clear = holder.getView<AppCompatImageView>(R.id.iv_close)

                // Positions inside selectedMedia are photos with a delete button; the one just
                // past the end is the add tile.
                clear.visibility = if (selectedMedia.size > position) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                if (selectedMedia.size > position)
                    selectedMedia[position].also {
                        ImageHelper.obtainImage(act, it.compressPath ?: it.path ?: "", ivImage)
                    }
                else
                    ivImage.setImageResource(R.mipmap.module_home_approval_img_add)

                ivImage.clickNoRepeat {
                    // Only the add tile has a position equal to the size, and tapping it opens the
                    // pick sheet; tapping a photo opens the preview route with all paths and the
                    // tapped index.
                    if (selectedMedia.size == position) {
                        showImagePickDialog(act)
                    } else {
                        val imagePaths = selectedMedia.map {
                            it.compressPath ?: it.path ?: ""
                        } as ArrayList<String>


                        "/main/act_image_preview".postRouterPage(
                            "IMAGE_PREVIEW_POSITION" to position,
                            "IMAGE_PREVIEW_DATA" to imagePaths
                        )
                    }

                }

                // Removes the photo and reposts the list; the guard skips positions no longer in
                // the list.
                clear.clickNoRepeat {
                    if (selectedMedia.size > position) {
                        selectedMedia.removeAt(position)
                        selImageChange.postValue(selectedMedia)
                    }
                }
            }
        }
    }

    /**
     * Fields are checked in the order store, employee, leave type, start, end; the first missing
     * one posts its toast and stops the method.
     */
    fun onConfirm(act: AppCompatActivity, timeLong: Double) {
        if (vo.distId.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择门店")
            return
        }
        if (vo.uid.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择请假人员")
            return
        }
        if (vo.kindId.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择请假类型")
            return
        }

        if (vo.beginTime.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择开始时间")
            return
        }

        if (vo.endTime.isNullOrEmpty()) {
            defUI.toastEvent.postValue("请选择结束时间")
            return
        }

        // Parsed before the all-day rewrite below, so the duration uses the times as entered.
        val beginTime = TimeUtils.string2Date(vo.beginTime)
        val endTime = TimeUtils.string2Date(vo.endTime)

        // When not all-day, timeLong is multiplied by 60 and truncated, e.g. 1.5 gives 90 and 0.99
        // gives 59; when all-day, the shared helper's day difference between the two parsed dates
        // is used.
        vo.duration = if (vo.allDay != "Y") {
            (timeLong * 60).toInt()
        } else {
            CommonTimeUtils.getDiffDays(beginTime, endTime)
        }

        // urlList is reset to the local paths here; when photos exist, uploadImagesAndSubmit later
        // replaces them with the upload result.
        if (selectedMedia.isNotEmpty()) {
            vo.urlList = arrayListOf()
            selectedMedia.forEach {
                vo.urlList!!.add(it.compressPath ?: it.path ?: "")
            }
        } else {
            vo.urlList?.clear()
        }

        // All-day requests keep only the date and set both ends to 00:00:00.
        if (vo.allDay == "Y") {
            vo.beginTime = TimeUtils.date2String(beginTime, "yyyy-MM-dd") + " 00:00:00"
            vo.endTime = TimeUtils.date2String(endTime, "yyyy-MM-dd") + " 00:00:00"
        }


        // The flag written by the confirmation dialog decides whether to ask again.
        if (!MmkvUtils.getString("HOME_ONE_LOGIN_LEAVE_TAG").isNullOrEmpty()) {
            uploadImagesAndSubmit(act)
        } else {
            showConfirmSubmitDialog(act)
        }

    }

    /**
     * Nothing opens if the cached store list is null or empty.
     */
    fun openDistSelectDialog(activity: Activity, onOk: () -> Unit) {
        val distList = HomeBeanUtil.getNormalDistList()
        if (!distList.isNullOrEmpty()) {
            // Marks the store matching the current vo.distId as checked so the list shows the
            // present choice; only the first match is marked.
            distList.filter { it.distId == vo.distId }.let {
                if (it.isNotEmpty()) {
                    it[0].checked = true
                }
            }
            DialogUtils.showStoreList(activity as AppCompatActivity, distList.toMutableList()) {
                // Picking a different store clears the chosen employee and the employee cache, so
                // the next employee dialog reloads for the new store; picking the same store keeps
                // them. onOk runs in both cases.
                if (vo.distId != it.distId) {
                    vo.distId = it.distId
                    vo.distName = it.distName
                    vo.uid = ""
                    vo.username = ""
                    clerkList.clear()
                }
                onOk()
            }
        }
    }

    /**
     * 门店的请假类型
     */
    fun queryBasShopkpLeaveKindPage(onSuccess: () -> Unit) {
        // On success mLeaveList is replaced and onSuccess runs; on error only a toast is posted
        // and onSuccess is not called.
        launchOnlyResult({
            NetRequest.homeService.queryBasShopkpLeaveKind(HomeHttpModel.noArgumentsBody())
        },
            {
                mLeaveList.clear()
                if (!it.isNullOrEmpty()) {
                    mLeaveList.addAll(it)
                }
                onSuccess()
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true)
    }

    /** @param mode 0 员工，1，假期*/
    fun showDialog(act: AppCompatActivity, mode: Int) {
        // One dialog serves both lists: mode picks the title, the row source, the id compared for
        // the checkmark and the vo fields written on tap. Any other mode shows a blank title and
        // no rows.
        DialogUtils.getCustomDialog(
            act,
            R.layout.common_dialog_today_gold_price_store_list,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, v ->
            v.findViewById<ImageView>(R.id.iv_close_dialog).visibility = View.GONE
            // Swaps which close icon is shown and hides the confirm button; selection happens by
            // tapping a row, which also dismisses the dialog.
            v.findViewById<ImageView>(R.id.iv_clo_dialog).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.tv_confirm).visibility = View.GONE
            v.findViewById<ImageView>(R.id.iv_clo_dialog)
                .setOnClickListener { dialog.doDismiss() }

            v.findViewById<TextView>(R.id.tv_choose_store).text = if (mode == 0) {
                StringUtils.getString(R.string.module_home_select_leave_clerk)
            } else if (mode == 1) {
                StringUtils.getString(R.string.module_home_select_leave_type)
            } else {
                ""
            }
            val rv_choose_store = v.findViewById<RecyclerView>(R.id.rv_choose_store)
            rv_choose_store?.let {

                val itemCount = if (mode == 0) {
                    clerkList.size
                } else if (mode == 1) {
                    mLeaveList.size
                } else {
                    0
                }
                val adapter = object : BaseDelegateAdapter<Any>(
                    act,
                    LinearLayoutHelper(),
                    R.layout.common_item_choose_store,
                    itemCount,
                    1
                ) {

                    @SuppressLint("SetTextI18n")
                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)

                        holder.getView<TextView>(R.id.tv_store_name).let {
                            it.text =
                                if (mode == 0) {
                                    clerkList[position].name
                                } else if (mode == 1) {
                                    mLeaveList[position].name
                                } else {
                                    ""
                                }

                        }

                        // The checkmark shows only on the row whose id equals the current vo.uid
                        // in mode 0 or vo.kindId in mode 1.
                        holder.getView<ImageView>(R.id.iv_store_checked).let {
                            it.visibility =
                                if (if (mode == 0) {
                                        clerkList[position].id != vo.uid
                                    } else if (mode == 1) {
                                        mLeaveList[position].id != vo.kindId
                                    } else {
                                        true
                                    }
                                ) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                        // Writes the row's id and name into vo, posts the mode so the screen can
                        // refresh that field, then closes the dialog.
                        holder.itemView.setOnClickListener {
                            if (mode == 0) {
                                vo.uid = clerkList[position].id
                                vo.username = clerkList[position].name
                            } else if (mode == 1) {
                                vo.kindId = mLeaveList[position].id
                                vo.kind = mLeaveList[position].name
                            }
                            selSuccessLiveData.postValue(mode)
                            dialog.doDismiss()
                        }
                    }
                }
                rv_choose_store.adapter = adapter
            }
        }.show()
    }

    /**
     * 选择请假人员对话框
     */
    fun showPressClerkDialog(act: AppCompatActivity) {
        // Fetches employees only when the cache is empty; an empty server result leaves it empty,
        // so the next call fetches again.
        if (clerkList.isEmpty()) {
            loadClerksByDist {
                showDialog(act, 0)
            }
        } else {
            showDialog(act, 0)
        }
    }

    /**
     * 选择假期对话框
     */
    fun showTypeDialog(act: AppCompatActivity) {
        // Same lazy fetch for leave types: the dialog opens only after a successful load when the
        // list is empty.
        if (mLeaveList.isEmpty()) {
            queryBasShopkpLeaveKindPage {
                showDialog(act, 1)
            }
        } else {
            showDialog(act, 1)
        }
    }

}
