/*
 * Filters a user list for the entries whose id equals userId and posts each match to the model's
 * getJieBNameResult.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import android.text.TextUtils

import com.lanrilia.lib_common.widget.BaseListDialogBean

class GetUserNameSuccess(
    private val userId: String,
    private val model: ChangeShiftsVModel
) : (List<BaseListDialogBean>?) -> Unit {

    override fun invoke(data: List<BaseListDialogBean>?) {
        // A null list posts nothing; with duplicate ids each match posts, so observers may only
        // see the last.
        data?.forEach {
            if (TextUtils.equals(userId, it.id)) {
                model.getJieBNameResult.postValue(it)
            }
        }
    }

}
