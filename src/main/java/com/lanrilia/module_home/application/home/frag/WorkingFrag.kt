/*
 * Hosts the workbench home page: a title bar, a pull-to-refresh layout and one RecyclerView whose
 * DelegateAdapter stacks card adapters built by WorkingVModel. On start, initRequestData asks the
 * view model for the enterprise, and results come back through netResult and many LiveData
 * observers. A notify result runs refreshAllData, which clears the adapter list and rebuilds it
 * from the user's enterprise, identity and panel configuration. Later LiveData and FlowEventBus
 * events either update one card or trigger a new request. The loading flag and the refresh-enable
 * switch are set when a request starts and reset 200 ms after a rebuild, or at once on a network
 * error.
 */
package com.lanrilia.module_home.application.home.frag

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeDistIdSaveUtil
import com.lanrilia.lib_common.entity.HomeNoticeBannerRspVo
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PanelFrontRspVo
import com.lanrilia.lib_common.entity.ParamJsonStr
import com.lanrilia.lib_common.entity.QueryHomeBroadcastMsgRspVo
import com.lanrilia.lib_common.entity.QueryHomePopMsgRspVo
import com.lanrilia.lib_common.helper.MsgBcAndPopCloseHelper
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UpdateAppUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.HomeBannerDialog
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.WorkingVModel
import com.lanrilia.module_home.callback.OnHomeNetDataCallBack
import com.lanrilia.module_home.databinding.ModuleHomeFragWorkingBinding

