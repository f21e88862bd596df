/*
 * Loads a member's details, one sale's detail, sale totals, a coupon list and coupon totals
 * through memberManagerService, and turns the loaded beans into label-and-value rows for list
 * adapters. Each load method builds or fills a request and passes it to launchOnlyResult with
 * isShowDialog set, together with a service lambda and its finished and error lambdas. Each
 * finished lambda posts to a private MutableLiveData, which screens read through a matching get…
 * method that returns the read-only LiveData. The init… builders read a possibly null bean and
 * return new lists. Only initTagInfoList also changes state, by refilling the tagList field.
 */
package com.lanrilia.module_member.query.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AssertMessage
import com.lanrilia.lib_common.entity.BillSaleDetailResp
import com.lanrilia.lib_common.entity.DistMessage
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.MemberWxMes
import com.lanrilia.lib_common.entity.QueryBillSaleCountResp
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.entity.QueryCouponNumReq
import com.lanrilia.lib_common.entity.QueryCouponNumResp
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontReq
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontResp
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.query.adapter.MemberNormalTvAdapter
import com.lanrilia.module_member.query.adapter.MemberTagAdapter

/**
 * 全部会员信息
 */
class MemberDetailMoreVModel : BaseViewModel() {

    /**
     * The only writer is getMemberInfoByIdFinished. Readers get it through memberDetail and
     * getGetMemberInfoById. Each pair below follows the same pattern: a private mutable holder and
     * a read-only LiveData view of the same object.
     */
    private val memberDetailLiveData = MutableLiveData<MemberDetailBean>()
    private val memberDetail: LiveData<MemberDetailBean> = memberDetailLiveData

    /**
     * This holder can receive null. couponListQueryFinished posts null when the response has no
     * records, so observers must treat null as an empty coupon list.
     */
    private val couponListLiveData = MutableLiveData<QueryMyCouponListFrontResp>()
    private val couponList: LiveData<QueryMyCouponListFrontResp> = couponListLiveData

    /**
     * As with the coupon list, billSaleQueryFinished posts null both for a null response and for
     * an empty or missing records list.
     */
    private val billSaleLiveData = MutableLiveData<QueryBillSaleResp>()
    private val billSale: LiveData<QueryBillSaleResp> = billSaleLiveData

    /**
     * The only writer is getBillSaleByIdFinished, which never posts null. A null detail therefore
     * leaves the last posted detail visible to observers.
     */
    private val billSaleDetailLiveData = MutableLiveData<BillSaleDetailResp>()
    private val billSaleDetail: LiveData<BillSaleDetailResp> = billSaleDetailLiveData

    /**
     * This holder only receives non-null values from couponNumQueryFinished. A null response
     * leaves the previous summary in place.
     */
    private val couponNumLiveData = MutableLiveData<QueryCouponNumResp>()
    private val couponNum: LiveData<QueryCouponNumResp> = couponNumLiveData

    /**
     * Unlike most holders here, this one receives the raw result, so a null summary reaches
     * observers as null.
     */
    private val billSaleCountLiveData = MutableLiveData<QueryBillSaleCountResp>()
    private val billSaleCount: LiveData<QueryBillSaleCountResp> = billSaleCountLiveData

    /**
     * Holds the tag ids of the last bean passed to initTagInfoList, in that bean's tag order. A
     * null tagId is stored as an empty string. The list is cleared and rebuilt on every such call
     * and is not touched by any other method here.
     */
    var tagList: ArrayList<String> = ArrayList();

    /**
     * This is the success handler for getMemberInfoById. A null result is dropped, so observers
     * keep showing the previously posted member.
     */
    private val getMemberInfoByIdFinished = { result: MemberDetailBean? ->
        run {
            if (null != result) {
                // postValue may be called off the main thread. LiveData delivers the value on the
                // main thread, and if several posts arrive before delivery, only the latest one is
                // seen.
                memberDetailLiveData.postValue(result)
            }
        }
    }

    /**
     * Every error handler in this class has this shape. It shows errMsg with a leading space as a
     * toast and posts nothing to the data holders, so observers see no change after a failed
     * request.
     */
    private val getMemberInfoByIdError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    /**
     * This handler for getBillSaleById ignores a null detail, which keeps the last detail.
     */
    private val getBillSaleByIdFinished = { result: BillSaleDetailResp? ->
        run {
            if (null != result) {
                billSaleDetailLiveData.postValue(result)
            }
        }
    }

    private val getBillSaleByIdError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    /**
     * 导购销售详情
     */
    fun getBillSaleById(id: String, type: String) {
        // Fetches one sale detail by id and type. The success lambda puts the result into
        // billSaleDetailLiveData, which is read through getGetBillSaleById. The
        // initGoodsInfoListBy… builders below take the same BillSaleDetailResp type.
        launchOnlyResult(
                { memberManagerService().getBillSaleById(id, type) },
                getBillSaleByIdFinished, getBillSaleByIdError, getBillSaleByIdNoOp, isShowDialog = true
        )
    }

    /**
     * Returns the read-only view. Observers attached here receive every non-null detail produced
     * by getBillSaleById.
     */
    fun getGetBillSaleById(): LiveData<BillSaleDetailResp> {
        return billSaleDetail
    }

    /**
     * Returns the read-only view of the member detail. It only changes when getMemberInfoById
     * yields a non-null result.
     */
    fun getGetMemberInfoById(): LiveData<MemberDetailBean> {
        return memberDetail
    }

    /**
     * 会员详情
     */
    fun getMemberInfoById(id: String, scmId: String) {
        // An empty string means no store id is sent. memberDistId stays empty when judgeTypeJob
        // reports the TYPE_EIGHT identity for the current home bean. It also stays empty when
        // getMemberDist() or its distId is null.
        var memberDistId = ""
        if (!HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            memberDistId = HomeBeanUtil.getMemberDist()?.distId ?: ""
        }

        // Sends the member id, scmId and the resolved store id to the service. The detail reaches
        // memberDetailLiveData only if it is non-null.
        launchOnlyResult(
                { memberManagerService().getMemberInfoById(id, scmId, memberDistId) },
                getMemberInfoByIdFinished, getMemberInfoByIdError, getMemberInfoByIdNoOp, isShowDialog = true
        )

    }

    /**
     * Posts the result as it is, including null. initZjxfInfoList turns a null summary into two
     * ¥0.00 entries.
     */
    private val billSaleCountQueryFinished = { result: QueryBillSaleCountResp? ->
        run {
            billSaleCountLiveData.postValue(result)
        }
    }

