/*
 * Backs the image and status-history parts of a member stored-value bill detail screen. It builds
 * adapters for the payment-image strip and the status timeline, and runs the add-photo bottom
 * sheet, camera and album pickers. Image state lives in inherited lists: urlImaList holds uploaded
 * URLs and selectImaList holds newly picked media. Flow: clickAdd shows the sheet, a permission
 * check starts startOpenCamera or gotoPhoto, and their result replaces selectImaList and refreshes
 * the adapter passed in. loadPayImage merges both lists for display, and its delete button removes
 * an image from whichever list owns it and from the bill's attachments.
 */
package com.lanrilia.module_member.stored_value.vm

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MyTipDialog
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.BillStatusTracingRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositAttachmentReqVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.stored_value.MemberStoredPermissionEnum
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 功能描述：图片相关的处理
 *
 */
open class MemberStoredDetailImageVModel : MemberStoredDetailNetVModel() {

    /**
     * showLoadLoading adds only when this list is empty, and showLoadSuccess dismisses and clears
     * every entry, so the list holds at most one dialog. It is the only handle used to close that
     * dialog.
     */
    private val loadingDialogs = arrayListOf<CustomDialog>()

    /**
     * 功能描述：绑定添加图片底部弹框的点击事件
     */
    private fun bindAddPhotoDialogButtons(
        act: AppCompatActivity,
        model: MemberStoredDetailImageVModel,
        adapter: BaseDelegateAdapter<Any>,
        dialog: CustomDialog,
        view: View
    ) {
        // All three buttons close the sheet. The camera and album buttons also request permissions
        // first.
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissDialog(dialog, it)
        }

