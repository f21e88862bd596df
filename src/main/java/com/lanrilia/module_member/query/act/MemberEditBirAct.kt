/*
 * Lets the user edit a member's birthday type, birthday date, marriage status and wedding
 * anniversary on the MemberEditMessage handed in under "KEY", then submits it through
 * mViewModel.updateMemberInfo. initView fills the labels from bean. It locks or masks rows using
 * the etidValue bits 8 and 16 and the two sensitivity flags, and wires each row to open one of
 * four pickers. Every picker is rebuilt on each tap, and its select callback writes the choice
 * into both the local fields and bean. The "完成" handler checks that required dates are filled,
 * clears the birth or anniversary values whose sensitivity flag is non-empty and not "Y", and
 * hands the same bean instance to the view model.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.MemberEditMessage
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberEditbirActBinding
import com.lanrilia.module_member.query.vm.MemberEditVM

import java.util.Calendar
import java.util.Date

/**
 * Registered under this ARouter path; the edited member object arrives under the extra named
 * "KEY", not through getBundleExtras, which is empty.
 */
@Route(path = "/member/app_member_editbir_page")
class MemberEditBirAct : BaseActivity<ModuleMemberEditbirActBinding, MemberEditVM>() {

    /**
     * Edited in place: every picker selection writes into this object, and the same instance is
     * what the done button submits, so it must be non-null by then or the bean!! there throws.
     */
    @Autowired(name = "KEY")
    @JvmField
    var bean: MemberEditMessage? = null//传递进来重新赋值对象


    /**
     * The four pickers are kept as fields so the confirm and cancel buttons in their custom
     * layouts can reach the instance most recently built by the matching show method.
     */
    private var birthDatePicker: TimePickerView? = null//生日选择器
    private var anniversaryPicker: TimePickerView? = null//纪念日选择器
    private var birthTypePicker: OptionsPickerView<String>? = null//生日类型选择器
    private var marriagePicker: OptionsPickerView<String>? = null//婚姻状况选择器

