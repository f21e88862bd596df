/*
 * Screen for adding one goods item to a repair request. It reads an AddRepairReqVo from the launch
 * bundle and shows one of two forms: a manual-entry form when bizKind equals
 * JewelryEnum.OUT.value, otherwise a barcode lookup form. Barcode queries go through the view
 * model, and their results come back through the LiveData observers registered in
 * initLiveDataObserve, which fill both the labels and mViewModel.addGoodsOut. Photos are kept in
 * two parallel lists: selectedMedia for the adapter and pickers, and imgPaths for preview and
 * upload. Saving checks the barcode, payment and images, uploads the images, then fills
 * addGoodsOut in the upload callback, posts it on FlowEventBus and finishes.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.AddRepairReqVo
import com.lanrilia.lib_common.entity.InventoryJewelInfoByRVo
import com.lanrilia.lib_common.entity.InventoryJewelInfoVo
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.adapter.UpMmImgAdapter
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeActMmAddgoodsBinding
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * @description 添加商品页面
 */
@Route(path = "/home/maintenancemanage_addgoods")
class MmAddGoodsAct : BaseActivity<ModuleHomeActMmAddgoodsBinding, MaintenanceManageVModel>() {


    /**
     * Request read from the bundle key "KEY". Its bizKind chooses the form variant and the save
     * and query branches, its distId scopes the payment and lookup queries, and its addGoodsReqVo
     * prefills the form. When it is null, every TextUtils.equals check against OUT is false, so
     * the barcode lookup branch is taken.
     */
    var repairReqVo: AddRepairReqVo? = null
    /**
     * Created in initView. fillFormFromRepair and both picker callbacks dereference it with !!, so
     * they must only run after initView has assigned it.
     */
    private var imgAdapter: UpMmImgAdapter? = null
    /**
     * URLs of the prefilled item's images, used only while prefilling.
     */
    private var imgUrlList: ArrayList<String>? = null
    /**
     * Image cap, set to 6 in initView and passed both to the adapter and to the album picker.
     */
    private var selectMax = 0
    /**
     * Paths that are previewed and uploaded, kept in the same order as selectedMedia. Picker
     * results and deletions rebuild it, using compressPath and falling back to path when
     * compressPath is null.
     */
    private var imgPaths: MutableList<String> = mutableListOf()
    /**
     * Media shown by the adapter and passed to both pickers; a picker result replaces this list
     * outright.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()



    /**
     * The back key opens the exit confirmation instead of going to super; every other key takes
     * the normal path.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_mm_addgoods
    }

    override fun getBundleExtras(bundle: Bundle?) {
        repairReqVo = bundle?.getParcelable<AddRepairReqVo>("KEY")
    }

    /**
     * The adapter is created and assigned above the fillFormFromRepair call at the end, and that
     * order matters because the prefill writes into the adapter with !!.
     */
    override fun ModuleHomeActMmAddgoodsBinding.initView() {
        KeyboardUtils.fixAndroidBug5497(this@MmAddGoodsAct)
        mBinding.run {
            // 标题栏设置
            titleLayout.titleBar.centerTextView.text = "添加商品"
            titleLayout.titleBar.leftTextView.setOnClickListener(this@MmAddGoodsAct::onBackClick)

            // OUT shows the manual-entry layout, whose widgets end in hand. Any other bizKind,
            // including a null request, shows the lookup layout.
            if (TextUtils.equals(JewelryEnum.OUT.value, repairReqVo?.bizKind)) {
                layoutAuto.gone()
                layoutHand.visible()
            } else {
                layoutAuto.visible()
                layoutHand.gone()
            }

            // 添加图片适配设置
            var manager = FullyGridLayoutManager(this@MmAddGoodsAct, 6, RecyclerView.VERTICAL, false)
            rvUpimg.setLayoutManager(manager)

            // The add tile opens the camera/album chooser. The delete callback keeps imgPaths in
            // step with whatever selectedMedia still holds.
            imgAdapter = UpMmImgAdapter(this@MmAddGoodsAct, object : UpMmImgAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    showPicPickerDialog()
                }
            }, object : UpMmImgAdapter.DeleteImgListener {
                // 删除图片后重建路径列表
                override fun onDeleteClick() {
                    imgPaths = mutableListOf()
                    for (media in selectedMedia) {
                        imgPaths.add(media.compressPath ?: media.path)
                    }
                }
            })

