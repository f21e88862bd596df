/*
 * Writes the given text into the remark field and moves the cursor to the end of that text.
 */
package com.lanrilia.module_home.application.companylocout

import com.lanrilia.module_home.databinding.ModuleHomeActCompanylocoutAddBinding

/** 把文本写入备注输入框，并将光标移到末尾 */
internal class EtBzTextSetter(
    private val binding: ModuleHomeActCompanylocoutAddBinding
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        binding.etBz.setText(value)
        // The length is read after setText, so the cursor lands after the new content.
        binding.etBz.setSelection(binding.etBz.text.length)
    }
}
