/*
 * Prepares approval-form fields for submission. It fills null default values, converts each field
 * into an AddApprovalRequestRsp with a completeness flag, and uploads attached files before
 * handing the form list back. loadApplicationDefData is meant to run on a field before
 * checkAuthority reads it. checkAuthority handles one field, and checkDetailAuthority runs it over
 * every row of a detail table. uploadImageFiles walks the field list by index, going through
 * uploadDetailImages for detail rows and uploadFileImages for file fields; each step starts only
 * from the previous step's callback. The loading dialog in dialogs is shown when none is held and
 * dismissed whenever any walk, including a nested row walk, reaches the end of its list.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AccountingAndCashierFormVo
import com.lanrilia.lib_common.entity.AddApprovalRequestRsp
import com.lanrilia.lib_common.entity.ApprovalFormFormVo
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.ExaminationFormTypeEnum
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.module_home.application.examination.act.NewApplicationDetailAct
import com.kongzue.dialog.v3.CustomDialog

/**
 * 描述： 公共属性类,共用
 */
abstract class NewApplicationDetailDataVModel : BaseViewModel() {

    /**
     * Loading dialogs shown while uploadImageFiles runs; a dialog is added only when the list is
     * empty, so it holds at most one at a time.
     */
    private val dialogs = arrayListOf<CustomDialog>()

    /**
     * Dismisses every held dialog, then clears the list so the next uploadImageFiles call creates
     * and shows a new one.
     */
    private fun dismissDialogs() {
        dialogs.forEach {
            it.doDismiss()
        }
        dialogs.clear()
    }

