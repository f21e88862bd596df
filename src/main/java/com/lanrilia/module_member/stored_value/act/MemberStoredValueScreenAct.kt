/*
 * Edits a stored-value bill filter held in request, starting from the one passed in and showing
 * its values in the rows. Text rows are read back only in search; the store, saler, kind, status
 * and confirming-user rows write into request at once through dialog callbacks, the saler and
 * confirming-user lists reaching the launcher classes below from the view model. initRequestData
 * uses the preselector classes to turn the saved saler and confirming-user ids into titles. The
 * chosen time button lives in the companion, so it outlives the screen.
 */
package com.lanrilia.module_member.stored_value.act

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MemberBillDepositRequest
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActStoredScreenBinding
import com.lanrilia.module_member.stored_value.vm.MemberStoredValueScreenVModel

/**
 * 储值单筛选条件: opened from the stored-value list's title bar with the current filter ("KEY");
 * "search" sends the edited filter back on MEMBER_STORED_VALUE_REFRESH_CODE and closes.
 */
@Route(path = "/member/app_member_stored_value_screen")
class MemberStoredValueScreenAct :
    BaseActivity<ModuleMemberActStoredScreenBinding, MemberStoredValueScreenVModel>(),
    View.OnClickListener {

    /**
     * KINDS and STATUSES are shared by every instance; their checked flags are rewritten before
     * each dialog, so a mark left by an earlier screen does not show.
     */
    companion object {
        /** The time range button last chosen (-1: none); the list page resets it when it opens. */
        @JvmField
        var mDayStatus: Int = -1

        /** Kinds of deposit bill: recharge and deduction. */
        val KINDS = arrayListOf(BaseListDialogBean("CGI", "储值"), BaseListDialogBean("CGO", "扣除"))

        /** Bill statuses the list can be filtered by. */
        val STATUSES = arrayListOf(
            BaseListDialogBean("NEW", "待确认"),
            BaseListDialogBean("CFD", "待审核"),
            BaseListDialogBean("ADT", "已审核")
        )
    }

    /**
     * A null request is replaced in initView, before any listener can run, by an empty one that
     * all callbacks then edit in place.
     */
    @Autowired(name = "KEY")
    @JvmField
    var request: MemberBillDepositRequest? = null

    /**
     * Nothing is read here; the filter arrives through the autowired field.
     */
    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_member_act_stored_screen

    override fun initLiveDataObserve() {
        // Each store list opens the store dialog; a store with an empty distName is listed by
        // name, e.g. distName "" and name "North" gives "North".
        mViewModel.distData.observe(this) { dists ->
            val list = ArrayList(dists.map { BaseListDialogBean(it.distId, it.distName.ifEmpty { it.name }) })
            list.forEach { it.checked = it.id == request?.distId }
            BaseListDialog().show(this, "请选择门店", list) { _, bean ->
                // A new store has other salers: the saler choice is cleared with it.
                if (request?.distId != bean.id) {
                    // Reached only for a different store, compared before distId is overwritten
                    // below, so picking the same store keeps the saler.
                    request?.slpUid = null
                    mViewModel.mDepositUserList.clear()
                    mBinding.stlSales.setSelTitle(null)
                }
                request?.distId = bean.id
                mBinding.stlCollectSilver.setSelTitle(bean.name)
            }
        }
    }

    override fun initRequestData() {
        // Titles of the saler and the confirming user kept in the filter.
        if (!request?.slpUid.isNullOrEmpty()) {
            // Only fills the saler title from the fetched list; storeId() picks which store's
            // salers are asked for.
            mViewModel.queryMemberBillDepositDistSalerList(storeId(), SalesPreselector(mBinding, this))
        }
        if (!request?.confirmUid.isNullOrEmpty()) {
            mViewModel.queryExistMemberBillDepositConfirmUserList(ConfirmUserPreselector(mBinding, this))
        }
    }

    /**
     * Filter store first, then the home store, else "": with distId null and a home store D1, the
     * salers of D1 are asked for.
     */
    private fun storeId(): String = request?.distId ?: HomeBeanUtil.getHomeDist()?.distId ?: ""

    override fun ModuleMemberActStoredScreenBinding.initView() {
        // Must come first: showRequest and every callback below do nothing to the filter while
        // request is null.
        if (request == null) request = MemberBillDepositRequest()
        click = this@MemberStoredValueScreenAct
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = "筛选"
        stlCollectSilver.setTitle("门店")
        stlSales.setTitle("收银导购")
        // The three rows given setType(1), name, phone and bill number, are the ones showRequest
        // fills with setEtTet and search reads with getRightText.
        stlName.setTitle("会员姓名").setType(1)
        stlPhone.setTitle("会员手机号").setType(1)
        stlType.setTitle("单据类型")
        stlOrder.setTitle("单号").setType(1)
        stlStatus.setTitle("单据状态")
        stlPeople.setTitle("确认人")
        showRequest(this)
        stlCollectSilver.rightTextClick { mViewModel.getDistInfoList() }
        // Asks for the current store's salers on each tap, so a store changed since the last pick
        // is honoured.
        stlSales.rightTextClick {
            mViewModel.queryMemberBillDepositDistSalerList(storeId(), SalesDialogLauncher(this@MemberStoredValueScreenAct, this))
        }
        stlPeople.rightTextClick {
            mViewModel.queryExistMemberBillDepositConfirmUserList(ConfirmUserDialogLauncher(this@MemberStoredValueScreenAct, this))
        }
        stlType.rightTextClick {
            // Marks the current kind; with kind null, no entry is checked.
            KINDS.forEach { it.checked = it.id == request?.kind }
            BaseListDialog().show(this@MemberStoredValueScreenAct, "请选择单据类型", KINDS, KindSelectListener(this@MemberStoredValueScreenAct, this))
        }
        stlStatus.rightTextClick {
            STATUSES.forEach { it.checked = it.id == request?.status }
            BaseListDialog().show(this@MemberStoredValueScreenAct, "请选择单据状态", STATUSES, StatusSelectListener(this, this@MemberStoredValueScreenAct))
        }
        ftpTime.setTimeTitle("确认时间")
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // Kept in the companion, so showRequest can restore the same button when the
                // screen opens again.
                mDayStatus = type
                request?.confirmBeginTime = startTime
                request?.confirmEndTime = endTime
            }
        })
    }

    /** Shows the filter's values in the rows. */
    private fun showRequest(binding: ModuleMemberActStoredScreenBinding) {
        val r = request ?: return
        // The title comes from the normal store list; a distId not in that list shows no title.
        binding.stlCollectSilver.setSelTitle(HomeBeanUtil.getNormalDistList().find { it.distId == r.distId }?.distName)
        binding.stlName.setEtTet(r.memberName ?: "")
        binding.stlPhone.setEtTet(r.memberPhone ?: "")
        binding.stlOrder.setEtTet(r.number ?: "")
        binding.stlType.setSelTitle(KINDS.find { it.id == r.kind }?.name)
        binding.stlStatus.setSelTitle(STATUSES.find { it.id == r.status }?.name)
        // The range text is shown only when a begin time exists: begin x and end y show as "x~y".
        binding.ftpTime.setCurSelectTime(
            mDayStatus,
            if (r.confirmBeginTime.isNullOrEmpty()) null else "${r.confirmBeginTime}~${r.confirmEndTime}"
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only distId is carried into the fresh request; showRequest sets no saler or
            // confirming-user title, so those two are cleared by hand below.
            R.id.tv_reset -> {
                // The store stays; every other condition is cleared.
                request = MemberBillDepositRequest(distId = request?.distId)
                mDayStatus = -1
                mBinding.stlSales.setSelTitle(null)
                mBinding.stlPeople.setSelTitle(null)
                showRequest(mBinding)
            }
            R.id.tv_search -> search()
        }
    }

    private fun search() {
        val r = request ?: return
        // trim strips only the ends: "138 00" fails the digit check for its inner space, while an
        // empty entry passes and is stored as null.
        val phone = mBinding.stlPhone.getRightText().trim()
        // A phone number is searched by digits only.
        if (phone.isNotEmpty() && !phone.all { it.isDigit() }) {
            toast("请输入正确的手机号")
            return
        }
        r.memberName = mBinding.stlName.getRightText().trim().ifEmpty { null }
        r.memberPhone = phone.ifEmpty { null }
        r.number = mBinding.stlOrder.getRightText().trim().ifEmpty { null }
        // A new search starts from page 1 whatever page the list had reached.
        r.curPage = 1
        // Posts the edited request object itself, then closes; the
        // MEMBER_STORED_VALUE_REFRESH_CODE listener gets the whole filter.
        FlowEventBus.with<MemberBillDepositRequest>("MEMBER_STORED_VALUE_REFRESH_CODE").post(r)
        finish()
    }
}

