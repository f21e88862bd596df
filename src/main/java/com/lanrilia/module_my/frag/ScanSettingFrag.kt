/*
 * Edits a barcode-length rule with an on/off switch and five mutually exclusive patterns, held in
 * one ScanSettingBean. On view creation the bean is restored from JSON stored in MMKV under
 * kStorageRangeKey, or created empty, and the checkboxes and inputs are filled from it. Listeners
 * then write the enable flag and the fifth pattern's begin and end positions into the bean as the
 * user edits. When the page becomes invisible, the checked pattern and its digit count are copied
 * in and the bean goes to the view model's saveData.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.CheckBox

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ScanSettingBean
import com.lanrilia.lib_common.enum_.ScanSettingPatternEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyScanSettingFrgaBinding
import com.lanrilia.module_my.viewmodel.ScanSettingVM

/**
 * 条码长度设置
 */
class ScanSettingFrag : BaseFragment<ModuleMyScanSettingFrgaBinding, ScanSettingVM>() {
    /**
     * Assigned in restoreSavedRule on both branches, so it exists before any listener or
     * onSupportInvisible reads it.
     */
    lateinit var scanSettingBean :ScanSettingBean
    // 5 个模板的复选框
    private val patternCheckBoxes = mutableListOf<CheckBox>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_scan_setting_frga
    }

    override fun initRequestData() {
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // The pattern key is "pattern" plus the one-based position of the first checked box: the
        // third box gives pattern3, and no checked box gives pattern0.
        val binding = mBinding

        // 保存和同步配置
        scanSettingBean.kRangePatternKey = "pattern${patternCheckBoxes.indexOfFirst { it.isChecked } + 1}"

        // 提取动态位数等数据
        val index = patternCheckBoxes.indexOfFirst { it.isChecked }
        // Only the first four patterns store a single digit count. Index 4, the fifth pattern,
        // falls to the else branch and blanks kRangeDigitKey, because its begin and end values
        // were already stored by the text watchers.
        if (index != -1) {
            scanSettingBean.kRangeDigitKey = when (index) {
                0 -> binding.etModel1.text.toString()
                1 -> binding.etModel2.text.toString()
                2 -> binding.etModel3.text.toString()
                3 -> binding.etModel4.text.toString()
                else -> ""
            }
        }

        // 保存配置
        mViewModel.saveData(scanSettingBean)
    }

    /**
     * Restoring runs before listeners are bound, so setting cbSetting during restore does not
     * trigger its listener.
     */
    override fun ModuleMyScanSettingFrgaBinding.initView() {
        val binding = mBinding

        // 统一绑定返回和标题的初始化
        binding.titleLayout.titleBar.getLeftTextView().setOnClickListener {
            pop()
        }

        binding.titleLayout.titleBar.getCenterTextView().text = "条码长度设置"

        // 1. 还原历史配置
        restoreSavedRule(binding)

        // 2. 初始化 UI 事件监听
        bindClickListeners()
    }

    /**
     * 初始化复选框列表和事件监听
     */
    private fun bindClickListeners() {
        val binding = mBinding

        // The order of this list fixes the index that onSupportInvisible turns into the pattern
        // number, so it must match boxes 1 to 5.
        patternCheckBoxes.add(binding.cbModel1)
        patternCheckBoxes.add(binding.cbModel2)
        patternCheckBoxes.add(binding.cbModel3)
        patternCheckBoxes.add(binding.cbModel4)
        patternCheckBoxes.add(binding.cbModel5)

        // 点击模板自动单选选中
        binding.clModel1.setOnClickListener {
            // Each row tap makes its box the only checked one and moves focus to its input; the
            // fifth row focuses the start field.
            selectOnlyPattern(binding.cbModel1)
            SoftKeyboardUtil.focusableInTouchMode(requireActivity(), binding.etModel1)
        }
        binding.clModel2.setOnClickListener {
            selectOnlyPattern(binding.cbModel2)
            SoftKeyboardUtil.focusableInTouchMode(requireActivity(), binding.etModel2)
        }
        binding.clModel3.setOnClickListener {
            selectOnlyPattern(binding.cbModel3)
            SoftKeyboardUtil.focusableInTouchMode(requireActivity(), binding.etModel3)
        }
        binding.clModel4.setOnClickListener {
            selectOnlyPattern(binding.cbModel4)
            SoftKeyboardUtil.focusableInTouchMode(requireActivity(), binding.etModel4)
        }
        binding.clModel5.setOnClickListener {
            selectOnlyPattern(binding.cbModel5)
            SoftKeyboardUtil.focusableInTouchMode(requireActivity(), binding.etModel5Start)
        }

        // Shows or hides all five pattern rows and records the enable flag in the bean.
        binding.cbSetting.setOnCheckedChangeListener { compoundButton, b ->
            setRangeSectionVisible(binding,b)
            scanSettingBean.kRangeEnableKey = b
        }

        binding.etModel5Start.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The toast only warns when the start is not below the end; the value is still
                // stored. Empty text keeps the previously stored begin position.
                if (binding.etModel5End.text.toString().length>0&&binding.etModel5Start.text.toString().length>0&&
                    binding.etModel5Start.text.toString().toInt()>=binding.etModel5End.text.toString().toInt()){
                    ToastUtils.showLong("开始位置不能大于或等于结束位置")
                }
                if (s.toString().isNotEmpty()) scanSettingBean.kRangeBeginDigitKey = s!!.toString()
            }

        })
        binding.etModel5End.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the start watcher: warns when the end is not above the start, stores the
                // value anyway, and ignores empty text.
                if (binding.etModel5Start.text.toString().length>0&&binding.etModel5End.text.toString().length>0&&
                    binding.etModel5End.text.toString().toInt()<=binding.etModel5Start.text.toString().toInt()){
                    ToastUtils.showLong("结束位置不能小于或等于开始位置")
                }
                if (s.toString().isNotEmpty()) scanSettingBean.kRangeEndDigitKey = s!!.toString()
            }

        })
    }

    /**
     * 恢复数据视图展示
     */
    private fun restoreSavedRule(binding: ModuleMyScanSettingFrgaBinding) {
        // Reads the JSON written by the save path; an empty string leads to the default bean.
        val ruleStr = MmkvUtils.getString("kStorageRangeKey")
        logD("ruleStr: $ruleStr")
        if (!TextUtils.isEmpty(ruleStr)) {
            scanSettingBean = Gson().fromJson(ruleStr, ScanSettingBean::class.java)
            // If the stored key matches no pattern value, no box is checked and no input is
            // filled.
            when (scanSettingBean.kRangePatternKey) {
                ScanSettingPatternEnum.PATTERN1.value -> {
                    binding.cbModel1.isChecked = true
                    binding.etModel1.setText(scanSettingBean.kRangeDigitKey)
                }
                ScanSettingPatternEnum.PATTERN2.value -> {
                    binding.cbModel2.isChecked = true
                    binding.etModel2.setText(scanSettingBean.kRangeDigitKey)
                }
                ScanSettingPatternEnum.PATTERN3.value -> {
                    binding.cbModel3.isChecked = true
                    binding.etModel3.setText(scanSettingBean.kRangeDigitKey)
                }
                ScanSettingPatternEnum.PATTERN4.value -> {
                    binding.cbModel4.isChecked = true
                    binding.etModel4.setText(scanSettingBean.kRangeDigitKey)
                }
                ScanSettingPatternEnum.PATTERN5.value -> {
                    binding.cbModel5.isChecked = true
                    binding.etModel5Start.setText(scanSettingBean.kRangeBeginDigitKey)
                    binding.etModel5End.setText(scanSettingBean.kRangeEndDigitKey)
                }
            }
            setRangeSectionVisible(binding, scanSettingBean.kRangeEnableKey)
        } else {
            setRangeSectionVisible(binding, false)
            // A disabled rule with blank pattern, digit count, begin and end.
            scanSettingBean= ScanSettingBean(false,"","","","")
        }
    }

    /**
     * 全局设置的显隐控制
     */
    private fun setRangeSectionVisible(binding: ModuleMyScanSettingFrgaBinding, isVisible: Boolean) {
        // Setting the checkbox to its current state does not notify the listener again, so calling
        // this from the listener does not loop.
        binding.cbSetting.isChecked = isVisible
        binding.clModel1.visibleOrGone(isVisible)
        binding.clModel2.visibleOrGone(isVisible)
        binding.clModel3.visibleOrGone(isVisible)
        binding.clModel4.visibleOrGone(isVisible)
        binding.clModel5.visibleOrGone(isVisible)
    }

    /**
     * 确保单选，取消其余复选框的选中态，并清空起止位置
     */
    private fun selectOnlyPattern(checkBox: CheckBox) {
        // Choosing any pattern other than the fifth blanks the stored begin and end positions, so
        // a range is saved only with pattern 5. Every box is then unchecked except the clicked
        // one.
        for (cb in patternCheckBoxes) {
            if (checkBox!=mBinding.cbModel5){
                scanSettingBean.kRangeBeginDigitKey = ""
                scanSettingBean.kRangeEndDigitKey = ""
            }
            cb.isChecked = (cb == checkBox)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }
}
