package com.lanrilia.module_member.query.vm

/**
* @description
* 获取会员详情时使用的默认空回调
*/
internal val getMemberInfoByIdNoOp: () -> Unit = {}
