package com.lanrilia.module_home.application.examination.vm

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddAbrApprovalReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalBrDetailReqVo
import com.lanrilia.lib_common.entity.AddAceApprovalReqVo
import com.lanrilia.lib_common.entity.AddAfpApprovalReqVo
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.entity.AddArtApprovalReqVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalFlowApplyEnum
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormBranchUserVo
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.PaymentApplyDetailAdapter
import com.lanrilia.module_home.application.expenses.adapter.IEDetailAdapter
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class FixedBillsVm : BaseViewModel() {

    private var bankDialogList: List<BaseListDialogBean>? = null
    var adapter: UpMmImgAdapter? = null
    private var detailAdapter: PaymentApplyDetailAdapter? = null
    private var ieDetailAdapter: IEDetailAdapter? = null
    private var approvalProcessAdapter: HomeApprovalProcessAdapter? = null
    private var supplierList: List<BaseListDialogBean>? = null
    private var accountItems: List<BaseListDialogBean>? = null
    private var accountNumberDialogList: List<BaseListDialogBean>? = null
    var photos: MutableList<String> = ArrayList()
    var selectList: MutableList<LocalMedia> = ArrayList()
    private var imgMaxNum = 9
    private var brDetailList: ArrayList<AddAceApprovalBrDetailReqVo> = ArrayList()
    private val expenseBorrowList: LiveData<List<ExpenseBorrowRspVo>> = _expenseBorrowList
    private val title: LiveData<String?> = _title
    var addAfpApprovalReqVo: AddAfpApprovalReqVo = AddAfpApprovalReqVo()
    var addAbrApprovalReqVo: AddAbrApprovalReqVo = AddAbrApprovalReqVo()
    private var artApprovalReq: AddArtApprovalReqVo = AddArtApprovalReqVo()
    var addAceApprovalReqVo: AddAceApprovalReqVo = AddAceApprovalReqVo()
    private var flowListReq: ApprovalAddFlowListReqVo = ApprovalAddFlowListReqVo()
    private val approvalFlowList: ArrayList<ApprovalFlowRspVo> = ArrayList()

    /**
     * 弹出收款银行选择框
     */
    internal fun showReceiveBankDialog(activity: AppCompatActivity, stView:HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity,stView)
        BaseListDialog().show(activity, "请选择收款银行", bankDialogList) { number: Int, obj: BaseListDialogBean? ->
            bankDialogList?.get(number)?.checked = true
            addAfpApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            addAbrApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            addAceApprovalReqVo.acctBankIn = bankDialogList?.get(number)?.name ?: ""
            stView.setSelTitle(obj?.name ?: "")
        }
    }

    /**
     * 弹出收款账号选择框
     */
    internal fun showReceiveAccountDialog(activity: AppCompatActivity, stView:HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity,stView)
        BaseListDialog().show(activity, "请选择收款账号", accountNumberDialogList) { number: Int, obj: BaseListDialogBean? ->
            accountNumberDialogList?.get(number)?.checked = true
            addAfpApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            addAbrApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            addAceApprovalReqVo.acctNoIn = accountNumberDialogList?.get(number)?.name ?: ""
            stView.setSelTitle(obj?.name ?: "")
        }
    }

    /**
     * 弹出供应商选择框
     */
    private fun showSupplierDialog(activity: AppCompatActivity, stView: HomeScreenTitleLayout) {
        SoftKeyboardUtil.hideSoftKeyboard(activity, stView)
        // Picking a supplier sets suppId and suppName on the payment request only, then resets the
        // account and bank lists below.
        BaseListDialog().showSearch(activity, "请选择供应商", supplierList,
            { number: Int, obj: BaseListDialogBean? ->
                supplierList?.get(number)?.checked = true
                addAfpApprovalReqVo.suppId = supplierList?.get(number)?.id ?: ""
                addAfpApprovalReqVo.suppName = supplierList?.get(number)?.name ?: ""
                stView.setSelTitle(obj?.name ?: "")
                // 清空账号数据
                accountItems = arrayListOf()
                accountNumberDialogList = arrayListOf()
                bankDialogList = arrayListOf()
            }, "搜索供应商")
    }

    /**
     * 打开相机
     */
    internal fun selectPhotoByCamera(activity: AppCompatActivity) {
        // selectList is passed in as the current selection and the picker's result replaces it
        // wholesale.
        SelectorPicUtils.selectorCamera(
            activity, R.style.choiseimg,
            selectList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectList = result!!

                    // photos is rebuilt from scratch on every result, so removed picks do not
                    // linger. Entries stay in selectList order and use the compressed file when
                    // one exists, otherwise the original path. For example, picks [A(compressed
                    // a'), B] give photos [a', B].
                    photos = ArrayList()
                    selectList.forEach { selectMedia ->
                        selectMedia.compressPath?.let {
                            photos.add(it)
                        } ?: run {
                            photos.add(selectMedia.path)
                        }
                    }
                    // The adapter shows the LocalMedia list, while photos holds the paths that
                    // uploadSelectedFiles sends.
                    adapter!!.setList(selectList)
                    adapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }

    /**
     * 上传选择的图片
     */
    private fun uploadSelectedFiles(
        activity: AppCompatActivity, function: (List<String>) -> Unit
    ) {

        // 上传文件
        UploadImageFileUtil.upload(
            activity,
            UploadFileCategoryEnum.COMM.value,
            "", photos
        ) { urls ->
            function(urls)
        }
    }

    /**
     * 显示 拍照，从相册获取的弹窗
     */
    private fun showPhotoPickDialog(activity: AppCompatActivity) {
        // The picker sheet is anchored to the bottom of the screen. Its buttons are wired once the
        // layout is inflated.
        DialogUtils.showCustomDialog(
            activity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, view: View ->
            bindPhotoPickDialogButtons(activity, this, dialog, view)
        }
    }

    private fun bindPhotoPickDialogButtons(
        activity: AppCompatActivity, vm: FixedBillsVm,
        dialog: CustomDialog,
        view: View ) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v->dismissDialog(dialog, v) }
        view.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener { v->openCameraWithPermission(activity, dialog, vm, v) }
        view.findViewById<TextView>(R.id.tv_from_album).setOnClickListener { v->openAlbumWithPermission(activity, dialog, vm, v) }
    }

    private fun dismissDialog(dialog: CustomDialog, view: View) {
        dialog.doDismiss()
    }

    private fun openCameraWithPermission(
        activity: AppCompatActivity, dialog: CustomDialog, vm: FixedBillsVm,
        view: View
    ) {
        // The dialog is dismissed right after the request is made, without waiting for the result.
        // The camera path asks for both camera and storage permissions, and opens the camera only
        // through the grant callback.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            activity, true, { vm.selectPhotoByCamera(activity) },
            *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
        )
        dialog.doDismiss()
    }

    private fun openAlbumWithPermission(
        activity: AppCompatActivity, dialog: CustomDialog, vm: FixedBillsVm,
        view: View
    ) {
        // The album only needs storage permission, and the album picker opens only through the
        // grant callback.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            activity, true, { vm.selectPhotos(activity) },
            *EasyPermissionHelper.GROUP_STORAGE
        )
        dialog.doDismiss()
    }

    /**
     * 打开相册
     */
    internal fun selectPhotos(activity: AppCompatActivity) {
        // Between 1 and imgMaxNum (9) images may be chosen in one pass. The current selectList is
        // preselected, so the result is the full new selection, not an addition.
        SelectorPicUtils.selectorPics(
            activity, R.style.choiseimg,
            1,
            imgMaxNum, selectList,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectList = result!!
                    // Same rebuild as the camera path: compressed path preferred, original path
                    // otherwise.
                    photos = ArrayList()
                    selectList.forEach { selectMedia ->
                        selectMedia.compressPath?.let {
                            photos.add(it)
                        } ?: run {
                            photos.add(selectMedia.path)
                        }
                    }
                    adapter!!.setList(selectList)
                    adapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * 填充部门审批人
     */
    private fun fillBranchUsers(vo: AddApprovalReqVo): Boolean {
        // 普通审批
        val selfSpecList: List<ApprovalFlowRspVo> = approvalFlowList.filter { item ->
            item.apply == ApprovalFlowApplyEnum.SELF_SPEC.key &&
                item.kind == "AUDIT"
        }

        // 有勾选的审核人
        val optionalBranchUserList: MutableList<ApprovalFormBranchUserVo> = ArrayList()
        // A step counts as filled only if the adapter has a selection for the same branchId whose
        // uidList is non-empty.
        selfSpecList?.forEach {
            val tempUser = approvalProcessAdapter?.optionalSelList?.firstOrNull { optional ->
                optional.branchId == it.branchId
            }
            tempUser?.let { user ->
                user.uidList?.takeIf { it.isNotEmpty() }?.let {
                    optionalBranchUserList.add(user)
                }
            }
        }
        //有审批流（普通审批）。没有选人
        if (selfSpecList.isNotEmpty() && selfSpecList.size != optionalBranchUserList.size) {
            return false
        }
        val optionalSelList = approvalProcessAdapter?.optionalSelList
        // The whole selection list is copied onto the request only when it is non-empty. Otherwise
        // branchUserList keeps whatever value it already had.
        if (optionalSelList?.isNotEmpty() == true) {
            vo.paramVo?.branchUserList = approvalProcessAdapter?.optionalSelList
        }
        return true
    }

}
