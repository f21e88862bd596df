/*
 * Wires Android text watchers onto EditText fields so that a login or submit button, or a
 * send-code TextView, is enabled and restyled only while the typed values pass simple checks; it
 * also toggles a password field between hidden and visible. Each set… method first disables its
 * target, then attaches watchers whose onTextChanged re-reads the current text of every field
 * involved, recomputes the result and sets isEnabled plus a drawable or color obtained through
 * BaseApplication. The boolean fields are shared by every caller of this singleton and are
 * overwritten on each keystroke. Each call adds another watcher to the field, so a set… method
 * should be called once per field.
 */
package com.lanrilia.lib_common.util

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.R

object EditTextUtils {
    /**
     * isTelEnabled and isPwdEnabled hold the last result computed by either watcher in
     * setPwdLoginEditTextListener. Both are recomputed from both fields on every change, so the
     * button state never depends on an older value.
     */
    var isTelEnabled = false
    var isPwdEnabled = false
    /**
     * isGetSmsTel and isGetSmsCode play the same role for setSmsLoginEditTextListener, and
     * isGetSms does so for setSmsLoginGetCodeListener. Every screen that uses this object writes
     * to these same fields.
     */
    var isGetSmsTel = false
    var isGetSmsCode = false
    var isGetSms = false
    /**
     * Password rule, checked after trimming: 6 to 20 characters, each in the code range 0x21 to
     * 0x7F, so spaces and non-ASCII letters fail. For example, "abc12" (5 chars) fails and
     * "abc123" passes. A Regex is built from this var on each check, so changing it takes effect
     * on the next keystroke.
     */
    var gz = "^[\\x21-\\x7F]{6,20}\$"
    /**
     * 密码可见和不可见的切换
     * @param etPwd
     */
    fun pwdShow(etPwd: EditText){
        // Only an exact match of class text plus the password variation counts as hidden. Any
        // other inputType, including one carrying extra flags, falls to the else branch and
        // becomes hidden.
        if (etPwd.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Changing inputType can move the cursor, so it is put back at the end of the current
            // text.
            etPwd.setSelection(etPwd.text.length)
        } else {
            etPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etPwd.setSelection(etPwd.text.length)
        }
    }

