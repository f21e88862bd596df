/*
 * Hosts the screen for adding or editing a handover inventory range, where items are picked either
 * by type or by group. Two fragments sit in a ViewPager, and a radio group stays in step with the
 * visible page. The checked radio button decides which fragment is validated and which one
 * supplies the request list on save. A passed-in clickBean switches saving from add to update and
 * picks the opening page. When the view model reports success, the observer broadcasts refresh
 * events and closes the screen.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.AddHandoverScopeReq
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.entity.UpdateHandoverScopeReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActIvraddBinding

@Route(path = "/home/app_changeshifts_setinventoryrange_add")
class CSInventoryRangeAddAct : BaseActivity<ModuleHomeChangeshiftsActIvraddBinding, ChangeShiftsVModel>() {
    /**
     * Both fragments are created in initView; reading either field before that throws
     * UninitializedPropertyAccessException, so the click handlers and save logic rely on initView
     * having run.
     */
    lateinit var byGroupFrag: CSInventoryRangeByGroupFrag
    lateinit var byTypeFrag: CSInventoryRangeByTypeFrag

    var distId: String? = null

    /**
     * A non-null value means an existing range is being edited: it supplies the initial name, the
     * starting page and the id sent with the update.
     */
    var clickBean: QueryHandoverScopeListResp? = null

    private var launchSettingRange: Boolean? = null


    /**
     * Insertion order fixes the page indices: 0 is the by-type fragment and 1 is the by-group
     * fragment, matching the currentItem values used throughout.
     */
    private val fragments:MutableList<Fragment> = arrayListOf()

    override fun getBundleExtras(extras: Bundle?) {
        // If extras is null, distId stays null; if only the key is missing, it becomes an empty
        // string.
        distId = extras?.getString("KEY","")
        clickBean = extras?.getParcelable("CHANGESHIFTS_PDRANGE_CLICKBEAN")
        // Left null when there are no extras; the later check compares it with true, so null
        // behaves like false.
        launchSettingRange = extras?.getBoolean("changeshifts_launch_setting_range",false)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_ivradd
    }

    override fun initLiveDataObserve() {
        mViewModel.addOrUpdateSuccess.observe(this) {
            if (it){
                // Every successful add or update posts this event. The extra range refresh below
                // is sent only when the launching flag is true.
                FlowEventBus.with<Boolean>("HOME_CHANGESHIFTS_ADDORUPDATE").post(true)
                if (launchSettingRange == true){
                    FlowEventBus.with<String>("HOME_CHANGESHIFTS_RANGE_REFRESH").post("刷新发起交接班-盘点范围")
                }
                ToastUtils.showShort(getString(R.string.module_home_changeshifts_pwfwsavesuccess))
                finish()
            }
        }
    }

    override fun initRequestData() {}

    override fun ModuleHomeChangeshiftsActIvraddBinding.initView() {
        mBinding?.apply {
            rbType.clickNoRepeat {
                if (!rbType.isChecked){
                    // Before leaving the group page, isChange() on the group fragment is checked.
                    // When it returns false, the switch waits for the user to confirm the tip
                    // dialog; otherwise it happens at once. In both cases the type fragment
                    // reloads its data.
                    if (!byGroupFrag.isChange()){
                        DialogUtils.showTipDialog(
                            this@CSInventoryRangeAddAct,
                            StringUtils.getString(R.string.module_home_warm_tips),
                            StringUtils.getString(R.string.module_home_changeshifts_pwfwchangets2),
                            StringUtils.getString(com.lanrilia.lib_common.R.string.cancel),
                            StringUtils.getString(com.lanrilia.lib_common.R.string.confirm),
                            false,
                            { _, _ ->
                                vpMain.currentItem = 0
                                byTypeFrag.initRequestData()
                                false
                            },
                            { _, _ -> false })
                    }else{
                        vpMain.currentItem = 0
                        byTypeFrag.initRequestData()
                    }
                }
            }

            rbGroup.clickNoRepeat {
                if (!rbGroup.isChecked){
                    // Mirror of the type button: the type fragment's isChange() decides whether a
                    // confirm dialog guards the move to page 1 and the reload of the group
                    // fragment.
                    if (!byTypeFrag.isChange()){
                        DialogUtils.showTipDialog(
                            this@CSInventoryRangeAddAct,
                            StringUtils.getString(R.string.module_home_warm_tips),
                            StringUtils.getString(R.string.module_home_changeshifts_pwfwchangets1),
                            StringUtils.getString(com.lanrilia.lib_common.R.string.cancel),
                            StringUtils.getString(com.lanrilia.lib_common.R.string.confirm),
                            false,
                            { _, _ ->
                                vpMain.currentItem = 1
                                byGroupFrag.initRequestData()
                                false
                            },
                            { _, _ -> false })
                    }else{
                        vpMain.currentItem = 1
                        byGroupFrag.initRequestData()
                    }
                }
            }
            val titleBar = layoutTitleBar.titleBar
            titleBar.centerTextView.text = getString(R.string.module_home_changeshifts_setting_fwadd)
            setTitleBar(titleBar)

            byTypeFrag = CSInventoryRangeByTypeFrag()
            byGroupFrag = CSInventoryRangeByGroupFrag()
            fragments.add(byTypeFrag)
            fragments.add(byGroupFrag)
            vpMain.adapter = FragmentAdapter(supportFragmentManager, fragments)
            // Keeps the radio group in step when the user swipes, so rbType.isChecked, which later
            // selects the fragment to validate and read, always matches the visible page.
            vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> rgTypeorgroup.check(R.id.rb_type)
                        1 -> rgTypeorgroup.check(R.id.rb_group)
                    }
                }
            })
            // Keeps both pages alive, so the off-screen fragment can still answer isChange,
            // isAllNotChoise and getRequestList.
            vpMain.offscreenPageLimit = 2
            vpMain.currentItem = 0

            stGroupname.setEtTet(clickBean?.name?:"")
            clickBean?.let {
                // Opens an edited range on the page that matches its kind. For example,
                // relatedKind equal to the CNTR value opens page 1 (group); any other value,
                // including null, opens page 0 (type).
                if (TextUtils.equals(ChangeShiftsVModel.JewelCategoryEnum.CNTR.value,it.relatedKind)){
                    vpMain.currentItem = 1
                }else{
                    vpMain.currentItem = 0
                }
            }

            btnSave.clickNoRepeat {
                // With no clickBean, the screen creates a new range; with one, it updates that
                // range by its id.
                if (clickBean == null){
                    addHandoverScope()
                }else{
                    updateHandoverScope()
                }
            }
            stGroupname.setInputSizeNormal(10)
        }
    }

    private fun validateInput(): Boolean {
        with(mBinding) {
            // An empty name field stops saving before any fragment is checked.
            if (TextUtils.isEmpty(stGroupname.getRightText())) {
                ToastUtils.showShort(getString(R.string.module_home_changeshifts_groupnamehint))
                return false
            }
            // Only the fragment behind the checked radio button is validated. A selection left on
            // the other page is neither checked nor sent.
            if (rbType.isChecked){
                if (byTypeFrag.isAllNotChoise()){
                    ToastUtils.showShort(getString(R.string.module_home_changeshifts_isallnotchoise))
                    return false
                }
            }else{
                if (byGroupFrag.isAllNotChoise()){
                    ToastUtils.showShort(getString(R.string.module_home_changeshifts_isallnotchoise))
                    return false
                }
            }
            return true
        }
    }
    /**
     * 新增发起交接班-盘点范围
     */
    fun addHandoverScope(){
        // Returns early on invalid input, so no request is built and the view model is never
        // called.
        if (!validateInput()) {
            return
        }
        val req = AddHandoverScopeReq()
        req.distId = distId
        req.name = mBinding.stGroupname.getRightText()
        val list = if (mBinding.rbType.isChecked){
            byTypeFrag.getRequestList()
        }else{
            byGroupFrag.getRequestList()
        }
        req.list = list
        mViewModel.addHandoverScope(req)
    }

    /**
     * 更新发起交接班-盘点范围
     */
    fun updateHandoverScope(){
        if (!validateInput()) {
            return
        }
        val req = UpdateHandoverScopeReq()
        req.distId = distId
        req.name = mBinding.stGroupname.getRightText()
        // This is the only field that sets an update apart from an add. It comes from the bean
        // passed in, which is non-null here because the save button only takes this path when
        // clickBean is set.
        req.id = clickBean?.id
        val list = if (mBinding.rbType.isChecked){
            byTypeFrag.getRequestList()
        }else{
            byGroupFrag.getRequestList()
        }
        req.list = list
        mViewModel.updateHandoverScope(req)
    }

}
