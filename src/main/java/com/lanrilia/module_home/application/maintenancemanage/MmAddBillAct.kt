/*
 * Builds a new repair bill by filling the view model's shared addRepairReq from pickers, dialogs
 * and results posted back over FlowEventBus, then asks the view model to submit it. The store list
 * is loaded at start. It preselects the store matching HomeBeanUtil.dist and records that store's
 * scmId, which later gates member lookup. Choosing another store clears the member, staff and team
 * choices tied to the previous one. Adding goods first runs a month-end lock check for the bill
 * date and store, and the add-goods page posts back an AddGoodsReqVo that is stored in the request
 * and shown as a summary card. Saving validates store and goods, writes "0" into blank numeric
 * goods fields and calls addRepair, whose success notifies the repair list channel and closes the
 * screen.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.AddGoodsReqVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel.ScreenTypeEnum
import com.lanrilia.module_home.application.storereturns.QueryBillLockDateHelper
import com.lanrilia.module_home.databinding.ModuleHomeActMmAddbillBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * 新建维修单
 */

@Route(path = "/home/maintenancemanage_addbill")
class MmAddBillAct : BaseActivity<ModuleHomeActMmAddbillBinding, MaintenanceManageVModel>() {
    //维修商品类型
    private var jewelryTypeList = ArrayList<BaseListDialogBean>()

    //维修门店
    private val distList = ArrayList<BaseListDialogBean>()

    //当前门店的会员体系scmId,用于会员查询
    private var memberScmId: String? = null
    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_mm_addbill

    /**
     * Two observers: billLockDate shows its text in a non-cancelable tip whose confirm listener
     * does no work of its own, and addSuccess handles a completed save.
     */
    override fun initLiveDataObserve() {
        mViewModel.run {
            billLockDate.observe(this@MmAddBillAct){
                DialogUtils.showTipsSignDialog(this@MmAddBillAct, title = "月结锁定", content = it, okText = "确定", cancelable = false, listener = this@MmAddBillAct::onTipsConfirm)
            }
            addSuccess.observe(this@MmAddBillAct){
                // The posted ScreenQueryRepairPageReq has all four fields null, so subscribers of
                // this channel receive a filter with no conditions set before this screen
                // finishes.
                FlowEventBus.with<ScreenQueryRepairPageReq>("MAINTENANCEMANAGE_SCREEN_DATA").post(ScreenQueryRepairPageReq(null, null, null, null))
                toast("保存成功")
                finish()
            }

        }
    }

