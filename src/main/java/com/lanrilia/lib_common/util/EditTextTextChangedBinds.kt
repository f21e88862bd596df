/*
 * Adds TextWatcher-based listeners to an EditText. After each edit, the listener checks the whole
 * text against a limit rule. When the text is over the limit, it cuts the code point before the
 * cursor, or the selected range, and then passes the text to the caller's callback. The byte,
 * length and emoji-aware variants only supply the rule to the core method. The emoji variant
 * writes two counters that every bound field shares and that are set back to zero on each check.
 */
package com.lanrilia.lib_common.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.lanrilia.lib_common.widget.emotionkeyboardview.AtEdittext
import java.util.regex.Pattern

object EditTextTextChangedBinds {

    /**
     * doAfterTextChanged 方法的增强版，内置几个常用校验，仍旧可配合使用
     * @param maxRule 传入的参数Editable是输入框当前的全部内容，在这里进行校验，返回 true 代表超出限制，需要自动截断字符串
     */
    fun EditText.doAfterTextChanged(
        afterTextChanged: (Editable?) -> Unit,
        maxRule: (Editable) -> Boolean
    ) {
        this.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val editText = this@doAfterTextChanged

                    var selectionStart: Int = editText.selectionStart
                    val selectionEnd: Int = editText.selectionEnd
                    val content = editText.text?.toString() ?: ""

                    // 超出限制时删除光标前最后输入的字符
                    if (s != null && maxRule(s)) {
                        // Counts the code points before the cursor, capped at the text length, so
                        // a surrogate pair is stepped over as one unit. Example: "ab😀" has length
                        // 4; with the cursor at 4 the count is 3, and the offset of code point 2
                        // is index 2.
                        val codePointCount = content.codePointCount(
                            0,
                            if (content.length > selectionStart) selectionStart else content.length
                        )
                        if (codePointCount > 0) {
                            selectionStart = content.offsetByCodePoints(
                                0,
                                codePointCount - 1
                            )
                        } else {
                            // With the cursor at the start, the last code point of the whole text
                            // is dropped instead.
                            selectionStart = if (content.isEmpty()) 0 else content.offsetByCodePoints(content.length, -1)
                        }
                        // With an ordinary cursor, the end is past the new start, so only that
                        // code point goes, such as [2,4) above. Otherwise the text is cut through
                        // to its end.
                        s.delete(selectionStart, if (selectionEnd > selectionStart) selectionEnd else s.length)
                        // setText runs this watcher again, so the rule is rechecked on the shorter
                        // text. The cursor then moves to the end, not to where the cut was made.
                        editText.setText(s)
                        editText.setSelection(s.length)
                    }
                    afterTextChanged(s)
                }
            }
        )
    }

    /**
     * doAfterTextChanged 方法的增强版，内置 字节长度监听。 需要限制字节长度时使用
     */
    fun EditText.doAfterTextChangedLimitByte(
        afterTextChanged: (Editable?) -> Unit,
        maxByteSize: Int = Int.MAX_VALUE
    ) {
        // toByteArray encodes as UTF-8, so each CJK character counts as 3 bytes.
        this.doAfterTextChanged(afterTextChanged) { s ->
            s.toString().toByteArray().size > maxByteSize
        }
    }

    /**
     * doAfterTextChanged 方法的增强版，内置 字符长度监听。要限制字符串长度时使用
     */
    fun EditText.doAfterTextChangedLimitLength(
        afterTextChanged: (Editable?) -> Unit,
        maxLength: Int = Int.MAX_VALUE
    ) {
        // Length counts UTF-16 units, so a code point outside the BMP counts as 2.
        this.doAfterTextChanged(afterTextChanged) { s ->
            s.toString().length > maxLength
        }
    }


    /**
     * These are shared by every bound field and reset on each check.
     */
    private var emoCount = 0
    private var atCount = 0

    /**
     * doAfterTextChanged 方法的增强版，内置 字符长度监听。要限制字符串长度时使用
     * 针对表情符号处理，一个表情计为一个字符，每个@额外允许17个字符
     */
    fun AtEdittext.doAfterTextChangedLimitLengthByEmo(
        afterTextChanged: (Editable?) -> Unit,
        maxLength: Int = Int.MAX_VALUE
    ) {
        this.doAfterTextChanged(afterTextChanged) { s ->
            var content = s.toString()
            emoCount = 0
            atCount = 0
            if (!TextUtils.isEmpty(content)) {
                // Matches bracketed tokens of CJK or word characters, such as "[smile]". Each
                // match is removed and counted as one character.
                val p = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]")
                val m = p.matcher(content)
                emoCount = 0
                while (m.find()) {
                    val group = m.group()
                    // 处理后的字符串
                    content = content.replace(group, "")
                    emoCount++
                }
                atCount = 0
                // Counts only the '@' characters left after the tokens are removed.
                for (ch in content) {
                    if (ch == '@') {
                        atCount++
                    }
                }
            }
            // Example: with maxLength 10, "[smile]@ab" gives 3 + 1 = 4, and the limit is 10 + 17 =
            // 27, so nothing is cut.
            content.length + emoCount > maxLength + atCount * 17
        }
    }


}
