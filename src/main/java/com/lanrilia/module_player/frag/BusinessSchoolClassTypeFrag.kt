/*
 * Shows a paged, pull-to-refresh list of courses for one course category. The factory sets the
 * category and a type code, and initRequestData starts a refresh through loadData. loadData asks
 * the view model for one page, sorted by a key chosen from the type code. Each page comes back
 * through netLiveData to onNetDataChanged, which stops the indicators, replaces or extends
 * courseList, redraws the adapter and sets the empty, success and load-more states. pageIndex is
 * shared by the request and the response path, so each result is applied against the page last
 * requested.
 */
package com.lanrilia.module_player.frag

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.CoursePageRspVo
import com.lanrilia.lib_common.entity.EduBasCourseCategoryRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolClassListBinding
import com.lanrilia.module_player.vm.BusinessSchoolClassTypeVModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BusinessSchoolClassTypeFrag :
    BaseFragment<ModuleFragBusinessSchoolClassListBinding, BusinessSchoolClassTypeVModel>(), RefreshPresenter {

    companion object {
        /**
         * getBundleExtras reads nothing, so these two assignments are the only source of the
         * category and the type code.
         */
        fun newInstance(code: Int, courseCategory: EduBasCourseCategoryRspVo?): BusinessSchoolClassTypeFrag {
            val fragment = BusinessSchoolClassTypeFrag()
            fragment.categoryType = code
            fragment.courseCategory = courseCategory
            return fragment
        }
    }

    /**
     * Values 0 and 1 select the auditTime sort, and every other value selects hottestCnt.
     */
    private var categoryType: Int = 0
    /**
     * Zero-based page number: a result that arrives while it is 0 replaces the list instead of
     * being appended to it.
     */
    private var pageIndex: Int = 0
    private var courseCategory: EduBasCourseCategoryRspVo? = null
    /**
     * The adapter is built on this same instance, so changes made here followed by
     * notifyDataSetChanged are what the list shows.
     */
    private val courseList: ArrayList<CoursePageRspVo> = arrayListOf()

    override fun getContentViewLayoutID(): Int = R.layout.module_frag_business_school_class_list

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initLiveDataObserve() {
        // Each emission is treated as one page, and a null emission counts as an empty page.
        mViewModel.netLiveData.observe(this) { list: List<CoursePageRspVo>? ->
            onNetDataChanged(list)
        }
    }

    override fun ModuleFragBusinessSchoolClassListBinding.initView() {
        layoutRefresh.setRefreshPresenter(this@BusinessSchoolClassTypeFrag)

        val refreshLayout: SmartRefreshLayout = layoutRefresh.refreshLayout
        setRefreshLayout(refreshLayout)
        // Retrying always reloads from the first page.
        setLoadService(refreshLayout, { view: View? ->
            onRetryClick(view)
        })
        setEnableRefresh(true)
        // Load-more stays off until a full page has arrived in onNetDataChanged.
        setEnableLoadMore(false)

        layoutRefresh.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        layoutRefresh.recyclerView.adapter = createItemAdapter()
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Resetting to 0 makes the next result clear the old items.
            pageIndex =  0
        } else {
            pageIndex++
        }

        // Without a category no request is made, so an empty result is applied at once to stop
        // the refresh indicator.
        if (courseCategory != null) {
            // Sort key depends on the category type
            val orderBy = when (categoryType) {
                0, 1 -> "auditTime"
                else -> "hottestCnt"
            }
            // For example, categoryType 2 on a refresh requests page 0 ordered by hottestCnt.
            mViewModel.queryPlayerCourse(courseCategory!!.id, orderBy, pageIndex)
        } else {
            onNetDataChanged(null)
        }
    }

    private fun onRetryClick(view: View?) {
        loadData(true)
    }

    private fun onNetDataChanged(list: List<CoursePageRspVo>?) {
        // Both indicators are finished because this one handler serves refresh and load-more
        // results alike.
        mBinding.layoutRefresh.refreshLayout.finishRefresh().finishLoadMore()
        // For example, a refresh (page 0) clears the list and then adds the new items, while page
        // 1 only appends.
        if (pageIndex ==  0) {
            courseList.clear()
        }
        if (list.orEmpty().isNotEmpty()) {
            courseList.addAll(list!!)
        }

        mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()

        if (courseList.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
        } else {
            showLoadSuccess()
        }

        // A page with fewer than 20 items counts as the last one: 7 items or null end paging,
        // while exactly 20 items enable load-more.
        if ((list?.size ?: 0) < 20) {
            setEnableNoMoreData()
        } else {
            setEnableLoadMore(true)
        }
    }

    private fun createItemAdapter(): BaseDelegateAdapter<CoursePageRspVo> {
        return object : BaseDelegateAdapter<CoursePageRspVo>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_player_adapter_search_item,
            courseList, 10
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivImage: CustomImageView = holder.getView(R.id.iv_image)
                val tvCourseNum: AppCompatTextView = holder.getView(R.id.tv_course_num)
                val tvTitle: AppCompatTextView = holder.getView(R.id.tv_title)
                val tvTab: AppCompatTextView = holder.getView(R.id.tv_tab)
                val ivItemImage: CustomImageView = holder.getView(R.id.iv_item_image)
                val tvItemName: AppCompatTextView = holder.getView(R.id.tv_item_name)
                val tvStudyNum: AppCompatTextView = holder.getView(R.id.tv_study_num)

                tvTab.visibility = View.INVISIBLE
                // Reads from courseList by position, the same list the adapter was given.
                val vo = courseList[position]

                ImageHelper.obtainImage(requireActivity(), vo.imgUrl, ivImage)
                tvCourseNum.text = "${vo.videoCnt}节"
                tvTitle.text = vo.title
                tvItemName.text = vo.teacher?.name
                ImageHelper.obtainImage(requireContext(), vo.teacher?.avatarUrl, ivItemImage)

                // A missing play count is passed as 0, and the displayed text is formatted by the
                // view model.
                val studyNum = mViewModel.getStudyNum(0, vo.playTotalApp ?: 0)
                tvStudyNum.text = studyNum

                // Tapping a row opens the video detail using the course's sid and id.
                holder.itemView.clickNoRepeat {
                    mViewModel.toVideoDetail(vo.sid, vo.id)
                }
            }
        }
    }
}
