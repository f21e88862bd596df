/*
 * Loads the about-us content and user profiles and publishes each through its own LiveData. Every
 * method builds its request body with MyHttpModel and passes the service call to launchOnlyResult.
 * On success it posts the result, and on error it posts the error message to the toast event.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel

class BusinessSchoolMyVModel : BusinessSchoolBaseVModel() {
    val userMesBeanNoEmpId = MutableLiveData<UserMesBeanNoEmpId>()
    /**
     * Filled by getUserById, while userMesBeanNoEmpId is filled by getUserInfo from a phone
     * number.
     */
    val userMesBeanHadEmpId = MutableLiveData<UserMesBeanHadEmpId>()
    val aboutUs = MutableLiveData<AboutUsBean>()

    fun aboutUs() {
        val body = MyHttpModel.aboutUs()
        launchOnlyResult(
            { NetRequest.myService.aboutUs(body) },
            {
                aboutUs.postValue(it)
            },
            {
                // Unlike the user lookups, a failure here posts no null, so observers keep the
                // last about-us value.
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {},
            true
        )
    }

    fun getUserById(euid: String) {
        val userById = MyHttpModel.getUserById(euid)
        launchOnlyResult(
            { NetRequest.myService.getUserById(userById) },
            {
                userMesBeanHadEmpId.postValue(it)
            },
            {
                // Posting null on failure replaces any profile from an earlier lookup, so
                // observers see the failure instead of stale data.
                userMesBeanHadEmpId.postValue(null)
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {},
            true)
    }

    fun getUserInfo(phone: String) {
        val userInfo = MyHttpModel.getUserInfo(phone)
        launchOnlyResult(
            { NetRequest.myService.getUserInfo(userInfo) },
            {
                userMesBeanNoEmpId.postValue(it)
            },
            {
                userMesBeanNoEmpId.postValue(null)
                defUI.toastEvent.postValue(it.errMsg.toString())
            },
            {},
            true)
    }

}
