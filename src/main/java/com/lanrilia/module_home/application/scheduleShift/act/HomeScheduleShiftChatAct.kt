/*
 * Shows a monthly shift-schedule grid and lets the user edit it: rows are teams or staff, columns
 * are days, and the user can pick cells, switch department, row type or month, then save, confirm
 * or send. Routing puts `chatType` into `layoutType` in `initView`. The starting month, department
 * and data bean come from static values on `HomeIntelligentSchedulingViewModel`. Loading runs as a
 * chain: `initRequestData` calls `queryShiftPage`, the `shiftLiveData` observer then queries team
 * or user rows, and the `teamLiveData` observer refills `mShiftScheduleTeamList` and redraws
 * `ftlChat`. `dataIsChange` decides whether a confirmation dialog must come before any action that
 * reloads data.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.widget.fixtable.adapter.IDataAdapter
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeIntelligentSchedulingViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftChatViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftChatBinding
import com.noober.background.drawable.DrawableCreator

import java.util.Date

import kotlin.jvm.JvmField

import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/home/schedule_shift_chat_page")
class HomeScheduleShiftChatAct :
        HomeScheduleShiftChatFunAct<ModuleHomeActScheduleShiftChatBinding, HomeScheduleShiftChatViewModel>(),
        View.OnClickListener {

    /**
     * Filled by ARouter from the "KEY" extra and copied into `layoutType` by `initView`. Value 1
     * or 2 makes the second style button save a draft, 2 or 3 starts with identityType 1, and 3
     * enables sending from the title bar's right text.
     */
    @JvmField
    @Autowired(name = "KEY")
    var chatType = 0

    /**
     * Read once when the activity object is built, so later changes to the shared view model's
     * values are not seen here; if the value is null, `mSelectTime` keeps its default.
     */
    var selUserTime: Date? = HomeIntelligentSchedulingViewModel.getSelData()
    var selDist: Dist? = HomeIntelligentSchedulingViewModel.dist
    var homeShiftScheduleDataBean: HomeAutoShiftScheduleDataBean? =
        HomeIntelligentSchedulingViewModel.dataBean

    /**
     * 保存草稿
     */
    private fun saveChatDraft() {
        // A draft passes 0 and 1 as the last two arguments, while `confirmAndSaveChat` passes its
        // `i` and 0.
        mViewModel.saveChat(mShiftScheduleTeamList, dist, identityType, mSelectTime, this, 0, 1)
    }

    /**
     * 查询班次表
     */
    private fun requestShiftSchedule() {
        // With no department selected, nothing is queried and no loading dialog appears. The
        // dialog is appended without clearing the list first, unlike in `initRequestData`.
        if (dist != null) {
            val lightCustomDialog = LightToastUtil.getInstance().showHomeLoadingDialog(this)
            lightCustomDialog.show()
            mCustomDialogList.add(lightCustomDialog)

            mViewModel.queryShiftSchedule(mShiftScheduleTeamList, dist, mSelectTime)
        }
    }

    /**
     * 确认发布
     * i = 1 发布
     */
    private fun confirmAndSaveChat(i: Int) {
        // Only `i == 1` asks for confirmation before saving; any other value saves at once with
        // `i` passed through, for example `tv_style_1` calls this with 0.
        if (i == 1) {
            DialogUtils.showTipDialog(this,
                StringUtils.getString(R.string.module_home_confirm_release),
                StringUtils.getString(R.string.module_home_confirm_release_tips),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.confirm),
                { _, _ ->
                    mViewModel.saveChat(
                        mShiftScheduleTeamList,
                        dist,
                        identityType,
                        mSelectTime,
                        this,
                        i,
                        0
                    )
                    false
                }) { _, _ ->
                false
            }
        } else {
            mViewModel.saveChat(mShiftScheduleTeamList, dist, identityType, mSelectTime, this, i, 0)
        }
    }

    /**
     * 发送排班
     */
    private fun showSendPlanDialog() {
        // Sending is offered only while the empty-state layout is hidden; `setLayoutVisible`
        // toggles that layout from `emptyLiveData` and from an empty team list.
        if (mBinding.llEmpty.visibility != View.VISIBLE) {
            DialogUtils.showNoTipDialog(this,
                StringUtils.getString(R.string.module_home_schedule_chat_send_tips),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.confirm),
                { _, _ ->
                    mViewModel.sendHomePlanToUser(this)

                    false
                }) { _, _ ->
                false
            }
        } else {
            LightToastUtil.getInstance().showFailureToastTips("暂无待发布排班", this)
        }
    }

    /**
     * 切换部门提示
     */
    private fun showChangeDistDialog() {
        // Used only when `dataIsChange` is set; confirming opens the same picker that is shown
        // directly when there are no edits.
        DialogUtils.showTipDialog(this,
            StringUtils.getString(R.string.module_home_confirm_change),
            StringUtils.getString(R.string.module_home_confirm_change_tips),
            StringUtils.getString(R.string.cancel),
            StringUtils.getString(R.string.confirm),
            { _, _ ->
                showDistPicker()

                false
            }) { _, _ ->
            false
        }
    }

    /**
     * 选择部门
     */
    private fun showDistPicker() {
        // After a pick, the title month is reset with offset 0 and the whole chain reloads through
        // `initRequestData`, so shift options and rows both come again for the new department.
        DialogUtils.showStoreList(this, distInfoList) {
            dist = it

            changeTitleTime(mBinding, 0)
            initRequestData()
        }
    }

    /**
     * 切换身份类型提示
     */
    private fun switchIdentityType(i: Int) {
        // With unsaved edits, `identityType` changes only after confirmation, and the tip text
        // depends on the target (0 gets the `_2` string). Either way the title month is reset and
        // the full chain reloads.
        if (dataIsChange) {
            val s: String = if (i == 0) {
                StringUtils.getString(R.string.module_home_confirm_change_pre_tips_2)
            } else {
                StringUtils.getString(R.string.module_home_confirm_change_pre_tips)
            }

            DialogUtils.showTipDialog(this, StringUtils.getString(R.string.module_home_confirm_change), s,
                StringUtils.getString(R.string.cancel), StringUtils.getString(R.string.confirm),
                { _, _ ->
                    identityType = i

                    changeTitleTime(mBinding, 0)
                    initRequestData()

                    false
                }) { _, _ ->
                false
            }
        } else {
            identityType = i

            changeTitleTime(mBinding, 0)
            initRequestData()
        }
    }

    /**
     * 更改日期
     */
    private fun changeSelectTime(i: Int) {
        //当前月份时不响应向左切换
        if (TimeUtils.isThisCurMonth(mSelectTime) && i == 1) {
            return
        }

        // A month change reloads only through `queryShiftSchedule`, not the shift page, so the
        // shift options list stays as it is. `i` comes from the arrows: 1 for left, 2 for right.
        if (dataIsChange) {
            DialogUtils.showTipDialog(this, StringUtils.getString(R.string.module_home_confirm_change),
                StringUtils.getString(R.string.module_home_confirm_change_time_tips),
                StringUtils.getString(R.string.cancel), StringUtils.getString(R.string.confirm),
                { _, _ ->
                    changeTitleTime(mBinding, i)
                    requestShiftSchedule()

                    false
                }) { _, _ ->
                false
            }
        } else {
            changeTitleTime(mBinding, i)
            requestShiftSchedule()
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_schedule_shift_chat
    }

    /**
     * Every observer is bound to this activity's lifecycle, and several of them also reset
     * `dataIsChange` because the data now matches what was last loaded or saved.
     */
    override fun initLiveDataObserve() {
        mViewModel.teamLiveData.observe(this) {
            // The list is always cleared, so a null or empty result leaves no rows: `mItemCount`
            // becomes 0 and the empty layout is shown through `setLayoutVisible(…, 0)`.
            mShiftScheduleTeamList.clear()
            if (!it.isNullOrEmpty()) {
                mShiftScheduleTeamList.addAll(it)
                mItemCount = mShiftScheduleTeamList.size
            } else {
                mItemCount = 0
                setLayoutVisible(mBinding, 0)
            }

            // Cached cell views and click listeners are keyed by cell index and refer to the old
            // rows, so both are dropped before the table rebinds.
            mHashSelViewMap.clear()
            mHashViewClickMap.clear()
            dataIsChange = false
            // After a 50 ms delay the table is redrawn, scrolled back to cell (0, 0) and its
            // scroll state updated. Only then is `clearDialog` called, which ends the loading
            // dialog shown when the load started.
            mBinding.ftlChat.postDelayed({
                mBinding.ftlChat.update()
                mBinding.ftlChat.moveItemViewVisible(0, 0)
                mBinding.ftlChat.updateScroll()
                clearDialog()
            }, 50)
        }

        // Shift options arrive first, and only then are rows requested: team rows for identityType
        // 0 and user rows otherwise. So `teamLiveData` always follows this observer.
        mViewModel.shiftLiveData.observe(this) {
            mShiftScheduleFrequencyList.clear()
            if (!it.isNullOrEmpty()) {
                mShiftScheduleFrequencyList.addAll(it)
            }

            if (identityType == 0) {
                mViewModel.queryTeamByDistId(dist, mSelectTime, homeShiftScheduleDataBean)
            } else {
                mViewModel.queryUserByDistId(dist, mSelectTime, homeShiftScheduleDataBean)
            }

            // The pager is rebuilt after each options load because its page limit and tips depend
            // on the size of `mShiftScheduleFrequencyList`.
            initScheduleStylePager(mBinding)
        }

        mViewModel.selShiftLiveData.observe(this) {
            selShiftChange(mBinding, it)
        }

        // An empty payload is posted on "shift_changed_event" for other subscribers. A post
        // success does the same and then also closes the page.
        mViewModel.getDataSaveSuccess().observe(this) {
            dataIsChange = false
            FlowEventBus.with<Any>("shift_changed_event").post("")
        }

        mViewModel.getDataPostSuccess().observe(this) {
            dataIsChange = false
            FlowEventBus.with<Any>("shift_changed_event").post("")
            finish()
        }

        mViewModel.emptyLiveData.observe(this) {
            setLayoutVisible(mBinding, it)
        }

        mViewModel.previewSaveSuccessLiveData.observe(this) {
            showPreviewSaveDialog()
        }
    }

    /**
     * This is the start of the loading chain. Old dialog references are dropped before the new
     * loading dialog is tracked, and the `teamLiveData` observer clears it later.
     */
    override fun initRequestData() {
        if (dist != null) {
            mCustomDialogList.clear()
            val lightCustomDialog = LightToastUtil.getInstance().showHomeLoadingDialog(this)
            lightCustomDialog.show()
            mCustomDialogList.add(lightCustomDialog)

            mViewModel.queryShiftPage(dist)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_close -> {
                // The difference is measured while `llBottom2` is still visible. For example, a
                // 100 px `llBottom1` and a 300 px `llBottom2` give `scrollBy(0, -200)`, and then
                // `llBottom2` is hidden.
                val abs = mBinding.llBottom1.height - mBinding.llBottom2.height
                mBinding.ftlChat.recyclerView?.scrollBy(0, abs)
                mBinding.llBottom2.visibility = View.GONE
            }

            // Closes this page and opens the same route again with KEY 0, so a new instance starts
            // in layout type 0.
            R.id.tv_manual_scheduling -> {
                finish()
                postRouterPage(
                    "/home/schedule_shift_chat_page",
                    "KEY" to 0
                )
            }

            R.id.tv_intelligent_scheduling -> {
                finish()
                postRouterPage("/home/home_intelligent_scheduling_page")
            }

            R.id.tv_style_1 -> {
                confirmAndSaveChat(0)
            }

            // Layout types 1 and 2 save a draft; every other type goes through the confirmed save
            // with 1.
            R.id.tv_style_2 -> {
                when (layoutType) {
                    1, 2 -> saveChatDraft()
                    0 -> confirmAndSaveChat(1)
                    else -> confirmAndSaveChat(1)
                }
            }
            // Taps on the row type already shown are ignored, so no reload or dialog happens.
            R.id.tv_shift_group -> if (identityType != 0) {
                switchIdentityType(0)
            }

            R.id.tv_press_clerk -> if (identityType != 1) {
                switchIdentityType(1)
            }

            // The department can be changed only when there is more than one to choose from and
            // the layout type is 0 or 3.
            R.id.tv_title -> if (distInfoList.size > 1 && (layoutType == 0 || layoutType == 3)) {
                if (dataIsChange) {
                    showChangeDistDialog()
                } else {
                    showDistPicker()
                }
            }
        }
    }

    /**
     * Order matters here: `layoutType` must be set before `identityType` is derived from it,
     * `dist` before `setDistData`, and `mSelectTime` before `changeTitleTime`. The shared time
     * overrides the default only when it is not null.
     */
    override fun ModuleHomeActScheduleShiftChatBinding.initView() {
        setViewModel(mViewModel)
        mDistViewModel.getDistInfoList()

        layoutType = chatType
        if (selUserTime != null) {
            mSelectTime = selUserTime!!
        }

        dist = selDist
        identityType = if (layoutType == 2 || layoutType == 3) {
            1
        } else {
            0
        }

        setDistData()
        click = this@HomeScheduleShiftChatAct
        // The left arrow passes 1 and the right arrow passes 2 to `changeSelectTime`, which blocks
        // 1 while the current month is shown.
        ivBtLeft.clickNoRepeat {
            changeSelectTime(1)
        }

        ivBtRight.clickNoRepeat {
            changeSelectTime(2)
        }

        ftlChat.setAdapter(FixTableAdapter())

        initScheduleStylePager(this)
        resetViewLayout(this)

        changeTitleTime(this, 0)

        layoutTitle.titleBar.leftTextView.setOnClickListener {
            finishPage()
        }

        layoutTitle.titleBar.rightTextView.setOnClickListener {
            if (layoutType == 3) {
                showSendPlanDialog()
            }
        }

        // When fewer than two departments are listed at this point, the title's compound drawables
        // are removed, which matches the tap rule in `onClick` that needs more than one.
        if (distInfoList.size < 2) {
            tvTitle.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
    }


    /**
     * Keeps the last registered callback so each rebuild can unregister it first; rebuilds happen
     * in `initView` and on every shift-options load, and without this the callbacks would pile up.
     */
    private var scheduleStylePageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * `llBottom2` is hidden on every rebuild. With 8 or more options, the offscreen limit is 2 and
     * the tip strip shows, with `vShowTips1` or `vShowTips2` marking page 0 or page 1. With 5
     * options, the limit is 1, the tips are INVISIBLE and the callback changes nothing.
     */
    private fun initScheduleStylePager(binding: ModuleHomeActScheduleShiftChatBinding) {
        binding.llBottom2.visibility = View.GONE
        binding.vpScheduleStyle.adapter = mViewModel.loadScheduleStyleAdapter(this)
        binding.vpScheduleStyle.offscreenPageLimit =
            if (mShiftScheduleFrequencyList.size >= 8) 2 else 1
        binding.flShowTips.visibility =
            if (mShiftScheduleFrequencyList.size >= 8) View.VISIBLE else View.INVISIBLE
        scheduleStylePageCallback?.let { binding.vpScheduleStyle.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (mShiftScheduleFrequencyList.size >= 8) {
                    binding.vShowTips1.visibility =
                        if (position == 0) View.VISIBLE else View.GONE
                    binding.vShowTips2.visibility =
                        if (position == 1) View.VISIBLE else View.GONE
                }
            }
        }
        scheduleStylePageCallback = pageCallback
        binding.vpScheduleStyle.registerOnPageChangeCallback(pageCallback)
    }

    /**
     * The table size comes from shared state: rows are `mItemCount` and columns are `mCurDays +
     * 1`. Header column index 0 is skipped by `convertTopData`, while `convertData` indexes days
     * from 0.
     */
    inner class FixTableAdapter : IDataAdapter {
        override fun getCurTime(): String =
            TimeUtils.dateFormat(mSelectTime, "yyyy-MM")

        override fun getItemCount(): Int {
            return mItemCount
        }

        override fun getTitleCount(): Int {
            return mCurDays + 1
        }

        override fun convertLeftData(vPosition: Int, bindView: AppCompatTextView) {
            val drawableStart: Drawable

            // Team rows (isTeam "Y") get a colour bar from their colorParams, or "#ffffff" when
            // that is null; other rows get a white bar.
            drawableStart = if (mShiftScheduleTeamList[vPosition].isTeam == "Y") {
                val colorParams = mShiftScheduleTeamList[vPosition].colorParams ?: "#ffffff"
                DrawableCreator.Builder().setSolidColor(ColorUtils.string2Int(colorParams)).build()
            } else {
                DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.getColor(R.color.color_ffffff)).build()
            }
            val drawableEnd = ResourceUtils.getDrawable(R.drawable.module_com_line_right_bg)
            // `setCompoundDrawables` uses each drawable's current bounds, so bounds are set first:
            // the bar is 3 dp wide and 46 sp high, and the right line uses its minimum size.
            drawableStart.setBounds(
                0,
                0,
                AutoSizeUtils.dp2px(this@HomeScheduleShiftChatAct, 3f),
                AutoSizeUtils.sp2px(this@HomeScheduleShiftChatAct, 46f)
            )
            drawableEnd.setBounds(
                0,
                0,
                drawableEnd.minimumWidth,
                drawableEnd.minimumHeight
            )
            bindView.setCompoundDrawables(drawableStart, null, drawableEnd, null)
            bindView.compoundDrawablePadding = AutoSizeUtils.dp2px(
                this@HomeScheduleShiftChatAct,
                3f
            )
            bindView.text = mShiftScheduleTeamList[vPosition].name
        }

        override fun convertTopData(hPosition: Int, bindView: AppCompatTextView) {
            // Builds a date string from the month prefix and the day number; for example,
            // hPosition 5 gives the month followed by "-5". A leading "周" is stripped from the
            // weekday text, which then sits above the day number.
            if (hPosition > 0) {
                var text = TimeUtils.getDayOfWeekByDate(
                    "${
                        TimeUtils.dateFormat(
                            mSelectTime, "yyyy-MM"
                        )
                    }-${hPosition}"
                )
                if (text.startsWith("周")) {
                    text = text.substring(1)
                }
                SpanUtils.with(bindView)
                    .append(text)
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_9697A2))
                    .append("\n")
                    .append("$hPosition")
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
            }
        }

        override fun convertData(vPosition: Int, hPosition: Int, bindView: AppCompatTextView) {
            // The cell index from `createTabIndex` is compared with `mSelectItemIndex` to give
            // only the selected cell the highlight background.
            val curIndex = createTabIndex(vPosition, hPosition)
            if (curIndex == mSelectItemIndex) {
                bindView.background =
                    ResourceUtils.getDrawable(R.drawable.module_home_team_schedule_bg)
            } else {
                bindView.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
            }

            // Cells past the end of the list get only a background, but they are still cached and
            // still given a click listener below.
            if (mShiftScheduleTeamList.size > vPosition) {
                val shiftScheduleTeamBean = mShiftScheduleTeamList[vPosition]

                // The day number is `hPosition + 1` because data columns start at 0, while
                // `shiftValueMap` is keyed by `hPosition` itself.
                val userIsLeaveTag = mViewModel.userIsLeaveTag(
                    shiftScheduleTeamBean.id,
                    "${getCurTime()}-${getTimeText(hPosition + 1)}"
                )

                // When the leave check is true, the fixed label replaces the shift name and the
                // text uses color_ff6757. Otherwise the colour comes from the shift's
                // `paramColorText`, or color_323338 when that is empty or no shift exists.
                val flagText = if (userIsLeaveTag) {
                    "请假"
                } else {
                    shiftScheduleTeamBean.shiftValueMap[hPosition.toString()]?.name
                }

                bindView.text = flagText

                val frequencyBean = shiftScheduleTeamBean.shiftValueMap[hPosition.toString()]
                if (frequencyBean != null) {
                    if (frequencyBean.paramColorText().isNullOrEmpty()) {
                        bindView.setTextColor(
                            if (userIsLeaveTag) ColorUtils.getColor(R.color.color_ff6757) else ColorUtils.getColor(
                                R.color.color_323338
                            )
                        )
                    } else {
                        bindView.setTextColor(
                            if (userIsLeaveTag) ColorUtils.getColor(R.color.color_ff6757) else ColorUtils.string2Int(
                                frequencyBean.paramColorText()
                            )
                        )
                    }
                } else {
                    bindView.setTextColor(
                        if (userIsLeaveTag) ColorUtils.getColor(R.color.color_ff6757) else ColorUtils.getColor(
                            R.color.color_323338
                        )
                    )
                }
            }

            // The latest view is stored for each index on every bind. A listener is made once per
            // index and reused, so it keeps the view it was built with until the `teamLiveData`
            // observer clears the maps.
            mHashSelViewMap[curIndex] = bindView
            if (mHashViewClickMap[curIndex] != null) {
                bindView.setOnClickListener(mHashViewClickMap[curIndex])
            } else {
                mHashViewClickMap[curIndex] = OnItemClickListener(vPosition, hPosition, bindView)
                bindView.setOnClickListener(mHashViewClickMap[curIndex])
            }
        }
    }

    /**
     * The leave check runs again at click time; cells on leave cannot be selected. Any other click
     * stores the selected index, shows `llBottom2`, refreshes the table and scrolls the cell into
     * view.
     */
    inner class OnItemClickListener(
        private val vPosition: Int,
        private val hPosition: Int,
        val bindView: AppCompatTextView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val shiftScheduleTeamBean = mShiftScheduleTeamList[vPosition]

            val timeString = TimeUtils.dateFormat(mSelectTime, "yyyy-MM")
            val userIsLeaveTag = mViewModel.userIsLeaveTag(
                shiftScheduleTeamBean.id,
                "${timeString}-${getTimeText(hPosition + 1)}"
            )

            JqzLogUtils.eTag(
                "LogHttpInfo", "vPosition = $vPosition ; hPosition = $hPosition"
            )

            if (!userIsLeaveTag) {
                mSelectItemIndex = createTabIndex(vPosition, hPosition)
                mBinding.llBottom2.visibility = View.VISIBLE
                refreshItemCount()
                moveItemViewVisible(mBinding, vPosition, hPosition)
            }
        }
    }

    /**
     * The back key goes through `finishPage`, the same path as the title's left text, and
     * returning true stops the default finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finishPage()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The cached views and listeners are cleared and `ftlChat` gets its own `onDestroy` before the
     * activity's `super.onDestroy` runs.
     */
    override fun onDestroy() {
        if (mHashViewClickMap != null && mHashViewClickMap!!.isNotEmpty()) {
            mHashViewClickMap!!.clear()
        }

        if (mHashSelViewMap != null && mHashSelViewMap!!.isNotEmpty()) {
            mHashSelViewMap!!.clear()
        }

        mBinding.ftlChat.onDestroy()

        super.onDestroy()
    }
}
