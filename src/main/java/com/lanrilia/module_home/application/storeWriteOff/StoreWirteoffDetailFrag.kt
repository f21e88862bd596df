/*
 * Shows the detail screen for one sales write-off record and lets the user confirm it. The record
 * arrives either through newInstance or as a serialized bundle extra, and bindRecord fills the
 * views from it. The submit button follows a chain of view-model calls. First it checks
 * hasAuthority and calls getDistInfoList. When store_data emits, confirmOrder runs. When writeOff
 * emits, a success event is posted and the detail is queried again. Each record that
 * dataInfoLiveData delivers replaces writeOffRecord and is rebound, so later submits see the
 * updated status.
 */
package com.lanrilia.module_home.application.storeWriteOff

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeWriteOff.vm.StoreWriteOffVM
import com.lanrilia.module_home.databinding.ModuleHomeStoreWriteOffDetailBinding
import java.util.ArrayList

/**
 * @description：核销详情
 */
@Route(path = "/home/store_write_off_detail")
class StoreWirteoffDetailFrag :
    BaseFragment<ModuleHomeStoreWriteOffDetailBinding, StoreWriteOffVM>() {

    /**
     * Set to true only when the record comes from the bundle extra. It makes the back button
     * finish the hosting activity instead of popping this fragment.
     */
    private var hasBeanExtra: Boolean = false
    /**
     * Stays false until the authority LiveData emits a non-empty value. While it is false, tapping
     * submit only shows the no-authority toast.
     */
    private var hasAuthority: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(bean: SalesWriteOffRecord): StoreWirteoffDetailFrag {
            // The record is assigned directly here, so hasBeanExtra stays false and the back
            // button will pop.
            val extraFrag = StoreWirteoffDetailFrag()
            extraFrag.writeOffRecord = bean
            return extraFrag
        }
    }

    /**
     * Holds the record currently shown. It is replaced whenever dataInfoLiveData emits, and the
     * submit handler and the writeOff observer read it.
     */
    private var writeOffRecord: SalesWriteOffRecord? = null

    /**
     * Binds in two passes. The status code picks panel visibility, button text, icon and colour.
     * The view-code prefix picks the source fields. For example, status "SHIPPED" with view code
     * "JF01" shows the bottom bar, hides the write-off info and fills the product from
     * orderItem[0].
     */
    private fun bindRecord(record: SalesWriteOffRecord) {
        when (record.status?.code) {
            "UNCLAIMED", "SHIPPED" -> {
                mBinding.bottomLayout.visible()
                mBinding.storeWriteOffMesLayout.gone()
                mBinding.submitBtn.text =
                    getString(R.string.module_home_confirm_sales_write_off)
                mBinding.statusImg.setImageResource(R.mipmap.module_home_pending_pro2)
                mBinding.statusTv.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }
            "CONFIRMERD" -> {
                mBinding.bottomLayout.visible()
                mBinding.storeWriteOffMesLayout.visible()
                // The info layout was just made visible, but it is hidden again when there is no
                // receive time, so an unreceived record never shows an empty panel.
                if (record.recvTime.isNullOrEmpty())
                    mBinding.storeWriteOffMesLayout.gone()
                mBinding.submitBtn.text =
                    getString(R.string.module_home_confirm_order_str)
                mBinding.statusImg.setImageResource(R.mipmap.module_home_pending_pro)
                mBinding.statusTv.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            }
            else -> {
                mBinding.bottomLayout.gone()
                mBinding.storeWriteOffMesLayout.visible()
                if (record.recvTime.isNullOrEmpty())
                    mBinding.storeWriteOffMesLayout.gone()

                mBinding.statusImg.setImageResource(R.mipmap.module_home_had_receive)
                mBinding.statusTv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                // The check is made on the lowercased code, so codes starting with "JF" and "jf"
                // are treated the same. Such records take the recipient and store from
                // cmfRecipient and vstore instead of the audit fields.
                if (record.getViewCode().lowercase().startsWith("jf")) {
                    mBinding.storeWriteOffManValue.text = record.cmfRecipient
                    mBinding.storeWriteOffStoreValue.text = record.vstore?.distName
                } else {
                    mBinding.storeWriteOffManValue.text = record.auditUsername
                    mBinding.storeWriteOffStoreValue.text = record.vdistName
                }
                mBinding.writeOffTimeValue.text = record.recvTime
            }
        }
        //判断是积分商品或者赠品转化的积分，取值不一样
        if (record.getViewCode().lowercase().startsWith("jf")
            && !record.orderItem.isNullOrEmpty()
        ) {
            // Only the first order item is shown, even when the order has more than one.
            val itemRecord = record.orderItem!![0]
            ImageHelper.obtainImage(
                requireContext(),
                itemRecord.spuImgUrl ?: "",
                mBinding.ivJewelry,
                R.mipmap.common_default_big_icon
            )
            mBinding.statusTv.text = record.status?.name
            mBinding.proNums.text = "x" + itemRecord.quantity
            mBinding.proOrderNum.text = itemRecord.spuNum
            mBinding.orderSourceValue.text = "会员商城"
            mBinding.orderNumValue.text = record.number
            mBinding.orderTimeValue.text = record.createTime
            mBinding.memberNameValue.text = record.memName
            mBinding.phoneValue.text = record.memPhone
            mBinding.storeValue.text = record.store?.distName
            mBinding.proName.text = itemRecord.spuName
        } else if (!record.getViewCode().lowercase().startsWith("jf")) {
            ImageHelper.obtainImage(
                requireContext(),
                record.url ?: "",
                mBinding.ivJewelry,
                R.mipmap.common_default_big_icon
            )
            mBinding.statusTv.text = record.status?.name
            mBinding.proNums.text = "x" + record.quantity
            mBinding.proOrderNum.text = record.number
            mBinding.orderSourceValue.text = record.relatedKind?.name
            mBinding.orderNumValue.text = record.recvBillNo
            mBinding.orderTimeValue.text = record.createTime
            mBinding.memberNameValue.text = record.userName
            mBinding.phoneValue.text = record.phone
            mBinding.storeValue.text = record.distName
            mBinding.proName.text = record.prizeName
        }
    }

    override fun getBundleExtras(bundle: Bundle?) {
        bundle?.let {
            // The key must match the one the caller used. A missing or null value leaves
            // writeOffRecord and hasBeanExtra unchanged.
            val bean = it.getSerializable("store_write_off_bean")
            if (bean != null) {
                writeOffRecord = bean as SalesWriteOffRecord
                hasBeanExtra = true
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_store_write_off_detail
    }

    override fun initLiveDataObserve() {
        mViewModel.detailData.observe(this) {
            //绑定详情数据
            it?.let {
                bindRecord(it)
            }
        }
        // Emits after getDistInfoList returns and sends the confirmation. The target status
        // depends on the current one: "UNCLAIMED" becomes "FINISHED", and any other code, such as
        // "SHIPPED", is sent as "UNCLAIMED".
        mViewModel.store_data.observe(this) {
            //门店列表
            mViewModel.confirmOrder(
                activity,
                if (writeOffRecord!!.status?.code == "UNCLAIMED") {
                    "FINISHED"
                } else {
                    "UNCLAIMED"
                },
                it as MutableList<Dist>,
                writeOffRecord!!
            )
        }
        // The event is posted before the re-query, so that any collector of
        // "HOME_STORE_WRITE_OFF_SUCCESS" can refresh independently of this screen.
        mViewModel.writeOff.observe(this) {
            //核销成功，通知刷新并重新查询详情
            FlowEventBus.with("HOME_STORE_WRITE_OFF_SUCCESS")
                .post("HOME_STORE_WRITE_OFF_SUCCESS")
            // "jf" records are reloaded as mall orders, and other records as member prizes. A
            // missing id is sent as an empty string.
            if (writeOffRecord!!.getViewCode().lowercase().startsWith("jf")) {
                //会员商城商品
                mViewModel.queryOrderById(writeOffRecord!!.id ?: "")
            } else {
                mViewModel.queryMemberPrizeId(writeOffRecord!!.id ?: "")
            }
        }
        mViewModel.dataInfoLiveData.observe(this) {
            // Keeping the refreshed record means the next submit computes its target status from
            // the new status code.
            writeOffRecord = it
            bindRecord(it)
        }
        mViewModel.authority.observe(this) {
            hasAuthority = !it.isNullOrEmpty()
        }
    }

    override fun initRequestData() {
        // Requested with the current dist id, or with an empty string when there is none.
        mViewModel.getAppPrizeDistByUid(RequestModel(HomeBeanUtil.getDist()?.distId ?: ""))
    }

    override fun ModuleHomeStoreWriteOffDetailBinding.initView() {
        layoutTitleBar.run {
            titleBar.centerTextView.text = getString(R.string.module_home_store_write_off)
            titleBar.leftTextView.setOnClickListener {
                // hasBeanExtra tells whether this screen was opened through the router with an
                // extra or pushed as a fragment.
                if (hasBeanExtra) {
                    activity?.finish()
                } else {
                    pop()
                }
            }
        }

        writeOffRecord?.let {
            // Binds at once from the record passed in, without waiting for any request, so the
            // screen is filled before the view-model data arrives.
            bindRecord(it)
        }
        submitBtn.clickNoRepeat {
            if (!hasAuthority) {
                activity?.let { act ->
                    LightToastUtil.getInstance().showFailureToastTips(
                        getString(R.string.module_home_no_authority),
                        act
                    )
                }
            } else {
                writeOffRecord?.let {
                    if (it.getViewCode().lowercase().startsWith("jf")) {
                        // "jf" records use store.distId, and other records use distId. An empty id
                        // skips the request, so the tap then does nothing visible.
                        if ((it.store?.distId ?: "").isNotEmpty()) {
                            mViewModel.getDistInfoList(it.store?.distId!!)
                        }
                    } else {
                        if ((it.distId ?: "").isNotEmpty()) {
                            mViewModel.getDistInfoList(it.distId!!)
                        }
                    }
                }
            }
        }
        //查看图片
        ivJewelry.clickNoRepeat { view ->
            writeOffRecord?.let {
                // Prefers the record's own url and falls back to the first order item's image. If
                // neither exists, the preview opens with an empty list.
                val urls = ArrayList<String?>()
                if (it.url.isNullOrEmpty()) {
                    if (!it.orderItem.isNullOrEmpty()) {
                        urls.add(it.orderItem!![0].spuImgUrl)
                    }
                } else {
                    urls.add(it.url!!)
                }
                // The tapped view is passed as the position argument together with the url list.
                postRouterPage(
                    "/main/act_image_preview",
                    "IMAGE_PREVIEW_POSITION" to view,
                    "IMAGE_PREVIEW_DATA" to urls
                )
            }
        }
    }
}
