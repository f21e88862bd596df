/*
 * Shows a pull-to-refresh list of collected or liked courses; the launch code chooses both the
 * title and the query sent. loadData sets the page index and asks the view model. The observer
 * merges each answer into courseList, which the adapter reads by position, and picks the empty
 * view or the list. It also decides whether another page may load. A bus event restarts the list
 * from page 0.
 */
package com.lanrilia.module_player.act

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.FavoritePageRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActLikeCollectionBinding
import com.lanrilia.module_player.vm.BusinessSchoolLikeCollectionVModel

/**
 * The courses the user collected (KEY 0) or liked (KEY 1), opened from the school's my page;
 * pages of 20, a tap opens the course.
 */
@Route(path = "/player/business_school_like_collection_act")
class BusinessSchoolLikeCollectionAct :
    BaseActivity<ModulePlayerActLikeCollectionBinding, BusinessSchoolLikeCollectionVModel>(),
    RefreshPresenter {

    /**
     * 0 shows the collection title and any other value the like title; the same value goes
     * unchanged to the query.
     */
    private var code = 0
    /**
     * Zero-based index of the last page asked for; the observer reads it to tell a refresh (0)
     * from a load-more.
     */
    private var pageIndex = 0
    /**
     * onBindViewHolder reads this list by position, so changes appear only after
     * notifyDataSetChanged.
     */
    private val courseList = arrayListOf<FavoritePageRspVo>()

    override fun getContentViewLayoutID(): Int = R.layout.module_player_act_like_collection

    override fun getBundleExtras(extras: Bundle?) {
        code = extras?.getInt("KEY", 0) ?: 0
    }

    override fun ModulePlayerActLikeCollectionBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            getString(if (code == 0) R.string.module_player_my_collection else R.string.module_player_my_like)
        layoutRefresh.setRefreshPresenter(this@BusinessSchoolLikeCollectionAct)
        setRefreshLayout(layoutRefresh.refreshLayout)
        // The lambda passed here calls loadData(true), which starts again from page 0.
        setLoadService(layoutRefresh.refreshLayout, { loadData(true) })
        setEnableRefresh(true)
        // Load-more starts off; the observer turns it on only after an answer of 20 or more items.
        setEnableLoadMore(false)
        layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(this@BusinessSchoolLikeCollectionAct)
        layoutRefresh.recyclerView.adapter = object : BaseDelegateAdapter<FavoritePageRspVo>(
            this@BusinessSchoolLikeCollectionAct, LinearLayoutHelper(),
            R.layout.module_player_adapter_search_item, courseList, 10
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val vo = courseList[position]
                ImageHelper.obtainImage(this@BusinessSchoolLikeCollectionAct, vo.imgUrl, holder.getView<CustomImageView>(R.id.iv_image))
                // A null video count shows as 0.
                holder.getView<AppCompatTextView>(R.id.tv_course_num).text = "${vo.videoCnt ?: 0}节"
                holder.getView<AppCompatTextView>(R.id.tv_title).text = vo.title
                holder.getView<AppCompatTextView>(R.id.tv_item_name).text = vo.teacher?.name
                ImageHelper.obtainImage(this@BusinessSchoolLikeCollectionAct, vo.teacher?.avatarUrl, holder.getView<CustomImageView>(R.id.iv_item_image))
                holder.getView<AppCompatTextView>(R.id.tv_study_num).text = mViewModel.getStudyNum(0, vo.studyCntTotal ?: 0)
                holder.itemView.clickNoRepeat { mViewModel.toVideoDetail(vo.sid, vo.courseId) }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // A refresh resets to 0; otherwise the index moves on one, so after pages 0 and 1 a
        // load-more asks for page 2.
        pageIndex = if (isRefresh) 0 else pageIndex + 1
        mViewModel.queryFavoriteOrLikePage(code, pageIndex)
    }

    override fun initLiveDataObserve() {
        // Each answer, null included, first ends any refresh or load-more that is running.
        mViewModel.netLiveData.observe(this) { list: List<FavoritePageRspVo>? ->
            finishRefreshLoadMore()
            // On page 0 the old items are dropped before new ones are added, so a refresh replaces
            // the list and later pages append. A null or empty page 0 therefore leaves the list
            // empty and shows the empty view.
            if (pageIndex == 0) courseList.clear()
            // A null list counts as size 0 in the page check below, so it also ends paging.
            if (!list.isNullOrEmpty()) courseList.addAll(list)
            mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            if (courseList.isEmpty()) showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY) else showLoadSuccess()
            // A page shorter than 20 is the last one.
            if ((list?.size ?: 0) < 20) setEnableNoMoreData() else setEnableLoadMore(true)
        }
        // A course taken out of the collection / likes on its detail page leaves this list.
        FlowEventBus.with<String>("PLAYER_CLEAN_COLLECTION_OR_LIKE_SUCCESS").register(this) { loadData(true) }
    }

    override fun initRequestData() {
        loadData(true)
    }
}
