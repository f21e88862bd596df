package com.lanrilia.module_home.application.trafficregister.act

import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBinding

internal class TrAddOrEditActLambda31Lambda1(private val binding: ModuleHomeTrafficregisterActAddoreditBinding) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // Shows the chosen string as the out-date selector's title.
        binding.stOutdate.setSelTitle(it)
    }
}
