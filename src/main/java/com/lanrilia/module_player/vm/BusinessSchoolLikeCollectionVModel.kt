/*
 * Fetches one page of either favorite or like records and publishes them through netLiveData.
 * Failures post null and the error message to the toast event, the same pattern as the course
 * list.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.lib_common.entity.FavoritePageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel

class BusinessSchoolLikeCollectionVModel : BusinessSchoolBaseVModel(){

    val netLiveData = MutableLiveData<List<FavoritePageRspVo>>()

    // code 0 queries favorites, anything else queries likes
    fun queryFavoriteOrLikePage(code:Int,page:Int){
        // The request body depends only on page, so the favorites and likes queries share it.
        val body = PlayerHttpModel.builderFavoriteOrLikePage(page)
        // Loading is shown only when page is 0.
        launchOnlyResult(block = {
            if (code==0)
                NetRequest.playerApiService.queryFavoritePage(body)!!
            else
                NetRequest.playerApiService.queryLikePage(body)!!
        },success = {result ->
            netLiveData.postValue(result?.records)
        },error = {e ->
            netLiveData.postValue(null)
            defUI.toastEvent.postValue(e.errMsg)
        },{},showLoading = page==0)
    }
}
