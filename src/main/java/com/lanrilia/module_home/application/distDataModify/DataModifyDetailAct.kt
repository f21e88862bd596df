/*
 * getBundleExtras reads the id, and initRequestData passes it to the view model's getModById. The
 * observer on mViewModel.bean then fills every row, or shows the deleted note when the value is
 * null. The observer also stores the last non-null bean in detail, which the goods row's click
 * reads.
 */
package com.lanrilia.module_home.application.distDataModify

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.enum_.IncomingCheckEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.ListUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.distDataModify.vm.DataModifyDetailVm
import com.lanrilia.module_home.databinding.ModuleHomeActDataModifyDetailBinding

/**
 * 数据修改详情 (read only): the bill of id "KEY" as the server has it; a bill the server no longer
 * has shows the deleted note. Its goods open in the goods list, without delete.
 */
@Route(path = "/home/app_data_modify_detail_page")
class DataModifyDetailAct : BaseActivity<ModuleHomeActDataModifyDetailBinding, DataModifyDetailVm>() {

    /**
     * Stays null when the intent has no "KEY", and then no request is made.
     */
    private var id: String? = null
    /**
     * Set only by the observer. While it is null, tapping the goods row does nothing.
     */
    private var detail: DataModifyDetailBean? = null

    override fun getBundleExtras(extras: Bundle?) {
        id = extras?.getString("KEY")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_data_modify_detail

    override fun ModuleHomeActDataModifyDetailBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "门店数据修改"
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        // Disabled so the remark can only be read on this screen.
        etBz.isEnabled = false
        stMx.rightTextClick {
            // Opens the goods list only when the bill has goods. With zero goods, the tap is
            // ignored.
            detail?.takeIf { ListUtils.isNotEmpty(it.modDetailRspVoList) }?.let {
                postRouterPage("/home/data_modify_jw_list", "KEY" to it, "data_modify_jw_list_showdelete" to false)
            }
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.bean.observe(this) { bean ->
            if (bean == null) {
                mBinding.tvDataDeleted.visible()
                mBinding.nsvMain.gone()
                return@observe
            }
            detail = bean
            mBinding.run {
                stDh.setSelTitle(bean.number)
                // The business time is reformatted to year-month-day. If the conversion gives
                // null, the row is left empty.
                stDate.setSelTitle(DateUtil.StringToString(bean.bizTime, DateStyle.YYYY_MM_DD) ?: "")
                stDist.setSelTitle(bean.distName)
                stCounter.setSelTitle(bean.counterName ?: " ")
                stFl.setSelTitle(bean.cateName)
                etBz.setText(bean.remark ?: "")
                if (ListUtils.isNotEmpty(bean.modDetailRspVoList)) {
                    // The row shows the goods count, for example "3" for three items, and the
                    // collect list below is built from the same bean.
                    stMx.setSelTitle(bean.modDetailRspVoList!!.size.toString())
                    layoutCollect.visible()
                    mViewModel.setGoodsCollectAdapter(this@DataModifyDetailAct, rvCollect, bean)
                } else {
                    stMx.setSelTitle("0")
                    layoutCollect.gone()
                }
                // Only confirmed and audited get green text. Any other status, including null,
                // shows as to confirm in orange.
                when (bean.status) {
                    IncomingCheckEnum.CFD.value -> stZt.setSelTitle("已确认").setDetailSelTitleColor(R.color.color_00c490)
                    IncomingCheckEnum.ADT.value -> stZt.setSelTitle("已审核").setDetailSelTitleColor(R.color.color_00c490)
                    else -> stZt.setSelTitle("待确认").setDetailSelTitleColor(R.color.color_ff9b50)
                }
                stZdr.setSelTitle(bean.createUser)
                stZdsj.setSelTitle(bean.createTime)
                stQrr.setSelTitle(bean.confirmUser ?: " ")
                stQrsj.setSelTitle(bean.confirmTime ?: " ")
            }
        }
    }

    /**
     * The view model is asked only when an id came in. Without one, the page keeps its initial
     * layout.
     */
    override fun initRequestData() {
        id?.let { mViewModel.getModById(it) }
    }
}
