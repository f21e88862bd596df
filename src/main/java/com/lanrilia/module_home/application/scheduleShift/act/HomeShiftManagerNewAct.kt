/*
 * Lets the user create a new shift or edit an existing one: a name, a color picked from a fixed
 * resource list and, for work shifts, a start time, an end time and a duration. setupData and
 * setupListeners run from initView. They read the router-injected bundle, which
 * goHomeShiftManagerNewAct fills. When the id is not "new", initRequestData asks the view model
 * for the shift, and the observed result fills the form through showShiftData. On load, the
 * initial values are copied into fields that isModified compares against, so leaving with unsaved
 * edits goes through the view model's reminder instead of closing at once. Saving and deleting are
 * handed to the view model.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrInvisible
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.entity.ShiftManagerColorBean
import com.lanrilia.lib_common.enum_.ShiftManagerEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleManagerNewViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftNewBinding
import kotlin.jvm.JvmField

@Route(path = "/home/app_schedule_shift_manager_new")
class HomeShiftManagerNewAct : BaseActivity<ModuleHomeActScheduleShiftNewBinding, HomeScheduleManagerNewViewModel>(), View.OnClickListener {


    /**
     * Incremented once in setupData when a new shift is being created.
     */
    var createCount = 0
    /**
     * 接收传递data
     */
    @Autowired(name = "KEY") @JvmField
    var bundle: Bundle? = null

    private var shiftId = "" // 班次ID 方便修改
    private var distId = "" // 加班次时需要 加在那个分类下

    /**
     * Name as loaded, used by isModified. It stays empty for a new shift, so any typed name counts
     * as a change.
     */
    var shiftName = "" // 班次名


    /**
     * Color at load time. Tapping a color only changes the selected flags in colorList, not this
     * field, so isModified can compare the original color with the current one.
     */
    private var selectedColor = "" // 选中的颜色

    /**
     * These three hold the values shown at load time, for isModified to compare against.
     */
    private var startTime = "" // 开始时间
    private var endTime = "" // 结束时间
    private var duration = "" // 时长
    /**
     * Filled from the shift_manager_colors array. The tap handler keeps exactly one entry
     * selected, and onClick and isModified rely on that when they look up the selected entry.
     */
    private val colorList: MutableList<ShiftManagerColorBean> = mutableListOf() // 颜色集合

    /**
     * Checks the form before any save and shows a toast for the first failing rule. The name must
     * not be blank, and the duration must not be blank while its field is visible.
     */
    private fun validateForm(binding: ModuleHomeActScheduleShiftNewBinding): Boolean {
        if (binding.etName.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("名称不能为空")
            return false
        }
        if (binding.etDuration.visibility == View.VISIBLE && binding.etDuration.text.toString().trim().isEmpty()) {
            ToastUtils.showShort("时长不能为空")
            return false
        }

        // This zero check compares the raw text to exactly "0", "0." and "0.0". It runs whether or
        // not the duration field is visible.
        if (binding.etDuration.text.toString() == "0"
            || binding.etDuration.text.toString() == "0."
            || binding.etDuration.text.toString() == "0.0") {
            ToastUtils.showShort("时长不能为0")
            return false
        }

        return true
    }


    /**
     * 判断输入内容是否发生更改
     */
    private fun isModified(): Boolean {
        // Any exception, such as finding no selected color, is treated as "not modified", so
        // confirmExit then just finishes.
        return try {
            // The start-time field is visible only for new shifts and work shifts, so only those
            // also compare the times and the duration.
            if (mBinding.tvStartTimeValue.visibility == View.VISIBLE){
                !(shiftName == mBinding.etName.text.toString()
                        && (selectedColor == colorList.filter { it.selected }[0].color)
                        && startTime == mBinding.tvStartTimeValue.text.toString()
                        && endTime == mBinding.tvEndTimeValue.text.toString()
                        && duration == mBinding.etDuration.text.toString())
            }else{
                !(shiftName == mBinding.etName.text.toString()
                        && (selectedColor == colorList.filter { it.selected }[0].color) )
            }

        }catch (e:Exception){
            false
        }

    }
    /**
     * 计算时长
     * type 0 是选开始时间，1是选结束时间
     */
    fun calculateDuration(startTime: String, endTime: String, type: Int): String {
        // Expects "HH:mm" strings. A value that cannot be split and parsed falls to the catch and
        // returns the current duration text unchanged.
        return try {
            // When the times are equal, nothing is updated and the current duration text comes
            // back.
            if (startTime == endTime){
                ToastUtils.showLong(if (type == 0) "开始时间不能等于结束时间" else "结束时间不能等于开始时间")
                return mBinding.etDuration.text.toString()
            }

            val hms1 = startTime.split(":")
            val hms2 = endTime.split(":")

            var min = 0
            var hour = 0

            // Borrows an hour when the end minutes are smaller. For example, 08:30 to 17:15 gives
            // min = 15 + 60 - 30 = 45 and hour = 17 - 8 - 1 = 8.
            if ((hms2[1].toInt() - hms1[1].toInt()) < 0){
                min = (hms2[1].toInt() + 60) - hms1[1].toInt()
                hour = (hms2[0].toInt() - hms1[0].toInt()) - 1
            }else{
                min = hms2[1].toInt() - hms1[1].toInt()
                hour = hms2[0].toInt() - hms1[0].toInt()
            }

            logD("hour=: $hour,min=${min}getWith1Decimal= ${StringUtilExt.getWith1Decimal(min / 60.0).toDouble()}")

            // An end earlier than the start makes hour negative, for example 17:00 to 08:00 gives
            // -9. That case goes to the error toast below.
            if (hour >= 0 && (hour != 0 || min >= 0)){
                // The picked time is written to its TextView only after it passes the ordering
                // check.
                if (type == 0) {
                    mBinding.tvStartTimeValue.text = startTime
                } else {
                    mBinding.tvEndTimeValue.text = endTime
                }


                // A whole number of hours returns a plain integer string, for example 08:00 to
                // 17:00 gives "9".
                if (min == 0){
                    return hour.toString()
                }

                // The minutes are converted to a fraction rounded to one decimal by
                // getWith1Decimal. A result of 0.1 or less becomes hour + 0.1, so a few minutes
                // never round down to nothing. A result of 1.0 becomes hour + 0.9, so the result
                // never rolls into the next hour.
                if (StringUtilExt.getWith1Decimal(min / 60.0).toDouble()<=0.1){
                    return (hour + 0.1).toString()
                }else if (StringUtilExt.getWith1Decimal(min / 60.0).toDouble()==1.0) {

                    return(hour + 0.9).toString()
                }

                (hour + StringUtilExt.getWith1Decimal(min / 60.0).toDouble()).toString()
            } else {
                ToastUtils.showLong(if (type == 0) "开始时间必须小于结束时间" else "结束时间必须大于开始时间")
                return mBinding.etDuration.text.toString()
            }
        }catch (e:Exception){
            mBinding.etDuration.text.toString()
        }

    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_schedule_shift_new

    @SuppressLint("Range")
    private fun setupData() {
        mBinding.apply {
            // 配置可选色
            val colors = resources.getStringArray(R.array.shift_manager_colors)
            colors.forEach { colorList.add(ShiftManagerColorBean(it, false)) }
            // The bundle is injected by ARouter under "KEY" and is dereferenced with !!. A missing
            // "shiftId" means create mode.
            shiftId = bundle!!.getString("shiftId", "new")
            distId = bundle!!.getString("distId", "")

            // Create mode shows the time controls and only the single save button. It copies the
            // layout's default time and duration texts as the baseline for isModified.
            if (shiftId == "new") {
                        line1.visible()
                        tvStartTime.visible()
                        tvStartTimeValue.visible()
                        tvEndTime.visible()
                        tvStartTime.visible()
                        tvEndTimeValue.visible()
                        tvDuration.visible()
                        etDuration.visible()
                        moduleHomeTextview17.visible()
                        line3.visible()
                        line2.visible()

                        tvDelete.gone()
                        tvSave2.gone()
                        tvRest.gone()
                        line.gone()
                        tvSave.visibleOrInvisible(true)
                        startTime = tvStartTimeValue.text.toString()
                        endTime = tvEndTimeValue.text.toString()
                        duration = etDuration.text.toString()

                // A new shift starts with the first color selected.
                colorList[0].selected = true
                selectedColor = colorList[0].color
                titleBar.centerTextView.text = "新建班次"
                createCount++
            } else {
                titleBar.centerTextView.text = "编辑班次"
            }



            // Each row shows its color and a tick when selected. A tap clears every flag, sets the
            // tapped one and redraws the whole list, which keeps a single selection.
            rvColors.adapter = object : BaseDelegateAdapter<ShiftManagerColorBean>(this@HomeShiftManagerNewAct, LinearLayoutHelper(), R.layout.module_home_item_shift_new_color, colorList, 1) {

                override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val bean = mList!![position]
                    holder.setVisible(R.id.iv_selected, bean.selected)
                            .setImageDrawable(R.id.iv_color, ColorDrawable(Color.parseColor(bean.color)))
                    holder.itemView.setOnClickListener {
                                colorList.forEach { it.selected = false }
                                bean.selected = true
                                notifyDataSetChanged()
                                SoftKeyboardUtil.hideSoftKeyboard(this@HomeShiftManagerNewAct, etDuration)
                            }
                }
            }

          // Limits what can be typed into the duration field, with MoneyInputFilter arguments 1
          // and 99.9.
          etDuration.filters = arrayOf(MoneyInputFilter(1, 99.9))



        }
    }

    /**
     * Each click goes to onClick, which dispatches on the view id.
     */
    private fun setupListeners() {
        mBinding.apply {
            tvDelete.setOnClickListener(this@HomeShiftManagerNewAct)
            tvSave2.setOnClickListener(this@HomeShiftManagerNewAct)
            tvSave.setOnClickListener(this@HomeShiftManagerNewAct)
            tvStartTime.setOnClickListener(this@HomeShiftManagerNewAct)
            tvEndTime.setOnClickListener(this@HomeShiftManagerNewAct)

            val shiftNames = mutableListOf<String>()
            (bundle!!.getSerializable("shiftList") as ArrayList<ShiftManagerBean>).forEach {
                shiftNames.add(it.name)
            }
            etName.addTextChangedListener(NameWatcher(shiftNames, this@HomeShiftManagerNewAct))
        }
    }

    /**
     * Fills the form from a fetched shift. It depends on colorList already being filled by
     * setupData.
     */
    private fun showShiftData(bean: ShiftManagerBean) {
        mBinding.apply {
            // 上班班次显示时间相关控件
            if (bean.kind == ShiftManagerEnum.WORK.value) {
                        line1.visible()
                        tvStartTime.visible()
                        tvStartTimeValue.visible()
                        tvEndTime.visible()
                        tvStartTime.visible()
                        tvEndTimeValue.visible()
                        tvDuration.visible()
                        etDuration.visible()
                        moduleHomeTextview17.visible()
                        line3.visible()
                        line2.visible()

                        tvDelete.visible()
                        tvSave2.visible()
                        tvRest.gone()
                        line.gone()
                        tvSave.visibleOrInvisible(false)

                tvStartTimeValue.text = bean.beginTime
                tvEndTimeValue.text = bean.endTime
                etDuration.setText(bean.getDuration())
                startTime = tvStartTimeValue.text.toString()
                endTime = tvEndTimeValue.text.toString()
                duration = etDuration.text.toString()
            }
            shiftName = bean.name
            etName.setText(bean.name)
            // The color is read from the JSON in bean.param. first() throws if that color is not
            // in the resource list.
            selectedColor = Gson().fromJson(bean.param, AddShiftRequestParamBean::class.java).color
            colorList.first { it.color == selectedColor }.selected = true
            rvColors.adapter?.notifyDataSetChanged()

        }
    }

    override fun initLiveDataObserve() {
        mViewModel.apply {
            shiftManagerBean.observe(this@HomeShiftManagerNewAct) {
                showShiftData(it)
            }
        }
    }

    override fun initRequestData() {
        // For a new shift, no request is sent.
        if (shiftId != "new") mViewModel.getShiftById(shiftId) //编辑班次 去请求数据
    }

    override fun onClick(v: View) {
        mBinding.apply {
            when (v.id) {
                R.id.tv_delete -> mViewModel.confirmDelete(this@HomeShiftManagerNewAct, shiftId)

                R.id.tv_save -> {
                    if (validateForm(this)) {
                        // The visibility of tvRest decides whether the save button sends an update
                        // or an add.
                        if (mBinding.tvRest.visibility == View.VISIBLE){
                            mViewModel.updateShift(
                                this@HomeShiftManagerNewAct,
                                distId,
                                shiftId,
                                etName.text.toString(),
                                tvStartTimeValue.text.toString(),
                                etDuration.text.toString(),
                                tvEndTimeValue.text.toString(),
                                colorList.first { it.selected }.color
                            )
                        }else{
                            mViewModel.addShift(
                                this@HomeShiftManagerNewAct,
                                distId,
                                etName.text.toString(),
                                tvStartTimeValue.text.toString(),
                                etDuration.text.toString(),
                                tvEndTimeValue.text.toString(),
                                colorList.first { it.selected }.color
                            )
                        }

                    }
                }
                R.id.tv_save2 -> {
                    if (validateForm(this)) {
                        mViewModel.updateShift(
                            this@HomeShiftManagerNewAct,
                            distId,
                            shiftId,
                            etName.text.toString(),
                            tvStartTimeValue.text.toString(),
                            etDuration.text.toString(),
                            tvEndTimeValue.text.toString(),
                            colorList.first { it.selected }.color
                        )
                    }
                }
                // The keyboard is hidden first. The picker callbacks receive the binding and this
                // activity, and the current text is passed as the picker's starting value.
                R.id.tv_start_time -> {
                    SoftKeyboardUtil.hideSoftKeyboard(this@HomeShiftManagerNewAct,etDuration)
                    mViewModel.chooseTime(this@HomeShiftManagerNewAct,
                        mBinding.tvStartTimeValue.text.toString(),
                        StartTimePicked(this,this@HomeShiftManagerNewAct))
                }

                R.id.tv_end_time -> {
                    SoftKeyboardUtil.hideSoftKeyboard(this@HomeShiftManagerNewAct,etDuration)
                    mViewModel.chooseTime(this@HomeShiftManagerNewAct,
                        mBinding.tvEndTimeValue.text.toString(),EndTimePicked(this,this@HomeShiftManagerNewAct))
                }
            }
        }
    }

    /**
     * Back presses go to confirmExit instead of super, so unsaved edits trigger the reminder
     * rather than closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){

            confirmExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun getBundleExtras(extras: Bundle?) {

    }
    private fun handleLeftClick(view: View) {
        confirmExit()
    }

    /**
     * When something changed, the view model's remindDataChanged takes over. Otherwise the screen
     * finishes at once.
     */
    private fun confirmExit() {
        if (isModified()){
            mViewModel.remindDataChanged(this)
        }else {
            finish()
        }
    }
    /**
     * The title's left button uses the same exit check as the back key. setupData must run before
     * any data is shown, because it builds colorList and reads shiftId.
     */
    override fun ModuleHomeActScheduleShiftNewBinding.initView() {
        mBinding.titleBar.leftTextView.setOnClickListener { handleLeftClick(it) }
        setupData()
        setupListeners()

    }
    companion object {

        fun goHomeShiftManagerNewAct(shiftId: String, distId: String, shiftList: ArrayList<ShiftManagerBean>) {
            val bundle = Bundle().apply {
                putString("shiftId", shiftId)
                putString("distId", distId)
                putSerializable("shiftList", shiftList)
            }
            postRouterPage(
                "/home/app_schedule_shift_manager_new",
                "KEY" to bundle
            )
        }
    }
}
