package com.lanrilia.module_home.application.trafficregister.act

import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBinding

// Enables the minute stepper only for a non-empty value and keeps the minute at least 1.
internal class TrAddOrEditActLambda15(private val binding: ModuleHomeTrafficregisterActAddoreditBinding, private val act: TrAddOrEditAct) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Empty text disables both steppers and returns before any minute is stored.
        if (it.isEmpty()) {
            binding.ivMinuteAdd.isEnabled = false
            binding.ivMinuteReduce.isEnabled = false
            binding.ivMinuteAdd.setImageResource(R.mipmap.module_home_tr_add_uncheck_icon)
            binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_uncheck_icon)
            return
        }
        binding.ivMinuteAdd.isEnabled = true
        binding.ivMinuteReduce.isEnabled = true
        binding.ivMinuteAdd.setImageResource(R.mipmap.module_home_tr_add_icon)
        binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_icon)
        // At 1 or below the reduce button is disabled, so stepping never goes under 1.
        if (it.toInt() <= 1) {
            binding.ivMinuteReduce.isEnabled = false
            binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_uncheck_icon)
        }
        // A value such as "0" is rewritten to "1", with the cursor at the end.
        if (it.toInt() < 1) {
            binding.etMinute.setText("1")
            binding.etMinute.setSelection(act.mBinding.etMinute.text.length)
        }
        // For example, "5" is stored as is, while "1" and "0" both store "1".
        act.mViewModel.defMinute = if (it.toInt() > 1) it else "1"
        // This runs after setDefMinute, so the sync happens once the new minute is stored.
        act.mViewModel.syncEnterTime(binding.stIndate)
    }
}
