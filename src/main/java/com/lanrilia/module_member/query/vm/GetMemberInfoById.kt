package com.lanrilia.module_member.query.vm

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel

/**
* @description
* 获取会员详情
*/
internal suspend fun MemberManagerService.getMemberInfoById(
    id:String,
    scmId:String,
    distId:String,
): BaseModel<MemberDetailBean> =  NetRequest.memberService.getMemberInfoById(
    MemberHttpModel.buildGetMemberInfoByIdParam(
        id = id,
        scmId = scmId,
        distId = distId
    )
)