        // Camera capture needs the camera and storage permission group. The picker starts only
        // from the success lambda, and the sheet is dismissed right after the check is requested,
        // whatever its outcome.
        view.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
            openCameraFromDialog(act, dialog, model, adapter, it)
        }

        view.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
            openAlbumFromDialog(act, dialog, model, adapter, it)
        }
    }

    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.doDismiss()
    }

    private fun openCameraFromDialog(
        act: AppCompatActivity,
        dialog: CustomDialog,
        model: MemberStoredDetailImageVModel,
        adapter: BaseDelegateAdapter<Any>,
        view: View
    ) {
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(act, true, {
            model.startOpenCamera(act, adapter)
        }, *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
        dialog.doDismiss()
    }

    private fun openAlbumFromDialog(
        act: AppCompatActivity,
        dialog: CustomDialog,
        model: MemberStoredDetailImageVModel,
        adapter: BaseDelegateAdapter<Any>,
        view: View
    ) {
        // Album selection needs only the storage group.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(act, true, {
            model.gotoPhoto(act, adapter)
        }, *EasyPermissionHelper.GROUP_STORAGE)
        dialog.doDismiss()
    }

    /**
     * 根据状态变更（旧状态-新状态）返回操作名称
     */
    internal fun getStatusLabel(oldStatus: String, newStatus: String): String {
        // Branches are tried in order, and both statuses are trimmed before comparing. Example:
        // ("NEW","CFD") on a bill whose kind code is "CGI" gives 确认到账, and any other kind gives
        // 确认扣减. An unmatched pair falls to else and returns the untrimmed "old-new", so
        // ("ADT","RTH") gives "ADT-RTH".
        return when {
            // empty-new
            oldStatus.trim().isEmpty() && newStatus.trim() == "NEW" -> {
                "保存单据"
            }
            // new-cfd
            oldStatus.trim() == "NEW" && newStatus.trim() == "CFD" -> {
                // The label depends on the bill kind in the loaded detail. When the detail or its
                // kind is null, the code is null and the deduction label is used.
                if (mMemberBillDepositDetailRspVo?.kind?.code == "CGI") {
                    "确认到账"
                } else {
                    "确认扣减"
                }
            }
            // cfd-adt
            oldStatus.trim() == "CFD" && newStatus.trim() == "ADT" -> {
                "审核单据"
            }
            // adt-cfd
            oldStatus.trim() == "ADT" && newStatus.trim() == "CFD" -> {
                "取消审核"
            }
            // cfd-rth/rtc
            oldStatus.trim() == "CFD" && newStatus.trim() == "RTH" -> {
                "储值退账"
            }
            // RTH and RTC always map to fixed labels, while RTN and RTF below choose a label by
            // bill kind.
            oldStatus.trim() == "CFD" && newStatus.trim() == "RTC" -> {
                "扣减退回"
            }
            // cfd-rtn/rtf
            oldStatus.trim() == "CFD" && (newStatus.trim() == "RTN" || newStatus.trim() == "RTF") -> {
                if (mMemberBillDepositDetailRspVo?.kind?.code == "CGI") {
                    "储值退账"
                } else {
                    "扣减退回"
                }
            }
            else -> {
                "$oldStatus-$newStatus"
            }
        }
    }

    internal fun createStatusItemAdapter(activity: AppCompatActivity): BaseDelegateAdapter<BillStatusTracingRspVo> {
        // Copies the detail's tracing entries into a new list that the adapter captures. Later
        // changes to the detail are not seen by this adapter, but loadStoredStatusAdapter builds a
        // fresh one on each bind.
        val data = arrayListOf<BillStatusTracingRspVo>()
        if (!mMemberBillDepositDetailRspVo?.billStatusTracings.isNullOrEmpty()) {
            data.addAll(mMemberBillDepositDetailRspVo?.billStatusTracings!!)
        }

        return object : BaseDelegateAdapter<BillStatusTracingRspVo>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_stored_status_item,
            data,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val viewLine = holder.getView<View>(R.id.v_line)
                val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_status)
                val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
                val tvTime = holder.getView<AppCompatTextView>(R.id.tv_time)
                val tvDesc = holder.getView<AppCompatTextView>(R.id.tv_remark)
                val viewBottom = holder.getView<View>(R.id.v_bottom)

                // On the last row, the connector line is made invisible, so it keeps its space,
                // and the bottom spacer is removed entirely.
                viewLine.visibility = if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

                viewBottom.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

                tvDesc.visibility = if (position % 2 == 0) View.VISIBLE else View.GONE

                val item = data[position]

                // Null statuses become empty strings, so a null old status paired with NEW still
                // gives 保存单据.
                tvStatus.text = getStatusLabel(item.oldStatus ?: "", item.newStatus ?: "")
                tvName.text = "操作人：${item.createUidName}"
                // A null createTime becomes an empty string before parsing. The result is
                // reformatted to month/day hour:minute.
                tvTime.text = TimeUtils.date2String(
                    TimeUtils.string2Date(item.createTime ?: ""),
                    "MM/dd HH:mm"
                )

                // This final assignment decides remark visibility and replaces the position-based
                // value set above: rows with a null or empty reason hide the remark.
                tvDesc.visibility = if (item.reason.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvDesc.text = item.reason
            }
        }
    }


    /**
     * 点击添加图片
     */
    protected fun clickAdd(act: AppCompatActivity, adapter: BaseDelegateAdapter<Any>) {
        // 添加图片
        DialogUtils.showCustomDialog(
            act, R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, view: View ->
            bindAddPhotoDialogButtons(act, this, adapter, dialog, view)
        }
    }

    /**
     * 从相册中选择
     */
    protected fun gotoPhoto(
        act: AppCompatActivity,
        adapter: BaseDelegateAdapter<Any>
    ) {
        // The picker may add up to 8 minus the uploaded URLs. With 3 URLs already uploaded, up to
        // 5 can be chosen. The current selection is passed to the picker along with the limit.
        val maxSize = 8 - urlImaList.size
        SelectorPicUtils.selectorPics(
            act,
            R.style.choiseimg,
            1,
            maxSize,
            selectImaList,
            object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The result replaces the whole selection instead of appending to it. A null
                    // or empty result leaves selectImaList empty.
                    selectImaList.clear()
                    if (!result.isNullOrEmpty()) {
                        selectImaList.addAll(result)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onCancel() {

                }
            }, 0)
    }


    /**
     * A bill whose request has no id is always editable. Otherwise editing needs the app_recharge
     * function permission with the edit type.
     */
    fun hasEditPermission(): Boolean {
        //修改权限
        return requestBean?.id.isNullOrEmpty() || UserUtil.checkHasFuncPermission(
            "app_recharge",
            MemberStoredPermissionEnum.EDIT_PERMISSION.type
        )
    }

    protected fun loadPayImage(
        act: AppCompatActivity,
        adapter: BaseDelegateAdapter<Any>,
        edit: Boolean
    ): BaseDelegateAdapter<Any?> {
        // Display order is uploaded URLs first, then picked media. Picked media use compressPath
        // when it is non-null and the original path otherwise.
        val data: MutableList<String> = arrayListOf()
        if (urlImaList.isNotEmpty()) {
            data.addAll(urlImaList)
        }

        if (selectImaList.isNotEmpty()) {
            selectImaList.forEach {
                data.add(it.compressPath ?: it.path)
            }
            // Records the hash of the selection as it was when this adapter was built.
            selectImaListHashCode = selectImaList.hashCode()
        }

        // Example: 3 URLs and 2 picks give 5 images, and with edit on the adapter has 6 items, the
        // last being the add tile. With 8 images, or with edit off, only the images are shown.
        val max = 8
        val current = data.size
        // 可编辑且未满时多显示一个添加按钮
        val size = if (current < max && edit) {
            current + 1
        } else {
            current
        }
        return object : BaseDelegateAdapter<Any?>(
            act,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_pay_image,
            size,
            3
        ) {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val flItem = holder.getView<FrameLayout>(R.id.fl_item)
                val ivIcon: AppCompatImageView = holder.getView<CustomImageView>(R.id.iv_image)
                val ivDel = holder.getView<AppCompatImageView>(R.id.iv_del)

                // 设置间距
                val layoutParams = flItem.layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    // Position 5 gets no right margin, and every other item gets 10dp.
                    layoutParams.rightMargin = if (position == 5) {
                        0
                    } else {
                        SizeUtils.dp2px(10F)
                    }
                    flItem.layoutParams = layoutParams
                }

                // 是否可编辑
                ivDel.visibility = if (edit) View.VISIBLE else View.INVISIBLE

                // 初始化图片
                var image = ""
                // Positions past the data list are the add tile: delete is hidden, a placeholder
                // icon is shown, and image stays empty. The click handler uses that empty string
                // to choose add or preview.
                if (data.size > position) {
                    image = data[position]
                    ImageHelper.obtainImage(act, image, ivIcon)
                } else {
                    ivDel.visibility = View.INVISIBLE
                    ivIcon.setImageResource(R.mipmap.module_member_add_pay_stored_icon)
                }

                // Tapping the add tile reopens the bottom sheet. Tapping an image opens the
                // preview route with the full list and the tapped index.
                flItem.setOnClickListener {
                    if (image.isEmpty()) {
                        clickAdd(act, adapter)
                    } else {
                        postRouterPage(
                            "/main/act_image_preview",
                            "IMAGE_PREVIEW_DATA" to data,
                            "IMAGE_PREVIEW_POSITION" to position
                        )
                    }
                }

                ivDel.setOnClickListener {
                    // The size check keeps the add tile, which has no data entry, from deleting
                    // anything.
                    if (data.size > position) {
                        val img = data[position]
                        // 提供给后台的列表
                        if (img.trim().startsWith("http")) {
                            urlImaList.remove(img)
                        } else {
                            val iterator = selectImaList.iterator()
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                if (next.compressPath == img || next.path == img) {
                                    iterator.remove()
                                }
                            }
                        }

                        // 提交后台的列表
                        if (mBillDepositVo?.attachments?.isNotEmpty() == true) {
                            // Drops the first attachment whose url equals this image, so the
                            // bill's attachment list no longer carries it.
                            val currentURLVo: MemberBillDepositAttachmentReqVo? =
                                mBillDepositVo?.attachments!!.firstOrNull { imageVo -> imageVo.url == image }

                            if (currentURLVo != null) {
                                mBillDepositVo?.attachments!!.remove(currentURLVo)
                            }
                        }

                        // 自定义图片列表
                        data.remove(img)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    fun loadStoredStatusAdapter(act: AppCompatActivity): BaseDelegateAdapter<Any?> {
        return object : BaseDelegateAdapter<Any?>(
            act,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_stored_status,
            1,
            4
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val rvItem = holder.getView<AutoSizeRecyclerView>(R.id.rv_item)
                // Each bind gives the inner list a new layout manager and a freshly built status
                // adapter. This reflects the detail's tracings at bind time.
                rvItem.layoutManager = LinearLayoutManager(act)
                rvItem.adapter = createStatusItemAdapter(act)
            }
        }
    }

    /**
     * 加载动画
     */
    fun showLoadLoading(act: AppCompatActivity) {
        // Any open loading or tip dialog is closed first, which always empties the list. The check
        // below then passes, so repeated calls replace the dialog rather than stack new ones.
        showLoadSuccess()

        if (loadingDialogs.isEmpty()) {
            loadingDialogs.add(LightToastUtil.getInstance().showHomeLoadingDialog(act))
            loadingDialogs[0].show()
        }
    }

    fun showLoadSuccess() {
        // 加载结束动画
        if (loadingDialogs.isNotEmpty()) {
            loadingDialogs.forEach { it.doDismiss() }
            loadingDialogs.clear()
        }

        // The tip dialog is closed as well, so one call ends both kinds of loading indicator.
        MyTipDialog.dismiss()
    }

    protected fun startOpenCamera(
        act: AppCompatActivity,
        adapter: BaseDelegateAdapter<Any>
    ) {
        SelectorPicUtils.selectorCamera(
            act,
            R.style.choiseimg,
            selectImaList,
            object :
                OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Camera results replace the selection in the same way as the album picker,
                    // then refresh the given adapter.
                    selectImaList.clear()
                    if (!result.isNullOrEmpty()) {
                        selectImaList.addAll(result)
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            }, 0
        )
    }
}
