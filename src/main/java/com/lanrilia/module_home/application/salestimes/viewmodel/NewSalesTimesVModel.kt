/*
 * Backs the sales-times screen: it loads a paged big-order feed, two ranking lists, a product
 * category list and single feed items, and sends like or unlike requests. Each request goes
 * through launchOnlyResult with a network lambda, a success callback that posts to a private
 * MutableLiveData exposed as read-only LiveData, and an error callback that usually posts a toast
 * through defUI. The public kind and category fields are shared state that the ranking queries and
 * the ranking like requests read. The screen must therefore set them before calling those methods.
 */
package com.lanrilia.module_home.application.salestimes.viewmodel

import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.BillSaleRankingRspVo
import com.lanrilia.lib_common.entity.BillSaleTimesReqVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R

class NewSalesTimesVModel : BaseViewModel() {

    private val mutableQueryBillSaleTimesRsp = MutableLiveData<List<QueryBillSaleTimesRsp>>()
    val queryBillSaleTimesRsp: LiveData<List<QueryBillSaleTimesRsp>>
        get() = mutableQueryBillSaleTimesRsp

    private val mutableJewelCategoryList = MutableLiveData<ArrayList<BaseListDialogBean>>()
    val queryJewelCategoryList: LiveData<ArrayList<BaseListDialogBean>>
        get() = mutableJewelCategoryList


    private val mutableQueryGoodsSaleRanking = MutableLiveData<List<BillSaleRankingRspVo>>()
    val queryGoodsSaleRanking: LiveData<List<BillSaleRankingRspVo>>
        get() = mutableQueryGoodsSaleRanking

    private val mutableAddOrDeleteCommentLike = MutableLiveData<String>()
    val addOrDeleteCommentLike: LiveData<String>
        get() = mutableAddOrDeleteCommentLike

    /**
     * Carries the row position with the like kind that was sent, so an observer can update that
     * single row.
     */
    private val mutableAddOrDeleteCommentLikeByRanking = MutableLiveData<LikeBusinessBean>()
    val addOrDeleteCommentLikeByRanking: LiveData<LikeBusinessBean>
        get() = mutableAddOrDeleteCommentLikeByRanking

    private val mutableQueryBillSaleTimesById = MutableLiveData<QueryBillSaleTimesRsp>()
    val queryBillSaleTimesById: LiveData<QueryBillSaleTimesRsp>
        get() = mutableQueryBillSaleTimesById

    /** 错误码 6066 时关闭页面 */
    private val mutableFinishPage = MutableLiveData<String>()
    /**
     * Receives the server error message when queryBillSaleTimesById fails with code "6066".
     */
    val finishPage: LiveData<String>
        get() = mutableFinishPage

    /**
     * Read by queryBillSaleRanking and by the big-order ranking like requests, which send it as
     * the ranking period. It defaults to "MONTH".
     */
    var bigOrderKind = RankingKindEnum.MONTH.value//大单排行榜
    var producesKind = RankingKindEnum.MONTH.value//单品排行榜
    /**
     * Read with producesKind by queryGoodsSaleRanking and by the product ranking like requests.
     * Empty until the screen sets it.
     */
    var producesCateId = ""
    var producesCateName = ""

    /** 点赞更新列表 */
    private fun addOrDeleteCommentLikeAtPosition(position: Int, vo: AddCommentLikeReqVo) {
        launchOnlyResult({
            NetRequest.getHomeService().addOrDeleteCommentLike(RequestModel(vo))
        }, {
            // Posts only on success, so a failed request leaves the row unchanged.
            mutableAddOrDeleteCommentLikeByRanking.postValue(LikeBusinessBean(position, vo.kind))
        }, { }, { }, true)
    }

    fun addOrDeleteCommentLike(req: AddCommentLikeReqVo) {
        launchOnlyResult({
            NetRequest.getHomeService().addOrDeleteCommentLike(RequestModel(req))
        }, {
            // A null kind is posted as an empty string.
            mutableAddOrDeleteCommentLike.postValue(req.kind ?: "")
        }, { }, { }, true)
    }

