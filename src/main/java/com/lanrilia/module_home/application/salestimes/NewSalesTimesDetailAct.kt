/*
 * Shows the detail screen for one sales record, with like and comment actions. getBundleExtras
 * reads the launch extras that goToPage writes, and initLiveDataObserve binds the view model
 * results to the observers. initRequestData then runs the first query, and pull-to-refresh, retry
 * and the comment-refresh event all repeat that query through loadData. The query observer builds
 * the ranking title, fills relatedKind on the shared commentBean and renders a one-item list with
 * like and comment counts. The like result observer changes the local count and posts it on the
 * event bus, together with position, so other screens can update.
 */
package com.lanrilia.module_home.application.salestimes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.BillSaleTimesReqVo
import com.lanrilia.lib_common.entity.CommentComBean
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.CommentDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesNewDetailAdapter
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeActNewsalestimesDetailBinding
import com.kingja.loadsir.callback.Callback

/**
 * This path must be the same string that goToPage builds, or navigation will not reach this
 * screen.
 */
@Route(path = "/home/home_newsalestimes_detail_path")
class NewSalesTimesDetailAct : BaseActivity<ModuleHomeActNewsalestimesDetailBinding, NewSalesTimesVModel>(),
    RefreshPresenter {
    /**
     * Stays null until initView runs, and every use goes through ?., so a result that arrives
     * earlier updates only the bottom bar, not the list.
     */
    private var adapter: SalesTimesNewDetailAdapter? = null
    private var rankingTitle: String? = null// 排行榜标题（单品/大单排行榜）
    /**
     * Only the query observer sets this. Like clicks do nothing while it is null, and the like
     * observer reads and changes likeCnt and isLike on it directly.
     */
    private var billSaleTimes: QueryBillSaleTimesRsp? = null// 按单品订单维度返回给前端的VO
    /**
     * The same instance goes to CommentDialog and to the adapter, and the query observer writes
     * relatedKind into it.
     */
    private var commentBean: CommentComBean? = null// 用于评论、点赞使用

    private var billId: String? = null// 订单id
    private var detailId: String? = null// 明细id
    /**
     * Read with getBoolean and a default of false, so it is null only when there were no extras at
     * all; every check uses == true.
     */
    private var fromSalesList: Boolean? = null// 是否来自销售列表
    private var commentId: String? = null// 评论id
    private var replyId: String? = null// 回复id
    private var isBigOrder: Boolean? = null// 是否大单数据
    private var cateName: String? = null// 品类名称
    /**
     * Holds -1 when the launcher gave no position, and is passed unchanged in the like refresh
     * event.
     */
    private var position: Int? = null// 列表中的位置

    /**
     * Holds at most one record, because it is cleared before each add.
     */
    private val dataList = ArrayList<QueryBillSaleTimesRsp>()

    //--------------------------------------------------observer----------------------------------------------------
    private val finishPage = Observer<String?> { msg ->
        if (!msg.isNullOrEmpty()) toast(msg)
        // The page closes even when the message is null or empty; a toast appears only for a
        // non-empty message.
        finish()
    }

    private val queryBillSaleTimesById = Observer<QueryBillSaleTimesRsp?> { data ->
        if (data == null) {
            // With no record, the empty state shows and the like/comment bar is hidden, because
            // both actions need billSaleTimes.
            showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            mBinding.layoutBottom.gone()
            return@Observer
        }

        showLoadSuccess()
        mBinding.layoutBottom.visible()

        // The dialog opens on every successful result while either id is set, and that includes
        // refreshes, since neither id is ever cleared.
        if (commentId.isNullOrEmpty().not() || replyId.isNullOrEmpty().not()) {
            // The target id is detailId when it is present, otherwise billId. The like request and
            // the bus event use the same rule.
            CommentDialog(
                this,
                if (detailId.isNullOrEmpty()) billId.orEmpty() else detailId.orEmpty(),
                commentBean ?: CommentComBean(),
                commentId.orEmpty(),
                replyId.orEmpty()
            ).show()
        }
        // Any exception in this block is caught and ignored, and rendering goes on with whatever
        // rankingTitle and relatedKind already hold.
        try {
            // A category name passed in the extras wins; the record's cateName is used only when
            // none was given.
            if (cateName.isNullOrEmpty()) {
                // 品类名称--用于显示
                cateName = data.cateName
            }
            // 当日/30天/一年排行榜榜单名称
            val rankingKind = when (commentBean?.type) {
                NewSalesTimesVModel.RankingKindEnum.DAY.value -> "今日"
                NewSalesTimesVModel.RankingKindEnum.MONTH.value -> "近30天"
                NewSalesTimesVModel.RankingKindEnum.YEAR.value -> "近1年"
                else -> ""
            }

            if (isBigOrder == true) {
                // 大单排行榜
                rankingTitle = "${rankingKind}大单排行榜 top"
            } else {
                // 单品排行榜
                val cate = cateName?.let {
                    // Names over 8 characters are cut. A 10-character name keeps its first 8
                    // characters plus "...", while a name of 8 or fewer stays as it is.
                    if (it.length > 8) "${it.substring(0, 8)}..." else it
                }
                // 品类名称非空时拼接
                val rankingKind1 = if (cate.isNullOrEmpty()) {
                    ""
                } else {
                    "-$cate"
                }
                // Example: type DAY with category "abc" gives "今日单品排行榜-abc top". With an empty
                // category the dash part is left out.
                rankingTitle = "${rankingKind}单品排行榜${rankingKind1} top"
            }

            // 相关性
            if (commentBean?.relatedKind.isNullOrEmpty()) {
                if (fromSalesList == true) {
                    commentBean?.relatedKind = if (data.type == "jw") {
                        NewSalesTimesVModel.RelatedKindEnum.JXS.value
                    } else {
                        NewSalesTimesVModel.RelatedKindEnum.PXS.value
                    }
                } else if (isBigOrder == true) { // 大单排行榜
                    commentBean?.relatedKind = if (data.type == "jw") {
                        NewSalesTimesVModel.RelatedKindEnum.JXS_SALE.value
                    } else {
                        NewSalesTimesVModel.RelatedKindEnum.PXS_SALE.value
                    }
                } else {
                    commentBean?.relatedKind = NewSalesTimesVModel.RelatedKindEnum.JXSD.value
                }
            }
        } catch (e: Exception) {
        }
        // Example: big order, DAY type, ranking 3 gives "今日大单排行榜 top3 >". Entry from the sales
        // list hides the tip.
        adapter?.rankingTips = if (fromSalesList == true) {
            "" // 不显示
        } else "$rankingTitle${data.ranking} >"
        adapter?.ranking = data.ranking
        adapter?.cBean = commentBean

        // Stored before rendering so that like clicks and the like observer work on this record.
        this.billSaleTimes = data
        // The adapter and dataList are both cleared so that a refresh replaces the row instead of
        // adding a second one.
        adapter?.clear()
        dataList.clear()
        showLoadSuccess()
        dataList.add(data)
        adapter?.appendToList(dataList)
        // Both indicators are finished, whatever triggered this load.
        mBinding.rlLayout.refreshLayout.finishRefresh()
        mBinding.rlLayout.refreshLayout.finishLoadMore()
        // 调接口回来重新赋值
        mBinding.tvLikecount.text = if (data.likeCnt == 0) "点赞" else data.likeCnt.toString()
        mBinding.tvCommentcount.text = if (data.replyCnt == 0) "评论" else data.replyCnt.toString()
        if (data.onLike()) {
            // 已点赞：绿色
            mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_s)
        } else {
            // 未点赞：灰色
            mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
            mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_n)
        }
    }

    /**
     * type is the like kind that comes back. LIKE adds one to the count, and any other value
     * subtracts one.
     */
    private val addOrDeleteCommentLike = Observer<String?> { type ->
        if (NewSalesTimesVModel.LikeKindEnum.LIKE.value == type) {
            // 当前订单(单品or大单)+1
            billSaleTimes?.let { it.likeCnt += 1 }
            // 更新文案
            mBinding.tvLikecount.text = if (billSaleTimes?.likeCnt == 0) "点赞" else billSaleTimes?.likeCnt.toString()
            // isLike is set after the count changes, and the color branch below then reads
            // onLike() for this new state.
            billSaleTimes!!.isLike = YesOrNoEnum.Y.value
            if (billSaleTimes!!.onLike()) {
                // 已点赞：绿色
                mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_s)
            } else {
                // 未点赞：灰色
                mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_n)
            }
            // 通知列表
            FlowEventBus.with<NewSalesTimesVModel.SalesTimesRefreshBean>("HOME_SALESTIMES_LIST_LIKE_REFRESH").post(
                NewSalesTimesVModel.SalesTimesRefreshBean(
                    if (detailId.isNullOrEmpty()) billId.orEmpty() else detailId.orEmpty(),
                    YesOrNoEnum.Y.value,
                    billSaleTimes?.likeCnt,
                    position
                )
            )
        } else {
            // 当前订单(单品or大单)-1
            billSaleTimes?.let { it.likeCnt -= 1 }
            // 更新文案
            mBinding.tvLikecount.text = if (billSaleTimes?.likeCnt == 0) "点赞" else billSaleTimes?.likeCnt.toString()
            // Same steps as the LIKE branch, but the count goes down and the flag is set to N.
            billSaleTimes!!.isLike = YesOrNoEnum.N.value
            if (billSaleTimes!!.onLike()) {
                // 已点赞：绿色
                mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_s)
            } else {
                // 未点赞：灰色
                mBinding.tvLikecount.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                mBinding.ivLike.setImageResource(R.mipmap.module_common_ic_like_n)
            }
            // 通知列表
            FlowEventBus.with<NewSalesTimesVModel.SalesTimesRefreshBean>("HOME_SALESTIMES_LIST_LIKE_REFRESH").post(
                NewSalesTimesVModel.SalesTimesRefreshBean(
                    if (detailId.isNullOrEmpty()) billId.orEmpty() else detailId.orEmpty(),
                    YesOrNoEnum.N.value,
                    billSaleTimes?.likeCnt,
                    position
                )
            )
        }
    }
    //----------------------------------------------------observer end----------------------------------------------------

    //----------------------------------------------------click event----------------------------------------------------
    // 返回键
    private val onBackClick = View.OnClickListener { finish() }

    // 请求失败，重试回调
    private val onRetryClick = Callback.OnReloadListener {
        // Re-runs the query; loadData does not use its isRefresh argument.
        loadData(true)
        showLoadLoading()
    }
    //----------------------------------------------------click event end----------------------------------------------------

    override fun getBundleExtras(extras: Bundle?) {
        // Each key here must match the one that goToPage writes.
        cateName = extras?.getString("HOME_SALESTIMES_CATENAME")
        billId = extras?.getString("HOME_SALESTIMES_PRODUCTS_RANKING_BILLID")
        detailId = extras?.getString("HOME_SALESTIMES_PRODUCTS_RANKING_DETAILID")
        // If this is missing, commentBean stays null: requests send a null cateId and type, and
        // relatedKind is never filled.
        commentBean = extras?.getParcelable<CommentComBean>("KEY")
        fromSalesList = extras?.getBoolean("HOME_SALESTIMES_FROM_SALESLIST", false)
        commentId = extras?.getString("HOME_SALESTIMES_COMMENT_ID")
        replyId = extras?.getString("HOME_SALESTIMES_REPLY_ID")
        isBigOrder = extras?.getBoolean("HOME_SALESTIMES_ISBIGORDER", false)
        position = extras?.getInt("HOME_SALESTIMES_DETAIL_POS", -1)
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_newsalestimes_detail

    /**
     * All three observers are tied to this activity's lifecycle, so they stop when it is
     * destroyed.
     */
    override fun initLiveDataObserve() {
        mViewModel.finishPage.observe(this, finishPage)
        mViewModel.queryBillSaleTimesById.observe(this, queryBillSaleTimesById)
        mViewModel.addOrDeleteCommentLike.observe(this, addOrDeleteCommentLike)
    }

    /**
     * Sends the same request as loadData. It also registers for HOME_COMMENT_REFRESH with this
     * activity as owner, so each post reloads the record.
     */
    override fun initRequestData() {
        mViewModel.queryBillSaleTimesById(
            BillSaleTimesReqVo(
                billId.orEmpty(),
                commentBean?.cateId,
                detailId.orEmpty(),
                commentBean?.type
            )
        )
        FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH").register(this) {
            loadData(true)
        }
    }

    /**
     * Pull-to-refresh, retry and the comment-refresh event all come here. isRefresh has no effect,
     * because the screen always loads the single record again.
     */
    override fun loadData(isRefresh: Boolean) {
        // 订单/明细数据
        mViewModel.queryBillSaleTimesById(
            BillSaleTimesReqVo(
                billId.orEmpty(),
                commentBean?.cateId,
                detailId.orEmpty(),
                commentBean?.type
            )
        )
    }

    /**
     * Every view setup step is skipped if mBinding is null.
     */
    override fun ModuleHomeActNewsalestimesDetailBinding.initView() {
        mBinding?.let { binding ->
            binding.titleBar.leftTextView.setOnClickListener(onBackClick)

            adapter = SalesTimesNewDetailAdapter(this@NewSalesTimesDetailAct)
            binding.rlLayout.recyclerView.adapter = adapter

            binding.rlLayout.setRefreshPresenter(this@NewSalesTimesDetailAct) // 下拉刷新监听
            setRefreshLayout(binding.rlLayout.refreshLayout)
            // Load-more is turned off because the screen only ever shows one record.
            setEnableLoadMore(false)// 禁用加载更多
            setEnableRefresh(true)
            setLoadService(binding.rlLayout.refreshLayout, onRetryClick)

            // 点赞
            binding.layoutLike.clickNoRepeat {
                // Nothing is sent before a record has loaded. An already-liked record sends
                // CANCEL_LIKE and any other sends LIKE, and the result arrives in
                // addOrDeleteCommentLike.
                billSaleTimes?.let {
                    mViewModel.addOrDeleteCommentLike(
                        AddCommentLikeReqVo(
                            (if (it.onLike()) NewSalesTimesVModel.LikeKindEnum.CANCEL_LIKE else NewSalesTimesVModel.LikeKindEnum.LIKE).value,
                            if (detailId.isNullOrEmpty()) billId else detailId,
                            commentBean?.relatedKind.orEmpty(),
                            commentBean?.cateId.orEmpty(),
                            commentBean?.type.orEmpty()
                        )
                    )
                }
            }

            // 发表评论
            binding.layoutComment.clickNoRepeat {
                // Opens with the commentId and replyId from launch, so a screen opened from a
                // comment link keeps pointing at that comment.
                CommentDialog(
                    this@NewSalesTimesDetailAct,
                    if (detailId.isNullOrEmpty()) billId.orEmpty() else detailId.orEmpty(),
                    commentBean ?: CommentComBean(),
                    commentId.orEmpty(),
                    replyId.orEmpty()
                ).show()
            }
        }
    }

    companion object {
        /**
         * Packs every argument into the extras that getBundleExtras reads and starts this screen
         * through ARouter; position defaults to -1.
         */
        fun goToPage(
            isBigOrder: Boolean,
            billId: String,
            detailId: String,
            comBean: CommentComBean,
            cateName: String? = "",
            isFromSalesList: Boolean = false,
            commentId: String = "",
            replyId: String = "",
            position: Int = -1
        ) {
            val extras = Bundle()
            extras.putBoolean("HOME_SALESTIMES_ISBIGORDER", isBigOrder)
            // cateName may be null, and a null value reads back as null, so the title falls back
            // to the record's category.
            extras.putString("HOME_SALESTIMES_CATENAME", cateName)
            extras.putString("HOME_SALESTIMES_PRODUCTS_RANKING_BILLID", billId)
            extras.putString("HOME_SALESTIMES_PRODUCTS_RANKING_DETAILID", detailId)
            extras.putBoolean("HOME_SALESTIMES_FROM_SALESLIST", isFromSalesList)
            extras.putString("HOME_SALESTIMES_COMMENT_ID", commentId)
            extras.putString("HOME_SALESTIMES_REPLY_ID", replyId)
            extras.putInt("HOME_SALESTIMES_DETAIL_POS", position)
            extras.putParcelable("KEY", comBean)
            ARouter.getInstance().build("/home/home_newsalestimes_detail_path")
                .with(extras).navigation()
        }
    }
}
