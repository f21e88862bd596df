/*
 * Shows a big-order sales ranking: the first three entries of each result fill a fixed three-slot
 * podium, and entries whose ranking is above 3 go into a RecyclerView adapter. Tapping day, month
 * or year in rgKind stores the kind on the view model and re-queries. Each result arrives through
 * queryGoodsSaleRanking and is rebound from a reset state by onRankingListChanged. Like taps go to
 * the view model, and results return by podium position (addOrDeleteCommentLikeByRanking) or for
 * the last tapped list row (addOrDeleteCommentLike). Two event-bus channels also refetch the list
 * or patch like counts, and rankingList, adapter and likePosition are the state these paths share.
 */
package com.lanrilia.module_home.application.salestimes.frg

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.BillSaleRankingRspVo
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.CommentDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesRankingAct
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesRankingAdapter
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesRankingListener
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgNewsalestimesBigorderBinding

class NewSalesTimesBigOrderFrag : BaseFragment<ModuleHomeFrgNewsalestimesBigorderBinding, NewSalesTimesVModel>(),
    RefreshPresenter {

    /**
     * The whole last result, kept as received; podium clicks and like updates index it directly at
     * 0, 1 and 2.
     */
    private var rankingList: List<BillSaleRankingRspVo>? = null
    /**
     * Created in initView and holding only entries with ranking above 3, so its indexes are not
     * rankingList indexes.
     */
    private var adapter: SalesTimesRankingAdapter? = null
    /**
     * Overwritten each time a detail page or comment dialog is opened; it holds only the bean
     * built for the latest one.
     */
    private var commentBean: CommentComBean? = null

    /**数据加载完成后自动滚动到所选名次的信息位置一次*/
    var hasScrolledToRanking: Boolean = false
    /**
     * Adapter index of the list row whose like was tapped last, and -1 until a tap happens.
     * onCommentLikeChanged applies the next like result to this index, so with two taps in flight
     * both results land on the later row.
     */
    private var likePosition: Int = -1

    /**
     * 重置排名前三的变量信息
     */
    private fun resetTopThree() {
        // Runs before every rebind and once in initView, so a result with fewer than three entries
        // leaves empty podium slots instead of the previous query's people.
        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_head_img, mBinding.ivAvatarOne)
        mBinding.ivRanking1.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking1_white)
        mBinding.tvRanking1Amount.text = ""
        mBinding.tvRanking1Username.text = ""
        mBinding.tvRanking1Distname.text = ""
        mBinding.tvRanking1Likecount.gone()
        mBinding.tvRanking1Commentcount.gone()

        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_head_img, mBinding.ivAvatarTwo)
        mBinding.ivRanking2.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking2_white)
        mBinding.tvRanking2Amount.text = ""
        mBinding.tvRanking2Username.text = ""
        mBinding.tvRanking2Distname.text = ""
        mBinding.tvRanking2Likecount.gone()
        mBinding.tvRanking2Commentcount.gone()

        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_head_img, mBinding.ivAvatarThree)
        mBinding.ivRanking3.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking3_white)
        mBinding.tvRanking3Amount.text = ""
        mBinding.tvRanking3Username.text = ""
        mBinding.tvRanking3Distname.text = ""
        mBinding.tvRanking3Likecount.gone()
        mBinding.tvRanking3Commentcount.gone()
    }

    /**
     * Builds the comment group from the entry's id, its kind (JXS_SALE when type is "jw", else
     * PXS_SALE), the current bigOrderKind and an empty string. position is 0 to 2 for podium taps
     * and keeps the default -1 for list rows.
     */
    private fun goToDetail(vo: BillSaleRankingRspVo, position: Int = -1) {
        // 封装评论组别信息(开单id，开单类型，开单种类，订单号)
        commentBean = CommentComBean(
            vo.id,
            if ("jw" == vo.type) NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value else NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value,
            mViewModel.bigOrderKind, ""
        )
        NewSalesTimesDetailAct.goToPage(true, vo.id ?: "", "", commentBean ?: CommentComBean(), "", position = position)
    }

    /**
     * 销售排行列表信息处理 change
     */
    private fun onRankingListChanged(data: List<BillSaleRankingRspVo>?) {
        // Steps run in a fixed order: store the list, end the pull-to-refresh spinner, empty the
        // adapter, reset the podium, then bind. The reset is needed because the bind methods only
        // overwrite the slots they are given.
        rankingList = data
        // 刷新完成
        mBinding.refreshLayout.finishRefresh()
        adapter?.clear()
        resetTopThree()
        // Null and empty are treated alike: the list hides, the no-data layout shows and the
        // podium stays reset. rankingList may then be null or empty, which is why every podium
        // click handler checks it first.
        if (data.isNullOrEmpty()) {
            mBinding.rvMain.gone()
            mBinding.layoutListnodata.visible()
        } else {
            // 有数据时显示列表(前3条为排名前三)
            mBinding.rvMain.visible()
            mBinding.layoutListnodata.gone()
            // Empty input is excluded above, so the else branch means three or more entries. For
            // example, five entries bind data[0], data[1] and data[2] to the podium.
            when (data.size) {
                1 -> {
                    bindFirstRank(data[0])
                }
                2 -> {
                    bindFirstRank(data[0])
                    bindSecondRank(data[1])
                }
                else -> {
                    bindFirstRank(data[0])
                    bindSecondRank(data[1])
                    bindThirdRank(data[2])
                }
            }
            // 排名大于3的纳入recyclerView中
            val rankingAll = data.filter {
                it.ranking > 3
            }
            if (rankingAll.isNotEmpty()) {
                adapter?.appendToList(rankingAll)
            }
        }
        if (!hasScrolledToRanking) {
            // Runs once per fragment instance. The first layout pass after the list is bound
            // scrolls nsvMain toward the rank the host activity asked for. hasScrolledToRanking is
            // set on that first pass even if the views are not yet measured, so later passes
            // remove the listener and return early.
            mBinding.rvMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (hasScrolledToRanking) {
                        // removeOnGlobalLayoutListener exists only from API 16, hence the version
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mBinding.rvMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        return
                    }
                    val width = mBinding.rvMain.width
                    val height = mBinding.rvMain.height
                    // The listener is removed here once rvMain has a non-zero size. Otherwise a
                    // later call removes it and returns early through the guard above.
                    if (width > 0 && height > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mBinding.rvMain.viewTreeObserver.removeOnGlobalLayoutListener(this) // 移除监听器
                    }
                    // The cast throws unless the hosting activity is NewSalesTimesRankingAct.
                    val activity = requireActivity() as NewSalesTimesRankingAct
                    // A null requested rank becomes 0. The same happens after the reset below, so
                    // there is then no matching row and indexOfFirst returns -1.
                    val childPosition = activity.ranking ?: 0
                    // 2. 获取 LayoutManager
                    val layoutManager = mBinding.rvMain.layoutManager
                    // 3. 根据索引找到目标 View（注意索引匹配！）
                    val targetView: View? = layoutManager?.findViewByPosition(adapter?.list?.indexOfFirst { it.ranking == childPosition } ?: -1)
                    // 3. 获取目标子项的顶部位置（相对于 RecyclerView）
                    //    注意：需要在 RecyclerView 布局完成后获取，否则可能为 0
                    val childTop: Int = targetView?.top ?: 0
                    // 4. 滚动 NestedScrollView（垂直方向滚动到子项位置）
                    mBinding.nsvMain.smoothScrollTo(0, childTop)
                    // 标记排名前3以外已经自动滚动完成
                    hasScrolledToRanking = true
                    // Clearing the activity's ranking means a later read of it finds no pending
                    // target.
                    activity.ranking = 0
                }
            })
        }
    }

    /**
     * 销售排行列表中点赞信息
     */
    private fun onRankingLikeChanged(likeBusinessBean: NewSalesTimesVModel.LikeBusinessBean) {
        // The result is treated as a like only when likeOrCancelLike equals LIKE's value, and
        // anything else counts as a cancel.
        val isLike = NewSalesTimesVModel.LikeKindEnum.LIKE.value == likeBusinessBean.likeOrCancelLike
        // 点赞有点赞数的变化并影响UI
        rankingList?.let {
            // A null position falls back to 0. The count changes by one locally, for example 7
            // becomes 8 on a like and 6 on a cancel. Only positions 0 to 2 refresh a podium view,
            // and other positions change the model alone.
            it[likeBusinessBean.position ?: 0]?.let { billRankingVo ->
                billRankingVo.isLike = if (isLike) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
                billRankingVo.likeCnt = billRankingVo.likeCnt + (if (isLike) 1 else -1)
                when (likeBusinessBean.position) {
                    0 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking1Likecount)
                    1 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking2Likecount)
                    2 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking3Likecount)
                }
            }
        }
    }

    /**
     * 销售排行列表(排名前三以外)中点赞信息处理 change
     */
    private fun onCommentLikeChanged(likeOrCancelLike: String?) {
        // Bounds-checked against the adapter, so nothing happens while likePosition is still -1 or
        // after a refresh has made the list shorter than the stored index.
        val isLike = NewSalesTimesVModel.LikeKindEnum.LIKE.value == likeOrCancelLike
        if (likePosition >= 0 && likePosition < (adapter?.list?.size ?: 0)) {
            adapter?.list?.get(likePosition)?.isLike = if (isLike) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
            // 点赞有点赞数的变化并影响UI
            adapter?.list?.get(likePosition)?.let { it.likeCnt = it.likeCnt + (if (isLike) 1 else -1); }
            // Rebinds just that row so the adapter redraws the changed isLike and likeCnt.
            adapter?.notifyItemChanged(likePosition)
        }
    }

    private fun bindFirstRank(billRankingVo: BillSaleRankingRspVo) {
        // An empty avatar URL keeps the default head image that resetTopThree loaded, which is why
        // the reset must run first.
        if (!TextUtils.isEmpty(billRankingVo.avatarUrl))
            ImageHelper.obtainImage(requireActivity(), billRankingVo.avatarUrl, mBinding.ivAvatarOne)
        // Swaps the white placeholder medal set by resetTopThree for the filled one, showing the
        // slot is occupied.
        mBinding.ivRanking1.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking1)
        mBinding.tvRanking1Amount.text = billRankingVo.money
        mBinding.tvRanking1Username.text = billRankingVo.slpName
        mBinding.tvRanking1Distname.text = billRankingVo.distName
        mBinding.tvRanking1Likecount.visible()
        mBinding.tvRanking1Commentcount.visible()
        // The view model fills and styles the comment and like count views that were made visible
        // just above.
        mViewModel.updateCommentStatusView(billRankingVo, mBinding.tvRanking1Commentcount)
        mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking1Likecount)
    }

    /**
     * Same as bindFirstRank, but for the right-hand third-place slot.
     */
    private fun bindThirdRank(billRankingVo: BillSaleRankingRspVo) {
        if (!TextUtils.isEmpty(billRankingVo.avatarUrl))
            ImageHelper.obtainImage(requireActivity(), billRankingVo.avatarUrl, mBinding.ivAvatarThree)
        mBinding.ivRanking3.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking3)
        mBinding.tvRanking3Amount.text = billRankingVo.money
        mBinding.tvRanking3Username.text = billRankingVo.slpName
        mBinding.tvRanking3Distname.text = billRankingVo.distName
        mBinding.tvRanking3Likecount.visible()
        mBinding.tvRanking3Commentcount.visible()
        mViewModel.updateCommentStatusView(billRankingVo, mBinding.tvRanking3Commentcount)
        mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking3Likecount)
    }

    /**
     * Same as bindFirstRank, but for the left-hand second-place slot.
     */
    private fun bindSecondRank(billRankingVo: BillSaleRankingRspVo) {
        if (!TextUtils.isEmpty(billRankingVo.avatarUrl))
            ImageHelper.obtainImage(requireActivity(), billRankingVo.avatarUrl, mBinding.ivAvatarTwo)
        mBinding.ivRanking2.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking2)
        mBinding.tvRanking2Amount.text = billRankingVo.money
        mBinding.tvRanking2Username.text = billRankingVo.slpName
        mBinding.tvRanking2Distname.text = billRankingVo.distName
        mBinding.tvRanking2Likecount.visible()
        mBinding.tvRanking2Commentcount.visible()
        mViewModel.updateCommentStatusView(billRankingVo, mBinding.tvRanking2Commentcount)
        mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking2Likecount)
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frg_newsalestimes_bigorder

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * The fragment is the lifecycle owner, so each of the three streams reaches its handler only
     * while the fragment is active.
     */
    override fun initLiveDataObserve() {
        mViewModel.queryGoodsSaleRanking.observe(this, {
            onRankingListChanged(it)
        })

        mViewModel.addOrDeleteCommentLikeByRanking.observe(this, {
            onRankingLikeChanged(it)
        })

        // 点赞列表评论
        mViewModel.addOrDeleteCommentLike.observe(this, {
            onCommentLikeChanged(it)
        })
    }

    override fun initRequestData() {
        // The first fetch for this page. Later fetches come from pull-to-refresh, rgKind changes
        // and the comment-refresh event.
        mViewModel.queryBillSaleRanking()
        // 评论变更后刷新
        FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH")
            .register(requireActivity()) {
                loadData(true)
            }
        // 点赞变更处理
        FlowEventBus.with<NewSalesTimesVModel.SalesTimesRefreshBean>("HOME_SALESTIMES_LIST_LIKE_REFRESH")
            .register(this) {
                try {
                    when (it.position) {
                        0, 1, 2 -> {
                            // 点赞有点赞数的变化并影响UI
                            rankingList?.let { billSaleRankingRspVos ->
                                billSaleRankingRspVos[it.position ?: 0]?.let { billRankingVo ->
                                    val isLike = YesOrNoEnum.Y.value == it.isLike
                                    billRankingVo.isLike = if (isLike) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
                                    billRankingVo.likeCnt = billRankingVo.likeCnt + (if (isLike) 1 else -1)
                                    when (it.position) {
                                        0 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking1Likecount)
                                        1 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking2Likecount)
                                        2 -> mViewModel.updateLikeStatusView(billRankingVo, mBinding.tvRanking3Likecount)
                                    }
                                }
                            }
                        }
                        else -> {
                            // 判断排名信息是否为空以及刷新信息列表中点赞数信息状态
                            if (!adapter?.list.isNullOrEmpty()) {
                                // Matching is by id because the adapter's indexes differ from
                                // rankingList's. A result of -1 fails the range check and nothing
                                // changes.
                                adapter?.list?.indexOfFirst { billSaleRanking ->
                                    billSaleRanking.id == it.id
                                }?.apply {
                                    if (this >= 0 && this < (adapter?.list?.size ?: 0)) {
                                        adapter?.list?.get(this)?.isLike = it.isLike
                                        // 点赞有点赞数的变化并影响UI
                                        adapter?.list?.get(this)?.let { vo -> vo.likeCnt = it.likeCnt!! }
                                        adapter?.notifyItemChanged(this)
                                    }
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                }
            }
    }

    /**
     * The refresh flag is not used, so pull-to-refresh and the comment-refresh event both just
     * repeat the query. onRankingListChanged ends the refresh animation.
     */
    override fun loadData(refresh: Boolean) {
        mViewModel.queryBillSaleRanking()
    }

    override fun ModuleHomeFrgNewsalestimesBigorderBinding.initView() {
        if (mBinding != null) {
            this.refreshPresenter = this@NewSalesTimesBigOrderFrag
            setRefreshLayout(this.refreshLayout)
            setEnableRefresh(true)
            setEnableLoadMore(false)

            // Podium backgrounds scale with screen width: each side slot is 30% wide with height
            // 1.292 times that, and the center is 40% wide with height 1.1315 times that. On a
            // 1080-pixel-wide screen this gives about 324 by 418 for the sides and 432 by 488 for
            // the center.
            val layoutParams1 = RelativeLayout.LayoutParams(
                (getScreenWidth(requireActivity()) * 0.3).toInt(),
                (getScreenWidth(requireActivity()) * 0.3 * 1.292).toInt()
            )
            val layoutParams2 = RelativeLayout.LayoutParams(
                (getScreenWidth(requireActivity()) * 0.4).toInt(),
                (getScreenWidth(requireActivity()) * 0.4 * 1.1315).toInt()
            )
            val layoutParams3 = RelativeLayout.LayoutParams(
                (getScreenWidth(requireActivity()) * 0.3).toInt(),
                (getScreenWidth(requireActivity()) * 0.3 * 1.292).toInt()
            )
            // The left slot sits below the second-place text block, the center below the first and
            // the right below the third.
            layoutParams1.addRule(RelativeLayout.BELOW, R.id.layout_twotx)
            layoutParams2.addRule(RelativeLayout.BELOW, R.id.layout_onetx)
            layoutParams3.addRule(RelativeLayout.BELOW, R.id.layout_threetx)

            this.layoutBgRankingleft.layoutParams = layoutParams1
            this.layoutBgRankingcenter.layoutParams = layoutParams2
            this.layoutBgRankingright.layoutParams = layoutParams3

            // 列表Adapter
            adapter = SalesTimesRankingAdapter(requireActivity()).apply {
                this.setSalesTimesRankingListener(object : SalesTimesRankingListener {
                    override fun doLike(itemPosition: Int, data: BillSaleRankingRspVo) {
                        // Stored before the request is sent, so onCommentLikeChanged knows which
                        // row to update when the result comes back.
                        likePosition = itemPosition
                        mViewModel.doLikeOrCancelLikeByBoRankingList(data)
                    }

                    // The adapter's comment tap builds a comment group the same way goToDetail
                    // does, then opens a CommentDialog. This needs the host to be an
                    // AppCompatActivity.
                    override fun openComment(itemPosition: Int, data: BillSaleRankingRspVo) {
                        // 封装评论组别信息(开单id，开单类型，开单种类，订单号)
                        commentBean = CommentComBean(
                            data.id,
                            if ("jw" == data.type) NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value else NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value,
                            mViewModel.bigOrderKind, ""
                        )
                        CommentDialog(requireActivity() as AppCompatActivity, data.id ?: "", commentBean ?: CommentComBean())
                            .show()
                    }
                })
            }
            this.rvMain.adapter = adapter

            // Each choice writes the kind to bigOrderKind and then re-queries. The same
            // bigOrderKind is later read into every CommentComBean built here.
            this.rgKind.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_day -> {
                        mViewModel.bigOrderKind = NewSalesTimesVModel.RankingKindEnum.DAY.value
                        mViewModel.queryBillSaleRanking()
                    }
                    R.id.rb_month -> {
                        mViewModel.bigOrderKind = NewSalesTimesVModel.RankingKindEnum.MONTH.value
                        mViewModel.queryBillSaleRanking()
                    }
                    R.id.rb_year -> {
                        mViewModel.bigOrderKind = NewSalesTimesVModel.RankingKindEnum.YEAR.value
                        mViewModel.queryBillSaleRanking()
                    }
                }
            }


            // RadioGroup.check fires the change listener set just above when the selection
            // changes, so this initial selection also starts a query. A type matching none of the
            // three leaves the group as it is and starts nothing here.
            val activity = requireActivity() as NewSalesTimesRankingAct
            when (activity.comBean?.type) {
                NewSalesTimesVModel.RankingKindEnum.DAY.value -> {
                    this.rgKind.check(R.id.rb_day)
                }
                NewSalesTimesVModel.RankingKindEnum.MONTH.value -> {
                    this.rgKind.check(R.id.rb_month)
                }
                NewSalesTimesVModel.RankingKindEnum.YEAR.value -> {
                    this.rgKind.check(R.id.rb_year)
                }
            }


            // 排名前三点赞点击事件处理
            this.tvRanking1Likecount.clickNoRepeat {
                // Each podium like tap checks that its index exists in rankingList, so taps on an
                // empty slot do nothing.
                if (!rankingList.isNullOrEmpty())
                    mViewModel.doLikeOrCancelLikeByBoRankingTop(0, rankingList!![0])
            }
            this.tvRanking2Likecount.clickNoRepeat {
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 1)
                    mViewModel.doLikeOrCancelLikeByBoRankingTop(1, rankingList!![1])
            }
            this.tvRanking3Likecount.clickNoRepeat {
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 2)
                    mViewModel.doLikeOrCancelLikeByBoRankingTop(2, rankingList!![2])
            }

            // 默认状态
            resetTopThree()

            // 信息列表点击事件处理
            adapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<BillSaleRankingRspVo> {
                override fun onItemClick(view: View, data: BillSaleRankingRspVo, position: Int) {
                    // A list row opens the detail page with the default position -1, whatever the
                    // adapter position is.
                    goToDetail(data)
                }

                override fun onItemLongClick(view: View, data: BillSaleRankingRspVo, position: Int) {

                }

            })
            // 第一名信息点击事件处理
            this.ivRanking1.clickNoRepeat {
                // Podium taps pass the slot index 0, 1 or 2 as the detail position.
                if (!rankingList.isNullOrEmpty())
                    goToDetail(rankingList!![0], 0)
            }
            // 第二名信息点击事件处理
            this.ivRanking2.clickNoRepeat {
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 1)
                    goToDetail(rankingList!![1], 1)
            }
            // 第三名信息点击事件处理
            this.ivRanking3.clickNoRepeat {
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 2)
                    goToDetail(rankingList!![2], 2)
            }

            // 第一名评论点击事件处理
            this.tvRanking1Commentcount.clickNoRepeat {
                // Like the adapter's openComment, but the entry comes from rankingList index 0,
                // and the tap does nothing when the list is empty.
                if (!rankingList.isNullOrEmpty()) {
                    val data = rankingList!![0]
                    // 封装评论组别信息(开单id，开单类型，开单种类，订单号)
                    commentBean = CommentComBean(
                        data.id,
                        if ("jw" == data.type) NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value else NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value,
                        mViewModel.bigOrderKind, ""
                    )
                    CommentDialog(requireActivity() as AppCompatActivity, data.id ?: "", commentBean ?: CommentComBean())
                        .show()
                }
            }
            // 第二名评论点击事件处理
            this.tvRanking2Commentcount.clickNoRepeat {
                // Needs at least two entries, so an empty second slot ignores the tap.
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 1) {
                    val data = rankingList!![1]
                    // 封装评论组别信息(开单id，开单类型，开单种类，订单号)
                    commentBean = CommentComBean(
                        data.id,
                        if ("jw" == data.type) NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value else NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value,
                        mViewModel.bigOrderKind, ""
                    )
                    CommentDialog(requireActivity() as AppCompatActivity, data.id ?: "", commentBean ?: CommentComBean())
                        .show()
                }
            }
            // 第三名评论点击事件处理
            this.tvRanking3Commentcount.clickNoRepeat {
                // Needs at least three entries, so an empty third slot ignores the tap.
                if (!rankingList.isNullOrEmpty() && rankingList!!.size > 2) {
                    val data = rankingList!![2]
                    // 封装评论组别信息(开单id，开单类型，开单种类，订单号)
                    commentBean = CommentComBean(
                        data.id,
                        if ("jw" == data.type) NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value else NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value,
                        mViewModel.bigOrderKind, ""
                    )
                    CommentDialog(requireActivity() as AppCompatActivity, data.id ?: "", commentBean ?: CommentComBean())
                        .show()
                }
            }

        }
    }

}
