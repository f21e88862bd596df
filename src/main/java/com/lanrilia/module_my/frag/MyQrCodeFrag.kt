/*
 * Shows the cached user's profile card with a QR image, and lets the user save that card to the
 * gallery as a PNG. initView fills the avatar, name and position from the user object stored under
 * "SP_MY_USER_BEAN". initRequestData then reads the dist bean, shows its name and asks the view
 * model for the QR image address. If the dist bean or the returned address is missing,
 * showNoQrCode replaces the card and save button with tvNoQrCode. Saving first passes the storage
 * permission check and only then renders clPersonInfo to a bitmap.
 */
package com.lanrilia.module_my.frag

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.JqzFileUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyMyQrCodeFragBinding
import com.lanrilia.module_my.viewmodel.MyQrCodeVM

/**
 * @desc 我的二维码
 */
@Route(path = "/my/my_qr_code")
class MyQrCodeFrag : BaseFragment<ModuleMyMyQrCodeFragBinding, MyQrCodeVM>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_my_qr_code_frag
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleMyMyQrCodeFragBinding.initView() {
        setTitleBar(mBinding.titleLayout.titleBar)
        mBinding.titleLayout.titleBar.centerTextView.text =
            getString(R.string.module_my_my_qr_code_title)
        mBinding.tvSave.setOnClickListener {
            onSaveClick(it)
        }

        // If no object is cached under this key, the let block is skipped and the avatar, name and
        // position views keep their layout defaults.
        val userInfoBean =
            MmkvUtils.getObject(
                "SP_MY_USER_BEAN",
                MyUserInfoBean::class.java
            )

        userInfoBean?.let {
            // A null or empty avatar address skips the load, so ivPersonHead keeps what the layout
            // sets.
            if (!TextUtils.isEmpty(it.userAvatar)) {
                ImageHelper.obtainImage(requireContext(), it.userAvatar, mBinding.ivPersonHead)
            }
            mBinding.tvPersonName.text = it.userName
            mBinding.tvPositionName.text = it.userPosition
        }
    }

    private fun onSaveClick(view: View) {
        // saveQrCodeToGallery runs only from the granted callback, and no failure callback is
        // passed here.
        EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
            requireActivity(), true, {
                saveQrCodeToGallery()
            }, *EasyPermissionHelper.GROUP_STORAGE
        )
    }

    /**
     * 保存二维码图片到相册
     */
    fun saveQrCodeToGallery() {
        // The saved image is a snapshot of clPersonInfo at click time, written under the fixed
        // name myQrCode.png. The toast text follows the boolean that saveBmp2Gallery returns.
        ToastUtils.showShort(
            if (JqzFileUtils.saveBmp2Gallery(
                    requireContext(),
                    JqzFileUtils.createBitmap(mBinding.clPersonInfo),
                    "myQrCode.png",
                    Bitmap.CompressFormat.PNG
                )
            ) getString(R.string.module_my_save_success) else getString(
                R.string.module_my_save_fail
            )
        )
    }

    /**
     * 初始化请求数据
     */
    override fun initRequestData() {
        val distBean = HomeBeanUtil.getDist()
        if (distBean == null) {
            showNoQrCode()
        } else {
            mBinding.tvCompanyName.text = distBean.distName
            // A null or empty returned string hides the card, and any other value is loaded into
            // ivQrCode.
            mViewModel.getWxPromotion(distBean.distId) {
                if (TextUtils.isEmpty(it)) {
                    showNoQrCode()
                } else {
                    ImageHelper.obtainImage(requireContext(),it,mBinding.ivQrCode)
                }
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    /**
     * 显示无个人二维码
     */
    private fun showNoQrCode() {
        // Hiding tvSave together with the card keeps the user from saving a card that has no QR
        // image.
        mBinding.clPersonInfo.visibility = View.GONE
        mBinding.tvSave.visibility = View.GONE
        mBinding.tvNoQrCode.visibility = View.VISIBLE
    }
}
