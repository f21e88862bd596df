/*
 * Shows a product sales ranking. The top three entries go in fixed podium views, and every entry
 * ranked above 3 goes in a RecyclerView list. A horizontal category filter and a day/month/year
 * toggle sit above them. initRequestData asks the view model for categories. The category observer
 * then requests the ranking. The ranking observer rebuilds the podium and the list, and scrolls
 * once to a ranking chosen by the host activity. The host activity must be
 * NewSalesTimesRankingAct, because several paths cast to it. The filters write producesKind,
 * producesCateId and producesCateName on the shared view model. The ranking query and the comment
 * and detail beans read those fields back. Like results arrive as LiveData or as event-bus posts.
 * They change the cached objects in place and redraw only the affected view.
 */
package com.lanrilia.module_home.application.salestimes.frg

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.CommentDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salestimes.NewSalesTimesDetailAct
import com.lanrilia.module_home.application.salestimes.NewSalesTimesRankingAct
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesProductsTypeAdapter
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesRankingByPAdapter
import com.lanrilia.module_home.application.salestimes.adapter.SalesTimesRankingListener
import com.lanrilia.module_home.application.salestimes.adapter.YesOrNoEnum
import com.lanrilia.module_home.application.salestimes.viewmodel.NewSalesTimesVModel
import com.lanrilia.module_home.databinding.ModuleHomeFrgNewsalestimesProductsBinding

/**
 * 珠宝零售战报-产品列表
 */

class NewSalesTimesProductsFrag: BaseFragment<ModuleHomeFrgNewsalestimesProductsBinding,NewSalesTimesVModel>(),RefreshPresenter {

    /**
     * 销售数据适配器
     */
    private var rankingAdapter: SalesTimesRankingByPAdapter? = null
    /**
     * 珠宝数据类型适配器
     */
    private var typeAdapter: SalesTimesProductsTypeAdapter? = null

    /**
     * Holds the whole ranking as received, top three included. The podium click and like handlers
     * read indices 0, 1 and 2 of it, and each handler checks the list size first.
     */
    private var rankingList:List<BillSaleRankingRspVo>? = null
    /**
     * Rebuilt by openSalesDetail and showCommentFor on every call, so it always reflects the entry
     * and filters of the last detail or comment request.
     */
    private var commentBean:CommentComBean? = null
    /** 是否已滚动到指定排名位置（只滚动一次） */
    var hasScrolledToRanking = false
    /**
     * Adapter index of the last list row whose like button was tapped. It stays -1 until the first
     * tap and is never reset, so each later result applies to the most recent tap.
     */
    private var pendingLikePosition: Int = -1

