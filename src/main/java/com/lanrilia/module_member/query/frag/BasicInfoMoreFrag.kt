/*
 * Shows a member's detailed profile as several list sections, each with its own adapter, all
 * filled from one member record held by the view model. initView creates and binds the adapters,
 * wires the two edit buttons and pull-to-refresh, and subscribes to a bus event. initRequestData
 * then asks the view model for the member by the host activity's id and scmId. Each result clears
 * and refills every section and rebuilds memberEditMessage, which the edit buttons hand to the
 * edit pages. The host activity must be MemberDetailMoreAct, since every lookup casts to it.
 */
package com.lanrilia.module_member.query.frag

import android.os.Bundle

import androidx.lifecycle.Observer

import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.MemberEditMessage
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleHomeMemberBasicinfomoreFragBinding
import com.lanrilia.module_member.query.act.MemberDetailMoreAct
import com.lanrilia.module_member.query.adapter.MemberGsInfoAdapter
import com.lanrilia.module_member.query.adapter.MemberGzhAdapter
import com.lanrilia.module_member.query.adapter.MemberNormalTvAdapter
import com.lanrilia.module_member.query.adapter.MemberTagAdapter
import com.lanrilia.module_member.query.vm.MemberDetailMoreVModel

/**
 * function: 详情
 *
 */
