/*
 * Stores the home-screen data and three separately keyed store selections in MMKV: selected, work
 * (region) and member-configuration. Each getter calls MmkvUtils again, so this object keeps no
 * state beyond its key constants. The normal-store list and isNormalDist are derived from the
 * stored HomeBean's appUserPosiRspVo.dists, so they are empty or false until saveHomeBean has run.
 * Saving a changed region store also clears the duty id held by HomeDistIdSaveUtil.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.core.util.MmkvUtils

object HomeBeanUtil {
    private const val SP_HOME_DIST_DATA = "SP_HOME_DIST_DATA"//选择门店
    private const val SP_HOME_BEAN_DATA = "SP_HOME_BEAN_DATA"//首页数据
    private const val SP_HOME_WORK_DIST_DATA = "SP_HOME_WORK_DIST_DATA"//上班门店数据
    private const val SP_MEMBER_DIST_DATA = "SP_MEMBER_DIST_DATA"//成员配置那的门店

    fun removeSelDist() {
        MmkvUtils.removeKey(SP_HOME_DIST_DATA)
    }

    fun removeDist() {
        removeSelDist()
        MmkvUtils.removeKey(SP_HOME_WORK_DIST_DATA)
    }

    fun removeMemberDist() {
        MmkvUtils.removeKey(SP_MEMBER_DIST_DATA)
    }

    /**
     * 保存选择的门店（distId 为 "-1" 时不保存）
     */
    fun saveDist(dist: Dist) {
        // When distId is "-1" the earlier selection stays stored unchanged.
        if ("-1" != dist.distId) {
            MmkvUtils.putObject(SP_HOME_DIST_DATA, dist)
        }
    }

    fun saveRegionDist(dist: Dist) {
        // 门店相同且 tagId 为空或未变化时不重新保存
        if (getRegionDist()?.distId != dist.distId || (dist.tagId != null && getRegionDist()?.tagId != dist.tagId)) {
            // The duty id is cleared only when the work store actually changes.
            HomeDistIdSaveUtil.clearDutyId()
            MmkvUtils.putObject(SP_HOME_WORK_DIST_DATA, dist)
        }
    }

    fun getDist(): Dist? {
        return MmkvUtils.getObject(SP_HOME_DIST_DATA, Dist::class.java)
    }

    fun saveMemberDist(dist: Dist) {
        // A null or empty distId clears the member store instead of storing an unusable entry.
        if (dist.distId.isNullOrEmpty()) {
            removeMemberDist()
        } else {
            MmkvUtils.putObject(SP_MEMBER_DIST_DATA, dist)
        }
    }

    fun saveHomeBean(home: HomeBean) {
        MmkvUtils.putObject(SP_HOME_BEAN_DATA, home)
    }

    fun getRegionDist(): Dist? {
        return MmkvUtils.getObject(SP_HOME_WORK_DIST_DATA, Dist::class.java)
    }

    fun getMemberDist(): Dist? {
        // An entry stored with an empty distId is reported as absent, the same as a missing key.
        return MmkvUtils.getObject(SP_MEMBER_DIST_DATA, Dist::class.java)?.run {
            if (distId.isNullOrEmpty()) {
                null
            } else {
                this
            }
        }
    }

    fun getNormalDistList(): List<Dist> {
        val ids = arrayListOf<String?>()//防止重复
        val distAll = arrayListOf<Dist>()
        getHomeBean()?.appUserPosiRspVo?.dists?.let {
            it.forEach { dist ->
                if (dist.run { type != "0" && ids.contains(distId).not() }) {
                    ids.add(dist.distId)
                    // This changes type on the object just read; this method never writes it back
                    // to storage.
                    distAll.add(dist.apply { type = "3" })
                }
            }
        }
        return distAll
    }

    /**
     * 判断门店id是否为普通门店
     */
    fun isNormalDist(id: String): Boolean {
        var isMatch = false
        // 身份类型符合时才进行普通门店的判断
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, getHomeBean())) {
            getNormalDistList()?.forEach {
                // Once a match is found, isMatch stays true for the rest of the loop.
                if (isMatch || it.distId == id) {
                    isMatch = true
                }
            }
        } else {
            // 身份类型不符合时不进行普通门店的判断
            isMatch = true
        }
        return isMatch
    }

    /**
     * 获取首页数据
     */
    fun getHomeBean(): HomeBean? {
        return MmkvUtils.getObject(SP_HOME_BEAN_DATA, HomeBean::class.java)
    }

    /**
     * 获取首页选中的门店
     * @date 2024/06/17
     * 后续不再使用，获取门店看 getDist() or getRegionDist()
     */
    @Deprecated("2024/06/17后续不再使用，获取门店看 getDist() or getRegionDist()")
    fun getHomeDist(): Dist? {
        // A missing stored selection returns null without falling back to the list.
        return getDist()?.let {
            if (it.type != "0") it
            else {
                // A selection of type "0" falls back to the first listed store whose type is not
                // "0", or null if there is none.
                getHomeBean()?.appUserPosiRspVo?.dists?.let { dists ->
                    dists.firstOrNull { dist -> dist.type != "0" }
                }
            }
        }
    }

    /** 当前用户关联的门店列表 */
    fun getDistList(): ArrayList<Dist>? = getHomeBean()?.appUserPosiRspVo?.dists

    // Property forms of the getters above, for callers that read them as properties.
    val homeBean: HomeBean? @JvmName("homeBeanProp") get() = getHomeBean()
    val dist: Dist? @JvmName("distProp") get() = getDist()
    @Suppress("DEPRECATION")
    val homeDist: Dist? @JvmName("homeDistProp") get() = getHomeDist()
    val memberDist: Dist? @JvmName("memberDistProp") get() = getMemberDist()
    val regionDist: Dist? @JvmName("regionDistProp") get() = getRegionDist()
    val normalDistList: List<Dist> @JvmName("normalDistListProp") get() = getNormalDistList()
}