    private val billSaleCountQueryError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    /**
     * Observers receive every posted summary, including null.
     */
    fun getQueryBillSaleCount(): LiveData<QueryBillSaleCountResp> {
        return billSaleCount
    }

    /**
     * 消费汇总
     */
    fun queryBillSaleCount(req: QueryBillSaleReq) {
        // Uses the same store rule as getMemberInfoById: empty for the TYPE_EIGHT identity,
        // otherwise the current member store id, or empty when that id is missing.
        var distId = ""
        if (!HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            distId = HomeBeanUtil.getMemberDist()?.distId ?: ""
        }
        // The caller's req object is changed in place. positionDuty and distId are overwritten on
        // every call, so any values the caller set for these two fields are replaced before
        // sending.
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        req.distId = distId
        launchOnlyResult(
                { memberManagerService().queryBillSaleCount(req) },
                billSaleCountQueryFinished, billSaleCountQueryError, queryBillSaleCountNoOp, isShowDialog = true
        )
    }

    /**
     * CollectionUtils.isEmpty treats a null collection as empty. A null response, or one whose
     * records are null or empty, therefore posts null. Only a response with at least one record is
     * forwarded.
     */
    private val billSaleQueryFinished = { result: QueryBillSaleResp? ->
        run {
            if (CollectionUtils.isEmpty(result?.records)) {
                billSaleLiveData.postValue(null)
            } else {
                billSaleLiveData.postValue(result)
            }
        }
    }

    private val billSaleQueryError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    /**
     * Observers must handle null, which stands for no records.
     */
    fun getQueryBillSaleResp(): LiveData<QueryBillSaleResp> {
        return billSale
    }

    /**
     * 导购销售列表
     */
    fun queryBillSale(req: QueryBillSaleReq) {
        // Unlike the other query methods, this one sends req unchanged. Neither distId nor
        // positionDuty is filled here, so whatever the caller set is what the service receives.
        launchOnlyResult(
                { memberManagerService().queryBillSale(req) },
                billSaleQueryFinished, billSaleQueryError, queryBillSaleNoOp, isShowDialog = true
        )
    }

    /**
     * Uses the same empty-to-null rule as billSaleQueryFinished: a null response or empty records
     * post null, and any non-empty page is posted as it is.
     */
    private val couponListQueryFinished = { result: QueryMyCouponListFrontResp? ->
        run {
            if (CollectionUtils.isEmpty(result?.records)) {
                couponListLiveData.postValue(null)
            } else {
                couponListLiveData.postValue(result)
            }
        }
    }

    private val couponListQueryError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    /**
     * Observers receive either a response with records or null.
     */
    fun getQueryMyCouponListFront(): LiveData<QueryMyCouponListFrontResp> {
        return couponList
    }

    /**
     * 优惠券列表
     */
    fun queryMyCouponListFront(req: QueryMyCouponListFrontReq) {
        // Uses the same store rule as the other queries: empty for the TYPE_EIGHT identity,
        // otherwise the current member store id or empty.
        var distId = ""
        if (!HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            distId = HomeBeanUtil.getMemberDist()?.distId ?: ""
        }
        // Overwrites the caller's positionDuty and distId on the shared req object before the
        // request is launched.
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        req.distId = distId
        launchOnlyResult(
                { memberManagerService().queryMyCouponListFront(req) },
                couponListQueryFinished, couponListQueryError, queryMyCouponListFrontNoOp, isShowDialog = true
        )
    }

    /**
     * Only a non-null summary replaces the current value.
     */
    private val couponNumQueryFinished = { result: QueryCouponNumResp? ->
        run {
            if (null != result) {
                couponNumLiveData.postValue(result)
            }
        }
    }

    private val couponNumQueryError = { it: ResponseThrowable ->
        defUI.toastEvent.postValue(" " + it.errMsg)
    }

    fun getQueryCouponNum(): LiveData<QueryCouponNumResp> {
        return couponNum
    }

    /**
     * 优惠券信息汇总（数量+最大可抵用金额）
     */
    fun queryCouponNum(req: QueryCouponNumReq) {
        // The store id is resolved in the same way as in queryMyCouponListFront, and the result
        // replaces any distId the caller set.
        var distId = ""
        if (!HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            distId = HomeBeanUtil.getMemberDist()?.distId ?: ""
        }
        req.distId = distId
        req.positionDuty = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // The result reaches couponNumLiveData only when non-null. Failures only show a toast.
        launchOnlyResult(
                { memberManagerService().queryCouponNum(req) },
                couponNumQueryFinished, couponNumQueryError, queryCouponNumNoOp, isShowDialog = true
        )
    }

    /**
     * 组装基本信息
     */
    fun initUserInfoList(bean: MemberDetailBean?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Always returns nine rows in a fixed order, whatever the bean holds. A null bean or null
        // fields pass null values into the rows unchanged.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()
        //名称
        val nameBean = MemberNormalTvAdapter.MemberTvBean("姓名", bean?.name)
        memberTvBeanList.add(nameBean)
        //备注名
        val aliasBean = MemberNormalTvAdapter.MemberTvBean("备注名", bean?.alias)
        memberTvBeanList.add(aliasBean)
        //性别
        val sexBean = MemberNormalTvAdapter.MemberTvBean("性别", bean?.sexStr)
        memberTvBeanList.add(sexBean)
        //证件类型
        val identTypeBean = MemberNormalTvAdapter.MemberTvBean("证件类型", bean?.identKindStr)
        memberTvBeanList.add(identTypeBean)
        //证件号
        val identNoBean = MemberNormalTvAdapter.MemberTvBean("证件号", bean?.identNo)
        memberTvBeanList.add(identNoBean)
        //职业
        val proNameBean = MemberNormalTvAdapter.MemberTvBean("职业", bean?.proName)
        memberTvBeanList.add(proNameBean)
        //学历
        val eduBean = MemberNormalTvAdapter.MemberTvBean("学历", bean?.education?.name)
        memberTvBeanList.add(eduBean)
        //省市区
        val regionBean = MemberNormalTvAdapter.MemberTvBean("省市区", bean?.pCDStr)
        // The region row takes bean.pCDStr as it is. No formatting is done here.
        memberTvBeanList.add(regionBean)
        //详细地址
        val addressBean = MemberNormalTvAdapter.MemberTvBean("详细地址", bean?.address)
        memberTvBeanList.add(addressBean)
        return memberTvBeanList
    }