    /**
     * The back key is routed to the exit confirmation; since super is not called for it, the
     * default back handling does not run, and the screen only finishes through the dialog's OK
     * button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun ModuleHomeActMmAddbillBinding.initView() {
        // KeyboardUtils.fixAndroidBug5497 is applied to this activity at the start of setup,
        // before any listeners are attached.
        KeyboardUtils.fixAndroidBug5497(this@MmAddBillAct)
        mBinding.titleLayout.titleBar.centerTextView.text = "新建维修单"
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { showExitDialog() }
        mBinding.tvAddgoods.clickNoRepeat {
            // The lock check takes a list of store ids, and only the current distId is sent, or ""
            // when no store is set yet.
            val tenantIdList = ArrayList<String>()
            tenantIdList.add(mViewModel.addRepairReq.distId ?: "")
            // The request uses mSelDate reformatted as yyyy-MM-dd and bizKind "REP".
            QueryBillLockDateHelper.doRequest(
                context = this@MmAddBillAct,
                bean = QueryBillLockDateReq(
                    lockDate = DateUtil.DateToString(
                        mViewModel.mSelDate,
                        DateStyle.YYYY_MM_DD
                    ),
                    bizKind = "REP",
                    distIds = tenantIdList
                )
            ) {
                // A null or empty result is read as no lock, and only then is the add-goods page
                // opened with the current request; a non-empty result opens nothing here.
                if (it.isNullOrEmpty()) {
                    postRouterPage(
                        "/home/maintenancemanage_addgoods",
                        "KEY" to mViewModel.addRepairReq
                    )
                }
            }

        }
        // Editing the goods skips the lock check and opens the same page with the whole request,
        // so it receives whatever addGoodsReqVo is already set.
        mBinding.ivEdit.clickNoRepeat {
            postRouterPage(
                "/home/maintenancemanage_addgoods",
                "KEY" to mViewModel.addRepairReq
            )
        }

        // The store list arrives through a callback, so distId and memberScmId stay unset until it
        // returns; initJewelryTypes writes kind, and the block below then sets it again.
        loadDistList()
        initJewelryTypes()
        mViewModel.run {
            // mSelDate (yyyy-MM-dd) is what the date row shows and what the lock check sends,
            // while bizTime carries the full yyyy-MM-dd HH:mm:ss timestamp.
            mSelDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))//格式:yyyy-MM-dd
            mSelReturnsDate =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))//格式:yyyy-MM-dd HH:mm:ss

            //日期格式:yyyy-MM-dd HH:mm:ss
            mViewModel.addRepairReq.bizTime =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM_SS.value))

            mBinding.stDate.setSelTitle(mSelDate)

            //维修商品类型
            mViewModel.addRepairReq.bizKind = JewelryEnum.INVENTORY_JEWELRY.value

            // kind starts as LOC, the same value the rb_xcwx option sets, replacing the jewelry
            // value that initJewelryTypes wrote moments before.
            addRepairReq.kind = ScreenTypeEnum.LOC.value
        }
        /**
         * 单据日期
         */
        mBinding.stDate.rightTextClick {
            mViewModel.showDateDialog(this@MmAddBillAct, mBinding.stDate)

        }
        /**
         * 维修店面
         */
        mBinding.stDistname.rightTextClick {
            showRepairStoreDialog()
        }

        /**
         * 商品类型
         */
        mBinding.stSplb.rightTextClick {
            showGoodsTypeDialog()
        }

        // The team, handler and repairer pickers use the view model lists
        // baseListQueryTeamByDistId, baseListJdrType and baseListWxyType, which
        // showRepairStoreDialog empties on a store change.
        mBinding.stSybz.rightTextClick {
            mViewModel.getTeamByDistIdDialog(this@MmAddBillAct, mBinding.stSybz)
        }

