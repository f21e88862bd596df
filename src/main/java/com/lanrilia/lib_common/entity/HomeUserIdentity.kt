/*
 * Works out the current user's job roles from the duty list inside a HomeBean, comparing each
 * duty's code with HomeUserIdentityEnum codes. The five store roles (SALER, TEAM_LEADER,
 * DIST_LEADER, REGION_LEADER and BOSS) are split from other duties, and the highest-level one is
 * picked by its level field. judgeTypeJob maps an integer type constant to one private check. Some
 * checks also read the current dist or region dist from HomeBeanUtil. A null HomeBean,
 * appUserPosiRspVo or duty list gives false or an empty code.
 */
package com.lanrilia.lib_common.entity

object HomeUserIdentity {
    /**
     * Keys accepted by judgeTypeJob; any other int makes it return false.
     */
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_FIVE = 5
    const val TYPE_EIGHT = 8
    const val TYPE_NINE = 9
    const val TYPE_TEN = 10
    const val TYPE_BOSS = 512

    /**
     * 用户判断身份取对应的工作最高身份
     */
    fun getMaxJobIdentity(homeBean: HomeBean?):String{
        // A null level counts as 0, and on a tie maxByOrNull keeps the first duty found; with no
        // store role the result is an empty string.
        return homeJobIdentitySet(homeBean)?.maxByOrNull {
            it.level?:0
        }?.code?:""
    }
    fun getMaxJobIdentity2(homeBean: HomeBean?):String{
        return homeJobIdentitySet(homeBean)?.maxByOrNull {
            it.level?:0
        }?.code?:""
    }

    fun homeJobIdentitySet(homeBean: HomeBean?): MutableList<AppUserPosiRspVoDutyBean>?{
        // CASHER, PURCHER, REPAIR and unknown codes are dropped; the result is null when any link
        // in the chain is null, so callers treat null and empty alike.
        return homeBean?.appUserPosiRspVo?.dutyList?.filter { it.code == HomeUserIdentityEnum.SALER.code || it.code == HomeUserIdentityEnum.TEAM_LEADER.code || it.code == HomeUserIdentityEnum.DIST_LEADER.code || it.code == HomeUserIdentityEnum.REGION_LEADER.code ||  it.code == HomeUserIdentityEnum.BOSS.code}?.toMutableList()
    }

    fun homeOtherJobIdentitySet(homeBean: HomeBean?): MutableList<AppUserPosiRspVoDutyBean>?{
        // Exact complement of homeJobIdentitySet over the same duty list.
        return homeBean?.appUserPosiRspVo?.dutyList?.filter { it.code != HomeUserIdentityEnum.SALER.code && it.code != HomeUserIdentityEnum.TEAM_LEADER.code && it.code != HomeUserIdentityEnum.DIST_LEADER.code && it.code != HomeUserIdentityEnum.REGION_LEADER.code &&  it.code != HomeUserIdentityEnum.BOSS.code}?.toMutableList()
    }

    fun toHomeJobIdentitySet(homeBean: HomeBean?):Boolean{
        val set = homeJobIdentitySet(homeBean)
        // A null list gives false, the same as an empty one.
        return set?.run { size>0 }?:false
    }
    fun toHomeOtherJobIdentitySet(homeBean: HomeBean?):Boolean{
        val set = homeOtherJobIdentitySet(homeBean)
        return set?.run { size>0 }?:false
    }

    /**
     * 能否查询到老板、区域经理或店长
     */
    fun identityBossRegionLeaderDistLeader(homeBean: HomeBean?):Boolean{
        // The elvis binds before the comparison, so a null list becomes 0 > 0, which is false.
        return homeBean?.appUserPosiRspVo?.dutyList?.filter {
            it.code == HomeUserIdentityEnum.DIST_LEADER.code  ||  it.code == HomeUserIdentityEnum.REGION_LEADER.code || it.code == HomeUserIdentityEnum.BOSS.code
        }?.run {size}?:0>0
    }

    fun getUserSalesCategoryDuty(duty: String): String{
        return duty
    }
    fun judgeDistIdIsNew(distId:String?):Boolean{
        val list = HomeBeanUtil.getNormalDistList()
        val judgeTypeJob = judgeTypeJob(TYPE_EIGHT, HomeBeanUtil.getHomeBean())
        // Only a BOSS or REGION_LEADER (TYPE_EIGHT) can have a new store; for them, a distId that
        // is absent from the normal store list is new.
        if (judgeTypeJob.not()) return false
        val indexOfFirst = list.indexOfFirst {
            it.distId == distId
        }
        return indexOfFirst == -1
    }

    fun judgeDistIsNew(dist:Dist?):Boolean{
        val judgeTypeJob = judgeTypeJob(TYPE_EIGHT, HomeBeanUtil.getHomeBean())
        // A null dist gives false; the all-stores entry is never new, even when its type is "0".
        return judgeTypeJob && dist?.run {
            type == "0" && name != "全部门店"
        }?:false
    }

    fun judgeTypeJob(type:Int, homeBean: HomeBean?):Boolean{
        // The result decides who may use a feature, so the meaning of each TYPE_ key must stay
        // fixed.
        return when(type){
            TYPE_ONE ->{
                judgeTypeJobOne(homeBean)
            }
            TYPE_TWO ->{
                judgeTypeJobTwo(homeBean)
            }
            TYPE_FIVE ->{
                judgeTypeJobFive(homeBean)
            }
            TYPE_BOSS ->{
                judgeTypeJobBoss(homeBean)
            }
            TYPE_EIGHT ->{
                judgeTypeJobBossOrManager(homeBean)
            }
            TYPE_NINE ->{
                judgeTypeShoppingGuide(homeBean)
            }
            TYPE_TEN ->{
                judgeTypeSaleOrForeman(homeBean)
            }
            else -> false
        }
    }

