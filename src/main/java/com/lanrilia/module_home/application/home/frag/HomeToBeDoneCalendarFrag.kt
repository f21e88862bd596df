package com.lanrilia.module_home.application.home.frag

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoStatusBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeToBeDoneCalendarVModel
import com.lanrilia.module_home.databinding.ModuleHomeFragToBeCalendarBinding

import java.util.Date
import java.util.HashMap

class HomeToBeDoneCalendarFrag : BaseFragment<ModuleHomeFragToBeCalendarBinding, HomeToBeDoneCalendarVModel>(),
    View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnViewChangeListener {

    private var adapter: DelegateAdapter? = null
    private val todoItems = arrayListOf<HomePageUserTodoInfoItemBean>()
    /**
     * True while the calendar is expanded to month view. It is set by onViewChange and
     * onOpenViewChanged and passed to loadTopAdapter, so the top section matches the mode.
     */
    private var isMonthView = true
    /**
     * 0 means llStatus has not been positioned since the list was last at the top. 1 means it has,
     * so the margin is set only once per scroll away from the top.
     */
    private var scrollFlag = 0

    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_to_be_calendar
    override fun onCalendarOutOfRange(calendar: Calendar?) {}


    override fun initLiveDataObserve() {
        mViewModel.let {
            it.userTodoLiveData.observe(this) { list ->
                onUserTodoChanged(list)
            }
            it.openViewLiveData.observe(this) { b ->
                onOpenViewChanged(b)
            }
            it.calendarLiveData.observe(this) { list ->
                onCalendarDataChanged(list)
            }
            mBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // At scroll offset 0 the overlay is hidden and the flag reset, so the next
                    // scroll recomputes the margin.
                    if (mBinding.rvContent.computeVerticalScrollOffset() == 0) {
                        mBinding.llStatus.visibility = View.GONE
                        scrollFlag = 0
                    } else if (!isMonthView) {
                        mBinding.llStatus.visibility = View.VISIBLE
                        if (scrollFlag == 0) {
                            val mParams: ConstraintLayout.LayoutParams = (mBinding.llStatus.layoutParams as ConstraintLayout.LayoutParams)
                            JqzLogUtils.e("rv=" + mBinding.rvContent.y)
                            // The top margin takes rvContent's current y in pixels, so the overlay
                            // lines up with the list's top edge.
                            mParams.topMargin = mBinding.rvContent.y.toInt()
                            mBinding.llStatus.layoutParams = mParams
                        }
                        scrollFlag = 1
                    }
                }
            })
        }
        // Registered with this fragment as owner; any posted string triggers both day and month
        // queries.
        FlowEventBus.with<String>("HOME_CONFIRM_DOCUMENT_SUCCESS").register(this) {
            initRequestData()
        }
    }


    override fun getBundleExtras(extras: Bundle?) {}


    override fun initRequestData() {
        val calendar = mBinding.calendarView.selectedCalendar
        // Builds year-MM-dd with month and day padded by padTwo, so month 3, day 5 becomes
        // "-03-05" after the year.
        val date = calendar.year.toString() + "-" + padTwo(calendar.month) + "-" + padTwo(calendar.day)
        mViewModel.queryUserTodoByDate(date)
        // The month range starts at the first day of the selected month at day start. It ends with
        // the last-day string plus " 23:59:59".
        val startTime = TimeUtils.dateFormat(getMonthStartTime(calendar))
        val endTime = getMonthLastDay(calendar) + " 23:59:59"
        mViewModel.queryUserTodoByTimesLot(startTime, endTime)
    }

    override fun ModuleHomeFragToBeCalendarBinding.initView() {
        onClick = this@HomeToBeDoneCalendarFrag
        calendarView.setOnCalendarSelectListener(this@HomeToBeDoneCalendarFrag)
        calendarView.setOnViewChangeListener(this@HomeToBeDoneCalendarFrag)
        val calendar = mBinding.calendarView.selectedCalendar
        mBinding.tvTimeTips.text = "${calendar.year}年${
            padTwo(calendar.month)
        }月"
        //初始化Recyclerview
        val manager = VirtualLayoutManager(requireActivity())
        rvContent.layoutManager = manager

        //初始化Adapter
        adapter = DelegateAdapter(manager)

        rvContent.adapter = adapter;
    }

    private fun getMonthStartTime(calendar: Calendar): Date {
        val c: java.util.Calendar = java.util.Calendar.getInstance()
        // java.util.Calendar months are zero-based while CalendarView months start at 1, hence the
        // -1. Day 1 gives the month start.
        c.set(calendar.year, calendar.month - 1, 1)
        return TimeUtils.getDayStartTime(c.time);
    }

    private fun getMonthLastDay(calendar: Calendar): String {
        return TimeUtils.getLastDayOfMonth(calendar.year, calendar.month)
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // The back-to-today button is hidden only when the selected day is today.
        mBinding.tvToday.visibility = if (calendar?.isCurrentDay == true) View.GONE else View.VISIBLE
        mBinding.tvTimeTips.text = "${calendar?.year}年${padTwo(calendar?.month ?: 0)}月"
        initRequestData()
    }

    /**
     * Pads one-digit values: 7 gives "07", while 12 stays "12".
     */
    private fun padTwo(i: Int): String {
        if (i < 10) return "0$i"
        return i.toString()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_today -> mBinding.calendarView.scrollToCurrent()
            R.id.iv_status -> mBinding.clCalendarView.expand()
        }
    }

    /**
     * When the month/week mode changes, the overlay is hidden and all sections are rebuilt, so the
     * top section reflects the new mode.
     */
    override fun onViewChange(isMonthView: Boolean) {
        this.isMonthView = isMonthView
        mBinding.llStatus.visibility = View.GONE
        refreshAdapters()
    }

    private fun onUserTodoChanged(list: List<HomePageUserTodoInfoItemBean>?) {
        todoItems.clear()
        list?.let {
            if (it.isNotEmpty()) todoItems.addAll(it)
        }
        refreshAdapters()
    }

    private fun refreshAdapters() {
        // The adapter is cleared first so sections do not pile up on repeated calls. The order is
        // always top section, then one content section.
        adapter?.clear()
        adapter?.addAdapter(mViewModel.loadTopAdapter(requireActivity(), isMonthView))
        if (todoItems.isEmpty()) {
            adapter?.addAdapter(mViewModel.loadCalendarEmptyAdapter(requireActivity()))
        } else {
            adapter?.addAdapter(mViewModel.loadCalendarAdapter(requireActivity(), todoItems))
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onOpenViewChanged(b: Boolean) {
        // b true collapses the calendar to week view. isMonthView is updated before expanding or
        // shrinking, so later scroll and refresh logic sees the new mode.
        isMonthView = !b
        if (isMonthView) {
            mBinding.clCalendarView.expand()
        } else {
            mBinding.clCalendarView.shrink()
        }
    }

    private fun onCalendarDataChanged(list: List<HomePageUserTodoInfoStatusBean>?) {
        markSchemeDates(list);
    }

    /**
     * 标记到日历上
     * */
    private fun markSchemeDates(list: List<HomePageUserTodoInfoStatusBean>?) {
        // A null or empty list returns without calling setSchemeDate, so marks already on the
        // calendar stay.
        if (list != null && list.isNotEmpty()) {
            val map: HashMap<String, Calendar> = HashMap()
            for (bean in list) {
                com.blankj.utilcode.util.TimeUtils.string2Date(bean.agendaTime, "yyyy-MM-dd")
                var year = 0
                var month = 0
                var day = 0
                // agendaTime must split on "-" into at least three parts. Otherwise year, month
                // and day stay 0.
                if ((bean.agendaTime?.split("-")?.size ?: 0) > 2) {
                    year = URegex.convertInt(bean.agendaTime?.split("-")?.get(0))
                    month = URegex.convertInt(bean.agendaTime?.split("-")?.get(1))
                    day = URegex.convertInt(bean.agendaTime?.split("-")?.get(2))
                }
                val calendar = createScheme(year, month, day, getStatusColor(bean.status), "")
                // Entries whose toString keys are equal overwrite each other, so the last bean for
                // a day decides its colour.
                map[calendar.toString()] = calendar
            }
            // Replaces the calendar's scheme marks with this map.
            mBinding.calendarView.setSchemeDate(map)
        }
    }

    /**
     * 用类型做日历标记说
     * */
    private fun createScheme(year: Int, month: Int, day: Int, schemeColor: Int, scheme: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor;
        calendar.scheme = scheme
        return calendar
    }

    private fun getStatusColor(status: String): Int {
        // Statuses other than NEW, OVERDUE and DONE are marked in white.
        val color = when (status) {
            "NEW" -> {
                // 待确认
                "#FF9B50"
            }
            "OVERDUE" -> {
                // 已过期
                "#FF6757"
            }
            "DONE" -> {
                // 已反馈
                "#00C490"
            }
            else -> {
                "#ffffff"
            }
        }
        return Color.parseColor(color)

    }

}