/**
 * Opens the confirming-user dialog on a fetched list, first checking the entry whose id matches
 * the filter's confirmUid.
 */
private class ConfirmUserDialogLauncher(
    private val act: MemberStoredValueScreenAct,
    private val binding: ModuleMemberActStoredScreenBinding
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        list.forEach {
            it.checked = it.id == act.request?.confirmUid
        }
        BaseListDialog().show(
            act,
            "请选择确认操作人",
            list,
            ConfirmUserSelectListener(binding, act)
        )
    }
}

/**
 * Turns the saved confirmUid into a title without opening a dialog; no match leaves the row
 * without a title.
 */
private class ConfirmUserPreselector(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        val name = list.find { it.id == act.request?.confirmUid }
        binding.stlPeople.setSelTitle(name?.name)
    }
}

/**
 * Writes the pick's title and id together; a null bean clears both.
 */
internal class ConfirmUserSelectListener(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        binding.stlPeople.setSelTitle(bean?.name)
        act.request?.apply { confirmUid = bean?.id }
    }
}

/**
 * Stores the picked kind's code, e.g. "CGO" for 扣除, and shows its name.
 */
private class KindSelectListener(
    private val act: MemberStoredValueScreenAct,
    private val binding: ModuleMemberActStoredScreenBinding
) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.request?.apply { kind = bean?.id }
        binding.stlType.setSelTitle(bean?.name)
    }
}

