/*
 * Builds a business-school home screen with a banner, a horizontal strip of course-category pages,
 * and three tabbed child lists. initRequestData asks the view model for banners and homepage
 * courses. The LiveData observers then rebuild the banner, split the categories into pages of four
 * and pass the recommended, newest and hottest lists to the child fragments. Pull-to-refresh
 * re-issues both requests. A banner tap asks for course detail, and that result opens the detail
 * page. initView must create the three child fragments before homepage data arrives, because the
 * observer indexes them 0 to 2.
 */
package com.lanrilia.module_player.frag

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.AppPlayerHomePageRspVo
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.entity.EduBasCourseCategoryRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.BannerPlayerHomeGlideImageLoader
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolHomeBinding
import com.lanrilia.module_player.vm.BusinessSchoolMainVModel

class BusinessSchoolHomeFrag :
    BaseFragment<ModuleFragBusinessSchoolHomeBinding, BusinessSchoolMainVModel>() ,RefreshPresenter{
    private val itemFragments = ArrayList<BusinessSchoolHomeItemFrag>()
    private var courseCount = 0
    private val bannerList = ArrayList<BannerListRspVo>()
    private val tabTitles = arrayOf("推荐课程", "最新", "最热")

    /**
     * Each inner list is one page of up to four categories; the list is rebuilt from scratch on
     * every homepage result.
     */
    internal val vpCourseList = arrayListOf<ArrayList<EduBasCourseCategoryRspVo>>()//可选课程二维列表


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_frag_business_school_home
    }


    override fun initLiveDataObserve() {
        mViewModel.netLiveData.observe(this) { it: AppPlayerHomePageRspVo? ->
            mBinding.refreshLayout.finishRefresh().finishLoadMore()
            // Clearing the pages and the count first keeps a refresh from appending to the
            // previous result.
            vpCourseList.clear()
            courseCount = 0
            if (!it?.courseCategoryList.isNullOrEmpty()) {
                courseCount = it?.courseCategoryList!!.size
                // Splits the categories into pages of four: for example, 6 categories give pages
                // of 4 and 2, and exactly 4 give a single page.
                var pageItems = arrayListOf<EduBasCourseCategoryRspVo>()
                it.courseCategoryList!!.forEach { item ->
                    pageItems.add(item)
                    // The current page is added to the outer list once and keeps growing in place
                    // afterwards; this check stops it being added again on each later item.
                    if (vpCourseList.contains(pageItems).not()) {
                        vpCourseList.add(pageItems)
                    }
                    // A new page joins the outer list only when its first item arrives, so a full
                    // last page never leaves an empty page behind.
                    if (pageItems.size == 4) {
                        pageItems = arrayListOf()
                    }
                }
            }
            refreshVpCourse()
            // The indices follow the tab order in tabTitles.
            mBinding.vpContent.postDelayed({
                itemFragments[0].setData(it?.recommendList)
                itemFragments[1].setData(it?.newestList)
                itemFragments[2].setData(it?.hottestList)
            }, 20)
        }

        mViewModel.bannerLiveData.observe(this) {
            bannerList.clear()
            if (!it.isNullOrEmpty()) {
                bannerList.addAll(it)
            }
            initBanner()
        }

        // The banner tap callback leads here, and the result opens the course detail page with the
        // course id under "KEY".
        mViewModel.videoNetLiveData.observe(this) { it: CourseDetailRspVo? ->
            postRouterPage("/player/business_school_course_detail_act", "KEY" to it!!.id!!)
        }
    }


    override fun initRequestData() {
        mViewModel.queryBannerOnShelfListByCondition()
        mViewModel.queryHomepageCourse()
    }

    override fun getBundleExtras(bundle: Bundle?) {

    }

    private fun initBanner() {
        if (bannerList.isNotEmpty()) {
            val images = arrayListOf<String>()
            bannerList.forEach {
                images.add(it.imgUrl ?: "")
            }
            mBinding.viewTop.flBanner.visibility = View.VISIBLE
            mBinding.viewTop.vBanner
                .setImageLoader(BannerPlayerHomeGlideImageLoader {
                    mViewModel.getCourseDetail(it)
                })
                .setImages(bannerList)
                .setDelayTime(5000)
                .isAutoPlay(true)
                .start()

        } else {
            mBinding.viewTop.flBanner.visibility = View.GONE
        }
    }


    /**
     * isRefresh is not used; every refresh re-issues both requests.
     */
    override fun loadData(isRefresh: Boolean) {
        initRequestData()
    }

    override fun ModuleFragBusinessSchoolHomeBinding.initView() {
        val binding = this
        binding.model = this@BusinessSchoolHomeFrag
        binding.refreshPresenter = this@BusinessSchoolHomeFrag
        setRefreshLayout(binding.refreshLayout)
        setEnableRefresh(true)
        // Only pull-to-refresh is offered; the homepage observer still finishes both refresh and
        // load-more states.
        setEnableLoadMore(false)
        binding.titleBar.titleBar.centerTextView.text = StringUtils.getString(R.string.module_player_name)
        setTitleBar(binding.titleBar.titleBar)
        // When the view is re-created, this check reuses the existing child fragments instead of
        // adding three more.
        if (itemFragments.isEmpty()) {
            itemFragments.add(BusinessSchoolHomeItemFrag.newInstance(0))
            itemFragments.add(BusinessSchoolHomeItemFrag.newInstance(1))
            itemFragments.add(BusinessSchoolHomeItemFrag.newInstance(2))
        }
        binding.vpContent.adapter = FragmentAdapter(childFragmentManager, itemFragments)
        binding.stlTitle.setViewPager(binding.vpContent, tabTitles)
        // Keeping every page alive means the delayed setData calls reach fragments that are still
        // attached.
        binding.vpContent.offscreenPageLimit = itemFragments.size

    }

    fun toSearch() {
        postRouterPage("/player/business_school_search_act")
    }


    private fun refreshVpCourse() {
        updateVpCourseLayout(courseCount)
        mBinding.viewTop.vpCourse.adapter = createVpCourseAdapter()
    }

    /**
     * The adapter shows one row per page (vpCourseList.size), and each row holds a two-column grid
     * of that page's categories.
     */
    private fun createVpCourseAdapter() =
        object : BaseDelegateAdapter<Any>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_player_adapter_home_course,
            vpCourseList.size, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.getView<AutoSizeRecyclerView>(R.id.rv_content).apply {
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    adapter = mViewModel.loadVpItemCourseAdapter(requireActivity(), vpCourseList[position])
                }
            }
        }


    /***更新课程大小轮播容器**/
    private fun updateVpCourseLayout(courseSize: Int) {
        mBinding.viewTop.vpCourse.visibility = if (courseSize > 0) View.VISIBLE else View.GONE
        val layoutParams = mBinding.viewTop.vpCourse.layoutParams
        // The height follows the total category count, not the page count: more than 2 means two
        // grid rows (128dp), 1 or 2 means one row (64dp), and 0 means zero height. For example, 3
        // categories give 128dp.
        layoutParams.height = when {
            courseSize > 2 -> SizeUtils.dp2px(128f)
            courseSize > 0 -> SizeUtils.dp2px(64f)
            else -> 0
        }
        mBinding.viewTop.vpCourse.layoutParams = layoutParams
    }
}
