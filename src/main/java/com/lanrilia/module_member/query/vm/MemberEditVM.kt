/*
 * Backs a member-edit screen: it keeps the choice lists for document type, education and sex,
 * builds the cascading profession and province/city/district wheel pickers, checks ID numbers by
 * pattern, and runs the network calls that load pickers' data, check a privilege and save the
 * member. The two tree queries post their results into LiveData, which the screen observes and
 * then passes back into chooseOccupationItem and chooseProvincesItem. The init*List methods fill
 * the flat lists that the matching choose*Item dialogs show, so they must run first. Picker
 * indexes are kept as fields, so a reopened picker starts on the last confirmed row.
 */
package com.lanrilia.module_member.query.vm

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.BasDistrictTreeResp
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.MemberEditMessage
import com.lanrilia.lib_common.entity.Profession
import com.lanrilia.lib_common.entity.QueryProfessionAsCateResp
import com.lanrilia.lib_common.entity.RolePrivilegeBean
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.util.LunarCalendarTimeUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_member.R

class MemberEditVM : BaseViewModel() {

    // 省市区、职业
    private var professionPicker: OptionsPickerView<String>? = null
    /**
     * Wheel positions for category and profession, used as the picker's initial selection. They
     * are overwritten on confirm and on a name match when the picker is rebuilt; otherwise they
     * keep their previous values.
     */
    private var occupationCategoryIndex: Int = 0
    private var occupationItemIndex: Int = 0

    private var districtPicker: OptionsPickerView<String>? = null
    /**
     * Same idea as the occupation indexes, for the three district wheels.
     */
    private var provinceIndex: Int = 0
    private var cityIndex: Int = 0
    private var districtIndex: Int = 0

    /**
     * Exposed through getData; nothing in this class posts a value to it.
     */
    private val memberDetail = MutableLiveData<MemberDetailBean>()

    /**
     * Filled by the init*List methods; each call appends its entries again rather than replacing
     * them.
     */
    private val documentList: MutableList<BaseListDialogBean> = mutableListOf()
    private val educationList: MutableList<BaseListDialogBean> = mutableListOf()
    private val sexList: MutableList<BaseListDialogBean> = mutableListOf()

    private val districtTreeSource = MutableLiveData<List<BasDistrictTreeResp>>()
    private val districtTree: LiveData<List<BasDistrictTreeResp>> = districtTreeSource

    private val professionCateSource = MutableLiveData<List<QueryProfessionAsCateResp>>()
    private val professionCate: LiveData<List<QueryProfessionAsCateResp>> = professionCateSource

    //证件类型选择
    fun chooseDocumentItem(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        // The dialog reports the tapped index; that entry is marked checked and then handed to the
        // caller.
        BaseListDialog().show(activity, "请选择证件类型", documentList) { index, _ ->
            documentList[index].checked = true
            callback.invoke(documentList[index])
        }
    }

