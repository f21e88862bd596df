/*
 * Shows an approval application form built from a server form definition and submits it. The view
 * model delivers the form, the approval flow list and the flow record through LiveData.
 * refreshForm turns each visible field into a sub-adapter inside a vlayout DelegateAdapter and
 * always appends the approval-process adapter last. FlowEventBus events refresh linked fields,
 * re-query the flow or show the empty view. Submitting checks that fields are complete, picks a
 * department and checks self-selected approvers, then uploads files; the approval is added in the
 * upload callback.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.AddApprovalFormParamVo
import com.lanrilia.lib_common.entity.AddApprovalRequestBean
import com.lanrilia.lib_common.entity.ApprovalFlowApplyEnum
import com.lanrilia.lib_common.entity.ApprovalFlowPermissionEnum
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormBranchUserVo
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.BasApprovalFlowRspVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.adapter.HomeApprovalProcessAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeDateFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeDepartmentSelAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeDeptFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeDetailFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeFileFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeInputEditOrSelectAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeLinkFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomePeopleFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeRegFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeSelectFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.HomeSeparateFormItemAdapter
import com.lanrilia.module_home.application.examination.adapter.BaseExaminationAdapter
import com.lanrilia.module_home.application.examination.vm.NewApplicationDetailViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActApplicationDetailBinding

@Route(path = "/home/new_application_detail_path")
class NewApplicationDetailAct :
    NewApplicationDetailDataAct<ModuleHomeActApplicationDetailBinding, NewApplicationDetailViewModel>() {
    companion object {
        /**
         * Shared by every instance of the activity and keyed by a link field's linkName.
         * addFormItem makes sure an entry exists for each LINKFORM field, and the
         * associated-application event refreshes an adapter only when its name has an entry. It is
         * cleared in initView so entries from a previous screen do not carry over.
         */
        val hashMap = HashMap<String, ArrayList<ApprovalListBean>>()
    }

    /**
     * When non-empty, initRequestData loads the approval by this id and approvalFlowRspVo is not
     * used for the request.
     */
    @Autowired(name = "HOME_APPROVAL_DETAIL_ID")
    @JvmField
    var approvalFlowId: String? = null

    /**
     * Supplies formId and id when approvalFlowId is empty, is replaced whenever
     * basApprovalFlowRspLivaData emits, and its id and formId become the submitted flowId and
     * formId.
     */
    @Autowired(name = "KEY")
    @JvmField
    var approvalFlowRspVo: BasApprovalFlowRspVo? = null

    /**
     * When non-empty this replaces the form's own name as the title bar text.
     */
    @Autowired(name = "EXAMIANTION_TITLE")
    @JvmField
    var examiantionTitle: String? = null

    /**
     * Created in setupRecyclerView; holds, in order, a leading separator, the form-item adapters,
     * an optional department selector and the process adapter.
     */
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Recreated on every refreshForm, so any approvers chosen in an earlier instance are dropped;
     * its optionalSelList is read at submission.
     */
    private var processAdapter: HomeApprovalProcessAdapter? = null
    /**
     * Set by the department selector, or set directly when exactly one department exists; it stays
     * null when none exist. It feeds both requestFlowList and the submitted deptId.
     */
    private var selectedDept: DeptFormDefaultValueVo? = null

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_application_detail
    }

    override fun initLiveDataObserve() {

        mViewModel.approvalLivaData.observe(this) {
            onApprovalChanged(it)
        }

        mViewModel.approvalFlowLivaData.observe(this) {
            onFlowChanged(it)
        }

        mViewModel.basApprovalFlowRspLivaData.observe(this) {
            onFlowRspChanged(it)
        }
        // The payload is a link name. Only adapters whose mName equals it are refreshed, and only
        // if hashMap holds an entry for that name.
        FlowEventBus.with<String>("home_associated_application_tag").register(this) {
            listAdapter.forEach { adapter ->
                if (adapter?.mName == it) {
                    if (hashMap[it] != null) {
                        adapter?.notifyData()
                    }
                }
            }
        }

        // 审批的流程人 刷新请求
        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_TAG").register(this) {
            // Re-queries the flow nodes using the currently selected department and flow.
            requestFlowList()
        }

        FlowEventBus.with<String>("HOME_APPROVAL_PROCESS_PERSON_TAG")
            .register(this) {
                // Does nothing until refreshForm has created processAdapter.
                processAdapter?.setData(it)
            }
        FlowEventBus.with<String>("HOME_APPROVAL_REFRESH_PROCESS_TAG").register(this) {
            // Showing the empty layout also blocks submission, because the confirm handler only
            // submits while this layout is not visible.
            mBinding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Exactly one request is made. If approvalFlowId is null or "", it loads by
     * approvalFlowRspVo's formId and id. If that is also null, nothing is requested.
     */
    override fun initRequestData() {
        if (approvalFlowId.isNullOrEmpty()) {
            approvalFlowRspVo?.let { mViewModel.getApprovalFormById(it.formId, it.id) }
        } else {
            // The isNullOrEmpty check above guarantees the value is non-null here.
            mViewModel.getApprovalById(approvalFlowId!!)
        }
    }

    override fun ModuleHomeActApplicationDetailBinding.initView() {
        // Pans the window rather than resizing it, so input fields in the list stay visible when
        // the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        layoutEmpty.visibility = View.GONE
        ivEmpty.setImageResource(R.mipmap.load_empty_icon)
        tvEmpty.text = "暂无数据"
        // hashMap is static, so it must be reset before this screen's link fields register their
        // keys.
        hashMap.clear()
        setTitleBar(titleLayout.titleBar)
        setupRecyclerView(this)
        // clickNoRepeat suppresses rapid double taps. Both dialog callbacks return false, and only
        // the confirm callback can submit.
        btSubmit.clickNoRepeat {
            DialogUtils.showTipDialog(
                this@NewApplicationDetailAct,
                StringUtils.getString(R.string.reminder_tips),
                StringUtils.getString(R.string.module_home_confirm_submission_info),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.confirm),
                { _, _ ->
                    if (layoutEmpty.visibility != View.VISIBLE) {
                        submitApproval()
                    }
                    false
                },
                { _, _ ->
                    false
                }
            )
        }
        layoutEmpty.setOnClickListener(::onEmptyClick)
    }

    // Consumes clicks on the empty view
    private fun onEmptyClick(view: View) {

    }


    /**
     * The title falls back to vo.name, then to "". A department selector is added only when there
     * is more than one department. For example, with three departments selectedDept stays null
     * until the user picks one; with one department it is set immediately; with none it stays
     * null.
     */
    private fun bindFormData(vo: ApprovalFormRspVo) {
        val titleName = if (examiantionTitle.isNullOrEmpty()) {
            vo.name ?: ""
        } else {
            examiantionTitle
        }
        mBinding.titleLayout.titleBar.centerTextView.text = titleName
        delegateAdapter?.addAdapter(HomeSeparateFormItemAdapter(this@NewApplicationDetailAct, 4))
        vo.formVo?.forEach {
            addFormItem(it, delegateAdapter)
        }

        if (mViewModel.basApprovalFlowList.size > 1) {
            delegateAdapter?.addAdapter(
                HomeDepartmentSelAdapter(
                    this@NewApplicationDetailAct, 13
                ) {
                    // Choosing a department changes which flow applies, so the flow nodes are
                    // requested again.
                    selectedDept = it
                    // 重新请求流程
                    requestFlowList()
                }.setData(mViewModel.basApprovalFlowList)
            )
        } else if (mViewModel.basApprovalFlowList.isNotEmpty()) {
            selectedDept = mViewModel.basApprovalFlowList[0]
        }
    }

    private fun onApprovalChanged(vo: ApprovalFormRspVo?) {
        refreshForm(vo)
    }

    /**
     * The emitted count is ignored; the list is always re-read from the view model.
     */
    private fun onFlowChanged(count: Int?) {
        processAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
    }

    private fun onFlowRspChanged(rspVo: BasApprovalFlowRspVo?) {
        approvalFlowRspVo = rspVo
    }

    private fun setupRecyclerView(binding: ModuleHomeActApplicationDetailBinding) {
        binding.recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
        val mLayoutManager = VirtualLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        delegateAdapter = DelegateAdapter(mLayoutManager)
        binding.recyclerView.adapter = delegateAdapter
    }

    /**
     * Picks an adapter by vo.kind. Fields whose permission is HIDE get no adapter. Each created
     * adapter goes into listAdapter, which the link-refresh event searches, and into the given
     * adapter, which can be a detail field's nested adapter rather than delegateAdapter.
     */
    private fun addFormItem(vo: ApprovalFormFormVo, adapter: DelegateAdapter?) {
        var formAdapter: BaseExaminationAdapter<*>? = null
        if (vo.kind == ExaminationFormTypeEnum.CASHIER.code) {
            val data = vo.cashierFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeInputEditOrSelectAdapter(this@NewApplicationDetailAct, 2).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.ACCOUNTING.code) {
            val data = vo.accountingFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeInputEditOrSelectAdapter(this@NewApplicationDetailAct, 1).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.EDIT.code) {
            val data = vo.editFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                // Edits made in this field are passed to notifyAdapter so other items can react.
                formAdapter = HomeInputEditOrSelectAdapter(this@NewApplicationDetailAct, 3).setData(data).onCallBack{
                    notifyAdapter(it)
                }
            }
        } else if (vo.kind == ExaminationFormTypeEnum.COLUMNS.code) {
            val data = vo.columnsFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeSeparateFormItemAdapter(this@NewApplicationDetailAct, 4).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.DATE.code) {
            val data = vo.dateFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeDateFormItemAdapter(this@NewApplicationDetailAct, 5).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.SELECT.code) {
            val data = vo.selectFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeSelectFormItemAdapter(this@NewApplicationDetailAct, 12).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.DEPT.code) {
            val data = vo.deptFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeDeptFormItemAdapter(this@NewApplicationDetailAct, 6).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.PEOPLE.code) {
            val data = vo.peopleFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomePeopleFormItemAdapter(this@NewApplicationDetailAct, 10).setData(
                        data,
                        approvalFormRspVo?.kind ?: ""
                    )
            }
        } else if (vo.kind == ExaminationFormTypeEnum.LINKFORM.code) {
            // The hashMap entry is handled before the permission check, so even a hidden link
            // field gets a key. A null linkName maps to "". A missing or empty list becomes a new
            // empty list, while a list that already has items is kept.
            val data = vo.linkFormVo
            if (data != null) {
                val key = data.linkName
                val itApprovalFormFormVo = hashMap[key ?: ""]
                if (itApprovalFormFormVo != null) {
                    if (itApprovalFormFormVo.isEmpty()) {
                        hashMap[key ?: ""] = arrayListOf()
                    }
                } else {
                    hashMap[key ?: ""] = arrayListOf()
                }

                if (data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                    formAdapter =
                        HomeLinkFormItemAdapter(this@NewApplicationDetailAct, 9).setData(data)
                }
            }
        } else if (vo.kind == ExaminationFormTypeEnum.FILE.code) {
            val data = vo.fileFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeFileFormItemAdapter(this@NewApplicationDetailAct, 8).setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.DETAIL.code) {
            val data = vo.detailFormVo
            if (data != null && data.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter =
                    HomeDetailFormItemAdapter(this@NewApplicationDetailAct, 7) { itAdapter, listIt ->
                        // Rebuild the detail's nested form items
                        itAdapter.clear()
                        listIt.forEach { itFormVo ->
                            addFormItem(itFormVo, itAdapter)
                            if (itFormVo.editFormVo != null) {
                                if (!itFormVo.editFormVo?.defaultValue.isNullOrEmpty()) {
                                    notifyAdapter(10)
                                }
                            }
                        }
                    }.setData(data)
            }
        } else if (vo.kind == ExaminationFormTypeEnum.REG.code) {
            val regFormVo = vo.regFormVo
            if (regFormVo != null && regFormVo.permission != ApprovalFlowPermissionEnum.HIDE.key) {
                formAdapter = HomeRegFormItemAdapter(this@NewApplicationDetailAct, 11).setData(regFormVo)
            }
        }
        // Only kinds listed above that produced an adapter are registered; unknown kinds are
        // silently skipped.
        if (formAdapter != null) {
            listAdapter.add(formAdapter)
            adapter?.addAdapter(formAdapter)
        }
    }

    /**
     * Clears the old adapters, then rebuilds them. A null form shows the empty layout instead of
     * fields, but the process adapter is still appended last in both cases, followed by a full
     * notifyDataSetChanged.
     */
    private fun refreshForm(vo: ApprovalFormRspVo?) {
        delegateAdapter?.clear()
        listAdapter.clear()
        approvalFormRspVo = vo
        if (vo != null) {
            showLoadSuccess()
            bindFormData(vo)
            mBinding.layoutEmpty.visibility = View.GONE
        } else {
            mBinding.layoutEmpty.visibility = View.VISIBLE
        }
        processAdapter = HomeApprovalProcessAdapter(this@NewApplicationDetailAct, 14)
        delegateAdapter?.addAdapter(processAdapter!!)
        processAdapter?.setData(mViewModel.basApprovalFlowRspVoList)
        delegateAdapter?.notifyDataSetChanged()
    }

    private fun requestFlowList() {
        // A missing department or flow is sent as "" rather than null.
        mViewModel.queryAddFlowList(selectedDept?.id ?: "", approvalFlowRspVo?.id ?: "", approvalFormRspVo)
    }

    /**
     * Does nothing when no form is loaded. Each check below returns before upload, so a failed
     * check sends nothing.
     */
    private fun submitApproval() {
        approvalFormRspVo?.let { form ->
            val approvalFlowParam = AddApprovalRequestBean()
            approvalFlowParam.flowId = approvalFlowRspVo?.id
            approvalFlowParam.formId = approvalFlowRspVo?.formId
            approvalFlowParam.formKind = form.kind
            approvalFlowParam.paramVo = AddApprovalFormParamVo()
            approvalFlowParam.formData = ArrayList()
            // checkAuthority maps each field to a submittable entry and nulls are dropped. The
            // first entry whose perfect is false or null aborts with a toast naming its module.
            // The return leaves submitApproval itself because let is inline.
            form.formVo?.mapNotNull { mViewModel.checkAuthority(it) }?.firstOrNull { it.perfect != true }?.let { ToastUtils.showShort("${it.moduleName}未设置"); return }
            // Without a chosen department, the first department in the list is used; if the list
            // is empty, deptId is left unset.
            if (selectedDept != null) {
                approvalFlowParam.paramVo?.deptId = selectedDept?.id
            } else {
                if (!mViewModel.basApprovalFlowList.isNullOrEmpty()) {
                    approvalFlowParam.paramVo?.deptId = mViewModel.basApprovalFlowList[0].id
                }
            }
            // 自选人员的
            val selfSpecList = ArrayList<ApprovalFlowRspVo>().apply {
                addAll(
                    mViewModel.basApprovalFlowRspVoList.filter { it.apply == ApprovalFlowApplyEnum.SELF_SPEC.key && it.kind == "AUDIT" }
                )
            }

            // 添加上送的
            val basApprovalFormBranchUserVoList =
                ArrayList<ApprovalFormBranchUserVo>().apply {
                    // A node counts as filled only when a selection with the same branchId exists
                    // and its uidList is non-empty. For example, two such nodes with only one
                    // chosen gives sizes 2 and 1, so the toast below fires.
                    selfSpecList.forEach { itSelfSpecList ->
                        val findVo = processAdapter?.optionalSelList?.find {
                            it.branchId == itSelfSpecList.branchId
                        }
                        if (findVo != null) {
                            if (!findVo.uidList.isNullOrEmpty()) {
                                add(findVo)
                            }
                        }
                    }
                }

            if (selfSpecList.size != basApprovalFormBranchUserVoList.size) {
                ToastUtils.showShort("审批人未选择"); return
            }
            // The whole selection list is sent whenever it is non-empty.
            if (!processAdapter?.optionalSelList.isNullOrEmpty()) {
                approvalFlowParam.paramVo?.branchUserList = processAdapter?.optionalSelList
            }
            // Files are uploaded starting at index 0, and submission happens in the callback
            // afterwards.
            mViewModel.uploadImageFiles(
                0, form.formVo,
                {
                    // Submit once every self-specified node has its approvers chosen
                    if (selfSpecList.size == basApprovalFormBranchUserVoList.size) {
                        // Fields are mapped again after the upload, so formData reflects the
                        // form's state at that point, and entries are appended to the list created
                        // earlier.
                        form.formVo?.mapNotNullTo(approvalFlowParam.formData!!) { vo -> mViewModel.checkAuthority(vo) }
                        mViewModel.addApproval(this@NewApplicationDetailAct, approvalFlowParam)
                    }
                }, this@NewApplicationDetailAct
            )
        }
    }


}