    /** 大单排行榜 */
    fun doLikeOrCancelLikeByBoRankingList(data: BillSaleRankingRspVo) {
        // Toggles the like. An item already liked sends CANCEL_LIKE, and any other item sends
        // LIKE.
        val kind = if (data.onLike()) LikeKindEnum.CANCEL_LIKE.value else LikeKindEnum.LIKE.value
        // Only type "jw" maps to JXS_SALE. Every other type, including null, maps to PXS_SALE.
        val relatedKind = if ("jw" == data.type) RelatedKindEnum.JXS_SALE.value else RelatedKindEnum.PXS_SALE.value
        // Big-order likes send an empty category and the current bigOrderKind period.
        val vo = AddCommentLikeReqVo(kind, data.id, relatedKind, "", bigOrderKind)
        addOrDeleteCommentLike(vo)
    }

    /** 大单排行榜 */
    fun doLikeOrCancelLikeByBoRankingTop(position: Int, data: BillSaleRankingRspVo) {
        val kind = if (data.onLike()) LikeKindEnum.CANCEL_LIKE.value else LikeKindEnum.LIKE.value
        val relatedKind = if ("jw" == data.type) RelatedKindEnum.JXS_SALE.value else RelatedKindEnum.PXS_SALE.value
        val vo = AddCommentLikeReqVo(kind, data.id, relatedKind, "", bigOrderKind)
        addOrDeleteCommentLikeAtPosition(position, vo)
    }

    /** 大单列表 */
    fun doLikeOrCancelLikeByList(data: QueryBillSaleTimesRsp) {
        val kind = if (data.onLike()) LikeKindEnum.CANCEL_LIKE.value else LikeKindEnum.LIKE.value
        // Feed items use the plain JXS or PXS kinds, not the _SALE ones, and send no period.
        val relatedKind = if ("jw" == data.type) RelatedKindEnum.JXS.value else RelatedKindEnum.PXS.value
        val vo = AddCommentLikeReqVo(kind, data.id, relatedKind, "", "")
        addOrDeleteCommentLike(vo)
    }

    /** 单品排行榜 */
    fun doLikeOrCancelLikeByPdRankingList(data: BillSaleRankingRspVo) {
        val kind = if (data.onLike()) LikeKindEnum.CANCEL_LIKE.value else LikeKindEnum.LIKE.value
        // Product ranking likes identify the row by detailId rather than id and attach the current
        // category and period.
        val vo = AddCommentLikeReqVo(kind, data.detailId, RelatedKindEnum.JXSD.value, producesCateId, producesKind)
        addOrDeleteCommentLike(vo)
    }

    /** 单品排行榜 */
    fun doLikeOrCancelLikeByPdRankingTop(position: Int, data: BillSaleRankingRspVo) {
        val kind = if (data.onLike()) LikeKindEnum.CANCEL_LIKE.value else LikeKindEnum.LIKE.value
        val vo = AddCommentLikeReqVo(kind, data.detailId, RelatedKindEnum.JXSD.value, producesCateId, producesKind)
        addOrDeleteCommentLikeAtPosition(position, vo)
    }


    /** 处理自己的缓存数据 userId */
    fun getUserById() {
        // Falls back to an empty euid when no enterprise bean is stored.
        val request = MyHttpModel.getUserById(UserUtil.getEnterPriceBean()?.euid ?: "")

        launchOnlyResult({
            NetRequest.getMyService().getUserById(request)
        }, {
            // Caches the id only when the response body is non-null.
            it?.let { UserUtil.setUserIdCache(it.id) }
        }, { }, { }, false)
    }

    /**
     * Returns the fixed explanatory lines for the ranking tips dialog: two ranking types and three
     * periods.
     */
    fun loadTipsDialogData(): ArrayList<String> {
        val index = ArrayList<String>().apply {
            add("大单排行榜：按订单的金额进行排序")
            add("单品排行榜：按单件商品的金额进行排序")
            add("日榜：今日的数据排行")
            add("月榜：近30天的数据排行")
            add("年榜：近1年的数据排行")
        }
        return index
    }