class BasicInfoMoreFrag : BaseFragment<ModuleHomeMemberBasicinfomoreFragBinding, MemberDetailMoreVModel>(),
    RefreshPresenter {
    /**
     * Every adapter stays null until initView runs, and the observer reaches them with ?., so a
     * result that arrives earlier fills no list.
     */
    var mUserInfoAdapter: MemberNormalTvAdapter? = null
    var mBirInfoAdapter: MemberNormalTvAdapter? = null
    var mAccInfoAdapter: MemberNormalTvAdapter? = null
    var mContactInfoAdapter: MemberNormalTvAdapter? = null
    var mTagInfoAdapter: MemberTagAdapter? = null
    var mGzhInfoAdapter: MemberGzhAdapter? = null
    var mCardInfoAdapter: MemberNormalTvAdapter? = null
    var mGsInfoAdapter: MemberGsInfoAdapter? = null

    //编辑信息流转需要
    private lateinit var memberEditMessage:MemberEditMessage

    /**
     * No extras are read; the member id and scmId always come from the host activity instead.
     */
    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_member_basicinfomore_frag
    }

    override fun initLiveDataObserve() {
        // Each emission stops the refresh spinner, then clears all eight adapters before
        // appending, so repeated refreshes never duplicate rows; the emitted record may be null,
        // and it is passed unchanged to each init*List builder.
        mViewModel.getGetMemberInfoById().observe(this, Observer {

            mBinding.refreshLayout.finishRefresh()
            mUserInfoAdapter?.clear()
            mBirInfoAdapter?.clear()
            mTagInfoAdapter?.clear()
            mAccInfoAdapter?.clear()
            mContactInfoAdapter?.clear()
            mGzhInfoAdapter?.clear()
            mCardInfoAdapter?.clear()
            mGsInfoAdapter?.clear()
            mUserInfoAdapter?.appendToList(mViewModel.initUserInfoList(it))
            mBirInfoAdapter?.appendToList(mViewModel.initBirInfoList(it))
            mAccInfoAdapter?.appendToList(mViewModel.initAccInfoList(it))
            mTagInfoAdapter?.appendToList(mViewModel.initTagInfoList(it))
            mContactInfoAdapter?.appendToList(mViewModel.initContactInfoList(it))
            mGzhInfoAdapter?.appendToList(mViewModel.initGzhInfoList(it))
            mCardInfoAdapter?.appendToList(mViewModel.initCardInfoList(it))
            mGsInfoAdapter?.appendToList(mViewModel.initGsInfoList(it))

            // Built positionally, so argument order must match the MemberEditMessage constructor;
            // the nulls fill slots this screen has no value for, and the object is replaced on
            // every emission so edit pages always get the latest record.
            memberEditMessage=  MemberEditMessage(
                (requireActivity() as MemberDetailMoreAct).id,
                (requireActivity() as MemberDetailMoreAct).scmId,
                it?.name,
                it?.alias,
                it?.sexStr,
                null,
                it?.identKind?.name,
                null,
                it?.identNo,
                it?.proName,
                it?.proCategory,
                it?.etidValue,
                it?.proId,
                it?.education?.name,
                null,
                it?.province,
                it?.city,
                it?.district,
                it?.address,
                it?.birthKind?.code,
                it?.marriage,
                it?.birthLunar,
                it?.birthday,
                it?.anndayStr,
                it?.birthIsSensitive,
                it?.anndayIsSensitive,
                it?.identNoIsSensitive,
                it?.nameIsSensitive,
                it?.phoneIsSensitive
            )

        })
    }

    /**
     * The cast throws if the fragment is hosted by any activity other than MemberDetailMoreAct.
     */
    override fun initRequestData() {
        mViewModel.getMemberInfoById(
            (requireActivity() as MemberDetailMoreAct).id,
            (requireActivity() as MemberDetailMoreAct).scmId
        )
    }

    /**
     * Only a refresh reloads; loadData(false) does nothing, which matches load-more being disabled
     * below.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            initRequestData()
        }
    }

    override fun ModuleHomeMemberBasicinfomoreFragBinding.initView() {
        mBinding?.let {
            mUserInfoAdapter = MemberNormalTvAdapter(requireActivity())
            it.rvUserinfo.adapter = mUserInfoAdapter
            mBirInfoAdapter = MemberNormalTvAdapter(requireActivity())
            it.rvBirinfo.adapter = mBirInfoAdapter
            mAccInfoAdapter = MemberNormalTvAdapter(requireActivity())
            it.rvAccinfo.adapter = mAccInfoAdapter
            mContactInfoAdapter = MemberNormalTvAdapter(requireActivity())
            it.rvAccinfo2.adapter = mContactInfoAdapter
            mTagInfoAdapter = MemberTagAdapter(requireActivity())
            it.rvTag.adapter = mTagInfoAdapter
            mGzhInfoAdapter = MemberGzhAdapter(requireActivity())
            it.rvGzhinfo.adapter = mGzhInfoAdapter
            mCardInfoAdapter = MemberNormalTvAdapter(requireActivity())
            it.rvCardinfo.adapter = mCardInfoAdapter
            mGsInfoAdapter = MemberGsInfoAdapter(requireActivity())
            it.rvGsinfo.adapter = mGsInfoAdapter

            // The tag edit page receives the view model's current tagList together with the
            // member's scmId and id from the host activity.
            mTagInfoAdapter?.mRightEditListener = (object :MemberTagAdapter.RightEditListener{
                override fun doEdit() {
                    val id = (requireActivity() as MemberDetailMoreAct).id
                    val scmId = (requireActivity() as MemberDetailMoreAct).scmId
                    postRouterPage(
                        "/member/app_member_query_tag_page", "KEY" to mViewModel.tagList,
                        "member_scm_id" to scmId,
                        "member_detail_more_id" to id
                        )
                }

            })

            //基本信息
            it.ivUserinfoEdit.visibleOrInvisible(UserUtil.checkHasFuncPermission("app_query","editPermission"))
            it.ivUserinfoEdit.clickNoRepeat {
                // Until the first member result has arrived memberEditMessage is not set, so a tap
                // does nothing instead of failing on the lateinit field.
                if (::memberEditMessage.isInitialized) {
                    postRouterPage(
                        "/member/app_member_edit_page",
                        "KEY" to memberEditMessage
                    )
                }
            }
            //生日信息
            it.ivBirEdit.visibleOrInvisible(UserUtil.checkHasFuncPermission("app_query","editPermission"))
            it.ivBirEdit.clickNoRepeat {
                if (::memberEditMessage.isInitialized) {
                    postRouterPage(
                        "/member/app_member_editbir_page",
                        "KEY" to memberEditMessage
                    )
                }
            }

            //设置刷新接口
            it.refPresenterBaseInfo = this@BasicInfoMoreFrag

            //初始化刷新控件
            setRefreshLayout(it.refreshLayout)
            // The detail is a single record with nothing to page, so only pull-to-refresh is
            // enabled.
            setEnableLoadMore(false)
            setEnableRefresh(true)

            // Retry callback for the load-state view: it reloads the member and shows the loading
            // state.
            setLoadService(it.refreshLayout, {
                loadData(true)
                showLoadLoading()
            })
        }

        //监控更新资料后刷新
        FlowEventBus.with<String>(
            "member_query_update_info_success"
        ).register(this@BasicInfoMoreFrag) {
            // Another screen posts this event after saving member data; reloading here keeps every
            // section and memberEditMessage current.
            loadData(true)
        }
    }

}
