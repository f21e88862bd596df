/*
 * Carries one message entry with its content, kind, push time and mutable status, and derives
 * display text that falls back to a placeholder when content is missing.
 */
package com.lanrilia.lib_common.entity

data class  UserMessageKindRspVo(
    val content: String? = null,
    val kind: CodeAndName? = null,
    val pushTime: String? = null,
    var status: String? = null
) {
    val contentStr: String
        get() {
            // When content is null or empty, kinds APV, LIKE and BUSINESS share one placeholder
            // and SYSTEM gets its own; for example, empty content with code LIKE gives the first
            // placeholder.
            return if(content.isNullOrEmpty()&&kind?.code=="APV"){
                "暂无消息"
            }else if (content.isNullOrEmpty()&&kind?.code=="LIKE"){
                "暂无消息"
            }else if (content.isNullOrEmpty()&&kind?.code=="BUSINESS"){
                "暂无消息"
            }else if (content.isNullOrEmpty()&&kind?.code=="SYSTEM"){
                "暂无系统消息"
            } else{
                // Any other kind code, or a null kind, returns the content itself, or an empty
                // string when content is null.
                content ?: ""
            }

        }


}
