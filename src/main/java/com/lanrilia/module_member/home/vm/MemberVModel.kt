/*
 * Builds and caches the vlayout delegate adapters for the member home screen, and routes their
 * callbacks into query state and LiveData inherited from MemberNetVModel. Each load method other
 * than loadNotEnterprisesAdapter creates its adapter on the first call and returns that same
 * instance afterwards. The notify methods do nothing until the matching load method has run.
 * Adapter callbacks either write a range field and re-query, or post a code that observers of the
 * LiveData act on. The store title row reads distList and selDist, saves the user's choice and
 * posts TYPE_REFRESH_CODE.
 */
package com.lanrilia.module_member.home.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MemberBriefingInfoBean
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.entity.MemberDataCountInfoBean
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_member.R
import com.lanrilia.module_member.home.adapter.MemberBriefReportAdapter
import com.lanrilia.module_member.home.adapter.MemberHomeChartAdapter
import com.lanrilia.module_member.home.adapter.MemberManagerAdapter
import com.lanrilia.module_member.home.adapter.MemberSurveyAdapter
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

class MemberVModel : MemberNetVModel() {

    private var homeChartAdapter: MemberHomeChartAdapter? = null

    // 会员占比及复购率统计图表（按会员数）
    private var proportionRepurchaseAdapter: MemberHomeChartAdapter? = null

    // 累计累计复购占比（按复购金额）
    private var repurchaseAmountAdapter: MemberHomeChartAdapter? = null

    // 门店名称标题栏
    private var titleStoreAdapter: BaseDelegateAdapter<Any>? = null

    /**
     * Unlike the other loaders, this builds a new adapter on every call and keeps no reference, so
     * nothing here can notify or rebind it; it shows a fixed layout with no binding logic.
     */
    fun loadNotEnterprisesAdapter(act: FragmentActivity): BaseDelegateAdapter<Any> {
        return object : BaseDelegateAdapter<Any>(
            act,
            LinearLayoutHelper(),
            R.layout.module_member_home_not_enterprises,
            1,
            1
        ) {

        }
    }

    // 会员每日最新动态Adapter
    private var briefReportAdapter: MemberBriefReportAdapter? = null

    // 会员运营端Adapter
    private var managerAdapter: MemberManagerAdapter? = null

    private var surveyAdapter: MemberSurveyAdapter? = null

    /**
     * Only the first call's activity reaches the constructor; later calls ignore act and return
     * the cached adapter.
     */
    fun loadMemberSurveyAdapter(act: FragmentActivity): MemberSurveyAdapter {
        if (surveyAdapter == null) {
            surveyAdapter = MemberSurveyAdapter(act, 2)
        }
        return surveyAdapter!!
    }

    /**
     * A null bean is passed straight through to setData; before the adapter is loaded the call is
     * dropped.
     */
    fun notifyMemberSurveyAdapter(it: MemberDataCountInfoBean?) {
        surveyAdapter?.setData(it)
    }

    fun loadMemberManagerAdapter(act: FragmentActivity): MemberManagerAdapter {
        if (managerAdapter == null) {
            // postValue hands the 0 to appChangeLiveData observers on the main thread, so the
            // click itself does no navigation.
            managerAdapter = MemberManagerAdapter(act, 4) {
                // 跳转运营端
                appChangeLiveData.postValue(0)
            }
        }
        return managerAdapter!!
    }

    fun notifyMemberManagerAdapter() {
        managerAdapter?.notifyDataSetChanged()
    }

    fun loadMemberBriefReportAdapter(act: FragmentActivity): MemberBriefReportAdapter {
        if (briefReportAdapter == null) {
            briefReportAdapter = MemberBriefReportAdapter(act, 3) {
                // Callback value 0 posts briefReportCode; any other value is shifted down by one
                // into memberRangeType, e.g. 1 becomes 0 and 3 becomes 2, before the briefing is
                // re-queried.
                if (it == 0) {
                    briefReportLivaData.postValue(briefReportCode)
                } else {
                    memberRangeType = it - 1
                    queryMemberBriefing(true)
                }
            }
        }
        return briefReportAdapter!!
    }

