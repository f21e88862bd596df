/*
 * Shows the app's About screen and sends its links and contact actions to other pages or system
 * features. An AboutUsBean from the fragment arguments fills the contact texts in initView and is
 * copied into three string fields that the click handlers read later. initRequestData wires the
 * agreement, privacy and record links, and initView wires the title bar and contact rows. Every
 * in-app link opens the same browser route with a URL and, in most cases, a title.
 */
package com.lanrilia.module_my.frag

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CommonUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.VersionUtils
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragAboutBinding
import com.lanrilia.module_my.viewmodel.MyVModel

@Route(path = "/my/my_about")
class AboutFrag : BaseFragment<ModuleMyFragAboutBinding, MyVModel>() {

    /**
     * Set only from the arguments; when it is null, the contact texts keep their layout defaults
     * and the three fields below stay empty.
     */
    private var aboutBean: AboutUsBean? = null
    /**
     * These start as "" so a click made without a bean passes an empty value on rather than null.
     */
    private var customerServiceQrcode = ""
    private var companyWxAccount = ""
    private var officialWebsite = ""

    /**
     * The bean is read from the "BUNDLE_MY_ABOUT_BEAN" argument; missing extras or a missing key
     * leave aboutBean null.
     */
    override fun getBundleExtras(extras: Bundle?) { aboutBean = extras?.getParcelable("BUNDLE_MY_ABOUT_BEAN") }
    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_about
    override fun initLiveDataObserve() { }
    override fun initRequestData() {
        var fwxy = ""
        fwxy = "https://emp.platform.example/agreement.html?code=PERMISSION"
        var ysxy = ""
        ysxy = "https://emp.platform.example/agreement.html?code=SECRET"
        // Each lambda captures its local URL, so the listeners need no fields of their own.
        mBinding.tvAgreement.setOnClickListener { onAgreementClick(fwxy, it) }
        mBinding.privacyPolicy.setOnClickListener { onPrivacyPolicyClick(ysxy, it) }
        mBinding.tvIntegrated.setOnClickListener { onIcpRecordClick(it) }
    }


    //隐私政策 用户协议
    private fun onPrivacyPolicyClick(ysxy: String, it: View) {
        // The browser page gets the privacy URL plus a localized title through the router extras.
        postRouterPage("/main/home_brower",
            "BROWSER_URL" to ysxy,
            "BROWSER_TITLE" to getString(R.string.module_common_ysxytitle))
    }

    private fun onAgreementClick(fwxy: String, it: View) {
        postRouterPage("/main/home_brower",
            "BROWSER_URL" to fwxy,
            "BROWSER_TITLE" to getString(R.string.module_common_fwxytitle))
    }

    override fun ModuleMyFragAboutBinding.initView() {
        val localBinding = mBinding
        // 初始化数据
        aboutBean?.apply {
            // Inside apply, bare names resolve to the bean, so these lines read the bean's values
            // and null becomes "".
            localBinding.tvEmail.text = email ?: ""
            localBinding.phoneNum.text = customerServicePhone ?: ""
            localBinding.webUrl.text = officialWebsite ?: ""
            // The fragment fields share names with the bean's properties, so the this@AboutFrag
            // qualifier is needed to write the fragment's copy rather than the bean's.
            this@AboutFrag.customerServiceQrcode = this.customerServiceQrcode ?: ""
            this@AboutFrag.companyWxAccount = this.companyWxAccount ?: ""
            this@AboutFrag.officialWebsite = this.officialWebsite ?: ""
        }
        localBinding.titleLayout.titleBar.centerTextView
            .setText(getString(R.string.module_my_about))

        localBinding.titleLayout.titleBar.leftTextView
            .setOnClickListener { onBackClick(it) }

        localBinding.companyWechatLayout
            .setOnClickListener { onCompanyWechatClick(it) }

        localBinding.wechatPublicNumLayout
            .setOnClickListener { onWechatPublicClick(it) }

        localBinding.customerEmailLayout
            .setOnClickListener { onCustomerEmailClick(localBinding, it) }

        localBinding.customerPhoneLayout
            .setOnClickListener { onCustomerPhoneClick(localBinding, it) }

        localBinding.webLayout
            .setOnClickListener { onWebsiteClick(it) }

        // Prefixes the version name with "V", e.g. "1.2.0" becomes "V1.2.0".
        localBinding.moduleMyTextview.text = "V" + VersionUtils.getAppVersionName()
    }

    private fun onBackClick(it: View) {
        requireActivity().finish()
    }

    // 公司微信
    private fun onCompanyWechatClick(it: View) {
        // Pushes the page with the stored QR code value, which is "" when no bean arrived.
        start(AddCustomerFrag.newInstance(customerServiceQrcode))
    }

    // 微信公众号
    private fun onWechatPublicClick(it: View) {
        start(AddWechatPublicFrag.newInstance(companyWxAccount))
    }

    // 客服邮箱
    private fun onCustomerEmailClick(localBinding: ModuleMyFragAboutBinding, it: View) {
        requireActivity().toast("已复制邮箱！")
        // Copies whatever the email view currently shows, so the clipboard gets the bean's email
        // or the layout default; the toast is shown first either way.
        ClipboardUtils.copyText(localBinding.tvEmail.text.toString())
    }

    // 客服电话
    private fun onCustomerPhoneClick(localBinding: ModuleMyFragAboutBinding, it: View) {
        // The prompt embeds the phone text shown on screen; the positive button leads to the call
        // and the negative one to a handler that does nothing.
        DialogUtils.showNoTipDialog(
            requireActivity() as AppCompatActivity,
            "是否拨打" + localBinding.phoneNum.text + "客服号码?",
            StringUtils.getString(R.string.cancel),"拨打",
            { _, _ -> onCallPhoneConfirm(localBinding, it) },
            { _, _ -> onCallPhoneCancel(it) })
    }

    private fun onCallPhoneConfirm(localBinding: ModuleMyFragAboutBinding, it: View) :Boolean{
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            requireActivity(),true, {
                // Runs only once the CALL_PHONE permission is granted, and it dials the displayed
                // number with dashes removed, e.g. "400-123-4567" becomes "4001234567".
                CommonUtil.callPhone(requireContext(), localBinding.phoneNum.text.toString().replace("-",""))
            },Manifest.permission.CALL_PHONE)


        return false
    }

    private fun onCallPhoneCancel(it: View) :Boolean{

        return false
    }

    // 官网
    private fun onWebsiteClick(it: View) {
        postRouterPage("/main/home_brower",
            "BROWSER_URL" to officialWebsite,
            "BROWSER_TITLE" to "示例公司官网")
    }

    // icp备案
    private fun onIcpRecordClick(it: View) {
        // Unlike the other browser routes, no title is passed here.
        postRouterPage("/main/home_brower",
            "BROWSER_URL" to "https://beian.miit.gov.cn/")
    }
}