/**
 * Same as the confirming-user launcher but for salers, matching on slpUid.
 */
private class SalesDialogLauncher(
    private val act: MemberStoredValueScreenAct,
    private val binding: ModuleMemberActStoredScreenBinding
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        list.forEach {
            it.checked = it.id == act.request?.slpUid
        }
        BaseListDialog().show(
            act,
            "请选择导购",
            list,
            SalesSelectListener(binding, act)
        )
    }
}

private class SalesPreselector(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (ArrayList<BaseListDialogBean>) -> Unit {
    override fun invoke(list: ArrayList<BaseListDialogBean>) {
        val name = list.find { it.id == act.request?.slpUid }
        binding.stlSales.setSelTitle(name?.name)
    }
}

/**
 * Writes slpUid and the saler's title; a null bean clears both.
 */
internal class SalesSelectListener(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        act.request?.apply { slpUid = bean?.id }
        binding.stlSales.setSelTitle(bean?.name)
    }
}

/**
 * Stores the status code, e.g. "CFD" for 待审核, and shows its name.
 */
private class StatusSelectListener(
    private val binding: ModuleMemberActStoredScreenBinding,
    private val act: MemberStoredValueScreenAct
) : (Int, BaseListDialogBean?) -> Unit {
    override fun invoke(index: Int, bean: BaseListDialogBean?) {
        binding.stlStatus.setSelTitle(bean?.name)
        act.request?.apply {
            status = bean?.id
        }
    }
}
