/*
 * Writes text into the remark field and moves the cursor to its end.
 */
package com.lanrilia.module_home.application.storereturns

import android.widget.EditText

import com.lanrilia.module_home.databinding.ModuleHomeStorereturnsActAddBinding

/**
 * 退货单备注 - 文本更新回调
 */
internal class RemarkTextUpdater(
    private val binding: ModuleHomeStorereturnsActAddBinding
) : (String?) -> Unit {

    override fun invoke(s: String?) {
        binding.etBz.setText(s)
        val etBz: EditText = binding.etBz
        // Placing the cursor at the text length makes further typing follow the inserted text.
        etBz.setSelection(etBz.text.length)
    }
}
