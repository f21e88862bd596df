/*
 * Builds and caches the delegate adapters for each section of the working home page and feeds them
 * state held by WorkingNetModel. Each load method creates its adapter once, wires that adapter's
 * callbacks back to the parent's queries, and returns the cached instance. The matching notify
 * method later pushes freshly loaded data into that same instance, so a section's load call must
 * come before its notify call. Helpers build the header text, avatar and store arrow from homeBean
 * and UserUtil. The store and duty dialogs save the chosen dist through HomeBeanUtil and post a
 * change signal so the page reloads.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseViewHolder
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.entity.CountPerformanceObjectResp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.entity.HomeSaleStatisticsBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.entity.QueryHomePopMsgRspVo
import com.lanrilia.lib_common.entity.TeamBean
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.lib_common.widget.MessageImgDialog
import com.lanrilia.lib_common.widget.MessageWebVDialog
import com.lanrilia.lib_common.widget.ScreenDatePopWindow
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.adapter.CommonApplicationAdapter
import com.lanrilia.module_home.application.home.adapter.HomeCloudSchoolAdapter
import com.lanrilia.module_home.application.home.adapter.HomeCommissionAwardAdapter
import com.lanrilia.module_home.application.home.adapter.HomeNotJobTipsAdapter
import com.lanrilia.module_home.application.home.adapter.HomePerformanceByPerAdpater
import com.lanrilia.module_home.application.home.adapter.HomePerformanceByStoreAdpater
import com.lanrilia.module_home.application.home.adapter.HomePerformanceObjectivesAdapter
import com.lanrilia.module_home.application.home.adapter.HomePerformanceObjectivesNAdapter
import com.lanrilia.module_home.application.home.adapter.HomePerformanceTrendsTableAdapter
import com.lanrilia.module_home.application.home.adapter.HomeSalesTimesAdapter
import com.lanrilia.module_home.application.home.adapter.HomeToBeDoneAdapter
import com.lanrilia.module_home.application.home.adapter.HomeTodayGoldPriceAdapter
import com.lanrilia.module_home.application.home.adapter.HomeUserTopAdapter
import com.lanrilia.module_home.application.home.adapter.HomeUserTopNotJobAdapter
import com.lanrilia.module_home.application.home.adapter.HookConsultationAdapter
import com.lanrilia.module_home.application.home.adapter.HookConsultationTypeAdapter
import com.lanrilia.module_home.application.home.adapter.RankingCommissionAdapter
import com.lanrilia.module_home.application.home.adapter.SalesCategoryAdapter
import com.lanrilia.module_home.application.home.adapter.SalesCategoryNotJobAdapter
import com.lanrilia.module_home.application.home.frag.WorkingFrag
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum

/**
 * Adapters live in fields for the whole life of this view model. Each one is built with the
 * activity of the fragment passed to its first load call, and later calls reuse that first
 * instance even if they pass a different fragment.
 */
class WorkingVModel : WorkingNetModel() {

