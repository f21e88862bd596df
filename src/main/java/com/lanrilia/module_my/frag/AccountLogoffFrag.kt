/*
 * Runs the account-deletion flow: show the masked phone number, request an SMS code, confirm in a
 * dialog, then wipe local session data. initView loads the phone from the stored user bean, and
 * MyVModel sends the SMS and does the logoff using that phone. The smssCode and logoff LiveData
 * observers react to each request's result. A 60-second CountDownTimer locks the SMS button
 * between sends and is cancelled in onDestroy.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CacheUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragAccountLogoffBinding
import com.lanrilia.module_my.viewmodel.MyVModel
import com.kongzue.dialog.util.BaseDialog

@Route(path = "/my/account_logoff")
class AccountLogoffFrag : BaseFragment<ModuleMyFragAccountLogoffBinding, MyVModel>() {

    /**
     * Filled once in initView and reused for both the SMS request and the logoff call; it stays ""
     * if no user bean is stored.
     */
    var phone = ""
    private var countDownTimer: CountDownTimer? = null

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_account_logoff

    override fun initRequestData() {}

    override fun initLiveDataObserve() {
        mViewModel.run {
            // The fragment is passed as the lifecycle owner, so these observers stop when it is
            // destroyed.
            smssCode.observe(this@AccountLogoffFrag, Observer {
                onSmsCodeSent(it)
            })
            logoff.observe(this@AccountLogoffFrag, Observer {
                onLogoffSuccess(it)
            })
        }
    }

    private fun onSmsCodeSent(it: String?) {
        // The button stays disabled and grey until the timer's onFinish re-enables it.
        mBinding.getSms.isEnabled = false
        mBinding.getSms.setTextColor(
            ColorUtils.getColor(R.color.color_c1c2c9))
        // The first code creates and starts the timer, while later codes restart the existing one
        // from 60 seconds.
        countDownTimer?.start() ?: startCountDown()
        requireActivity().toast(getString(R.string.module_my_send_sms_success))
    }

    /**
     * The user bean is cleared, the login page opened, the stored login account key and the cache
     * removed, and then every activity, this one included, is finished.
     */
    private fun onLogoffSuccess(it: String?) {
        requireActivity()?.toast(getString(R.string.module_my_account_logoff_success))
        UserUtil.clearUserBean()
        postRouterPage("/login/login_path")
        MmkvUtils.removeKey("SP_LOGINACCOUNT")
        CacheUtil.clearCache()
        ActivityUtils.finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further ticks and keeps them from writing to the SMS button after
        // the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    override fun ModuleMyFragAccountLogoffBinding.initView() {
        // 1 拿到用户手机号
        val userBean =
            MmkvUtils.getObject("SP_MY_USER_BEAN", MyUserInfoBean::class.java)
        phone = userBean?.userPhone ?: ""
        // 2 加载手机号
        val localBinding = mBinding
        localBinding?.run {

            // 3 设置点击事件
            titleLayout.titleBar.centerTextView
                .setText(getString(R.string.module_my_account_logoff))
            // Only the masked form of the phone is shown; the full number stays in the phone
            // field.
            tvPhone.text = StringUtilExt.getPhoneSafety(phone)
            titleLayout.titleBar.leftTextView
                .setOnClickListener { onBackClick(it) }

            // Inside run, this is the binding, and the handler gets it so it can read the code
            // input.
            tvSure.setOnClickListener { onSureClick(this, it) }
            getSms.setOnClickListener { onGetSmsClick(it) }
        }
    }

    private fun onBackClick(it: View) {
        pop()
    }

    private fun onSureClick(localBinding: ModuleMyFragAccountLogoffBinding, it: View) {
        val code = localBinding.etCode.text
        // The confirm dialog is shown only for a 6-character input, and any other length just
        // gives a toast.
        if (code.length == 6) {
            DialogUtils.showCustomDialog(
                requireActivity() as AppCompatActivity,
                R.layout.module_my_dialog_accountlogoff,
                BaseDialog.ALIGN.DEFAULT,false,false,
                 { baseDialog, v ->  //绑定数据
                    val tvTitle =
                        v.findViewById<TextView>(R.id.tv_title)
                    val tvContent =
                        v.findViewById<TextView>(R.id.tv_content)
                    val tvCancel =
                        v.findViewById<TextView>(R.id.tv_bt)
                    // The view found as tv_cancel gets the confirm text and the logoff handler,
                    // while the view found as tv_bt gets the cancel text and only dismisses.
                    val tvConfirm =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    tvTitle?.text =
                        getString(R.string.module_my_account_logoff_dialogtitle)
                    tvContent?.text =
                        getString(R.string.module_my_account_logoff_dialogcontent)
                    tvConfirm?.text =
                        getString(R.string.module_my_account_logoff_sure)
                    tvCancel?.text =
                        getString(R.string.module_my_account_logoff_no)
                    //设置点击事件
                    tvCancel?.setOnClickListener {
                        if (baseDialog != null) {
                            baseDialog.doDismiss()
                        }
                    }

                    //设置点击事件
                    tvConfirm?.setOnClickListener {
                        // 触发注销
                        mViewModel.logoff(phone,
                            mBinding.etCode.text.toString().trim())
                        if (baseDialog != null) {
                            baseDialog.doDismiss()
                        }
                    }
                })
        } else {
            requireActivity().toast(getString(R.string.module_my_pls_input_your_code))
        }
    }

    private fun onGetSmsClick(it: View) {
        // The button is locked only once smssCode emits, not at click time.
        mViewModel.sendSms(phone)
    }

    // 短信按钮定时
    private fun startCountDown() {
        // Runs for 60 seconds with a tick every second.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mBinding.getSms.setTextColor(
                    ColorUtils.getColor(R.color.color_00c490))
                mBinding.getSms.isEnabled = true
                mBinding.getSms.text =
                    (resources.getString(R.string.module_my_get_sms_code))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds come from integer division, e.g. 59400 ms left shows "59s)" after
                // the prefix string.
                mBinding.getSms.text =
                    getString(R.string.module_my_getcodeagain) + (millisUntilFinished / 1000).toString() + "s)"
            }
        }
        // Starts the timer that was assigned on the line above.
        countDownTimer!!.start()
    }
}
