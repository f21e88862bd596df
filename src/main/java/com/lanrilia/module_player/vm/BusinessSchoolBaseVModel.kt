/*
 * Shared base view model for the course screens that turns play counts into display text and opens
 * course pages. Both count methods add no unit below 10000 and divide by 10000 or 100000000 above
 * it, keeping one truncated decimal, while toVideoDetail chooses the target page from sid.
 */
package com.lanrilia.module_player.vm

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.router.postRouterPage
import java.math.BigDecimal

open class BusinessSchoolBaseVModel : BaseViewModel(){

    fun getStudyNum(basePlayCnt:Int,playTotal:Int):String{
        val totalNum = basePlayCnt + playTotal
        val decimal:BigDecimal = BigDecimal(basePlayCnt.toString()).add(BigDecimal(playTotal.toString()))
        // The divisor is a power of ten, so the exact divide always terminates. For example,
        // 123456 becomes 12.3456, which is cut down to 12.3 and shown as "12.3万人在学".
        return if (totalNum>=100000000){
            decimal
                .divide(BigDecimal(100000000.toString())).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "亿人在学"
        }else if (totalNum >= 10000){
            decimal
                .divide(BigDecimal(10000.toString())).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "万人在学"
        }else
            totalNum.toString() + "人在学"
    }

    fun getTeacherStudyNum(studyCnt:Int):String{
        val decimal = BigDecimal(studyCnt.toString())
        // The thresholds match getStudyNum, but the suffix here is "W" for the 10000 tier. For
        // example, 25999 gives "2.5W".
        return if (studyCnt>=100000000){
            decimal
                .divide(BigDecimal(100000000.toString())).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "亿"
        }else if (studyCnt>=10000){
            decimal
                .divide(BigDecimal(10000.toString())).setScale(1, BigDecimal.ROUND_DOWN).toPlainString() + "W"
        }else studyCnt.toString()
    }

    fun toVideoDetail(sid:String?,courseId:String?){
        // With a null or empty courseId nothing is routed.
        if (!courseId.isNullOrEmpty()){
            // Without sid the course detail page opens; with one the player page opens. Both pages
            // receive courseId under "KEY".
            if (sid.isNullOrEmpty()){
                postRouterPage("/player/business_school_course_detail_act","KEY" to courseId)
            }else{
                postRouterPage("/player/business_school_player_act", "KEY" to courseId)
            }
        }
    }


}
