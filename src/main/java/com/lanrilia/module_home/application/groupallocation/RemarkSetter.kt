/*
 * Writes the given text into etBz and moves the cursor to its end, so typing continues after it.
 */
package com.lanrilia.module_home.application.groupallocation

import com.lanrilia.module_home.databinding.ModuleHomeGroupallocationActAddBinding

class RemarkSetter(private val binding: ModuleHomeGroupallocationActAddBinding): (String?)->Unit {
    override fun invoke(text: String?) {
        binding.etBz.setText(text)
        binding.etBz.setSelection(binding.etBz.text.length)
    }
}
