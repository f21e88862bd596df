/*
 * Shows a QR code image loaded from a URL and lets the user save it to the photo album.
 * newInstance stores the URL in the arguments, and getBundleExtras copies it into qrUrl. initView
 * then loads it into qrImg and wires the save button.
 */
package com.lanrilia.module_my.frag

import android.graphics.Bitmap
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragAddCustomerBinding
import com.lanrilia.module_my.viewmodel.MyVModel

@Route(path = "/my/my_add_customer")
class AddCustomerFrag : BaseFragment<ModuleMyFragAddCustomerBinding, MyVModel>() {

    /**
     * Set from the arguments newInstance puts it in, so an instance the system recreates keeps it;
     * initView reads it both to display the code and to save it.
     */
    private var qrUrl: String = ""


    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle or a missing "qrUrl" entry keeps the current value. The field then stays
        // the empty string when nothing was passed.
        qrUrl = extras?.getString("qrUrl") ?: qrUrl
    }

    override fun initLiveDataObserve() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_frag_add_customer
    }

    override fun ModuleMyFragAddCustomerBinding.initView() {
        mBinding.titleLayout.titleBar.getCenterTextView().text =
            getString(R.string.module_my_add_customer)
        mBinding.titleLayout.titleBar.getLeftTextView().setOnClickListener {
            pop()
        }

        //保存二维码
        mBinding.saveQrImg.setOnClickListener {
            // On each tap the image is fetched again from qrUrl rather than taken from qrImg. The
            // callback gets a Bitmap, writes it to the album as JPEG, and then shows the toast.
            ImageHelper.load(requireContext(), qrUrl) { bitmap: Bitmap ->
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                ToastUtils.showShort("保存图片成功！")
            }
        }
        //加载二维码
        ImageHelper.obtainImage(requireContext(), qrUrl, mBinding.qrImg)
    }

    override fun initRequestData() {

    }

    companion object {
        /**
         * Uses the "qrUrl" key, which must match the key getBundleExtras reads. Otherwise the page
         * would get an empty URL.
         */
        @JvmStatic
        fun newInstance(qrUrl: String): AddCustomerFrag = AddCustomerFrag().apply {
            arguments = Bundle().apply { putString("qrUrl", qrUrl) }
        }
    }


}
