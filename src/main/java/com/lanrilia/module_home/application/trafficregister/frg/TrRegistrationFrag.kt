/*
 * Shows today's traffic registrations for one distributor and receptionist, and lets the user
 * quick-add, manually add or delete an entry. User actions call TrafficRegisterVM methods, and
 * results come back through three LiveData observers that update the adapter, the list or no-data
 * layouts and the two-digit count. mViewModel.addBean carries the selected distributor,
 * receptionist and times between the pickers, the quick-add button and the manual form.
 * pendingDeletePosition links a confirmed delete to its later success callback. The list is
 * re-queried when the fragment is shown again, when the distributor changes, and when a screen
 * event arrives.
 */
package com.lanrilia.module_home.application.trafficregister.frg

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearSnapHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.entity.ScreenQueryBookPageReq
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.adapter.FastRegisterAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterFrgRegistrationBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import java.text.DecimalFormat

@Route(path = "/home/TRAFFICREGISTER_REGISTRATION")
class TrRegistrationFrag :
    BaseFragment<ModuleHomeTrafficregisterFrgRegistrationBinding, TrafficRegisterVM>() {
    /**
     * Stays null until initView creates it, and every use goes through ?., so a result arriving
     * earlier leaves the list untouched.
     */
    private var registerAdapter: FastRegisterAdapter? = null

    /**
     * 需要删除的位置
     */
    private var pendingDeletePosition: Int? = null

    /**
     * 经销商列表
     */
    private val listDialogBeans: ArrayList<BaseListDialogBean> = ArrayList()

    /**
     * Pads counts to at least two digits: 3 becomes "03", 12 stays "12", 120 stays "120".
     */
    private val decimalFormat = DecimalFormat("00")

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_trafficregister_frg_registration
    }

    override fun initLiveDataObserve() {
        mViewModel.getQueryBookPageRsp().observe(this) { list ->
            onQueryBookPageChanged(list)
        }

        mViewModel.getAddOrEditSuccess().observe(this) { id ->
            onAddOrEditSuccess(id)
        }

        mViewModel.getDeleteBookById().observe(this) { id ->
            onDeleteSuccess(id)
        }

        // The event payload is not read; any post on this channel simply re-runs today's query for
        // the current distributor.
        FlowEventBus.with<ScreenQueryBookPageReq>("TRAFFICREGISTER_SCREEN_DATA").register(this) {
            queryBooks(mViewModel.addBean.distId ?: "")
        }
    }

    /**
     * 经销商列表加载
     */
    private fun loadDistList() {
        // Entries are appended without clearing listDialogBeans first; only the one whose id
        // matches the home distributor starts checked.
        mDistViewModel.getDistInfoList { distBeanData ->
            distBeanData?.forEach { dist ->
                val currentDist = HomeBeanUtil.homeDist
                listDialogBeans.add(
                    BaseListDialogBean(
                        id = dist.distId,
                        name = dist.distName,
                        checked = TextUtils.equals(currentDist?.distId, dist.distId)
                    )
                )
            }
        }
    }

    /**
     * 查询车次结果处理
     */
    private fun onQueryBookPageChanged(list: List<QueryBookPageRsp>?) {
        // Clearing before appending makes each result replace the previous rows; a null or empty
        // result shows the no-data layout and a count of "00".
        registerAdapter?.clear()
        val isEmpty = list.isNullOrEmpty()
        showListState(!isEmpty)
        registerAdapter?.appendToList(list)
        mBinding.tvNum.text =
            decimalFormat.format(list?.size ?: 0)
    }

    private fun onAddOrEditSuccess(id: String?) {
        val adapterList = registerAdapter?.list
        // Switches to the list layout when the list was empty before, because the new row is about
        // to make it non-empty.
        if (adapterList.isNullOrEmpty()) showListState(true)
        val size = registerAdapter?.list?.size ?: 0
        // 列表项较少时刷新整个列表
        if (size < 3) {
            registerAdapter?.notifyDataSetChanged()
        }
        // The new row is built locally from the returned id and the current time instead of
        // re-querying, then scrolled into view at the top.
        registerAdapter?.appendToTop(
            QueryBookPageRsp(id = id, createTime = TimeUtils.getNowString())
        )
        mBinding.rvMain.smoothScrollToPosition(0)
        mBinding.tvNum.text = decimalFormat.format(registerAdapter?.list?.size ?: 0)
    }

    private fun onDeleteSuccess(id: String?) {
        // Removes the row at the position stored when the user confirmed deletion; if no position
        // was stored, nothing changes.
        val deletePosition = pendingDeletePosition
        if (deletePosition != null) {
            registerAdapter?.removieByIndex(deletePosition)
            if (CollectionUtils.isEmpty(registerAdapter?.list)) showListState(false)
            mBinding.tvNum.text = decimalFormat.format(registerAdapter?.list?.size ?: 0)
        }
    }

    /**
     * The flag is written as 1 before showing, so the automatic call shows the dialog once, while
     * the tips icon passes true and always shows it.
     */
    private fun showFirstTipsDialog(isShowDialog: Boolean = false) {
        val showKey = "trafficregister_fisrt_tips_dialog"
        val isFirst = MmkvUtils.getInt(showKey)
        if (isFirst == null || isFirst != 1 || isShowDialog) {
            MmkvUtils.put(showKey, 1)
            DialogUtils.showCustomDialog(
                requireActivity() as AppCompatActivity,
                R.layout.module_home_dialog_trafficregister_tips,
                BaseDialog.ALIGN.DEFAULT,
                false,
                true
            ) { dialog, v ->
                bindFirstTipsOk(dialog, v)
            }
        }
    }

    private fun bindFirstTipsOk(dialog: CustomDialog, v: View) {
        // The confirm text in the custom layout is the only bound control, and it closes the
        // dialog.
        v.findViewById<AppCompatTextView>(R.id.tv_ok).setOnClickListener {
            dismissDialog(dialog, it)
        }

    }

    private fun dismissDialog(dialog: CustomDialog, v: View) {
        dialog.doDismiss()
    }

    /**
     * 查询车次列表
     */
    private fun queryBooks(distId: String) {
        // Reduces the current time to year-month-day and asks for page 1 with size 1000, so only
        // that day's records for the distributor are listed, up to 1000.
        val currentDate = DateUtil.StringToString(TimeUtils.getNowString(), DateStyle.YYYY_MM_DD)
        mViewModel.queryBookPage(
            QueryBookPageReq(
                1,
                1000,
                distId = distId,
                createTime = currentDate,
            )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only on the transition to visible; hiding does nothing.
        if (!hidden) {
            //当前界面可见
            refreshHomeDist()
        }
    }

    private fun refreshHomeDist() {
        // Seeds the distributor from the home selection only when none is set yet, so a choice
        // made in showStoreList is not overwritten.
        if (null != HomeBeanUtil.homeDist && mViewModel.addBean.distId.isNullOrEmpty()) {
            mBinding.tvDist.text = HomeBeanUtil.homeDist?.distName ?: ""
            mViewModel.addBean.distId = HomeBeanUtil.homeDist?.distId ?: ""
        }
        val tvUser = mBinding.tvUser
        mViewModel.showDefHandler(tvUser, true)

        // With no distributor at all, the query is sent with an empty id.
        queryBooks(mViewModel.addBean.distId ?: "")
    }

    /**
     * The two extra layouts are shown together with the list, and the no-data layout is always in
     * the opposite state.
     */
    private fun showListState(isShowList: Boolean) {
        if (isShowList) {
            mBinding.layoutZw.visible()
            mBinding.rvMain.visible()
            mBinding.layoutNodata.gone()
            mBinding.layoutZg.visible()
        } else {
            mBinding.layoutZw.gone()
            mBinding.rvMain.gone()
            mBinding.layoutNodata.visible()
            mBinding.layoutZg.gone()
        }
    }

    @SuppressLint("NewApi")
    override fun ModuleHomeTrafficregisterFrgRegistrationBinding.initView() {

        //接待人选择
        mBinding.tvUser.clickNoRepeat {
            mViewModel.showHandlerDialog(
                requireActivity() as AppCompatActivity,
                mBinding.tvUser,
                true
            )
        }

        //经销商
        loadDistList()
        mBinding.tvDist.clickNoRepeat {
            showStoreList()
        }

        mBinding.ivTips.clickNoRepeat {
            showFirstTipsDialog(true)
        }

        // The manual registration button only appears for users with that function permission.
        val isShowForm = UserUtil.checkHasFuncPermission("app_trafficregister", "newPermission")
        mBinding.btnForm.visibleOrGone(isShowForm)
        //手动登记
        mBinding.btnForm.clickNoRepeat {
            val mBundle = Bundle()
            mBundle.putString(
                "HOME_TRAFFICREGISTER_DISTID", mViewModel.addBean.distId
            )
            mBundle.putString(
                "HOME_TRAFFICREGISTER_PAGE_HANDLERID", mViewModel.addBean.handlerUid
            )
            // The name is sent blank when no receptionist id is set, so the label's placeholder
            // text is never passed as a name.
            mBundle.putString(
                "HOME_TRAFFICREGISTER_PAGE_HANDLERNAME",
                if (mViewModel.addBean.handlerUid.isNullOrEmpty()) {
                    ""
                } else {
                    mBinding.tvUser.text.toString().trim()
                }
            )
            ARouter.getInstance().build("/home/TRAFFICREGISTER_ADDOREDIT").with(mBundle).navigation()
        }

        mBinding.btnFast.clickNoRepeat {
            // The first quick registration also shows the tips dialog, using the same stored flag
            // as showFirstTipsDialog.
            val isFirst = MmkvUtils.getInt("trafficregister_fisrt_tips_dialog")
            if (isFirst == null || isFirst != 1) {
                showFirstTipsDialog(false)
            }

            // Leave time is now to the minute and enter time is five minutes earlier, both with
            // ":00" seconds: at 10:30, leave ends in "10:30:00" and enter in "10:25:00".
            mViewModel.outStoreDate =
                TimeUtils.getNowString(
                    TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM.value)
                )
            mViewModel.addBean.leaveTime = "${mViewModel.outStoreDate}:00"
            mViewModel.inStoreDate = DateUtil.addMinute(mViewModel.outStoreDate, -5)
            mViewModel.addBean.enterTime = "${mViewModel.inStoreDate}:00"
            // The times are already written to addBean before this check, but nothing is sent
            // without a receptionist.
            if (TextUtils.isEmpty(mViewModel.addBean.handlerUid)) {
                ToastUtils.showShort("请选择接待人")
                return@clickNoRepeat
            }
            mViewModel.addBook()
        }

        // Scrolling settles with an item snapped into alignment.
        val pagerSnapHelper = LinearSnapHelper()
        pagerSnapHelper.attachToRecyclerView(mBinding.rvMain)
        // The adapter reports the row position and id; the position is stored before the request
        // so onDeleteSuccess knows which row to remove.
        registerAdapter = FastRegisterAdapter(requireActivity()) { position, id ->
            DialogUtils.showTipDialog(
                requireActivity() as AppCompatActivity,
                getString(R.string.module_home_storereturns_suredelete),
                getString(R.string.module_home_changeshifts_deletelist),
                getString(com.lanrilia.lib_common.R.string.cancel),
                getString(com.lanrilia.lib_common.R.string.confirm),
                false,
                { _, _ ->
                    pendingDeletePosition = position
                    // A null id is sent as an empty string.
                    mViewModel.deleteBookById(id ?: "")
                    false
                },
                { _, _ ->
                    false
                })
        }

        mBinding.rvMain.adapter = registerAdapter
    }

    /**
     * The picker works on the shared listDialogBeans built by loadDistList.
     */
    private fun showStoreList() {
        val baseListDialog = BaseListDialog()
        baseListDialog.showSearch(
            requireActivity() as AppCompatActivity,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            listDialogBeans,
        { index, bean ->
            mViewModel.addBean.distId = bean?.id
            // Marks the picked entry as checked so it shows as selected the next time the picker
            // opens.
            listDialogBeans.get(index).checked = true
            mBinding.tvDist.text = bean?.name ?: ""
            // Changing distributor clears the receptionist id and the cached receptionist list, so
            // a receptionist from the old distributor is not kept. The default receptionist is
            // then reloaded and the list re-queried.
            mViewModel.addBean.handlerUid = ""
            mViewModel.baseListHandler = arrayListOf()
            mBinding.tvUser.text = "接待人：请选择"
            mViewModel.showDefHandler(mBinding.tvUser, true)
            queryBooks(mViewModel.addBean.distId ?: "")
        })
    }

    override fun initRequestData() {
    }
}
