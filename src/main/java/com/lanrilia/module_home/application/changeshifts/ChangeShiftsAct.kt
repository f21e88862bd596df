/*
 * Shows the entry screen for shift handover and sends the user on to the launch, record and
 * settings screens through ARouter paths. All wiring happens in initView. The settings button is
 * hidden without the "settingPermission" function permission. When it is tapped, it also needs a
 * dist with a non-empty distId. The add button checks "createPermission" at tap time. A tips
 * dialog appears once, tracked by an MMKV flag, and again whenever the tips icon is tapped.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActMainBinding
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * 云柜交接班入口
 */
@Route(path = "/home/app_cloud")
class ChangeShiftsAct : BaseActivity<ModuleHomeChangeshiftsActMainBinding, ChangeShiftsVModel>() {

    private fun onBackClick(view: View?) {
        finish()
    }
    override fun initRequestData() {

    }
    override fun initLiveDataObserve() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_main
    }

    override fun ModuleHomeChangeshiftsActMainBinding.initView() {
        mBinding?.let { b->
            showFirstTipsDialog(false)
            b.titleLayout.titleBar.centerTextView.text=getString(R.string.module_home_changeshifts_title)
            b.titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
            b.titleLayout.titleBar.rightTextView.text=getString(R.string.module_home_changeshifts_setting_title)
            b.titleLayout.titleBar.rightTextView.clickNoRepeat {
                // Settings opens only when a dist exists and its distId is non-empty. A null dist
                // or a null or empty distId falls through to the toast below.
                if (HomeBeanUtil.getDist() != null) {
                    val dist: Dist? = HomeBeanUtil.getDist()
                    if (!TextUtils.isEmpty(dist?.distId ?: "")){
                        //设置云柜交接班参数
                        ARouter.getInstance().build("/home/app_changeshifts_setting").navigation()
                        // Returning here skips the "no dist" toast, which is the fallback for
                        // every other case.
                        return@clickNoRepeat
                    }
                }
                ToastUtils.showShort(R.string.module_home_changeshifts_nodistts)
            }
            this@ChangeShiftsAct.setTitleBar(b.titleLayout.titleBar)
            // The click listener stays attached, but the button is hidden when the user lacks
            // "settingPermission".
            if (!UserUtil.checkHasFuncPermission("app_cloud","settingPermission")){
                b.titleLayout.titleBar.rightTextView.gone()
            }

            // Permission is checked on each tap rather than once at bind, so the button stays
            // visible and explains the refusal with a toast.
            b.layoutAdd.clickNoRepeat {
                if (UserUtil.checkHasFuncPermission("app_cloud","createPermission")){
                    // 新增交接班
                    ARouter.getInstance().build("/home/app_changeshifts_launch").navigation()
                }else{
                    ToastUtils.showShort(R.string.module_home_changeshifts_nopermission)
                }
            }
            b.layoutRecord.clickNoRepeat {
                //交接班记录
                ARouter.getInstance().build("/home/app_changeshifts_record").navigation()
            }
            b.ivTips.clickNoRepeat {
                showFirstTipsDialog(true)
            }
        }
    }

    /**
     * The dialog shows when no flag is stored, when the flag is not 1, or when needShow is true.
     * For example, a stored 1 with needShow false shows nothing. A missing value shows the dialog
     * and stores 1.
     */
    private fun showFirstTipsDialog(needShow: Boolean){
        val firstTips: Int? = MmkvUtils.getInt("changeshifts_fisrt_tips_dialog")
        if (firstTips == null || firstTips != 1||needShow){
            // The flag is written before showing, so the tips count as seen even if the cancelable
            // dialog is dismissed with back or an outside tap.
            MmkvUtils.put("changeshifts_fisrt_tips_dialog",1)
            DialogUtils.showCustomDialog(
                activity = this
                , resLayoutId = R.layout.module_home_dialog_changeshifts_tips
                , align = BaseDialog.ALIGN.DEFAULT
                , cancelable = true
                , bindView = ::bindDismissButton
            )
        }
    }

    /**
     * Used as the dialog's bindView callback, so the layout's tv_ok button closes the dialog.
     */
    private fun bindDismissButton(dialog: CustomDialog,v: View){
        v.findViewById<AppCompatTextView>(R.id.tv_ok).setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: CustomDialog,v: View){
        dialog.doDismiss()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }
}