    /**
     * 组装账户信息
     */
    fun initAccInfoList(bean: MemberDetailBean?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Returns three fixed rows. growth goes through a string template, so a null bean or a
        // null growth shows the text "null" rather than an empty value.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()
        //会员等级
        val levelNameBean = MemberNormalTvAdapter.MemberTvBean("会员等级", bean?.levelName)
        memberTvBeanList.add(levelNameBean)
        //成长值
        val growthBean = MemberNormalTvAdapter.MemberTvBean("成长值", "${bean?.growth}")
        memberTvBeanList.add(growthBean)
        //账号状态
        val statusBean = MemberNormalTvAdapter.MemberTvBean("账号状态", bean?.status?.name)
        memberTvBeanList.add(statusBean)
        return memberTvBeanList
    }

    /**
     * 组装账户信息2
     */
    fun initContactInfoList(bean: MemberDetailBean?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Returns two fixed rows, phone then email, with nulls passed through.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()
        //手机号码
        val phoneBean = MemberNormalTvAdapter.MemberTvBean("手机号码", bean?.phone)
        memberTvBeanList.add(phoneBean)
        //邮箱
        val emailBean = MemberNormalTvAdapter.MemberTvBean("邮箱", bean?.email)
        memberTvBeanList.add(emailBean)
        return memberTvBeanList
    }

    /**
     * 组装/生日信息
     */
    fun initBirInfoList(bean: MemberDetailBean?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Works out the birthday and anniversary countdown texts first, then adds the two birthday
        // rows. It then adds one or two marriage rows depending on marriage.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        //距生日天数
        var distBirthdayStr = ""
        // The birthday countdown is built only when both birthNum and birthday are non-empty.
        // Otherwise distBirthdayStr stays empty and the birthday rows show no countdown.
        if ((!TextUtils.isEmpty(bean?.birthNum))
                && !TextUtils.isEmpty(bean?.birthday)) {
            // TextUtils.equals is null-safe, and isEmpty covers null. So birthIsSensitive values
            // of "Y", null or "" all allow the countdown, while any other value leaves it empty.
            if (TextUtils.equals("Y",
                            bean?.birthIsSensitive) || TextUtils.isEmpty(
                            bean?.birthIsSensitive)) {
                // birthNum is compared as text. "0" gives the today text and "1" the tomorrow
                // text. Any other value, for example "12", produces the days-until-birthday text
                // with 12 inserted.
                distBirthdayStr = if (TextUtils.equals("0", bean?.birthNum)) {
                    //今天生日
                    "今天"
                } else if (TextUtils.equals("1", bean?.birthNum)) {
                    //明天生日
                    "明天"
                } else {
                    //未来多少天生日
                    "距离生日${bean?.birthNum ?: "0"}天"
                }
            }
        }
        //距纪念日天数
        var distAnnStr = ""

        // The anniversary countdown follows the same rules, using annNum, anndayStr and
        // anndayIsSensitive. The result is only used in the married branch below.
        if (!TextUtils.isEmpty(bean?.annNum)
                && !TextUtils.isEmpty(bean?.anndayStr)) {
            if (TextUtils.equals("Y",
                            bean?.anndayIsSensitive) || TextUtils.isEmpty(
                            bean?.anndayIsSensitive)
            ) {
                // Example: annNum "30" produces the days-until-anniversary text with 30 inserted.
                // "0" and "1" give the today and tomorrow texts.
                distAnnStr = if (TextUtils.equals("0", bean?.annNum)) {
                    //今天纪念日
                    "今天"
                } else if (TextUtils.equals("1", bean?.annNum)) {
                    //明天纪念日
                    "明天"
                } else {
                    //未来多少天纪念日
                    "距离纪念日${bean?.annNum ?: "0"}天"
                }
            }
        }
        //阳历生日
        val showBirthSolarNewBean = MemberNormalTvAdapter.MemberTvBean("阳历生日",
                bean?.showBirthSolarNew, if (TextUtils.equals(MemberQueryEnum.S.value,
                bean?.birthKind?.code)
        ) distBirthdayStr else "")
        // The solar row built above carries the birthday countdown only when birthKind.code equals
        // MemberQueryEnum.S.value. The lunar row below uses the same test against
        // MemberQueryEnum.L.value. With any other code, or a null bean, both rows get an empty
        // third value.
        memberTvBeanList.add(showBirthSolarNewBean)

        //农历生日
        val showBirthLunarNewBean = MemberNormalTvAdapter.MemberTvBean("农历生日",
                bean?.showBirthLunarNew, if (TextUtils.equals(MemberQueryEnum.L.value,
                bean?.birthKind?.code)
        ) distBirthdayStr else "")
        // The number of marriage rows depends on marriage. "Y" adds two rows, status and
        // anniversary. "N", "U" and any other value, including null, add one row.
        memberTvBeanList.add(showBirthLunarNewBean)

        //婚姻状况
        when (bean?.marriage) {
            "N" -> {
                // 未婚
                val marriageBean = MemberNormalTvAdapter.MemberTvBean("婚姻状况", "未婚")
                // Unmarried members get no anniversary row, so distAnnStr is computed but not
                // shown.
                memberTvBeanList.add(marriageBean)
            }
            "U" -> {
                // 未知
                val marriageBean = MemberNormalTvAdapter.MemberTvBean("婚姻状况", "未知")
                memberTvBeanList.add(marriageBean)
            }
            "Y" -> {
                // 已婚
                val marriageBean = MemberNormalTvAdapter.MemberTvBean("婚姻状况", "已婚")
                memberTvBeanList.add(marriageBean)

                //纪念日
                val showAnndayNewBean =
                        MemberNormalTvAdapter.MemberTvBean("婚姻纪念日", bean?.showAnndayNew, distAnnStr)
                // The anniversary row and its countdown appear only in this branch. For every
                // other marriage value, distAnnStr is discarded.
                memberTvBeanList.add(showAnndayNewBean)
            }
            else -> {
                // 其他
                val marriageBean = MemberNormalTvAdapter.MemberTvBean("婚姻状况", "--")
                // This branch covers a null bean, a null marriage value and unknown codes, all
                // shown as "--".
                memberTvBeanList.add(marriageBean)
            }
        }
        // For a married member the list order is solar birthday, lunar birthday, marriage status,
        // then anniversary.
        return memberTvBeanList
    }

