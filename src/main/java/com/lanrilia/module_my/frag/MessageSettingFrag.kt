/*
 * Lets the user choose which push notifications to receive and opens the system notification
 * settings. On view creation it reads a PushSetNotifyBean as JSON from the MMKV key
 * "kPushSetNotify", seeding an all-true default, keeps it in the view model and sets each switch
 * from it. Switch listeners then edit that bean in memory, and onSupportInvisible hands it to the
 * view model's saveData, so edits are passed on only when the fragment leaves the screen. The
 * master switch also writes "push_onoff" and, when turned on, calls UMUtil.initSDK.
 */
package com.lanrilia.module_my.frag

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.PushSetNotifyBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UMUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragMessagesettingBinding
import com.lanrilia.module_my.viewmodel.MessageSettingVM

class MessageSettingFrag : BaseFragment<ModuleMyFragMessagesettingBinding, MessageSettingVM>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_frag_messagesetting
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
    }


    override fun initRequestData() {
    }

    /**
     * Package looked up and passed to both settings screens; it is this constant, not the running
     * context's package name.
     */
    private val packageName = "com.lanrilia.jqzproject"

    /**
     * 跳转通知设置
     */
    private fun openNotificationSettings() {
        val packageManager = requireActivity().packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the lookup threw, applicationInfo is still null and -1 is sent as the uid.
        val appUid = applicationInfo?.uid ?: -1
        val intent = Intent()
        try {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // Extras depend on SDK level: 8.0 and up use the provider extras, 5.0 to 7.1 use
            // app_package and app_uid, and below 5.0 the intent carries only the action.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) { // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", appUid)
            } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N_MR1 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // android 5.0-7.1
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", appUid)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = android.net.Uri.fromParts("package", packageName, null)
            intent.putExtra("package", packageName)
            startActivity(intent)
        }
    }

    fun getNoticeQx(){
        val notification =
            NotificationManagerCompat.from(requireActivity())
        val isOpened = notification.areNotificationsEnabled()
    }

    override fun onSupportInvisible() {
        // Saving here covers leaving by the back button as well as being covered by another
        // fragment, since the switches only change the in-memory bean.
        super.onSupportInvisible()
        mViewModel.saveData()
    }

    override fun ModuleMyFragMessagesettingBinding.initView() {
        mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_mes_remind)
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener { pop() }
        var ruleStr = MmkvUtils.getString("kPushSetNotify");
        "ruleStr: $ruleStr".logD()
        // Null or empty storage gets a bean with all seven flags true, written back so later opens
        // read the same defaults.
        if (ruleStr.isNullOrEmpty()) { //赋予默认值
            ruleStr = PushSetNotifyBean(true, true, true, true,true,true,true).toJson()
            MmkvUtils.put("kPushSetNotify", ruleStr)
        }
        if (!TextUtils.isEmpty(ruleStr)) {
            mViewModel.pushSetNotifyBean =
                Gson().fromJson(ruleStr, PushSetNotifyBean::class.java)
            // A flag that is null in the stored JSON shows as checked, matching the all-true
            // default.
            mBinding.cbMessage.isChecked = mViewModel.pushSetNotifyBean.kOpenPushKey ?: true
            val hasSales = UserUtil.checkHasPanel("app_sales_times")
            val hasReceipt = UserUtil.checkHasApp("app_receipt")
            val hasCompany = UserUtil.checkHasApp("app_company")
            val hasAudit = UserUtil.checkHasApp("app_audit")
            // The double negation reduces to hasSales or hasReceipt or hasCompany or hasAudit. The
            // group shows only with the master flag on and at least one entry allowed: master on
            // with only hasAudit true shows it, and master on with all four false hides it.
            mBinding.layoutOther.visibleOrGone(
                (mViewModel.pushSetNotifyBean.kOpenPushKey ?: true)
                        && !(!hasSales
                        && !hasReceipt
                        && !hasCompany
                        && !hasAudit)
            )
            // These states are set before the change listeners below are attached, so loading them
            // writes nothing back into the bean.
            mBinding.cbSalestimes.isChecked = mViewModel.pushSetNotifyBean.app_sales_times ?: true
            mBinding.cbStorereceipt.isChecked =
                mViewModel.pushSetNotifyBean.app_receipt ?: true
            mBinding.cbCompanyreceipt.isChecked =
                mViewModel.pushSetNotifyBean.app_company ?: true
            mBinding.cbIncomingcheck.isChecked =
                mViewModel.pushSetNotifyBean.app_audit ?: true
            mBinding.cbLike.isChecked = mViewModel.pushSetNotifyBean.likePush ?: true
            mBinding.cbComment.isChecked = mViewModel.pushSetNotifyBean.commentPush ?: true
            // A row the user lacks is hidden, but its flag stays in the bean and is passed to
            // saveData.
            mBinding.layoutSalestimes.visibleOrGone(hasSales)
            mBinding.layoutStorereceipt.visibleOrGone(hasReceipt)
            mBinding.layoutCompanyreceipt.visibleOrGone(hasCompany)
            mBinding.layoutIncomingcheck.visibleOrGone(hasAudit)
        }

        // A click listener, not a change listener, so only taps run this, and isChecked already
        // holds the new state. Turning it on shows the group without re-checking the four entry
        // flags.
        mBinding.cbMessage.setOnClickListener {
            if (mBinding.cbMessage.isChecked) {
                mBinding.layoutOther.visible()
                mViewModel.pushSetNotifyBean.kOpenPushKey = true
                MmkvUtils.put("push_onoff", true )
                UMUtil.initSDK(requireActivity())
            } else {
                mBinding.layoutOther.gone()
                mViewModel.pushSetNotifyBean.kOpenPushKey = false
                MmkvUtils.put("push_onoff", false )
            }
        }
        // Each of the six listeners writes straight into the view model's bean; nothing goes to
        // saveData until onSupportInvisible.
        mBinding.cbSalestimes.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.app_sales_times = isChecked
        }
        mBinding.cbStorereceipt.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.app_receipt = isChecked
        }
        mBinding.cbCompanyreceipt.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.app_company = isChecked
        }
        mBinding.cbIncomingcheck.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.app_audit = isChecked
        }
        mBinding.cbLike.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.likePush = isChecked
        }
        mBinding.cbComment.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.pushSetNotifyBean.commentPush = isChecked
        }
        mBinding.stGotosetting.setOnClickListener {
            openNotificationSettings()
        }
    }

}
