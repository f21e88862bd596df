/*
 * Checks two rules without the server: isSystemMsg treats SYS and KINTREE as system kinds but not
 * BUSINESS or null, and contentStr falls back by kind when a message kind has no content.
 */
package com.lanrilia.module_home.messagecenter

import com.lanrilia.lib_common.entity.CodeAndName
import com.lanrilia.lib_common.entity.UserMessageKindRspVo
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message centre's kinds: which open a system message by id, and what an empty kind shows. */
@RunWith(RobolectricTestRunner::class)
class MessageRulesTest {

    @Test
    fun systemAndKinTreeMessagesAreSystemMessages() {
        val vm = MessageCenterVModel()
        assertTrue(vm.isSystemMsg("SYS"))
        assertTrue(vm.isSystemMsg("KINTREE"))
        assertFalse(vm.isSystemMsg("BUSINESS"))
        assertFalse(vm.isSystemMsg(null))
    }

    @Test
    fun anEmptyKindShowsItsPlaceholder() {
        assertEquals("暂无消息", UserMessageKindRspVo(kind = CodeAndName("BUSINESS", "业务消息")).contentStr)
        assertEquals("暂无系统消息", UserMessageKindRspVo(kind = CodeAndName("SYSTEM", "系统消息")).contentStr)
        // KINTREE without content gives an empty string, while given content comes back as is
        // whatever the kind.
        assertEquals("", UserMessageKindRspVo(kind = CodeAndName("KINTREE", "家族树")).contentStr)
        assertEquals("新的调拨单", UserMessageKindRspVo(content = "新的调拨单", kind = CodeAndName("APV", "审批")).contentStr)
    }
}