    /**
     * Protected, so subclasses can call loadApplicationDefData without an instance of this view
     * model.
     */
    protected companion object {
        /**
         * Mutates the field in place. A null default becomes an empty list, or an empty string for
         * the edit and reg fields, but only on sub-objects that exist. Absent sub-objects stay
         * null and existing values are untouched, so later non-null assertions on these lists
         * hold.
         */
        fun loadApplicationDefData(it: ApprovalFormFormVo) {
            //默认值插入start
            if (it.accountingFormVo != null) {
                if (it.accountingFormVo?.defaultValue == null) {
                    it.accountingFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.cashierFormVo != null) {
                if (it.cashierFormVo?.defaultValue == null) {
                    it.cashierFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.columnsFormVo != null) {
                if (it.columnsFormVo?.defaultValue == null) {
                    it.columnsFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.dateFormVo != null) {
                if (it.dateFormVo?.defaultValue == null) {
                    it.dateFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.deptFormVo != null) {
                if (it.deptFormVo?.defaultValue == null) {
                    it.deptFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.detailFormVo != null) {
                // The detail table keeps its rows in detailFormList rather than defaultValue, so
                // that list is the one normalized here.
                if (it.detailFormVo?.detailFormList == null) {
                    it.detailFormVo?.detailFormList = arrayListOf()
                }
            }
            if (it.editFormVo != null) {
                if (it.editFormVo?.defaultValue == null) {
                    it.editFormVo?.defaultValue = ""
                }
            }
            if (it.fileFormVo != null) {
                if (it.fileFormVo?.defaultValue == null) {
                    it.fileFormVo?.defaultValue = arrayListOf()
                }
            }
            if (it.linkFormVo != null) {
                if (it.linkFormVo?.defaultValue == null) {
                    it.linkFormVo?.defaultValue = arrayListOf()
                }
                // The link name is the key checkAuthority uses in NewApplicationDetailAct.hashMap.
                // When linkName is null or empty, the field's own name becomes the key.
                if (it.linkFormVo?.linkName == null || it.linkFormVo?.linkName.isNullOrEmpty()) {
                    it.linkFormVo?.linkName = it.linkFormVo?.name
                }
            }
            if (it.peopleFormVo != null) {
                if (it.peopleFormVo?.defaultValue == null) {
                    it.peopleFormVo?.defaultValue = ArrayList()
                }
            }
            if (it.regFormVo != null) {
                if (it.regFormVo?.defaultValue == null) {
                    it.regFormVo?.defaultValue = ""
                }
            }
            if (it.selectFormVo != null) {
                if (it.selectFormVo?.defaultValue == null) {
                    it.selectFormVo?.defaultValue = ArrayList()
                }
            }
            //默认值插入end
        }
    }

    /**
     * Dispatches on kind and reads only the matching sub-object. The record's defaultValue holds
     * value/label pairs built from that field. perfect is true for optional fields; for required
     * ones it depends on the field's own data, as each branch shows. Returns null when kind
     * matches none of the listed codes (DETAIL included) or the matching sub-object is null.
     */
    fun checkAuthority(formIt: ApprovalFormFormVo): AddApprovalRequestRsp? {
        if (formIt.kind == ExaminationFormTypeEnum.CASHIER.code) {
            if (formIt.cashierFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.cashierFormVo?.defaultValue.isNullOrEmpty()) {
                    // Only the first element is read, and "Y" becomes the label 是 while anything
                    // else becomes 否. For example, ["Y","N"] yields one entry with value "Y" and
                    // label 是.
                    val s = if (formIt.cashierFormVo!!.defaultValue!![0] == "Y") {
                        "是"
                    } else {
                        "否"
                    }
                    list.add(
                        DeptFormDefaultValueVo(
                            formIt.cashierFormVo!!.defaultValue!![0],
                            context = s
                        )
                    )
                }
                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.cashierFormVo?.kind,//表单类型
                    id = formIt.cashierFormVo?.id,
                    moduleName = formIt.cashierFormVo?.name,//名字
                )
                // A required cashier field counts as filled when its raw defaultValue is
                // non-empty; an optional one is always filled.
                if (formIt.cashierFormVo?.required == true) {
                    rsp.perfect = !formIt.cashierFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.ACCOUNTING.code) {
            if (formIt.accountingFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.accountingFormVo?.defaultValue.isNullOrEmpty()) {
                    // Same first-element rule as the cashier branch: "Y" is labelled 是 and any
                    // other value 否.
                    val s = if (formIt.accountingFormVo!!.defaultValue!![0] == "Y") {
                        "是"
                    } else {
                        "否"
                    }
                    list.add(
                        DeptFormDefaultValueVo(
                            formIt.accountingFormVo!!.defaultValue!![0],
                            context = s
                        )
                    )
                }
                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.accountingFormVo?.kind,//表单类型
                    id = formIt.accountingFormVo?.id,
                    moduleName = formIt.accountingFormVo?.name,//名字
                )


                if (formIt.accountingFormVo?.required == true) {
                    rsp.perfect = !formIt.accountingFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.EDIT.code) {
            if (formIt.editFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                // The text value is used as both value and label. The empty string that
                // loadApplicationDefData puts in leaves the list empty.
                if (!formIt.editFormVo?.defaultValue.isNullOrEmpty()) {
                    list.add(
                        DeptFormDefaultValueVo(
                            formIt.editFormVo?.defaultValue,
                            context = formIt.editFormVo?.defaultValue
                        )
                    )
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.editFormVo?.kind,//表单类型
                    id = formIt.editFormVo?.id,
                    moduleName = formIt.editFormVo?.name,//名字
                )
                if (formIt.editFormVo?.required == true) {
                    rsp.perfect = !formIt.editFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.COLUMNS.code) {
            if (formIt.columnsFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                // The entry is built from the field's name, while completeness at the check below
                // still reads defaultValue.
                if (!formIt.columnsFormVo?.name.isNullOrEmpty()) {
                    list.add(
                        DeptFormDefaultValueVo(
                            formIt.columnsFormVo?.name,
                            context = formIt.columnsFormVo?.name
                        )
                    )
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.columnsFormVo?.kind,//表单类型
                    id = formIt.columnsFormVo?.id,
                    moduleName = formIt.columnsFormVo?.name,//名字
                )
                if (formIt.columnsFormVo?.required == true) {
                    rsp.perfect = !formIt.columnsFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.DATE.code) {
            if (formIt.dateFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.dateFormVo?.defaultValue.isNullOrEmpty()) {
                    // Each non-empty date string becomes one entry with itself as label; empty
                    // strings are skipped.
                    for (it in formIt.dateFormVo?.defaultValue!!) {
                        if (!it.isNullOrEmpty()) {
                            list.add(
                                DeptFormDefaultValueVo(
                                    it,
                                    context = it
                                )
                            )
                        }
                    }
                    // The selected time interval is appended after the dates, and only when
                    // defaultValue itself is non-empty.
                    if (!formIt.dateFormVo?.selTimeInterval.isNullOrEmpty()) {
                        list.add(
                            DeptFormDefaultValueVo(
                                formIt.dateFormVo?.selTimeInterval,
                                context = formIt.dateFormVo?.selTimeInterval
                            )
                        )
                    }
                }
                // Range dates are padded with empty entries up to three. For example, one date and
                // no interval gives size 1, so two empty entries are added; at three or more
                // nothing is added. With no defaults at all, the result is three empty entries.
                if (formIt.dateFormVo?.input?.kind == "RANGE") {
                    if (3 - list.size > 0) {
                        for (it in 0 until 3 - list.size) {
                            list.add(
                                DeptFormDefaultValueVo(
                                    "",
                                    context = ""
                                )
                            )
                        }
                    }
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.dateFormVo?.kind,//表单类型
                    id = formIt.dateFormVo?.id,
                    moduleName = formIt.dateFormVo?.name,//名字
                )
                if (formIt.dateFormVo?.required == true) {
                    // Completeness reads the raw defaultValue, not the built list.
                    rsp.perfect = !formIt.dateFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.SELECT.code) {
            if (formIt.selectFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.selectFormVo?.defaultValue.isNullOrEmpty()) {
                    for (it in formIt.selectFormVo?.defaultValue!!) {
                        // Each selected id is matched against the input's options. An id with no
                        // matching option still adds an entry, with null value and label.
                        val s = formIt.selectFormVo?.input?.options?.firstOrNull { that ->
                            that.id == it
                        }
                        list.add(
                            DeptFormDefaultValueVo(
                                s?.id,
                                context = s?.name
                            )
                        )
                    }
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.selectFormVo?.kind,//表单类型
                    id = formIt.selectFormVo?.id,
                    moduleName = formIt.selectFormVo?.name,//名字
                )
                if (formIt.selectFormVo?.required == true) {
                    rsp.perfect = !formIt.selectFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.DEPT.code) {
            if (formIt.deptFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.deptFormVo?.defaultValue.isNullOrEmpty()) {
                    // Dept defaults are already value/label objects, so the same element
                    // references are added to the new list.
                    list.addAll(formIt.deptFormVo?.defaultValue!!)
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.deptFormVo?.kind,//表单类型
                    id = formIt.deptFormVo?.id,
                    moduleName = formIt.deptFormVo?.name,//名字
                )
                if (formIt.deptFormVo?.required == true) {
                    rsp.perfect = !formIt.deptFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.PEOPLE.code) {
            if (formIt.peopleFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.peopleFormVo?.defaultValue.isNullOrEmpty()) {
                    // People defaults are added the same way as dept defaults, as the existing
                    // objects.
                    list.addAll(formIt.peopleFormVo?.defaultValue!!)
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.peopleFormVo?.kind,//表单类型
                    id = formIt.peopleFormVo?.id,
                    moduleName = formIt.peopleFormVo?.name,//名字
                )
                if (formIt.peopleFormVo?.required == true) {
                    rsp.perfect = !formIt.peopleFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.LINKFORM.code) {
            if (formIt.linkFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                // Entries come from NewApplicationDetailAct.hashMap under linkName, or under ""
                // when linkName is null. Each stored item gives its id as value and reqName joined
                // to formName by 的 as label.
                if (NewApplicationDetailAct.hashMap[formIt.linkFormVo?.linkName
                        ?: ""].isNullOrEmpty()
                        .not()
                ) {
                    NewApplicationDetailAct.hashMap[formIt.linkFormVo?.linkName ?: ""]?.forEach {
                        list.add(
                            DeptFormDefaultValueVo(
                                it.id,
                                context = it.reqName + "的" + it.formName
                            )
                        )
                    }
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.linkFormVo?.kind,//表单类型
                    id = formIt.linkFormVo?.id,
                    moduleName = formIt.linkFormVo?.name,//名字
                )
                if (formIt.linkFormVo?.required == true) {
                    // Unlike the other kinds, a required link field counts as filled by whether
                    // the shared map has items under its key, not by its defaultValue.
                    rsp.perfect = NewApplicationDetailAct.hashMap[formIt.linkFormVo?.linkName
                        ?: ""].isNullOrEmpty().not()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.FILE.code) {
            if (formIt.fileFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                if (!formIt.fileFormVo?.defaultValue.isNullOrEmpty()) {
                    // Each file string serves as both value and label. After uploadImageFiles has
                    // run, these are the strings that the upload returned.
                    formIt.fileFormVo?.defaultValue?.forEach {
                        list.add(
                            DeptFormDefaultValueVo(
                                it,
                                context = it
                            )
                        )
                    }
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.fileFormVo?.kind,//表单类型
                    id = formIt.fileFormVo?.id,
                    moduleName = formIt.fileFormVo?.name,//名字
                )
                if (formIt.fileFormVo?.required == true) {
                    rsp.perfect = !formIt.fileFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        } else if (formIt.kind == ExaminationFormTypeEnum.REG.code) {
            if (formIt.regFormVo != null) {
                val list = arrayListOf<DeptFormDefaultValueVo>()
                // Handled like the edit field: one entry whose value and label are the single
                // string, or none when it is empty.
                if (!formIt.regFormVo?.defaultValue.isNullOrEmpty()) {
                    list.add(
                        DeptFormDefaultValueVo(
                            formIt.regFormVo?.defaultValue,
                            context = formIt.regFormVo?.defaultValue
                        )
                    )
                }

                val rsp = AddApprovalRequestRsp(
                    defaultValue = list,
                    kind = formIt.regFormVo?.kind,//表单类型
                    id = formIt.regFormVo?.id,
                    moduleName = formIt.regFormVo?.name,//名字
                )
                if (formIt.regFormVo?.required == true) {
                    rsp.perfect = !formIt.regFormVo?.defaultValue.isNullOrEmpty()
                } else {
                    rsp.perfect = true
                }
                return rsp
            }
        }
        // Reached when kind matches no branch or the matching sub-object is null; callers treat
        // null as a field to skip.
        return null

    }

    /**
     * Builds one record per detail row. Rows after the first get a numbered name: a row at index 1
     * of a table named T becomes T(2). Children that return null are skipped silently. An empty
     * list comes back when there is no detail table or it has no rows.
     */
    fun checkDetailAuthority(formIt: ApprovalFormFormVo): ArrayList<AddApprovalRequestRsp>? {
        val list = arrayListOf<AddApprovalRequestRsp>()
        //明细表提交必填检查start
        if (formIt.detailFormVo != null) {
            formIt.detailFormVo?.detailFormList?.forEachIndexed { index, arrayList ->
                val rsp =
                    AddApprovalRequestRsp(
                        kind = formIt.detailFormVo?.kind,//表单类型
                        id = formIt.detailFormVo?.id,
                        moduleName = if (index == 0) {
                            // The first row keeps the plain table name, so only later rows carry a
                            // number.
                            formIt.detailFormVo?.name
                        } else {
                            "${formIt.detailFormVo?.name}(${index + 1})"
                        },//名字
                    )
                // Collects only the children that passed; they become this row's detailFormList.
                val listChildRsp = arrayListOf<AddApprovalRequestRsp>()
                arrayList.forEach { childIt ->
                    val childCheckMsgRsp =
                        checkAuthority(childIt)
                    // A null child (unsupported kind) falls through both branches and is left out
                    // without a message.
                    if (childCheckMsgRsp == null || childCheckMsgRsp.perfect != true) {
                        if (childCheckMsgRsp != null) {
                            // Shows "<field name>未设置" for the first incomplete required child met
                            // in row order.
                            ToastUtils.showShort("${childCheckMsgRsp.moduleName}未设置")
                            // forEach is inline, so this returns from checkDetailAuthority itself,
                            // and records already built for earlier rows are dropped.
                            return null
                        }
                    } else {//可提交
                        listChildRsp.add(childCheckMsgRsp)
                    }
                }
                // Attached after all children of the row passed, so a returned row never has a
                // partial child list.
                rsp.detailFormList = listChildRsp
                list.add(rsp)
            }
        }
        // Null signals a failed required check; a list, even an empty one, means every present
        // child passed.
        return list
        //明细表提交必填检查end
    }

    /**
     * 上传附件类型图片文件
     */
    fun uploadImageFiles(
        index: Int,
        formVo: ArrayList<ApprovalFormFormVo>?,
        callback: (arrayList: ArrayList<ApprovalFormFormVo>?) -> Unit,
        activity: AppCompatActivity
    ) {
        // Checking for an existing dialog keeps recursive calls from stacking dialogs; a new one
        // is shown only after an earlier walk has dismissed its own.
        if (dialogs.isEmpty()) {
            dialogs.add(LightToastUtil.getInstance().showHomeLoadingDialog(activity = activity))
            dialogs[0].show()
        }
        // A null or empty list ends at once: the dialog is dismissed and the callback gets the
        // same value back.
        if (formVo.isNullOrEmpty()) {
            dismissDialogs()
            callback(formVo)
            return
        }
        // index moves one field per call. Each field either starts an async upload and continues
        // from its callback, or recurses straight to the next index.
        if (formVo!!.size > index) {
            val it = formVo[index]
            val fileFormVo = it.fileFormVo
            if (it.kind == ExaminationFormTypeEnum.FILE.code) {
                if (fileFormVo != null) {
                    if (!fileFormVo.defaultValue.isNullOrEmpty()) {
                        // A file field with values uploads first; the walk continues at index + 1
                        // only when that upload reports back.
                        uploadFileImages(
                            activity, fileFormVo
                        ) {
                            uploadImageFiles(
                                index + 1,
                                formVo,
                                callback, activity
                            )
                        }
                        // Returning here stops the direct recursion below, so the next field is
                        // not handled twice.
                        return
                    }
                }
            }
            // A detail table with rows uploads every row's fields before the outer walk moves on.
            // Each row is itself a full uploadImageFiles walk, which dismisses the dialog when it
            // ends.
            if (it.kind == ExaminationFormTypeEnum.DETAIL.code) {//明细表
                if (!it.detailFormVo?.detailFormList.isNullOrEmpty()) {
                    uploadDetailImages(
                        0, it.detailFormVo?.detailFormList!!, {
                            uploadImageFiles(
                                index + 1,
                                formVo,
                                callback, activity
                            )
                        }, activity
                    )
                    return
                }
            }
            // Fields with nothing to upload move on synchronously, so a run of such fields deepens
            // the call stack by one frame each.
            uploadImageFiles(
                index + 1,
                formVo,
                callback, activity
            )
        } else {
            // Past the last field, the same list is handed to the callback. Its file fields now
            // hold the upload results, because uploadFileImages writes into them in place.
            dismissDialogs()
            callback(formVo)
        }
    }

    /**
     * Walks the detail rows in order, finishing each row's field walk before the next starts, and
     * calls callback after the last row. With no rows, it calls callback at once.
     */
    private fun uploadDetailImages(
        index: Int,
        list: ArrayList<ArrayList<ApprovalFormFormVo>>,
        callback: () -> Unit,
        activity: AppCompatActivity
    ) {
        if (list.size > index) {
            // Runs the field-level walk on this row and advances to the next row from that walk's
            // completion callback.
            uploadImageFiles(0, list[index], {
                uploadDetailImages(index + 1, list, callback, activity)
            }, activity)

        } else {
            // Reached after the last row has finished, or immediately when there are no rows.
            callback()
        }

    }

    /**
     * Copies the current file strings into s before uploading. On completion, it replaces the
     * contents of vo.defaultValue with the list passed back to the callback, then continues the
     * walk.
     */
    private fun uploadFileImages(
        activity: AppCompatActivity,
        vo: AccountingAndCashierFormVo,
        callback: () -> Unit
    ) {
        val s = ArrayList<String>()
        // The non-null assertion relies on uploadImageFiles calling this only when defaultValue is
        // non-empty.
        s.addAll(vo.defaultValue!!)
        UploadImageFileUtil.upload(
            activity,
            UploadFileCategoryEnum.COMM.value,
            "",
            s, {
                // clear then addAll keeps the same list instance, so anything already holding this
                // form object sees the new values.
                vo.defaultValue?.clear()
                vo.defaultValue?.addAll(it)
                callback()
            })
    }


}