            // Hands selectedMedia to the adapter. Prefill and the pickers assign the list to the
            // adapter again whenever selectedMedia changes.
            imgAdapter!!.list = selectedMedia
            selectMax = 6
            imgAdapter!!.setSelectMax(selectMax)
            rvUpimg.setAdapter(imgAdapter)
            rvUpimg.setNestedScrollingEnabled(false)
            rvUpimg.setFocusable(false)
            imgAdapter!!.setOnItemClickListener(object : UpMmImgAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    // The preview receives the tapped index together with imgPaths, so the index
                    // only points at the right image while imgPaths matches the adapter's order.
                    postRouterPage(
                        "/home/upcode_upimgpreviewcutting_page",
                        "IMAGE_PREVIEW_POSITION" to position, "IMAGE_PREVIEW_DATA" to imgPaths
                    )
                }
            })

            // 数字输入类型与小数位限制
            stXqjzhand.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // In every MoneyInputFilter here, the cap has as many decimals as the first argument:
            // 4 with 999999.9999 for the weight edits, 2 with 9999.99 for size and 2 with
            // 999999.99 for prepayment. If getRightEdit() returns null, no filter is set.
            stXqjzhand.getRightEdit()?.filters = arrayOf<InputFilter>(MoneyInputFilter(4, 999999.9999))
            stXqcchand.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            stXqcchand.getRightEdit()?.filters  = arrayOf<InputFilter>(MoneyInputFilter(2, 9999.99))
            stXqzszhand.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            stXqzszhand.getRightEdit()?.filters = arrayOf<InputFilter>(MoneyInputFilter(4, 999999.9999))
            stYfk.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            stYfk.getRightEdit()?.filters = arrayOf<InputFilter>(MoneyInputFilter(2, 999999.99))
            stYfkhand.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            stYfkhand.getRightEdit()?.filters = arrayOf<InputFilter>(MoneyInputFilter(2, 999999.99))

            // The repair item selectors of both layouts open the same view model dialogs, each
            // passing the widget that should display the choice.
            stWxxm1.rightTextClick {
                mViewModel.getRepairItemOneDialog(this@MmAddGoodsAct, stWxxm1)
            }
            stWxxm2.rightTextClick {
                mViewModel.getRepairItemTwoDialog(this@MmAddGoodsAct, stWxxm2)
            }
            stWxxm1hand.rightTextClick {
                mViewModel.getRepairItemOneDialog(this@MmAddGoodsAct, stWxxm1hand)
            }
            stWxxm2hand.rightTextClick {
                mViewModel.getRepairItemTwoDialog(this@MmAddGoodsAct, stWxxm2hand)
            }
            // 收银方式选择
            stSytype.rightTextClick {
                // distId falls back to an empty string when the request or its distId is null.
                mViewModel.getPaymentDialogByAddGoods(this@MmAddGoodsAct, stSytype, repairReqVo?.distId ?: "")
            }
            stSytypehand.rightTextClick {
                mViewModel.getPaymentDialogByAddGoods(this@MmAddGoodsAct, stSytypehand, repairReqVo?.distId ?: "")
            }
            // 手工录入的金料成色、成色含量、主石名称、所属类别选择
            stJlcshand.rightTextClick {
                // Each manual-entry selector asks querySalesParam for one option set, chosen by
                // its OutGoodsDialogEnum constant, and passes itself as the target.
                mViewModel.querySalesParam(MaintenanceManageVModel.OutGoodsDialogEnum.DIALOG_MET, this@MmAddGoodsAct, stJlcshand)
            }
            stCshlhand.rightTextClick {
                mViewModel.querySalesParam(MaintenanceManageVModel.OutGoodsDialogEnum.DIALOG_METCTN, this@MmAddGoodsAct, stCshlhand)
            }
            stZsmchand.rightTextClick {
                mViewModel.querySalesParam(MaintenanceManageVModel.OutGoodsDialogEnum.DIALOG_MSTN, this@MmAddGoodsAct, stZsmchand)
            }
            stSslbhand.rightTextClick {
                mViewModel.querySalesParam(MaintenanceManageVModel.OutGoodsDialogEnum.DIALOG_CLS, this@MmAddGoodsAct, stSslbhand)
            }



            stTm.setInputSize(40)
            // 输入完成按键事件
            etNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only the IME search action starts a lookup and is consumed; other actions
                    // return false so the default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        queryByNumber()
                        return true
                    }
                    return false
                }
            })
            // Clears only the text. addGoodsOut keeps any earlier match, so the save check still
            // sees that barcode.
            ivDelete.setOnClickListener {
                etNumber.setText("")
            }
            tvQuery.setOnClickListener {
                queryByNumber()
            }

            // Save runs three gates in order, each of which toasts and returns on failure:
            // barcode, payment, then at least one image. addGoodsOut is filled from the form only
            // inside the upload callback.
            btnSave.clickNoRepeat {

                // In manual entry the barcode is the text typed into stTm. In lookup mode it is
                // addGoodsOut.no, which a query result or the prefill sets.
                var bizNo = stTm.getRightEdit()?.text.toString().trim()
                if (TextUtils.equals(JewelryEnum.OUT.value, repairReqVo?.bizKind)) {
                    if (TextUtils.isEmpty(bizNo)) {
                        toast("条码号不能为空")
                        return@clickNoRepeat
                    }
                } else {
                    if (TextUtils.isEmpty(mViewModel.addGoodsOut.no)) {
                        // Separates a barcode that was typed but matched nothing (text present, no
                        // addGoodsOut.no) from an empty field.
                        if (!TextUtils.isEmpty(mBinding.etNumber.text.toString().trim())) {
                            toast("查询不到对应条码")
                        } else {
                            toast("条码号不能为空")
                        }
                        return@clickNoRepeat
                    }
                }

                // Payment is required unless the request's kind equals ScreenTypeEnum.LOC.value,
                // so a null kind also requires it.
                if (!TextUtils.equals(MaintenanceManageVModel.ScreenTypeEnum.LOC.value, repairReqVo?.kind)) {
                    if (TextUtils.isEmpty(mViewModel.addGoodsOut?.payment)) {
                        toast("请选择收银方式")
                        return@clickNoRepeat
                    }
                }

                // imgPaths, not selectedMedia, decides whether there are images, which is why
                // every change to selectedMedia must rebuild it.
                if (imgPaths.size > 0){
                    // Uploads under the REP category. The block receives the uploaded URLs as it,
                    // and nothing is posted unless this callback runs.
                    UploadImageFileUtil.upload(this@MmAddGoodsAct, UploadFileCategoryEnum.REP.value, "", imgPaths) {
                        // 处理赋值
                        if (TextUtils.equals(JewelryEnum.OUT.value, repairReqVo?.bizKind)) {
                            // Manual entry copies each typed value straight into addGoodsOut,
                            // trimmed, replacing any prefilled value.
                            mViewModel.addGoodsOut.no = mBinding.stTm.getRightEdit()?.text.toString().trim()
                            mViewModel.addGoodsOut.prepayAmt = mBinding.stYfkhand.getRightEdit()?.text.toString().trim()
                            mViewModel.addGoodsOut.preMetWt = mBinding.stXqjzhand.getRightEdit()?.text.toString().trim()
                            mViewModel.addGoodsOut.preSize  = mBinding.stXqcchand.getRightEdit()?.text.toString().trim()
                            mViewModel.addGoodsOut.preMstnWt = mBinding.stXqzszhand.getRightEdit()?.text.toString().trim()
                            // The name joins the non-empty texts of the four selectors with no
                            // separator and is trimmed once at the end. For example, texts A,
                            // empty, C and D give ACD.
                            val sb = StringBuffer()
                            if (!TextUtils.isEmpty(mBinding.stJlcshand.getRightText())) {
                                sb.append(mBinding.stJlcshand.getRightText())
                            }

                            if (!TextUtils.isEmpty(mBinding.stCshlhand.getRightText())) {
                                sb.append(mBinding.stCshlhand.getRightText())
                            }

                            if (!TextUtils.isEmpty(mBinding.stZsmchand.getRightText())) {
                                sb.append(mBinding.stZsmchand.getRightText())
                            }

                            if (!TextUtils.isEmpty(mBinding.stSslbhand.getRightText())) {
                                sb.append(mBinding.stSslbhand.getRightText())
                            }
                            mViewModel.addGoodsOut.name = sb.toString().trim()
                        }else{
                            // Lookup mode keeps the values the query result wrote and reads only
                            // the prepayment, from stYfk.
                            mViewModel.addGoodsOut.prepayAmt = mBinding.stYfk.getRightEdit()?.text.toString().trim()

                        }
                        // In both modes, the request's bizKind and the uploaded URLs overwrite
                        // whatever the item held before.
                        mViewModel.addGoodsOut.bizKind = repairReqVo?.bizKind
                        mViewModel.addGoodsOut.imgUrlList = it
                        toast(UploadImageFileUtil.getRepErrTips());
                        // Posts under HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE, the key a receiver
                        // must subscribe to. The screen then closes without the exit dialog.
                        FlowEventBus.with("HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE").post(mViewModel.addGoodsOut)
                        finish()
                    }
                }else{
                    toast("请至少添加一张图片！")
                }
            }
        }


        fillFormFromRepair()
    }


    /**
     * Prefills the form when an existing item is passed in. Each non-empty field of addGoodsReqVo
     * is copied into addGoodsOut and, where it has a widget, into both the lookup widget and the
     * manual-entry widget. Empty fields leave the defaults alone, and a null repairReqVo skips
     * everything.
     */
    private fun fillFormFromRepair() {
        // 回填已有商品信息
        repairReqVo?.let {
            // The cast accepts null, but a non-null list must really be an ArrayList.
            imgUrlList = it.addGoodsReqVo?.imgUrlList as ArrayList<String>?
            if (imgUrlList != null && imgUrlList!!.isNotEmpty()) {
                // imgPaths takes this list itself. Each URL becomes a LocalMedia with path and
                // compressPath both set to the URL, so a later rebuild of imgPaths yields the same
                // URLs.
                imgPaths = imgUrlList!!
                imgUrlList!!.forEach { imgUrl ->
                    val media = LocalMedia().apply {
                        path = imgUrl
                        compressPath = imgUrl
                    }
                    selectedMedia.add(media)
                }

                imgAdapter!!.list = selectedMedia
                imgAdapter!!.notifyDataSetChanged()
            }
            // id, name and preTotalWt have no widget and only go into addGoodsOut.
            if (!TextUtils.isEmpty(it.addGoodsReqVo?.id)) {
                mViewModel.addGoodsOut.id = it.addGoodsReqVo?.id
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.name)) {
                mViewModel.addGoodsOut.name = it.addGoodsReqVo?.name
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.preTotalWt)) {
                mViewModel.addGoodsOut.preTotalWt = it.addGoodsReqVo?.preTotalWt
            }

            // The barcode fills both stTm and etNumber and sets addGoodsOut.no, which on its own
            // satisfies the lookup-mode barcode check at save.
            if (!TextUtils.isEmpty(it.addGoodsReqVo?.no)) {
                mViewModel.addGoodsOut?.no = it.addGoodsReqVo?.no
                mBinding.stTm.setEtTet(it.addGoodsReqVo?.no ?: "")
                mBinding.etNumber.setText(it.addGoodsReqVo?.no ?: "")
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.met)) {
                mViewModel.addGoodsOut?.met = it.addGoodsReqVo?.met
                mBinding.stJlcs.setSelTitle(it.addGoodsReqVo?.met)
                mBinding.stJlcshand.setSelTitle(it.addGoodsReqVo?.met)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.metCtn)) {
                mViewModel.addGoodsOut?.metCtn = it.addGoodsReqVo?.metCtn
                mBinding.stCshl.setSelTitle(it.addGoodsReqVo?.metCtn)
                mBinding.stCshlhand.setSelTitle(it.addGoodsReqVo?.metCtn)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.mstn)) {
                mViewModel.addGoodsOut?.mstn = it.addGoodsReqVo?.mstn
                mBinding.stZsmc.setSelTitle(it.addGoodsReqVo?.mstn)
                mBinding.stZsmchand.setSelTitle(it.addGoodsReqVo?.mstn)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.cls)) {
                mViewModel.addGoodsOut?.cls = it.addGoodsReqVo?.cls
                mBinding.stSslb.setSelTitle(it.addGoodsReqVo?.cls)
                mBinding.stSslbhand.setSelTitle(it.addGoodsReqVo?.cls)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.repairItem01)) {
                mViewModel.addGoodsOut.repairItem01 = it.addGoodsReqVo?.repairItem01
                mBinding.stWxxm1.setSelTitle(it.addGoodsReqVo?.repairItem01)
                mBinding.stWxxm1hand.setSelTitle(it.addGoodsReqVo?.repairItem01)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.repairItem02)) {
                mViewModel.addGoodsOut.repairItem02 = it.addGoodsReqVo?.repairItem02
                mBinding.stWxxm2.setSelTitle(it.addGoodsReqVo?.repairItem02)
                mBinding.stWxxm2hand.setSelTitle(it.addGoodsReqVo?.repairItem02)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.payment)) {
                mViewModel.addGoodsOut?.payment = it.addGoodsReqVo?.payment
                mBinding.stSytype.setSelTitle(it.addGoodsReqVo?.payment)
                mBinding.stSytypehand.setSelTitle(it.addGoodsReqVo?.payment)
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.preMetWt)) {
                mViewModel.addGoodsOut?.preMetWt = it.addGoodsReqVo?.preMetWt
                mBinding.stXqjz.setSelTitle(StringUtilExt.getWith4Decimal(it.addGoodsReqVo?.preMetWt?.toDouble()))
                mBinding.stXqjzhand.setEtTet(StringUtilExt.getWith4Decimal(it.addGoodsReqVo?.preMetWt?.toDouble()))
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.preSize)) {
                mViewModel.addGoodsOut?.preSize = it.addGoodsReqVo?.preSize
                mBinding.stXqcc.setSelTitle(StringUtilExt.getPrice2Format(it.addGoodsReqVo?.preSize?.toDouble()))
                mBinding.stXqcchand.setEtTet(StringUtilExt.getPrice2Format(it.addGoodsReqVo?.preSize?.toDouble()))
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.preMstnWt)) {
                mViewModel.addGoodsOut?.preMstnWt = it.addGoodsReqVo?.preMstnWt
                mBinding.stXqzsz.setSelTitle(StringUtilExt.getWith4Decimal(it.addGoodsReqVo?.preMstnWt?.toDouble()))
                mBinding.stXqzszhand.setEtTet(StringUtilExt.getWith4Decimal(it.addGoodsReqVo?.preMstnWt?.toDouble()))
            }

            if (!TextUtils.isEmpty(it.addGoodsReqVo?.prepayAmt)) {
                mViewModel.addGoodsOut?.prepayAmt = it.addGoodsReqVo?.prepayAmt
                mBinding.stYfk.setEtTet(StringUtilExt.getPrice2Format(it.addGoodsReqVo?.prepayAmt?.toDouble()))
                mBinding.stYfkhand.setEtTet(StringUtilExt.getPrice2Format(it.addGoodsReqVo?.prepayAmt?.toDouble()))
            }
        }

    }


    /**
     * 清空查询带出的表单字段
     */
    private fun clearForm() {
        // Resets the lookup labels to a single space and empties the item fields a lookup fills.
        // Payment, the repair items and prepayAmt are left as they are.
        mBinding.run {
            stJlcs.setSelTitle(" ")
            stCshl.setSelTitle(" ")
            stZsmc.setSelTitle(" ")
            stSslb.setSelTitle(" ")
            stXqjz.setSelTitle(" ")
            stXqcc.setSelTitle(" ")
            stXqzsz.setSelTitle(" ")

            mViewModel.addGoodsOut?.no = ""
            mViewModel.addGoodsOut?.id = ""
            mViewModel.addGoodsOut?.name = ""
            mViewModel.addGoodsOut?.met = ""
            mViewModel.addGoodsOut?.metCtn = ""
            mViewModel.addGoodsOut?.mstn = ""
            mViewModel.addGoodsOut?.cls = ""
            mViewModel.addGoodsOut?.preMetWt = ""
            mViewModel.addGoodsOut?.preSize = ""
            mViewModel.addGoodsOut?.preMstnWt = ""
            mViewModel.addGoodsOut?.preTotalWt = ""
        }
    }


    /**
     * Hides the keyboard, then picks the query by bizKind: INVENTORY_JEWELRY uses
     * queryJewelByNumber, OUCH_JEWELRY uses queryJewelryInfoByRepair, and any other kind sends
     * nothing. Results come back later through the LiveData observers, not as return values.
     */
    private fun queryByNumber() {
        SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etNumber)
        var number = mBinding.etNumber.text.toString().trim()
        if (repairReqVo?.bizKind == JewelryEnum.INVENTORY_JEWELRY.value) {
            mViewModel.queryJewelByNumber(repairReqVo?.distId ?: "", number)

        } else if (repairReqVo?.bizKind == JewelryEnum.OUCH_JEWELRY.value) {
            mViewModel.queryJewelryInfoByRepair(repairReqVo?.distId ?: "", number)

        }
    }

    /**
     * 退出按钮
     */
    private fun onBackClick(view: View){
        showExitDialog()
    }

    /**
     * 查询库存珠宝返回
     */
    private fun onJewelByNumberResult(vo: InventoryJewelInfoVo?) {

        // A null result clears the earlier lookup data and shows the no-match toast. clearForm
        // empties addGoodsOut.no, so the lookup-mode save check then fails.
        if (vo == null) { // 清空
            clearForm()
            toast("查询不到对应条码")
        }
        vo?.let {
            mBinding.run {
                stJlcs.setSelTitle(vo.met)
                stCshl.setSelTitle(vo.metCtn)
                stZsmc.setSelTitle(vo.mstn)
                stSslb.setSelTitle(vo.cls)
                // The weight and size labels change only for non-empty values, but the assignments
                // below copy them into addGoodsOut even when empty, together with number as no.
                if (!TextUtils.isEmpty(vo.metWt)) {
                    stXqjz.setSelTitle(StringUtilExt.getWith4Decimal(vo.metWt?.toDouble()))
                }
                if (!TextUtils.isEmpty(vo.size)) {
                    stXqcc.setSelTitle(StringUtilExt.getPrice2Format(vo.size?.toDouble()))
                }
                if (!TextUtils.isEmpty(vo.mstnWt)) {
                    stXqzsz.setSelTitle(StringUtilExt.getWith4Decimal(vo.mstnWt?.toDouble()))
                }
                // 赋值给数据源
                mViewModel.addGoodsOut?.no = vo.number
                mViewModel.addGoodsOut?.id = vo.id
                mViewModel.addGoodsOut?.name = vo.name
                mViewModel.addGoodsOut?.met = vo.met
                mViewModel.addGoodsOut?.metCtn = vo.metCtn
                mViewModel.addGoodsOut?.mstn = vo.mstn
                mViewModel.addGoodsOut?.cls = vo.cls
                mViewModel.addGoodsOut?.preMetWt = vo.metWt
                mViewModel.addGoodsOut?.preSize = vo.size
                mViewModel.addGoodsOut?.preMstnWt = vo.mstnWt
                mViewModel.addGoodsOut?.preTotalWt = vo.totalWt
            }

        }
    }


    /**
     * 按维修查询珠宝返回
     */
    private fun onOuchJewelryResult(vo: InventoryJewelInfoByRVo?) {

        // Handles the repair-based query result the same way, field for field, as the inventory
        // lookup above.
        if (vo == null) { // 清空
            clearForm()
            toast("查询不到对应条码")
        }
        vo?.let {
            mBinding.run {
                stJlcs.setSelTitle(vo.met)
                stCshl.setSelTitle(vo.metCtn)
                stZsmc.setSelTitle(vo.mstn)
                stSslb.setSelTitle(vo.cls)
                if (!TextUtils.isEmpty(vo.metWt)) {
                    stXqjz.setSelTitle(StringUtilExt.getWith4Decimal(vo.metWt?.toDouble()))
                }
                if (!TextUtils.isEmpty(vo.size)) {
                    stXqcc.setSelTitle(StringUtilExt.getPrice2Format(vo.size?.toDouble()))
                }
                if (!TextUtils.isEmpty(vo.mstnWt)) {
                    stXqzsz.setSelTitle(StringUtilExt.getWith4Decimal(vo.mstnWt?.toDouble()))
                }
                // 赋值给数据源
                mViewModel.addGoodsOut?.no = vo.number
                mViewModel.addGoodsOut?.id = vo.id
                mViewModel.addGoodsOut?.name = vo.name
                mViewModel.addGoodsOut?.met = vo.met
                mViewModel.addGoodsOut?.metCtn = vo.metCtn
                mViewModel.addGoodsOut?.mstn = vo.mstn
                mViewModel.addGoodsOut?.cls = vo.cls
                mViewModel.addGoodsOut?.preMetWt = vo.metWt
                mViewModel.addGoodsOut?.preSize = vo.size
                mViewModel.addGoodsOut?.preMstnWt = vo.mstnWt
                mViewModel.addGoodsOut?.preTotalWt = vo.totalWt
            }

        }
    }


    /**
     * 上传图片结果，不做处理
     */
    private fun onUploadResult(list: List<String>?) {


    }


    /**
     * The observers are tied to this activity's lifecycle. The two query streams drive the form;
     * the upload stream is observed by a handler that does nothing.
     */
    override fun initLiveDataObserve() {
        mViewModel.queryJewelByNumber.observe(this) { onJewelByNumberResult(it) }
        mViewModel.queryOuchJewelryInfo.observe(this) { onOuchJewelryResult(it) }

        mViewModel.uploadpicbean.observe(this) { onUploadResult(it) }
    }

    override fun initRequestData() {
        // 手工录入和条码录入分别加载默认收银方式
        if (TextUtils.equals(JewelryEnum.OUT.value, repairReqVo?.bizKind)) {
            // Loads the default payment into the payment widget of whichever layout initView made
            // visible.
            mViewModel.getPaymentDefaultAddGoods(this@MmAddGoodsAct, mBinding.stSytypehand, repairReqVo?.distId ?: "")
        }else{
            mViewModel.getPaymentDefaultAddGoods(this@MmAddGoodsAct, mBinding.stSytype, repairReqVo?.distId ?: "")
        }

    }

    /**
     * Bottom dialog with camera, album and cancel. Each choice dismisses it right after the
     * permission request, and the picker opens from the permission callback.
     */
    private fun showPicPickerDialog() {
        DialogUtils.showCustomDialog(this@MmAddGoodsAct, R.layout.module_home_app_upcodescan_upimg_pop, BaseDialog.ALIGN.BOTTOM, true, false) { dialog, v ->
            v?.run {
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.doDismiss() }
                findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                    // 获得权限后打开相机
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this@MmAddGoodsAct,
                        true,
                        { startOpenCamera() },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                    )
                    dialog.doDismiss()
                }

                findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                    // 获得权限后打开相册
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        this@MmAddGoodsAct,
                        true,
                        { openAlbum() },
                        *EasyPermissionHelper.GROUP_STORAGE
                    )
                    dialog.doDismiss()
                }
            }
        }
    }

    /**
     * 打开相机
     */
     fun startOpenCamera() {
        // The camera result replaces selectedMedia outright, then imgPaths is rebuilt and the
        // adapter refreshed. The result is forced non-null, and cancelling leaves everything
        // unchanged.
        SelectorPicUtils.selectorCamera(this@MmAddGoodsAct,
            R.style.choiseimg,
            selectedMedia, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    imgPaths = mutableListOf()
                    for (media in selectedMedia) {
                        imgPaths.add(media.compressPath ?: media.path)
                    }
                    imgAdapter!!.list = selectedMedia
                    imgAdapter!!.notifyDataSetChanged()
                }
                override fun onCancel() { }
            })
    }

    private fun openAlbum() {
        // Album picking passes selectMax as the cap; its result handling matches the camera path.
        SelectorPicUtils.selectorPics(
            this@MmAddGoodsAct,
            R.style.choiseimg,
            1,
            selectMax,
            selectedMedia, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    selectedMedia = result!!
                    imgPaths = mutableListOf()
                    for (media in selectedMedia) {
                        imgPaths.add(media.compressPath ?: media.path)
                    }
                    imgAdapter!!.list = selectedMedia
                    imgAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {}
            })
    }


    /**
     * Uses the cancel and confirm strings as button texts. The first callback finishes the
     * activity and the second does nothing.
     */
    private fun showExitDialog() {
        val theme_color = getString(com.lanrilia.lib_common.R.string.cancel)
        val theme_blue = getString(com.lanrilia.lib_common.R.string.confirm)
        DialogUtils.showTipDialog(this@MmAddGoodsAct, "确认退出","数据未保存，是否确认退出？",
            theme_color, theme_blue,
            false, { dialog, v -> finishOnExit(dialog, v)}, { dialog, v -> cancelExit(dialog, v)})


    }
    /**
     * Finishes the activity from the exit dialog, while the save path finishes directly after
     * posting.
     */
    private fun finishOnExit(dialog: BaseDialog?, v: View?): Boolean {
        finish()
        return false
    }

    private fun cancelExit(dialog: BaseDialog?, v: View?): Boolean {
        return false
    }
}
