/*
 * Robolectric tests that call three member view models directly, with no server involved. They
 * check how a bill's old and new status codes become a label, how document numbers are validated
 * by type, and how a stored choice becomes a time range. The time-range test writes the MMKV code
 * before each setSelTime call, because setSelTime reads that stored code.
 */
package com.lanrilia.module_member

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.module_member.flow_analysis.vm.MemberCustomerFlowAnalysisVModel
import com.lanrilia.module_member.query.vm.MemberEditVM
import com.lanrilia.module_member.stored_value.vm.MemberStoredDetailVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the Member tab's jobs rest on: bill statuses, document numbers, time ranges. */
@RunWith(RobolectricTestRunner::class)
class MemberRulesTest {

    @Test
    fun depositBillStatusChangesAreNamedByTheStep() {
        val vm = MemberStoredDetailVModel()
        assertEquals("保存单据", vm.getStatusLabel("", "NEW"))
        assertEquals("审核单据", vm.getStatusLabel("CFD", "ADT"))
        // Padded codes map the same as trimmed ones, so the label lookup must ignore surrounding
        // spaces.
        assertEquals("取消审核", vm.getStatusLabel(" ADT", "CFD "))
        assertEquals("扣减退回", vm.getStatusLabel("CFD", "RTC"))
        // a step the app does not know shows its raw codes
        assertEquals("NEW-ADT", vm.getStatusLabel("NEW", "ADT"))
    }

    @Test
    fun documentNumbersAreCheckedByType() {
        val vm = MemberEditVM()
        assertTrue(vm.isIDCard("11010519491231002X"))
        // Both the 18-character form ending in X and the 15-digit form pass; the 16-digit string
        // between them fails.
        assertTrue(vm.isIDCard("110105491231002"))
        assertFalse(vm.isIDCard("1101051949123100"))
        assertTrue(vm.isPassport("E12"))
        assertFalse(vm.isPassport("E1"))
        assertFalse(vm.isOfficerCard("A12345"))
        assertTrue(vm.isHKCard("C1234"))
        // The hyphen alone makes this fail.
        assertFalse(vm.isHKCard("C12-34"))
    }

    @Test
    fun customerFlowTimeRangeFollowsTheStoredChoice() {
        val vm = MemberCustomerFlowAnalysisVModel()
        // Stored code 5 selects 上周.
        MmkvUtils.put("MEMBER_CUSTOMER_FLOW_TIME_CODE", 5)
        vm.setSelTime()
        assertEquals("上周", vm.timeType)
        val days = (vm.timeEnd!!.time - vm.timeStart!!.time) / 86_400_000.0
        // A span under 7 days means the end falls within the seventh day rather than at the next
        // midnight. An end of 23:59:59 gives about 6.99999 days.
        assertTrue("last week spans 7 days, was $days", days > 6.9 && days < 7.0)
        MmkvUtils.put("MEMBER_CUSTOMER_FLOW_TIME_CODE", 0)
        vm.setSelTime()
        assertEquals("今日", vm.timeType)
        // 今日 must stay within a single day.
        assertTrue(vm.timeEnd!!.time - vm.timeStart!!.time < 86_400_000)
    }
}
