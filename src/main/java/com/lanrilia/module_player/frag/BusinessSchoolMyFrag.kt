/*
 * Builds the "my" page of the player module: it loads the user's profile and the about-us data,
 * shows the name, avatar and customer service phone, shows the size of the video cache and lets
 * the user clear it or call customer service. initRequestData starts the view model requests. The
 * results come back through the LiveData observers set up in initLiveDataObserve, which hand them
 * to the update methods. The phone number from about-us is kept in customerServicePhone, and the
 * call row only opens its dialog once that number is non-empty. The cache size is recomputed each
 * time the fragment becomes visible and again after clearing.
 */
package com.lanrilia.module_player.frag

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.UserMesBeanHadEmpId
import com.lanrilia.lib_common.entity.UserMesBeanNoEmpId
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CommonUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolMyBinding
import com.lanrilia.module_player.vm.BusinessSchoolMyVModel
import com.kongzue.dialog.util.BaseDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.StorageUtils

class BusinessSchoolMyFrag : BaseFragment<ModuleFragBusinessSchoolMyBinding, BusinessSchoolMyVModel>() {

    /**
     * 客服电话号码
     */
    private var customerServicePhone: String = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_frag_business_school_my
    }

    override fun initLiveDataObserve() {
        // Both user observers are registered, but initRequestData fires only one of the two
        // requests, so normally only one of them receives data.
        mViewModel.userMesBeanNoEmpId.observe(this, Observer {
            updateUserInfoNoEmpId(it)
        })
        mViewModel.userMesBeanHadEmpId.observe(this, Observer {
            updateUserInfoHadEmpId(it)
        })
        mViewModel.aboutUs.observe(this, Observer {
            updateCustomerServicePhone(it)
        })
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {
        // An enterprise bean means the profile is fetched by its euid. Otherwise it is fetched by
        // the login phone, and an empty string is sent when there is no login bean.
        val enterPriceBean = UserUtil.getEnterPriceBean()
        if (enterPriceBean != null) {
            mViewModel.getUserById(enterPriceBean.euid)
        } else {
            mViewModel.getUserInfo(UserUtil.getLoginBean()?.phone ?: "")
        }
        // This is requested on every path. Until it answers, customerServicePhone stays empty and
        // tapping the call row does nothing.
        mViewModel.aboutUs()
    }

    /**
     * 每次 Frag 显示时刷新缓存条目
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        refreshCacheSize(mBinding)
    }

    /**
     * 跳转到 点赞 和 收藏 页面
     */
    fun toLikeOrCollection(code: Int) {
        // The code is passed unchanged under "KEY". The target page decides whether it means likes
        // or collections.
        postRouterPage(
            "/player/business_school_like_collection_act",
            "KEY" to code
        )
    }

    override fun ModuleFragBusinessSchoolMyBinding.initView() {
        // DataBinding 更新数据
        model = this@BusinessSchoolMyFrag
        titleLayout.titleBar.centerTextView.text = StringUtils.getString(R.string.module_player_name)
        setTitleBar(titleLayout.titleBar)
        // The size is refreshed right after clearing so the label changes at once, without waiting
        // for the next onSupportVisible.
        tvCache.clickNoRepeat {
            // 清除缓存
            GSYVideoManager.instance().clearAllDefaultCache(requireContext())
            // 刷新
            refreshCacheSize(this)
            requireActivity().toast("清除成功")
        }
        llCallService.clickNoRepeat {
            if (customerServicePhone.isNotEmpty()) {
                showCallServiceDialog()
            }
        }
    }

    // 刷新缓存大小
    private fun refreshCacheSize(binding: ModuleFragBusinessSchoolMyBinding) {
        // 获取默认目录
        val cachePath = StorageUtils.getIndividualCacheDirectory(
            requireContext().applicationContext
        ).absolutePath
        // Reads the total byte length of the player's cache directory, found from the application
        // context.
        val cacheSizeLong = FileUtils.getLength(cachePath)
        // 格式化文件大小
        val func = { cacheSize: Long ->
            if (cacheSize > 1024 * 1024 * 1024L) {
                String.format("%.2fGB", cacheSize.toDouble() / (1024 * 1024 * 1024))
            } else if (cacheSize > 1024 * 1024L) {
                String.format("%.2fMB", cacheSize.toDouble() / (1024 * 1024))
            } else {
                "0M"
            }
        }

        JqzLogUtils.eTag("LogHttpInfo", "cachePath = $cachePath ; size = $cacheSizeLong")
        // For 1,610,612,736 bytes, which is above 1 GiB, the label is "1.50GB". For 5,242,880
        // bytes it is "5.00MB". Anything up to and including exactly 1 MiB shows "0M".
        binding.tvCache.text = func(cacheSizeLong)
    }

    private fun updateUserInfoNoEmpId(bean: UserMesBeanNoEmpId?) {
        bean?.let { userMesBean ->
            mBinding.tvName.text = when {
                // The name is picked in order: the response's nickName, then its name, then the
                // login account passed through getPhoneSafety. A null bean leaves the views
                // unchanged.
                TextUtils.isEmpty(userMesBean.nickName).not() -> {
                    userMesBean.nickName
                }
                TextUtils.isEmpty(userMesBean.name).not() -> {
                    userMesBean.name
                }
                else -> {
                    StringUtilExt.getPhoneSafety(
                        UserUtil.getLoginBean()?.account
                            ?: ""
                    )
                }
            }
            // Loads avatarUrl into the image view, passing the default head image resource.
            ImageHelper.obtainImage(
                requireContext(),
                bean.avatarUrl,
                mBinding.ivUserImage,
                R.mipmap.common_default_head_img
            )
        }
    }

    private fun updateUserInfoHadEmpId(bean: UserMesBeanHadEmpId?) {
        bean?.let { userMesBean ->
            mBinding.tvName.text = when {
                // Unlike the other update method, the nickname here comes from the locally stored
                // login bean, not from the response.
                TextUtils.isEmpty(UserUtil.getLoginBean()?.nickName).not() -> {
                    UserUtil.getLoginBean()?.nickName ?: ""
                }
                TextUtils.isEmpty(userMesBean.name).not() -> {
                    // toString is only reached when name is non-empty, because isEmpty treats null
                    // as empty.
                    userMesBean.name.toString()
                }
                else -> {
                    StringUtilExt.getPhoneSafety(
                        UserUtil.getLoginBean()?.account
                            ?: ""
                    )
                }
            }
            // Loads avatarUrl into the image view, passing the default head image resource.
            ImageHelper.obtainImage(
                requireContext(),
                bean.avatarUrl,
                mBinding.ivUserImage,
                R.mipmap.common_default_head_img
            )
        }
    }

    private fun updateCustomerServicePhone(bean: AboutUsBean) {
        // A null phone becomes an empty string, which both blanks the label and stops the call
        // dialog from showing.
        customerServicePhone = bean.customerServicePhone ?: ""
        mBinding.tvPhoneNum.text = customerServicePhone
    }

    /**
     * 显示拨打客服电话对话框
     */
    private fun showCallServiceDialog() = with(requireActivity() as AppCompatActivity) {
        // On confirm, the CALL_PHONE permission is checked, and dialing runs only inside the
        // success callback. Dashes are stripped first, so "400-123-4567" is dialed as
        // "4001234567".
        DialogUtils.showNoTipDialog(this,
            "是否拨打$customerServicePhone" + "客服号码?",
            StringUtils.getString(R.string.cancel),
            "拨打",
            { dialog: BaseDialog, v: View ->
                // 拨打电话
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(requireActivity(), true, {
                    CommonUtil.callPhone(
                        requireContext(),
                        customerServicePhone.replace("-", "")
                    )
                }, Manifest.permission.CALL_PHONE)
                false
            }, { dialog: BaseDialog, v: View ->
                // 取消
                false
            })
    }
}
