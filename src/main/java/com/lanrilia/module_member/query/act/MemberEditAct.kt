/*
 * Edits a member record delivered through the router, shows its fields in labelled rows and sends
 * the edited record to the view model for saving. The incoming message is the single shared state.
 * Text rows copy into it when the user leaves or finishes, while picker callbacks write into it as
 * selections are made. Occupation and district lists are fetched lazily on the first tap and then
 * cached, and the view model's observers open the matching dialog. Per-field sensitivity flags and
 * bit masks in etidValue decide which rows can be edited, and validation runs before the message
 * is submitted.
 */
package com.lanrilia.module_member.query.act

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.BasDistrictTreeResp
import com.lanrilia.lib_common.entity.MemberEditMessage
import com.lanrilia.lib_common.entity.QueryProfessionAsCateResp
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberEditActBinding
import com.lanrilia.module_member.query.vm.MemberEditVM

/**
 * 会员编辑页
 */
@Route(path = "/member/app_member_edit_page")
class MemberEditAct : BaseActivity<ModuleMemberEditActBinding, MemberEditVM>() {
    /**
     * Cached picker data; it stays empty until the first successful load, so a tap on an empty
     * cache triggers a fetch instead of a dialog.
     */
    private var professions: List<QueryProfessionAsCateResp> = emptyList()
    private var districts: List<BasDistrictTreeResp> = emptyList()
    /**
     * Hash of the message as received, taken in initView; handleExit compares against it to decide
     * whether to ask about saving.
     */
    private var initialHash = 0
    /**
     * True when the document type and number may be edited; it also gates the document checks in
     * validateAndSubmit.
     */
    private var documentNumberEnabled = false

