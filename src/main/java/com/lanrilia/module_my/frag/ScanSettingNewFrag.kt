/*
 * Scan-settings page that restores a StorageShockBean from the JSON stored under
 * "kStorageShockKey" in MMKV, writing a default rule first when nothing is stored. initView loads
 * that bean into mViewModel, fills the checkboxes and the area and level labels from it, then
 * wires listeners that edit the same bean. The vibration and area listeners also write their own
 * MMKV keys at once. Two bottom dialogs built from one layout let the user pick image area, scan
 * area or original-number priority. When the page becomes invisible the view model's saveData is
 * called, so edits made to the shared bean are handed off there.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.StorageShockBean
import com.lanrilia.lib_common.enum_.OriginalLevelEnum
import com.lanrilia.lib_common.enum_.ScanOrImgAreaEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.widget.ScanExampleDialog
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyScanSettingNewFragBinding
import com.lanrilia.module_my.viewmodel.ScanSettingVM
import com.kongzue.dialog.util.BaseDialog

/**
 * 扫码设置
 */
class ScanSettingNewFrag : BaseFragment<ModuleMyScanSettingNewFragBinding, ScanSettingVM>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_scan_setting_new_frag
    }


    /**
     * Persisting happens here as well as in some listeners: the original-number checkbox listener
     * writes nothing to MMKV itself, so its edits to the bean depend on this call when the page is
     * left.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        //离开页面保存数据
        mViewModel.saveData()
    }

    /**
     * Order matters here. The two vibration listeners are attached before the stored state is
     * applied, so restoring a checked value that differs from the layout's fires them and re-syncs
     * the bean and MMKV keys. The original-number listener is attached only after restoring, so
     * loading the page does not reset the saved level to ORIGINAL.
     */
    override fun ModuleMyScanSettingNewFragBinding.initView() {
        val binding = this
        setTitleBar(binding.titleBarLayout.titleBar)
        binding.titleBarLayout.titleBar.centerTextView.text = "扫码设置"
        binding.titleBarLayout.titleBar.leftTextView.setOnClickListener {
            pop()
        }

        // Turning main vibration off hides the error-vibration controls but leaves kExeceptTipKey
        // and "inventory_open_vibrate_on_error" as they were. For example, vibrate off with
        // error-vibrate on keeps the error flag true while its checkbox is GONE.
        binding.cbVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.cbVibrate.isChecked = isChecked
            mViewModel.storageShockBean.kShockTipKey = isChecked
            //更新界面
            setErrorViewsVisible(binding, isChecked)
            //保存数据
            MmkvUtils.put("inventory_open_vibrate", isChecked)
        }
        // Keeps the bean flag and the separate "inventory_open_vibrate_on_error" key in step; the
        // bean itself is handed to saveData later.
        binding.cbErrorVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.cbErrorVibrate.isChecked = isChecked
            mViewModel.storageShockBean.kExeceptTipKey = isChecked
            MmkvUtils.put("inventory_open_vibrate_on_error", isChecked)
        }

        // Both area labels open the same dialog; the TextView passed in is what tells the dialog
        // which setting to change.
        binding.tvUpdateImgArea.setOnClickListener() {
            showImgAreaDialog(binding, binding.tvUpdateImgArea)
        }

        binding.tvUpdateScanArea.setOnClickListener() {
            showImgAreaDialog(binding, binding.tvUpdateScanArea)
        }

        binding.layoutSettingNumbersize.clickNoRepeat {
            start(ScanSettingFrag())
        }
        binding.tvGoodsimgExample.clickNoRepeat {
            ScanExampleDialog(requireActivity(), R.mipmap.module_my_goodsize).show()
        }
        binding.tvScanareaExample.clickNoRepeat {
            ScanExampleDialog(requireActivity(), R.mipmap.module_my_scansize).show()
        }
        // The stored rule is a JSON string; null or empty means no rule has been saved yet.
        var ruleStr = MmkvUtils.getString("kStorageShockKey")
        logD("ruleStr: $ruleStr")
        // The default is written straight back to MMKV, so the next visit parses the same JSON
        // instead of rebuilding it.
        if (ruleStr.isNullOrEmpty()) {
            //默认规则：图片区域、扫码区域为中，震动【开】、异常震动【开】，原编号【关】、【优先识别原编号】
            val storageShockBean = StorageShockBean(
                kShockTipKey = true,
                kExeceptTipKey = true,
                kScanOriginaKey = false,
                kShowAreaKey = ScanOrImgAreaEnum.MIDDLE.value,
                kScanAreaKey = ScanOrImgAreaEnum.MIDDLE.value,
                kScanLevelKey = OriginalLevelEnum.ORIGINAL.value
            )
            ruleStr = storageShockBean.toJson()
            MmkvUtils.put("kStorageShockKey", ruleStr)
        }

        if (!TextUtils.isEmpty(ruleStr)) {
            // A freshly parsed bean replaces whatever the view model held. Any field that is null
            // after parsing falls back through the elvis defaults below; for example, a missing
            // kShowAreaKey shows MIDDLE.
            mViewModel.storageShockBean = Gson().fromJson(ruleStr, StorageShockBean::class.java)
            mViewModel.setImgAreaText(
                mViewModel.storageShockBean.kShowAreaKey ?: ScanOrImgAreaEnum.MIDDLE.value,
                binding.tvUpdateImgArea
            )
            mViewModel.setScanAreaText(
                mViewModel.storageShockBean.kScanAreaKey ?: ScanOrImgAreaEnum.MIDDLE.value,
                binding.tvUpdateScanArea
            )
            // Assigning isChecked here runs the listener attached above only when the value
            // changes, which also writes "inventory_open_vibrate" and toggles the error views.
            // setErrorViewsVisible is still called below for the case where the value did not
            // change and the listener stayed silent.
            binding.cbVibrate.isChecked = mViewModel.storageShockBean.kShockTipKey ?: true
            binding.cbErrorVibrate.isChecked = mViewModel.storageShockBean.kExeceptTipKey ?: true
            //更新界面
            setErrorViewsVisible(binding, binding.cbVibrate.isChecked)

            //原编号部分
            binding.cbOriginalnumber.isChecked =
                mViewModel.storageShockBean.kScanOriginaKey ?: false
            // Both this form and the next give VISIBLE when the box is checked and GONE otherwise,
            // so the divider and the level row appear and disappear together.
            binding.viewLineOriginalnumber.visibility =
                View.VISIBLE.takeIf { binding.cbOriginalnumber.isChecked } ?: View.GONE
            binding.layoutOriginalsetting.visibility =
                View.GONE.takeIf { !binding.cbOriginalnumber.isChecked } ?: View.VISIBLE
            // The level text is set whether or not the original-number box is checked.
            mViewModel.setOriginalNumberTextAndTips(
                mViewModel.storageShockBean.kScanLevelKey
                    ?: OriginalLevelEnum.ORIGINAL.value,
                binding.tvUpdateOriginalnumber,
                binding.tvUpdateOriginalnumberTips
            )
        }

        // Every toggle, on or off, resets kScanLevelKey to ORIGINAL. For example, a user who chose
        // BOTH, then switches the box off and on again, ends up with ORIGINAL. Nothing is written
        // to MMKV here, so the change relies on saveData when the page is left.
        binding.cbOriginalnumber.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.storageShockBean.kScanOriginaKey = isChecked
            //默认优先识原编号
            mViewModel.storageShockBean.kScanLevelKey = OriginalLevelEnum.ORIGINAL.value
            binding.viewLineOriginalnumber.visibility =
                View.VISIBLE.takeIf { isChecked } ?: View.GONE
            binding.layoutOriginalsetting.visibility =
                View.VISIBLE.takeIf { isChecked } ?: View.GONE
            mViewModel.setOriginalNumberTextAndTips(
                mViewModel.storageShockBean.kScanLevelKey
                    ?: OriginalLevelEnum.ORIGINAL.value,
                binding.tvUpdateOriginalnumber,
                binding.tvUpdateOriginalnumberTips
            )
        }

        // Opens the level picker; the choice is applied through the view model rather than written
        // to MMKV in this class.
        binding.tvUpdateOriginalnumber.clickNoRepeat {
            showOriginalNumberDialog(binding)
        }

    }


    /**
     * Left empty: the page takes no arguments, observes no LiveData and makes no request; its
     * state comes from MMKV in initView.
     */
    override fun initRequestData() {
    }

    /**
     * Shared by the image-area and scan-area labels. The view argument selects which setter and
     * which MMKV key ("inventory_img_area" or "inventory_scan_area") each choice uses, and that
     * key stores the label string resource rather than the ScanOrImgAreaEnum value.
     */
    private fun showImgAreaDialog(binding: ModuleMyScanSettingNewFragBinding, view: TextView) {
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_my_modify_img_area_dailog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            val tvSmall = v.findViewById<TextView>(R.id.tv_small)
            val tvMiddle = v.findViewById<TextView>(R.id.tv_middle)
            val tvBig = v.findViewById<TextView>(R.id.tv_big)

            //初始化选中项
            with(view.text.toString()) {
                // The current choice is found by comparing the label's displayed text with the
                // three string resources. A row is highlighted only if the view model set the
                // label to exactly one of those strings; otherwise no row is highlighted.
                if (this == StringUtils.getString(R.string.module_my_jw_img_area_small)) {
                    tvSmall.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else if (this == StringUtils.getString(R.string.module_my_jw_img_area_middle)) {
                    tvMiddle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else if (this == StringUtils.getString(R.string.module_my_jw_img_area_big)) {
                    tvBig.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                }
            }

            //选择点击事件
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener() {
                dialog.doDismiss()
            }

            // Any view other than tvUpdateImgArea is treated as the scan-area label. For example,
            // tapping Small from tvUpdateScanArea calls setScanAreaText with SMALL and stores the
            // small-area string under "inventory_scan_area".
            tvSmall.setOnClickListener() {
                if (view == binding.tvUpdateImgArea) {
                    //设置图片显示区域
                    //保存数据
                    mViewModel.setImgAreaText(ScanOrImgAreaEnum.SMALL.value, binding.tvUpdateImgArea)
                    MmkvUtils.put(
                        "inventory_img_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_small)
                    )
                } else {
                    //设置横条显示区域
                    //保存数据
                    mViewModel.setScanAreaText(ScanOrImgAreaEnum.SMALL.value, binding.tvUpdateScanArea)
                    MmkvUtils.put(
                        "inventory_scan_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_small)
                    )
                }
                dialog.doDismiss()
            }

            tvMiddle.setOnClickListener() {
                if (view == binding.tvUpdateImgArea) {
                    //设置图片显示区域
                    //保存数据
                    mViewModel.setImgAreaText(
                        ScanOrImgAreaEnum.MIDDLE.value,
                        binding.tvUpdateImgArea
                    )
                    MmkvUtils.put(
                        "inventory_img_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_middle)
                    )
                } else {
                    //设置横条显示区域
                    //保存数据
                    mViewModel.setScanAreaText(
                        ScanOrImgAreaEnum.MIDDLE.value,
                        binding.tvUpdateScanArea
                    )
                    MmkvUtils.put(
                        "inventory_scan_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_middle)
                    )
                }
                dialog.doDismiss()
            }

            tvBig.setOnClickListener() {
                if (view == binding.tvUpdateImgArea) {
                    //设置图片显示区域
                    //保存数据
                    mViewModel.setImgAreaText(ScanOrImgAreaEnum.LARGE.value, binding.tvUpdateImgArea)
                    MmkvUtils.put(
                        "inventory_img_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_big)
                    )
                } else {
                    //设置横条显示区域
                    //保存数据
                    mViewModel.setScanAreaText(ScanOrImgAreaEnum.LARGE.value, binding.tvUpdateScanArea)
                    MmkvUtils.put(
                        "inventory_scan_area",
                        StringUtils.getString(R.string.module_my_jw_img_area_big)
                    )
                }
                dialog.doDismiss()
            }

        }
    }

    /**
     * Reuses the area dialog layout and relabels its three rows: tv_small becomes "recognise
     * barcode and original number together" (BOTH), tv_middle "barcode first" (NO) and tv_big
     * "original number first" (ORIGINAL). Unlike the area dialog, these choices write no MMKV keys
     * here; they only call setOriginalNumberTextAndTips.
     */
    private fun showOriginalNumberDialog(binding: ModuleMyScanSettingNewFragBinding) {
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_my_modify_img_area_dailog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            val tvAll = v.findViewById<TextView>(R.id.tv_small)
            val tvBarCode = v.findViewById<TextView>(R.id.tv_middle)
            val tvOriginalNumber = v.findViewById<TextView>(R.id.tv_big)
            tvAll.text = "条码和原编号同时识别"
            tvBarCode.text = "优先识别条码"
            tvOriginalNumber.text = "优先识别原编号"

            //初始化选中项
            with(mViewModel.storageShockBean?.kScanLevelKey) {
                // The highlight comes from the bean's stored level rather than from the label
                // text. A level matching none of the three values leaves every row unhighlighted.
                if (this == OriginalLevelEnum.BOTH.value) {
                    tvAll.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else if (this == OriginalLevelEnum.NO.value) {
                    tvBarCode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                } else if (this == OriginalLevelEnum.ORIGINAL.value) {
                    tvOriginalNumber.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                }
            }

            //选择点击事件
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener() {
                dialog.doDismiss()
            }

            tvAll.setOnClickListener() {
                mViewModel.setOriginalNumberTextAndTips(
                    OriginalLevelEnum.BOTH.value,
                    binding.tvUpdateOriginalnumber,
                    binding.tvUpdateOriginalnumberTips
                )
                dialog.doDismiss()
            }

            tvBarCode.setOnClickListener() {
                mViewModel.setOriginalNumberTextAndTips(
                    OriginalLevelEnum.NO.value,
                    binding.tvUpdateOriginalnumber,
                    binding.tvUpdateOriginalnumberTips
                )
                dialog.doDismiss()
            }

            tvOriginalNumber.setOnClickListener() {

                mViewModel.setOriginalNumberTextAndTips(
                    OriginalLevelEnum.ORIGINAL.value,
                    binding.tvUpdateOriginalnumber,
                    binding.tvUpdateOriginalnumberTips
                )
                dialog.doDismiss()
            }

        }

    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
    }

    /**
     * Shows or hides the four error-vibration views as one group. Only visibility changes; the
     * checkbox's checked state and the bean are untouched.
     */
    private fun setErrorViewsVisible(
        binding: ModuleMyScanSettingNewFragBinding,
        visible: Boolean,
    ) {
        val visibility = View.VISIBLE.takeIf { visible } ?: View.GONE
        binding.cbErrorVibrate.visibility = visibility
        binding.tvErrorTitle.visibility = visibility
        binding.tvErrorDesc.visibility = visibility
        binding.lineError.visibility = visibility
    }
}