    /**
     * 组装开卡相关
     */
    fun initCardInfoList(bean: MemberDetailBean?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Always returns six rows in a fixed order. Only the opening time is transformed, through
        // DateUtil.DateToString with the YYYY_MM_DD_HH_MM style. The other fields pass through as
        // they are.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()
        //开卡门店
        val activeDistNameBean = MemberNormalTvAdapter.MemberTvBean("开卡门店", bean?.activeDistName)
        memberTvBeanList.add(activeDistNameBean)
        //开卡导购
        val activeUserBean = MemberNormalTvAdapter.MemberTvBean("开卡导购", bean?.activeUser)
        memberTvBeanList.add(activeUserBean)
        //开卡时间
        val activeTimeBean =
                MemberNormalTvAdapter.MemberTvBean("开卡时间", DateUtil.DateToString(bean?.activeTime, DateStyle.YYYY_MM_DD_HH_MM))
        memberTvBeanList.add(activeTimeBean)
        //开卡时长
        val openCardStrBean = MemberNormalTvAdapter.MemberTvBean("开卡天数", "${bean?.openCardStr}")
        // The row built just above templates openCardStr, so a null value shows as "null" instead
        // of staying empty.
        memberTvBeanList.add(openCardStrBean)
        //邀请人
        val inviteUserBean = MemberNormalTvAdapter.MemberTvBean("邀请人", bean?.inviteUser)
        memberTvBeanList.add(inviteUserBean)
        //来源
        val activeAppNameBean =
                MemberNormalTvAdapter.MemberTvBean("来源", bean?.activeAppName)
        // The source row is last and uses activeAppName unchanged.
        memberTvBeanList.add(activeAppNameBean)
        return memberTvBeanList
    }

    /**
     * 组装充值相关
     */
    fun initCzInfoList(bean: MemberDetailBean?): List<AssertMessage> {
        //充值
        return bean?.totalDepositList ?: ArrayList()
    }

    /**
     * 组装积分相关
     */
    fun initJfInfoList(bean: MemberDetailBean?): List<AssertMessage> {
        //积分
        return bean?.totalPointList ?: ArrayList()
    }

    /**
     * 组装GS相关
     */
    fun initGsInfoList(bean: MemberDetailBean?): List<DistMessage> {
        //GS身份信息
        return bean?.distMessage ?: ArrayList()
    }

    /**
     * 组装公众号信息
     */
    fun initGzhInfoList(bean: MemberDetailBean?): List<MemberWxMes> {
        //公众号信息
        return bean?.wxMes ?: ArrayList()
    }

    /**
     * 组装标签信息
     */
    fun initTagInfoList(bean: MemberDetailBean?): List<MemberTagAdapter.MemberTvBean> {

        // Clearing first means tagList holds only this bean's ids, so repeated calls do not build
        // up entries.
        tagList.clear()

        // A null bean or tag list leaves tagList empty. A null tagId becomes "" so that positions
        // in tagList still line up with bean.tagList.
        bean?.tagList?.forEach {
            tagList.add(it.tagId ?: "")
        }

        val memberTvBeanList: MutableList<MemberTagAdapter.MemberTvBean> = ArrayList()
        //普通标签
        val tagList = MemberTagAdapter.MemberTvBean("普通标签", bean?.tagList, UserUtil.checkHasFuncPermission("app_query", "editPermission"))
        // From the line above onward, the name tagList refers to the local row, not the field,
        // which was already filled. The ordinary-tag row receives the checkHasFuncPermission
        // result for "app_query" and "editPermission" as its third argument. The smart-tag row
        // always receives false.
        memberTvBeanList.add(tagList)
        //智能标签
        val autoTagList = MemberTagAdapter.MemberTvBean("智能标签", bean?.autoTagList, false)
        memberTvBeanList.add(autoTagList)
        // Always returns exactly two rows: ordinary tags, then smart tags.
        return memberTvBeanList
    }

    /**
     * 组装消费汇总信息
     */
    fun initZjxfInfoList(bean: QueryBillSaleCountResp?): List<AssertMessage> {
        // Always returns exactly two entries, the order total and then the largest purchase. Each
        // if-else branch adds one entry.
        val accountList: MutableList<AssertMessage> = ArrayList()

        // An empty or null countRealAmt shows "¥0.00". Example: countRealAmt "1280.50" with num 3
        // gives "¥1280.50" and a caption with 3 orders. num is templated, so a null num shows as
        // "null" in the caption.
        if (!TextUtils.isEmpty(bean?.countRealAmt) ) {
            val kbAmt = AssertMessage("", "¥${bean?.countRealAmt }", "","订单总金额(${bean?.num }笔)", "", "", "", "")
            accountList.add(kbAmt)
        } else {
            val kbAmt = AssertMessage("", "¥0.00", "","订单总金额(${bean?.num }笔)", "", "", "", "")
            accountList.add(kbAmt)
        }
        // The largest-purchase amount uses the same rule: maxRealAmt is shown with a ¥ prefix, or
        // "¥0.00" when it is empty or null.
        if (!TextUtils.isEmpty(bean?.maxRealAmt) ) {
            val jinkAmt = AssertMessage("", "¥${bean?.maxRealAmt }", "","最大消费金额", "", "", "", "")
            accountList.add(jinkAmt)
        } else {
            val jinkAmt = AssertMessage("", "¥0.00", "","最大消费金额", "", "", "", "")
            accountList.add(jinkAmt)
        }
        return accountList
    }