    /**
     * Puts all three podium slots back to a placeholder: default avatar, white badge, empty texts
     * and hidden counters. It runs before every bind, so a result with fewer than three entries
     * does not leave stale data from an earlier result in the empty slots.
     */
    private fun resetTopRankingViews() {
        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_big_icon, mBinding.ivAvatarOne)
        mBinding.ivRanking1.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking1_white)
        mBinding.tvRanking1Name.text = ""
        mBinding.tvRanking1Amount.text = ""
        mBinding.tvRanking1Username.text = ""
        mBinding.tvRanking1Distname.text = ""
        mBinding.tvRanking1Likecount.gone()
        mBinding.tvRanking1Commentcount.gone()

        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_big_icon, mBinding.ivAvatarTwo)
        mBinding.ivRanking2.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking2_white)
        mBinding.tvRanking2Name.text = ""
        mBinding.tvRanking2Amount.text = ""
        mBinding.tvRanking2Username.text = ""
        mBinding.tvRanking2Distname.text = ""
        mBinding.tvRanking2Likecount.gone()
        mBinding.tvRanking2Commentcount.gone()

        ImageHelper.obtainResourceImage(requireActivity(), R.mipmap.common_default_big_icon, mBinding.ivAvatarThree)
        mBinding.ivRanking3.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking3_white)
        mBinding.tvRanking3Name.text = ""
        mBinding.tvRanking3Amount.text = ""
        mBinding.tvRanking3Username.text = ""
        mBinding.tvRanking3Distname.text = ""
        mBinding.tvRanking3Likecount.gone()
        mBinding.tvRanking3Commentcount.gone()
    }

    /**
     * Builds a comment bean from the entry's detailId and the current kind and category, then
     * opens the detail page. List rows keep the default position -1. Podium slots pass 0 to 2. A
     * null detailId is sent as an empty string.
     */
    private fun openSalesDetail(vo: BillSaleRankingRspVo, position: Int = -1) {
        commentBean = CommentComBean(
            vo.detailId,
            NewSalesTimesVModel.RelatedKindEnum.JXSD.value,
            mViewModel.producesKind,
            mViewModel.producesCateId
        )
        NewSalesTimesDetailAct.goToPage(
            false,
            "",
            vo.detailId ?: "",
            commentBean ?: CommentComBean(),
            mViewModel.producesCateName,
            position = position
        )
    }

    private fun showCommentFor(vo: BillSaleRankingRspVo) {
        commentBean = CommentComBean(
            vo.detailId,
            NewSalesTimesVModel.RelatedKindEnum.JXSD.value,
            mViewModel.producesKind,
            mViewModel.producesCateId
        )
        // The non-null assertion cannot fail, because commentBean was assigned just above.
        CommentDialog(requireActivity() as AppCompatActivity, vo.detailId ?: "", commentBean!!).show()
    }

    /**
     * Applies a podium like result to the cached entry in rankingList. Any value other than the
     * LIKE constant counts as an unlike. For example, an entry with likeCnt 5 becomes 6 with
     * isLike set to Y. A null position reads index 0, but updateRankingLikeView matches no branch
     * for null, so nothing is redrawn.
     */
    private fun onRankingLikeChanged(bean: NewSalesTimesVModel.LikeBusinessBean) {
        val liked = NewSalesTimesVModel.LikeKindEnum.LIKE.value == bean.likeOrCancelLike
        val list = rankingList ?: return
        val vo = list[bean.position ?: 0]
        if (liked) {
            vo.isLike = YesOrNoEnum.Y.value
            vo.likeCnt += 1
        } else {
            vo.isLike = YesOrNoEnum.N.value
            vo.likeCnt -= 1
        }
        updateRankingLikeView(bean.position, vo)
    }

    /**
     * Only positions 0, 1 and 2 map to a podium counter. Any other value, null included, changes
     * no view.
     */
    private fun updateRankingLikeView(position: Int?, vo: BillSaleRankingRspVo) {
        when (position) {
            0 -> mViewModel.updateLikeStatusView(vo, mBinding.tvRanking1Likecount)
            1 -> mViewModel.updateLikeStatusView(vo, mBinding.tvRanking2Likecount)
            2 -> mViewModel.updateLikeStatusView(vo, mBinding.tvRanking3Likecount)
        }
    }

    /**
     * Applies a list-row like result to the row recorded in pendingLikePosition. The result
     * carries only the like kind, not the row. If the index falls outside the adapter list, as -1
     * does, the result is ignored. For example, row 2 with likeCnt 3 and a LIKE result becomes 4,
     * and only that row is rebound.
     */
    private fun onCommentLikeChanged(s: String?) {
        val liked = NewSalesTimesVModel.LikeKindEnum.LIKE.value == s
        val pos = pendingLikePosition
        rankingAdapter?.list?.let { list ->
            if (pos in list.indices) {
                list[pos].isLike = if (liked) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
                list[pos].likeCnt += if (liked) 1 else -1
                rankingAdapter?.notifyItemChanged(pos)
            }
        }
    }

    private fun onProductsTypesLoaded(list: ArrayList<BaseListDialogBean>?) {
        // The ranking is requested before the adapter is touched, so it loads even when there are
        // no categories.
        mViewModel.queryGoodsSaleRanking()
        typeAdapter?.clear()
        if (list.isNullOrEmpty()) {
            mBinding.rvType.gone()
        } else {
            mBinding.rvType.visible()
            // Prepends a checked "全部" entry with an empty id to the list passed in, which changes
            // the caller's list.
            list.add(0, BaseListDialogBean("", "全部", true))
            typeAdapter?.appendToList(list)
            // When the activity supplies a non-empty cateId, the checked state is recomputed so
            // that only the entry with that id stays checked. The "全部" entry, whose id is empty,
            // is then unchecked.
            if ((requireActivity() as NewSalesTimesRankingAct).comBean?.cateId?.isNotEmpty() == true) {
                typeAdapter?.list?.forEach {
                    it.checked = (requireActivity() as NewSalesTimesRankingAct).comBean?.cateId == it.id
                }
            }
            typeAdapter?.notifyDataSetChanged()
            // indexOfFirst returns -1 when no id matches. The fallback to 0 applies only when the
            // adapter list is null.
            mBinding.rvType.scrollToPosition(
                typeAdapter?.list?.indexOfFirst {
                    it.id == (requireActivity() as NewSalesTimesRankingAct).comBean?.cateId
                } ?: 0
            )
        }
    }

    /**
     * Handles each ranking result. It stores the list for the podium handlers, ends the
     * pull-to-refresh, and clears both the adapter and the podium before binding the new data.
     */
    private fun onSalesRankingLoaded(c: List<BillSaleRankingRspVo>?) {
        rankingList = c
        mBinding.refreshLayout.finishRefresh()
        rankingAdapter?.clear()
        resetTopRankingViews()
        if (c.isNullOrEmpty()) {
            mBinding.rvMain.gone()
            mBinding.layoutListnodata.visible()
        } else {
            // The list is shown and the no-data layout hidden whenever any entries arrive.
            mBinding.rvMain.visible()
            mBinding.layoutListnodata.gone()
            // Empty results are handled above, so the else branch covers three or more entries.
            when (c.size) {
                1 -> bindFirstRanking(c[0])
                2 -> { bindFirstRanking(c[0]); bindSecondRanking(c[1]) }
                else -> { bindFirstRanking(c[0]); bindSecondRanking(c[1]); bindThirdRanking(c[2]) }
            }
            // The podium is filled by index and the list by the ranking field. For example,
            // rankings 1 to 5 put 1, 2 and 3 on the podium and 4 and 5 in the list.
            val rest = c.filter { it.ranking > 3 }
            if (rest.isNotEmpty()) {
                rankingAdapter?.appendToList(ArrayList(rest))
            }
        }
        // The scroll has to wait for rvMain to be laid out, so it runs in a global layout
        // listener. It happens at most once per fragment instance, guarded by
        // hasScrolledToRanking.
        if (!hasScrolledToRanking) {
            mBinding.rvMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (hasScrolledToRanking) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mBinding.rvMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        return
                    }
                    val width = mBinding.rvMain.width
                    val height = mBinding.rvMain.height
                    // The listener is removed here once rvMain has a real size. Otherwise a later
                    // callback removes it and returns early through the flag.
                    if (width > 0 && height > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            mBinding.rvMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                    // The list holds only rankings above 3, so the row is found by its ranking. A
                    // ranking of 0 to 3 finds no row, looks up position -1 and scrolls to the top.
                    val i = (requireActivity() as NewSalesTimesRankingAct).ranking ?: 0
                    val view = mBinding.rvMain.layoutManager?.findViewByPosition(rankingAdapter?.list?.indexOfFirst { it.ranking == i } ?: -1)
                    // view.top is the row's offset inside rvMain, and it is applied to the outer
                    // scroll view. When no row is found, the scroll goes to 0.
                    mBinding.nsvMain.smoothScrollTo(0, view?.top ?: 0)
                    // The activity's ranking is also cleared to 0, so a later reload of the same
                    // activity does not aim at the old target.
                    hasScrolledToRanking = true
                    (requireActivity() as NewSalesTimesRankingAct).ranking = 0
                }
            })
        }
    }

    /**
     * The avatar is replaced only when imageUrl is non-empty. Otherwise the default image set by
     * resetTopRankingViews stays. The coloured badge replaces the white placeholder, and the view
     * model fills in the comment and like counters.
     */
    private fun bindFirstRanking(vo: BillSaleRankingRspVo) {
        if (!vo.imageUrl.isNullOrEmpty()) ImageHelper.obtainImage(requireActivity(), vo.imageUrl, mBinding.ivAvatarOne)
        mBinding.ivRanking1.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking1)
        mBinding.tvRanking1Name.text = vo.name
        mBinding.tvRanking1Amount.text = vo.money
        mBinding.tvRanking1Username.text = vo.slpName
        mBinding.tvRanking1Distname.text = vo.distName
        mBinding.tvRanking1Likecount.visible()
        mBinding.tvRanking1Commentcount.visible()
        mViewModel.updateCommentStatusView(vo, mBinding.tvRanking1Commentcount)
        mViewModel.updateLikeStatusView(vo, mBinding.tvRanking1Likecount)
    }

    /**
     * Fills the third podium slot the same way bindFirstRanking fills the first, using the
     * third-place views and badge.
     */
    private fun bindThirdRanking(vo: BillSaleRankingRspVo) {
        if (!vo.imageUrl.isNullOrEmpty()) ImageHelper.obtainImage(requireActivity(), vo.imageUrl, mBinding.ivAvatarThree)
        mBinding.ivRanking3.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking3)
        mBinding.tvRanking3Name.text = vo.name
        mBinding.tvRanking3Amount.text = vo.money
        mBinding.tvRanking3Username.text = vo.slpName
        mBinding.tvRanking3Distname.text = vo.distName
        mBinding.tvRanking3Likecount.visible()
        mBinding.tvRanking3Commentcount.visible()
        mViewModel.updateCommentStatusView(vo, mBinding.tvRanking3Commentcount)
        mViewModel.updateLikeStatusView(vo, mBinding.tvRanking3Likecount)
    }

    /**
     * Fills the second podium slot the same way, using the second-place views and badge.
     */
    private fun bindSecondRanking(vo: BillSaleRankingRspVo) {
        if (!vo.imageUrl.isNullOrEmpty()) ImageHelper.obtainImage(requireActivity(), vo.imageUrl, mBinding.ivAvatarTwo)
        mBinding.ivRanking2.setBackgroundResource(R.mipmap.module_home_ic_bo_ranking2)
        mBinding.tvRanking2Name.text = vo.name
        mBinding.tvRanking2Amount.text = vo.money
        mBinding.tvRanking2Username.text = vo.slpName
        mBinding.tvRanking2Distname.text = vo.distName
        mBinding.tvRanking2Likecount.visible()
        mBinding.tvRanking2Commentcount.visible()
        mViewModel.updateCommentStatusView(vo, mBinding.tvRanking2Commentcount)
        mViewModel.updateLikeStatusView(vo, mBinding.tvRanking2Likecount)
    }

    /**
     * Each known radio id stores its kind value and reloads the ranking. Any other id is ignored.
     */
    private fun onRankingKindChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_day -> {
                mViewModel.producesKind = NewSalesTimesVModel.RankingKindEnum.DAY.value
                mViewModel.queryGoodsSaleRanking()
            }
            R.id.rb_month -> {
                mViewModel.producesKind = NewSalesTimesVModel.RankingKindEnum.MONTH.value
                mViewModel.queryGoodsSaleRanking()
            }
            R.id.rb_year -> {
                mViewModel.producesKind = NewSalesTimesVModel.RankingKindEnum.YEAR.value
                mViewModel.queryGoodsSaleRanking()
            }
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_frg_newsalestimes_products
    }

    /**
     * There are two separate like streams. addOrDeleteCommentLikeByRanking serves the podium and
     * carries a position. addOrDeleteCommentLike serves list rows and carries only the like kind,
     * so it depends on pendingLikePosition.
     */
    override fun initLiveDataObserve() {
        // 珠宝数据类型
        mViewModel.queryJewelCategoryList.observe(this) { t -> onProductsTypesLoaded(t) }
        // 销售数据
        mViewModel.queryGoodsSaleRanking.observe(this) { t -> onSalesRankingLoaded(t) }
        //点赞
        mViewModel.addOrDeleteCommentLikeByRanking.observe(this) { t -> onRankingLikeChanged(t) }
        //点赞
        mViewModel.addOrDeleteCommentLike.observe(this) { t ->
            onCommentLikeChanged(t)
        }
    }

    override fun initRequestData() {
        //珠宝数据类型
        mViewModel.queryJewelCategoryList()
        //评论后刷新页面数据
        FlowEventBus.with<Boolean>("HOME_COMMENT_REFRESH")
            .register(requireActivity()) {
                // Registered against the activity's lifecycle. Any comment refresh event reloads
                // the data through loadData.
                loadData(true)
            }
        //列表点赞后同步(零售战报列表)
        FlowEventBus.with<NewSalesTimesVModel.SalesTimesRefreshBean>("HOME_SALESTIMES_LIST_LIKE_REFRESH").register(this) { t ->
            try {
                // Positions 0 to 2 update the podium entry by adding or removing one like, based
                // on the event's isLike. Any other position, or null, looks up the list row by
                // detailId and copies isLike and likeCnt from the event. A null likeCnt throws,
                // and the empty catch below swallows the exception.
                val position = t.position
                if (position != null && position in 0..2){
                    val isLike = YesOrNoEnum.Y.value == t.isLike
                    rankingList?.getOrNull(position)?.let { vo ->
                        vo.isLike = if (isLike) YesOrNoEnum.Y.value else YesOrNoEnum.N.value
                        vo.likeCnt += if (isLike) 1 else -1
                        updateRankingLikeView(position, vo)
                    }
                }else{
                    rankingAdapter?.list?.let { list ->
                        if(list.isNotEmpty()) {
                            val mPosition = list.indexOfFirst { vo -> vo.detailId == t.id }
                            if(mPosition in list.indices) {
                                list[mPosition].isLike = t.isLike
                                list[mPosition].likeCnt = t.likeCnt!!
                                rankingAdapter?.notifyItemChanged(mPosition)
                            }
                        }
                    }
                }
            }catch (e: Exception) {}
        }
    }

    /**
     * If the categories have not loaded yet, it queries them, and that observer then queries the
     * ranking. Otherwise it reloads only the ranking.
     */
    override fun loadData(isRefresh: Boolean) {
        if(typeAdapter?.list.isNullOrEmpty()) {
            mViewModel.queryJewelCategoryList()
        }else {
            mViewModel.queryGoodsSaleRanking()
        }
    }

    override fun ModuleHomeFrgNewsalestimesProductsBinding.initView() {
        takeIf { mBinding != null }?.let {
            it.refreshPresenter = this@NewSalesTimesProductsFrag
            //刷新与加载布局
            setRefreshLayout(it.refreshLayout)
            //开启下拉刷新
            setEnableRefresh(true)
            //开启加载更多
            setEnableLoadMore(false)
            //创建RelativeLayout布局参数对象
            val params1 = RelativeLayout.LayoutParams((getScreenWidth(requireActivity())*0.3).toInt(),(getScreenWidth(requireActivity())*0.3*1.4336).toInt())
            // The side podium blocks take 30% of the screen width and the centre block 40%. Their
            // heights are width times 1.4336 and 1.245, truncated by toInt. On a 1080-pixel-wide
            // screen this gives about 324 by 464 for each side block and 432 by 537 for the
            // centre.
            val params2 = RelativeLayout.LayoutParams((getScreenWidth(requireActivity())*0.4).toInt(),(getScreenWidth(requireActivity())*0.4*1.245).toInt())
            val params3 = RelativeLayout.LayoutParams((getScreenWidth(requireActivity())*0.3).toInt(),(getScreenWidth(requireActivity())*0.3*1.4336).toInt())
            //将布局参数设置到对象
            params1.addRule(RelativeLayout.BELOW, R.id.layout_twotx)
            // The left block sits below layout_twotx, the centre below layout_onetx, and the right
            // below layout_threetx. So second place is on the left and first place in the middle.
            params2.addRule(RelativeLayout.BELOW, R.id.layout_onetx)
            params3.addRule(RelativeLayout.BELOW, R.id.layout_threetx)
            //将布局对象设置到控件
            it.layoutBgRankingleft.layoutParams = params1
            it.layoutBgRankingcenter.layoutParams = params2
            it.layoutBgRankingright.layoutParams = params3

            //零售战报适配器
            rankingAdapter = SalesTimesRankingByPAdapter(requireActivity()).also { ad ->
                ad.setSalesTimesRankingListener(object : SalesTimesRankingListener {
                    // Records the tapped row so that the result from addOrDeleteCommentLike can be
                    // applied to it.
                    override fun doLike(position: Int, data: BillSaleRankingRspVo) {
                        pendingLikePosition = position
                        mViewModel.doLikeOrCancelLikeByPdRankingList(data)
                    }
                    override fun openComment(
                        position: Int,
                        data: BillSaleRankingRspVo
                    ) {
                        // Opens the comment dialog for the row's entry. The row position is not
                        // used.
                        showCommentFor(data)
                    }
                })
            }
            it.rvMain.adapter = rankingAdapter

            // 类型
            it.rvType.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            typeAdapter = SalesTimesProductsTypeAdapter(requireActivity()).also { ad ->
                ad.setOnPTypeItemClickListener(object : SalesTimesProductsTypeAdapter.OnProductsTypeItemClickListener{
                    override fun onItemClick(view: View, data: BaseListDialogBean, position: Int) {
                        // A null id or name becomes an empty string. The name is later passed to
                        // the detail page by openSalesDetail.
                        mViewModel.producesCateId = data.id ?: ""
                        mViewModel.producesCateName = data.name ?: ""
                        mViewModel.queryGoodsSaleRanking()
                    }
                })
            }
            it.rvType.adapter = typeAdapter

            //点击切换数据类型
            it.rgKind.setOnCheckedChangeListener { group, checkedId -> onRankingKindChanged(group, checkedId) }
            //设置默认
            when ((requireActivity() as NewSalesTimesRankingAct).comBean?.type) {
                // check() fires the listener set just above, so the default kind also triggers a
                // ranking query. That only works because the listener is registered first. Any
                // other type leaves no button checked from here.
                NewSalesTimesVModel.RankingKindEnum.DAY.value -> it.rgKind.check(R.id.rb_day)
                NewSalesTimesVModel.RankingKindEnum.MONTH.value -> it.rgKind.check(R.id.rb_month)
                NewSalesTimesVModel.RankingKindEnum.YEAR.value -> it.rgKind.check(R.id.rb_year)
            }
            // 第一名点赞
            it.tvRanking1Likecount.clickNoRepeat {
                // Each podium like button sends its fixed index, and the LikeBusinessBean result
                // carries that index back to onRankingLikeChanged. A tap while the slot is empty
                // does nothing.
                rankingList?.let { list ->
                    if (list.isNotEmpty()) {
                        mViewModel.doLikeOrCancelLikeByPdRankingTop(0, list[0])
                    }
                }
            }
            // 第二名点赞
            it.tvRanking2Likecount.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 1) {
                        mViewModel.doLikeOrCancelLikeByPdRankingTop(1, list[1])
                    }
                }
            }
            // 第三名点赞
            it.tvRanking3Likecount.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 2) {
                        mViewModel.doLikeOrCancelLikeByPdRankingTop(2, list[2])
                    }
                }
            }
            // 初始化排名第一、二、三名默认状态
            resetTopRankingViews()
            //列表item点击
            rankingAdapter?.setItemClickListener(object : BaseAdapter.OnItemClickListener<BillSaleRankingRspVo> {
                override fun onItemClick(view: View, data: BillSaleRankingRspVo, position: Int) {
                    // List rows open the detail page with the default position -1.
                    openSalesDetail(data)
                }
                override fun onItemLongClick(view: View, data: BillSaleRankingRspVo, position: Int) { }
            })
            // 第一名点击
            it.ivRanking1.clickNoRepeat {
                // Podium avatars open the detail page with their slot index. Each one checks the
                // list size before reading from it.
                rankingList?.let { list ->
                    if (list.isNotEmpty()) openSalesDetail(list[0], 0)
                }
            }
            // 第二名点击
            it.ivRanking2.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 1) openSalesDetail(list[1], 1)
                }
            }
            // 第三名点击
            it.ivRanking3.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 2) openSalesDetail(list[2], 2)
                }
            }
            // 第一名写评论
            it.tvRanking1Commentcount.clickNoRepeat {
                // Podium comment counters open the comment dialog for their slot, guarded by the
                // same size checks.
                rankingList?.let { list ->
                    if (list.isNotEmpty()) showCommentFor(list[0])
                }
            }
            // 第二名写评论
            it.tvRanking2Commentcount.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 1) showCommentFor(list[1])
                }
            }
            // 第三名写评论
            it.tvRanking3Commentcount.clickNoRepeat {
                rankingList?.let { list ->
                    if (list.size > 2) showCommentFor(list[2])
                }
            }
        }
    }


    override fun getBundleExtras(extras: Bundle?) {

    }
}
