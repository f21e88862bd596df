/*
 * Filters a ranked user list for the entries whose id equals userId and posts each match to the
 * model's getJieBNameRankResult.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import android.text.TextUtils

import com.lanrilia.lib_common.entity.UserByDistIdByRankResp

class GetUserNameByRankSuccess(
    private val userId: String,
    private val model: ChangeShiftsVModel
) : (List<UserByDistIdByRankResp>?) -> Unit {

    override fun invoke(data: List<UserByDistIdByRankResp>?) {
        // A null or empty list posts nothing; several matches each post, and postValue may deliver
        // only the last to observers.
        data?.forEach {
            if (TextUtils.equals(userId, it.id)) {
                model.getJieBNameRankResult.postValue(it)
            }
        }
    }

}
