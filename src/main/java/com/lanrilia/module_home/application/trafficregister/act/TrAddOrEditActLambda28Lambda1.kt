package com.lanrilia.module_home.application.trafficregister.act

import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBinding

internal class TrAddOrEditActLambda28Lambda1(private val binding: ModuleHomeTrafficregisterActAddoreditBinding) : () -> Unit {
    override fun invoke() {
        // Clears the handler selector's title by setting it to an empty string.
        binding.stJdr.setSelTitle("")
    }
}