    /**  销售排行榜 */
    fun queryBillSaleRanking() {
        // Both ranking queries post to the same mutableQueryGoodsSaleRanking, so whichever
        // response arrives last is what observers see.
        val body = HomeHttpModel.buildBaseListParam(bigOrderKind)
        launchOnlyResult({
            NetRequest.getHomeService().queryBillSaleRanking(body)
        }, {
            mutableQueryGoodsSaleRanking.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, { }, true)
    }

    /** 按拉取单个销售大单动态 ID */
    fun queryBillSaleTimesById(req: BillSaleTimesReqVo) {
        launchOnlyResult({
            NetRequest.getHomeService().queryBillSaleTimesById(RequestModel(req))
        }, {
            mutableQueryBillSaleTimesById.postValue(it)
        }, {
            // Code "6066" sends the message to finishPage instead of showing a toast. Every other
            // error becomes a toast.
            if ("6066" == it.code) {
                // finish
                mutableFinishPage.postValue(it.errMsg.toString())
            } else {
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }
        }, { }, true)
    }

    /** 大单销售 */
    fun queryBillSaleTimesNew(req: QueryBillSaleTimesReq) {
        // 职位类型 8 不传 distId，其余传当前 distId
        req.distId = if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) ""
        else HomeBeanUtil.getDist()?.distId ?: ""

        // Sends the highest job identity taken from the home bean.
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // The final flag is true only when curPage is 1, so later pages pass false.
        launchOnlyResult({
            NetRequest.getHomeService().queryBillSaleTimesNew(RequestModel(req))
        }, {
            // A null response or empty records posts null, not an empty list, so observers must
            // handle null.
            if (CollectionUtils.isEmpty(it?.records)) {
                mutableQueryBillSaleTimesRsp.postValue(null)
            } else {
                mutableQueryBillSaleTimesRsp.postValue(it!!.records)
            }
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, { }, req.curPage == 1)
    }

    /** 单品销售排行榜 */
    fun queryGoodsSaleRanking() {
        // Built from the current producesCateId and producesKind.
        val body = HomeHttpModel.buildQueryGoodsSaleRanking(producesCateId, producesKind)
        launchOnlyResult({
            NetRequest.getHomeService().queryGoodsSaleRanking(body)
        }, {
            mutableQueryGoodsSaleRanking.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, { }, true)
    }

    /** 产品分类 */
    fun queryJewelCategoryList() {
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            NetRequest.getHomeService().queryJewelCategoryList(body)
        }, {
            mutableJewelCategoryList.postValue(it)
        }, {
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, { }, false)
    }

    /** 处理评论状态 文案 */
    fun updateCommentStatusView(data: BillSaleRankingRspVo, tv: TextView) {
        // A count of 0 shows the label "评论". Any other count shows the number, for example 5 shows
        // "5".
        tv.text = if (data.replyCnt == 0) "评论" else "${data.replyCnt}"
    }

    /** 处理点赞状态 + 文案 */
    fun updateLikeStatusView(data: BillSaleRankingRspVo, tv: TextView) {
        // Same rule for likes: 0 shows "点赞", and 12 shows "12". The colour and the top icon then
        // follow the liked state.
        tv.text = if (data.likeCnt == 0) "点赞" else "${data.likeCnt}"
        if (data.onLike()) {
            tv.setTextColor(ColorUtils.getColor(R.color.color_8000c490));
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.module_common_ic_like_s, 0, 0);
        } else {
            tv.setTextColor(ColorUtils.getColor(R.color.color_80ffffff));
            tv.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.module_common_ic_like_w, 0, 0);
        }
    }

    /**
     * Each value string equals its name and is sent as-is in request bodies.
     */
    enum class RankingKindEnum(val value: String) {
        DAY("DAY"),//日
        MONTH("MONTH"),//月
        YEAR("YEAR")//年
    }

    enum class LikeKindEnum(val value: String) {
        LIKE("LIKE"),
        CANCEL_LIKE("CANCEL_LIKE")
    }

    /**
     * Chosen by the like methods: JXS and PXS for feed items, JXS_SALE and PXS_SALE for big-order
     * rankings, and JXSD for product rankings.
     */
    enum class RelatedKindEnum(val value: String) {
        JXS("JXS"),
        PXS("PXS"),
        JXSD("JXSD"),
        JXS_SALE("JXS_SALE"),
        PXS_SALE("PXS_SALE"),
        CL("CL")
    }

    /**
     * Posted by addOrDeleteCommentLikeAtPosition. Both fields are always set when it is posted.
     */
    data class LikeBusinessBean(var position: Int? = null, var likeOrCancelLike: String? = null)

    enum class AmountKindEnum(val value: String) {
        ACT_SALE("ACT_SALE"),
        ANS_REC("ANS_REC"),
        ACT_REC("ACT_REC")
    }

    data class SalesTimesRefreshBean(var id: String? = null, var isLike: String? = null, var likeCnt: Int? = null, var position: Int? = null)
}