    //学历选择
    fun chooseEducationItem(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择学历", educationList) { index, _ ->
            educationList[index].checked = true
            callback.invoke(educationList[index])
        }
    }

    //初始化职业选择器
    fun chooseOccupationItem(
        activity: AppCompatActivity,
        list: List<QueryProfessionAsCateResp>,
        memberEdit: MemberEditMessage?,
        callback: (Profession, Profession) -> Unit
    ) {
        try {
            val dataList1 = ArrayList<String>()//职业分类
            val dataList2 = ArrayList<List<String>>()//职业

            // Categories without professions are dropped first, so positions in cateList,
            // dataList1 and dataList2 stay aligned with the wheel indexes used in the listener.
            val cateList = mutableListOf<QueryProfessionAsCateResp>()
            for (cateItem in list) {
                if (cateItem.professionList.isNullOrEmpty().not()) {
                    cateList.add(cateItem)
                }
            }

            for ((cateIndex, cateItem) in cateList.withIndex()) {
                // The last category whose name equals proCategory sets the starting first-wheel
                // position.
                if (TextUtils.equals(memberEdit?.proCategory, cateItem.name)) {
                    occupationCategoryIndex = cateIndex
                }
                dataList1.add(cateItem.name.orEmpty())
                val itemList1 = ArrayList<String>()
                cateItem.professionList?.let {
                    for ((proIndex, proItem) in it.withIndex()) {
                        // This matches proName in every category, not only the matched one, so the
                        // last profession with that name anywhere sets the second-wheel index.
                        if (TextUtils.equals(memberEdit?.proName, proItem.name)) {
                            occupationItemIndex = proIndex
                        }
                        itemList1.add(proItem.name.orEmpty())
                    }
                }
                dataList2.add(itemList1)
            }
            professionPicker = OptionsPickerBuilder(
                activity,
                OnOptionsSelectListener { options1: Int, options2: Int, opt3: Int, _: View? ->
                    occupationCategoryIndex = options1
                    occupationItemIndex = options2
                    callback.invoke(
                        Profession(
                            cateList[options1].id.orEmpty(),
                            cateList[options1].name.orEmpty()
                        ),
                        Profession(
                            cateList[options1].professionList?.get(options2)?.id.orEmpty(),
                            cateList[options1].professionList?.get(options2)?.name.orEmpty()
                        )
                    )
                }).setLayoutRes(R.layout.module_member_dialog_options_pickerview) {
                // The custom layout replaces the library's own title bar, so the confirm and
                // cancel buttons are wired up here.
                bindOccupationPickerView(this, it)
            }.isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(occupationCategoryIndex, occupationItemIndex)
                .build()

            // The data is set after build, and setSelectOptions above is given the indexes
            // computed from memberEdit or the last pick.
            professionPicker?.setPicker(dataList1, dataList2)
            professionPicker?.show()
        } catch (e: Exception) {

        }
    }

    //初始化省市级联选择器
    fun chooseProvincesItem(
        activity: AppCompatActivity,
        list: List<BasDistrictTreeResp>,
        memberEdit: MemberEditMessage?,
        callback: (BasDistrictTreeResp?, BasDistrictTreeResp, BasDistrictTreeResp) -> Unit
    ) {
        try {
            val provinces = ArrayList<String>()
            val city = ArrayList<List<String>>()
            val district = ArrayList<List<List<String>>>()

            // Builds three parallel lists: province names, city names per province, and district
            // names per city per province, so that index [p][c][d] on each wheel addresses
            // list[p].list[c].list[d].
            for ((index, memberItem) in list.withIndex()) {
                if (TextUtils.equals(memberEdit?.province, memberItem.name)) {
                    provinceIndex = index
                }
                // A null name throws here; the catch below then drops the whole picker.
                provinces.add(memberItem.name!!)

                val dataCity = ArrayList<String>()
                val dataDistrict = ArrayList<ArrayList<String>>()
                memberItem.list?.let {
                    for ((index2, memberItem2) in it.withIndex()) {
                        // City names are matched without checking the province, so the last city
                        // with that name in any province sets cityIndex.
                        if (TextUtils.equals(memberEdit?.city, memberItem2.name)) {
                            cityIndex = index2
                        }
                        dataCity.add(memberItem2.name!!)

                        val dataDistrict1 = ArrayList<String>()
                        memberItem2.list?.let { data ->
                            for ((index3, memberItem3) in data.withIndex()) {
                                // The district index is only taken when province, city and
                                // district all match, so it cannot come from a district of the
                                // same name elsewhere.
                                if (TextUtils.equals(memberEdit?.province, memberItem.name) &&
                                    TextUtils.equals(memberEdit?.city, memberItem2.name) &&
                                    TextUtils.equals(memberEdit?.district, memberItem3.name)
                                ) {
                                    districtIndex = index3
                                }
                                dataDistrict1.add(memberItem3.name!!)
                            }
                        }
                        dataDistrict.add(dataDistrict1)
                    }
                }
                city.add(dataCity)
                district.add(dataDistrict)
            }

            districtPicker = OptionsPickerBuilder(
                activity,
                OnOptionsSelectListener { options1, options2, options3, _ ->
                    provinceIndex = options1
                    cityIndex = options2
                    districtIndex = options3
                    callback.invoke(
                        list[options1],
                        list[options1].list?.get(options2) ?: BasDistrictTreeResp(),
                        list[options1].list?.get(options2)?.list?.get(options3) ?: BasDistrictTreeResp("", "", 0, "")
                    )
                }
            )
                .setLayoutRes(R.layout.module_member_dialog_options_pickerview) {
                    bindDistrictPickerView(this, it)
                }
                .isCenterLabel(false)
                .setDividerColor(ColorUtils.getColor(R.color.color_ebedf0))
                .setLineSpacingMultiplier(2.5f)
                .setSelectOptions(provinceIndex, cityIndex, districtIndex)
                .build()

            districtPicker?.setPicker(provinces, city, district)
            districtPicker?.show()
        } catch (e: Exception) {

        }
    }

    //初始化性别选择器
    fun chooseSexItem(activity: AppCompatActivity, callback: (BaseListDialogBean) -> Unit) {
        BaseListDialog().show(activity, "请选择性别", sexList) { index, _ ->
            sexList[index].checked = true
            callback.invoke(sexList[index])
        }
    }

    //通过公历获取农历生日
    fun getBirLunar(birthSolar: String): String {
        // An empty date returns "" without calling the converter; a converter exception also
        // returns "".
        try {
            if (birthSolar.isEmpty()) {
                return ""
            }
            return LunarCalendarTimeUtil.createBirthdayText2(birthSolar)
        } catch (e: Exception) {

        }
        return ""
    }

    /**
     * Hands out the mutable holder itself, so callers can post into it.
     */
    fun getData(): MutableLiveData<MemberDetailBean> {
        return memberDetail
    }

    //初始化证件列表
    fun initDocumentList(identKindStr: String?) {
        documentList.add(BaseListDialogBean(MemberQueryEnum.ID_CARD.value, "居民身份证", false))
        documentList.add(BaseListDialogBean(MemberQueryEnum.PASSPORT.value, "护照", false))
        documentList.add(BaseListDialogBean(MemberQueryEnum.HK_PASS.value, "港澳通行证", false))
        documentList.add(BaseListDialogBean(MemberQueryEnum.OFFICERS.value, "军官证", false))
        documentList.add(BaseListDialogBean(MemberQueryEnum.NONE.value, "无", false))

        // Exactly those entries whose name equals identKindStr are checked; null or an unknown
        // string leaves none checked.
        documentList.forEach {
            it.checked = identKindStr == it.name
        }
    }

    //初始化学历列表
    fun initEducationList(educationStr: String?) {
        educationList.add(BaseListDialogBean(MemberQueryEnum.PRIMARY_SCHOOL.value, "小学", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.JUNIOR_HIGH_SCHOOL.value, "初中", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.HIGH_SCHOOL.value, "高中", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.SPECIALTY.value, "专科", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.UNDERGRADUATE.value, "本科", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.MASTER.value, "硕士", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.DOCTOR.value, "博士", false))
        educationList.add(BaseListDialogBean(MemberQueryEnum.OTHER.value, "其他", false))

        educationList.forEach {
            // Marks the entry whose label equals educationStr, e.g. "本科" checks only the fifth
            // entry.
            it.checked = educationStr == it.name
        }
    }

    //初始化性别列表
    fun initSexList(sexStr: String?) {
        sexList.add(BaseListDialogBean(MemberQueryEnum.M.value, "男", false))
        sexList.add(BaseListDialogBean(MemberQueryEnum.F.value, "女", false))
        sexList.add(BaseListDialogBean(MemberQueryEnum.U.value, "未知", false))

        sexList.forEach {
            // Label match as in the other lists; "未知" checks only the third entry.
            it.checked = sexStr == it.name
        }
    }

    fun isHKCard(id: String): Boolean {
        // Letters or digits, 5 to 21 characters: "AB123" passes, "AB12" fails on length, and
        // "AB-123" fails on the dash.
        return id.isNotEmpty() && "^([a-zA-Z]|[0-9]){5,21}$".toRegex().matches(id)
    }

    fun isIDCard(id: String): Boolean {
        // Accepts 15 digits, 18 digits, or 17 digits followed by X or x; "12345678901234567X"
        // passes and "1234567890123456" (16 digits) fails.
        return id.isNotEmpty() && "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)".toRegex().matches(id)
    }

    fun isOfficerCard(id: String): Boolean {
        // Same character rule as isHKCard but at least 7 characters, so "AB12345" passes and
        // "AB1234" fails.
        return id.isNotEmpty() && "^([a-zA-Z]|[0-9]){7,21}$".toRegex().matches(id)
    }

    fun isPassport(id: String): Boolean {
        // Letters or digits, 3 to 21 characters; "E12" passes.
        return id.isNotEmpty() && "^([a-zA-Z]|[0-9]){3,21}$".toRegex().matches(id)
    }

    //查询省市区树形接口
    fun queryBasDistrictTree() {
        // The arguments are the request, success, error and complete handlers, then a flag.
        launchOnlyResult(
            {
                NetRequest.memberService.queryBasDistrictTree(MemberHttpModel.noArgumentsBody())
            },
            {
                // An empty or null reply posts nothing, so observers keep the previous tree and no
                // picker data changes.
                if (it.isNullOrEmpty().not()) {
                    districtTreeSource.postValue(it)
                }
            },
            {
                // Server errors go to the shared toast event instead of a local toast.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    //查询职业接口
    fun queryProfessionAsCate() {
        launchOnlyResult(
            {
                NetRequest.memberService.queryProfessionAsCate(MemberHttpModel.noArgumentsBody())
            },
            {
                // As with the district tree, only non-empty results are published.
                if (it.isNullOrEmpty().not()) {
                    professionCateSource.postValue(it)
                }
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    fun getQueryBasDistrictTree(): LiveData<List<BasDistrictTreeResp>> {
        return districtTree
    }

    fun getQueryProfessionAsCate(): LiveData<List<QueryProfessionAsCateResp>> {
        return professionCate
    }

    //用户功能权限查询
    fun queryRolePrivilegeByUid(type: String, callback: (Boolean) -> Unit) {
        // The reply is a list of name/value privilege entries, searched for the one named type.
        launchOnlyResult(
            {
                NetRequest.memberService.queryRolePrivilegeByUid(MemberHttpModel.noArgumentsBody())
            },
            {
                // A null or empty reply means no privilege.
                if (it.isNullOrEmpty()) {
                    callback.invoke(false)
                    return@launchOnlyResult
                }
                try {
                    // first throws when no entry has the name type; the catch turns that into
                    // false. Only the value "Y" grants the privilege, so an entry with the value
                    // "N" gives false.
                    val valueResp = it!!.first { item: RolePrivilegeBean ->
                        item.name == type
                    }
                    callback.invoke(valueResp.value == "Y")
                } catch (e: Exception) {
                    callback.invoke(false)
                }
            },
            {
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            false
        )
    }

    //会员更新
    fun updateMemberInfo(activity: Activity, data: MemberEditMessage) {
        launchOnlyResult(
            {
                NetRequest.memberService.updateMemberInfo(
                    RequestModel(data)
                )
            },
            {
                // On success the toast comes first, then an event on the
                // "member_query_update_info_success" key with an empty payload for listeners, and
                // finally the screen is closed.
                ToastUtils.showShort("修改成功")
                FlowEventBus.with<String>("member_query_update_info_success").post("")
                activity.finish()
            },
            {
                // On failure the activity stays open so the user can correct and resubmit.
                defUI.toastEvent.postValue(it.errMsg)
            },
            {},
            true
        )
    }

    /**
     * Receives the picker's custom layout; vm is this view model, passed in from the builder
     * lambda.
     */
    private fun bindOccupationPickerView(vm: MemberEditVM, view: View) {
        val confirmButton = view.findViewById<TextView>(R.id.confirm_button)
        val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
        view.findViewById<TextView>(R.id.tv_title).text = "请选择职业"

        confirmButton.setOnClickListener { confirmOccupationPick(vm, it) }
        cancelButton.setOnClickListener { cancelOccupationPick(vm, it) }
    }

    private fun confirmOccupationPick(vm: MemberEditVM, view: View) {
        // returnData makes the library call the OnOptionsSelectListener with the current wheel
        // positions; the picker is dismissed only after that.
        vm.professionPicker?.returnData()
        vm.professionPicker?.dismiss()
    }

    private fun cancelOccupationPick(vm: MemberEditVM, view: View) {
        // Closing without returnData leaves the callback and the stored indexes untouched.
        vm.professionPicker?.dismiss()
    }

    private fun bindDistrictPickerView(vm: MemberEditVM, view: View) {
        val confirmButton = view.findViewById<TextView>(R.id.confirm_button)
        val cancelButton = view.findViewById<TextView>(R.id.cancel_button)
        view.findViewById<TextView>(R.id.tv_title).text = "请选择省市区"

        confirmButton.setOnClickListener { confirmDistrictPick(vm, it) }
        cancelButton.setOnClickListener { cancelDistrictPick(vm, it) }
    }

    private fun confirmDistrictPick(vm: MemberEditVM, view: View) {
        // Same confirm order as the occupation picker: report the selection, then close.
        vm.districtPicker?.returnData()
        vm.districtPicker?.dismiss()
    }

    private fun cancelDistrictPick(vm: MemberEditVM, view: View) {
        // Dismisses without reporting, so the last confirmed district indexes remain.
        vm.districtPicker?.dismiss()
    }
}
