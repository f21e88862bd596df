/*
 * Renders one form item for picking either a single date or a start and end range with a duration
 * field, inside a vlayout list. setData stores the DateFormVo and onBindViewHolder stores the view
 * holder, and both call refreshView, which hides both layouts and shows the one matching
 * input.kind. Picked values are kept in normalDate, startDate and endDate and are written back
 * into formVo.defaultValue after each pick, followed by toRefresh with the form id. The view
 * setters return early while no holder is bound, so setData before binding only records the data.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.DateFormVo
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.chooseTime
import com.lanrilia.module_home.R
import java.util.Date

class HomeDateFormItemAdapter(
    val activity: Activity,
    viewType: Int
) : BaseExaminationAdapter<Any?>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_examination_3, 1, viewType) {


    /**
     * Model being edited: picks overwrite its defaultValue list, and the duration is written to
     * selTimeInterval.
     */
    var formVo: DateFormVo? = null

    /**
     * Null until the first onBindViewHolder; the view setters check it before using it.
     */
    private var holder: BaseDelegateAdapter.BaseViewHolder? = null


    /**
     * Single-mode value, seeded from defaultValue[0] only while null or empty, so a rebind keeps
     * the user's pick.
     */
    private var  normalDate : String? = null

    /**
     * Range values, seeded together from defaultValue only while both are still null.
     */
    private var  startDate : String? = null
    private var  endDate : String? = null



    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, format: String): String {
        // "YMDHM" selects date plus hour and minute; any other format string, including an empty
        // one, gives the date only.
        return when (format) {
            "YMDHM" -> DateUtil.DateToString(date, DateStyle.YYYY_MM_DD_HH_MM.value)
            else -> DateUtil.DateToString(date, DateStyle.YYYY_MM_DD.value)
        }
    }

    /**
     * Replaces defaultValue with exactly two entries, start then end, using "" for a side not yet
     * picked, so indexes 0 and 1 exist afterwards whenever the list is non-null.
     */
    fun resetDefaultValue(){
        formVo?.defaultValue?.clear()
        formVo?.defaultValue?.add(startDate ?:"")
        formVo?.defaultValue?.add(endDate ?:"")
    }



    private fun setDateNormalView(vo: DateFormVo) {
        holder?:return
        val llDate1 = holder!!.getView<LinearLayoutCompat>(R.id.ll_date_1)
        val tvDate1 = holder!!.getView<AppCompatTextView>(R.id.tv_date_1)
        val tvRedPoint1 = holder!!.getView<AppCompatTextView>(R.id.tv_red_point_1)
        val tvSelDate1 = holder!!.getView<AppCompatTextView>(R.id.tv_sel_date_1)
        llDate1.visibility = View.VISIBLE
        tvDate1.text = vo.name?:""
        tvRedPoint1.visibility = if (vo.required == true) View.VISIBLE else View.GONE
        if (normalDate.isNullOrEmpty()){
            if (vo.defaultValue?.isNotEmpty() == true){
                normalDate = vo.defaultValue!![0]
            }
        }
        tvSelDate1.text = normalDate?: ""
        if (vo.placeholder?.isNotEmpty() == true) {
            tvSelDate1.hint = vo.placeholder ?: ""
        }

        // The dialog opens at the text currently shown; a pick replaces defaultValue with a single
        // entry and asks the form to refresh this item.
        tvSelDate1.clickNoRepeat {
            val dateStr = tvSelDate1.text.toString()
            //收起键盘
            KeyboardUtils.hideSoftInput(activity)
            DialogUtils.chooseTime(
                activity as AppCompatActivity,
                dateStr,
                vo.input?.format ?: ""
            ) { date, _ ->
                normalDate = formatDate(date, vo.input?.format ?: "")
                tvSelDate1.text = normalDate
                formVo?.defaultValue?.clear()
                formVo?.defaultValue?.add(normalDate?:"")
                toRefresh(formVo?.id)
            }
        }
    }

    /**
     * Dereferences holder with !!, so it must only run after setDatePeriodView has checked for a
     * bound holder.
     */
    private fun updatePeriodView(vo: DateFormVo){
        val tvSelDate2 = holder!!.getView<AppCompatTextView>(R.id.tv_sel_date_2)
        val tvSelDate3 = holder!!.getView<AppCompatTextView>(R.id.tv_sel_date_3)
        val tvSelDate4 = holder!!.getView<AppCompatEditText>(R.id.tv_sel_date_4)

        //默认值
        tvSelDate2.text = startDate ?: ""
        tvSelDate3.text = endDate ?: ""




        if (vo.placeholder?.isNotEmpty() == true) {
            tvSelDate2.hint = vo.placeholder
            tvSelDate3.hint = vo.placeholder
        }


        //时长
        tvSelDate4.imeOptions = EditorInfo.IME_ACTION_DONE
        // Digits and a dot are the only accepted keys, and MoneyInputFilter further limits what is
        // typed.
        tvSelDate4.inputType = InputType.TYPE_CLASS_NUMBER
        tvSelDate4.keyListener = DigitsKeyListener.getInstance("0123456789.")
        tvSelDate4.filters = arrayOf<InputFilter>(MoneyInputFilter(1, Long.MAX_VALUE.toDouble()))

        //根据开始结束时间 自动计算时长
        if (vo.input?.acountTime == "Y" && !startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()){
            val sp = if (vo.input?.format == "YMDHM") DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
            val t2 = DateUtil.StringToDate(endDate!!,sp.value).time
            val t1 =  DateUtil.StringToDate(startDate!!,sp.value).time
            val rt = ((t2 - t1) / 1000  )
            val count =  if (vo.input?.format == "YMDHM") {
                //小时
                StringUtilExt.getWith1Decimal(rt.toDouble()/3600)

            } else {
                //天 要加1
                StringUtilExt.getPrice0Format((rt.toDouble()/86400) + 1)
            }
            tvSelDate4.setText(count)
            formVo?.selTimeInterval = count
        }



        // The tag holds the watcher added on the previous bind; removing it first keeps watchers
        // from piling up on a recycled view.
        val tag = tvSelDate4.tag
        if (tag is TextWatcher) {
            tvSelDate4.removeTextChangedListener(tag)
        }
        val mTextWatcher: TextWatcher = (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Manual edits to the duration are parsed and stored in selTimeInterval through
            // getWith1Decimal.
            override fun afterTextChanged(s: Editable?) {
                formVo?.selTimeInterval =  StringUtilExt.getWith1Decimal(URegex.convertDouble(s.toString()))
            }
        })
        tvSelDate4.addTextChangedListener(mTextWatcher)
        tvSelDate4.setTag(mTextWatcher)
    }


    @SuppressLint("SetTextI18n")
    private fun setDatePeriodView(vo: DateFormVo) {
        holder?:return
        // The tip text and the duration row are shown only when acountTime is "Y"; the label
        // switches between hours and days by format.
        holder!!.setVisible(R.id.ll_date_2,true)
            .setVisible(R.id.tv_red_point_2,vo.required == true)
            .setVisible(R.id.tv_red_point_3,vo.required == true)
            .setVisible(R.id.tv_red_point_4,vo.required == true)
            .setVisible(R.id.tv_tips,vo.input?.acountTime == "Y")
            .setVisible(R.id.ll_date_period,vo.input?.acountTime == "Y")
            .setText(R.id.tv_date_4,if (vo.input?.format == "YMDHM")  "时长(小时)" else "时长(天)")

        val tvSelDate2 = holder!!.getView<AppCompatTextView>(R.id.tv_sel_date_2)
        val tvSelDate3 = holder!!.getView<AppCompatTextView>(R.id.tv_sel_date_3)


        //默认值
        if (startDate == null  && endDate == null){
            // Seeding needs at least two default values; with zero or one, both ends stay null.
            if (vo.defaultValue?.size ?:0 > 1){
                startDate = vo.defaultValue!![0]
                endDate = vo.defaultValue!![1]
            }
        }

        updatePeriodView(vo)



        tvSelDate2.setOnClickListener {
            val dateStr = tvSelDate2.text.toString()
            //收起键盘
            KeyboardUtils.hideSoftInput(activity)
            DialogUtils.chooseTime(
                activity as AppCompatActivity,
                dateStr,
                vo.input?.format ?: ""
            ) { date, dialog ->

                val  sp = if (vo.input?.format == "YMDHM") DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
                // The round trip through a string cuts the picked date to the chosen precision, so
                // it is compared with endDate at the same precision.
                val date2Str: String = DateUtil.DateToString(date, sp)
                val date2: Date = DateUtil.StringToDate(date2Str, sp)

                //开始日期不能大于结束日期
                if ( endDate.isNullOrEmpty() || (DateUtil.StringToDate(endDate ?: "",sp).time >= date2.time)){
                    startDate = formatDate(date2, vo.input?.format ?: "")
                    updatePeriodView(vo)
                    resetDefaultValue()
                    toRefresh(formVo?.id)
                    dialog?.dismiss()
                } else{
                    activity.toast("开始时间不能大于结束时间")
                }


            }
        }
        tvSelDate3.setOnClickListener {
            val dateStr = tvSelDate3.text.toString()
            //收起键盘
            KeyboardUtils.hideSoftInput(activity)
            DialogUtils.chooseTime(
                activity as AppCompatActivity,
                dateStr,
                vo.input?.format ?: ""
            ) { date, dialog ->


                val  sp = if (vo.input?.format == "YMDHM") DateStyle.YYYY_MM_DD_HH_MM else DateStyle.YYYY_MM_DD
                val date2Str: String = DateUtil.DateToString(date, sp)
                val date2: Date = DateUtil.StringToDate(date2Str, sp)

                // Mirror of the start check: an end equal to the start is accepted, an earlier end
                // is refused with a toast.
                if (startDate.isNullOrEmpty()  || (DateUtil.StringToDate(startDate ?: "",sp).time <= date2.time)){
                    endDate = formatDate(date2, vo.input?.format ?: "")
                    updatePeriodView(vo)
                    resetDefaultValue()
                    toRefresh(formVo?.id)
                    dialog?.dismiss()
                } else{
                    activity.toast("结束时间不能小于开始时间")
                }


            }
        }
    }

    /**
     * Both layouts are hidden first so only one mode shows; kind "RANGE" selects the period view,
     * and any other kind, including null, selects the single date.
     */
    private fun refreshView() {
        checkViewTouch(formVo?.permission,holder?.itemView)
        holder?.setVisible(R.id.ll_date_1,false)?.setVisible(R.id.ll_date_2,false)
        formVo?.let {
            if (it.input?.kind == "RANGE") {
                //时间段
                setDatePeriodView(it)
            } else {
                setDateNormalView(it)
            }
        }
    }


    /**
     * Returns this so calls can be chained; the kind and name are handed to the base adapter
     * before redrawing.
     */
    fun setData(formVo: DateFormVo): HomeDateFormItemAdapter {
        this.formVo = formVo
        setKindAndName(formVo.kind?:"",formVo.name?:"")
        refreshView()
        return this
    }

    /**
     * The holder is stored before redrawing because refreshView and the click handlers read views
     * through it.
     */
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        this.holder = holder
        refreshView()
    }

    /**
     * Does nothing here; this item redraws through refreshView on setData and on bind.
     */
    override fun notifyData() {
    }
}
