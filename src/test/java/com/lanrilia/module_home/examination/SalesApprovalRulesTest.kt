/*
 * Checks two static rules of SalesApprovalDetailVm without any screen. One is whether the current
 * flow node may forward the bill, judged from the node list. The other is whether a single piece
 * may be agreed, judged from its status and access flag.
 */
package com.lanrilia.module_home.examination

import com.google.gson.Gson
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.entity.Status
import com.lanrilia.module_home.application.examination.vm.SalesApprovalDetailVm
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sales approval rules: who may forward a bill, which pieces may still be agreed. */
@RunWith(RobolectricTestRunner::class)
class SalesApprovalRulesTest {

    /**
     * Builds a flow node with only id, kind and status set; the status code also serves as its
     * name, and every other field is null.
     */
    private fun node(id: String, kind: String, status: String) =
        ApprovalFlowBean(null, null, id, kind, null, null, null, null, null, Status(status, status), null)

    @Test
    fun aBillMayBeForwardedOnlyWhileAnApprovalNodeIsStillAheadOfTheCurrentOne() {
        val current = node("f1", "AUDIT", "NEW")
        // Current node f1 with an AUDIT node f2 after it: forwarding is allowed.
        assertTrue(SalesApprovalDetailVm.checkFwdPermission("f1", arrayListOf(current, node("f2", "AUDIT", "WAIT"))))
        // A copy node ahead is no approver to forward to.
        assertFalse(SalesApprovalDetailVm.checkFwdPermission("f1", arrayListOf(current, node("f2", "CPP", "WAIT"))))
        // The last approval node cannot forward.
        assertFalse(SalesApprovalDetailVm.checkFwdPermission("f2", arrayListOf(node("f1", "AUDIT", "ACCEPT"), node("f2", "AUDIT", "WAIT"))))
    }

    @Test
    fun onlyAWaitingPieceWithAccessMayBeAgreed() {
        // Each piece is parsed from JSON with Gson, so only id, number, accessFlag and status are
        // set.
        fun piece(status: String, access: Boolean) = Gson().fromJson(
            """{"id":"g1","number":"J001","accessFlag":$access,"status":{"code":"$status","name":""}}""", ApvDetail::class.java)
        // Both conditions must hold. WAIT with access passes, while a missing access flag or an
        // ACCEPT status fails.
        assertTrue(SalesApprovalDetailVm.checkAcceptPermission(piece("WAIT", true)))
        assertFalse(SalesApprovalDetailVm.checkAcceptPermission(piece("WAIT", false)))
        assertFalse(SalesApprovalDetailVm.checkAcceptPermission(piece("ACCEPT", true)))
    }
}
