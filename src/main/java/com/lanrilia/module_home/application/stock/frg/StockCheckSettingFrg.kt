/*
 * Shows and saves the stock-check settings: two vibration switches and two area sizes (image area
 * and scan area), each kept in MMKV under a fixed key. initView loads the saved values into the
 * views, then attaches listeners that write each change straight back to MMKV. Both area rows
 * share one bottom dialog; the TextView that opened it decides which key the chosen size is saved
 * under. The error-vibration section is shown only while general vibration is on.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.EmptyViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSettingFrgBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * 盘点配置
 */
@Route(path = "/home/stock_check_setting_page")
class StockCheckSettingFrg :
    BaseFragment<ModuleHomeStockCheckSettingFrgBinding, EmptyViewModel>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_setting_frg;
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
    }

    override fun ModuleHomeStockCheckSettingFrgBinding.initView() {
        mBinding.apply {
            titleBarLayout.titleBar.let { setTitleBar(it) }
            titleBarLayout.titleBar.centerTextView.text = getString(R.string.module_home_inventory_setting)
            titleBarLayout.titleBar.leftTextView.setOnClickListener { onBackClicked(this@StockCheckSettingFrg,it) }
            // Both areas store the displayed text itself, not a code, and fall back to the
            // "middle" string when nothing is saved yet.
            tvUpdateImgArea.text = MmkvUtils.getStringDef("inventory_img_area",StringUtils.getString(R.string.module_home_jw_img_area_middle))
            tvUpdateScanArea.text = MmkvUtils.getStringDef("inventory_scan_area",StringUtils.getString(R.string.module_home_jw_img_area_middle))
            // Both switches default to on when the key is absent.
            cbVibrate.isChecked = MmkvUtils.getBooleanDef("inventory_open_vibrate",true)
            cbErrorVibrate.isChecked = MmkvUtils.getBooleanDef("inventory_open_vibrate_on_error",true)
            // The visibility is set before the listeners are attached, so loading the saved state
            // writes nothing back to MMKV.
            updateErrorSectionVisibility(this, cbVibrate.isChecked)
            cbVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
                onVibrateCheckedChanged(this, this@StockCheckSettingFrg, buttonView, isChecked)
            }
            cbErrorVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
                onErrorVibrateCheckedChanged(this, buttonView, isChecked)
            }
            tvUpdateImgArea.setOnClickListener { onImgAreaClicked(this@StockCheckSettingFrg, this, it) }
            tvUpdateScanArea.setOnClickListener { onScanAreaClicked(this@StockCheckSettingFrg, this, it) }

        }
    }

    /**
     * Finishes the hosting activity as a whole, not just this fragment.
     */
    private fun onBackClicked(frg: StockCheckSettingFrg, view: View) {
        frg.activity?.finish()
    }

    /**
     * Every binding passed here comes from the mBinding.apply block in initView, so the !! below
     * relies on that call site.
     */
    private fun onVibrateCheckedChanged(
        binding: ModuleHomeStockCheckSettingFrgBinding?,
        frg: StockCheckSettingFrg,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // The switch already holds this value, and CompoundButton notifies only on a real change,
        // so this does not re-enter the listener.
        binding!!.cbVibrate.isChecked = isChecked
        frg.updateErrorSectionVisibility(binding, isChecked)
        MmkvUtils.put("inventory_open_vibrate", isChecked)
    }

    /**
     * Saves the error-vibration switch under its own key, separate from the general vibration key.
     */
    private fun onErrorVibrateCheckedChanged(
        binding: ModuleHomeStockCheckSettingFrgBinding?,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        binding!!.cbErrorVibrate.isChecked = isChecked
        MmkvUtils.put("inventory_open_vibrate_on_error", isChecked)
    }

    private fun onImgAreaClicked(
        frg: StockCheckSettingFrg,
        binding: ModuleHomeStockCheckSettingFrgBinding?,
        view: View?
    ) {
        // The same TextView is passed both as the target and as part of the binding, so
        // setupAreaDialog can later tell which row opened the dialog.
        frg.showAreaDialog(binding!!, binding!!.tvUpdateImgArea);
    }

    private fun onScanAreaClicked(
        frg: StockCheckSettingFrg,
        binding: ModuleHomeStockCheckSettingFrgBinding?,
        view: View?
    ) {
        frg.showAreaDialog(binding!!, binding!!.tvUpdateScanArea);
    }


    /**
     * 扫描区域范围
     */
    private fun showAreaDialog(binding: ModuleHomeStockCheckSettingFrgBinding, tv_img_area: TextView) {
        // Inflates the shared area-picker layout at the bottom of the screen; the lambda wires up
        // its views once they exist.
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_modify_img_area_dailog,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v -> setupAreaDialog(tv_img_area, binding, dialog, v) }
    }

    /**
     * Highlights the currently chosen size, then gives each option a handler that saves it and
     * closes the dialog.
     */
    private fun setupAreaDialog(
        tv_img_area: TextView,
        binding: ModuleHomeStockCheckSettingFrgBinding,
        dialog: CustomDialog,
        v: View
    ) {
        val tv_small: TextView = v.findViewById(R.id.tv_small)
        val tv_middle: TextView = v.findViewById(R.id.tv_middle)
        val tv_big: TextView = v.findViewById(R.id.tv_big)
        // The current choice is read back from the row's displayed text, which is the same string
        // that was saved.
        val currentArea = tv_img_area.text.toString()
        // If the text matches none of the three strings, no option is highlighted and all three
        // keep their layout colour.
        when (currentArea) {
            StringUtils.getString(R.string.module_home_jw_img_area_small) -> tv_small.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            StringUtils.getString(R.string.module_home_jw_img_area_middle) -> tv_middle.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            StringUtils.getString(R.string.module_home_jw_img_area_big) -> tv_big.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        }
        // Cancel only closes the dialog, so nothing is written and the row keeps its text.
        v.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { view -> dismissDialog(dialog, view) }
        tv_small.setOnClickListener { view -> selectSmallArea(tv_img_area, binding, dialog, view) }
        tv_middle.setOnClickListener { view -> selectMiddleArea(tv_img_area, binding, dialog, view) }
        tv_big.setOnClickListener { view -> selectBigArea(tv_img_area, binding, dialog, view) }
    }

    private fun dismissDialog(dialog: CustomDialog, view: View?) {
        dialog.doDismiss()
    }

    /**
     * The three select methods differ only in which size string they write.
     */
    private fun selectSmallArea(
        tv_img_area: TextView, binding: ModuleHomeStockCheckSettingFrgBinding?,
        dialog: CustomDialog, view: View?
    ) {

        // This compares the two TextView instances. For example, a dialog opened from
        // tvUpdateScanArea fails this test, so the else branch updates the scan row and the
        // "inventory_scan_area" key.
        if (tv_img_area == binding!!.tvUpdateImgArea) {
            binding!!.tvUpdateImgArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_small))
            MmkvUtils.put("inventory_img_area",StringUtils.getString(R.string.module_home_jw_img_area_small))
        } else {
            binding!!.tvUpdateScanArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_small))
            MmkvUtils.put("inventory_scan_area",StringUtils.getString(R.string.module_home_jw_img_area_small))
        }
        dialog.doDismiss()
    }

    /**
     * Same routing as selectSmallArea, with the "middle" string, which is also the default used
     * when nothing is saved.
     */
    private fun selectMiddleArea(
        tv_img_area: TextView,
        binding: ModuleHomeStockCheckSettingFrgBinding,
        dialog: CustomDialog,
        view: View?
    ) {
        if (tv_img_area == binding!!.tvUpdateImgArea) {
            binding!!.tvUpdateImgArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_middle))
            MmkvUtils.put("inventory_img_area",StringUtils.getString(R.string.module_home_jw_img_area_middle))
        } else {
            binding!!.tvUpdateScanArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_middle))
            MmkvUtils.put("inventory_scan_area",StringUtils.getString(R.string.module_home_jw_img_area_middle))
        }
        dialog.doDismiss()
    }

    /**
     * Same routing as selectSmallArea, with the "big" string; the dialog is closed only after the
     * text and key are both updated.
     */
    private fun selectBigArea(
        tv_img_area: TextView, binding: ModuleHomeStockCheckSettingFrgBinding?,
        dialog: CustomDialog, view: View?
    ) {
        if (tv_img_area == binding!!.tvUpdateImgArea) {
            binding!!.tvUpdateImgArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_big))
            MmkvUtils.put("inventory_img_area",StringUtils.getString(R.string.module_home_jw_img_area_big))
        } else {
            binding!!.tvUpdateScanArea.setText(StringUtils.getString(R.string.module_home_jw_img_area_big))
            MmkvUtils.put("inventory_scan_area",StringUtils.getString(R.string.module_home_jw_img_area_big))
        }
        dialog.doDismiss()
    }


    /**
     * 更新错误提示的可见性
     */
    private fun updateErrorSectionVisibility(binding: ModuleHomeStockCheckSettingFrgBinding?, isVisible: Boolean) {
        // Switches the checkbox, title, description and divider together, and uses GONE rather
        // than INVISIBLE so the hidden section takes no space.
        binding!!.run {
            val visibility = if (isVisible) View.VISIBLE else View.GONE
            cbErrorVibrate.visibility = visibility
            tvErrorTitle.visibility = visibility
            tvErrorDesc.visibility = visibility
            lineError.visibility = visibility
        }
    }

}
