package com.lanrilia.module_home.application.scheduleShift.act

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftChatBinding
import java.util.Date

/**
 * The schedule table's state and its table helpers, for the schedule chat page
 * (HomeScheduleShiftChatAct): the store, the month, team or clerk rows, the picked cell and the
 * edits not yet saved.
 *
 * layoutType is the page's "KEY": 0 manual schedule, 1 and 2 preview of an automatic schedule
 * (by team, by clerk), 3 the schedule waiting to be published. identityType 0 shows team rows,
 * 1 clerk rows.
 */
abstract class HomeScheduleShiftChatFunAct<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {

    var dist: Dist? = null
    var layoutType = 0
    var identityType = 0

    /** Cells were changed since the last load or save. */
    var dataIsChange = false

    /** A day of the month shown; the first month offered is the current one. */
    var mSelectTime: Date = TimeUtils.getBeginDayOfMonth()

    /** Days of the month shown (the table's columns). */
    var mCurDays = TimeUtils.getDaysByYearMonth(mSelectTime)
    var mItemCount = 0

    /** The picked cell as createTabIndex gives it, "" for none. */
    var mSelectItemIndex = ""

    val mShiftScheduleTeamList = ArrayList<HomeShiftScheduleTeamBean>()
    val mShiftScheduleFrequencyList = ArrayList<HomeShiftScheduleFrequencyBean>()
    val mHashViewClickMap = HashMap<String, View.OnClickListener?>()
    val mHashSelViewMap = HashMap<String, AppCompatTextView?>()

    /** Loading dialogs open until the table has been refreshed (clearDialog). */
    val mCustomDialogList = ArrayList<CustomDialog>()

    /** The stores the user can schedule for. */
    val distInfoList: MutableList<Dist>
        get() = HomeBeanUtil.normalDistList.toMutableList()

    /** The page's view model, kept for the helpers below that outlive a configuration change. */
    var chatViewModel: VM? = null
        private set

    fun setViewModel(viewModel: VM) {
        chatViewModel = viewModel
    }

    /** Without a store handed over by the automatic scheduling page, the workbench's store. */
    fun setDistData() {
        if (dist == null) {
            dist = HomeBeanUtil.getHomeDist()
        }
    }

    /** Keys like "v3h12" (row 3, column 12). */
    fun createTabIndex(vPosition: Int, hPosition: Int): String {
        return "v" + vPosition + "h" + hPosition
    }

    /** Two digits, e.g. 7 gives "07", as in the "yyyy-MM-dd" keys of the leave days. */
    fun getTimeText(timeText: Int): String {
        return if (timeText < 10) "0$timeText" else timeText.toString()
    }

    /**
     * 0 keeps the month, 1 goes to the previous and 2 to the next month; the header shows the
     * month and the store, and the pick is dropped.
     */
    fun changeTitleTime(binding: ModuleHomeActScheduleShiftChatBinding, i: Int) {
        when (i) {
            1 -> mSelectTime = TimeUtils.getFirstDayPreMonth(TimeUtils.dateFormat(mSelectTime, "yyyy-MM-dd"))
            2 -> mSelectTime = TimeUtils.getFirstDayNextMonth(TimeUtils.dateFormat(mSelectTime, "yyyy-MM-dd"))
        }
        mCurDays = TimeUtils.getDaysByYearMonth(mSelectTime)
        mSelectItemIndex = ""
        binding.tvTitleTime.text = TimeUtils.dateFormat(mSelectTime, "yyyy年MM月")
        binding.tvTitle.text = dist?.distName ?: ""
        // The current month has no earlier month to go to.
        binding.ivBtLeft.alpha = if (TimeUtils.isThisCurMonth(mSelectTime)) 0.3f else 1f
    }

