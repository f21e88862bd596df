package com.lanrilia.module_player

import com.lanrilia.module_player.vm.BusinessSchoolBaseVModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** How the business school counts learners: exact below ten thousand, then 万/亿 rounded down. */
class PlayerRulesTest {

    @Test
    fun learnerCounts() {
        val vm = BusinessSchoolBaseVModel()
        assertEquals("9999人在学", vm.getStudyNum(9000, 999))
        assertEquals("12.3万人在学", vm.getStudyNum(100000, 23456))
        assertEquals("1.9亿人在学", vm.getStudyNum(199999999, 0))
        assertEquals("9999", vm.getTeacherStudyNum(9999))
        assertEquals("1.2W", vm.getTeacherStudyNum(12999))
    }
}