    /**
     * 组装回收信息
     */
    fun initGoodsInfoListByJlHs(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Builds the reclaim detail. Each row is added only when its field is non-empty, so the
        // list holds from zero to ten rows in this fixed order. A null bean returns an empty list.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        //回收类型
        if (!TextUtils.isEmpty(bean?.kindName)) {
            val sgDistNameBean = MemberNormalTvAdapter.MemberTvBean("回收类型", bean?.kindName)
            memberTvBeanList.add(sgDistNameBean)
        }
        //回收编号
        if (!TextUtils.isEmpty(bean?.number)) {
            val saleNoBean = MemberNormalTvAdapter.MemberTvBean("回收编号", bean?.number)
            memberTvBeanList.add(saleNoBean)
        }
        //旧饰条码
        if (!TextUtils.isEmpty(bean?.matNo)) {
            val proNoBean = MemberNormalTvAdapter.MemberTvBean("旧饰条码", bean?.matNo)
            memberTvBeanList.add(proNoBean)
        }
        //旧料分类
        if (!TextUtils.isEmpty(bean?.cateName)) {
            val proNoBean = MemberNormalTvAdapter.MemberTvBean("旧料分类", bean?.cateName)
            memberTvBeanList.add(proNoBean)
        }
        //工费方式
        if (!TextUtils.isEmpty(bean?.laborCalcManner)) {
            // laborCalcManner must be an OldMaterialsGfTypeEnum name, N or W. Any other non-empty
            // code makes valueOf throw IllegalArgumentException. The ?: "" fallback is never
            // reached with an empty value, because of the check above.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("工费方式",
                    OldMaterialsGfTypeEnum.valueOf(bean?.laborCalcManner ?: "").value)
            memberTvBeanList.add(proClassNameBean)
        }
        //工费单价
        if (!TextUtils.isEmpty(bean?.laborPrice)) {
            // Amounts are prefixed with ¥ and otherwise shown exactly as the server text, with no
            // rounding. For example, "12.5" shows as "¥12.5".
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("工费单价", "¥${bean?.laborPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //工费金额
        if (!TextUtils.isEmpty(bean?.laborAmt)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("工费金额", "¥${bean?.laborAmt}")
            memberTvBeanList.add(proClassNameBean)
        }
        //回收金价
        if (!TextUtils.isEmpty(bean?.metPrice)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("回收金价", "¥${bean?.metPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //抵扣金额
        if (!TextUtils.isEmpty(bean?.realAmt)) {
            // The deduction amount comes from realAmt. The return builder also uses realAmt, there
            // for the return price.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("抵扣金额", "¥${bean?.realAmt}")
            memberTvBeanList.add(proClassNameBean)
        }
        //明细备注
        if (!TextUtils.isEmpty(bean?.remark)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("明细备注", bean?.remark)
            memberTvBeanList.add(proClassNameBean)
        }

        return memberTvBeanList
    }

    /**
     * 组装精销信息
     */
    fun initGoodsInfoListByJwXs(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // The comparison uses the enum name, so only mode "LAB" takes the label-price layout,
        // which has gemstone rows and a price discount. Every other mode, including null or an
        // empty value, takes the gold-price layout with labor and metal price rows.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        if (SaleModeEnum.LAB.name == (bean?.mode ?: "")) {
            //条码号
            if (!TextUtils.isEmpty(bean?.number)) {
                val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
                memberTvBeanList.add(numberBean)
            }
            //证书号
            if (!TextUtils.isEmpty(bean?.certNo)) {
                val groupCertNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
                memberTvBeanList.add(groupCertNoBean)
            }
            //外部款号
            if (!TextUtils.isEmpty(bean?.styleOutNo)) {
                val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
                memberTvBeanList.add(styleSeriesNoBean)
            }
            //首饰分类
            if (!TextUtils.isEmpty(bean?.cateName)) {
                val proNameBean = MemberNormalTvAdapter.MemberTvBean("首饰分类", bean?.cateName)
                memberTvBeanList.add(proNameBean)
            }
            //主石
            if (!TextUtils.isEmpty(bean?.mstnWt) || !TextUtils.isEmpty(bean?.mstnQty) ) {
                // Shown when either the weight or the count is present. Example: mstnWt "0.5" and
                // mstnQty "1" give the formatted weight, then "/1". A missing mstnQty is templated
                // as "null" after the slash.
                val gemstoneBean = MemberNormalTvAdapter.MemberTvBean("主石（ct/g/p）",
                        "${StringUtilExt.getWith4Decimal(
                                URegex.convertDouble(bean?.mstnWt))}/${bean?.mstnQty}")
                memberTvBeanList.add(gemstoneBean)
            }
            //销售模式
            if (!TextUtils.isEmpty(bean?.mode)) {
                // The mode code is mapped to its label through SaleModeEnum.valueOf. An unknown
                // non-empty code throws IllegalArgumentException.
                val saleModeBean = MemberNormalTvAdapter.MemberTvBean("销售模式",
                        SaleModeEnum.valueOf(bean?.mode ?: "").value)
                memberTvBeanList.add(saleModeBean)
            }
            //主石净度
            if (!TextUtils.isEmpty(bean?.mstnClarity)) {
                val gemClarityBean = MemberNormalTvAdapter.MemberTvBean("主石净度", bean?.mstnClarity)
                memberTvBeanList.add(gemClarityBean)
            }
            //主石颜色
            if (!TextUtils.isEmpty(bean?.mstnColor)) {
                val gemColorBean = MemberNormalTvAdapter.MemberTvBean("主石颜色", bean?.mstnColor)
                memberTvBeanList.add(gemColorBean)
            }
            //原售价
            if (!TextUtils.isEmpty(bean?.saleAmt)) {
                val priceBean = MemberNormalTvAdapter.MemberTvBean("原售价", "¥${bean?.saleAmt}")
                memberTvBeanList.add(priceBean)
            }
            //售价折扣
            if (!TextUtils.isEmpty(bean?.amtRate)) {
                val discountBean =
                        MemberNormalTvAdapter.MemberTvBean("售价折扣",
                                "${StringUtilExt.getPrice2Format(bean?.amtRate!!.toDouble() * 100)}%")
                memberTvBeanList.add(discountBean)
            }
            //实售价
            if (!TextUtils.isEmpty(bean?.discSaleAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售价", "¥${bean?.discSaleAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //备注
            if (!TextUtils.isEmpty(bean?.remark)) {
                val styleBillRemarkBean = MemberNormalTvAdapter.MemberTvBean("备注", bean?.remark)
                memberTvBeanList.add(styleBillRemarkBean)
            }
        } else {
            //条码号
            if (!TextUtils.isEmpty(bean?.number)) {
                val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
                memberTvBeanList.add(numberBean)
            }
            //证书号
            if (!TextUtils.isEmpty(bean?.certNo)) {
                val certNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
                memberTvBeanList.add(certNoBean)
            }
            //外部款号
            if (!TextUtils.isEmpty(bean?.styleOutNo)) {
                val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
                memberTvBeanList.add(styleSeriesNoBean)
            }
            //首饰分类
            if (!TextUtils.isEmpty(bean?.cateName)) {
                val proNameBean = MemberNormalTvAdapter.MemberTvBean("首饰分类", bean?.cateName)
                memberTvBeanList.add(proNameBean)
            }
            //销售模式
            if (!TextUtils.isEmpty(bean?.mode)) {
                val saleModeBean = MemberNormalTvAdapter.MemberTvBean("销售模式",
                        SaleModeEnum.valueOf(bean?.mode ?: "").value)
                memberTvBeanList.add(saleModeBean)
            }

            //销售工费折扣
            if (!TextUtils.isEmpty(bean?.laborSaleRate)) {
                // laborSaleRate uses the same fraction-to-percent step. For example, "0.9" becomes
                // 90.0 before formatting, and a non-numeric value throws NumberFormatException.
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("销售工费折扣",
                        "${StringUtilExt.getPrice2Format(bean?.laborSaleRate!!.toDouble() * 100)}%")
                memberTvBeanList.add(discSalePriceBean)
            }

            //实售工费
            if (!TextUtils.isEmpty(bean?.laborSalePrice)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售工费", "¥${bean?.laborSalePrice}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //实售工费总额
            if (!TextUtils.isEmpty(bean?.laborAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售工费总额", "¥${bean?.laborAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //原售金价
            if (!TextUtils.isEmpty(bean?.metOrigPrice)) {
                // The metal price rows (original, discount, actual) are each shown only when their
                // own field is non-empty. Their values are not checked against each other.
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("原售金价", "¥${bean?.metOrigPrice}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //金价优惠
            if (!TextUtils.isEmpty(bean?.metPriceDiff)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("金价优惠", "¥${bean?.metPriceDiff}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //实售金价
            if (!TextUtils.isEmpty(bean?.metPriceReal)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售金价", "¥${bean?.metPriceReal}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //实售价
            if (!TextUtils.isEmpty(bean?.discSaleAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售价", "¥${bean?.discSaleAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //备注
            if (!TextUtils.isEmpty(bean?.remark)) {
                val remarkBean = MemberNormalTvAdapter.MemberTvBean("备注", bean?.remark)
                memberTvBeanList.add(remarkBean)
            }
        }

        return memberTvBeanList
    }

    /**
     * 组装精退信息
     */
    fun initGoodsInfoListByJwXt(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Splits on mode like the sale builder. The LAB layout uses price for the original price
        // and saleAmt for the sold price. The other layout shows metPrice as the refunded gold
        // price instead of labor rows.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        if (SaleModeEnum.LAB.name == (bean?.mode ?: "")) {
            //条码号
            if (!TextUtils.isEmpty(bean?.number)) {
                val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
                memberTvBeanList.add(numberBean)
            }
            //证书号
            if (!TextUtils.isEmpty(bean?.certNo)) {
                val groupCertNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
                memberTvBeanList.add(groupCertNoBean)
            }
            //外部款号
            if (!TextUtils.isEmpty(bean?.styleOutNo)) {
                val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
                memberTvBeanList.add(styleSeriesNoBean)
            }
            //首饰分类
            if (!TextUtils.isEmpty(bean?.cateName)) {
                val proNameBean = MemberNormalTvAdapter.MemberTvBean("首饰分类", bean?.cateName)
                memberTvBeanList.add(proNameBean)
            }
            //主石
            if (!TextUtils.isEmpty(bean?.mstnWt) || !TextUtils.isEmpty(bean?.mstnQty) ) {
                val gemstoneBean = MemberNormalTvAdapter.MemberTvBean("主石（ct/g/p）",
                        "${StringUtilExt.getWith4Decimal(
                                URegex.convertDouble(bean?.mstnWt))}/${bean?.mstnQty}")
                memberTvBeanList.add(gemstoneBean)
            }
            //销退模式
            if (!TextUtils.isEmpty(bean?.mode)) {
                // Same valueOf rule as in the sale builder: the mode must be a SaleModeEnum name.
                // Only the label differs.
                val saleModeBean = MemberNormalTvAdapter.MemberTvBean("销退模式",
                        SaleModeEnum.valueOf(bean?.mode ?: "").value)
                memberTvBeanList.add(saleModeBean)
            }
            //主石净度
            if (!TextUtils.isEmpty(bean?.mstnClarity)) {
                val gemClarityBean = MemberNormalTvAdapter.MemberTvBean("主石净度", bean?.mstnClarity)
                memberTvBeanList.add(gemClarityBean)
            }
            //主石颜色
            if (!TextUtils.isEmpty(bean?.mstnColor)) {
                val gemColorBean = MemberNormalTvAdapter.MemberTvBean("主石颜色", bean?.mstnColor)
                memberTvBeanList.add(gemColorBean)
            }
            //原售价
            if (!TextUtils.isEmpty(bean?.price)) {
                val priceBean = MemberNormalTvAdapter.MemberTvBean("原售价", "¥${bean?.price}")
                memberTvBeanList.add(priceBean)
            }
            //实售价
            if (!TextUtils.isEmpty(bean?.saleAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售价", "¥${bean?.saleAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //折旧率
            if (!TextUtils.isEmpty(bean?.amtRate)) {
                // Here amtRate is shown as a depreciation rate, converted from a fraction in the
                // same way. For example, "0.1" becomes 10.0, formatted, and given a "%" suffix.
                val discountBean =
                        MemberNormalTvAdapter.MemberTvBean("折旧率",
                                "${StringUtilExt.getPrice2Format(bean?.amtRate!!.toDouble() * 100)}%")
                memberTvBeanList.add(discountBean)
            }
            //销退价
            if (!TextUtils.isEmpty(bean?.realAmt)) {
                // The return price comes from realAmt and is shown after the rate row.
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("销退价", "¥${bean?.realAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //备注
            if (!TextUtils.isEmpty(bean?.remark)) {
                val styleBillRemarkBean = MemberNormalTvAdapter.MemberTvBean("备注", bean?.remark)
                memberTvBeanList.add(styleBillRemarkBean)
            }

        } else {
            //条码号
            if (!TextUtils.isEmpty(bean?.number)) {
                val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
                memberTvBeanList.add(numberBean)
            }
            //证书号
            if (!TextUtils.isEmpty(bean?.certNo)) {
                val certNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
                memberTvBeanList.add(certNoBean)
            }
            //外部款号
            if (!TextUtils.isEmpty(bean?.styleOutNo)) {
                val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
                memberTvBeanList.add(styleSeriesNoBean)
            }
            //首饰分类
            if (!TextUtils.isEmpty(bean?.cateName)) {
                val proNameBean = MemberNormalTvAdapter.MemberTvBean("首饰分类", bean?.cateName)
                memberTvBeanList.add(proNameBean)
            }
            //销退模式
            if (!TextUtils.isEmpty(bean?.mode)) {
                val saleModeBean = MemberNormalTvAdapter.MemberTvBean("销退模式",
                        SaleModeEnum.valueOf(bean?.mode ?: "").value)
                memberTvBeanList.add(saleModeBean)
            }

            //实退金价
            if (!TextUtils.isEmpty(bean?.metPrice)) {
                // In the non-LAB return layout, metPrice replaces all the labor and separate
                // metal-price rows of the non-LAB sale layout.
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实退金价", "¥${bean?.metPrice}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //实售价
            if (!TextUtils.isEmpty(bean?.saleAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("实售价", "¥${bean?.saleAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }
            //折旧率
            if (!TextUtils.isEmpty(bean?.amtRate)) {
                val discountBean =
                        MemberNormalTvAdapter.MemberTvBean("折旧率",
                                "${StringUtilExt.getPrice2Format(bean?.amtRate!!.toDouble() * 100)}%")
                memberTvBeanList.add(discountBean)
            }
            //销退价
            if (!TextUtils.isEmpty(bean?.realAmt)) {
                val discSalePriceBean = MemberNormalTvAdapter.MemberTvBean("销退价", "¥${bean?.realAmt}")
                memberTvBeanList.add(discSalePriceBean)
            }

            //备注
            if (!TextUtils.isEmpty(bean?.remark)) {
                val remarknBean = MemberNormalTvAdapter.MemberTvBean("备注", bean?.remark)
                memberTvBeanList.add(remarknBean)
            }
        }

        return memberTvBeanList
    }

    /**
     * 组装计件模式的精销信息
     */
    fun initGoodsInfoListByJwrXs(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Builds the piece-mode sale detail. The quantity row is always first and unconditional,
        // and a null quantity is templated as "null". All other rows depend on their fields being
        // non-empty.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        //数量
        val quantityBean = MemberNormalTvAdapter.MemberTvBean("数量", "${bean?.quantity}")
        memberTvBeanList.add(quantityBean)

        //条码号
        if (!TextUtils.isEmpty(bean?.number)) {
            val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
            memberTvBeanList.add(numberBean)
        }
        //证书号
        if (!TextUtils.isEmpty(bean?.certNo)) {
            val certNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
            memberTvBeanList.add(certNoBean)
        }
        //外部款号
        if (!TextUtils.isEmpty(bean?.styleOutNo)) {
            val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
            memberTvBeanList.add(styleSeriesNoBean)
        }
        //饰品分类
        if (!TextUtils.isEmpty(bean?.cateName)) {
            val dpClassNameBean = MemberNormalTvAdapter.MemberTvBean("饰品分类", bean?.cateName)
            memberTvBeanList.add(dpClassNameBean)
        }
        //销售工费方式
        if (!TextUtils.isEmpty(bean?.laborCalcManner)) {
            // Here laborCalcManner is mapped through JwrGfTypeEnum (N for pieces, W for weight).
            // The reclaim builder maps the same field through OldMaterialsGfTypeEnum. A code that
            // is not a name of that enum throws.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销售工费方式",
                    JwrGfTypeEnum.valueOf(bean?.laborCalcManner ?: "").value)
            memberTvBeanList.add(proClassNameBean)
        }
        //销售工费折扣
        if (!TextUtils.isEmpty(bean?.laborRate)) {
            // laborRate is converted from a fraction to a percentage. For example, "0.75" becomes
            // 75.0 before getPrice2Format adds its formatting.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销售工费折扣",
                    "${StringUtilExt.getPrice2Format(bean?.laborRate!!.toDouble() * 100)}%")
            memberTvBeanList.add(proClassNameBean)
        }
        //销售工费单价
        if (!TextUtils.isEmpty(bean?.laborPrice)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("实售工费", "¥${bean?.laborPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //销售方式
        if (!TextUtils.isEmpty(bean?.saleCalcManner)) {
            // saleCalcManner is mapped through the same JwrGfTypeEnum, so it too must be N or W.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销售方式",
                    JwrGfTypeEnum.valueOf(bean?.saleCalcManner ?: "").value)
            memberTvBeanList.add(proClassNameBean)
        }
        //实售单价
        if (!TextUtils.isEmpty(bean?.amount)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("实售单价", "¥${bean?.amount}")
            memberTvBeanList.add(proClassNameBean)
        }
        //实售总金额
        if (!TextUtils.isEmpty(bean?.totalAmt)) {
            // The total amount is shown as the server sent it. It is not recomputed from the unit
            // price and quantity.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("实售总金额", "¥${bean?.totalAmt}")
            memberTvBeanList.add(proClassNameBean)
        }
        return memberTvBeanList
    }

    /**
     * 组装计件模式的精退信息
     */
    fun initGoodsInfoListByJwrXt(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Builds the piece-mode return detail. As in the sale version, it starts with an
        // unconditional quantity row and adds the other rows only for non-empty fields.
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()

        //数量
        val quantityBean = MemberNormalTvAdapter.MemberTvBean("数量", "${bean?.quantity}")
        memberTvBeanList.add(quantityBean)

        //条码号
        if (!TextUtils.isEmpty(bean?.number)) {
            val numberBean = MemberNormalTvAdapter.MemberTvBean("条码号", bean?.number)
            memberTvBeanList.add(numberBean)
        }
        //证书号
        if (!TextUtils.isEmpty(bean?.certNo)) {
            val certNoBean = MemberNormalTvAdapter.MemberTvBean("证书号", bean?.certNo)
            memberTvBeanList.add(certNoBean)
        }
        //外部款号
        if (!TextUtils.isEmpty(bean?.styleOutNo)) {
            val styleSeriesNoBean = MemberNormalTvAdapter.MemberTvBean("外部款号", bean?.styleOutNo)
            memberTvBeanList.add(styleSeriesNoBean)
        }
        //饰品分类
        if (!TextUtils.isEmpty(bean?.cateName)) {
            val proNameBean = MemberNormalTvAdapter.MemberTvBean("饰品分类", bean?.cateName)
            memberTvBeanList.add(proNameBean)
        }
        //销退工费方式
        if (!TextUtils.isEmpty(bean?.laborCalcManner)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销退工费方式",
                    JwrGfTypeEnum.valueOf(bean?.laborCalcManner ?: "").value)
            memberTvBeanList.add(proClassNameBean)
        }
        //工费折旧
        if (!TextUtils.isEmpty(bean?.laborRate)) {
            // laborRate is shown as labor depreciation. For example, "0.2" becomes 20.0, which is
            // formatted and given "%".
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("工费折旧",
                    "${StringUtilExt.getPrice2Format(bean?.laborRate!!.toDouble() * 100)}%")
            memberTvBeanList.add(proClassNameBean)
        }
        //销退工费
        if (!TextUtils.isEmpty(bean?.laborPrice)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销退工费", "¥${bean?.laborPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //销退方式
        if (!TextUtils.isEmpty(bean?.saleCalcManner)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销退方式",
                    JwrGfTypeEnum.valueOf(bean?.saleCalcManner ?: "").value)
            memberTvBeanList.add(proClassNameBean)
        }
        //销售金额
        if (!TextUtils.isEmpty(bean?.origPrice)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销售金额", "¥${bean?.origPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //售价折旧
        if (!TextUtils.isEmpty(bean?.rate)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("售价折旧",
                    "${StringUtilExt.getPrice2Format(bean?.rate!!.toDouble() * 100)}%")
            memberTvBeanList.add(proClassNameBean)
        }
        //销退单价
        if (!TextUtils.isEmpty(bean?.amount)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销退单价", "¥${bean?.amount}")
            memberTvBeanList.add(proClassNameBean)
        }
        //销退总金额
        if (!TextUtils.isEmpty(bean?.totalAmt)) {
            // The return total comes from totalAmt as the server sent it.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销退总金额", "¥${bean?.totalAmt}")
            memberTvBeanList.add(proClassNameBean)
        }
        return memberTvBeanList
    }

    /**
     * 组装礼品赠送信息
     */
    fun initGoodsInfoListByLpZs(bean: BillSaleDetailResp?): List<MemberNormalTvAdapter.MemberTvBean> {
        // Builds the gift detail. The quantity row is always present and carries a piece suffix,
        // so a quantity of 2 shows "2件" and a null quantity shows "null件".
        val memberTvBeanList: MutableList<MemberNormalTvAdapter.MemberTvBean> = ArrayList()
        //数量
        val quantityBean = MemberNormalTvAdapter.MemberTvBean("数量", "${bean?.quantity}件")
        memberTvBeanList.add(quantityBean)

        //赠送类型
        if (!TextUtils.isEmpty(bean?.kindName)) {
            val sgDistNameBean = MemberNormalTvAdapter.MemberTvBean("赠送类型", bean?.kindName)
            memberTvBeanList.add(sgDistNameBean)
        }
        //赠送单价
        if (!TextUtils.isEmpty(bean?.givePrice)) {
            val saleNoBean = MemberNormalTvAdapter.MemberTvBean("赠送单价", "¥${bean?.givePrice}")
            memberTvBeanList.add(saleNoBean)
        }
        //赠送金额
        if (!TextUtils.isEmpty(bean?.giveAmt)) {
            val proNoBean = MemberNormalTvAdapter.MemberTvBean("赠送金额", "¥${bean?.giveAmt}")
            memberTvBeanList.add(proNoBean)
        }
        //销售单价
        if (!TextUtils.isEmpty(bean?.salePrice)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("销售单价", "¥${bean?.salePrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //实际单价
        if (!TextUtils.isEmpty(bean?.realPrice)) {
            // realPrice is shown as the actual unit price and amount as the amount receivable.
            // Each is added only when non-empty.
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("实售单价", "¥${bean?.realPrice}")
            memberTvBeanList.add(proClassNameBean)
        }
        //应收金额
        if (!TextUtils.isEmpty(bean?.amount)) {
            val proClassNameBean = MemberNormalTvAdapter.MemberTvBean("应收金额", "¥${bean?.amount}")
            memberTvBeanList.add(proClassNameBean)
        }
        return memberTvBeanList
    }

    /**
     * 优惠券状态
     */
    enum class CouponStatusEnum(val value: String) {
        /**
         * Each value equals its constant name.
         */
        EFFECTIVE("EFFECTIVE"),//可用
        INEFFEC("INEFFEC"),//未生效
        USED("USED"),//已使用
        EXPIRED("EXPIRED"),//已过期
        INVALID("INVALID")//已作废
    }

    /**
     * 优惠券使用类型类型
     */
    enum class CouponTypeEnum(val value: String) {
        /**
         * Each value is the lowercase snake_case form of its name, so use value, not name, when
         * matching server codes.
         */
        FULL_REDUCTION_COUPON("full_reduction_coupon"),//饰品满减券
        DISCOUNT_COUPON("discount_coupon"),//饰品折扣券
        RANDOM_MONEY_COUPON("random_money_coupon"),//饰品随机金额抵扣券
        LABOR_COST_DISCOUNT_COUPON("labor_cost_discount_coupon"),//饰品工费折扣券
        LABOR_COST_DEDUCTION_COUPON("labor_cost_deduction_coupon")//饰品工费抵扣券
    }

    /**
     * 销售单据类型枚举类
     */
    enum class SaleBillTypeEnum(val value: String) {
        /**
         * Each value is the lowercase form of its name.
         */
        JW("jw"), JWF("jwf"), JWR("jwr"), JWRF("jwrf"), RECLAIM("reclaim")
    }

    /**
     * 订单类型平台内码枚举类
     */
    enum class GoodsTypeEnum(val value: String) {
        /**
         * Each value equals its name.
         */
        JXS("JXS"), JXT("JXT"), PXS("PXS"), PXT("PXT"), GXS("GXS"), REC("REC")
    }

    /**
     * 销售模式枚举类
     */
    enum class SaleModeEnum(val value: String) {
        /**
         * The names are the codes compared with BillSaleDetailResp.mode, and the value is the
         * display label. LAB is the only name that selects the gemstone layout in the sale and
         * return builders.
         */
        LAB("标签价"), CGD("变金价"), CSN("变石价"), CGS("变金石")
    }

    /**
     * 金料工费方式
     */
    enum class JwrGfTypeEnum(val value: String) {
        /**
         * Used for both laborCalcManner and saleCalcManner in the piece-mode builders. N shows as
         * a piece count and W as weight.
         */
        N("件数"), W("重量")
    }

    /**
     * 旧料工费方式
     */
    enum class OldMaterialsGfTypeEnum(val value: String) {
        /**
         * Used only by the reclaim builder. It has the same N and W codes as JwrGfTypeEnum but
         * different labels: per time and by weight.
         */
        N("按次"), W("按重")
    }
}