    /**
     * 通用EditText的监听，当监听到所有EditText都有值，该按钮就变为可点击状态
     * 否则，就是不可点击状态
     *
     * @param listet
     * @param btn
     */
    fun setEditTextChanged(listet: List<EditText>?, btn: Button?) {
        // A null or empty list, or a null button, returns without attaching anything or changing
        // the button.
        if (listet == null) {
            return
        }
        if (listet.size == 0) {
            return
        }
        if (btn == null) {
            return
        }

        //开始状态下按钮不可点击
        btn.isEnabled = false
        var count = listet.size
        // Every field gets its own watcher, but each watcher checks the whole list, so editing any
        // one field re-evaluates all of them.
        for (i in 0 until count) {
            val et_i = listet[i]
            et_i.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var isChecked = false
                    for (i in listet.indices) {
                        val temp = listet[i].text.toString()
                        // The trim drops every character up to and including space, control
                        // characters too, so a field of only spaces counts as empty. For example,
                        // texts "a" and "  " leave the button disabled.
                        if (TextUtils.isEmpty(temp.trim { it <= ' ' })) {
                            isChecked = true
                            break
                        }
                    }
                    // The background is set only here. Before the first edit the button is
                    // disabled but keeps whatever drawable the layout gave it.
                    if (isChecked) {
                        btn.isEnabled = false
                        btn.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_invalidbtn_selector)
                    } else {
                        btn.isEnabled = true
                        btn.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_btn_selector)
                    }
                }
                override fun afterTextChanged(s: Editable) {

                }
            })
        }

    }

    /**
     * 密码登录的EditText
     *
     * @param tel
     * @param pwd
     * @param btnLogin
     */
    fun setPwdLoginEditTextListener(tel: EditText,pwd: EditText, btnLogin: Button) {
        //开始状态下按钮不可点击
        btnLogin.isEnabled = false

        //电话的输入框有值且密码符合规则，标识可登录，即登录按钮可点击
        tel.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The phone field here only needs non-blank text; unlike the SMS methods, there is
                // no length or digit check.
                isTelEnabled = !TextUtils.isEmpty(tel.getText().toString().trim())
                isPwdEnabled = if (!TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    // The trimmed password is what gets matched, so surrounding spaces are
                    // ignored: "  abc123  " passes.
                    pwd.getText().toString().trim().matches(Regex(gz))
                } else {
                    false
                }

                if (isTelEnabled && isPwdEnabled) {
                    btnLogin.isEnabled = true
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_btn_selector)
                } else {
                    btnLogin.isEnabled = false
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_invalidbtn_selector)
                }
                //输入特定号码时打开或关闭环境选择开关
                if (s.toString() == "11112222") {
                    // Typing either of these two exact values into the phone field writes a
                    // boolean to the MMKV key APP_URL_ENVIRONMENT_SELECT and shows a toast. This
                    // runs after the button update and does not affect it.
                    MmkvUtils.put("APP_URL_ENVIRONMENT_SELECT",true)
                    ToastUtils.showShort("按钮已打开")
                }else if (s.toString() == "11113333") {
                    ToastUtils.showShort("按钮已关闭")
                    MmkvUtils.put("APP_URL_ENVIRONMENT_SELECT",false)
                }
            }
        })

        pwd.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            // Same computation as the phone watcher, so the button follows edits in either field.
            // It has no MMKV check, which reacts only to the phone field.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isTelEnabled = !TextUtils.isEmpty(tel.getText().toString().trim())
                isPwdEnabled = if (!TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    pwd.getText().toString().trim().matches(Regex(gz))
                } else {
                    false
                }

                if (isTelEnabled && isPwdEnabled) {
                    btnLogin.isEnabled = true
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_btn_selector)
                } else {
                    btnLogin.isEnabled = false
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_invalidbtn_selector)
                }
            }
        })
    }

    /**
     * 短信登录的EditText
     *
     * @param tel
     * @param code
     * @param btnLogin
     */
    fun setSmsLoginEditTextListener(tel:EditText,code: EditText, btnLogin: Button) {
        //开始状态下按钮不可点击
        btnLogin.isEnabled = false

        //手机号为11位且验证码为6位，标识可登录，即登录按钮可点击
        tel.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(tel.getText().toString().trim())) {
                    // Length is counted after trimming the ends only, with no digit check.
                    // "13800000000" passes, while ten characters, or an inner space that makes
                    // twelve, fail.
                    isGetSmsTel = if (tel.text.toString().trim().length == 11) {
                        true
                    } else {
                        false
                    }
                } else {
                    isGetSmsTel = false
                }

                if (!TextUtils.isEmpty(code.getText().toString().trim())) {
                    // The code must be exactly 6 characters after trimming; 5 or 7 keep the button
                    // disabled.
                    isGetSmsCode = if (code.text.toString().trim().length == 6) {
                        true
                    } else {
                        false
                    }
                } else {
                    isGetSmsCode = false
                }

                if (isGetSmsTel && isGetSmsCode) {
                    btnLogin.isEnabled = true
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_btn_selector)
                } else {
                    btnLogin.isEnabled = false
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_invalidbtn_selector)

                }
            }
        })

        // Mirror of the phone watcher, so typing the last code character enables the button when
        // the phone field already holds 11 characters.
        code.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(tel.getText().toString().trim())) {
                    isGetSmsTel = if (tel.text.toString().trim().length == 11) {
                        true
                    } else {
                        false
                    }
                } else {
                    isGetSmsTel = false
                }

                if (!TextUtils.isEmpty(code.getText().toString().trim())) {
                    isGetSmsCode = if (code.text.toString().trim().length == 6) {
                        true
                    } else {
                        false
                    }
                } else {
                    isGetSmsCode = false
                }

                if (isGetSmsTel && isGetSmsCode) {
                    btnLogin.isEnabled = true
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_btn_selector)


                } else {
                    btnLogin.isEnabled = false
                    btnLogin.background = ContextCompat.getDrawable(BaseApplication.instance(), R.drawable.common_invalidbtn_selector)
                }
            }

        })
    }

    fun setSmsLoginGetCodeListener(tel:EditText,tvSendSms: TextView) {
        // Starts disabled with the inactive color. State changes only after the phone field
        // changes, so text set before this call is not evaluated until the user edits it.
        tvSendSms.isEnabled = false
        tvSendSms.setTextColor(ContextCompat.getColor(BaseApplication.instance(),R.color.color_d8d9e0))
        tel.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(tel.getText().toString().trim())) {
                    // Uses the same 11-character rule as the SMS login button, but the send
                    // control depends on the phone field alone.
                    isGetSms = if (tel.text.toString().trim().length == 11) {
                        true
                    } else {
                        false
                    }
                } else {
                    isGetSms = false
                }
                if (isGetSms) {
                    tvSendSms.isEnabled = true
                    tvSendSms.setTextColor(ContextCompat.getColor(BaseApplication.instance(),R.color.color_00c490))
                } else {
                    tvSendSms.isEnabled = false
                    tvSendSms.setTextColor(ContextCompat.getColor(BaseApplication.instance(),R.color.color_d8d9e0))
                }
            }

        })
    }
}
