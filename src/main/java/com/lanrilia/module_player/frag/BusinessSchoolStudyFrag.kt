/*
 * Shows the user's studied courses as a paged list with pull-to-refresh and load-more, plus a
 * recent-study header built from the first course. Each time the fragment becomes visible,
 * loadData(true) resets mPage to 1 and asks the view model for that page. The result comes back
 * through live data into onStudyListLoaded. That method fills mStudyList, which the adapter reads
 * directly, and then redraws the list. Tapping a row or calling toStudy opens the video detail for
 * that course's courseId.
 */
package com.lanrilia.module_player.frag

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.StudyPageRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_player.R
import com.lanrilia.module_player.act.BusinessSchoolMainAct
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolStudyBinding
import com.lanrilia.module_player.vm.BusinessSchoolStudyVModel

class BusinessSchoolStudyFrag : BaseFragment<ModuleFragBusinessSchoolStudyBinding, BusinessSchoolStudyVModel>()
        , RefreshPresenter {

    /**
     * Current page number; the value 1 tells onStudyListLoaded to replace the list instead of
     * appending to it.
     */
    var mPage = 1
    /**
     * The adapter holds this same list and reads items by position, so it must be changed in place
     * and never reassigned.
     */
    val mStudyList: ArrayList<StudyPageRspVo> = ArrayList()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_frag_business_school_study
    }

    override fun initLiveDataObserve() {
        mViewModel.getNetLiveData().observe(this, this::onStudyListLoaded)
    }

    private fun onStudyListLoaded(rsp: List<StudyPageRspVo>?) {
        val layoutRefresh = mBinding.layoutRefresh
        val refreshLayout = layoutRefresh.refreshLayout
        // Both indicators are stopped, because this one callback serves refresh and load-more
        // alike.
        refreshLayout.finishRefresh().finishLoadMore()

        if (mPage == 1) mStudyList.clear()
        if (!rsp.isNullOrEmpty()) { //添加数据
            mStudyList.addAll(rsp)
        }

        // A page with fewer than 20 items is treated as the last one: 12 items mark no more data,
        // while 20 enable load-more; a null response counts as 0.
        if ((rsp?.size ?: 0) < 20) setEnableNoMoreData() else setEnableLoadMore(true)

        if (mStudyList.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            invisibleClLately()
        } else {
            // The flag is a static on the activity, so the header is made visible only on the
            // first non-empty load while it is 0. Later loads leave the header's visibility as it
            // is, unless the list becomes empty.
            if (BusinessSchoolMainAct.USER_ENTER_CODE == 0) {
                BusinessSchoolMainAct.USER_ENTER_CODE = 1
                mBinding.clLately.visibility = View.VISIBLE
            }
            showLoadSuccess()

            // The header always shows the first item of the list as the most recent study.
            ImageHelper.obtainImage(requireActivity(), mStudyList[0].imgUrl, mBinding.ivLatelyImage)
            mBinding.tvLatelyName.text = mStudyList[0].title
        }
        layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onRetryLoad(view: View?) {
        // Retrying from the load-service view starts again from page 1.
        loadData(true)
    }

    override fun ModuleFragBusinessSchoolStudyBinding.initView() {
        // Exposes the fragment to the layout's data binding.
        model = this@BusinessSchoolStudyFrag

        layoutRefresh.setRefreshPresenter(this@BusinessSchoolStudyFrag)

        titleLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_player_name)
        setTitleBar(titleLayout.titleBar)
        setRefreshLayout(layoutRefresh.refreshLayout)

        setLoadService(
                layoutRefresh.refreshLayout,
                { onRetryLoad(it) }
        )
        //开启下拉刷新，关闭上拉加载
        setEnableRefresh(true)
        // Load-more stays off until onStudyListLoaded receives a full page.
        setEnableLoadMore(false)

        //设置布局管理器
        layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //设置适配器
        layoutRefresh.recyclerView.adapter = loadStudyItemAdapter()
    }

    private fun loadStudyItemAdapter(): BaseDelegateAdapter<StudyPageRspVo> {
        return object : BaseDelegateAdapter<StudyPageRspVo>(requireActivity(), LinearLayoutHelper()
                , R.layout.module_player_adapter_study_item, mStudyList, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val ivImage: CustomImageView = holder.getView(R.id.iv_image)
                val tvCourseNum: AppCompatTextView = holder.getView(R.id.tv_course_num)
                val tvCourseName: AppCompatTextView = holder.getView(R.id.tv_course_name)
                val tvStudyStatus: AppCompatTextView = holder.getView(R.id.tv_study_status)
                val tvStudyCreate: AppCompatTextView = holder.getView(R.id.tv_study_create)
                val ivStudyImage: CustomImageView = holder.getView(R.id.iv_study_image)

                val bean: StudyPageRspVo = mStudyList[position]

                ImageHelper.obtainImage(requireActivity(), bean.imgUrl, ivImage)
                tvCourseNum.text = "${bean.videoCnt}节"
                tvCourseName.text = bean.title
                // Progress of 100 or more shows as finished in green. Values from 1 to 99 show the
                // percent in green, for example 45 gives "已学45%". Zero, negative or null values
                // show the percent in gray, with null shown as 0.
                if ((bean.prog ?: 0L) >= 100L) {
                    tvStudyStatus.text = "已学完"
                    tvStudyStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else {
                    if ((bean.prog ?: 0L) > 0L) {
                        tvStudyStatus.text = "已学${bean.prog}%"
                        tvStudyStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    } else {
                        tvStudyStatus.text = "已学${bean.prog ?: 0L}%"
                        tvStudyStatus.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                    }
                }
                tvStudyCreate.text = bean.teacher?.name
                ImageHelper.obtainImage(requireContext(), bean.teacher?.avatarUrl, ivStudyImage)

                holder.itemView.clickNoRepeat {
                    // Uses the same navigation call as toStudy, keyed by this row's courseId.
                    mViewModel.toVideoDetail("sid", bean.courseId)
                }
            }
        }
    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The list is fetched again from page 1 every time the fragment is shown, and earlier
        // pages are dropped.
        loadData(true)
    }

    fun invisibleClLately() {
        mBinding.clLately.visibility = View.GONE
    }

    /**
     * 最近学习
     */
    fun toStudy(position: Int) {
        // Positions past the end of the list do nothing.
        if (position < mStudyList.size) {
            val studyPageRspVo = mStudyList[position]

            mViewModel.toVideoDetail("sid", studyPageRspVo.courseId)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh resets the page to 1, while load-more moves to the next page before the
        // request is sent.
        if (isRefresh) {
            mPage = 1
        } else {
            mPage++
        }
        mViewModel.queryPlayerStudyPage(mPage)
    }
}