    /**
     * Always a solar yyyy-MM-dd string or the placeholder "--"; for the lunar kind only the
     * displayed text is converted, this value stays solar.
     */
    private var birthDate: String = "" //生日日期
    private var anniversaryDate: String = ""//纪念日日期
    /**
     * Values equal the option positions in showBirthTypePicker, so the picker can open on the
     * current choice through setSelectOptions.
     */
    private var birthType: Int = 0 //生日类型（0：阳历  1：农历  2：未知）
    /**
     * Values equal the option positions in showMarriagePicker; the mapping to MemberQueryEnum
     * Y/N/U happens in onMarriageSelected.
     */
    private var marriageType: Int = 0 //婚姻状况（0：已婚  1：未婚  2：未知）

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_editbir_act
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleMemberEditbirActBinding.initView() {
        /*初始化点击事件*/
        //标题栏
        mBinding.titleLayout.titleBar.centerTextView.setText("生日/纪念日")

        // Back leaves the screen without calling updateMemberInfo, so picker changes are not
        // submitted.
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { view -> onBackClick(view) }

        mBinding.titleLayout.titleBar.rightTextView.setText("完成")
        mBinding.titleLayout.titleBar.rightTextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        // Submit flow: validate required dates, strip values the user may not see, then send bean
        // to the view model.
        mBinding.titleLayout.titleBar.rightTextView
                .clickNoRepeat {
                    //根据最终的部分敏感字段，是否有权限，没权限则不传
                    //生日敏感
                    if (TextUtils.equals(MemberQueryEnum.S.value, bean?.birthKind) || TextUtils.equals(MemberQueryEnum.L.value, bean?.birthKind)) {
                        //没有选择生日
                        if (TextUtils.isEmpty(mBinding.tvBir.text.trim()) || TextUtils.equals("--", mBinding.tvBir.text.trim())) {
                            //判断权限
                            if (TextUtils.equals("Y", bean?.birthIsSensitive)) {//有权限
                                // A blank or "--" date blocks submission when the flag is "Y" here
                                // or empty in the next check, so a missing date only gets through
                                // when the flag holds some other value, for example "N".
                                toast("请选择生日日期")
                                return@clickNoRepeat
                            }
                            if (TextUtils.isEmpty(bean?.birthIsSensitive)) {//无权限
                                toast("请选择生日日期")
                                return@clickNoRepeat
                            }
                        }
                    }
                    //纪念日敏感
                    if (TextUtils.equals(MemberQueryEnum.Y.value, bean?.marriage)) {
                        //没有选择结婚纪念日
                        if (TextUtils.isEmpty(mBinding.tvJnr.text.trim()) || TextUtils.equals("--", mBinding.tvJnr.text.trim())) {
                            //判断权限
                            if (TextUtils.equals("Y", bean?.anndayIsSensitive)) {//有权限
                                // Same rule as for the birthday, applied only when marriage is Y;
                                // for N or U an empty anniversary is never checked.
                                toast("请选择结婚纪念日")
                                return@clickNoRepeat
                            }
                            if (TextUtils.isEmpty(bean?.anndayIsSensitive)) {//无权限
                                toast("请选择结婚纪念日")
                                return@clickNoRepeat
                            }
                        }
                    }

                    //重新赋值传递敏感字段
                    if (!TextUtils.equals("Y", bean?.birthIsSensitive) && !TextUtils.isEmpty(bean?.birthIsSensitive)) {
                        // A flag that is non-empty and not "Y" means the date was shown as "***",
                        // so both birth fields are nulled before sending; with a null, empty or
                        // "Y" flag the held values are sent unchanged.
                        bean?.birthSolar = null
                        bean?.birthLunar = null
                    }

                    if (!TextUtils.equals("Y", bean?.anndayIsSensitive) && !TextUtils.isEmpty(bean?.anndayIsSensitive)) {
                        bean?.annday = null
                    }

                    // bean!! throws a NullPointerException if no object was passed in.
                    mViewModel.updateMemberInfo(this@MemberEditBirAct, bean!!)

                }

        // Each row opens a picker built fresh on every tap, starting from the current field
        // values.
        mBinding.layoutBirtype
                .clickNoRepeat {
                    showBirthTypePicker()
                }

        mBinding.layoutBir
                .clickNoRepeat {
                    showBirthDatePicker()
                }
        mBinding.layoutMarry
                .clickNoRepeat {
                    showMarriagePicker()
                }

        mBinding.layoutJnr
                .clickNoRepeat {
                    showAnniversaryPicker()
                }


        // Reset to visible first because only the unknown branch below hides it.
        mBinding.layoutBir.visibility = View.VISIBLE
        //根据传递进来对象赋值
        if (TextUtils.equals(MemberQueryEnum.S.value, bean?.birthKind)) {
            birthType = 0
            // Both solar and lunar kinds read birthSolar; a null value falls back to "--", which
            // the date pickers treat as "start at today".
            birthDate = bean?.birthSolar ?: "--"

            mBinding.tvType.setText("阳历")
            mBinding.tvBir.setText(birthDate)


        } else if (TextUtils.equals(MemberQueryEnum.L.value, bean?.birthKind)) {
            birthType = 1
            birthDate = bean?.birthSolar ?: "--"

            mBinding.tvType.setText("农历")
            // For the lunar kind the row shows the view model's conversion of the solar string
            // rather than the string itself.
            mBinding.tvBir.setText(mViewModel.getBirLunar(birthDate))

        } else {
            // Any birthKind other than S or L, including a null bean, is treated as unknown (index
            // 2) and the date row is hidden.
            birthType = 2
            birthDate = bean?.birthSolar ?: "--"

            mBinding.tvType.setText("未知")

            mBinding.layoutBir.visibility = View.GONE
        }

        mBinding.layoutJnr.visibility = View.VISIBLE

        // Only Y shows the anniversary row; N and any other value, including null, hide it.
        if (TextUtils.equals(MemberQueryEnum.Y.value, bean?.marriage)) {
            marriageType = 0

            mBinding.tvMarry.setText("已婚")

        } else if (TextUtils.equals(MemberQueryEnum.N.value, bean?.marriage)) {
            marriageType = 1

            mBinding.tvMarry.setText("未婚")

            mBinding.layoutJnr.visibility = View.GONE
        } else {
            marriageType = 2

            mBinding.tvMarry.setText("未知")

            mBinding.layoutJnr.visibility = View.GONE
        }

        // Read whatever the marriage status is, so a hidden row may still hold a date that stays
        // in bean.annday.
        anniversaryDate = bean?.annday ?: "--"

        mBinding.tvJnr.setText(anniversaryDate)
        // Bit 8 of etidValue grants birthday editing; for example 24 (8+16) leaves both groups
        // editable and 16 locks only the birthday rows. A null etidValue skips this check. In this
        // branch the "***" masking below does not run, so the loaded date text stays visible.
        if(bean?.etidValue!=null&&bean!!.etidValue!!.and(8)!=8) {//无生日编辑权限,置灰能点击 和 点击无效果
            mBinding.tvBir.isEnabled = false
            mBinding.layoutBir.isEnabled = false
            // Passing all nulls removes the arrow icons that mark the rows as tappable.
            mBinding.tvBir.setCompoundDrawables(null, null, null, null)

            mBinding.layoutBirtype.isEnabled = false
            mBinding.tvType.setCompoundDrawables(null, null, null, null)
        }else {

//        敏感部分日期不显示，后端判断如果敏感权限就给数据；非敏感或者无敏感日期请看如下处理
            if (!TextUtils.equals("Y", bean?.birthIsSensitive) && !TextUtils.isEmpty(bean?.birthIsSensitive)) {
                /*不展示敏感日期 禁止点击和右边按钮*/
                mBinding.layoutBirtype.isEnabled = false
                mBinding.tvType.setCompoundDrawables(null, null, null, null)//右边按钮

                // With both rows disabled the "***" text can no longer change, and it is neither
                // empty nor "--", so the done check passes and the birth values are nulled before
                // submit.
                mBinding.layoutBir.isEnabled = false
                mBinding.tvBir.setCompoundDrawables(null, null, null, null)//右边按钮

                // Mask shown in place of the sensitive birthday date.
                mBinding.tvBir.setText("***")
            }
        }
        // Bit 16 of etidValue grants marriage and anniversary editing; without it both rows are
        // disabled regardless of the sensitivity flag.
        if(bean?.etidValue!=null&&bean!!.etidValue!!.and(16)!=16){//无纪念日编辑权限，置灰能点击 和 点击无效果
            mBinding.layoutMarry.setEnabled(false)

            mBinding.layoutJnr.setEnabled(false)
            mBinding.tvMarry.setCompoundDrawables(null, null, null, null)//右边按钮

            mBinding.tvJnr.setCompoundDrawables(null, null, null, null)//右边按钮
        }else {
            // A sensitive anniversary locks and masks only the anniversary row; the marriage row
            // stays tappable.
            if (!TextUtils.equals("Y", bean?.anndayIsSensitive) && !TextUtils.isEmpty(bean?.anndayIsSensitive)) {
                /*不展示敏感日期 禁止点击*/
                mBinding.layoutJnr.setEnabled(false)

                mBinding.tvJnr.setCompoundDrawables(null, null, null, null)//右边按钮

                // Mask shown in place of the sensitive anniversary date.
                mBinding.tvJnr.setText("***")

            }
        }
    }


