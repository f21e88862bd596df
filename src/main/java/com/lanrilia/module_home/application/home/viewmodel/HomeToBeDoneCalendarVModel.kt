/*
 * Builds the vlayout delegate adapters for a home to-do calendar: a top bar whose icon shows and
 * reports whether the calendar is expanded, a one-row empty placeholder, and a list of to-do items
 * whose rows are filled according to each item's kind code. It also fetches to-dos for one date
 * and for a date range, and posts the results into LiveData that the screen observes.
 * loadTopAdapter stores the monthView flag, and the top and empty adapters both read it when they
 * bind, so a new value shows only after they rebind. Each adapter is created on first request and
 * cached; later calls return the same instance. Rows open their detail through goDetail, inherited
 * from the parent class.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.entity.FormDataRsp
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoKeyBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoStatusBean
import com.lanrilia.lib_common.enum_.MESSAGETYPE
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.HomeToBeDoneClickViewModel

import java.util.ArrayList

class HomeToBeDoneCalendarVModel : HomeToBeDoneClickViewModel() {

    /**
     * Filled by queryUserTodoByDate with the list for one date, or with null when the request
     * fails.
     */
    val userTodoLiveData: MutableLiveData<List<HomePageUserTodoInfoItemBean>> = MutableLiveData()
    /**
     * Filled by queryUserTodoByTimesLot with per-day status beans for a range, or with null on
     * failure.
     */
    val calendarLiveData: MutableLiveData<List<HomePageUserTodoInfoStatusBean>> = MutableLiveData()
    /**
     * Receives the current monthView value each time the top bar icon is tapped; the observer
     * decides how to switch the view.
     */
    val openViewLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Written only by loadTopAdapter; read at bind time by the top and empty adapters.
     */
    private var monthView = true    //日历是否展开

    /**
     * The three adapter fields stay null until their load method first runs, and are then reused
     * for the life of this view model.
     */
    private var topAdapter: BaseDelegateAdapter<Any>? = null
    private var calendarEmptyAdapter: BaseDelegateAdapter<Any>? = null
    private var calendarAdapter: BaseDelegateAdapter<HomePageUserTodoInfoItemBean>? = null


    /**
     * Fills the detail rows of one calendar item by matching bean.kind?.code top to bottom, and
     * the first match wins. The caller has already hidden tv_content and the three ll_index rows,
     * so each branch turns on only the rows it fills; an unmatched code leaves them all hidden.
     */
    private fun bindItemFields(
        activity: Activity, bean: HomePageUserTodoInfoItemBean, holder: BaseDelegateAdapter.BaseViewHolder
    ) {
        when {
            bean.kind?.code == HomePageUserTodoInfoKeyBean.UP.status -> {
                // Only the content line and one labelled row are used here; rows 2 and 3 stay
                // hidden.
                holder.setText(R.id.tv_content, bean.userTodoParamRspVo?.content)
                    .setText(R.id.tv_key_1, "会员姓名：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value1)
                    .setVisible(R.id.tv_content, true)
                    .setVisible(R.id.ll_index_1, true)
            }

            bean.kind?.code == HomePageUserTodoInfoKeyBean.DIST_IN.status -> {
                // The second label depends on the nested kind code "CMP", and row 2 is shown only
                // when value1 is non-empty, so a null or empty value1 hides it.
                holder.setText(R.id.tv_key_1, "进货门店：")
                    .setText(R.id.tv_key_2, if (bean.userTodoParamRspVo?.kind?.code == "CMP") "调出库位：" else "调出门店：")
                    .setText(R.id.tv_key_3, "件数：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setText(R.id.tv_value_3, bean.userTodoParamRspVo?.quantity.toString())
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, bean.userTodoParamRspVo?.value1?.isNotEmpty() == true)
                    .setVisible(R.id.ll_index_3, true)
            }

            // The value and quantity layout matches DIST_IN, but here all three rows are always
            // shown.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.FIRM.status -> {
                holder.setText(R.id.tv_key_1, "退货门店：")
                    .setText(R.id.tv_key_2, "总库库位：")
                    .setText(R.id.tv_key_3, "件数：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setText(R.id.tv_value_3, bean.userTodoParamRspVo?.quantity.toString())
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
                    .setVisible(R.id.ll_index_3, true)
            }

            // These kinds carry a list of form entries, so they fill the nested rv_item instead of
            // key/value rows; the caller shows ll_item_2 for exactly these six codes.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.APV.status
                    || bean.kind?.code == MESSAGETYPE.AFP.value
                    || bean.kind?.code == MESSAGETYPE.ABR.value
                    || bean.kind?.code == MESSAGETYPE.ART.value
                    || bean.kind?.code == MESSAGETYPE.ACE.value -> {
                // The list-based kinds replace the child adapter, clearing it when the list is null.
                val recyclerView: RecyclerView = holder.getView<RecyclerView>(R.id.rv_item) as AutoSizeRecyclerView
                // A new child adapter is built on every bind, so each recycled row gets its own
                // adapter over its own list.
                recyclerView.adapter = bean.userTodoParamRspVo?.list?.let {
                    loadToBeDoneItemChildAdapter(activity, it, bean)
                }
            }

            // ACS_APV gets the same nested-list handling as the branch above and is also one of
            // the six codes the caller routes to ll_item_2.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.ACS_APV.status -> {
                val recyclerView: RecyclerView = holder.getView<RecyclerView>(R.id.rv_item) as AutoSizeRecyclerView
                recyclerView.adapter = bean.userTodoParamRspVo?.list?.let {
                    loadToBeDoneItemChildAdapter(activity, it, bean)
                }
            }

            // Two rows only; row 3 stays hidden from the caller's reset.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.SALE_APV.status -> {
                holder.setText(R.id.tv_key_1, "申请门店：")
                    .setText(R.id.tv_key_2, "申请人：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
            }

            // The only branch that shows value2.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.HANDOVER.status -> {
                holder.setText(R.id.tv_key_1, "门店：")
                    .setText(R.id.tv_key_2, "交班负责人：")
                    .setText(R.id.tv_key_3, "接班负责人：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setText(R.id.tv_value_3, bean.userTodoParamRspVo?.value2)
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
                    .setVisible(R.id.ll_index_3, true)
            }

            // LOC has the same three-row shape as FIRM but a different first label.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.LOC.status -> {
                holder.setText(R.id.tv_key_1, "供应商：")
                    .setText(R.id.tv_key_2, "总库库位：")
                    .setText(R.id.tv_key_3, "件数：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setText(R.id.tv_value_3, bean.userTodoParamRspVo?.quantity.toString())
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
                    .setVisible(R.id.ll_index_3, true)
            }

            // Two rows, like SALE_APV, with different labels.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.BOOK.status -> {
                holder.setText(R.id.tv_key_1, "会员姓名：")
                    .setText(R.id.tv_key_2, "预约项目：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
            }

            // Three rows, with quantity in the third.
            bean.kind?.code == HomePageUserTodoInfoKeyBean.REQUEST.status -> {
                holder.setText(R.id.tv_key_1, "调出门店：")
                    .setText(R.id.tv_key_2, "调入门店：")
                    .setText(R.id.tv_key_3, "件数：")
                    .setText(R.id.tv_value_1, bean.userTodoParamRspVo?.value)
                    .setText(R.id.tv_value_2, bean.userTodoParamRspVo?.value1)
                    .setText(R.id.tv_value_3, bean.userTodoParamRspVo?.quantity.toString())
                    .setVisible(R.id.ll_index_1, true)
                    .setVisible(R.id.ll_index_2, true)
                    .setVisible(R.id.ll_index_3, true)
            }

            else -> {
            }
        }

    }

    //加载待办事务-事务详情数据
    private fun loadToBeDoneItemChildAdapter(
        activity: Activity, formList: ArrayList<FormDataRsp>, itemBean: HomePageUserTodoInfoItemBean
    ): BaseDelegateAdapter<FormDataRsp> {
        //子项
        return object : BaseDelegateAdapter<FormDataRsp>(
            activity, LinearLayoutHelper(), R.layout.module_home_adapter_to_be_child, formList, 1
        ) {
            /**
             * Each child row renders one FormDataRsp as "moduleName：values" in tv_name. Position 0
             * acts as the header: it is larger, fake-bold, and the only row that can show the done
             * marker.
             */
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val tv_name = holder.getView<View>(R.id.tv_name) as AppCompatTextView
                val tv_status = holder.getView<View>(R.id.tv_status) as AppCompatTextView
                val rsp = formList[position]

                // For example, a DONE item with three forms shows the marker on row 0 and hides it
                // on rows 1 and 2; an item that is not DONE hides it on every row.
                tv_status.visibility = if (itemBean.status == HomePageUserTodoInfoKeyBean.DONE.status && position == 0) View.VISIBLE else View.GONE
                // The text is cleared and the icon set on every bind, hidden or not, because
                // holders are recycled.
                tv_status.text = ""
                val drawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_home_calendar_success)
                // setCompoundDrawables draws only with bounds already set, so the intrinsic
                // minimum size is applied first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tv_status.setCompoundDrawables(drawable, null, null, null)

                tv_name.textSize = if (position == 0) 14F else 13F
                tv_name.paint.isFakeBoldText = position == 0

                // SpanUtils collects the appended segments and applies them to tv_name only when
                // create() runs at the end.
                val span = SpanUtils.with(tv_name)
                // The grey label prefix is left out when moduleName is null or empty.
                if (rsp.moduleName.isNullOrEmpty().not())
                    span.append("${rsp.moduleName}：").setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                if (rsp.dataArr.isNullOrEmpty().not()) {
                    // LINKFORM entries become green clickable links, and each one opens its own
                    // entry through LinkFormDetailClickSpan; other kinds are plain dark text.
                    if (rsp.kind == ExaminationFormTypeEnum.LINKFORM.code) {
                        rsp.dataArr?.forEachIndexed { index, s ->
                            span.append("${s.name ?: ""}").setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
                                .setClickSpan(LinkFormDetailClickSpan(s))
                            // A comma goes between entries but not after the last, so entries a, b
                            // and c render as "a,b,c".
                            if (index < rsp.dataArr!!.size - 1) span.append(",")
                        }
                    } else {
                        rsp.dataArr?.forEachIndexed { index, s ->
                            span.append("${s.name ?: ""}").setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                            if (index < rsp.dataArr!!.size - 1) span.append(",")
                        }
                    }
                } else if (rsp.detailFormList.isNullOrEmpty().not()) {
                    span.append("明细")
                }
                span.create()

                // Tapping anywhere on the row opens the parent item's detail, not the single form
                // entry.
                holder.itemView.clickNoRepeat {
                    goDetail(itemBean, activity)
                }
            }
        }
    }

    /**
     * The first call builds the adapter over the given list; later calls return the cached
     * instance, and a different list passed later is not used by it.
     */
    fun loadCalendarAdapter(requireActivity: Activity, userTodoInfoList: ArrayList<HomePageUserTodoInfoItemBean>): BaseDelegateAdapter<HomePageUserTodoInfoItemBean> {
        if (calendarAdapter == null) {
            calendarAdapter = object : BaseDelegateAdapter<HomePageUserTodoInfoItemBean>(
                requireActivity, LinearLayoutHelper(), R.layout.module_home_adapter_calendar_item, userTodoInfoList, 3
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val v_index = holder.getView<View>(R.id.v_index)
                    val v_index_2 = holder.getView<View>(R.id.v_index_2)
                    val v_position = holder.getView<View>(R.id.v_position)

                    // The v_position marker appears only on the first row.
                    v_position.visibility = if (position == 0) View.VISIBLE else View.GONE

                    // mList comes from the base adapter; if it is null or holds null at this
                    // position, the row is left unbound.
                    mList?.get(position)?.let { bean ->
                        val index = when {
                            // The dot colour follows the status: NEW orange, DONE green, OVERDUE
                            // red. Any other status falls back to a white colour resource.
                            HomePageUserTodoInfoKeyBean.NEW.status == bean.status -> R.drawable.color_ff9b50_oval_4dp
                            HomePageUserTodoInfoKeyBean.DONE.status == bean.status -> R.drawable.color_07c160_oval_4dp
                            HomePageUserTodoInfoKeyBean.OVERDUE.status == bean.status -> R.drawable.color_ff4c4c_oval_4dp
                            else -> R.color.color_ffffff
                        }
                        v_index.setBackgroundResource(index)
                        v_index_2.setBackgroundResource(index)

                        // agendaTime is written to both time views. All detail rows are reset to
                        // hidden before bindItemFields because holders are recycled. ll_item_2 and
                        // ll_item are exclusive, decided by the same six kind codes.
                        holder.setText(R.id.tv_title, bean.kind?.name)
                            .setText(R.id.tv_time, bean.agendaTime)
                            .setText(R.id.tv_time_2, bean.agendaTime)
                            .setVisible(R.id.tv_content, false)
                            .setVisible(R.id.ll_index_1, false)
                            .setVisible(R.id.ll_index_2, false)
                            .setVisible(R.id.ll_index_3, false)
                            .setVisible(
                                R.id.ll_item_2,
                                bean.kind?.code == HomePageUserTodoInfoKeyBean.APV.status
                                        || bean.kind?.code == HomePageUserTodoInfoKeyBean.ACS_APV.status
                                        || bean.kind?.code == MESSAGETYPE.AFP.value
                                        || bean.kind?.code == MESSAGETYPE.ABR.value
                                        || bean.kind?.code == MESSAGETYPE.ART.value
                                        || bean.kind?.code == MESSAGETYPE.ACE.value
                            )
                            .setVisible(
                                R.id.ll_item,
                                bean.kind?.code != HomePageUserTodoInfoKeyBean.APV.status
                                        && bean.kind?.code != HomePageUserTodoInfoKeyBean.ACS_APV.status
                                        && bean.kind?.code != MESSAGETYPE.AFP.value
                                        && bean.kind?.code != MESSAGETYPE.ABR.value
                                        && bean.kind?.code != MESSAGETYPE.ART.value
                                        && bean.kind?.code != MESSAGETYPE.ACE.value
                            )

                        // This must run after the reset above so that the visibility each branch
                        // sets is the one that remains.
                        bindItemFields(requireActivity, bean, holder)

                        // Only DONE items show the success icon and both background overlays.
                        val isDone = bean.status == HomePageUserTodoInfoKeyBean.DONE.status
                        holder.setVisible(R.id.iv_success, isDone)
                            .setVisible(R.id.v_bg, isDone)
                            .setVisible(R.id.v_bg_2, isDone)

                        holder.itemView.clickNoRepeat {
                            // Relies on the adapter's mContext being the Activity passed at
                            // construction.
                            goDetail(bean, mContext as Activity)
                        }
                    }
                }
            }
        }
        return calendarAdapter!!
    }

    /**
     * A single placeholder row that shows v_index_1 when the calendar is expanded and v_index_2
     * when collapsed, using the flag as it stands at bind time.
     */
    fun loadCalendarEmptyAdapter(requireActivity: Activity): BaseDelegateAdapter<Any> {
        if (calendarEmptyAdapter == null) {
            calendarEmptyAdapter = object : BaseDelegateAdapter<Any>(
                requireActivity, LinearLayoutHelper(), R.layout.module_home_adapter_calender_empty, 1, 2
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    holder.setVisible(R.id.v_index_1, monthView)
                        .setVisible(R.id.v_index_2, !monthView)
                }
            }
        }
        return calendarEmptyAdapter!!
    }

    /**
     * The flag is updated on every call, even when the cached adapter is returned; the icon
     * changes only when the top adapter rebinds.
     */
    fun loadTopAdapter(activity: Activity, monthView: Boolean): BaseDelegateAdapter<Any> {
        this.monthView = monthView
        if (topAdapter == null) {
            topAdapter = object : BaseDelegateAdapter<Any>(
                activity, LinearLayoutHelper(), R.layout.module_home_adapter_calendar_top, 1, 1
            ) {
                override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    (holder.getView<View>(R.id.iv_status) as AppCompatImageView)
                        .setImageResource(if (this@HomeToBeDoneCalendarVModel.monthView) R.mipmap.module_home_calendar_open else R.mipmap.module_home_calendar_colse)
                    holder.getView<View>(R.id.iv_status).clickNoRepeat {
                        // Posts the state shown now, not a toggled one.
                        openViewLiveData.postValue(this@HomeToBeDoneCalendarVModel.monthView)
                    }
                }
            }
        }
        return topAdapter!!
    }

    /**
     * 根据时间查事务
     * @param queryTime 查询时间
     */
    fun queryUserTodoByDate(queryTime: String) {
        val body = HomeHttpModel.queryUserTodoByDate(queryTime)

        // Wraps the request in the parent's launchOnlyResult, with a request block, a success
        // handler, an error handler and an empty completion block.
        launchOnlyResult(
            {
                NetRequest.homeService.queryUserTodoByDate(body)
            },
            {
                userTodoLiveData.postValue(it)
            },
            {
                // A failed single-date query posts null, so observers must accept null, and the
                // error message is also toasted.
                userTodoLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            {

            },
            true
        )

    }


    /**
     *
     * 周期范围查事务,有事务
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun queryUserTodoByTimesLot(startTime: String, endTime: String) {


        // When no enterprise bean is present, the euid sent is an empty string.
        val body = HomeHttpModel.queryUserTodoByTimesLot(startTime, endTime, UserUtil.getEnterPriceBean()?.euid ?: "")

        launchOnlyResult(
            {
                NetRequest.homeService.queryUserTodoByTimesLot(body)
            },
            {
                calendarLiveData.postValue(it)
            }, {
                // Unlike the single-date query, a failure here only posts null and shows no toast.
                calendarLiveData.postValue(null)
            },
            {

            },
            false
        )


    }


}