    @JvmField
    @Autowired(name = "KEY")
    var memberEditMessage: MemberEditMessage? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_member_edit_act
    }

    /**
     * Each observer stores the loaded list in its cache and then opens the dialog, which completes
     * the fetch started by a first tap.
     */
    override fun initLiveDataObserve() {
        mViewModel.getQueryProfessionAsCate().observe(this) {
            this.onProfessionsLoaded(this, it)
        }
        mViewModel.getQueryBasDistrictTree().observe(this) {
            this.onDistrictsLoaded(this, it)
        }
    }

    /**
     * 设置界面数据
     */
    override fun initRequestData() {
        // Seeds the view model's picker lists with the record's current text values for sex,
        // education and document type.
        mViewModel.initSexList(memberEditMessage?.sexStr)
        mViewModel.initEducationList(memberEditMessage?.educationStr)
        mViewModel.initDocumentList(memberEditMessage?.identKindStr)
    }

    /**
     * Left empty; the message arrives through the autowired field instead.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * 返回键按下时按退出处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed through the same exit path as the title bar's left button, and super is
        // skipped for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.handleExit(true)
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun ModuleMemberEditActBinding.initView() {
        // Helper for layout resizing when the soft keyboard appears.
        KeyboardUtils.fixAndroidBug5497(this@MemberEditAct)
        mBinding.apply {
            titleLayout.titleBar.centerTextView.text = "编辑"
            titleLayout.titleBar.rightTextView.text = "完成"
            titleLayout.titleBar.rightTextView.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            stName.setEtTet(memberEditMessage?.name ?: "")
            stAliasName.setEtTet(memberEditMessage?.alias ?: "")
            stSex.setSelTitle(memberEditMessage?.sexStr ?: "")
            stDocumentType.setSelTitle(memberEditMessage?.identKindStr ?: "")
            stDocumentNumber.setEtTet(memberEditMessage?.identNo ?: "")
            stOccupation.setSelTitle(memberEditMessage?.proNameStr ?: "")
            stEducation.setSelTitle(memberEditMessage?.educationStr ?: "")
            stUrban.setSelTitle(memberEditMessage?.urban ?: "")
            stAddress.setEtTet(memberEditMessage?.address ?: "")
            // First pass at visibility from the record's document type; bindListeners later
            // refines it from the row title.
            stDocumentNumber.visibleOrGone(!memberEditMessage?.identKindStr.isNullOrEmpty())
            // Taken after the rows are filled, which do not modify the message, so it reflects the
            // incoming data. A null message throws here.
            initialHash = memberEditMessage!!.hashCode()
            this@MemberEditAct.bindListeners(mBinding)
        }
    }

    private fun bindListeners(binding: ModuleMemberEditActBinding) {
        binding.apply {
            // Left button may prompt to save if anything changed, while the right "完成" button
            // validates and submits directly.
            titleLayout.titleBar.leftTextView.setOnClickListener { handleExit(true) }
            titleLayout.titleBar.rightTextView.setOnClickListener { handleExit(false) }
            stSex.rightTextClick {
                SoftKeyboardUtil.hideSoftKeyboard(this@MemberEditAct, stSex)
                mViewModel.chooseSexItem(
                    this@MemberEditAct,
                    SexPickCallback(
                        this@apply,
                        this@MemberEditAct
                    )
                )
            }
            stEducation.rightTextClick {
                SoftKeyboardUtil.hideSoftKeyboard(this@MemberEditAct, stSex)
                mViewModel.chooseEducationItem(
                    this@MemberEditAct,
                    EducationPickCallback(
                        this@apply,
                        this@MemberEditAct
                    )
                )
            }
            // Editable when the sensitivity flag is "Y" or empty and bit 4 of etidValue is set. A
            // null etidValue falls back to 4 and passes. For example, 5 and 4 gives 4, so it is
            // editable, while 3 and 4 gives 0, so it is not.
            documentNumberEnabled = if (TextUtils.equals(
                    "Y",
                    memberEditMessage?.identNoIsSensitive
                ) || TextUtils.isEmpty(memberEditMessage?.identNoIsSensitive)
            ) {
                memberEditMessage?.etidValue?.and(4) ?: 4 == 4
            } else {
                false
            }
            stDocumentNumber.setEnable(
                (TextUtils.equals(
                    "Y",
                    memberEditMessage?.identNoIsSensitive
                ) || TextUtils.isEmpty(memberEditMessage?.identNoIsSensitive))
                        && (memberEditMessage?.etidValue?.and(4) ?: 4 == 4)
            )
            // Hides the number row when no document type is chosen or the type is "无".
            stDocumentNumber.visibleOrGone(
                !(stDocumentType.getSelTitle().isEmpty()
                        || stDocumentType.getSelTitle() == "无")
            )
            // Only an editable document type gets a picker; otherwise the row is only styled, and
            // an empty title shows "--" as its hint.
            if (documentNumberEnabled) {
                stDocumentType.rightTextClick {
                    SoftKeyboardUtil.hideSoftKeyboard(this@MemberEditAct, stSex)
                    mViewModel.chooseDocumentItem(
                        this@MemberEditAct,
                        DocumentPickCallback(
                            this@apply,
                            this@MemberEditAct
                        )
                    )
                }
            } else {
                stDocumentType.setJtHint()
                if (stDocumentType.getSelTitle().isEmpty()) {
                    stDocumentType.setSubTitleHint("--")
                }
            }

            // Same pattern as the document number but tests bit 1. For example, an etidValue of 6
            // gives 6 and 1 equal to 0, so the name is locked.
            stName.setEnable(
                (TextUtils.equals(
                    "Y",
                    memberEditMessage?.nameIsSensitive
                ) || TextUtils.isEmpty(memberEditMessage?.nameIsSensitive))
                        && (memberEditMessage?.etidValue?.and(1) ?: 1 == 1)
            )
            stOccupation.rightTextClick {
                SoftKeyboardUtil.hideSoftKeyboard(this@MemberEditAct, stSex)
                // An empty cache, including one where the server returned no items, sends a new
                // request on every tap.
                if (this@MemberEditAct.professions.isEmpty()) {
                    mViewModel.queryProfessionAsCate()
                } else {
                    this@MemberEditAct.showOccupationDialog()
                }
            }
            stUrban.rightTextClick {
                SoftKeyboardUtil.hideSoftKeyboard(this@MemberEditAct, stSex)
                if (this@MemberEditAct.districts.isEmpty()) {
                    mViewModel.queryBasDistrictTree()
                } else {
                    this@MemberEditAct.showProvincesDialog()
                }
            }
        }
    }

    private fun onProfessionsLoaded(
        t: MemberEditAct,
        memberEditResp: List<QueryProfessionAsCateResp>?
    ) {
        // The loaded list must be non-null; a null payload throws.
        t.professions = memberEditResp!!
        t.showOccupationDialog()
    }

    private fun onDistrictsLoaded(
        t: MemberEditAct,
        memberEditResp: List<BasDistrictTreeResp>?
    ) {
        t.districts = memberEditResp!!
        t.showProvincesDialog()
    }

    private fun validateAndSubmit() {
        with(mBinding) {
            // An empty trimmed name stops submission before any other check.
            val trim = stName.getRightText().trim()
            val length = trim.length
            if (length == 0) {
                toast("姓名不能为空")
            } else {
                if (documentNumberEnabled) {
                    // Requires a number only while its row is visible and the type is not "无".
                    if (stDocumentNumber.visibility == View.VISIBLE
                        && stDocumentType.getSelTitle() != "无"
                        && stDocumentNumber.getRightText().trim().isEmpty()
                    ) {
                        toast("请填写证件号码")
                        return
                    }
                    // Format checks are delegated to the view model by document type, and any
                    // other type passes without a check.
                    when (stDocumentType.getSelTitle()) {
                        "护照" -> {
                            if (!mViewModel.isPassport(stDocumentNumber.getRightText())) {
                                toast("护照证格式不正确")
                                return
                            }
                        }

                        "军官证" -> {
                            if (!mViewModel.isOfficerCard(stDocumentNumber.getRightText())) {
                                toast("军官证格式不正确")
                                return
                            }
                        }

                        "港澳通行证" -> {
                            if (!mViewModel.isHKCard(stDocumentNumber.getRightText())) {
                                toast("港澳通行证格式不正确")
                                return
                            }
                        }

                        "居民身份证" -> {
                            if (!mViewModel.isIDCard(stDocumentNumber.getRightText())) {
                                toast("身份证号证格式不正确")
                                return
                            }
                        }
                    }
                }
                // Codes are derived from the record's text fields, not from the row titles, and
                // unrecognised text maps to null. For example, "护照" maps to PASSPORT.value.
                memberEditMessage?.identKind = when (memberEditMessage?.identKindStr) {
                    "护照" -> MemberQueryEnum.PASSPORT.value
                    "无" -> MemberQueryEnum.NONE.value
                    "军官证" -> MemberQueryEnum.OFFICERS.value
                    "港澳通行证" -> MemberQueryEnum.HK_PASS.value
                    "居民身份证" -> MemberQueryEnum.ID_CARD.value
                    else -> {
                        null
                    }
                }

                memberEditMessage?.education = when (memberEditMessage?.educationStr) {
                    "专科" -> MemberQueryEnum.SPECIALTY.value
                    "其他" -> MemberQueryEnum.OTHER.value
                    "初中" -> MemberQueryEnum.JUNIOR_HIGH_SCHOOL.value
                    "博士" -> MemberQueryEnum.DOCTOR.value
                    "小学" -> MemberQueryEnum.PRIMARY_SCHOOL.value
                    "本科" -> MemberQueryEnum.UNDERGRADUATE.value
                    "硕士" -> MemberQueryEnum.MASTER.value
                    "高中" -> MemberQueryEnum.HIGH_SCHOOL.value
                    else -> {
                        null
                    }
                }
                memberEditMessage?.sex = when (memberEditMessage?.sexStr) {
                    "女" -> MemberQueryEnum.F.value
                    "未知" -> MemberQueryEnum.U.value
                    "男" -> MemberQueryEnum.M.value
                    else -> {
                        null
                    }
                }
                // A record with no document type is sent with an empty number.
                if (memberEditMessage?.identKind == MemberQueryEnum.NONE.value) {
                    memberEditMessage?.identNo = ""
                }
                // Birth dates are kept when the flag is "Y" or empty; any other flag value clears
                // both dates before sending.
                if (TextUtils.equals(
                        "Y",
                        memberEditMessage?.birthIsSensitive
                    ) || TextUtils.isEmpty(memberEditMessage?.birthIsSensitive)
                ) {
                } else {
                    memberEditMessage?.birthSolar = null
                    memberEditMessage?.birthLunar = null
                }
                // Same rule as the birth dates, applied to annday.
                if (TextUtils.equals(
                        "Y",
                        memberEditMessage?.anndayIsSensitive
                    ) || TextUtils.isEmpty(memberEditMessage?.anndayIsSensitive)
                ) {
                } else {
                    memberEditMessage?.annday = null
                }
                // Submission goes through the view model with the mutated message, which must be
                // non-null here.
                mViewModel.updateMemberInfo(this@MemberEditAct, memberEditMessage!!)
            }
        }
    }

    /**
     * 职业选择弹窗加载
     */
    private fun showOccupationDialog() {
        // The callback receives a category and an item. The row shows "category / item", and the
        // item's name and id are stored as the profession.
        mViewModel.chooseOccupationItem(
            this@MemberEditAct,
            professions,
            memberEditMessage
        ) { pickObject1, pickObject2 ->
            mBinding.stOccupation.setSelTitle(
                pickObject1.name + " / " + pickObject2.name
            )
            memberEditMessage?.proCategory = pickObject1.name
            memberEditMessage?.proName = pickObject2.name
            memberEditMessage?.proId = pickObject2.id
        }
    }

    /**
     * 省、城市、区 选择弹窗加载
     */
    private fun showProvincesDialog() {
        // The callback writes the three names into separate fields and also joins them without a
        // separator for urban. For example, 广东省, 广州市 and 天河区 become 广东省广州市天河区.
        mViewModel.chooseProvincesItem(
            this@MemberEditAct,
            districts,
            memberEditMessage
        ) { province, city, district ->
            mBinding.stUrban.setSelTitle(province?.name + city.name + district.name)
            memberEditMessage?.urban = province?.name + city.name + district.name
            memberEditMessage?.province = province?.name
            memberEditMessage?.city = city.name
            memberEditMessage?.district = district.name
        }
    }

    /**
     *  处理 返回 逻辑
     */
    private fun handleExit(isExit: Boolean) {
        // Text rows are copied into the message before either path, so both the change check and
        // the submission see the latest input.
        memberEditMessage?.name = mBinding.stName.getRightText().trim()
        memberEditMessage?.alias = mBinding.stAliasName.getRightText().trim()
        memberEditMessage?.identNo = mBinding.stDocumentNumber.getRightText().trim()
        memberEditMessage?.address = mBinding.stAddress.getRightText().trim()
        if (isExit) {
            // Detects edits by comparing the current hash with initialHash. Picker selections and
            // the text just copied both affect the message before this comparison.
            if (memberEditMessage!!.hashCode() != initialHash) {
                DialogUtils.showTipDialog(
                    this@MemberEditAct,
                    "温馨提示",
                    "是否保存内容",
                    "不保存",
                    "保存",
                    true,
                    { dialog, v ->
                        dialog.doDismiss()
                        // This callback dismisses the dialog and then validates; if validation
                        // fails a toast shows and the page stays open.
                        validateAndSubmit()
                        false
                    }, { dialog, v ->
                        finish()
                        false
                    }
                )
            } else {
                // With no detected change the page closes without a prompt.
                finish()
            }
        } else {
            validateAndSubmit()
        }
    }
}
