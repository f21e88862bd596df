/*
 * Turns a member-detail record into display strings: the constructor fields hold the raw data, and
 * the getters below build formatted text from them on every read. The computed getters ignore
 * their backing fields, so assigning those vars changes nothing shown, except age, whose stored
 * value its getter wraps. The birthday and anniversary getters check the matching sensitivity
 * flag: "Y" or an empty flag formats the date, and any other value returns the stored text
 * unchanged. Parsing failures in those getters yield "" or "--" instead of throwing.
 */
package com.lanrilia.lib_common.entity

import android.text.TextUtils
import com.lanrilia.lib_common.enum_.MemberQueryEnum
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.LunarCalendarTimeUtil

/**
 * 会员详情实体类
 */
data class MemberDetailBean(
    val activeAppName: String?,
    val alias: String?,
    val avatarUrl: String?,
    val belongUser: String?,
    val birthKind: InfoKind?,
    val marryKind: InfoKind?,
    val birthLunar: String?,//农历
    val birthSolar: String?,//阳历
    /**总积分*/
    val totalPointList: List<AssertMessage>?,
    /**总余额*/
    val totalDepositList: List<AssertMessage>?,
    val id: String?,
    val levelName: String?,
    /**标签*/
    val tagList: List<BasMemberTagRspVo>?,
    /**自动标签*/
    val autoTagList: List<BasMemberTagRspVo>?,
    val name: String?,
    val phone: String?,
    val couponNum: String?,
    val sex: MemberAppointmentSex?,
    val identKind: InfoKind?,
    val identNo: String?,
    val proName: String?,
    val proCategory: String?,
    val etidValue: Int?,
    val proId: String?,
    val education: InfoKind?,
    var address: String?,
    var province: String?,
    var city: String?,
    var district: String?,
    var birthNum: String?,
    var annday: String?,
    var annNum: String?,
    var marriage: String?,
    var growth: Int?,
    var status: MemberAppointmentSex?,
    var email: String?,
    var activeDistName: String?,
    var dayNum: Int?,
    var yearNum: Int?,
    var inviteUser: String?,
    var activeUser: String?,
    var distMessage: List<DistMessage>?,
    var wxMes: List<MemberWxMes>? = null,
    val birthday: String?,
    val anndayStr: String?,

    val birthIsSensitive: String?,   /*  判断是否敏感信息Y-敏感 N-非敏感*/
    val anndayIsSensitive: String?,   /*  判断是否敏感信息Y-敏感 N-非敏感*/
    val identNoIsSensitive: String?,   /*  判断是否敏感信息Y-敏感 N-非敏感*/
    val nameIsSensitive: String?,   /*  判断是否敏感信息Y-敏感 N-非敏感*/
    val phoneIsSensitive: String?       /*  判断是否敏感信息Y-敏感 N-非敏感*/
) {


    var activeTime: String? = null

    // A null or empty value becomes a fixed label with 0; otherwise the stored value is placed,
    // with spaces around it, between the same escaped leading character and the unit.
    var age: String? = null
        get() = if (field.isNullOrEmpty())
            "\u4E280岁"
        else
            " \u4E28$field 岁"

    //证件类型
    var identKindStr: String = ""
        get()  = identKind?.name ?: "--"

    //出生日期
    var birth: String = ""
        get() = if (birthKind?.code == MemberQueryEnum.U.value) {
            "--"
        } else {
            // An empty birthday gives "--" whatever the sensitivity flag says.
            if(!birthday.isNullOrEmpty()) {
                // A null or empty flag is handled like "Y", so the date is formatted; any other
                // value, such as "N", returns birthday as stored.
                if(TextUtils.equals("Y",birthIsSensitive) || TextUtils.isEmpty(birthIsSensitive)) {
                    when (birthKind?.code) {
                        // Kind S shows the stored birthday text directly; every other kind code
                        // goes through the lunar formatter.
                        MemberQueryEnum.S.value -> birthday
                        else -> try {
                            // birthday is known to be non-empty from the check above; any
                            // exception from the formatter falls back to "--".
                            LunarCalendarTimeUtil.createBirthdayText(birthday!!)
                        } catch (e: Exception) {
                            "--"
                        }
                    }
                } else {
                    birthday
                }
            } else {
                "--"
            }
        }

    //性别
    var sexStr: String = ""
        get() = sex?.name ?: "未知"
    //省市区地址
    var pCDStr: String = ""
        get() = (province ?: "") + (city ?: "") + (district ?: "").let {
            // The let applies only to the district term, so it replaces district, not the whole
            // sum: all three empty gives "" + "" + "--" = "--"; province "A", city "B", district
            // null gives "AB" + "" = "AB".
            if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) "--" else it
        }
    //开卡
    var openCardStr: String = ""
        get() = if (dayNum == null) "" else (((dayNum ?: -1) / 365).let { if (it > 0) "${it}年" else "" } ?: "") + (((dayNum ?: -1) % 365).let { "${it}天" })
    //会员农历
    var showBirthLunar: String = ""
        get()  {  try {
                    // Reads birthSolar, unlike showBirthLunarNew, which reads birthday, and
                    // ignores the sensitivity flag; any exception becomes "".
                    return if (birthSolar.isNullOrEmpty()) "" else LunarCalendarTimeUtil.createBirthdayText2(birthSolar)
                } catch (e: Exception) {
                    return  ""
                } }
    //会员阳历
    var showBirthSolarNew: String = ""
        get()  {  try {
                        return when{
                            // Uses the same sensitivity rule as birth: a "Y" or empty flag formats
                            // the date, and other values pass birthday through, with null shown as
                            // "".
                            TextUtils.equals("Y",birthIsSensitive) || TextUtils.isEmpty(birthIsSensitive) -> {
                                 when{
                                    birthday.isNullOrEmpty() -> ""
                                    else -> DateUtil.DateToString(birthday!!,DateStyle.YYYY_MM_DD_CN)
                                }
                            }
                            else -> birthday ?: ""
                        }
                } catch (e: Exception) {
                                return  ""
                            } }
    //会员农历
    var showBirthLunarNew: String = ""
        get()  {  try {
                // Mirrors showBirthSolarNew but formats with the lunar helper, and unlike birth it
                // does not look at birthKind.
                return when{
                    TextUtils.equals("Y",birthIsSensitive) || TextUtils.isEmpty(birthIsSensitive) -> {
                        when{
                            birthday.isNullOrEmpty() -> ""
                           else -> LunarCalendarTimeUtil.createBirthdayText2(birthday)
                        }
                    }
                    else -> birthday ?: ""
                }
            } catch (e: Exception) {
                return  ""
            } }
    //周年日
    var showAnndayNew: String = ""
        get()  {  try {
                // Applies the same rule using anndayIsSensitive and anndayStr; any exception from
                // the date formatter returns "".
                return when{
                    TextUtils.equals("Y",anndayIsSensitive) || TextUtils.isEmpty(anndayIsSensitive) -> {
                        when{
                            anndayStr.isNullOrEmpty() -> ""
                            else -> DateUtil.DateToString(anndayStr,DateStyle.YYYY_MM_DD_CN)
                        }
                    }
                    else -> anndayStr ?: ""
                }

        } catch (e: Exception) {
            return  ""
        } }
}
