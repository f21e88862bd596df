/*
 * Loads a store's shifts and the month's leave records over HTTP. It renders the shifts as pages
 * of four-column colour cells and reports the tapped cell through selShiftLiveData. The shifts
 * list is shared: queryShiftPage fills it, and the adapters read it each time they bind.
 * loadScheduleStyleAdapter fixes its page count from shifts when it is called, so the shift query
 * should finish before the adapter is built. Schedule loading, applying, saving and sending pass
 * this view model to package-level functions, which run either through launchOnlyResult or on the
 * IO dispatcher.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.entity.ScheduleLeaveRspVo
import com.lanrilia.lib_common.entity.Shift
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R
import com.noober.background.drawable.DrawableCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList
import java.util.Date

class HomeScheduleShiftChatViewModel: BaseViewModel() {

    /**
     * sendHomePlanToUser does nothing unless this holds a bean with a non-empty id.
     */
    internal var shiftScheduleData: HomeShiftScheduleDataBean? = null
    internal var pageIndex = 0
    val teamLiveData = MutableLiveData<ArrayList<HomeShiftScheduleTeamBean>>() //当前系统组织架构下的班组
    val shiftLiveData = MutableLiveData<List<HomeShiftScheduleFrequencyBean>>() //当前门店下所有班次
    val selShiftLiveData = MutableLiveData<HomeShiftScheduleFrequencyBean>() //当前选中班次
    val emptyLiveData = MutableLiveData<Int>() //班次为空显示无班次取消
    private val dataSaveSuccessLiveData = MutableLiveData<Int>()
    private val dataPostSuccessLiveData = MutableLiveData<Int>()
    val previewSaveSuccessLiveData = MutableLiveData<Int>()

    /**
     * Cell index pagePosition * 8 + position maps into this list. queryShiftPage replaces its
     * contents, and a failed query leaves it empty.
     */
    internal val shifts = ArrayList<HomeShiftScheduleFrequencyBean>() //当前系统班组下所有班次
    /**
     * Only a successful leave query replaces this list. A failed query keeps the previous month's
     * records.
     */
    private val scheduleLeaveList = ArrayList<ScheduleLeaveRspVo>() //门店下休假的
    private var scheduleAdapter: BaseDelegateAdapter<Any>? = null
    internal val teamManagerColors = StringUtils.getStringArray(R.array.shift_team_manager_colors)

    fun getDataSaveSuccess(): MutableLiveData<Int> = dataSaveSuccessLiveData
    fun getDataPostSuccess(): MutableLiveData<Int> = dataPostSuccessLiveData
    /**
     * Returns the backing list itself, so later queries change what callers already hold.
     */
    fun getMScheduleLeaveList(): ArrayList<ScheduleLeaveRspVo> = scheduleLeaveList

    /**
     * 创建班次适配器
     */
    private fun createScheduleItemAdapter(activity: AppCompatActivity, pagePosition: Int): BaseDelegateAdapter<Any> {
        // Four equal 25-weight columns with 8dp gaps both ways give each page a fixed grid of
        // cells.
        val gridLayoutHelper = GridLayoutHelper(4).apply {
            setWeights(floatArrayOf(25F, 25F, 25F, 25F))

            setVGap(AutoSizeUtils.dp2px(activity, 8F))
            setHGap(AutoSizeUtils.dp2px(activity, 8F))
        }
        return object : BaseDelegateAdapter<Any>(activity, gridLayoutHelper, R.layout.module_home_adapter_chat_item_v, 8, 2) {
            override fun onBindViewHolder(
                holder: BaseViewHolder,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

                val tvView: AppCompatTextView = holder.getView(R.id.tv_item_view)
                // For example, page 1 at position 3 reads shifts[11].
                val index = pagePosition * 8 + position
                // Three cases set the cell style. An index inside the list uses the shift's own
                // colour. The index equal to the size is the "none" cell, drawn white with a grey
                // stroke. Any later index is a blank white cell. With 5 shifts, cells 0–4 show
                // shifts, cell 5 shows "无" and cells 6–7 are empty.
                val background = when {
                    shifts.size > index -> DrawableCreator.Builder()
                        .setCornersRadius(AutoSizeUtils.dp2px(activity, 2F))
                        .setSolidColor(ColorUtils.string2Int(shifts[index].paramColorText()))
                        .build()
                    shifts.size == index -> DrawableCreator.Builder()
                        .setCornersRadius(AutoSizeUtils.dp2px(activity, 2F))
                        .setSolidColor(ColorUtils.getColor(R.color.color_ffffff))
                        .setStrokeColor(ColorUtils.getColor(R.color.color_d8d9e0))
                        .setStrokeWidth(AutoSizeUtils.dp2px(activity, 1F))
                        .build()
                    else -> DrawableCreator.Builder()
                        .setCornersRadius(AutoSizeUtils.dp2px(activity, 2F))
                        .setSolidColor(ColorUtils.getColor(R.color.color_ffffff))
                        .build()
                }
                tvView.text = if (shifts.size > index) {
                    shifts[index].name
                } else if (shifts.size == index) {
                    "无"
                } else {
                    ""
                }
                // White text is used only on coloured shift cells. The "none" cell and blank cells
                // use grey text.
                tvView.setTextColor(ColorUtils.getColor(
                    if (shifts.size > index) R.color.color_ffffff
                    else R.color.color_9697A2
                ))
                tvView.background = background
                // Blank cells ignore taps. The "none" cell posts null, which clears the current
                // selection.
                tvView.setOnClickListener {
                    if (shifts.size > index) {
                        selShiftLiveData.postValue(shifts[index])
                    } else if (shifts.size == index) {
                        selShiftLiveData.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Leave records are queried only when a dist is given. The callback runs in both branches, and
     * also after the leave query succeeds or fails, so the caller always continues.
     */
    internal fun queryOtherData(dist: Dist?, date: Date, function: () -> Unit) {
        if (dist != null) {
            queryShopkpLeaveOfSchdule(dist, date) {
                function()
            }
        } else {
            function()
        }
    }
    /**
     * The query covers the whole month of date. For a 30-day month the range runs from yyyy-MM-01
     * 00:00:00 to yyyy-MM-30 23:59:59. A null dist sends an empty group id.
     */
    private fun queryShopkpLeaveOfSchdule(dist: Dist?, date: Date, function: () -> Unit) {
        val dateFormat = TimeUtils.dateFormat(date, "yyyy-MM")
        val daysByYearMonth = TimeUtils.getDaysByYearMonth(date)
        val deptAttendanceGroupId = dist?.distId ?: ""
        val model = HomeHttpModel.buildShopkpLeaveOfSchdule(dateFormat + "-01 00:00:00", dateFormat + "-" + daysByYearMonth + " 23:59:59", deptAttendanceGroupId)
        launchOnlyResult({
            queryShopkpLeaveOfSchdule(model)
        }, { list ->
            scheduleLeaveList.clear()
            // A null or empty result leaves the list cleared, so no user is marked as on leave.
            if (!list.isNullOrEmpty()) {
                scheduleLeaveList.addAll(list)
            }
            function()
        }, {
            function()
        }, {}, false)
    }

    /**
     * 设置排班页面
     */
    internal fun setShiftSchedule(
            teamBeans: ArrayList<HomeShiftScheduleTeamBean>,
            bean: HomeShiftScheduleDataBean
    ) {
        // Runs the package-level applyShiftSchedule on the IO dispatcher, so the caller returns
        // before the schedule is applied.
        GlobalScope.launch(Dispatchers.IO) {
            applyShiftSchedule(bean, teamBeans)
        }
    }

    internal fun prepareShiftSchedule(
            teamBeans: ArrayList<HomeShiftScheduleTeamBean>,
            bean: HomeAutoShiftScheduleDataBean
    ) {
        // Converts the auto-schedule bean into the regular schedule bean. Team and user lists are
        // copied into new mutable lists, and a null source stays null.
        val dataBean = HomeShiftScheduleDataBean()
        dataBean.teamList = bean.teamList?.toMutableList()
        dataBean.userList = bean.userList?.toMutableList()

        val beanShift = ArrayList<Shift>()
        bean.shiftList?.let {
            for (shift in it) {
                // Null or empty shift strings are dropped. Each remaining string is wrapped in a
                // Shift whose other constructor arguments are null or empty.
                if (!shift.isNullOrEmpty()) {
                    beanShift.add(Shift(null, shift, null, null, ""))
                }
            }
        }
        dataBean.shiftList = beanShift
        setShiftSchedule(teamBeans, dataBean)
    }

    /**
     * 显示班次样式，最多显示两排
     */
    fun loadScheduleStyleAdapter(act: AppCompatActivity): BaseDelegateAdapter<Any> {
        val gridLayoutHelper = GridLayoutHelper(4)

        // The outer adapter gets two pages when there are more than seven shifts, otherwise one.
        // Seven shifts plus the "none" cell fill eight cells, and an eighth shift needs a second
        // page. The count is fixed here, so this must be called again after shifts changes.
        scheduleAdapter = object : BaseDelegateAdapter<Any>(act, gridLayoutHelper, R.layout.module_home_adapter_chat_item, if (shifts.size > 7) 2 else 1, 1) {
            override fun onBindViewHolder(
                holder: BaseViewHolder,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // Each bind builds a new layout manager, delegate adapter and inner page adapter.
                // The outer position is passed in as the page number.
                val recyclerView = holder.getView<RecyclerView>(R.id.rv_item)
                val virtualLayoutManager = VirtualLayoutManager(act)
                recyclerView.layoutManager = virtualLayoutManager

                val delegateAdapter = DelegateAdapter(virtualLayoutManager)
                recyclerView.adapter = delegateAdapter
                delegateAdapter.addAdapter(createScheduleItemAdapter(act, position))
            }
        }
        return scheduleAdapter!!
    }

    /**
     * 查询产品排班班次页面查询当前组织下的所有班次
     */
    fun queryShiftPage(dist: Dist?) {
        // A null dist sends no request, so shifts and shiftLiveData keep their current values.
        dist?.let {
            val model = HomeHttpModel.queryShiftPage(it)
            launchOnlyResult({
                queryShiftPage(model)
            }, { page ->
                shifts.clear()
                if (!page?.records.isNullOrEmpty()) {
                    page?.records?.let { list -> shifts.addAll(list) }
                }
                // Posts the raw records, which may be null or empty, while shifts holds whatever
                // was added.
                shiftLiveData.postValue(page?.records)
            }, {
                // On failure, observers receive null and the error message is shown as a toast.
                shifts.clear()
                shiftLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false)
        }
    }

    fun queryShiftSchedule(dataList: ArrayList<HomeShiftScheduleTeamBean>, dist: Dist?, time: Date) {
        queryOtherData(dist, time) {
            // The fully qualified name calls the package-level function of the same name, not this
            // method. An unqualified call here would recurse into this method.
            com.lanrilia.module_home.application.scheduleShift.viewModel.queryShiftSchedule(dist, dataList, time, this)
        }
    }

    /**
     * 获取系统中的班组数据 用来做排班样式的班组选择集合
     */
    fun queryTeamByDistId(dist: Dist?, time: Date, scheduleDataBean: HomeAutoShiftScheduleDataBean?) {
        dist?.let {
            val model = HomeHttpModel.queryTeamByDistId(it)
            launchOnlyResult({
                // Qualified for the same reason, so the call reaches the package-level query
                // rather than this method.
                com.lanrilia.module_home.application.scheduleShift.viewModel.queryTeamByDistId(model)
            }, QueryTeamByDistIdCallback(scheduleDataBean, this@HomeScheduleShiftChatViewModel, it, time), {
                teamLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false)
        }
    }

    fun queryUserByDistId(dist: Dist?, time: Date, scheduleDataBean: HomeAutoShiftScheduleDataBean?) {
        dist?.let {
            val model = HomeHttpModel.queryTeamByDistId(it)
            launchOnlyResult({
                queryHomeUserByDistId(model)
            }, QueryUserByDistIdCallback(scheduleDataBean, this@HomeScheduleShiftChatViewModel, it, time), {
                teamLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, false)
        }
    }

    /**
     * 保存数据
     */
    fun saveChat(shiftScheduleTeamList: ArrayList<HomeShiftScheduleTeamBean>,
                 dist: Dist?,
                 identityType: Int,
                 selectTime: Date,
                 act: Activity,
                 modeInt: Int,
                 previewSave: Int
    ) {
        // Without a dist nothing is saved, and none of the success LiveData fire.
        if (dist != null) {
            GlobalScope.launch(Dispatchers.IO) {
                saveChatRequest(shiftScheduleTeamList, selectTime, modeInt, dist, identityType, act, previewSave)
            }
        }
    }

    /**
     * 下发数据接口
     */
    fun sendHomePlanToUser(act: AppCompatActivity) {
        val scheduleData = shiftScheduleData
        if (scheduleData != null && !scheduleData.id.isNullOrEmpty()) {
            // The id was checked as non-empty just above, so the non-null assertion holds for the
            // local copy.
            val model = HomeHttpModel.sendHomePlanToUser(scheduleData.id!!)
            launchOnlyResult({
                sendHomePlanToUserRequest(model)
            }, HomePlanSendSuccess(act), HomePlanSendFailure(act), {}, true)
        }
    }

    /**
     * 用户是否有休假标记
     */
    fun userIsLeaveTag(uid: String?, leaveDate: String): Boolean {
        // Linear scan with exact string matching: leaveDate must use the same format as the server
        // records. A null uid matches only records whose uid is also null.
        if (scheduleLeaveList.isNotEmpty()) {
            for (scheduleLeaveRspVo in scheduleLeaveList) {
                if (scheduleLeaveRspVo.uid == uid && scheduleLeaveRspVo.leaveDate == leaveDate) {
                    return true
                }
            }
        }
        return false
    }
}