    fun loadTitleStoreAdapter(act: FragmentActivity): BaseDelegateAdapter<Any> {
        if (titleStoreAdapter == null) {
            titleStoreAdapter = object : BaseDelegateAdapter<Any>(
                act,
                LinearLayoutHelper(),
                R.layout.module_member_home_title_store,
                1,
                1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val tvStore = holder.getView<AppCompatTextView>(R.id.tv_store_name)
                    val ivStore = holder.getView<AppCompatImageView>(R.id.iv_store)
                    // selDist is read once so the name text comes from a single value; with no
                    // store selected the text becomes null.
                    val dist = selDist
                    tvStore.text = dist?.distName ?: dist?.name
                    // The arrow appears only for two or more stores; both views get click
                    // listeners regardless, but selectDistDialog opens nothing unless distList has
                    // more than one entry.
                    ivStore.visibility = if (distList.size > 1) View.VISIBLE else View.GONE
                    // Listeners are set again on every bind; the activity given to
                    // loadTitleStoreAdapter must be an AppCompatActivity or this cast throws when
                    // tapped.
                    tvStore.clickNoRepeat {
                        selectDistDialog(act as AppCompatActivity)
                    }
                    ivStore.clickNoRepeat {
                        selectDistDialog(act as AppCompatActivity)
                    }
                }

                private fun selectDistDialog(act: AppCompatActivity) {
                    if (distList.size > 1) {
                        // 标记当前选中的门店
                        val list = distList.filter {
                            it.distId == selDist?.distId
                        }
                        // Only the first store whose distId matches the current selection is
                        // flagged checked before the list is shown.
                        if (list.isNotEmpty()) {
                            list[0].checked = true
                        }
                        val dialogTitle = StringUtils.getString(R.string.module_member_select_dist)

                        DialogUtils.showSelectDialogList(
                            act,
                            dialogTitle, distList
                        ) {
                            // The picked store replaces selDist, is saved through HomeBeanUtil
                            // when non-null, and TYPE_REFRESH_CODE is posted so observers refresh
                            // the page.
                            selDist = it
                            val dist = selDist
                            if (dist != null) {
                                HomeBeanUtil.saveMemberDist(dist)
                            }
                            briefReportLivaData.postValue(TYPE_REFRESH_CODE)
                        }
                    }
                }
            }
        }
        return titleStoreAdapter!!
    }


    /**
     * Any type other than the two repurchase types falls through to the member total chart, e.g.
     * TYPE_MEMBERSHIP_GROWTH or an unknown value.
     */
    fun loadChartAdapter(act: FragmentActivity, type: Int): MemberHomeChartAdapter {
        return when (type) {
            TYPE_PROPORTION_REPURCHASE -> loadProportionRepurchaseAdapter(act)
            TYPE_REPURCHASE_AMOUNT -> loadRepurchaseAmountAdapter(act)
            else -> loadMemberHomeChartAdapter(act)
        }
    }

    fun notifyMemberBriefReportAdapter(t: MemberBriefingInfoBean?) {
        briefReportAdapter?.setData(t)
    }

    /**
     * 会员 - 会员总数统计Adapter
     */
    private fun loadMemberHomeChartAdapter(activity: FragmentActivity): MemberHomeChartAdapter {
        if (homeChartAdapter == null) {
            homeChartAdapter = MemberHomeChartAdapter(activity, 5, TYPE_MEMBERSHIP_GROWTH) {
                // The chosen range is stored before querying, so notifyMemberChartAdapter later
                // hands that same rangeType back with the data.
                rangeType = it
                queryMemberChartData(true)
            }
        }
        return homeChartAdapter!!
    }

    fun notifyMemberChartAdapter(t: ArrayList<MemberChartRspVoBean>?) {
        homeChartAdapter?.setData(rangeType, t)
    }

    /**
     * 会员占比及复购率统计图表 - 会员占比及复购率统计图表（按会员数）
     */
    private fun loadProportionRepurchaseAdapter(activity: FragmentActivity): MemberHomeChartAdapter {
        if (proportionRepurchaseAdapter == null) {
            proportionRepurchaseAdapter =
                MemberHomeChartAdapter(activity, 5, TYPE_PROPORTION_REPURCHASE) {
                    // This callback only records repurchaseRateTime; it issues no query.
                    repurchaseRateTime = it
                }
        }
        return proportionRepurchaseAdapter!!
    }

    /**
     * 累计累计复购占比（按复购金额）
     */
    private fun loadRepurchaseAmountAdapter(activity: FragmentActivity): MemberHomeChartAdapter {
        if (repurchaseAmountAdapter == null) {
            repurchaseAmountAdapter = MemberHomeChartAdapter(activity, 5, TYPE_REPURCHASE_AMOUNT) {
                // Like the proportion chart, this only records repurchaseTime without querying.
                repurchaseTime = it
            }
        }
        return repurchaseAmountAdapter!!
    }

    fun showBriefIntroductionDialog(act: AppCompatActivity) {
        DialogUtils.getCustomDialog(
            act,
            R.layout.module_member_dialog_brief_intro,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            bindBriefIntroCloseClick(dialog, v)
        }.show()
    }

    private fun bindBriefIntroCloseClick(dialog: CustomDialog, v: View) {
        val ivClear = v.findViewById<AppCompatImageView>(R.id.iv_clear)
        // The close icon is the binding shown here that dismisses the dialog.
        ivClear.clickNoRepeat {
            dialog.doDismiss()
        }
    }

    /**
     * If the requested range differs from rangeType, only the adapter is reset and rangeType is
     * left unchanged here; if it matches, the chart is re-queried. E.g. rangeType 1 and argument 1
     * queries; argument 2 calls setResetTime(2).
     */
    fun queryMemberChartResetTime(rangeType: Int) {
        if (this.rangeType != rangeType) {
            homeChartAdapter?.setResetTime(rangeType)
        } else {
            queryMemberChartData(true)
        }
    }

    /**
     * The argument is compared with memberRangeType as given; a match re-queries the briefing,
     * otherwise the brief report adapter is reset to that range.
     */
    fun queryMemberBriefReportResetTime(rangeType: Int) {
        if (memberRangeType != (rangeType)) {
            briefReportAdapter?.setResetTime(rangeType)
        } else {
            queryMemberBriefing(true)
        }
    }


}