    /**
     * Left empty; no live data is observed here.
     */
    override fun initLiveDataObserve() {}

    /**
     * Left empty; no request runs on entry, so the screen shows only what bean carried in.
     */
    override fun initRequestData() {}


    /*********************************************************************************************************************************************************
     *选择生日类型
     *********************************************************************************************************************************************************/
    /**
     * 设置选择生日类型  条件选择器
     */
    private fun showBirthTypePicker() {
        // Any exception while building or showing is swallowed, so a failure simply shows no
        // dialog.
        try {
            // List order defines the index meaning used by birthType: 0 solar, 1 lunar, 2 unknown.
            val oneList = ArrayList<String>()
            oneList.add("阳历")
            oneList.add("农历")
            oneList.add("未知")
            //条件选择器
            birthTypePicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> onBirthTypeSelected(oneList, options1, option2, options3, v) })
                    .setLayoutRes(R.layout.module_member_dialog_options_pickerview) { v -> setupBirthTypePickerView(v) }
                    .isCenterLabel(false)
                    .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                    .setLineSpacingMultiplier(2.5f)//设置两项-条目直接的间隔
                    .setSelectOptions(birthType)
                    .build()
            // A single list, so only options1 is meaningful in the select callback.
            birthTypePicker?.setPicker(oneList)
            birthTypePicker?.show()
        } catch (e: Exception) {
        }

    }

    /**
     * 布置生日类型 选择器布局
     */
    private fun setupBirthTypePickerView(view: View) {
        //绑定控件
        val tv_confirm = view.findViewById<TextView>(R.id.confirm_button)
        val tv_cancel = view.findViewById<TextView>(R.id.cancel_button)
        // The options layout is shared with the marriage picker, so the title is set per use.
        view.findViewById<TextView>(R.id.tv_title).setText("请选择生日类型")

        //设置监听事件
        tv_confirm.setOnClickListener{v ->onBirthTypeConfirm(v)}
        tv_cancel.setOnClickListener{v -> onBirthTypeCancel(v)}
    }

    /**
     * 生日类型 选择器-确定按钮 点击事件
     */
    private fun onBirthTypeConfirm(v: View) {
        // returnData passes the current wheel position to the builder's select listener, which
        // runs onBirthTypeSelected before the dialog closes.
        birthTypePicker?.returnData()
        birthTypePicker?.dismiss()
    }

    /**
     * 生日类型 选择器-取消按钮 点击事件
     */
    private fun onBirthTypeCancel(v: View) {
        // Cancel closes without returnData, so no field or bean value changes.
        birthTypePicker?.dismiss()
    }

    /**
     * 生日类型 选择器-选择 点击事件
     * @param oneList 选择器的集合
     */
    private fun onBirthTypeSelected(oneList: ArrayList<String>, options1: Int, option2: Int, options3: Int, v: View) {
        //返回的分别是三个级别的选中位置
        val str = oneList[options1]
        // Stored so the next opening of the picker starts on this choice.
        birthType = options1
        mBinding.tvType.setText(str)

        //根据生日类型显示生日选择器
        mBinding.layoutBir.visibility = View.VISIBLE
        // Each branch sets bean.birthKind to match the chosen index.
        when (birthType) {
            1 -> {
                //农历
                bean?.birthKind = MemberQueryEnum.L.value
                // Only re-renders when a date is already shown. For example, birthDate
                // "1990-05-01" under lunar shows getBirLunar("1990-05-01"), and switching back to
                // solar shows "1990-05-01" again.
                if(!TextUtils.equals("--", mBinding.tvBir.text)) {
                    // Writes the solar date back into bean, which undoes the empty string set by
                    // an earlier switch to unknown.
                    if (!TextUtils.equals("--", birthDate)) bean?.birthSolar = birthDate
                    val blb = mViewModel.getBirLunar(birthDate)
                    mBinding.tvBir.setText(blb)
                }
            }
            0 -> {
                //阳历
                bean?.birthKind = MemberQueryEnum.S.value
                if(!TextUtils.equals("--", mBinding.tvBir.text)) {
                    if (!TextUtils.equals("--", birthDate)) bean?.birthSolar = birthDate
                    mBinding.tvBir.setText(birthDate)
                }
            }
            else -> {
                //未知
                bean?.birthKind = MemberQueryEnum.U.value
                // Cleared to empty strings, not null, while birthDate and tvBir keep the old date,
                // so choosing solar or lunar again restores it.
                bean?.birthSolar = ""
                bean?.birthLunar = ""
                mBinding.layoutBir.visibility = View.GONE
            }
        }
    }

    /*********************************************************************************************************************************************************
     *选择纪念日
     *********************************************************************************************************************************************************/
    /**
     * 设置选择纪念日 时间选择器
     */
    private fun showAnniversaryPicker() {
        //时间选择器
        val calendar = Calendar.getInstance()
        // Opens on the stored anniversary, or on today when it is still the "--" placeholder.
        calendar.time = DateUtil.StringToDate(if (TextUtils.equals("--", anniversaryDate)) {
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
        } else {
            anniversaryDate
        }, DateStyle.YYYY_MM_DD)

        // A selection updates the local field, the label and bean.annday together.
        anniversaryPicker = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                val dateStr = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
                anniversaryDate = dateStr
                mBinding.tvJnr.setText(anniversaryDate)
                bean?.annday = anniversaryDate
            }
        }).setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v -> setupAnniversaryPickerView(v) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setDate(calendar)
                .setLineSpacingMultiplier(2.5f)//设置两项-条目直接的间隔
                .build()
        // Rebuilt on every tap, so the field always points at the dialog currently on screen.
        anniversaryPicker?.show()
    }

    /**
     * 布置纪念日 选择器布局
     */
    private fun setupAnniversaryPickerView(view: View) {
        //绑定控件
        val tv_confirm = view.findViewById<TextView>(R.id.confirm_button)
        val tv_cancel = view.findViewById<TextView>(R.id.cancel_button)
        view.findViewById<TextView>(R.id.tv_title).setText("请选择纪念日")

        //设置监听事件
        tv_confirm.setOnClickListener{v->onAnniversaryConfirm(v)}
        tv_cancel.setOnClickListener{v-> onAnniversaryCancel(v)}
    }

    /**
     * 纪念日 选择器-确定按钮 点击事件
     */
    private fun onAnniversaryConfirm(v: View) {
        // Fires the OnTimeSelectListener above with the wheel's date, then closes.
        anniversaryPicker?.returnData()
        anniversaryPicker?.dismiss()
    }

    /**
     * 纪念日 选择器-取消按钮 点击事件
     */
    private fun onAnniversaryCancel(v: View) {
        // Closes without returnData, leaving the anniversary unchanged.
        anniversaryPicker?.dismiss()
    }

    /*********************************************************************************************************************************************************
     *选择婚姻状况
     *********************************************************************************************************************************************************/
    /**
     * 设置选择婚姻状况 条件选择器
     */
    private fun showMarriagePicker() {
        try {
            val oneList = ArrayList<String>()
            // Order defines marriageType: 0 married maps to Y, 1 unmarried to N, 2 unknown to U.
            oneList.add("已婚")
            oneList.add("未婚")
            oneList.add("未知")
            //条件选择器
            marriagePicker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v -> onMarriageSelected(oneList, options1, option2, options3, v) })
                    .setLayoutRes(R.layout.module_member_dialog_options_pickerview) { v -> setupMarriagePickerView(v) }
                    .isCenterLabel(false)
                    .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                    .setLineSpacingMultiplier(2.5f)//设置两项-条目直接的间隔
                    .setSelectOptions(marriageType)
                    .build()
            // A single list, so only options1 is meaningful in the select callback.
            marriagePicker?.setPicker(oneList)
            marriagePicker?.show()
        } catch (e: Exception) {
        }

    }

    /**
     * 布置婚姻状况 选择器布局
     */
    private fun setupMarriagePickerView(view: View) {
        //绑定控件
        val tv_confirm = view.findViewById<TextView>(R.id.confirm_button)
        val tv_cancel = view.findViewById<TextView>(R.id.cancel_button)
        view.findViewById<TextView>(R.id.tv_title).setText("请选择婚姻状况")

        //设置监听事件
        tv_confirm.setOnClickListener{v -> onMarriageConfirm(v )}
        tv_cancel.setOnClickListener{v -> onMarriageCancel(v)}
    }

    /**
     * 婚姻状况 选择器-确定按钮 点击事件
     */
    private fun onMarriageConfirm(v: View) {
        // returnData runs onMarriageSelected with the wheel position before the dialog closes.
        marriagePicker?.returnData()
        marriagePicker?.dismiss()
    }

    /**
     * 婚姻状况 选择器-取消按钮 点击事件
     */
    private fun onMarriageCancel(v: View) {
        // Closes without returnData, leaving the marriage status unchanged.
        marriagePicker?.dismiss()
    }


    /*********************************************************************************************************************************************************
     *选择婚姻状况
     *********************************************************************************************************************************************************/
    /**
     * 婚姻状况 选择器-选择 点击事件
     * @param oneList 选择器的集合
     */
    private fun onMarriageSelected(oneList: ArrayList<String>, options1: Int, option2: Int, options3: Int, v: View) {

        //返回的分别是三个级别的选中位置
        val str = oneList[options1]
        // Stored so the next opening of the picker starts on this choice.
        marriageType = options1
        LogUtils.d("marryType=$marriageType")
        mBinding.tvMarry.setText(str)

        // Hidden by default and shown again only for married; bean.annday is not cleared when
        // switching away.
        mBinding.layoutJnr.visibility = View.GONE

        when (marriageType) {
            0 -> {
                //已婚
                bean?.marriage = MemberQueryEnum.Y.value

                mBinding.layoutJnr.visibility = View.VISIBLE
            }
            1 -> {
                //未婚
                bean?.marriage = MemberQueryEnum.N.value

            }
            else -> {
                //未知
                bean?.marriage = MemberQueryEnum.U.value
            }
        }
    }


    /*********************************************************************************************************************************************************
     *选择生日日期
     *********************************************************************************************************************************************************/
    /**
     * 设置选择生日日期 时间选择器
     */
    private fun showBirthDatePicker() {
        //时间选择器
        val calendar = Calendar.getInstance()
        // Opens on the stored birthday, or on today when it is still the "--" placeholder.
        calendar.time = DateUtil.StringToDate(if (TextUtils.equals("--", birthDate)) {
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD.value))
        } else {
            birthDate
        }, DateStyle.YYYY_MM_DD)

        // Only year, month and day wheels are enabled by the setType flags below.
        birthDatePicker = TimePickerBuilder(this, OnTimeSelectListener { date, v -> onBirthDateSelected(date, v) })
                .setLayoutRes(com.lanrilia.lib_common.R.layout.module_common_dialog_time_pickerview2) { v -> setupBirthDatePickerView(v) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setDate(calendar)
                .setLineSpacingMultiplier(2.5f)//设置两项-条目直接的间隔
                .build()

        birthDatePicker?.show()
    }

    /**
     * 布置生日日期 选择器布局
     */
    private fun setupBirthDatePickerView(view: View) {
        //绑定控件
        val tv_confirm = view.findViewById<TextView>(R.id.confirm_button)
        val tv_cancel = view.findViewById<TextView>(R.id.cancel_button)
        view.findViewById<TextView>(R.id.tv_title).setText("请选择生日")

        //设置监听事件
        tv_confirm.setOnClickListener{v -> onBirthDateConfirm(v)}
        tv_cancel.setOnClickListener{v-> onBirthDateCancel(v) }
    }

    /**
     * 生日日期 选择器-确定按钮 点击事件
     */
    private fun onBirthDateConfirm(v: View) {
        // Fires onBirthDateSelected with the wheel's date, then closes.
        birthDatePicker?.returnData()
        birthDatePicker?.dismiss()
    }

    /**
     * 生日日期 选择器-取消按钮 点击事件
     */
    private fun onBirthDateCancel(v: View) {
        // Closes without returnData, leaving the birthday unchanged.
        birthDatePicker?.dismiss()
    }

    /**
     * 生日日期 选择器-选择 点击事件
     */
    private fun onBirthDateSelected(date: Date?, v: View?) {
        // The picked date is always kept as a solar yyyy-MM-dd string, whatever the birthday type.
        val dateStr = DateUtil.DateToString(date, DateStyle.YYYY_MM_DD)
        birthDate = dateStr
        // birthSolar holds the solar date for both kinds; only the label below differs.
        bean?.birthSolar = birthDate
        // Lunar shows the view model's conversion; solar shows the raw string. The unknown type
        // hides this row, so it never reaches here.
        if (birthType == 1) {
            //农历
            mBinding.tvBir.setText(mViewModel.getBirLunar(birthDate))
        } else {
            mBinding.tvBir.setText(birthDate)
        }
    }

    /*********************************************************************************************************************************************************
     *点击返回按钮
     *********************************************************************************************************************************************************/
    /**
     * 点击返回按钮
     */
    private fun onBackClick(v: View) {
        // Closes the screen; nothing is sent to the view model on this path.
        finish()
    }
}
