/*
 * Searches courses by keyword and shows the results as a paged list. A keyboard search action or
 * the refresh presenter calls loadData, which picks the page number and queries the view model.
 * Each result arriving on netLiveData goes to handleSearchResult. That method merges the result
 * into courseList, the list the adapter also reads, then updates the refresh and load-more state
 * and switches between the empty and success views. An event bus listener marks an already loaded
 * course when it is reported as studied.
 */
package com.lanrilia.module_player.act

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.CoursePageRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActBusinessSearchBinding
import com.lanrilia.module_player.vm.BusinessSchoolSearchVModel

/**
 * 商学院
 */
@Route(path = "/player/business_school_search_act")
class BusinessSchoolSearchAct :
    BaseActivity<ModulePlayerActBusinessSearchBinding, BusinessSchoolSearchVModel>(),
    RefreshPresenter {

    /**
     * Holds the page number sent with the latest request. handleSearchResult reads it to decide
     * between replacing and appending, so it must be set before the view model is queried.
     */
    private var currentPage = 1

    /**
     * Holds the list given to the adapter in initRecyclerView. It is changed in place so the
     * adapter keeps reading the same reference.
     */
    private val courseList = ArrayList<CoursePageRspVo>()

    override fun getContentViewLayoutID(): Int = R.layout.module_player_act_business_search

    override fun initLiveDataObserve() {
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行你的搜索操作代码
                    loadData(true)
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false
            }
        })

        mViewModel.netLiveData.observe(this) {
            handleSearchResult(it)
        }
        FlowEventBus.with<String>("PLAYER_ADD_STUDY_SUCCESS")
            .register(this) {
                // Ignores an empty id, and returns without change when no loaded course has that
                // id.
                if (it.isNotEmpty()) {
                    // 更新已学习标识
                    val updateStudyCourse = courseList.firstOrNull { course ->
                        course.id == it
                    } ?: return@register
                    updateStudyCourse.sid = "sid"
                }
            }
    }


    override fun loadData(isRefresh: Boolean) {
        val searchKey = mBinding.etSearch.text.toString()
        // With an empty keyword the method shows a toast and returns before the page changes, so a
        // load-more on an empty box does not skip a page.
        if (searchKey.isEmpty()) {
            toast("请输入需要搜索的课程")
            return
        }
        // Worked example: a refresh requests page 1, and two load-mores after it request pages 2
        // and 3.
        currentPage = if (isRefresh) 1 else currentPage.plus(1)
        KeyboardUtils.hideSoftInput(this)
        mViewModel.queryPlayerCourse(searchKey, currentPage)
    }

    private fun handleSearchResult(list: List<CoursePageRspVo>?) {
        // Stops both the refresh and load-more indicators whatever the result is.
        mBinding.layoutRefresh.refreshLayout.finishRefresh().finishLoadMore()
        // Page 1 replaces the earlier results, and later pages append to them.
        if (currentPage == 1) {
            courseList.clear()
        }
        if (!list.isNullOrEmpty()) {
            courseList.addAll(list)
        }
        // Fewer than 20 items marks the end, and a null list counts as 0. For example, 15 items
        // stops load-more, while exactly 20 keeps it enabled.
        if ((list?.size ?: 0) < 20) {
            setEnableNoMoreData()
        } else {
            setEnableLoadMore(true)
        }
        setEnableRefresh(true)
        mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
        // Judges the empty state on the whole merged list, so an empty later page still shows the
        // items already loaded.
        if (courseList.isEmpty()) {
            showLoadEmpty(LoadViewUtil.Type.TAG_SEARCH_EMPTY)
        } else {
            showLoadSuccess()
        }
    }

    fun onClearSearch() {
        // Clearing the text also fires afterTextChanged, which hides the clear icon.
        mBinding.etSearch.setText("")
    }

    override fun ModulePlayerActBusinessSearchBinding.initView() {
        // Makes the activity available to the layout's data binding as model.
        model = this@BusinessSchoolSearchAct
        layoutRefresh.setRefreshPresenter(this@BusinessSchoolSearchAct)
        titleLayout.titleBar.rlMain.visibility = View.GONE
        setRefreshLayout(layoutRefresh.refreshLayout)
        // Keeps refresh and load-more off until the first result arrives, when handleSearchResult
        // turns them on.
        setEnableRefresh(false)
        setEnableLoadMore(false)
        // The retry callback reloads from page 1.
        setLoadService(layoutRefresh.refreshLayout, {
            loadData(true)
        })

        initRecyclerView()

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon only while the box has text.
                ivCleanInput.visibility =
                    if (etSearch.text?.isNotEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

        })
    }

    private fun initRecyclerView() {
        mBinding.layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(this)
        val searchItemAdapter = object :
            BaseDelegateAdapter<CoursePageRspVo>(
                this,
                LinearLayoutHelper(),
                R.layout.module_player_adapter_search_item,
                courseList,
                1
            ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val iv_image = holder.getView<CustomImageView>(R.id.iv_image)
                val tv_course_num = holder.getView<AppCompatTextView>(R.id.tv_course_num)
                val tv_title = holder.getView<AppCompatTextView>(R.id.tv_title)
                val tv_tab = holder.getView<AppCompatTextView>(R.id.tv_tab)
                val iv_item_image = holder.getView<CustomImageView>(R.id.iv_item_image)
                val tv_item_name = holder.getView<AppCompatTextView>(R.id.tv_item_name)
                val tv_study_num = holder.getView<AppCompatTextView>(R.id.tv_study_num)
                // INVISIBLE hides the tab but keeps its space in the row.
                tv_tab.visibility = View.INVISIBLE
                // Reads the item from courseList, the same list the adapter was built with.
                val coursePageRspVo = courseList[position]
                ImageHelper.obtainImage(
                    this@BusinessSchoolSearchAct,
                    coursePageRspVo.imgUrl,
                    iv_image
                )
                tv_title.text = coursePageRspVo.title
                tv_course_num.text = "${coursePageRspVo.videoCnt}节"
                // Shows a null play count as 0.
                tv_study_num.text =
                    mViewModel.getStudyNum(0, coursePageRspVo.playTotalApp ?: 0)

                ImageHelper.obtainImage(
                    mContext!!,
                    coursePageRspVo.teacher?.avatarUrl,
                    iv_item_image
                )
                tv_item_name.text = coursePageRspVo.teacher?.name
                holder.itemView.clickNoRepeat {
                    // Opens the course detail with this item's sid and id. sid is the field that
                    // the event bus listener sets after a study is added.
                    mViewModel.toVideoDetail(coursePageRspVo.sid, coursePageRspVo.id)
                }
            }
        }
        mBinding.layoutRefresh.recyclerView.adapter = searchItemAdapter
    }

    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

}