    /**
     *  判断老板或区域经理
     */
    private fun judgeTypeJobBossOrManager(homeBean: HomeBean?):Boolean{
        // True when any duty is REGION_LEADER or BOSS, whatever its level.
        return homeBean?.let { home->
            home.appUserPosiRspVo?.dutyList?.filter { it.code == HomeUserIdentityEnum.REGION_LEADER.code || it.code == HomeUserIdentityEnum.BOSS.code
            }?.run { size>0 }?:false
        }?:false
    }
    private fun judgeTypeJobBoss(homeBean: HomeBean?):Boolean{
        // Unlike the TYPE_EIGHT check, BOSS must be the highest-level store role, so the result
        // depends on the level values.
        return (homeBean?.let { home->
            getMaxJobIdentity(home) == HomeUserIdentityEnum.BOSS.code
        }?:false)
    }
    /**
     *   导购
     */
    private fun judgeTypeShoppingGuide(homeBean: HomeBean?):Boolean{
        // True only when SALER is the highest-level store role.
        return (homeBean?.let { home->
            getMaxJobIdentity(home) == HomeUserIdentityEnum.SALER.code
        }?:false)
    }

    /**
     * SALER售货、TEAM_LEADER领班 判断
     */
    private fun judgeTypeSaleOrForeman(homeBean: HomeBean?):Boolean {
        return (homeBean?.let { home ->
            val max = getMaxJobIdentity(home)
            // For example, if SALER had level 1 and TEAM_LEADER level 2, the maximum is
            // TEAM_LEADER and the result is true; adding a higher-level DIST_LEADER makes it
            // false.
            max == HomeUserIdentityEnum.SALER.code || max == HomeUserIdentityEnum.TEAM_LEADER.code
        } ?: false)
    }
    /**
     *  有任一门店角色且存在当前门店
     */
    private fun judgeTypeJobFive(homeBean: HomeBean?):Boolean{
        return homeBean?.let { home->
            val list = home.appUserPosiRspVo?.dutyList?.filter {
                it.code == HomeUserIdentityEnum.SALER.code || it.code == HomeUserIdentityEnum.TEAM_LEADER.code ||
                        it.code == HomeUserIdentityEnum.DIST_LEADER.code ||
                        it.code == HomeUserIdentityEnum.REGION_LEADER.code || it.code == HomeUserIdentityEnum.BOSS.code
            }
            // A store role alone is not enough; HomeBeanUtil must also hold a current dist.
            if (list.isNullOrEmpty().not()) {
                HomeBeanUtil.getDist() != null
            } else {
                false
            }
        }?:false

    }
    /**
     *   非老板、区域经理，且有售货、领班或店长身份
     */
    private fun judgeTypeJobOne(homeBean: HomeBean?):Boolean{
        return homeBean?.let { home->
            val list = home.appUserPosiRspVo?.dutyList?.filter { it.code == HomeUserIdentityEnum.REGION_LEADER.code ||
                    it.code == HomeUserIdentityEnum.BOSS.code
            }
            // For example, [SALER, BOSS] gives false, because any REGION_LEADER or BOSS duty
            // disqualifies the user, while [SALER, CASHER] gives true.
            list.isNullOrEmpty() && home.appUserPosiRspVo?.dutyList?.filter {
                it.code == HomeUserIdentityEnum.SALER.code ||
                        it.code == HomeUserIdentityEnum.TEAM_LEADER.code ||
                        it.code == HomeUserIdentityEnum.DIST_LEADER.code
            }?.run { size>0 }?:false
        }?:false
    }
    /**
     *
     *  店长
     */
    private fun judgeTypeJobTwo(homeBean: HomeBean?):Boolean{
        return homeBean?.let { home->
            val set = home.appUserPosiRspVo?.dutyList?.filter { it.code == HomeUserIdentityEnum.SALER.code || it.code == HomeUserIdentityEnum.TEAM_LEADER.code ||
                    it.code == HomeUserIdentityEnum.DIST_LEADER.code ||
                    it.code == HomeUserIdentityEnum.REGION_LEADER.code ||  it.code == HomeUserIdentityEnum.BOSS.code}
            // Region and boss duties, whose presence disqualifies the user.
            val list = set?.filter {
                it.code == HomeUserIdentityEnum.REGION_LEADER.code || it.code == HomeUserIdentityEnum.BOSS.code
            }
            // Only store roles are counted, so [TEAM_LEADER, CASHER] takes the size-1 branch;
            // duplicate entries count too.
            if (list.isNullOrEmpty() && set.isNullOrEmpty().not()) {
                when(set!!.size){
                    1 ->{
                        // A sole TEAM_LEADER passes only when the region dist has more than one
                        // team; a sole SALER or DIST_LEADER fails.
                        return if (set[0].code == HomeUserIdentityEnum.TEAM_LEADER.code){
                            val size = HomeBeanUtil.getRegionDist()?.teamList?.size?:0
                            size > 1
                        } else {
                            false
                        }
                    }
                    2->{
                        val find = set.find { it.code == HomeUserIdentityEnum.TEAM_LEADER.code }
                        // With two store roles the check passes unless one is TEAM_LEADER and the
                        // region dist has no teams. For example, [TEAM_LEADER, DIST_LEADER] with 0
                        // teams gives false, while three or more store roles always pass.
                        return if (find == null) true else ( HomeBeanUtil.getRegionDist()?.teamList?.size?:0 >0)
                    }
                    else -> return true
                }
            } else {
                false
            }
        }?:false
    }

}
