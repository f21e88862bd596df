/*
 * Edits the filter for a handover page query and posts it back to the list screen. The request
 * arrives under "KEY", along with the display names of the two responsible people. The user picks
 * a distributor, a handing-over person, a receiving person and a finish-time range, and each
 * choice is written straight into mReq. Person lists load only on demand and need a distributor
 * id; the view-model observers then mark the current person and open the dialog. Search posts the
 * request and both names on "HOME_CHANGESHIFTS_SEARCH" and closes the screen.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewQueryHandoverPageReq
import com.lanrilia.lib_common.entity.QueryHandoverPageReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/app_changeshifts_screent")
class CSScreenAct : BaseActivity<ModuleHomeChangeshiftsActScreenBinding, ChangeShiftsVModel>(),
    View.OnClickListener {

    var beginTime: String? = null
    var endTime: String? = null

    /**
     * Distributor options, filled by loadFxsList; checked marks the selected one, and reset only
     * clears the flags so the entries are kept.
     */
    val baseListFxs = ArrayList<BaseListDialogBean>()
    /**
     * Null or empty means the handing-over list is not loaded for the current distributor, so
     * tapping its row starts a query instead of opening the dialog.
     */
    var baseListJiaoB: List<BaseListDialogBean>? = null
    var baseListJieB: List<BaseListDialogBean>? = null
    /**
     * Kept from the incoming request so that reset can build a fresh request with the same status.
     */
    private var queryStatus: String? = null
    /**
     * Display names travel next to the request on search because the request itself holds only the
     * ids fromUid and toUid.
     */
    var mScreenJiaoBFzr: String? = null
    var mScreenJieBFzr: String? = null

    /**
     * Edited in place by every picker; if extras lacked "KEY" it stays null, and picks then update
     * only the titles.
     */
    var mReq: QueryHandoverPageReq? = null

    companion object {
        /**
         * Held in the companion, so the time type chosen on one visit is reused the next time this
         * screen opens; -1 means none.
         */
        private var selectedTimeType = -1 //已勾选的时间类型
    }


    override fun getBundleExtras(extras: Bundle?) {
        mReq = extras?.getParcelable("KEY")
        mScreenJiaoBFzr = extras?.getString("CHANGESHIFTS_SCREEN_JIAOBFZR") //交班负责人
        mScreenJieBFzr = extras?.getString("CHANGESHIFTS_SCREEN_JIEBFZR") // 接班负责人
        queryStatus = mReq?.status
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_screen
    }

    /**
     * The dialog opens after every response; on a null or empty result the stored list is left as
     * is and the dialog shows it.
     */
    override fun initLiveDataObserve() {
        mViewModel.baseListDialogJiaoBFzr.observe(this) { l: List<BaseListDialogBean>? ->
            if (!l.isNullOrEmpty()) {
                baseListJiaoB = l
                mReq?.let { req ->
                    l.forEach { baseListDialogBean ->
                        if (TextUtils.equals(req.fromUid, baseListDialogBean.id)) {
                            // The non-null assertion throws if the entry whose id matches fromUid
                            // has a null name.
                            mBinding.stJiaobfzr.setSelTitle(baseListDialogBean.name!!)
                            baseListDialogBean.checked = true
                        }
                    }
                }
            }
            showJiaoBDialog()
        }
        mViewModel.baseListDialogJieBFzr.observe(this) { l: List<BaseListDialogBean>? ->
            if (!l.isNullOrEmpty()) {
                baseListJieB = l
                mReq?.let { req ->
                    l.forEach { baseListDialogBean ->
                        if (TextUtils.equals(req.toUid, baseListDialogBean.id)) {
                            mBinding.stJiebfzr.setSelTitle(baseListDialogBean.name!!)
                            baseListDialogBean.checked = true
                        }
                    }
                }
            }
            showJieBDialog()
        }
    }

    override fun initRequestData() {
        // Shows the names the caller passed in, since the person lists are not loaded yet.
        if (!TextUtils.isEmpty(mScreenJiaoBFzr)) {
            mBinding.stJiaobfzr.setSelTitle(mScreenJiaoBFzr!!)
        }
        if (!TextUtils.isEmpty(mScreenJieBFzr)) {
            mBinding.stJiebfzr.setSelTitle(mScreenJieBFzr!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // A fresh request: page 1, size 20, the original status; distId, fromUid and toUid
                // take whatever the no-arg constructor gives.
                mReq = QueryHandoverPageReq()
                mReq?.curPage = 1
                mReq?.pageSize = 20
                mReq?.status = queryStatus
                selectedTimeType = -1
                // Type -1 with null dates clears the picker's selection.
                mBinding.ftpTime.setCurSelectTime(selectedTimeType, null, null)
                mReq?.minFinishTime = null
                mReq?.maxFinishTime = null

                baseListFxs.forEach { baseListDialogBean ->
                    baseListDialogBean.checked = false
                }
                // Empty lists make the next tap on either person row query again.
                baseListJiaoB = ArrayList()
                baseListJieB = ArrayList()
                mBinding.stFxs.setSelTitle("")
                mBinding.stJiaobfzr.setSelTitle("")
                mBinding.stJiebfzr.setSelTitle("")
                mScreenJiaoBFzr = ""
                mScreenJieBFzr = ""
            }
            R.id.tv_search -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // Posts even when mReq is null; the receiver gets the names alongside it.
                FlowEventBus.with<NewQueryHandoverPageReq>("HOME_CHANGESHIFTS_SEARCH")
                    .post(NewQueryHandoverPageReq(mReq, mScreenJiaoBFzr, mScreenJieBFzr))
                finish()
            }
        }
    }

    override fun ModuleHomeChangeshiftsActScreenBinding.initView() {
        mBinding?.let { binding ->
            binding.click = this@CSScreenAct
            binding.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_show_filter)
            binding.titleLayout.titleBar.leftTextView.setOnClickListener { closeScreen(it) }
            setTitleBar(binding.titleLayout.titleBar)
            beginTime =
                DateUtil.DateToString(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD_HH_MM_SS)
            endTime =
                DateUtil.DateToString(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD_HH_MM_SS)
            //时间选择
            binding.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                // Only the range and type are stored; the range takes effect when search posts
                // mReq.
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    selectedTimeType = type
                    mReq?.minFinishTime = startTime
                    mReq?.maxFinishTime = endTime
                }

            })
            //加载分销商
            loadFxsList()
            binding.stFxs.rightTextClick {
                showFxsDialog()
            }
            binding.stJiaobfzr.rightTextClick {
                // Without a distributor id a toast is shown; otherwise the view model queries, and
                // the observer above opens the dialog once data arrives.
                if (baseListJiaoB.isNullOrEmpty()) {
                    if (TextUtils.isEmpty(mReq?.distId)) {
                        ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                    } else {
                        mViewModel.queryUserByDistIdJiaoB(mReq?.distId!!)
                    }
                } else {
                    showJiaoBDialog()
                }

            }
            binding.stJiebfzr.rightTextClick {
                if (baseListJieB.isNullOrEmpty()) {
                    if (TextUtils.isEmpty(mReq?.distId)) {
                        ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                    } else {
                        mViewModel.queryUserByDistIdJieB(mReq?.distId!!)
                    }
                } else {
                    showJieBDialog()
                }
            }

            //设置默认值
            if (!TextUtils.isEmpty(mReq?.minFinishTime)) {
                var beginTime = mReq?.minFinishTime
                var endTime = mReq?.maxFinishTime
                if (TextUtils.isEmpty(mReq?.maxFinishTime)) {
                    endTime = mReq?.minFinishTime
                }
                binding.ftpTime.setCurSelectTime(
                    selectedTimeType,
                    com.blankj.utilcode.util.TimeUtils.string2Date(beginTime),
                    com.blankj.utilcode.util.TimeUtils.string2Date(endTime)
                )
            }
        }
    }

    /**
     * 加载分销商
     */
    private fun loadFxsList() {
        // Appends without clearing, so it relies on being called once, from initView. The result
        // arrives through the callback.
        mDistViewModel.getDistInfoList { list ->
            list?.let {
                for (item in list) {
                    //选中当前分销商
                    if (TextUtils.equals(mReq?.distId, item.distId)) {
                        baseListFxs.add(
                            BaseListDialogBean(
                                item.distId,
                                item.distName, true
                            )
                        )
                        // The entry whose distId equals the request's gets checked = true and puts
                        // its name in the row title.
                        mBinding.stFxs.setSelTitle(item.distName)
                    } else {
                        baseListFxs.add(
                            BaseListDialogBean(
                                item.distId,
                                item.distName,
                                TextUtils.equals(mReq?.distId, item.distId)
                            )
                        )
                    }
                }
            }

        }

    }

    /**
     * Closes without posting, so any changes made here never reach the caller.
     */
    private fun closeScreen(view: View) {
        this.finish()
    }

    /**
     * 展示分销商弹窗
     */
    private fun showFxsDialog() {
        // Uses the searchable variant, fed with the shared baseListFxs rather than a copy.
        val dialog = BaseListDialog()
        dialog.showSearch(this,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            baseListFxs,
            { position: Int, value: BaseListDialogBean? ->
                if (mReq != null) {
                    // The non-null assertion throws if the dialog passes a null value or a value
                    // with a null id.
                    mReq?.distId = value?.id!!
                }
                baseListFxs[position].checked = true
                mBinding.stFxs.setSelTitle(value?.name ?: "")
                //清空
                mReq?.fromUid = ""
                mReq?.toUid = ""
                mScreenJiaoBFzr = ""
                mScreenJieBFzr = ""
                mBinding.stJiaobfzr.setSelTitle("")
                mBinding.stJiebfzr.setSelTitle("")
                baseListJiaoB = ArrayList()
                baseListJieB = ArrayList()

            })
    }

    /**
     * 展示交班负责人弹窗
     */
    private fun showJiaoBDialog() {
        val dialog = BaseListDialog()
        // The dialog gets a copied list that holds the same bean objects, so position also indexes
        // baseListJiaoB and checked flags set there are shared.
        dialog.show(this,
            getString(R.string.module_home_changeshifts_css_jiaob),
            baseListJiaoB?.toMutableList(),
            { position: Int, value: BaseListDialogBean? ->
                if (mReq != null) {
                    mReq?.fromUid = value?.id!!
                }
                // Stored separately from fromUid so that search can forward the display name.
                mScreenJiaoBFzr = baseListJiaoB?.get(position)?.name
                baseListJiaoB?.get(position)?.checked = true
                mBinding.stJiaobfzr.setSelTitle(value?.name ?: "")
            })
    }

    /**
     * 展示接班负责人弹窗
     */
    private fun showJieBDialog() {
        // Mirrors showJiaoBDialog for the receiving person, writing toUid and mScreenJieBFzr.
        val dialog = BaseListDialog()
        dialog.show(this,
            getString(R.string.module_home_changeshifts_css_jieb),
            baseListJieB?.toMutableList(),
            { position: Int, value: BaseListDialogBean? ->
                if (mReq != null) {
                    mReq?.toUid = value?.id!!
                }
                mScreenJieBFzr = baseListJieB?.get(position)?.name
                // Earlier checked flags in this list are left set; only the picked entry is
                // marked.
                baseListJieB?.get(position)?.checked = true
                mBinding.stJiebfzr.setSelTitle(value?.name ?: "")
            })
    }
}
