/*
 * Builds the list of dists for the gold price screen and marks the current one as checked before
 * publishing it. getDistInfoList reads the home bean, the current dist and the normal dist list
 * from HomeBeanUtil. Nothing is posted when the home bean is missing or has no dists.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil

class TodayGoldPriceActivityVM : BaseViewModel() {

    private val mutableDistList = MutableLiveData<List<Dist>>()

    val data: LiveData<List<Dist>> = mutableDistList


    fun getDistInfoList() {
        val homeBean = HomeBeanUtil.getHomeBean()
        if (homeBean != null) {
            val appUserPosiRspVo = homeBean.appUserPosiRspVo
            if (CollectionUtils.isNotEmpty(appUserPosiRspVo?.dists)) {
                val mCurDist = HomeBeanUtil.getHomeDist()
                val mList = HomeBeanUtil.getNormalDistList()
                if (mCurDist != null) {
                    // onlyOneDist holds the same objects as mList, so setting checked here marks
                    // the matching entry inside the posted list.
                    val onlyOneDist: MutableList<Dist> = ArrayList()
                    for (dist in mList) {
                        if (dist.distId == mCurDist.distId) {
                            onlyOneDist.add(dist)
                        }
                    }
                    // Only the first matching dist is marked. If the current dist is not in the
                    // list, the first entry is marked instead, for example current id X against a
                    // list of [A, B] marks A.
                    if (onlyOneDist.isNotEmpty()) {
                        onlyOneDist[0].checked = true
                    } else if (mList.isNotEmpty()) {
                        mList[0].checked = true
                    }
                }
                // When there is no current dist, the list is posted with no entry newly marked.
                mutableDistList.postValue(mList)
            }
        }
    }
}
