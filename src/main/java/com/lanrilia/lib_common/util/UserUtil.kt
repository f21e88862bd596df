/*
 * Stores and reads the signed-in user's session through MmkvUtils: login bean, token, chosen
 * enterprise and role, date-filter choices on several screens, the push device token and the
 * picture size limit. Each getter shares a fixed string key with its setter, so a value read back
 * is the last one written under that key. clearUserBean removes the session keys on logout. The
 * permission checks and isNewVersion read the home bean from HomeBeanUtil and return false when it
 * or its lists are missing. The properties at the end call the same functions, so every read goes
 * back to storage and nothing is cached in this object.
 */
package com.lanrilia.lib_common.util

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.DateStrEnum
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import java.util.Locale

object UserUtil {

    /**
     * Being logged in means a LoginBean can be read under "SP_LOGINBEAM", and clearUserBean
     * removing that key is what makes this false after logout.
     */
    fun isLogin(): Boolean {
        return MmkvUtils.getObject("SP_LOGINBEAM", LoginBean::class.java) != null
    }

    fun getLoginBean(): LoginBean? {
        return MmkvUtils.getObject("SP_LOGINBEAM", LoginBean::class.java)
    }


    fun setFirstSetPwd() {
        MmkvUtils.put("SP_ISFIRSTSETPWD", true)
    }

    /**
     * setFirstSetPwd only ever writes true, and clearUserBean removes the key, so each login
     * session starts without the flag.
     */
    fun isFirstSetPwd(): Boolean? {
        return MmkvUtils.getBoolean("SP_ISFIRSTSETPWD")
    }


    /**
     * The token is read and removed in this object but not written here.
     */
    fun getAppToken(): String? {
        return MmkvUtils.getString("SP_TOKEN")
    }

    /**
     * clearUserBean does not remove this key; only removeEmpAppId does, so it survives logout.
     */
    fun getEmpAppId(): String? {
        return MmkvUtils.getString("SP_EMPAPPID")
    }

    fun setChooseEpid(epid: String) {
        MmkvUtils.put("SP_EPID", epid)
    }


    fun getChooseEpid(): String? {
        return MmkvUtils.getString("SP_EPID")
    }

    fun setEnterPriceBean(bean: EnterPriceBean) {
        MmkvUtils.putObject("SP_ENTERPRICEBEAN", bean)
    }

    fun getEnterPriceBean(): EnterPriceBean? {
        return MmkvUtils.getObject("SP_ENTERPRICEBEAN", EnterPriceBean::class.java)
    }

    /**
     * 退出登录清理一些本地数据
     */
    fun clearUserBean() {
        // The device token, user id cache, login account, empAppId, picture limit and screen date
        // choices are not removed here, so they are kept after logout.
        MmkvUtils.removeKey("SP_TOKEN")
        MmkvUtils.removeKey("SP_EPID")
        MmkvUtils.removeKey("SP_LOGINBEAM")
        MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
        MmkvUtils.removeKey("SP_ISFIRSTSETPWD")
        MmkvUtils.removeKey("DATA_KEY_NEEDS_VERIFY_IDENTITY")
        HomeBeanUtil.removeDist()
        HomeBeanUtil.removeMemberDist()
        MmkvUtils.removeKey("SP_MY_USER_BEAN")
        MmkvUtils.removeKey("SP_ROLE_ID")

    }

    fun getChooseRoleId(): String? {
        return MmkvUtils.getString("SP_ROLE_ID")
    }

    fun setChooseRoleId(roleId: String) {
        MmkvUtils.put("SP_ROLE_ID", roleId)
    }

    fun removeEmpAppId() {
        MmkvUtils.removeKey("SP_EMPAPPID")
    }

    /**
     * The enterprise id and its bean are removed together so a getter never returns one without
     * the other; the chosen role is left as it is.
     */
    fun removeChooseEp() {
        MmkvUtils.removeKey("SP_EPID")
        MmkvUtils.removeKey("SP_ENTERPRICEBEAN")
    }

    /**
     * Defaults to true when nothing was stored, and no setter for this key is in this object.
     */
    fun getHomeNotJobTipsCache(): Boolean? {
        return MmkvUtils.getBooleanDef("home_notjobtips_show", true)
    }

    fun getHomeCommissionaWardStatus(): Boolean? {
        return MmkvUtils.getBooleanDef("home_commissionaward_ishide", false)
    }

    fun setScreenDateSalesCategoryCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_salescategory", sel)
    }

    /**
     * WEEK is both the store default and the fallback for a null result, so callers always get a
     * non-null selection.
     */
    fun getScreenDateSalesCategoryCache(): String {
        return MmkvUtils.getStringDef(
            "sp_screen_date_sel_salescategory",
            ScreenDateEnum.WEEK.value
        )
            ?: ScreenDateEnum.WEEK.value
    }

    fun setScreenDateHomeTopCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_hometop", sel)
    }

    fun getScreenDateHomeTopCache(): String {
        return MmkvUtils.getStringDef(
            "sp_screen_date_sel_hometop",
            ScreenDateEnum.WEEK.value
        )
            ?: ScreenDateEnum.WEEK.value
    }

    fun setScreenMorePoCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_more_po", sel)
    }

    /**
     * This screen defaults to NOWMONTH from DateStrEnum, not to ScreenDateEnum.WEEK like the other
     * screens.
     */
    fun getScreenMorePoCache(): String {
        return MmkvUtils.getStringDef("sp_screen_date_sel_more_po", DateStrEnum.NOWMONTH.value)
            ?: DateStrEnum.NOWMONTH.value
    }

    fun setScreenDateStoreYjCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_store_yj", sel)
    }

    fun getScreenDateStoreYjCache(): String {
        return MmkvUtils.getStringDef(
            "sp_screen_date_sel_store_yj",
            ScreenDateEnum.WEEK.value
        ) ?: ScreenDateEnum.WEEK.value
    }

    fun setScreenDatePerYjCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_per_yj", sel)
    }

    fun getScreenDatePerYjCache(): String {
        return MmkvUtils.getStringDef(
            "sp_screen_date_sel_per_yj",
            ScreenDateEnum.WEEK.value
        ) ?: ScreenDateEnum.WEEK.value
    }

    fun setScreenDatePerTcCache(sel: String) {
        MmkvUtils.put("sp_screen_date_sel_per_tc", sel)
    }

    fun getScreenDatePerTcCache(): String {
        return MmkvUtils.getStringDef(
            "sp_screen_date_sel_per_tc",
            ScreenDateEnum.WEEK.value
        ) ?: ScreenDateEnum.WEEK.value
    }

    /**
     * Returns an empty string when no user id was stored, never null.
     */
    fun getUserIdCache(): String {
        return MmkvUtils.getStringDef("sp_userid", "") ?: ""
    }

    fun setUserIdCache(sel: String) {
        MmkvUtils.put("sp_userid", sel)
    }

    fun setUmToken(token: String) {
        MmkvUtils.put("SP_UM_DEVICETOKEN", token)
    }

    fun getUmToken(): String {
        return MmkvUtils.getStringDef("SP_UM_DEVICETOKEN", "")!!
    }

    fun setPicLimit(limit: Int) {
        MmkvUtils.put("upcode_upimg_piclimit", limit)
    }

    /**
     * 获取图片压缩大小
     */
    @JvmStatic
    fun getPicLimit(imageCompressMaxSize: Int = 0): Int {
        // A positive argument from the caller wins over the stored value.
        if (imageCompressMaxSize > 0) {
            return imageCompressMaxSize
        }
        // A stored value of 0 or null falls through to IMAGE_DEFAULT_LIMIT; other values are
        // raised to at least 10. For example, stored 5 gives 10, stored 200 gives 200, and nothing
        // stored gives the default constant.
        return MmkvUtils.getInt("upcode_upimg_piclimit")?.takeIf { it != 0 }?.run {
            if (this >= 10) {
                this
            } else 10
        } ?: AppConstants.Main.IMAGE_DEFAULT_LIMIT
    }

    /**
     * 返回登录账户
     */
    fun getLoginAccount(): String? {
        return MmkvUtils.getString("SP_LOGINACCOUNT")
    }

    /**
     * 个人信息
     */
    fun getPersonInfo(): MyUserInfoBean? {
        return MmkvUtils.getObject("SP_MY_USER_BEAN", MyUserInfoBean::class.java)
    }

    fun isNewVersion(): Boolean {
        // A missing home bean or field becomes "" and gives false. Locale.ROOT keeps the case
        // mapping the same on every device locale, so "y" and "Y" both give true.
        return (HomeBeanUtil.getHomeBean()?.matchGreyRule ?: "").uppercase(Locale.ROOT) == "Y"
    }

    /**
     * 获取首页VERSION
     */
    fun getHomePerformanceObjectivesVersion(): Boolean {
        return MmkvUtils.getBooleanDef("HOME_PERFORMANCEOBJECTIVES_VERSION", false)
    }

    /**
     * 判断是否有权限
     * return true 有权限  false 无权限
     */
    fun checkHasApp(prodCode: String): Boolean {
        // apply returns the list itself, so the elvis return runs only when the bean or list is
        // null. The returns inside the inline block leave checkHasApp directly.
        HomeBeanUtil.getHomeBean()?.appFrontRspVoList?.apply {
            if (isNullOrEmpty()) return false
            val index =
                indexOfFirst {
                    prodCode == it.prodCode
                }
            return index != -1
        } ?: return false
    }

    /**
     * 判断功能是否有权限
     * return true 有权限  false 无权限
     */
    fun checkHasFuncPermission(prodCode: String, featCode: String): Boolean {
        HomeBeanUtil.getHomeBean()?.appFrontRspVoList?.apply {
            if (isNullOrEmpty()) return false
            val prodIndex =
                indexOfFirst { prodCode == it.prodCode }
            if (prodIndex == -1) return false
            // A null feature list skips apply and makes indexOfFirst yield null, so the elvis
            // below returns false; an empty list returns false inside apply.
            val features = get(prodIndex).features?.apply { if (isNullOrEmpty()) return false }
            val featureIndex =
                features?.indexOfFirst { featCode == it.featCode }
                    ?: return false
            if (featureIndex == -1) return false
            // Only an exact "Y" counts, with no case folding as in isNewVersion. For example, the
            // feature with featCode "A" and enabled "N" gives false.
            return features?.get(featureIndex)?.enabled == "Y"
        } ?: return false
    }

    /**
     * 判断是否有权限
     * return true 有权限  false 无权限
     */
    fun checkHasPanel(prodCode: String): Boolean {
        // Same lookup as checkHasApp, but it searches panelFrontRspVoList.
        HomeBeanUtil.getHomeBean()?.panelFrontRspVoList?.apply {
            if (isNullOrEmpty()) return false
            val index =
                indexOfFirst {
                    prodCode == it.prodCode
                }
            return index != -1
        } ?: return false
    }

    // Property forms of the functions above, for callers that read or set them as properties.
    val isLogin: Boolean @JvmName("isLoginProp") get() = isLogin()
    /**
     * JvmName renames every getter and setter because the default JVM names, such as getLoginBean
     * or isLogin, would clash with the functions of the same signature above.
     */
    val loginBean: LoginBean? @JvmName("loginBeanProp") get() = getLoginBean()
    val enterPriceBean: EnterPriceBean? @JvmName("enterPriceBeanProp") get() = getEnterPriceBean()
    val loginAccount: String? @JvmName("loginAccountProp") get() = getLoginAccount()
    val userIdCache: String @JvmName("userIdCacheProp") get() = getUserIdCache()
    val homePerformanceObjectivesVersion: Boolean
        @JvmName("homePerformanceObjectivesVersionProp") get() = getHomePerformanceObjectivesVersion()
    val screenDateSalesCategoryCache: String
        @JvmName("screenDateSalesCategoryCacheProp") get() = getScreenDateSalesCategoryCache()
    val screenDateStoreYjCache: String @JvmName("screenDateStoreYjCacheProp") get() = getScreenDateStoreYjCache()
    val screenDatePerYjCache: String @JvmName("screenDatePerYjCacheProp") get() = getScreenDatePerYjCache()
    val screenDatePerTcCache: String @JvmName("screenDatePerTcCacheProp") get() = getScreenDatePerTcCache()
    var chooseEpid: String?
        @JvmName("chooseEpidProp") get() = getChooseEpid()
        /**
         * Setting null removes the key instead of storing a null; a non-null value goes through
         * setChooseEpid.
         */
        @JvmName("chooseEpidPropSet") set(value) { if (value == null) MmkvUtils.removeKey("SP_EPID") else setChooseEpid(value) }
    var chooseRoleId: String?
        @JvmName("chooseRoleIdProp") get() = getChooseRoleId()
        @JvmName("chooseRoleIdPropSet") set(value) { if (value == null) MmkvUtils.removeKey("SP_ROLE_ID") else setChooseRoleId(value) }
    var umToken: String
        @JvmName("umTokenProp") get() = getUmToken()
        @JvmName("umTokenPropSet") set(value) { setUmToken(value) }
    var picLimit: Int
        /**
         * Reads call getPicLimit with 0, so the stored-limit rules apply, and a value set here may
         * come back raised to 10 or replaced by the default.
         */
        @JvmName("picLimitProp") get() = getPicLimit()
        @JvmName("picLimitPropSet") set(value) { setPicLimit(value) }
}
