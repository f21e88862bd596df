/*
 * Shows the user's "My" page: name, avatar, role, store name, customer-service phone and an
 * app-version badge. initView reads the cached login, enterprise and home beans, wires clicks and
 * registers FlowEventBus listeners. loadData asks MyVModel for the user profile and the about-us
 * data. The LiveData observers build a MyUserInfoBean, save it in MMKV under "SP_MY_USER_BEAN" and
 * post "update_user_info", whose listener reads that bean back to redraw the avatar and name.
 * changeDuty then decides which name and role views are visible, based on the user's
 * HomeUserIdentity type and the stored Dist.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.DeptInfo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CommonUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.UpdateAppUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.util.VersionCodeJudge
import com.lanrilia.lib_common.util.VersionUtils
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragMyBinding
import com.lanrilia.module_my.viewmodel.MyVModel
import com.kongzue.dialog.util.BaseDialog
import me.jessyan.autosize.utils.AutoSizeUtils


/**
 * Registered with ARouter under this path, so other screens open it by this path string.
 */
@Route(path = "/my/my_page")
class MyFrag : BaseFragment<ModuleMyFragMyBinding, MyVModel>(),
    RefreshPresenter {
    /**
     * These cached beans are null until initView fills them, and the bus listeners refresh them
     * later.
     */
    private var loginBean: LoginBean? = null
    private var enterpriseBean: EnterPriceBean? = null
    private var homeBean: HomeBean? = null
    private var myUserInfo: MyUserInfoBean? = null
    private var aboutUs: AboutUsBean? = null
    /**
     * Reads the login bean fresh from MMKV instead of using the field. The change-enterprise entry
     * shows only when enterpriceList has at least one item; a null bean or a null list hides it.
     */
    private fun updateChangeEntryVisibility() {
        val loginBean: LoginBean? = MmkvUtils.getObject("SP_NEW_LOGINBEAN", LoginBean::class.java)
        mBinding.llChangeEntry.visibility = if (loginBean?.enterpriceList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override
    fun initLiveDataObserve() {
        // Handles the profile response that has no employee id. The name falls back from nickName
        // to name to the masked login account: nickName "" and name "Li" gives "Li".
        mViewModel.userMesBeanNoEmpId.observe(this) { userMesBean: UserMesBeanNoEmpId? ->
            if (userMesBean != null) {
                var nickName: String? = null
                nickName = if (TextUtils.isEmpty(userMesBean.nickName)) {
                    if (TextUtils.isEmpty(userMesBean.name)) {
                        StringUtilExt.getPhoneSafety(
                            loginBean!!.account
                        )
                    } else userMesBean.name
                } else {
                    userMesBean.nickName
                }
                // The constructor arguments are positional. Employee number, department,
                // department names and rid are null because this response carries none of them.
                myUserInfo = MyUserInfoBean(
                    userMesBean.id,
                    nickName,
                    userMesBean.avatarUrl,
                    null,
                    userMesBean.birthday,
                    userMesBean.phone,
                    null,
                    null,
                    userMesBean.sex,
                    null
                )
                // Saved to MMKV so the update_user_info listener and other screens can read the
                // same bean.
                MmkvUtils.putObject("SP_MY_USER_BEAN", myUserInfo!!)
                // Hides the enterprise-style name and role views and shows the no-enterprise name
                // view.
                mBinding.tvRolePosition.gone()
                mBinding.tvUserName.gone()
                mBinding.tvUserNameNoEntry.visible()
                ImageHelper.obtainImage(
                    requireContext(),
                    myUserInfo?.userAvatar ?: "",
                    mBinding.myUserAvatar,
                    R.mipmap.common_default_head_img
                )
                mBinding.tvUserNameNoEntry.text = nickName
            }
            // Posted even when the response is null, so the listener still redraws from whatever
            // bean MMKV already holds.
            FlowEventBus.with<String>("update_user_info").post("update_user_info")
        }
        // Handles the profile response for a user with an employee record.
        mViewModel.userMesBeanHadEmpId.observe(this) { userMesBean: UserMesBeanHadEmpId? ->
            val deptInfoList: List<DeptInfo>? = userMesBean!!.deptInfo
            var deptNames = ""
            var newDept: String? = null

            // With no departments, deptNames stays "" and newDept stays null.
            if (!deptInfoList.isNullOrEmpty()) {
                newDept = userMesBean.posName
                // Joins department names with commas and no trailing comma: ["A","B","C"] gives
                // "A,B,C".
                deptNames = if (deptInfoList.size > 1) {
                    var names = ""
                    for (i in deptInfoList.indices) {
                        names += if (i == deptInfoList.size - 1) {
                            deptInfoList[i].deptName
                        } else {
                            deptInfoList[i].deptName + ","
                        }
                    }
                    names
                } else {
                    // A single department with a null name gives "".
                    deptInfoList[0].deptName ?: ""
                }
            }
            var nickName: String? = null
            // Unlike the other observer, this one prefers the login bean's nickName. It then falls
            // back to the response name, then to the masked account.
            nickName = if (TextUtils.isEmpty(loginBean?.nickName)) {
                if (TextUtils.isEmpty(userMesBean.name)) {
                    StringUtilExt.getPhoneSafety(loginBean!!.account)
                } else {
                    userMesBean.name.toString()
                }
            } else {
                loginBean?.nickName.toString()
            }
            myUserInfo = MyUserInfoBean(
                userMesBean.id ?: "",
                nickName,
                userMesBean.avatarUrl,
                userMesBean.empNo,
                userMesBean.birthday,
                userMesBean.phone,
                newDept,
                deptNames,
                userMesBean.sex,
                userMesBean.rid
            )
            MmkvUtils.putObject("SP_MY_USER_BEAN", myUserInfo!!)
            ImageHelper.obtainImage(
                requireContext(),
                myUserInfo?.userAvatar ?: "",
                mBinding.myUserAvatar,
                R.mipmap.common_default_head_img
            )
            mBinding.tvUserName.text = nickName
            mBinding.tvUserNameNoEntry.text = nickName
            // The role comes from the cached homeBean, not from this response. When the role is
            // empty the view is hidden and changeDuty is skipped, so the other views keep their
            // earlier visibility.
            if (homeBean?.appUserPosiRspVo?.posiName.isNullOrEmpty()) {
                mBinding.tvRolePosition.gone()
            } else {
                mBinding.tvRolePosition.text = homeBean?.appUserPosiRspVo?.posiName
                mBinding.tvRolePositionNoEntry.text = homeBean?.appUserPosiRspVo?.posiName
                // Runs after the role texts are set, because changeDuty's last branch checks
                // tvRolePosition's text.
                changeDuty()
            }
            FlowEventBus.with<String>("update_user_info").post("update_user_info")
        }
        // Pull-to-refresh finishes when the about-us result arrives, whatever the state of the
        // profile request.
        mViewModel.aboutUs.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            aboutUs = it
            mBinding.phoneNum.text = aboutUs?.customerServicePhone ?: ""
        }
        // Each new remote version string posted on this bus redraws the badge.
        FlowEventBus.with<String>("APP_VERSION_REFRESH").register(this) {
            updateVersionBadge(it)
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    /**
     * isRefresh is not used. With an enterprise bean the profile is requested by its euid; without
     * one it is requested by the login phone.
     */
    override fun loadData(isRefresh: Boolean) {
        if (enterpriseBean != null) {
            mViewModel.getUserById(enterpriseBean!!.euid)
        } else {
            mViewModel.getUserInfo(UserUtil.getLoginBean()!!.phone)
        }
        mViewModel.aboutUs()
        updateChangeEntryVisibility()
    }

    /**
     * Rereads the Dist each time the page becomes visible and sets the store name only when it
     * differs. A null Dist compares null with "", so the name is set to null, which clears it.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        val dist = HomeBeanUtil.getDist()
        if (dist?.distName != mBinding.tvStoreName.text.toString()) {
            mBinding.tvStoreName.text = dist?.distName
        }
    }

    /**
     * The cached beans are loaded here, before the listeners below read them.
     */
    override fun ModuleMyFragMyBinding.initView() {
        mBinding.refreshPresenter = this@MyFrag
        setRefreshLayout(mBinding.refreshLayout)
        setEnableLoadMore(false)
        setEnableRefresh(true)
        enterpriseBean = UserUtil.getEnterPriceBean()
        loginBean = UserUtil.getLoginBean()
        homeBean = HomeBeanUtil.getHomeBean()
        // 底部版本
        mBinding.versionNum.text = "V${VersionUtils.getAppVersionName()}"
        mBinding.llScanCode.clickNoRepeat {
            startContainerActivity("/my/my_qr_code")
        }
        mBinding.llChangeEntry.clickNoRepeat {
            val bundle = Bundle()
            // Tells the change-enterprise page to finish its activity.
            bundle.putBoolean("finish_activity", true)
            startContainerActivity("/my/change_enterprise", bundle)
        }
        mBinding.settingLayout.setOnClickListener {
            startContainerActivity("/my/my_setting")
        }
        mBinding.aboutLayout.setOnClickListener {
            val bundle = Bundle()
            // Passes the last about-us result; this is null if the about-us observer has not run
            // yet.
            bundle.putParcelable("BUNDLE_MY_ABOUT_BEAN", aboutUs)
            startContainerActivity("/my/my_about", bundle)
        }
        mBinding.myUserAvatar.setOnClickListener {
            startContainerActivity("/my/user_info")
        }
        // After an enterprise switch, the enterprise bean is reread and every request runs again.
        FlowEventBus.with<EnterPriceBean>("REFRESH_ENTERPRISE").register(this@MyFrag) { _: EnterPriceBean ->
            enterpriseBean = UserUtil.getEnterPriceBean()
            initRequestData()
        }
        // Uses the same name fallback as the employee observer, but takes the name from the saved
        // bean. Only tvUserName is updated here, not tvUserNameNoEntry.
        FlowEventBus.with<String>("update_user_info").register(this@MyFrag) { _: String ->
            loginBean = UserUtil.getLoginBean()
            myUserInfo = MmkvUtils.getObject("SP_MY_USER_BEAN", MyUserInfoBean::class.java)
            ImageHelper.obtainImage(
                requireContext(),
                myUserInfo?.userAvatar ?: "",
                mBinding.myUserAvatar,
                R.mipmap.common_default_head_img
            )
            mBinding.tvUserName.text = if (TextUtils.isEmpty(loginBean?.nickName)) {
                if (TextUtils.isEmpty(myUserInfo?.userName)) {
                    StringUtilExt.getPhoneSafety(loginBean?.account ?: "")
                } else {
                    myUserInfo?.userName ?: ""
                }
            } else {
                loginBean?.nickName ?: ""
            }

        }
        // When home data changes, both role texts are set, even if empty, and visibility is
        // recomputed.
        FlowEventBus.with<String>("update_home_data").register(this@MyFrag) { _: String ->
            homeBean = HomeBeanUtil.getHomeBean()
            mBinding.tvRolePosition.text = homeBean?.appUserPosiRspVo?.posiName
            mBinding.tvRolePositionNoEntry.text = homeBean?.appUserPosiRspVo?.posiName
            changeDuty()
        }
        mBinding.upgradeLayout.setOnClickListener {
            UpdateAppUtil.doUpdateVerion(activity as AppCompatActivity, true, false, true)
        }
        // Asks for confirmation, then requests CALL_PHONE and dials the shown number with hyphens
        // removed: "400-123-4567" becomes "4001234567".
        mBinding.customerLayout.setOnClickListener {
            val activity = requireActivity() as AppCompatActivity
            val message = "是否拨打" + mBinding.phoneNum.text + "客服号码?"
            val cancel = StringUtils.getString(R.string.cancel)
            DialogUtils.showNoTipDialog(activity, message, cancel, "拨打",
                { baseDialog: BaseDialog?, v: View? ->
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                        requireActivity(),
                        true,
                        {
                            CommonUtil.callPhone(requireContext(), mBinding.phoneNum.text.toString().replace("-", ""))
                        },
                        "android.permission.CALL_PHONE"
                    )
                    false
                },
                { dialog: BaseDialog?, v: View? ->
                    false
                })
        }
        // Sets the first badge state from the last saved remote version; a missing value becomes
        // "".
        val appNetVersion = MmkvUtils.getString("MAIN_APP_NET_VERSION_CODE")
        updateVersionBadge(appNetVersion ?: "")
    }

    /**
     * 更新版本建红点
     */
    private fun updateVersionBadge(appNetVersion: String) {
        // Compares the stored local version code with the given remote one. A true result clears
        // the badge; otherwise an 8dp dot appears right of the version text with 4dp padding.
        val appVersionCode = MmkvUtils.getString("MAIN_APP_VERSION_CODE")
        if (VersionCodeJudge.checkTwoVersionMethod(appVersionCode, appNetVersion)) {
            mBinding.versionNum.setCompoundDrawables(null, null, null, null)
        } else {
            // setBounds is needed because setCompoundDrawables draws using the drawable's own
            // bounds, and without them nothing would show.
            val drawable = ResourceUtils.getDrawable(R.drawable.color_ff6757_point).apply {
                val size = AutoSizeUtils.dp2px(requireContext(), 8f)
                setBounds(0, 0, size, size)
            }
            mBinding.versionNum.setCompoundDrawables(null, null, drawable, null)
            mBinding.versionNum.compoundDrawablePadding = AutoSizeUtils.dp2px(requireContext(), 4f)
        }
    }

    /**
     * Starts by clearing the title bar's right drawable and hiding the scan-code entry, so only
     * the branches that show it again leave it visible.
     */
    fun changeDuty() {
        val myDist: Dist? = HomeBeanUtil.getDist()
        val okSuffix = mBinding.titleBar.rightTextView
        okSuffix.setCompoundDrawables(null, null, null, null)
        mBinding.vScanCode.visibility = View.GONE
        mBinding.llScanCode.visibility = View.GONE
        val judgeEmployee: Boolean = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_ONE, homeBean)
        // A TYPE_ONE user gets the store, role and name views plus scan code only when a Dist
        // exists; otherwise the no-enterprise views show.
        if (judgeEmployee) {
            if (myDist == null) {
                mBinding.tvStoreName.gone()
                mBinding.tvRolePosition.gone()
                mBinding.tvUserName.gone()
                mBinding.tvRolePositionNoEntry.visible()
                mBinding.tvUserNameNoEntry.visible()
            } else {
                mBinding.tvStoreName.visible()
                mBinding.tvRolePosition.visible()
                mBinding.tvUserName.visible()
                mBinding.tvRolePositionNoEntry.gone()
                mBinding.tvUserNameNoEntry.gone()
                mBinding.tvStoreName.text = myDist.distName
                mBinding.vScanCode.visibility = View.VISIBLE
                mBinding.llScanCode.visibility = View.VISIBLE
            }
        } else if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)) {
            mBinding.tvStoreName.gone()
            mBinding.tvRolePosition.gone()
            mBinding.tvUserName.gone()
            mBinding.tvRolePositionNoEntry.visible()
            mBinding.tvUserNameNoEntry.visible()
            mBinding.tvStoreName.text = myDist?.distName
        } else {
            mBinding.tvStoreName.visible()
            // The role view is shown only when it already has text.
            mBinding.tvRolePosition.visibleOrGone(mBinding.tvRolePosition.text.isNullOrEmpty().not())
            mBinding.tvUserName.visible()
            mBinding.tvRolePositionNoEntry.gone()
            mBinding.tvUserNameNoEntry.gone()
            mBinding.vScanCode.visibility = View.VISIBLE
            mBinding.llScanCode.visibility = View.VISIBLE
            mBinding.tvStoreName.text = myDist?.distName
        }
    }

    /**
     * Layout inflated for ModuleMyFragMyBinding.
     */
    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_my

    /**
     * No arguments are read; the page loads its state from MMKV and the util classes.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }


}
