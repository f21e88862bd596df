/*
 * Drives an auto-scheduling form. It loads the teams or clerks and the non-REST shifts of the
 * current dist, preselects defaults, lets the user refine the choices in bottom dialogs, validates
 * them and posts a schedule request. The selection dialogs edit temp copies (tempTeamList,
 * tempFrequencyList, tempModelText), and onChooseConfirm commits them to the sel fields, so
 * closing a dialog discards its edits. Each state change posts dataChangeSuccess on selLiveData so
 * the observing screen re-reads the getters. The team selection, the shift count and
 * groupOrPerCode together decide which modes and leave options are offered, and a successful
 * request stores the date, dist and result in companion fields before routing to the chart page.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleMannerVo
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleReqVo
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.entity.RestDay
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.widget.MaxHeightRecyclerView
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeFragIntellScheduleBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class HomeIntelligentSchedulingViewModel : BaseViewModel() {

    /**
     * Companion state is static, so it outlives this view model and is shared by every instance.
     * postAutoShiftSchedule fills it before routing, and clearData resets it.
     */
    companion object {
        private var selDate:Date? = null

        fun getSelData():Date? {
            return selDate
        }

        fun setSelData(date: Date?) {
            selDate = date
        }

        /**
         * Resets all three shared fields, so a later reader does not see the previous schedule.
         */
        fun clearData() {
            selDate = null
            dist = null
            dataBean = null
        }

        /**
         * Set by postAutoShiftSchedule right before it routes to the chart page, together with
         * selDate.
         */
        var dist: Dist? = null
        var dataBean: HomeAutoShiftScheduleDataBean? = null

        /**
         * Fills the shared list dialog for one choose position. Positions 0 and 3 list teamList, 1
         * lists shiftFrequencyOptions and 2 lists modelTexts. Any other position gives size 0 and
         * an empty title. When the size is 0 the list is hidden and the empty view is shown
         * instead.
         */
        private fun bindChooseDialog(
            position: Int,
            viewModel: HomeIntelligentSchedulingViewModel,
            act: Activity,
            dialog: CustomDialog,
            view: View
        ) {
            val recyclerView = view.findViewById<MaxHeightRecyclerView>(R.id.rv_choose_store)
            val emptyContainer = view.findViewById<LinearLayoutCompat>(R.id.ll_empty)
            val size = when (position) {
                0 -> viewModel.teamList.size
                1 -> viewModel.shiftFrequencyOptions.size
                2 -> viewModel.modelTexts.size
                3 -> viewModel.teamList.size
                else -> 0
            }

            recyclerView.visibility = if (size <= 0) View.GONE else View.VISIBLE
            emptyContainer.visibility = if (size <= 0) View.VISIBLE else View.GONE
            // The layout has two close icons. This dialog hides iv_close_dialog and shows the
            // iv_clo_dialog and tv_confirm pair, which it wires below. Closing dismisses without
            // committing anything.
            view.findViewById<ImageView>(R.id.iv_close_dialog).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_clo_dialog).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_confirm).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_clo_dialog).setOnClickListener {
                dismissChooseDialog(
                    dialog,
                    it
                )
            }
            view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                onChooseConfirm(
                    position,
                    viewModel,
                    act,
                    dialog,
                    it
                )
            }
            view.findViewById<TextView>(R.id.tv_choose_store)
                .setText(
                    when (position) {
                        0 -> StringUtils.getString(R.string.module_home_select_shift_group)
                        1 -> StringUtils.getString(R.string.module_home_select_up_shift)
                        2 -> StringUtils.getString(R.string.module_home_schedule_and_model)
                        3 -> StringUtils.getString(R.string.module_home_select_press_clerk)
                        else -> ""
                    }
                )

            // The adapter gets the row count and the view model. The temp lists seeded in
            // showChooseDialog are what onChooseConfirm later copies back.
            recyclerView.adapter = ChooseItemAdapter(
                act,
                size,
                position,
                viewModel,
                LinearLayoutHelper(),
                R.layout.common_item_choose_store
            )
        }

        /**
         * Commits the temp copy for the position into the sel fields, recomputes what depends on
         * it, then refreshes the screen and dismisses. The only early exit is the rejected shift
         * case.
         */
        private fun onChooseConfirm(
            position: Int,
            viewModel: HomeIntelligentSchedulingViewModel,
            act: Activity,
            dialog: CustomDialog,
            it: View
        ) {
            when (position) {
                0 -> {
                    viewModel.selTeamList.clear()
                    viewModel.selTeamList.addAll(viewModel.tempTeamList)
                    // With no teams selected, no shift can stay selected either.
                    if (viewModel.selTeamList.size == 0) {
                        viewModel.selShiftFrequencyList.clear()
                    } else {
                        // More shifts than teams keeps only the first selTeamList.size shifts; for
                        // example, 2 teams with 3 shifts keeps the first 2. The subList view is
                        // copied into temp first, because clearing the backing list would break
                        // the view before addAll reads it.
                        if (viewModel.selTeamList.size < viewModel.selShiftFrequencyList.size) {
                            val temp = ArrayList<HomeShiftScheduleFrequencyBean>()
                            temp.addAll(
                                viewModel.selShiftFrequencyList.subList(
                                    0,
                                    viewModel.selTeamList.size
                                )
                            )
                            viewModel.selShiftFrequencyList.clear()
                            viewModel.selShiftFrequencyList.addAll(temp)
                        } else {
                            // More teams than shifts rebuilds the list from shiftFrequencyOptions
                            // through addShiftFrequencies. For example, 2 teams, 1 shift and 3
                            // options give the first 2 options, while 3 teams leave the list
                            // empty, so three shifts must be picked by hand.
                            if (viewModel.selTeamList.size > viewModel.selShiftFrequencyList.size) {
                                viewModel.selShiftFrequencyList.clear()
                                viewModel.addShiftFrequencies(viewModel.shiftFrequencyOptions)
                            }
                        }
                    }
                    // Passing 2 clears modelText and rebuilds modelTexts for the new counts
                    // without opening the model dialog.
                    viewModel.showModelDialog(act, 2)
                }

                1 -> {
                    if (viewModel.groupOrPerCode == 0) {
                        // In team mode, three teams need exactly three shifts. On a mismatch it
                        // toasts and returns before the commit, post and dismiss, so the dialog
                        // stays open with its edits.
                        if (viewModel.selTeamList.size == 3) {
                            if (viewModel.tempFrequencyList.size != 3) {
                                LightToastUtil.getInstance().showFailureToastTips(
                                    viewModel.tooFewTeamsTip,
                                    act
                                )
                                return
                            }
                        }
                        viewModel.selShiftFrequencyList.clear()
                        viewModel.selShiftFrequencyList.addAll(viewModel.tempFrequencyList)
                    } else {
                        viewModel.selShiftFrequencyList.clear()
                        viewModel.selShiftFrequencyList.addAll(viewModel.tempFrequencyList)
                    }

                    viewModel.showModelDialog(act, 2)
                    // Runs after showModelDialog so that leaveName follows the new default model.
                    viewModel.updateLeaveName()
                }

                2 -> {
                    // Choosing a model only commits its text; leaveName is not recomputed here.
                    viewModel.modelText = viewModel.tempModelText
                }

                3 -> {
                    viewModel.selTeamList.clear()
                    viewModel.selTeamList.addAll(viewModel.tempTeamList)

                    viewModel.showModelDialog(act, 2)
                }
            }
            viewModel.selLiveData.postValue(viewModel.dataChangeSuccess)
            dialog.doDismiss()
        }

        private fun dismissChooseDialog(
            dialog: CustomDialog,
            it: View
        ) {
            dialog.doDismiss()
        }

        /**
         * Picker callback. It stores the date in the instance selDate, not the companion one, and
         * that date later supplies the request's year and month.
         */
        private fun onDateSelected(
            viewModel: HomeIntelligentSchedulingViewModel,
            date: Date,
            v: View
        ) {
            MyTimeUtils.getTime(date, "yyyy-MM-dd")
            viewModel.selDate = date
            viewModel.timePicker?.dismiss()
            viewModel.selLiveData.postValue(viewModel.dataChangeSuccess)
        }

        /**
         * Wires the custom picker layout. Cancel dismisses without changing selDate. Finish calls
         * returnData, which hands the wheel's date to the select callback, onDateSelected.
         */
        private fun bindPickerView(
            viewModel: HomeIntelligentSchedulingViewModel,
            view: View
        ) {
            view.findViewById<RelativeLayout>(R.id.rl_time).setOnClickListener {
                onTimeRowClick(
                    it
                )
            }
            view.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener { onPickerCancel(viewModel, it) }
            view.findViewById<TextView>(R.id.tv_finish)
                .setOnClickListener { onPickerFinish(viewModel, it) }
        }

        private fun onPickerCancel(
            viewModel: HomeIntelligentSchedulingViewModel,
            it: View
        ) {
            viewModel.timePicker?.dismiss()
        }

        private fun onPickerFinish(
            viewModel: HomeIntelligentSchedulingViewModel,
            it: View
        ) {
            viewModel.timePicker?.returnData()
        }

        private fun onTimeRowClick(
            it: View
        ) {
        }


        /**
         * Fills the option dialog. Type 0 titles it as the leave mode list and any other type as
         * the leave people count. Both show optionTexts, which showLeaveDialog or
         * showLeavePeopleDialog fill just before opening it. The list view is found through the
         * lib_common id and is bound only if present.
         */
        private fun bindOptionDialog(
            type: Int,
            viewModel: HomeIntelligentSchedulingViewModel,
            act: FragmentActivity,
            dialog: CustomDialog,
            view: View
        ) {
            view.findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
                dismissOptionDialog(
                    dialog,
                    it
                )
            }
            val title = if (type == 0) {
                StringUtils.getString(R.string.module_home_vacation_model)
            } else {
                StringUtils.getString(R.string.module_home_vacation_people)
            }
            view.findViewById<TextView>(R.id.tv_choose_store)
                .setText(title)

            val rvChooseStore = view.findViewById<RecyclerView>(com.lanrilia.lib_common.R.id.rv_choose_store)
            rvChooseStore?.let {
                it.adapter = LeaveOptionAdapter(
                    act,
                    type,
                    viewModel,
                    it,
                    dialog,
                    LinearLayoutHelper(),
                    R.layout.common_item_choose_store,
                    viewModel.optionTexts
                )
            }
        }

        private fun dismissOptionDialog(
            dialog: CustomDialog,
            it: View
        ) {
            dialog.doDismiss()
        }


        private fun onGotItClick(
            dialog: BaseDialog,
            view: View
        ): Boolean {
            return false
        }


    }

    /**
     * Marker posted on selLiveData. It carries no data and only signals that the selection state
     * changed.
     */
    val dataChangeSuccess = 1


    val selLiveData = MutableLiveData<Int>()


    /**
     * Month chosen for the schedule; only its year and month reach the request.
     */
    private var selDate :Date = TimeUtils.getCurDayNextMonth()
    fun getSelDate(): Date {
        return selDate
    }

    private var dist: Dist? = null
    private var timePicker: TimePickerView? = null
    /**
     * Activity the cached picker was built for, held through a WeakReference. modifyTime rebuilds
     * the picker when this no longer matches the caller.
     */
    private var timePickerActivity: WeakReference<Activity>? = null


    /**
     * 0 loads teams and applies the team rules; any other value loads clerks through
     * queryUserByDistId, and 1 selects the person branches in the mode, leave and mask logic.
     */
    var groupOrPerCode = 0

    /**
     * 休假人数选择索引
     */
    var leavePeopleIndex = 0


    /**
     * teamList holds every loaded team, or one entry per clerk in person mode; selTeamList is the
     * committed subset sent with the request.
     */
    val teamList = ArrayList<HomeShiftScheduleTeamBean>()
    val selTeamList = ArrayList<HomeShiftScheduleTeamBean>()

    /**
     * Committed shift selection. shiftFrequencyOptions below is what the shift dialog lists, with
     * REST shifts already removed.
     */
    private val selShiftFrequencyList = ArrayList<HomeShiftScheduleFrequencyBean>()
    val shiftFrequencyOptions = ArrayList<HomeShiftScheduleFrequencyBean>()
    /**休假选项的文本显示*/
    private val optionTexts = ArrayList<String>()

    /**
     * Must equal one of the three vacation_mode_code strings for buildScheduleReqVo to set a
     * cycle. An empty value blocks autoShiftSchedule.
     */
    var leaveName = ""

    val modelTexts = ArrayList<String>()
    /**
     * Committed mode label. An empty value blocks autoShiftSchedule, and a label containing
     * alternateKeyword sends mode alternate instead of loop.
     */
    var modelText =""

    // 模式常量
    private val modeLoopAB = "循环排班（AB模式）"
    private val modeLoopAA = "循环排班（AA模式）"
    private val modeAlternateABBA = "交替排班（ABBA模式）"
    private val modeLoopABAB = "循环排班（ABAB模式）"
    private val modeAlternateABCCBA = "交替排班（ABCCBA模式）"
    private val modeLoopABCABC = "循环排班（ABCABC模式）"
    private val alternateKeyword = "交替"

    /**
     * Scratch copies seeded by showChooseDialog and committed only by onChooseConfirm.
     */
    internal val tempTeamList = ArrayList<HomeShiftScheduleTeamBean>()
    internal var tempFrequencyList = ArrayList<HomeShiftScheduleFrequencyBean>()

    internal var tempModelText = ""



    /**
     * Toast shown in team mode when three teams are selected but the shift count is not three.
     */
    private val tooFewTeamsTip = "3个班组排班，必须选择3个班次"

    /**
     * Seeds the temp copy for the position from the committed state, then opens the bottom dialog
     * bound by bindChooseDialog. Positions 0 and 3 both copy selTeamList.
     */
    private fun showChooseDialog(act: Activity, position: Int) {
        when (position) {
            0 -> {
                tempTeamList.clear()
                tempTeamList.addAll(selTeamList)
            }

            1 -> {
                tempFrequencyList.clear()
                tempFrequencyList.addAll(selShiftFrequencyList)
            }

            2 -> {
                tempModelText = modelText
            }

            3 -> {
                tempTeamList.clear()
                tempTeamList.addAll(selTeamList)
            }
        }
        val viewModel = this@HomeIntelligentSchedulingViewModel

        // act must be an AppCompatActivity, because the cast throws otherwise; the same holds for
        // the other dialog helpers.
        DialogUtils.getCustomDialog(
            act as AppCompatActivity,
            R.layout.common_dialog_today_gold_price_store_list,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            { dialog: CustomDialog, view ->
                bindChooseDialog(
                    position,
                    viewModel,
                    act,
                    dialog,
                    view
                )
            }
        ).show()
    }

    /**
     * Shows a titled tip dialog with a single got-it button, whose click goes to onGotItClick.
     */
    private fun showSignTips(
        title: String,
        content: String,
        activity: Activity
    ) {
        DialogUtils.showSignDialog(
            activity as AppCompatActivity,
            title,
            content,
            StringUtils.getString(com.lanrilia.module_home.R.string.module_home_got_it)
        ) { dialog, view ->
            onGotItClick(dialog, view)
        }
    }


    /**
     * Maps the committed selections and the form's checkboxes into the request. It relies on
     * autoShiftSchedule having checked that dist is non-null, because dist!! throws otherwise.
     */
    private fun buildScheduleReqVo(
        scheduleType: String,
        binding: ModuleHomeFragIntellScheduleBinding
    ): HomeAutoShiftScheduleReqVo {
        // 确定轮休模式
        var weekIndex = 0
        var calcMode = ""

        // code_1 gives cycle 4 with FIXED, and code_2 gives cycle 6 with EVERY. code_3 gives EVERY
        // with cycle 1 in team mode or cycle 0 otherwise. Any other label keeps cycle 0 and an
        // empty period.
        when (leaveName) {
            StringUtils.getString(R.string.module_home_vacation_mode_code_1) -> {
                weekIndex = 4
                calcMode = "FIXED"
            }
            StringUtils.getString(R.string.module_home_vacation_mode_code_2)-> {
                weekIndex = 6
                calcMode = "EVERY"
            }
            StringUtils.getString(R.string.module_home_vacation_mode_code_3)-> {
                weekIndex = if (groupOrPerCode == 0) 1 else 0
                calcMode = "EVERY"
            }
        }

        val mannerVo = HomeAutoShiftScheduleMannerVo(cycle = weekIndex, period = calcMode)

        // 计算 mask
        val mask = getWeekdayMask(binding)



        val selectCal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1 in the request, so a selDate in March sends
        // month 3.
        selectCal.time = selDate

        // team list
        val actualFrequencyIdList = arrayListOf<String>()
        val actualCarIds = arrayListOf<String>()
        val actualMemberIds = arrayListOf<String>()

        // Null or empty ids are skipped, so these lists can be shorter than the selections.
        selShiftFrequencyList.forEach {
            if (!it.id.isNullOrEmpty()) actualFrequencyIdList.add(it.id!!)
        }
        selTeamList.forEach {

            if (!it.id.isNullOrEmpty()) {
                // TEAM requests send the ids as teamList. Every other kind sends them as userList,
                // and the unused list is null.
                if (scheduleType == "TEAM") actualCarIds.add(it.id!!) else actualMemberIds.add(it.id!!)
            }
        }


        // Person mode with code_3 sends no continuous rest, no per-shift cap and, through
        // getWeekdayMask, mask 0. Otherwise it uses the checkbox and leavePeopleIndex + 1, so
        // index 0 means 1 person.
        val isContinuousRest = if (groupOrPerCode == 1 && leaveName == StringUtils.getString(R.string.module_home_vacation_mode_code_3)) {
            false
        } else {
            binding.ivContinuousRest.isChecked
        }

        val leaveCount = if (groupOrPerCode == 1 && leaveName == StringUtils.getString(R.string.module_home_vacation_mode_code_3)) {
            null
        } else {
            leavePeopleIndex + 1
        }

        // 构造请求
        return HomeAutoShiftScheduleReqVo(
            continuous = isContinuousRest,
            disallowMask = mask,
            distId = dist!!.distId,
            kind = scheduleType,
            manner = mannerVo,
            maxPerShift = leaveCount,
            mode = if (modelText.contains(alternateKeyword)) "alternate" else "loop",
            month = selectCal.get(Calendar.MONTH) + 1,
            year = selectCal.get(Calendar.YEAR),
            shiftList = actualFrequencyIdList,
            teamList = if (scheduleType == "TEAM") actualCarIds else null,
            userList = if (scheduleType == "TEAM")null else actualMemberIds

        )
    }

    /**
     * Enables only the year and month wheels; day, hour, minute and second are off.
     */
    private fun getPickerType(): BooleanArray {
        return booleanArrayOf(
            true,
            true,
            false,
            false,
            false,
            false
        )
    }

    /**
     * 获取勾选的mask（周五、周六、周日、节假日）
     * */
    private fun getWeekdayMask(binding: ModuleHomeFragIntellScheduleBinding): Int {

        // Same person-mode code_3 case as in buildScheduleReqVo: no days are excluded. Otherwise
        // each checked box ORs in its RestDay flag; for example, Saturday plus Sunday gives
        // REST_DAY_SAT or REST_DAY_SUN.
        if(groupOrPerCode== 1 && leaveName == StringUtils.getString(R.string.module_home_vacation_mode_code_3)){
            return 0
        }


        return (if (binding.cbFriday.isChecked) RestDay.REST_DAY_FRI else 0) or
                (if (binding.cbSaturday.isChecked) RestDay.REST_DAY_SAT else 0) or
                (if (binding.cbSunday.isChecked) RestDay.REST_DAY_SUN else 0) or
                (if (binding.cbHolidays.isChecked) RestDay.REST_DAY_PUBLIC else 0)
    }


    /**
     * Builds the request and runs it through launchOnlyResult with success, failure and completion
     * handlers.
     */
    private fun postAutoShiftSchedule(
        activity: Activity,
        scheduleType: String,
        binding: ModuleHomeFragIntellScheduleBinding
    ) {
        val vo = buildScheduleReqVo(scheduleType, binding)

        launchOnlyResult(
            { HomeHttpModel.postAutoShiftSchedule(RequestModel(vo)) },
            {
                // Only a non-null result fills the companion and routes there. KEY is 1 for TEAM
                // and 2 for any other kind. A null result does nothing.
                it?.let { bean ->

                    setSelData(selDate)
                    Companion.dist = getMDist()
                    dataBean = bean

                    postRouterPage(
                        "/home/schedule_shift_chat_page",
                        "KEY" to (if (scheduleType == "TEAM" ) 1 else 2)
                    )
                }
            },
            { postAutoShiftScheduleFailure(activity, it) },
            { postAutoShiftScheduleComplete() },
            true
        )
    }

    private fun postAutoShiftScheduleFailure(activity: Activity, error: ResponseThrowable) {
        // A null errMsg shows an empty toast text.
        LightToastUtil.getInstance().showFailureToastTips(error.errMsg ?: "", activity)
    }

    private fun postAutoShiftScheduleComplete() {
    }

    /**
     * Loads the dist's shifts; it returns at once without a dist. On success it rebuilds the
     * options and the preselection, then resets the model for the new shift count.
     */
    private fun queryShiftPage(act: Activity){
        // 查询班次列表
        if(dist == null)return

        // Cleared before the request, so both shift lists stay empty if it fails.
        shiftFrequencyOptions.clear()
        selShiftFrequencyList.clear()

        val body = HomeHttpModel.queryShiftPage(dist!!)

        launchOnlyResult(
            { HomeHttpModel.requestShiftPage(body) },
            { resp ->

                val result = ArrayList<HomeShiftScheduleFrequencyBean>()
                val records = resp?.records
                if (!records.isNullOrEmpty()) {

                    records.forEach {
                        // REST shifts are never offered or preselected.
                        if(it.kind != "REST"){
                            result.add(it)
                        }
                    }


                    // Preselects the leading shifts, one per selected team, but only in team mode
                    // with at most two teams.
                    addShiftFrequencies(result)

                    // In team mode the options are kept only when teams exist; person mode always
                    // keeps them.
                    if(groupOrPerCode == 0){
                        if(teamList.size > 0){
                            shiftFrequencyOptions.addAll(result)
                        }
                    }else{
                        shiftFrequencyOptions.addAll(result)
                    }
                }

                // Runs on every success, even with no records. With zero shifts, team mode is left
                // with no model choices.
                showModelDialog(act, 2)
                selLiveData.postValue(dataChangeSuccess)

            },
            {
                selLiveData.postValue(dataChangeSuccess)
                defUI.toastEvent.postValue(it.errMsg)

            },
            {
                onQueryShiftPageComplete()
            },
            true
        )
    }

    /**
     * Appends without clearing the first min(team count, result size) shifts, only in team mode
     * with at most two teams. For example, 2 teams and 4 shifts add the first 2, 0 teams add none,
     * and 3 teams or person mode add nothing.
     */
    private fun addShiftFrequencies(result: List<HomeShiftScheduleFrequencyBean>) {
        if(groupOrPerCode == 0){
            if(selTeamList.size <= 2 ){
               if(selTeamList.size <result.size){
                   selShiftFrequencyList.addAll(result.subList(0,selTeamList.size))
               }else{
                   selShiftFrequencyList.addAll(result)
               }
            }
        }
    }

    private fun onQueryShiftPageComplete() {

    }

    /**
     * Only the AB loop model gets an automatic leave mode, code_3. Any other model clears
     * leaveName, forcing a fresh leave choice.
     */
    private fun updateLeaveName(){
        leaveName = if(modelText == modeLoopAB){
            StringUtils.getString(R.string.module_home_vacation_mode_code_3)
        }else{
            ""
        }
    }

    /**
     * Opens the option dialog of the given type over the current optionTexts.
     */
    private fun showOptionDialog(act: FragmentActivity, type: Int) {

        val viewModel = this@HomeIntelligentSchedulingViewModel

        DialogUtils.getCustomDialog(
            act as AppCompatActivity,
            R.layout.common_dialog_today_gold_price_store_list,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false,
            {
                    dialog: CustomDialog, view ->
                bindOptionDialog(
                    type,
                    viewModel,
                    act,
                    dialog,
                    view
                )
            }
        ).show()
    }

    /**
     * Checks run in this order, and the first failure toasts and returns: in team mode three teams
     * need three shifts, then a dist, at least one team or clerk, one shift, a model and a leave
     * mode. The empty-team toast depends on kind, and TEAM names a shift group.
     */
    fun autoShiftSchedule(
        act: Activity,
        kind: String,
        binding: ModuleHomeFragIntellScheduleBinding
    ){

        if(groupOrPerCode == 0 && selTeamList.size == 3 && selShiftFrequencyList.size != 3){
            LightToastUtil.getInstance().showFailureToastTips(tooFewTeamsTip,act)
            return
        }

        if(dist ==null){
            LightToastUtil.getInstance().showFailureToastTips(
                StringUtils.getString(R.string.module_home_storereturns_dialog_xzfxs)
                ,act)
            return
        }

        if(selTeamList.size == 0){
            val txt = if(kind == "TEAM"){
                StringUtils.getString(R.string.module_home_select_shift_group)
            }else{
                StringUtils.getString(R.string.module_home_select_press_clerk)
            }
            LightToastUtil.getInstance().showFailureToastTips(
                txt
                ,act)
            return
        }


        if(selShiftFrequencyList.size == 0){
            LightToastUtil.getInstance().showFailureToastTips(
                StringUtils.getString(R.string.module_home_select_up_shift)
                ,act)
            return
        }

        if(modelText.isEmpty()){
            LightToastUtil.getInstance().showFailureToastTips(
                StringUtils.getString(R.string.module_home_sel_schedule_and_model)
                ,act)
            return
        }

        if(leaveName.isEmpty()){
            LightToastUtil.getInstance().showFailureToastTips(
                StringUtils.getString(R.string.module_home_sel_vacation_model)
                ,act)
            return
        }

        postAutoShiftSchedule(
            act,
            kind,
            binding
        )

    }

    /**
     * Loads the home dist lazily on the first call; getMDist returns the field without loading it.
     */
    fun getDistData():Dist?{
        if(dist==null){
            dist = HomeBeanUtil.getHomeDist()
        }
        return dist
    }

    fun getMDist():Dist?{
        return dist
    }

    fun setMDist(dist: Dist?) {
        this.dist = dist
    }

    /**
     * Joins the selected shift names with commas and drops the trailing one, so names A and B give
     * "A,B". An empty selection gives an empty string.
     */
    fun getSelShiftScheduleFrequencyText():String{
        val sb = StringBuffer()
        if(selShiftFrequencyList.isNotEmpty()){
            selShiftFrequencyList.forEach {
                sb.append(it.name+",")
            }
        }
        return if (sb.endsWith(",")) {
            sb.substring(0, sb.length - 1) // 删除最后一个字符（即 ","）
        } else {
            sb.toString() // 如果没有 ","，直接返回 sb.toString()
        }
    }
    /**
     * Same joining for the selected teams or clerks, returning an empty string early when none are
     * chosen.
     */
    fun getSelTeamListText():String{
        if(selTeamList.isNotEmpty()){
            val sb = StringBuffer()
            selTeamList.forEach {
                sb.append(it.name+",")
            }
            return if (sb.endsWith(",")) {
                sb.substring(0, sb.length - 1) // 删除最后一个字符（即 ","）
            } else {
                sb.toString() // 如果没有 ","，直接返回 sb.toString()
            }
        }
        return ""
    }

    /**
     * Shows a year-month picker whose range starts at the current time. It opens on selDate when
     * the picker is first built.
     */
    fun modifyTime(activity: Activity) {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        selectedDate.setTime(selDate)
        // Upper bound of the picker range, set far ahead of the start.
        endDate[2200, 12] = 31
        val viewModel = this@HomeIntelligentSchedulingViewModel

        // The picker is built once per activity and reused. Its range starts at the current time.
        if (timePicker == null || timePickerActivity?.get() !== activity) {
            timePickerActivity = WeakReference(activity)
            timePicker =
                TimePickerBuilder(
                    activity
                ) { date, v ->
                    onDateSelected(viewModel, date, v)
                }
                    .setLayoutRes(
                        R.layout.module_com_custom_pickerview_time
                    ) { view: View -> bindPickerView(viewModel, view) }
                    .setType(getPickerType())
                    .setRangDate(startDate, endDate)
                    .setDate(selectedDate)
                    .setContentTextSize(20)
                    .setLineSpacingMultiplier(2f)
                    .build()
        }
        // setDate is applied only when the picker is built, so a reused picker is shown without
        // being reset to selDate.
        timePicker?.show()
    }





    /**
     * Loads the teams for the current dist and does nothing without one. The lists are cleared
     * only on success, so a failure keeps the previous teams.
     */
    fun queryTeamByDistId(
        act: Activity
    ){
        if(dist == null ){
            return
        }

        val body = HomeHttpModel.queryTeamByDistId(dist!!)

        launchOnlyResult(
            { HomeHttpModel.requestTeamByDistId(body) },
            {
                teamList.clear()
                selTeamList.clear()
                it?.let {
                    if(it.isNotEmpty()){
                        teamList.addAll(it)
                    }
                }

                // Preselects at most two teams; for example, 5 teams give the first 2.
                if(teamList.size > 2){
                    selTeamList.addAll(teamList.subList(0,2))
                }else{
                    selTeamList.addAll(teamList)
                }
                // Chained after the team lists are set, so addShiftFrequencies sees the new team
                // count.
                queryShiftPage(act)
                selLiveData.postValue(dataChangeSuccess)
            },
            {
                selLiveData.postValue(dataChangeSuccess)
                defUI.toastEvent.postValue(it.errMsg)

            },
            {
                onQueryTeamByDistIdComplete()
            },
            true
        )
    }

    private fun onQueryTeamByDistIdComplete() {
    }
    /**
     * Sends the same team request, but flattens each team's userList into one
     * HomeShiftScheduleTeamBean per clerk that keeps the team's deptId and id. A team without
     * users is added as itself. No clerk is preselected.
     */
    fun queryUserByDistId(
        act: Activity
    ){
        if(dist == null ){
            return
        }

        val body = HomeHttpModel.queryTeamByDistId(dist!!)

        launchOnlyResult(
            { HomeHttpModel.requestTeamByDistId(body) },
            {
                teamList.clear()
                selTeamList.clear()
                it?.let {
                    if(it.isNotEmpty()){

                        it.forEach { team ->
                            if(!team.userList.isNullOrEmpty()){
                                team.userList!!.forEach { member ->

                                    val information = HomeShiftScheduleTeamBean(
                                        team.deptId,
                                        member.id,
                                        member.name,
                                        null,
                                        "N",
                                        team.id
                                    )

                                    teamList.add(
                                        information
                                    )
                                }
                            }else{
                                teamList.add(team)
                            }
                        }
                    }
                }
                // Runs before queryShiftPage has reset modelText, so leaveName reflects whatever
                // model is committed at this point.
                updateLeaveName()
                queryShiftPage(act)
                selLiveData.postValue(dataChangeSuccess)
            },
            {
                // Unlike the team query, a failure here empties both lists.
                teamList.clear()
                selTeamList.clear()
                selLiveData.postValue(dataChangeSuccess)
                defUI.toastEvent.postValue(it.errMsg)
                queryUserByDistIdFailure()
            },
            {
                onQueryUserByDistIdComplete()
            },
            true
        )
    }

    private fun queryUserByDistIdFailure() {
    }

    private fun onQueryUserByDistIdComplete() {
    }

    /**
     * Lists the normal dists and marks the current one checked; getDistData may load the current
     * dist here. Picking a different distId stores it, refreshes the screen and reloads teams in
     * team mode or clerks otherwise. Picking the same dist does nothing.
     */
    fun showDistSelDialog(requireActivity: FragmentActivity) {
        val distList = ArrayList<Dist>()
        val normalDistList = HomeBeanUtil.getNormalDistList()
        distList.clear()
        if (normalDistList != null && normalDistList.isNotEmpty()) {
            distList.addAll(normalDistList)
            for (dist in distList) {
                if (dist.distId == getDistData()?.distId) {
                    dist.checked = true
                }
            }
        }
        DialogUtils.showSelectDialogList(
            requireActivity as AppCompatActivity,
            StringUtils.getString(R.string.module_home_storereturns_dialog_xzfxs),
            distList
        ) {
            if (getMDist()?.distId != it.distId) {
                setMDist(it)
                selLiveData.postValue(dataChangeSuccess)
                if(groupOrPerCode == 0){
                    queryTeamByDistId(requireActivity)
                }else{
                    queryUserByDistId(requireActivity)
                }

            }
        }
    }

    /**
     * Offers code_1 and code_2 by default. Team mode with at most one shift and exactly two teams
     * replaces them with code_3 alone. Person mode with at most one shift adds code_3 as a third
     * option.
     */
    fun showLeaveDialog(requireActivity: FragmentActivity) {

        optionTexts.clear()
        optionTexts.add(StringUtils.getString(R.string.module_home_vacation_mode_code_1))
        optionTexts.add(StringUtils.getString(R.string.module_home_vacation_mode_code_2))

        if(groupOrPerCode == 0 && selShiftFrequencyList.size<=1 && selTeamList.size == 2){
            optionTexts.clear()
            optionTexts.add(StringUtils.getString(R.string.module_home_vacation_mode_code_3))
        }else if(groupOrPerCode == 1 && selShiftFrequencyList.size<=1){
            optionTexts.add(StringUtils.getString(R.string.module_home_vacation_mode_code_3))
        }



        showOptionDialog(requireActivity,0)
    }


    /**
     * Offers 1 to 10 people. buildScheduleReqVo sends leavePeopleIndex + 1, so index 0 stands for
     * the first entry, 1 person.
     */
    fun showLeavePeopleDialog(requireActivity: FragmentActivity) {
        optionTexts.clear()
        for (i in 1..10) {
            optionTexts.add("${i}人")
        }

        showOptionDialog(requireActivity,1)
    }

    /**
     * Mode 2 clears modelText and only rebuilds the choices; any other mode keeps a committed
     * model and opens the model dialog. In team mode, 3 shifts default to ABCCBA with ABCABC as
     * the alternative, and 2 shifts default to ABBA with ABAB. One shift defaults to AB with more
     * than one team and to AA otherwise. Any other shift count lists nothing.
     */
    fun showModelDialog(act: Activity, mode: Int) {
        modelTexts.clear()
        val shiftCount = selShiftFrequencyList.size

        if(mode == 2){
            modelText = ""
        }

        if(groupOrPerCode == 0){
            when (shiftCount) {
                3 -> {
                    if(modelText == ""){
                        modelText = modeAlternateABCCBA
                    }
                    modelTexts.add(modeAlternateABCCBA)
                    modelTexts.add(modeLoopABCABC)
                }

                2 -> {
                    if(modelText == ""){
                        modelText = modeAlternateABBA
                    }
                    modelTexts.add(modeAlternateABBA)
                    modelTexts.add(modeLoopABAB)
                }

                1 -> {
                    if(modelText == ""){
                        modelText = if(selTeamList.size>1){
                            modeLoopAB
                        }else{
                            modeLoopAA
                        }
                    }

                    // AB is listed only for exactly two teams and AA only for exactly one.
                    if(selTeamList.size == 2){
                        modelTexts.add(modeLoopAB)
                    }else if(selTeamList.size == 1){
                        modelTexts.add(modeLoopAA)
                    }
                }
            }
        }else if(groupOrPerCode == 1){
            // Person mode always overwrites modelText with the periodic scheduling label, even
            // when a model was committed.
            modelText = StringUtils.getString(R.string.module_home_periodic_scheduling)
            modelTexts.add(modelText)
        }

        if(mode != 2){
            showChooseDialog(act, 2)
        }
    }


    /**
     * These three wrappers open the choose dialog at positions 3, 1 and 0. Positions 3 and 0 both
     * edit the team selection and differ only in the title.
     */
    fun showPressClerkDialog(act: Activity) {
        showChooseDialog(act, 3)
    }

    fun showShiftDialog(act: Activity) {
        showChooseDialog(act, 1)
    }

    fun showShiftGroupDialog(act: Activity) {
        showChooseDialog(act, 0)
    }


    /**
     * Types 0, 2 and 3 show a help dialog; any other type, such as 1, shows nothing.
     */
    fun showTipsDialog(type: Int, activity: Activity) {
        when (type) {
            0 -> {
                val content = StringUtils.getString(R.string.module_home_schedule_and_shift_group)
                showSignTips(
                    StringUtils.getString(R.string.module_home_schedule_and_shift),
                    content,
                    activity
                )
            }

            2 -> {
                val content = StringUtils.getString(R.string.module_home_schedule_and_shift_press)
                showSignTips(
                    StringUtils.getString(R.string.module_home_schedule_and_shift),
                    content,
                    activity
                )
            }

            3 -> {
                val content = StringUtils.getString(R.string.module_home_vacation_setting_tips)
                showSignTips(
                    StringUtils.getString(R.string.module_home_vacation_setting),
                    content,
                    activity
                )
            }


        }
    }


}
