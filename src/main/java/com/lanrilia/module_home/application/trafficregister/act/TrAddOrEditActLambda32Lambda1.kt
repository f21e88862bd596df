package com.lanrilia.module_home.application.trafficregister.act

import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBinding

internal class TrAddOrEditActLambda32Lambda1(private val binding: ModuleHomeTrafficregisterActAddoreditBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Shows the chosen string as the in-date selector's title.
        binding.stIndate.setSelTitle(it)
    }
}