    /**
     * Returns the position name from homeBean, or an empty string when there is no position, so
     * callers never receive null.
     */
    private fun getJobName(): String {
        val posiName: String? = homeBean?.appUserPosiRspVo?.posiName
        val dist: Dist? = HomeBeanUtil.getDist()
        if (null != posiName) {
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_ONE, homeBean)) {
                if (dist?.teamList?.isNotEmpty() == true) {
                    val teamBean: TeamBean? = dist?.teamList?.get(0)
                }
            }
        } else {
            return ""
        }
        return posiName
    }

    /**
     * Picks a display name in priority order. A non-empty login nickname wins. Next comes the
     * profile userName. If both are empty, the login account is passed through
     * StringUtilExt.getPhoneSafety. Example: nickname "" and userName "Bo" gives "Bo"; both empty
     * with account "123" gives getPhoneSafety("123").
     */
    private fun getNickName(): String {
        val userInfoBean: MyUserInfoBean? = UserUtil.getPersonInfo()
        val loginBean: LoginBean? = UserUtil.getLoginBean()
        // TextUtils.isEmpty treats null and "" alike, so a missing login bean falls through to the
        // profile name.
        return if (!TextUtils.isEmpty(loginBean?.nickName)) {
            loginBean?.nickName ?: ""
        } else if (TextUtils.isEmpty(userInfoBean?.userName)) {
            StringUtilExt.getPhoneSafety(loginBean?.account ?: "")
        } else {
            userInfoBean?.userName ?: ""
        }
    }

    /**
     * Always joins with one space. A user named "Ann" with no position therefore gets "Ann " with
     * a trailing space.
     */
    fun getNickNameAndJob(): String {
        return "${getNickName()} ${getJobName()}"
    }

    /**
     * The profile avatar takes precedence even when it is null, which yields "". The literal
     * "image" is returned only when there is no profile and the login bean is missing or has no
     * avatar URL.
     */
    fun getAvatarUrl(): String {
        val userInfoBean: MyUserInfoBean? = UserUtil.getPersonInfo()
        val loginBean: LoginBean? = UserUtil.getLoginBean()
        return if (userInfoBean != null) {
            userInfoBean.userAvatar ?: ""
        } else {
            if (loginBean != null) {
                loginBean.avatarUrl ?: "image"
            } else {
                "image"
            }
        }
    }

    /**
     * Shows the arrow only when there is more than one dist to switch between. Example: two dists
     * return the drawable, while one dist or a null list (size 0) returns null.
     */
    fun getDistTitleArrowIcon(): Drawable? {
        val size = homeBean?.appUserPosiRspVo?.dists?.size ?: 0
        val hasSwitchDist = size > 1
        val drawHDownArrow = ResourceUtils.getDrawable(R.mipmap.module_home_h_down_arrow)
        // setBounds is required because a drawable used as a compound TextView icon draws nothing
        // without bounds. The drawable is loaded and sized even when null is returned.
        drawHDownArrow.setBounds(0, 0, drawHDownArrow.minimumWidth, drawHDownArrow.minimumHeight)
        return if (hasSwitchDist) drawHDownArrow else null
    }

    /**
     * Private mutable source, exposed read-only below. It is written only by the not-job tips
     * adapter callback, through postValue, so writes may come from any thread.
     */
    private val hideNotJobTipsData = MutableLiveData<Boolean>()
    val hideNotJobTips: LiveData<Boolean> = hideNotJobTipsData

    private var goldPriceAdapter: HomeTodayGoldPriceAdapter? = null
    /**
     * The metal price list is not passed in here. It arrives later through notifyTodayGoldPrice.
     */
    fun loadTodayGoldPrice(frag: WorkingFrag): HomeTodayGoldPriceAdapter {
        if (null == goldPriceAdapter) {
            goldPriceAdapter = HomeTodayGoldPriceAdapter(
                frag.requireActivity(),
                LinearLayoutHelper(), R.layout.module_home_adapter_gold_price, 1, 4
            )
        }
        return goldPriceAdapter!!
    }

    /**
     * The backing field is declared at the bottom of the class. The adapter is an anonymous
     * BaseDelegateAdapter with no binding override, so it shows only the inflated layout.
     */
    fun loadNotJoinAnyCompany(frag: WorkingFrag): BaseDelegateAdapter<Any> {
        if (null == notJoinAnyCompanyAdapter) {
            notJoinAnyCompanyAdapter = object : BaseDelegateAdapter<Any>(
                frag.requireActivity(),
                LinearLayoutHelper(), R.layout.module_home_adapter_not_join, 1, 2
            ) {}
        }
        return notJoinAnyCompanyAdapter!!
    }

    private var toBeDoneAdapter: HomeToBeDoneAdapter? = null
    /**
     * Unlike most loaders, this one re-pushes homePageUserTodoInfoBean on every call, not just on
     * creation.
     */
    fun loadToBeDoneAdapter(frag: WorkingFrag): BaseDelegateAdapter<Any> {
        if (null == toBeDoneAdapter) {
            toBeDoneAdapter =
                HomeToBeDoneAdapter(frag.requireActivity(), 5) {
                    // Item clicks are forwarded to goDetail with the fragment's current activity.
                    // requireActivity throws if the fragment is detached when the click arrives.
                    goDetail(it, frag.requireActivity())
                }
        }
        toBeDoneAdapter?.setHomePageUserTodoInfoBean(homePageUserTodoInfoBean)
        return toBeDoneAdapter!!
    }

    private var salesCategoryAdapter: SalesCategoryAdapter? = null
    fun loadSalesCategoryAdapter(frag: WorkingFrag): SalesCategoryAdapter {
        if (null == salesCategoryAdapter) {
            salesCategoryAdapter = SalesCategoryAdapter(
                frag.requireActivity(),
                LinearLayoutHelper(),
                R.layout.module_home_adapter_sales_category, 1, 8, frag
            ) {
                // The adapter callback re-requests sale statistics with true. The results come
                // back through notifySalesCategoryAdapter.
                getSaleStatistics(true)
            }
        }
        return salesCategoryAdapter!!
    }

    /**
     * Public and typed as the base class, but the loader always stores a HookConsultationAdapter.
     * The casts below depend on that.
     */
    var mHookConsultationAdapter: BaseDelegateAdapter<HomeQueryArticleBean>? = null
    fun loadHookConsultationAdapter(frag: WorkingFrag): BaseDelegateAdapter<HomeQueryArticleBean> {
        if (null == mHookConsultationAdapter) {
            mHookConsultationAdapter =
                HookConsultationAdapter(
                    frag.requireActivity(), LinearLayoutHelper(),
                    R.layout.module_home_adapter_consultation,
                    getHomeQueryArticleList(), 17, frag
                ) {
                    // An empty value from the adapter is ignored. Otherwise articles are fetched
                    // for the currently selected type code.
                    if (it.isNotEmpty()) {
                        getArticleByNumber(getHomeQueryArticleTypeCode(), it)
                    }
                }
        }
        (mHookConsultationAdapter as HookConsultationAdapter).hotZxName =
            getHomeQueryArticleTypeName()
        // hotZxName is refreshed on every load, so a type chosen since the last call shows up in
        // the adapter.
        return mHookConsultationAdapter!!
    }

    /**
     * Requires loadHookConsultationAdapter to have run first. Casting a null field with as throws,
     * unlike the safe calls used in the other notify methods.
     */
    fun notifyHookConsultationAdapter() {
        salesCategoryAdapter?.setArticleNotify()
        (mHookConsultationAdapter as HookConsultationAdapter).hotZxName =
            getHomeQueryArticleTypeName()
        mHookConsultationAdapter?.notifyDataSetChanged()
    }

    var mHookConsultationTypeAdapter: HookConsultationTypeAdapter? = null
    fun loadHookConsultationTypeAdapter(frag: WorkingFrag): BaseDelegateAdapter<Any> {
        if (null == mHookConsultationTypeAdapter) {
            // The type callback stores the code before the name and then re-reads the code for
            // queryHotArticle. This order makes page 1 of the query use the newly picked type. An
            // empty code leaves the state untouched.
            mHookConsultationTypeAdapter = HookConsultationTypeAdapter(
                frag.requireActivity(), LinearLayoutHelper(), 15
            ) { code: String, name: String ->
                if (code.isNotEmpty()) {
                    setHomeQueryArticleTypeCode(code)
                    setHomeQueryArticleTypeName(name)
                    queryHotArticle(getHomeQueryArticleTypeCode(), 1)
                }
            }
        }
        // The selected code, name and type list are pushed on every call, so this adapter reflects
        // any type change made since it was created.
        mHookConsultationTypeAdapter!!.setDataList(
            getHomeQueryArticleTypeCode(),
            getHomeQueryArticleTypeName(),
            getHomeQueryArticleTypeList()
        )
        return mHookConsultationTypeAdapter!!
    }

    private var commonApplicationAdapter: CommonApplicationAdapter? = null
    fun loadCommonApplicationAdapter(frag: WorkingFrag): CommonApplicationAdapter {
        val activity = frag.requireActivity()
        if (null == commonApplicationAdapter) {
            // The adapter receives the appFrontRspVoList reference held at creation time.
            // notifyCommonApplicationAdapter only redraws it, so new data must land in that same
            // list to show up.
            commonApplicationAdapter = CommonApplicationAdapter(
                activity,
                appFrontRspVoList, 7
            ) {
                if (it.isNotEmpty()) {
                    // A non-empty page key is posted to the to-app-page LiveData. Navigation is
                    // left to whoever observes it.
                    getToAppPageLiveData().postValue(it)
                }
            }
        }
        return commonApplicationAdapter!!
    }

    /**
     * Unlike the other loaders, this returns a fresh uncached adapter on every call.
     */
    @Deprecated("2022/11/18 UI改版需求变更已删除该方法")
    fun loadCommonApplicationTitleAdapter(frag: WorkingFrag): BaseDelegateAdapter<Any> {
        return object : BaseDelegateAdapter<Any>(
            frag.requireActivity(),
            LinearLayoutHelper(), R.layout.module_home_adapter_app_title, 1, 6
        ) {}
    }

    private var rankingCommissionAdapter: RankingCommissionAdapter? = null
    fun loadRankingCommissionAdapter(frag: WorkingFrag): RankingCommissionAdapter {
        if (null == rankingCommissionAdapter) {
            // The first callback reloads the commission record page. The second opens the type
            // picker anchored on the tapped TextView. A null bean from the adapter opens nothing.
            rankingCommissionAdapter = RankingCommissionAdapter(
                frag.requireActivity(), 16, getCommissionRecordList(), {
                    queryCommissionRecordPage()
                }) { closeListBean, tvView ->
                if (closeListBean != null) {
                    // The tapped bean is stored first so the picker opens with it preselected. The
                    // picker's result then replaces it and the page is queried again.
                    mCommissionRecordSelBean = closeListBean
                    ScreenDatePopWindow.showPerformanceType(
                        frag.requireActivity(),
                        tvView,
                        mCommissionRecordSelBean,
                        getMCommissionRecordSelList()
                    ) { bean ->
                        mCommissionRecordSelBean = bean
                        queryCommissionRecordPage()
                    }
                }
            }
        }
        return rankingCommissionAdapter!!
    }

    /**
     * Pushes the current commission selection into the adapter before redrawing, so the filter
     * label and data stay in step.
     */
    fun notifyRankingCommissionAdapter() {
        salesCategoryAdapter?.setArticleNotify()
        rankingCommissionAdapter?.setPerformanceData(mCommissionRecordSelBean)
        rankingCommissionAdapter?.setDataView()
    }

    private var commissionAwardAdapter: HomeCommissionAwardAdapter? = null
    fun loadCommissionAwardAdapter(frag: WorkingFrag): HomeCommissionAwardAdapter {
        if (null == commissionAwardAdapter) {
            commissionAwardAdapter = HomeCommissionAwardAdapter(
                frag.requireActivity(),
                31, getCountCommissionList()
            )
        }
        return commissionAwardAdapter!!
    }

    fun notifyCommissionAwardAdapter() {
        commissionAwardAdapter?.notifyDataSetChanged()
    }

    /**
     * The performance list reference is captured once. notifyPerformanceObjectivesAdapter copies
     * duty and teamId in before redrawing, so the adapter reads current filters.
     */
    private var performanceObjectivesAdapter: HomePerformanceObjectivesAdapter? = null
    fun loadPerformanceObjectivesAdapter(frag: WorkingFrag): HomePerformanceObjectivesAdapter {
        if (null == performanceObjectivesAdapter) {
            performanceObjectivesAdapter =
                HomePerformanceObjectivesAdapter(frag.requireActivity(), 32, getQueryPerformanceList())
        }
        return performanceObjectivesAdapter!!
    }

    fun notifyPerformanceObjectivesAdapter() {
        performanceObjectivesAdapter?.duty = queryPerformanceDuty
        performanceObjectivesAdapter?.teamId = queryPerformanceTeamId
        performanceObjectivesAdapter?.notifyDataSetChanged()
    }

    /**
     * Same pattern as the objectives adapter above, but backed by the new performance list. Its
     * notify method copies the same duty and teamId.
     */
    private var performanceObjectivesNewAdapter: HomePerformanceObjectivesNAdapter? = null
    fun loadPerformanceObjectivesNewAdapter(frag: WorkingFrag): HomePerformanceObjectivesNAdapter {
        if (null == performanceObjectivesNewAdapter) {
            performanceObjectivesNewAdapter = HomePerformanceObjectivesNAdapter(
                frag.requireActivity(), 323, getQueryPerformanceListNew()
            )
        }
        return performanceObjectivesNewAdapter!!
    }

    fun notifyPerformanceObjectivesNewAdapter() {
        performanceObjectivesNewAdapter?.duty = queryPerformanceDuty
        performanceObjectivesNewAdapter?.teamId = queryPerformanceTeamId
        performanceObjectivesNewAdapter?.notifyDataSetChanged()
    }

    private var performanceTrendsTableAdapter: HomePerformanceTrendsTableAdapter? = null
    /**
     * Created with an empty list. Its data arrives only through setCountPerformanceObject in
     * notifyPerformanceTrendsTableAdapter.
     */
    fun loadPerformanceTrendsTableAdapter(frag: WorkingFrag): HomePerformanceTrendsTableAdapter {
        if (null == performanceTrendsTableAdapter) {
            performanceTrendsTableAdapter =
                HomePerformanceTrendsTableAdapter(
                    frag.requireActivity(),
                    33, arrayListOf<CountPerformanceObjectResp>()
                ) { id, tvView ->
                    queryPerformanceTargetCategoryList { categoryList ->
                        ScreenDatePopWindow.showPerformanceType(
                            frag.requireActivity(),
                            tvView,
                            categoryList.firstOrNull { bean -> bean.id == id },
                            categoryList
                        ) { bean ->
                            mPerformanceTrendsTableSelBean = bean
                            // Unlike the per-person and per-store tables, picking a category here
                            // only re-renders with the data already loaded. It does not query the
                            // server again.
                            notifyPerformanceTrendsTableAdapter()
                        }
                    }
                }
        }
        return performanceTrendsTableAdapter!!
    }

    /**
     * The label is updated only once a category has been chosen. The performance object is pushed
     * every time, so a refresh without a selection keeps the adapter's existing label.
     */
    fun notifyPerformanceTrendsTableAdapter() {
        if (mPerformanceTrendsTableSelBean != null) {
            performanceTrendsTableAdapter?.setCountPerformanceStr(
                mPerformanceTrendsTableSelBean?.id
                    ?: "", mPerformanceTrendsTableSelBean?.name ?: ""
            )
        }
        performanceTrendsTableAdapter?.setCountPerformanceObject(getCountPerformanceObject())
    }

    private var performanceByPerAdapter: HomePerformanceByPerAdpater? = null
    fun loadPerformanceByPerAdapter(frag: WorkingFrag): HomePerformanceByPerAdpater {
        if (null == performanceByPerAdapter) {
            // The first callback loads the next page. The second opens the category picker. A pick
            // stores the selection and re-queries the per-person page, and the result comes back
            // through notifyPerformanceByPerAdapter.
            performanceByPerAdapter =
                HomePerformanceByPerAdpater(
                    frag.requireActivity(),
                    34, getPerformanceObjectListByPer(),
                    {
                        this.queryPerformanceObjectPageByPer()
                    }) { id, tvView ->
                    queryPerformanceTargetCategoryList { categoryList ->
                        ScreenDatePopWindow.showPerformanceType(
                            frag.requireActivity(),
                            tvView,
                            categoryList.firstOrNull { bean -> bean.id == id },
                            categoryList
                        ) { bean ->
                            mPerformanceByPerSelBean = bean
                            queryPerformanceObjectPageByPer()
                        }
                    }
                }
        }
        return performanceByPerAdapter!!
    }

    private var performanceByStoreAdapter: HomePerformanceByStoreAdpater? = null
    fun loadPerformanceByStoreAdapter(frag: WorkingFrag): HomePerformanceByStoreAdpater {
        if (null == performanceByStoreAdapter) {
            // Mirrors the per-person table but for dists. The selection goes to
            // mPerformanceByStoreSelBean and the by-dist page is re-queried.
            performanceByStoreAdapter =
                HomePerformanceByStoreAdpater(
                    frag.requireActivity(),
                    35, getPerformanceObjectListByDist(),
                    {
                        this.queryPerformanceObjectPageByDist()
                    }) { id, tvView ->
                    queryPerformanceTargetCategoryList { categoryList ->
                        ScreenDatePopWindow.showPerformanceType(
                            frag.requireActivity(),
                            tvView,
                            categoryList.firstOrNull { bean -> bean.id == id },
                            categoryList
                        ) { bean ->
                            mPerformanceByStoreSelBean = bean
                            queryPerformanceObjectPageByDist()
                        }
                    }
                }
        }
        return performanceByStoreAdapter!!
    }

    /**
     * When no category has been chosen yet, empty id and name strings are passed.
     */
    fun notifyPerformanceByPerAdapter() {
        performanceByPerAdapter?.refreshDataSetChanged(
            mPerformanceByPerSelBean?.id ?: "",
            mPerformanceByPerSelBean?.name ?: ""
        )
    }

    fun notifyPerformanceByStoreAdapter() {
        performanceByStoreAdapter?.refreshDataSetChanged(
            mPerformanceByStoreSelBean?.id ?: "",
            mPerformanceByStoreSelBean?.name ?: ""
        )
    }

    private var userTopAdapter: HomeUserTopAdapter? = null
    /**
     * Tapping a search type first caches it as a string. It then sets it in the model, requests
     * page 1 of workspace info, and redraws through refreshHomeUserTopAdapter, which reads the
     * cache back.
     */
    fun loadHomeUserTopAdapter(workingFrag: WorkingFrag): HomeUserTopAdapter {
        if (null == userTopAdapter) {
            userTopAdapter = HomeUserTopAdapter(workingFrag.requireActivity(), 1) {
                UserUtil.setScreenDateHomeTopCache("" + it)
                setWorkSearchType(it)
                getWorkSpaceInfo(getWorkSearchType(), 1)
                refreshHomeUserTopAdapter()
            }
            // An empty month handler is installed so the adapter always has a non-null callback.
            userTopAdapter!!.setShowMonthData { }
        }
        return userTopAdapter!!
    }

    /**
     * Restores the search type from the cached string before redrawing. The cache must hold an
     * integer string, because toInt throws NumberFormatException otherwise.
     */
    fun refreshHomeUserTopAdapter() {
        setWorkSearchType(UserUtil.getScreenDateHomeTopCache().toInt())
        userTopAdapter?.refreshAdapter(getWorkSearchType(), getHomeWorkSpaceInfoBean(), homeBean)
    }

    private var cloudSchoolAdapter: HomeCloudSchoolAdapter? = null
    fun loadCloudSchoolAdapter(workingFrag: WorkingFrag): HomeCloudSchoolAdapter {
        if (null == cloudSchoolAdapter) {
            cloudSchoolAdapter = HomeCloudSchoolAdapter(workingFrag.requireActivity(), 18)
        }
        return cloudSchoolAdapter!!
    }

    fun refreshCloudSchool() {
        cloudSchoolAdapter?.refreshData(mPlayerCourseList)
    }

    /**
     * Looks up the course by id. When no course matches, nothing changes. A match is changed in
     * place, and refreshCloudSchool is what redraws it.
     */
    fun notifyPlayerAddStudy(it: String) {
        val mPlayerCourseVo = mPlayerCourseList.firstOrNull { i ->
            i.id.equals(it)
        }
        mPlayerCourseVo?.sid = "sid"
    }

    private var salesTimesAdapter: HomeSalesTimesAdapter? = null
    fun loadSalsTimesAdapter(frag: WorkingFrag): HomeSalesTimesAdapter {
        if (null == salesTimesAdapter) {
            salesTimesAdapter = HomeSalesTimesAdapter(frag.requireActivity(), 36, getQuerySalesTimesList())
        }
        return salesTimesAdapter!!
    }

    fun notifySalsTimesAdapter() {
        salesTimesAdapter?.notifyDataSetChanged()
    }

    private var notJobTipsAdapter: HomeNotJobTipsAdapter? = null
    /**
     * Tapping the tips adapter posts its flag to hideNotJobTips, which the fragment can observe to
     * remove the tips section.
     */
    fun loadHomeNotJobTipsAdapter(workingFrag: WorkingFrag): HomeNotJobTipsAdapter {
        if (null == notJobTipsAdapter) {
            notJobTipsAdapter =
                HomeNotJobTipsAdapter(workingFrag.requireActivity(), 37) {
                    hideNotJobTipsData.postValue(it)
                }
        }
        return notJobTipsAdapter!!
    }

    /**
     * The phone is set before notifyDataSetChanged, so rebound rows show the new number.
     */
    fun notifyNotJobTipsAdapter(phone: String) {
        notJobTipsAdapter?.phone = phone
        notJobTipsAdapter?.notifyDataSetChanged()
    }

    private var userTopNotJobAdapter: HomeUserTopNotJobAdapter? = null
    fun loadHomeUserTopNotJobAdapter(workingFrag: WorkingFrag): HomeUserTopNotJobAdapter {
        if (null == userTopNotJobAdapter) {
            userTopNotJobAdapter = HomeUserTopNotJobAdapter(workingFrag.requireActivity(),
                38) {
                // The callback refers to the field it is assigned to. This works because the
                // adapter can only fire after construction has finished and the field is set.
                userTopNotJobAdapter?.refreshAdapter(it, getHomeWorkSpaceInfoBean(), homeBean)
            }
        }
        return userTopNotJobAdapter!!
    }

    private var salesCategoryNotJobAdapter: SalesCategoryNotJobAdapter? = null
    fun loadSalesCategoryNotJobAdapter(frag: WorkingFrag): SalesCategoryNotJobAdapter {
        // A fixed list of six categories is built on every call, but it reaches the adapter only
        // on the first call, when the adapter is created. The last values of the six entries sum
        // to exactly 1.0000.
        val mSaleStatisticsList = arrayListOf<HomeSaleStatisticsBean>()
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "1", "", "其他", 0, 82668.0, 0.0172
            )
        )
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "2", "", "3D", 0, 82668.0, 0.0757
            )
        )
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "3", "", "K金", 0, 82668.0, 0.0513
            )
        )
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "4", "", "钻石", 0, 82668.0, 0.3130
            )
        )
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "5", "", "黄金", 0, 82668.0, 0.5067
            )
        )
        mSaleStatisticsList.add(
            HomeSaleStatisticsBean(
                "6", "", "合金", 0, 82668.0, 0.0361
            )
        )
        if (null == salesCategoryNotJobAdapter) {
            salesCategoryNotJobAdapter = SalesCategoryNotJobAdapter(
                frag.requireActivity(), LinearLayoutHelper(),
                R.layout.module_home_adapter_sales_category,
                1, 39, frag, mSaleStatisticsList
            ) { }
        }
        return salesCategoryNotJobAdapter!!
    }

    /**
     * Pushes the latest sale statistics list into the employed user's sales category adapter. This
     * is the follow-up to the getSaleStatistics call in its callback.
     */
    fun notifySalesCategoryAdapter() {
        salesCategoryAdapter?.setHomeSaleStatisticsList(getHomeSaleStatisticsList())
    }

    /**
     * Like the hook consultation, ranking commission and common application notifiers, this calls
     * setArticleNotify on the sales category adapter before updating its own adapter.
     */
    fun notifyToBeDoneAdapter() {
        salesCategoryAdapter?.setArticleNotify()
        toBeDoneAdapter?.notifyHomePageUserTodoInfoBean(homePageUserTodoInfoBean)
    }

    fun notifyTodayGoldPrice() {
        goldPriceAdapter?.setQueryCurrentMetalPriceList(getQueryCurrentMetalPriceList())
        goldPriceAdapter?.notifyDataSetChanged()
    }

    fun notifyCommonApplicationAdapter() {
        salesCategoryAdapter?.setArticleNotify()
        commonApplicationAdapter?.notifyDataSetChanged()
    }

    /**
     * The role check decides which field marks a dist that cannot be used directly. For TYPE_EIGHT
     * it is type "0", and for other roles it is distId "-1". In that case the second dist of the
     * user's list is saved instead. Example: dists [a, b, c] with a "-1" pick saves b. With fewer
     * than two dists, no current dist is saved.
     */
    internal fun selectDist(dist: Dist) {
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            if (dist.type == "0") {
                var distList = homeBean?.appUserPosiRspVo?.dists ?: arrayListOf()
                if (distList.size > 1) {
                    distList[1]?.let {
                        HomeBeanUtil.saveDist(it)
                    }
                }
            } else {
                HomeBeanUtil.saveDist(dist)
            }
        } else {
            if (dist.distId == "-1") {
                var distList = homeBean?.appUserPosiRspVo?.dists ?: arrayListOf()
                if (distList.size > 1) {
                    distList[1]?.let {
                        HomeBeanUtil.saveDist(it)
                    }
                }
            } else {
                HomeBeanUtil.saveDist(dist)
            }
        }
        // Whatever branch ran, the dist exactly as picked is kept as the region dist. That region
        // dist drives the checked marks and team lists elsewhere in this class.
        HomeBeanUtil.saveRegionDist(dist)
        // Posting the change-store code tells observers of queryNetDataResult to reload the page
        // for the new dist.
        queryNetDataResult.postValue(queryNetChangeStore)
    }

    /**
     * Does nothing when the user has no dists. Otherwise the dist matching the saved region dist
     * is marked checked. A match requires an equal distId, and a tagId that is null or equal to
     * the region's.
     */
    fun openDistSelectDialog(activity: Activity) {
        if (homeBean?.appUserPosiRspVo?.dists?.isNotEmpty() == true) {
            val dists = arrayListOf<Dist>()
            dists.addAll(homeBean?.appUserPosiRspVo?.dists!!)
            val distList = arrayListOf<Dist>()
            dists.forEach {
                if (
                    it.distId == HomeBeanUtil.getRegionDist()?.distId
                    && (it.tagId == null || it.tagId == HomeBeanUtil.getRegionDist()?.tagId)
                ) {
                    distList.add(it)
                }
            }
            if (distList.isNotEmpty()) {
                // Only the first match is marked, so duplicates with the same distId and tag show
                // a single check.
                distList[0].checked = true
            }

            // For TYPE_EIGHT the list is replaced by regionDists and the boss store dialog is
            // shown. That dialog can load more dists into the same list and refresh its
            // RecyclerView in place. Other roles get the plain store list built from dists.
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
                dists.clear()
                if (homeBean?.appUserPosiRspVo?.regionDists?.isNotEmpty() == true) {
                    dists.addAll(homeBean?.appUserPosiRspVo?.regionDists!!)
                    val regionList = arrayListOf<Dist>()
                    dists.forEach {
                        if (
                            it.distId == HomeBeanUtil.getRegionDist()?.distId
                            && (it.tagId == null || it.tagId == HomeBeanUtil.getRegionDist()?.tagId)
                        ) {
                            regionList.add(it)
                        }
                    }
                    if (regionList.isNotEmpty()) {
                        regionList[0].checked = true
                    }
                }
                DialogUtils.showStoreListByBoss(activity as AppCompatActivity,
                    true, dists, { recyclerView: RecyclerView ->
                        queryDistList {
                            // The fetched dists are appended to the list the dialog already holds.
                            // notifyDataSetChanged then lets the open RecyclerView show them
                            // without rebuilding the dialog.
                            dists.addAll(getDistList())
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                    }) { position, bean ->
                    selectDist(bean)
                }
            } else {
                DialogUtils.showStoreList(
                    activity as AppCompatActivity, dists) {
                    selectDist(it)
                }
            }
        }
    }

    /**
     * Opens a popup anchored on the view, shifted -1dp horizontally and 5dp vertically. It lists
     * the duties from getDutyTeamList in a vlayout RecyclerView.
     */
    fun openDutySelectDialog(requireActivity: FragmentActivity, view: View) {
        PopupUtils.showPopWindow(
            requireActivity, R.layout.module_home_pop_duty_select, view,
            -SizeUtils.dp2px(1F), SizeUtils.dp2px(5F)
        ) { contentView: View, window: JqzPopupWindow ->
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_duty_select)
            val layoutManager = VirtualLayoutManager(requireActivity)
            recyclerView.layoutManager = layoutManager
            // The DelegateAdapter is bound to the same VirtualLayoutManager that is set on the
            // RecyclerView. vlayout needs this pairing so the LinearLayoutHelper can lay out the
            // rows.
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.addAdapter(DutySelectAdapter(requireActivity, getDutyTeamList(), window, this, LinearLayoutHelper(), R.layout.module_home_pop_duty_select_item))
            recyclerView.adapter = delegateAdapter
        }
    }

    /**
     * Builds duties in a fixed order: the store entry, then at most four teams of the region dist,
     * then the personal entry. Each entry is included only if the user holds the matching
     * identity. Example: a user who is dist leader, team leader with six teams and saler gets 1 +
     * 4 + 1 = 6 entries.
     */
    internal fun getDutyTeamList(): ArrayList<TeamBean> {
        val dutyTeamList = arrayListOf<TeamBean>();
        val homeJobIdentitySet = HomeUserIdentity.homeJobIdentitySet(homeBean)
        val find = homeJobIdentitySet?.find { homeUserIdentityEnum -> homeUserIdentityEnum.code == HomeUserIdentityEnum.DIST_LEADER.code }
        if (find != null) {
            dutyTeamList.add(TeamBean(HomeUserIdentityEnum.DIST_LEADER.code, "门店"))
        }
        val find1 = homeJobIdentitySet?.find { homeUserIdentityEnum -> homeUserIdentityEnum.code == HomeUserIdentityEnum.TEAM_LEADER.code }
        if (find1 != null) {
            if (HomeBeanUtil.getRegionDist()?.teamList?.isNotEmpty() == true) {
                val teamList = HomeBeanUtil.getRegionDist()?.teamList!!
                // subList returns a view of the region's list. addAll copies its first four
                // elements into dutyTeamList.
                if (teamList.size > 4) {
                    dutyTeamList.addAll(teamList.subList(0, 4))
                } else {
                    dutyTeamList.addAll(teamList)
                }
            }
        }
        val find2 = homeJobIdentitySet?.find { homeUserIdentityEnum -> homeUserIdentityEnum.code == HomeUserIdentityEnum.SALER.code }
        if (find2 != null) {
            dutyTeamList.add(TeamBean(HomeUserIdentityEnum.SALER.code, "个人"))
        }
        return dutyTeamList
    }

    /**
     * Builds an uncached adapter with one row per team. Each row shows the team name, and tapping
     * any row just dismisses the popup.
     */
    internal fun loadDutySelectAdapter(activity: FragmentActivity, list: ArrayList<TeamBean>, window: JqzPopupWindow): BaseDelegateAdapter<TeamBean> {
        return object : BaseDelegateAdapter<TeamBean>(
            activity, LinearLayoutHelper(), R.layout.module_home_pop_duty_select_item, list.size, 0
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.findViewById<TextView>(R.id.tv_duty_name).text = list[position].teamName
                holder.itemView.setOnClickListener {
                    window.dismiss()
                }
            }
        }
    }

    /**
     * Shows one dialog per message, in list order. A null list shows nothing. "NONE" and "TEXT"
     * open a web dialog. "IMG" wraps each URL in a banner for an image dialog. Any other popKind
     * is skipped. In both dialogs forceWarning counts as set only when it equals
     * YesOrNoEnum.Y.value.
     */
    fun showMsgPopDialog(act: FragmentActivity, msgPopDialogList: List<QueryHomePopMsgRspVo>?) {
        msgPopDialogList?.forEach { vo ->
            when (vo.popKind) {
                "NONE", "TEXT" -> MessageWebVDialog(act, vo.popText, vo.title, vo.id,
                    YesOrNoEnum.Y.value == vo.forceWarning).show()
                "IMG" -> {
                    val bannerList = arrayListOf<BannerListRspVo>()
                    vo.popUrlList?.forEach { imgUrl ->
                        bannerList.add(BannerListRspVo("", "", imgUrl, "", 0, null, ""))
                    }
                    MessageImgDialog(act, bannerList, vo.id,
                        YesOrNoEnum.Y.value == vo.forceWarning).show()
                }
            }
        }
    }

    /**
     * Backing field for loadNotJoinAnyCompany. It is initialised to null like the other adapter
     * fields.
     */
    private var notJoinAnyCompanyAdapter: BaseDelegateAdapter<Any>? = null

}
