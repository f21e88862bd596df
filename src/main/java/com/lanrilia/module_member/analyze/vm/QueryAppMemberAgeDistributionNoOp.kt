package com.lanrilia.module_member.analyze.vm

// Callback that does nothing
internal val QueryAppMemberAgeDistributionNoOp: () -> Unit = {}