        mBinding.stDjr.rightTextClick {
            mViewModel.getUserByDistIdDialog(
                this@MmAddBillAct,
                mBinding.stDjr,
                null,
                false
            )
        }
        /**
         * 维修员
         */
        mBinding.stWxy.rightTextClick {
            mViewModel.getUserByDistIdRepairDialog(this@MmAddBillAct, mBinding.stWxy, null, false)
        }
        // Both member rows open the same query page and differ only in the isByMobile flag, true
        // for the phone row.
        mBinding.stMemname.rightTextClick {
            openMemberQuery(false)
        }
        mBinding.stMemtel.rightTextClick {
            openMemberQuery(true)
        }
        // Each repair mode maps to a kind value: rb_xcwx gives LOC and shows the repairer row,
        // rb_fcwx gives RET and rb_wwwx gives DLG, both hiding it.
        mBinding.rgModel.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_xcwx) {
                mBinding.stWxy.visible()
                mViewModel.addRepairReq.kind = ScreenTypeEnum.LOC.value
            } else if (checkedId == R.id.rb_fcwx) {
                mBinding.stWxy.gone()
                mViewModel.addRepairReq.kind = ScreenTypeEnum.RET.value
            } else if (checkedId == R.id.rb_wwwx) {
                mBinding.stWxy.gone()
                mViewModel.addRepairReq.kind = ScreenTypeEnum.DLG.value
            }
        }
        /**
         * 保存
         */
        mBinding.btnSave.clickNoRepeat {
            // The store must be set first. Goods are then checked through their image list, so a
            // missing addGoodsReqVo and goods without images are both refused before the ?.
            // defaults below are reached.
            if (TextUtils.isEmpty(mViewModel.addRepairReq?.distId)) {
                toast("请先选择维修门店")
                return@clickNoRepeat

            }
            if (mViewModel.addRepairReq.addGoodsReqVo?.imgUrlList.isNullOrEmpty()) {
                toast("请添加维修商品")
                return@clickNoRepeat
            }
            // Each blank numeric field becomes "0" and filled ones are kept; for example a
            // preMetWt of "" is sent as "0" while "1.5" is sent as "1.5".
            if (TextUtils.isEmpty(mViewModel.addRepairReq.addGoodsReqVo?.preMetWt)) {
                mViewModel.addRepairReq.addGoodsReqVo?.preMetWt = "0"
            }
            if (TextUtils.isEmpty(mViewModel.addRepairReq.addGoodsReqVo?.preSize)) {
                mViewModel.addRepairReq.addGoodsReqVo?.preSize = "0"
            }
            if (TextUtils.isEmpty(mViewModel.addRepairReq.addGoodsReqVo?.preMstnWt)) {
                mViewModel.addRepairReq.addGoodsReqVo?.preMstnWt = "0"
            }
            if (TextUtils.isEmpty(mViewModel.addRepairReq.addGoodsReqVo?.preTotalWt)) {
                mViewModel.addRepairReq.addGoodsReqVo?.preTotalWt = "0"
            }
            if (TextUtils.isEmpty(mViewModel.addRepairReq.addGoodsReqVo?.prepayAmt)) {
                mViewModel.addRepairReq.addGoodsReqVo?.prepayAmt = "0"
            }
            // The remark is read from the text box only at save time and trimmed of surrounding
            // spaces.
            mViewModel.addRepairReq.remark = mBinding.etBz.text.toString().trim()
            mViewModel.addRepair()
        }

        /*****************************监听活动总线通信**********************************/
        /**
         * 新增/编辑维修单添加维修商品完成后接收
         */
        FlowEventBus.with<AddGoodsReqVo>("HOME_MAINTENANCEMANAGE_ADDGOODS_SAVE").register(this@MmAddBillAct) {
            mViewModel.addRepairReq.addGoodsReqVo = it
            this@initView.stSplb.gone()
            this@initView.tvAddgoods.gone()
            this@initView.layoutGoodsinfo.visible()
            this@initView.tvGoodsname.text = it.name
            // The barcode line is two spans at 11sp, a grey label followed by the value in a
            // darker colour; a null no is printed as "null" by toString.
            SpanUtils.with(this@initView.tvNumber).append("条码号：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                .setFontSize(11, true).append(it.no.toString())
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .setFontSize(11, true).create()
            // Each repair item longer than four characters is cut to its first four plus "...",
            // and a second item is prefixed with "/". For example "ABCDEF" and "XY" give
            // "ABCD.../XY".
            val buffer = StringBuffer()
            if (!TextUtils.isEmpty(it.repairItem01)) {
                buffer.append((if ((it.repairItem01
                        ?: "").length > 4
                ) it.repairItem01?.subSequence(0, 4)
                    .toString() + "..." else it.repairItem01) ?: "")
            }
            if (!TextUtils.isEmpty(it.repairItem02)) {
                buffer.append(
                    "/"
                            + if ((it.repairItem02 ?: "").length > 4
                    ) it.repairItem02?.subSequence(0, 4).toString() + "..."
                    else it.repairItem02
                )
            }
            // When only repairItem02 is present the text starts with "/", so the slash is dropped,
            // leaving "XY".
            if (buffer.toString().startsWith("/")) {
                buffer.deleteCharAt(0)
            }
            // With neither item present the tag is hidden; otherwise it gets the orange text
            // colour and tag background.
            if (buffer.toString() == "") {
                this@initView.tvWxxm.gone()
            } else {
                this@initView.tvWxxm.text = buffer.toString()
                this@initView.tvWxxm.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                this@initView.tvWxxm.setBackgroundResource(R.drawable.module_home_tag_orange_selector)
            }

            // Only the first image is shown on the card, and the default icon is used when the
            // list is null or empty.
            if (it.imgUrlList.isNullOrEmpty()) {
                ImageHelper.obtainResourceImage(
                    this@MmAddBillAct,
                    R.mipmap.common_default_big_icon,
                    this@initView.ivImg
                )
            } else {
                ImageHelper.obtainImage(
                    this@MmAddBillAct,
                    imgUrl = it.imgUrlList?.first(),
                    iv = this@initView.ivImg
                )
            }
            // A tap opens the preview page with a one-element list holding the first image at
            // position 0, and does nothing when there are no images.
            this@initView.ivImg.clickNoRepeat { v ->
                if (it.imgUrlList.isNullOrEmpty()) {
                    return@clickNoRepeat
                }
                val list: ArrayList<String> = arrayListOf()
                list.add(it.imgUrlList?.first() ?: "")
                postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to 0, "IMAGE_PREVIEW_DATA" to
                            list
                )
            }
        }
        /*****************************监听活动总线通信**********************************/
        /**
         * 关联会员成功后接收
         */
        FlowEventBus.with<MemberPageRsp>("TRAFFICREGISTER_MEMBERQUERY_DATA").register(this@MmAddBillAct) {
            // The member result sets memberId and fills both member rows, showing a null name or
            // phone as blank.
            logD("TrAddOrEditAct 关联会员成功: $it")
            mViewModel.addRepairReq.memberId = it.id
            mBinding.stMemname.setSelTitle(it.name ?: "")
            mBinding.stMemtel.setSelTitle(it.phone ?: "")
        }
    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * 底部带右箭头,弹框弹框选择维修门店
     */

    private fun showRepairStoreDialog() {
        // Picking a store stores its code (the scmId, or "" when null) as memberScmId and clears
        // the member, because membership lookup is tied to the store's scmId.
        BaseListDialog().showSearch(
            this@MmAddBillAct,
            "请选择维修门店", distList, { position, data ->
                memberScmId = data?.code ?: ""
                mViewModel.addRepairReq.memberId = ""
                mBinding.stMemname.setSelTitle("")
                mBinding.stMemtel.setSelTitle("")
                // The chosen entry's id becomes distId, which both the lock check and the save
                // validation read.
                mViewModel.addRepairReq.distId = data?.id!!

                distList[position].checked = true
                mBinding.stDistname.setSelTitle(data.name ?: "")
                //切换门店后清空相关选择
                mViewModel.addRepairReq.handlerUid = ""
                mBinding.stDjr.setSelTitle("")
                mViewModel.addRepairReq.repairUid = ""
                mBinding.stWxy.setSelTitle("")
                mViewModel.addRepairReq.teamId = ""
                mBinding.stSybz.setSelTitle("")
                mViewModel.baseListJdrType = ArrayList()
                mViewModel.baseListWxyType = ArrayList()
                mViewModel.baseListQueryTeamByDistId = ArrayList()
            }
        )
    }

    private fun loadDistList() {
        // Each store becomes a dialog entry whose code is its scmId. A null list leaves distList
        // empty, and no store is preselected.
        mDistViewModel.getDistInfoList() {
            if (it != null) {
                for (dist in it) {
                    // The store matching HomeBeanUtil.dist is added checked, shown in the row and
                    // set as distId, and it supplies memberScmId. The continue keeps it from being
                    // added a second time unchecked.
                    if (TextUtils.equals(HomeBeanUtil.dist?.distId, dist.distId)) {
                        distList.add(
                            BaseListDialogBean(
                                id = dist.distId,
                                name = dist.distName,
                                checked = true,
                                code = dist.scmId
                            )
                        )
                        //维修店赋值
                        mBinding.stDistname.setSelTitle(dist.distName)
                        mViewModel.addRepairReq.distId = HomeBeanUtil.dist?.distId
                        memberScmId =
                            dist.scmId
                        continue
                    }
                    distList.add(
                        BaseListDialogBean(
                            id = dist.distId,
                            name = dist.distName,
                            checked = false,
                            code = dist.scmId
                        )
                    )
                }
            }
        }

    }

    /**
     * The goods type list has three entries, inventory jewelry (checked and shown by default),
     * ornaments and a third with a literal label, and their ids are JewelryEnum values.
     */
    private fun initJewelryTypes() {
        mViewModel.addRepairReq.kind = JewelryEnum.INVENTORY_JEWELRY.value
        mBinding.stSplb.setSelTitle(getString(R.string.module_home_jewelry))
        jewelryTypeList.add(
            BaseListDialogBean(
                id = JewelryEnum.INVENTORY_JEWELRY.value,
                name = getString(R.string.module_home_jewelry),
                checked = true
            )
        )
        jewelryTypeList.add(
            BaseListDialogBean(
                id = JewelryEnum.OUCH_JEWELRY.value,
                name = getString(R.string.module_home_ornaments),
                checked = false
            )
        )
        jewelryTypeList.add(BaseListDialogBean(id = JewelryEnum.OUT.value, name = "外来", checked = false))
    }

    /**
     * 弹框底部,弹框选择商品类型
     */

    private fun showGoodsTypeDialog() {
        // The picked entry's id becomes bizKind; every entry is unchecked and then only the picked
        // one is checked, keeping a single selection.
        BaseListDialog().show(
            this@MmAddBillAct,
            getString(R.string.module_home_storereturns_splb), jewelryTypeList
        ) { position, data ->
            mViewModel.addRepairReq.bizKind = data?.id
            jewelryTypeList.forEach { it.checked = false }
            jewelryTypeList[position].checked = true
            mBinding.stSplb.setSelTitle(data?.name ?: "")
        }
    }

    /**
     * 打开会员查询页面
     */
    private fun openMemberQuery(isByMobile: Boolean) {
        // memberScmId is null until a store with a scmId is matched or picked, and "" when the
        // picked store has none; either way the toast is shown and no page opens.
        if (TextUtils.isEmpty(memberScmId)) {
            toast("该门店无会员体系")
            return
        }
        // The scmId is passed as MM_MEMBER_SCMID alongside the search mode, and the chosen member
        // comes back through the TRAFFICREGISTER_MEMBERQUERY_DATA channel handled in initView.
        postRouterPage(
            "/home/TRAFFICREGISTER_MEMBERQUERY",
            "KEY" to isByMobile,//true=按手机号查询
            "MM_MEMBER_SCMID" to (memberScmId ?: "")
        )
    }

    /**
     * 退出界面确认弹框
     */
    private fun showExitDialog() {
        // The dialog cannot be cancelled by touching outside it. OK finishes the activity, and
        // cancel only returns false.
        DialogUtils.showTipDialog(
            activity = this,
            title = getString(R.string.module_home_storereturns_dialogexittitle),
            content = getString(R.string.module_home_storereturns_dialogexitcontent),
            cancelText = getString(com.lanrilia.lib_common.R.string.cancel),
            okText = getString(com.lanrilia.lib_common.R.string.common_updateversion_exit),
            cancelable = false,
            okListener = { baseDialog, v ->
                finish()
                false
            },
            cancelListener = { baseDialog, v ->
                false
            }
        )
    }

    /**
     * The listener for the month-end lock tip returns false and takes no other action, so the
     * screen stays open after it.
     */
    private fun onTipsConfirm(baseDialog: BaseDialog, v: View): Boolean {
        return false
    }

}