    /** The buttons and tabs of the page's kind (layoutType) and of the rows shown (identityType). */
    fun resetViewLayout(binding: ModuleHomeActScheduleShiftChatBinding) {
        binding.layoutTitle.titleBar.centerTextView.text = when (layoutType) {
            1, 2 -> "排班预览"
            3 -> "待发布排班"
            else -> "手动排班"
        }
        binding.layoutTitle.titleBar.rightTextView.text = if (layoutType == 3) "发布" else ""
        binding.tvStyle1.text = "保存"
        binding.tvStyle2.text = if (layoutType == 1 || layoutType == 2) "保存草稿" else "发布"
        binding.llBottom1.visibility = if (layoutType == 3) View.GONE else View.VISIBLE
        binding.llBottom2.visibility = View.GONE
        // Only the manual page lets the user switch between team and clerk rows.
        binding.llTitle.visibility = if (layoutType == 0) View.VISIBLE else View.GONE
        val selected = ColorUtils.getColor(R.color.color_00c490)
        val normal = ColorUtils.getColor(R.color.color_323338)
        binding.tvShiftGroup.setTextColor(if (identityType == 0) selected else normal)
        binding.tvPressClerk.setTextColor(if (identityType == 1) selected else normal)
    }

    /** 0: nothing to show (no rows, or a schedule already published), else the table. */
    fun setLayoutVisible(binding: ModuleHomeActScheduleShiftChatBinding, i: Int) {
        if (i == 0) {
            binding.llEmpty.visibility = View.VISIBLE
            binding.ftlChat.visibility = View.GONE
            binding.llBottom2.visibility = View.GONE
        } else {
            binding.llEmpty.visibility = View.GONE
            binding.ftlChat.visibility = View.VISIBLE
        }
    }

    /**
     * The shift picked in the bottom panel goes into the picked cell (none clears it); the edit is
     * kept until saved.
     */
    fun selShiftChange(binding: ModuleHomeActScheduleShiftChatBinding, bean: HomeShiftScheduleFrequencyBean?) {
        if (mSelectItemIndex.isEmpty()) return
        val vPosition = mSelectItemIndex.substringAfter("v").substringBefore("h").toInt()
        val hPosition = mSelectItemIndex.substringAfter("h").toInt()
        if (vPosition >= mShiftScheduleTeamList.size) return
        val row = mShiftScheduleTeamList[vPosition]
        if (bean == null) {
            row.shiftValueMap.remove(hPosition.toString())
        } else {
            row.shiftValueMap[hPosition.toString()] = bean
        }
        dataIsChange = true
        binding.ftlChat.update()
        refreshItemCount()
    }

    /** Only the picked cell is highlighted. */
    fun refreshItemCount() {
        mHashSelViewMap.values.forEach { it?.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff)) }
        mHashSelViewMap[mSelectItemIndex]?.background = ResourceUtils.getDrawable(R.drawable.module_home_team_schedule_bg)
    }

    /** Scrolls the table so the picked cell stays in sight above the bottom panel. */
    fun moveItemViewVisible(binding: ModuleHomeActScheduleShiftChatBinding, vPosition: Int, hPosition: Int) {
        binding.ftlChat.moveItemViewVisible(vPosition, hPosition)
    }

    fun clearDialog() {
        mCustomDialogList.forEach { it.doDismiss() }
        mCustomDialogList.clear()
    }

    /** A draft saved from the preview: offers to go on to the schedule waiting to be published. */
    fun showPreviewSaveDialog() {
        DialogUtils.showTipDialog(this, "保存成功", "排班已保存，是否前往发布？",
            StringUtils.getString(R.string.cancel), StringUtils.getString(R.string.confirm),
            { _, _ ->
                finish()
                postRouterPage("/home/schedule_shift_chat_page", "KEY" to 3)
                false
            }) { _, _ ->
            false
        }
    }

    /** Leaving with edits not saved asks first. */
    fun finishPage() {
        if (dataIsChange) {
            DialogUtils.showTipDialog(this, StringUtils.getString(R.string.module_home_confirm_change),
                StringUtils.getString(R.string.module_home_confirm_change_tips),
                StringUtils.getString(R.string.cancel), StringUtils.getString(R.string.confirm),
                { _, _ ->
                    finish()
                    false
                }) { _, _ ->
                false
            }
        } else {
            finish()
        }
    }
}
