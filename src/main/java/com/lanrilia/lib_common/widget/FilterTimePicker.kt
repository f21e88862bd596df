/*
 * A filter row that lets the user pick a time range as the current day, week or month, or a custom
 * span; it highlights the chosen radio button and shows the range as "yyyy.MM.dd-yyyy.MM.dd".
 * Construction reads an optional title attribute, inflates the layout and wires the click
 * handlers. Each preset click recomputes its range from TimeUtils, reports it to the registered
 * OnTimeClickListener as two "yyyy-MM-dd HH:mm:ss" strings plus a type code, and updates the
 * label. The custom option opens a DialogUtils picker that calls back into selectTime. The
 * setCurSelectTime overloads restore a saved selection without notifying the listener, and
 * timeType holds the last type code across all these paths.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.TimeSelectUtil
import com.lanrilia.lib_common.util.TimeUtils
import java.util.Calendar
import java.util.Date

class FilterTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {
    private lateinit var timePickerTitle: TextView
    private lateinit var timeGroupFliter: RadioGroup
    private lateinit var rbCurDay: RadioButton
    private lateinit var rbCurWeek: RadioButton
    private lateinit var rbCurMonth: RadioButton
    private lateinit var rbDiy: RadioButton
    private lateinit var selectTime: TextView

    /**
     * Every button shares these two drawables; changeRbBg swaps them in as backgrounds.
     */
    private var selDrawable = ResourceUtils.getDrawable(R.drawable.color_solid_20338ff8_4dp)
    private var noSelDrawable = ResourceUtils.getDrawable(R.drawable.color_solid_f7f8fa_4dp)

    /**
     * Last chosen range type, compared against the DialogUtils TIME_* constants. It is -1 until
     * something is chosen.
     */
    private var timeType = -1
    private var timeTitle: String? = null


    init {
        // The title string is copied out before the TypedArray is recycled, and initViews then
        // shows it in the title view.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterTimePicker)
        timeTitle = typedArray.getString(R.styleable.FilterTimePicker_time_title)

        typedArray.recycle()
        initViews(context)
    }

    /**
     * All four buttons are first reset to the grey unselected style, and then rb is styled. With
     * sel true, rb gets the selected background and green text. With sel false, every button ends
     * up unselected, which is how callers clear the highlight.
     */
    private fun changeRbBg(rb: RadioButton, sel: Boolean) {
        rbCurDay.background = noSelDrawable
        rbCurWeek.background = noSelDrawable
        rbCurMonth.background = noSelDrawable
        rbDiy.background = noSelDrawable
        rbCurDay.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        rbCurWeek.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        rbCurMonth.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        rbDiy.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        rb.background = if (sel) selDrawable else noSelDrawable
        rb.setTextColor(ColorUtils.getColor(if (sel) R.color.color_00c490 else R.color.color_7b7d85))
    }

    /**
     * The lateinit views are assigned only here, so this must run before any public setter; the
     * init block makes sure it does.
     */
    private fun initViews(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.common_layout_filter_time_picker, this)
        timePickerTitle = findViewById(R.id.time_picker_title)
        timeGroupFliter = findViewById(R.id.time_group_fliter)
        rbCurDay = findViewById(R.id.rb_cur_day)
        rbCurWeek = findViewById(R.id.rb_cur_week)
        rbCurMonth = findViewById(R.id.rb_cur_month)
        rbDiy = findViewById(R.id.rb_diy)
        selectTime = findViewById(R.id.select_time)

        timePickerTitle.text = timeTitle
        // No button is highlighted to begin with.
        changeRbBg(rbCurDay, false)
        // If timeType already holds a preset code, its range is shown. For the day option, the
        // label ends at the current moment rather than at the end of the day.
        when (timeType) {
            DialogUtils.TIME_TODAY -> {//当前日
                timeType = DialogUtils.TIME_TODAY
                changeRbBg(rbCurDay, true)
                selectTime.text = MyTimeUtils.getTime(
                    TimeUtils.getDayBegin(), "yyyy.MM.dd"
                ) + "-" + MyTimeUtils.getTime(
                    Calendar.getInstance().time, "yyyy.MM.dd"
                )
            }
            DialogUtils.TIME_WEEK -> {//当前周
                timeType = DialogUtils.TIME_WEEK
                changeRbBg(rbCurWeek, true)
                selectTime.text =
                    MyTimeUtils.getTime(
                        TimeUtils.getBeginDayOfWeek(), "yyyy.MM.dd"
                    ) + "-" + MyTimeUtils.getTime(
                        TimeUtils.getEndDayOfWeek(), "yyyy.MM.dd"
                    )
            }
            DialogUtils.TIME_MONTH -> {//当前月
                timeType = DialogUtils.TIME_MONTH
                changeRbBg(rbCurMonth, true)
                selectTime.text =
                    MyTimeUtils.getTime(
                        TimeUtils.getBeginDayOfMonth(), "yyyy.MM.dd"
                    ) + "-" + MyTimeUtils.getTime(
                        TimeUtils.getEndDayOfMonth(), "yyyy.MM.dd"
                    )
            }
        }

        timeGroupFliter.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_cur_day -> {

                }
                R.id.rb_cur_week -> {

                }
                R.id.rb_cur_month -> {

                }
                R.id.rb_diy -> {

                }
            }
        }
        // Each preset handler sets timeType before notifying, so the listener receives the new
        // code. The listener gets full-day bounds from getDayBegin to getDayEnd, while the label
        // below ends at today's date taken from Calendar.
        rbCurDay.setOnClickListener {
            //当前日
            timeType = DialogUtils.TIME_TODAY
            changeRbBg(rbCurDay, true)
            actionListener?.onClick(
                MyTimeUtils.getTime(
                    TimeUtils.getDayBegin(),
                    "yyyy-MM-dd HH:mm:ss"
                ),
                MyTimeUtils.getTime(TimeUtils.getDayEnd(), "yyyy-MM-dd HH:mm:ss"),
                timeType
            )
            // The label uses the short dotted format, while the listener received the full
            // timestamp format.
            selectTime.text =
                MyTimeUtils.getTime(
                    TimeUtils.getDayBegin(), "yyyy.MM.dd"
                ) + "-" + MyTimeUtils.getTime(
                    Calendar.getInstance().time, "yyyy.MM.dd"
                )
        }

        // This follows the same pattern as the day handler, but the week bounds come from
        // getBeginDayOfWeek and getEndDayOfWeek for both the label and the listener.
        rbCurWeek.setOnClickListener {
            //当前周
            timeType = DialogUtils.TIME_WEEK
            changeRbBg(rbCurWeek, true)
            actionListener?.onClick(
                MyTimeUtils.getTime(
                    TimeUtils.getBeginDayOfWeek(),
                    "yyyy-MM-dd HH:mm:ss"
                ),
                MyTimeUtils.getTime(TimeUtils.getEndDayOfWeek(), "yyyy-MM-dd HH:mm:ss"),
                timeType
            )
            selectTime.text =
                MyTimeUtils.getTime(
                    TimeUtils.getBeginDayOfWeek(), "yyyy.MM.dd"
                ) + "-" + MyTimeUtils.getTime(
                    TimeUtils.getEndDayOfWeek(), "yyyy.MM.dd"
                )
        }
        // This uses month bounds from TimeUtils for both the listener and the label.
        rbCurMonth.setOnClickListener {
            //当前月
            timeType = DialogUtils.TIME_MONTH
            changeRbBg(rbCurMonth, true)
            actionListener?.onClick(
                MyTimeUtils.getTime(
                    TimeUtils.getBeginDayOfMonth(),
                    "yyyy-MM-dd HH:mm:ss"
                ),
                MyTimeUtils.getTime(
                    TimeUtils.getEndDayOfMonth(),
                    "yyyy-MM-dd HH:mm:ss"
                ),
                timeType
            )
            selectTime.text =
                MyTimeUtils.getTime(
                    TimeUtils.getBeginDayOfMonth(), "yyyy.MM.dd"
                ) + "-" + MyTimeUtils.getTime(
                    TimeUtils.getEndDayOfMonth(), "yyyy.MM.dd"
                )
        }

        // This only highlights the button. timeType and the listener are left alone until the
        // picker reports back through selectTime.
        rbDiy.setOnClickListener {
            //自定义
            changeRbBg(rbDiy, true)
            // The host context must be an AppCompatActivity; any other context makes this cast
            // throw a ClassCastException.
            DialogUtils.showDiyTimePicker(
                context as AppCompatActivity,
                ::selectTime
            )
            // The soft keyboard is hidden while the picker is shown.
            KeyboardUtils.hideSoftInput(context as Activity)
        }
    }


    /**
     * The custom picker calls back here with the chosen dates and a type code. A negative type
     * clears every highlight. The type is then stored, and the dates are formatted twice: dotted
     * dates for the label and full timestamps for the listener, just as the preset handlers do.
     */
    private fun selectTime(startTime: Date, endTime: Date, type: Int) {
        if (type < 0) {
            changeRbBg(rbCurDay, false)
        }
        timeType = type
        selectTime.text =
            MyTimeUtils.getTime(
                startTime, "yyyy.MM.dd"
            ) + "-" + MyTimeUtils.getTime(
                endTime, "yyyy.MM.dd"
            )
        actionListener?.onClick(
            MyTimeUtils.getTime(startTime, "yyyy-MM-dd HH:mm:ss"),
            MyTimeUtils.getTime(endTime, "yyyy-MM-dd HH:mm:ss"),
            timeType
        )
    }

    /**
     * This restores a selection from a preformatted label and does not call the listener. An
     * unrecognised type code leaves no button highlighted, and a null time shows an empty label.
     */
    fun setCurSelectTime(type: Int, time: String?) {
        timeType = type
        when (timeType) {
            DialogUtils.TIME_TODAY -> {
                changeRbBg(rbCurDay, true)
            }
            DialogUtils.TIME_WEEK -> {
                changeRbBg(rbCurWeek, true)
            }
            DialogUtils.TIME_MONTH -> {
                changeRbBg(rbCurMonth, true)
            }
            DialogUtils.TIME_DIY -> {
                changeRbBg(rbDiy, true)
            }
            else -> {
                changeRbBg(rbCurDay, false)
            }
        }
        selectTime.text = time ?: ""
    }

    /**
     * This is declared after the init block, so its null initializer runs after initViews. The
     * handlers read it only when a button is clicked, so a listener registered later is the one
     * they see.
     */
    private var actionListener: OnTimeClickListener? = null

    fun setTimeClickListener(listener: OnTimeClickListener) {
        actionListener = listener
    }

    interface OnTimeClickListener {
        fun onClick(startTime: String, endTime: String, type: Int)
    }

    /**
     * The title view already exists because initViews runs during construction.
     */
    fun setTimeTitle(title: String) {
        timeTitle = title
        timePickerTitle.text = timeTitle
    }

    /**
     * This is the Date-based counterpart of the String overload. The highlight is applied first,
     * so it stays even when the label ends up empty.
     */
    fun setCurSelectTime(type: Int, startTime: Date?, endTime: Date?) {
        timeType = type
        when (timeType) {
            DialogUtils.TIME_TODAY -> {
                changeRbBg(rbCurDay, true)
            }
            DialogUtils.TIME_WEEK -> {
                changeRbBg(rbCurWeek, true)
            }
            DialogUtils.TIME_MONTH -> {
                changeRbBg(rbCurMonth, true)
            }
            DialogUtils.TIME_DIY -> {
                changeRbBg(rbDiy, true)
            }
            else -> {
                changeRbBg(rbCurDay, false)
            }
        }
        // If either bound is missing, the label is cleared rather than showing a half range.
        if (startTime == null || endTime == null) {
            selectTime.text = ""
            return
        }
        selectTime.text =
            MyTimeUtils.getTime(
                startTime, "yyyy.MM.dd"
            ) + "-" + MyTimeUtils.getTime(
                endTime, "yyyy.MM.dd"
            )
    }
}
