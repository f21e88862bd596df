package com.lanrilia.module_home.application.companyloctransfer

import com.lanrilia.module_home.databinding.ModuleHomeActCompanyloctransferAddBinding

/**
 * Length is read after setText, so the cursor index always matches the new content.
 */
class RemarkTextSetter(
    private val binding: ModuleHomeActCompanyloctransferAddBinding
) : (String?) -> Unit {

    override fun invoke(text: String?) {
        binding.etBz.setText(text)
        val etBz = binding.etBz
        // Move the cursor to the end of the new text
        etBz.setSelection(etBz.text.length)
    }
}