//工作台模块
@Route(path = "/home/working_page")
class WorkingFrag : BaseFragment<ModuleHomeFragWorkingBinding, WorkingVModel>(),
    RefreshPresenter, OnHomeNetDataCallBack {

    /**
     * Parent adapter for the list; every card is a sub-adapter added to it in display order, and
     * refreshAdapters clears and refills it.
     */
    var adapter: DelegateAdapter? = null
    /**
     * Panel page code that addPanelAdapters accepts; panel entries with any other page value are
     * skipped.
     */
    private val pageType = "1"
    /**
     * Title bar background; it is applied in initTitleBar and again on each adapter rebuild.
     */
    private var titleBackgroundRes: Int = R.mipmap.module_home_title_view_01
    var ivScanCode: AppCompatImageView? = null
    var ivMsgIcon: AppCompatImageView? = null
    var vRedPoint: View? = null
    /**
     * 1 when no enterprise bean is stored, else 0; refreshTitleUi reads it to hide the store
     * selector.
     */
    private var noEnterprise = 0
    /**
     * Bean from the enterprise-choice LiveData; refreshAdapters passes it to the identity checks
     * and refreshPanelAdapters reads its panel list.
     */
    private var homeBean: HomeBean? = null
    /**
     * Set to 1 after the first update check, so checkAppUpdate asks for an update only once per
     * fragment instance.
     */
    private var updateChecked = 0
    /**
     * 1 while a request started by initRequestData, loadData or requestData is pending; while it
     * is 1, tapping the identity selector opens no dialog.
     */
    private var loading = 0
    /**
     * Id of the broadcast now shown, kept so the close button can report which message was
     * dismissed.
     */
    private var broadcastId: String? = null

    /**
     * A null or empty banner list shows no dialog and instead stores 0L under the banner show-date
     * key.
     */
    private fun showBannerDialog(list: MutableList<HomeNoticeBannerRspVo>?) {
        if (!list.isNullOrEmpty()) {
            HomeBannerDialog(requireActivity(), list).show()
        } else {
            MmkvUtils.put("SP_HOME_BANNER_SHOWDATE", 0L)
        }
    }

    /**
     * Only the first message is put in the marquee and its id kept. An empty or null list leaves
     * the broadcast bar as it was.
     */
    private fun showBroadcastMsg(list: List<QueryHomeBroadcastMsgRspVo>?) {
        if (!list.isNullOrEmpty()) {
            mBinding.layoutBroadcast.visibility = View.VISIBLE
            mBinding.broadcastMarquee.setContent(list[0].notice)
            broadcastId = list[0].id

        }
    }

    /**
     * Hands the pop-up messages to the view model, which shows the dialog against the current
     * activity.
     */
    private fun showPopMsg(list: List<QueryHomePopMsgRspVo>?) {
        mViewModel.showMsgPopDialog(requireActivity(), list)
    }

    /**
     * Keeps the new bean, posts the refresh-code event for other listeners, then rebuilds all
     * cards from it.
     */
    private fun onEnterpriseChanged(bean: HomeBean?) {
        homeBean = bean
        FlowEventBus.with("member_app_home_refresh_code")
            .post("member_app_home_refresh_code")
        refreshAdapters()
    }

    /**
     * Maps each result code from the view model to a refresh of the matching card; codes that
     * match no branch are ignored.
     */
    private fun onNetCodeChanged(code: Int?) {
        when (code) {
            mViewModel.queryNetSale -> {
                //切换sale
                mViewModel.notifySalesCategoryAdapter()
            }
            mViewModel.queryNetChangeStore -> {    //切换门店重新请求接口
                // Posting through the RecyclerView delays the reload by 50 ms, so it runs on the
                // main thread after the current frame.
                mBinding.recyclerView.postDelayed({ requestDataDelayed() }, 50)
            }
            mViewModel.queryToBeChange -> {     //这里只通知待办添加样式，不再请求数据
                mViewModel.notifyToBeDoneAdapter()
            }
            mViewModel.queryHotArticleCode -> {
                mViewModel.notifyHookConsultationAdapter()
            }
            mViewModel.refreshAppCode -> {
                mViewModel.notifyCommonApplicationAdapter()
            }
            mViewModel.queryWorkSpaceMonth -> {
                mViewModel.refreshHomeUserTopAdapter()
            }
        }
    }

    /**
     * Disables pull-to-refresh before reloading so a manual refresh cannot start a second request;
     * restoreRefresh turns it back on.
     */
    private fun requestDataDelayed() {
        setEnableRefresh(false)
        requestData()
    }

    /**
     * The red dot shows only for a count above zero; zero or a negative count hides it.
     */
    private fun updateMsgCount(count: Int) {
        if (count > 0) {
            vRedPoint?.visibility = View.VISIBLE
        } else {
            vRedPoint?.visibility = View.GONE
        }
    }

    private fun onAppPageSelected(page: String?) {
        // Queries application privileges; a positive result posts the authority-change event,
        // which registerAuthorityChange in this fragment handles by reloading app data.
        mDistViewModel.queryPrivilegeApplicationByRid { hasAuth ->
            if (hasAuth > 0) {
                FlowEventBus.with("app_authority_change_tag")
                    .post("app_authority_change_tag")
            }
        }

    }

    private fun onRankingCommissionQueried(b: Boolean?) {
        mViewModel.notifyRankingCommissionAdapter()
    }

    private fun onPlayerCodeRefreshed(b: Boolean?) {
        mViewModel.refreshCloudSchool()
    }

    /**
     * The load service's retry action re-runs the first request. Refresh and load-more both start
     * disabled, and refresh is enabled only by restoreRefresh after data has loaded.
     */
    private fun initRefreshLayout(binding: ModuleHomeFragWorkingBinding) {
        val refreshLayout = binding.refreshLayout
        setLoadService(
            refreshLayout,
            { view: View -> retryLoad(view) }
        )
        showLoadSuccess()
        //设置标题栏
        binding.chHeader.setBackgroundResource(R.mipmap.module_home_title_view_01)
        binding.refreshPresenter = this
        setRefreshLayout(refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(false)
    }

    private fun retryLoad(view: View) {
        initRequestData()
    }

    private fun initRecyclerView(binding: ModuleHomeFragWorkingBinding) {
        binding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8fa))
        // VirtualLayoutManager with DelegateAdapter lets each sub-adapter bring its own layout
        // helper while sharing one RecyclerView.
        val layoutManager = VirtualLayoutManager(requireActivity())
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // View type 0 may keep up to 50 recycled views in this fragment's own pool.
        recycledViewPool.setMaxRecycledViews(0, 50)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setRecycledViewPool(recycledViewPool)
        adapter = DelegateAdapter(layoutManager)
        binding.recyclerView.adapter = adapter
    }

    private var titleLeftView: View? = null
    private var userLogo: CustomImageView? = null
    private var tvDist: AppCompatTextView? = null
    private var tvUserName: AppCompatTextView? = null
    private var tvIdentitySel: AppCompatTextView? = null

    /**
     * Inflates custom left and right title views and keeps references to their children, which
     * refreshTitleUi fills in and the click handlers use.
     */
    private fun initTitleBar(binding: ModuleHomeFragWorkingBinding) {
        binding.titleBar.visibility = View.VISIBLE
        titleLeftView =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.module_home_layout_title_left,
                null
            )
        userLogo = titleLeftView?.findViewById(R.id.user_logo)
        tvDist = titleLeftView?.findViewById(R.id.tv_dist)
        tvUserName = titleLeftView?.findViewById(R.id.tv_user_name)
        tvIdentitySel = titleLeftView?.findViewById(R.id.tv_identity_sel)
        binding.titleBar.setLeftView(titleLeftView)

        val titleRightView =
            LayoutInflater.from(requireContext()).inflate(
                R.layout.module_home_layout_title_right,
                null
            )
        ivScanCode = titleRightView.findViewById(R.id.iv_scan_code)
        ivMsgIcon = titleRightView.findViewById(R.id.iv_msg_icon)
        vRedPoint = titleRightView.findViewById(R.id.v_red_point)
        binding.titleBar.setRightView(titleRightView)
        binding.titleBar.setBackgroundResource(titleBackgroundRes)
        ivScanCode?.setOnClickListener(::onScanClick)
        ivMsgIcon?.setOnClickListener(::onMessageClick)
        tvDist?.clickNoRepeat {
            mViewModel.openDistSelectDialog(requireActivity())
        }
        /*切换身份*/
        tvIdentitySel?.clickNoRepeat {
            // Ignores the tap while a request is pending (loading is 1), so the identity cannot
            // change mid-load.
            if (loading != 1) {
                mViewModel.openDutySelectDialog(requireActivity(), it)
            }
        }
        // Closing hides the bar, stops the marquee and records the dismissal for the id kept by
        // showBroadcastMsg.
        binding.ivBroadcastClose.clickNoRepeat {
            binding.layoutBroadcast.visibility = View.GONE
            binding.broadcastMarquee.stopRoll()
            MsgBcAndPopCloseHelper.updateBroadcastMsgEnabled(requireActivity() as AppCompatActivity,broadcastId ?: "")
        }
    }

    private fun onScanClick(view: View) {
        // Opens the scan-login page only from the success callback, i.e. after camera permission
        // is granted.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            requireActivity(),
            true,
            {
                ARouter.getInstance().build("/home/scan_login").navigation()
            },
            Manifest.permission.CAMERA
        )
    }

    private fun onMessageClick(view: View) {
        ARouter.getInstance().build("/home/messagecenter_page").navigation()
    }

    /**
     * Without a panel list only the consultation cards are shown; otherwise the configured panels
     * come first.
     */
    private fun refreshPanelAdapters() {
        val panelFrontRspVoList = homeBean?.panelFrontRspVoList
        if (panelFrontRspVoList.isNullOrEmpty()) {
            addHookConsultationAdapters()
        } else {
            addPanelAdapters(panelFrontRspVoList)
        }
    }

    /**
     * Adds the consultation type bar and then the consultation list; addPanelAdapters and
     * addNotJobAdapters also call this as their last step, so these cards end the page.
     */
    private fun addHookConsultationAdapters() {
        adapter?.addAdapter(mViewModel.loadHookConsultationTypeAdapter(this))
        adapter?.addAdapter(mViewModel.loadHookConsultationAdapter(this))
    }

    /**
     * Cards follow the order of the server list, filtered by page. For example, entries [page
     * "1"/app_gold, page "2"/app_used] yield only the gold price card, then the two consultation
     * cards. Unknown product codes and app_hot or app_store add nothing.
     */
    private fun addPanelAdapters(list: List<PanelFrontRspVo>) {
        for (vo in list) {
            if (vo.page == pageType) {
                when (vo.prodCode) {
                    /*按门店业绩*/
                    "app_storeperformance" -> {
                        adapter?.addAdapter(mViewModel.loadPerformanceByStoreAdapter(this))
                    }
                    /*业绩走势*/
                    "app_performancetrends" -> {
                        adapter?.addAdapter(mViewModel.loadPerformanceTrendsTableAdapter(this))
                    }
                    /*品类销售*/
                    "app_analysis" -> {
                        adapter?.addAdapter(mViewModel.loadSalesCategoryAdapter(this))
                    }
                    /*提成明细*/
                    "app_commission" -> {
                        adapter?.addAdapter(mViewModel.loadRankingCommissionAdapter(this))
                    }
                    /*热点*/
                    "app_hot" -> {
                    }
                    /*门店业绩*/
                    "app_store" -> {
                    }
                    /*业绩*/
                    "app_performanceobjective" -> {
                        // A user setting chooses between the new and the old performance
                        // objectives card.
                        if (UserUtil.getHomePerformanceObjectivesVersion()) {
                            adapter?.addAdapter(mViewModel.loadPerformanceObjectivesNewAdapter(this))
                        } else {
                            adapter?.addAdapter(mViewModel.loadPerformanceObjectivesAdapter(this))
                        }
                    }
                    /*云课堂*/
                    "app_college" -> {
                        adapter?.addAdapter(mViewModel.loadCloudSchoolAdapter(this))
                    }
                    /*按人业绩*/
                    "app_clerkperformance" -> {
                        adapter?.addAdapter(mViewModel.loadPerformanceByPerAdapter(this))
                    }
                    /*当日金价*/
                    "app_gold" -> {
                        adapter?.addAdapter(mViewModel.loadTodayGoldPrice(this))
                    }
                    /*常用应用*/
                    "app_used" -> {
                        // The common applications card is added only when the view model already
                        // holds at least one application.
                        if (mViewModel.appFrontRspVoList.size > 0) {
                            adapter?.addAdapter(mViewModel.loadCommonApplicationAdapter(this))
                        }
                    }
                    /*提成*/
                    "app_award" -> {
                        adapter?.addAdapter(mViewModel.loadCommissionAwardAdapter(this))
                    }
                    /*待办*/
                    "app_needs" -> {
                        adapter?.addAdapter(mViewModel.loadToBeDoneAdapter(this))
                    }
                    "app_sales_times" -> {
                        // Parses the panel's JSON param and stores two flags, each true only when
                        // its ext field is exactly "Y". If parsing throws, the stored flags keep
                        // their earlier values, and the sales-times card is still added below.
                        try {
                            val paramJsonStr: ParamJsonStr = GsonFactory.getSingletonGson()
                                .fromJson(vo.param, ParamJsonStr::class.java)
                            MmkvUtils.put(
                                "home_salestimes_commission",
                                TextUtils.equals("Y", paramJsonStr.ext?.Commission)
                            )
                            MmkvUtils.put(
                                "home_salestimes_grossprofit",
                                TextUtils.equals("Y", paramJsonStr.ext?.GrossProfit)
                            )
                        } catch (e: Exception) {
                        }
                        adapter?.addAdapter(mViewModel.loadSalsTimesAdapter(this))
                    }
                }
            }
        }
        addHookConsultationAdapters()
    }

    private fun registerAddStudyEvent() {
        // Events with an empty code are dropped; others are passed to the view model for the cloud
        // school card.
        FlowEventBus.with("PLAYER_ADD_STUDY_SUCCESS").register(this) { code: String ->
            if (code.isNotEmpty()) {
                mViewModel.notifyPlayerAddStudy(code)
            }
        }
    }

    private fun registerAuthorityChange() {
        FlowEventBus.with("app_authority_change_tag").register(this) { code: String ->
            mViewModel.refreshAppData()
        }
    }

    private fun registerMessageStatus() {
        FlowEventBus.with("REFRESH_MESSAGE_STATUS").register(this) { messageId: String ->
            mViewModel.getUserMessageById(messageId)
        }
    }

    private fun registerPerformanceObjectives() {
        // Finishes every activity and opens the main route, so the whole UI restarts rather than
        // only this page.
        FlowEventBus.with("HOME_CHANGE_PERFORMANCEOBJECTIVES_TAG").register(this) { code: String ->
            ActivityUtils.finishAllActivities()
            postRouterPage("/main/main_path")
        }
    }

    private fun registerEnterpriseChange() {
        // Clears both stored store selections before saving the new enterprise, so the next
        // request does not reuse a store from the old enterprise.
        FlowEventBus.with("REFRESH_ENTERPRISE").register(this) { data: EnterPriceBean ->
            HomeBeanUtil.removeDist()
            HomeBeanUtil.removeMemberDist()
            UserUtil.setEnterPriceBean(data)
            setEnableRefresh(false)
            requestData()
        }
    }

    /**
     * Fills the title views from the view model and stored selections. The center title text is
     * set but left invisible, and the left view takes its place.
     */
    private fun refreshTitleUi() {
        ivMsgIcon?.visibility = View.VISIBLE
        /*扫码*/
        ivScanCode?.visibility = View.VISIBLE
        /*标题*/
        mBinding.titleBar.centerTextView.text = StringUtils.getString(R.string.module_home_working)
        mBinding.titleBar.centerTextView.visibility = View.INVISIBLE
        titleLeftView?.visibility = View.VISIBLE
        if (noEnterprise == 1) {
            // Hides the store selector while there is no enterprise; otherwise it is shown.
            tvDist?.visibility = View.GONE
        } else {
            tvDist?.visibility = View.VISIBLE
        }
        tvUserName?.text = mViewModel.getNickNameAndJob()
        tvDist?.text = HomeBeanUtil.getRegionDist()?.distName ?: ""
        ImageHelper.obtainImage(
            requireActivity(),
            mViewModel.getAvatarUrl(),
            userLogo,
            0,
            0,
            R.mipmap.common_user_image_default
        )
        // The identity selector shows only when the identity check for TYPE_TWO passes on the view
        // model's home bean.
        tvIdentitySel?.visibility =
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_TWO, mViewModel.homeBean)) View.VISIBLE else View.GONE
        tvIdentitySel?.text = HomeDistIdSaveUtil.getDutyName()
        tvDist?.setCompoundDrawables(null, null, mViewModel.getDistTitleArrowIcon(), null)
    }

    /**
     * Card set for a user with no job identity and no enterprise: top card, optional tips, sales
     * category, cloud school, then the consultation cards.
     */
    private fun addNotJobAdapters() {
        noEnterprise = 1
        val loadUserTopNotJobAdapter = mViewModel.loadHomeUserTopNotJobAdapter(this)
        adapter?.addAdapter(loadUserTopNotJobAdapter)
        val homeNotJobTipsCache = UserUtil.getHomeNotJobTipsCache()
        // When the tips cache is set, the tips card is added and the customer phone is queried;
        // the answer arrives through the aboutUs observer and fills the card.
        if (homeNotJobTipsCache!!) {
            adapter?.addAdapter(mViewModel.loadHomeNotJobTipsAdapter(this))
            mViewModel.queryCustomerPhone()
        }
        adapter?.addAdapter(mViewModel.loadSalesCategoryNotJobAdapter(this))
        adapter?.addAdapter(mViewModel.loadCloudSchoolAdapter(this))
        addHookConsultationAdapters()
    }

    private fun registerUserInfoUpdate() {
        FlowEventBus.with("update_user_info").register(this) { code: String ->
            refreshTitleUi()
        }
    }

    /**
     * Skipped when the fragment has no activity, but refresh is still re-enabled 200 ms later.
     */
    private fun refreshAllData() {
        if (activity != null) {
            refreshAdapters()//刷新页面
            mViewModel.notifyTodayGoldPrice()//刷新金价
            mViewModel.mHookConsultationAdapter?.notifyDataSetChanged()//刷新资讯
            if (UserUtil.getEnterPriceBean() != null) {
                mViewModel.notifySalesCategoryAdapter()//刷新品类销售
            }
            mViewModel.refreshHomeUserTopAdapter()//刷新一览表
            FlowEventBus.with("update_home_data")
                .post("update_home_data")
            refreshMessageCount()   //刷新消息
            checkAppUpdate()    //升级
            //刷新节假日
            MmkvUtils.put("HolidayRestList", ArrayList<String>())
            MmkvUtils.put("HolidayWorkList", ArrayList<String>())
            val nowYear: Int = TimeUtils.getNowYear()
            val lastYear = TimeUtils.getNowYear() - 1
            val nextYear = TimeUtils.getNowYear() + 1
            mViewModel.queryHolidaySetting(nowYear)
            mViewModel.queryHolidaySetting(lastYear)
            mViewModel.queryHolidaySetting(nextYear)
        }
        mBinding.refreshLayout.postDelayed({ restoreRefresh() }, 200)
    }

    /**
     * Clears every card, then rebuilds: the stat board card comes first when an enterprise exists
     * and statBoard is "Y". Job identity, other-job identity or an enterprise leads to the panel
     * cards; otherwise the no-job cards are used.
     */
    private fun refreshAdapters() {
        try {
            val enterPriceBean = UserUtil.getEnterPriceBean()
            noEnterprise = if (enterPriceBean == null) 1 else 0
            adapter?.clear()
            if (enterPriceBean != null) {
                val statBoard = mViewModel.homeBean?.basicBoardVo?.statBoard
                if ("Y" == statBoard) {
                    val loadHomeUserTopAdapter = mViewModel.loadHomeUserTopAdapter(this)
                    adapter?.addAdapter(loadHomeUserTopAdapter)
                }
            }
            // homeBean here is the fragment's field from onEnterpriseChanged, while the stat-board
            // check above reads the view model's bean.
            if (HomeUserIdentity.toHomeJobIdentitySet(homeBean)) {
                refreshPanelAdapters()
            } else {
                if (HomeUserIdentity.toHomeOtherJobIdentitySet(homeBean) || enterPriceBean != null) {
                    refreshPanelAdapters()
                } else {
                    addNotJobAdapters()
                }
            }
            // Called once after all sub-adapters are added, so the list redraws with the new card
            // set.
            adapter?.notifyDataSetChanged()
            mBinding.titleBar.setBackgroundResource(titleBackgroundRes)
            refreshTitleUi()
        } catch (e: Exception) {
        }
    }

    /**
     * Ends the loading state: pull-to-refresh is enabled and the identity selector works again.
     */
    private fun restoreRefresh() {
        setEnableRefresh(true)
        loading = 0
    }

    private fun registerSalesTimesRefresh() {
        FlowEventBus.with("HOME_SALESTIMES_REFRESH_TAG")
            .register(this) { refresh: Boolean ->
                mViewModel.queryBillSaleTimes()
            }
    }

    private fun onPerformanceByPerChanged(b: Boolean?) {
        mViewModel.notifyPerformanceByPerAdapter()
    }

    private fun onPerformanceByStoreChanged(b: Boolean?) {
        mViewModel.notifyPerformanceByStoreAdapter()
    }

    private fun registerToBeChange() {
        // Re-reads the user's to-do info and refreshes the message count and pending app
        // permissions.
        FlowEventBus.with("HOME_CONFIRM_DOCUMENT_SUCCESS").register(this) { packetId: String ->
            mViewModel.getHomePageUserTodoInfo(false)
            refreshMessageCount()
        }
    }

    private fun onPerformanceTrendsChanged(b: Boolean?) {
        mViewModel.notifyPerformanceTrendsTableAdapter()
    }

    /**
     * The flag is set before the call, so a second refreshAllData never repeats the update check.
     */
    private fun checkAppUpdate() {
        if (updateChecked != 1) {
            updateChecked = 1
            UpdateAppUtil.doUpdateVerion(
                requireActivity() as AppCompatActivity, false, false, false
            )
        }
    }

    private fun onCommissionAwardChanged(b: Boolean?) {
        mViewModel.notifyCommissionAwardAdapter()
    }

    private fun registerHomeAppUpdate() {
        FlowEventBus.with("APP_UPDATE_POST_HOME").register(this) { code: String ->
            setEnableRefresh(false)
            requestData()
        }
    }

    private fun onPerformanceObjectivesChanged(b: Boolean?) {
        mViewModel.notifyPerformanceObjectivesAdapter()
    }

    /**
     * Unread count and pending app permissions are queried only when an enterprise bean is stored.
     */
    private fun refreshMessageCount() {
        if (UserUtil.getEnterPriceBean() != null) {
            ivMsgIcon?.visibility = View.VISIBLE
            mViewModel.getNotReadCount()    //刷新消息
            mViewModel.queryAppAuthWait() //刷新应用权限
        } else {
            ivMsgIcon?.visibility = View.VISIBLE
        }
    }

    private fun onPerformanceObjectivesNewChanged(b: Boolean?) {
        mViewModel.notifyPerformanceObjectivesNewAdapter()
    }

    private fun onNotJobTips(tag: AboutUsBean) {
        // A missing phone number is passed on as an empty string.
        mViewModel.notifyNotJobTipsAdapter(tag.customerServicePhone ?: "")
    }

    private fun onSalesTimesChanged(b: Boolean?) {
        mViewModel.notifySalsTimesAdapter()
    }

    private fun onHideNotJobTips(b: Boolean?) {
        // Removes from the parent list the adapter returned by loadHomeNotJobTipsAdapter.
        adapter?.removeAdapter(mViewModel.loadHomeNotJobTipsAdapter(this))
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frag_working
    }

    /**
     * Registers this fragment as the view model's net-result callback, then binds each LiveData to
     * its handler and subscribes to bus events. All observers and subscriptions are registered
     * with this fragment as owner.
     */
    override fun initLiveDataObserve() {
        mViewModel.setNetResult(this)
        /*切换店*/
        mViewModel.chooseEnterpriseLiveData.observe(this) { onEnterpriseChanged(it) }
        mViewModel.queryNetDataResult.observe(this) { onNetCodeChanged(it) }
        mViewModel.msgCount.observe(this) { updateMsgCount(it) }
        mViewModel.toAppPageLiveData.observe(this) { onAppPageSelected(it) }
        mViewModel.queryNetCommissionSuccess.observe(this) { onRankingCommissionQueried(it) }
        mViewModel.refreshPlayerCode.observe(this) { onPlayerCodeRefreshed(it) }
        mViewModel.queryPerformanceObjectByPerSuccess.observe(this) { onPerformanceByPerChanged(it) }
        mViewModel.queryPerformanceObjectByDistSuccess.observe(this) {
            onPerformanceByStoreChanged(
                it
            )
        }
        mViewModel.queryCountPerformanceObjectSuccess.observe(this) {
            onPerformanceTrendsChanged(
                it
            )
        }
        mViewModel.querycountCommissionObjectSuccess.observe(this) {
            onCommissionAwardChanged(
                it
            )
        }
        mViewModel.queryPerformanceListSuccess.observe(this) { onPerformanceObjectivesChanged(it) }
        mViewModel.queryPerformanceListNewSuccess.observe(this) {
            onPerformanceObjectivesNewChanged(
                it
            )
        }
        mViewModel.aboutUs.observe(this) { it?.let { onNotJobTips(it) } }
        mViewModel.queryBillSaleTimesSuccess.observe(this) { onSalesTimesChanged(it) }
        mViewModel.hideNotJobTips.observe(this) { onHideNotJobTips(it) }
        // Each banner is copied into a HomeNoticeBannerRspVo with id, name, image and link; a null
        // value passes null and so follows the empty-list path.
        mViewModel.bannerLiveData.observe(this) { showBannerDialog(it?.map { b -> HomeNoticeBannerRspVo(b.id, b.name, b.imgUrl, b.url) }?.toMutableList()) }
        mViewModel.queryHomeBroadcastMsgRspVo.observe(this) { showBroadcastMsg(it) }
        mViewModel.queryHomePopMsgRspVo.observe(this) { showPopMsg(it) }

        // A dialog-dismiss event lets the view model go on with its waiting dialog flow.
        FlowEventBus.with("HOME_DIALOG_DISMISS_CODE").register(this) { code: String -> mViewModel.waitDialogDismiss() }
        //刷新广播消息
        FlowEventBus.with("EVENT_TAG_REFRESH_HOME_BROADCAST")
            .register(this){ code: String ->
                mViewModel.queryHomeBroadcastMsgList()
            }

        registerEnterpriseChange()
        registerUserInfoUpdate()
        registerHomeAppUpdate()
        registerToBeChange()
        registerMessageStatus()
        registerAuthorityChange()

        registerAddStudyEvent()
        registerSalesTimesRefresh()
        registerPerformanceObjectives()
    }

    /**
     * First load: marks loading and asks the view model to resolve the enterprise; the result
     * comes back through netResult.
     */
    override fun initRequestData() {
        loading = 1
        mViewModel.toEnterprise(true, requireActivity() as AppCompatActivity)
    }

    /**
     * Each time the view is built, the five screen-date caches are reset to TODAY, and the home
     * top cache is read back as the view model's search type. initRecyclerView must run before any
     * result arrives, since adapter stays null until then and every addAdapter call is skipped.
     */
    override fun ModuleHomeFragWorkingBinding.initView() {
        UserUtil.setScreenDateHomeTopCache(ScreenDateEnum.TODAY.value)
        UserUtil.setScreenDateSalesCategoryCache(ScreenDateEnum.TODAY.value)
        UserUtil.setScreenDatePerTcCache(ScreenDateEnum.TODAY.value)
        UserUtil.setScreenDatePerYjCache(ScreenDateEnum.TODAY.value)
        UserUtil.setScreenDateStoreYjCache(ScreenDateEnum.TODAY.value)
        mViewModel.setWorkSearchType(UserUtil.getScreenDateHomeTopCache().toInt())
        initTitleBar(this)
        initRefreshLayout(this)
        initRecyclerView(this)
    }

    /**
     * Pull-to-refresh entry: the same enterprise request as requestData but with false as the
     * first argument.
     */
    override fun loadData(isRefresh: Boolean) {
        loading = 1
        mViewModel.chooseEnterprise(false, requireActivity() as AppCompatActivity)
    }

    /**
     * On a notify result the page is rebuilt; on an error the loading flag is cleared at once and
     * a network error view is shown. Any other code changes neither. The refresh and load-more
     * spinners are stopped for every code.
     */
    override fun netResult(code: Int) {
        if (code == mViewModel.queryNetNotify) {
            showLoadSuccess()
            refreshAllData()
        } else if (code == mViewModel.queryNetError) {
            loading = 0
            showLoadError(LoadViewUtil.Type.TAG_ERROR_NETWORK)
        }
        mBinding.refreshLayout.finishRefresh().finishLoadMore()
    }

    override fun getBundleExtras(extras: Bundle?) {}
    /**
     * Public reload used by bus handlers and the delayed store change; callers disable refresh
     * before calling it.
     */
    fun requestData() {
        loading = 1
        mViewModel.chooseEnterprise(true, requireActivity() as AppCompatActivity)
    }
}
