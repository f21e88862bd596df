/*
 * Fills the etBz field with the given text; the selection call must follow setText because it
 * reads the new text length.
 */
package com.lanrilia.module_home.application.storeallocation

import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActAddBinding

class EtBzTextConsumer(private val binding: ModuleHomeStoreallocationActAddBinding) : Function1<String?, Unit> {
    override fun invoke(t: String?) {
        binding.etBz.setText(t)

        // 设置EditText光标位置为数据长度
        binding.etBz.setSelection(binding.etBz.text.length)
    }
}
