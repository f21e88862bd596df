/*
 * Fills the remark field and moves its cursor to the end.
 */
package com.lanrilia.module_home.application.companyshipping

import com.lanrilia.module_home.databinding.ModuleHomeActCompanyshAddBinding

/**
 * 给备注编辑框设置文本并把光标移到末尾
 */
internal class RemarkTextSetter(private val binding: ModuleHomeActCompanyshAddBinding) : (String?) -> Unit {
    override fun invoke(text: String?) {
        binding.etBz.setText(text)
        // The length is read after setText, which places the caret after the last character.
        binding.etBz.setSelection(binding.etBz.text.length)
    }
}
