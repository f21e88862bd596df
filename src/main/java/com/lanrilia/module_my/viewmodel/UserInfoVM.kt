/*
 * Backs a profile screen: it loads the signed-in user's details and lets the user change avatar,
 * nickname, sex and birthday through dialogs and a date picker, sending each change to the server.
 * Profile data reaches observers through a LiveData, filled from a locally stored record when one
 * exists, otherwise from one of two network lookups chosen by whether an enterprise record is
 * stored. getLoginBean must run first, because the lookups, updateName and updateAvatar read
 * loginBean with a non-null assertion. updateSex and updateBirthday need userInfo with a user id
 * and rid. Each edit calls the caller's callback only after the server reports success, and
 * failures are shown as toasts.
 */
package com.lanrilia.module_my.viewmodel

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UserInfoVM : BaseViewModel() {
    /**
     * 保存用户的个人信息
     */
    private val userBeanData = MutableLiveData<MyUserInfoBean>()

    /**
     * Read-only view of userBeanData, so screens can observe the profile without being able to
     * post to it.
     */
    val useBean: LiveData<MyUserInfoBean>
        get() {
            return userBeanData
        }

    /**
     * Assigned in modifyBirthday just before show; the picker's cancel and finish handlers
     * reference it, so it is only valid after modifyBirthday has run.
     */
    internal lateinit var timePickerView: TimePickerView

    /**
     * Current profile, set by getPersonInfo or by either lookup; updateSex and updateBirthday take
     * userId and rid from it.
     */
    internal var userInfo: MyUserInfoBean? = null
    /**
     * Set only by getLoginBean; supplies the avatar URL for new profiles, the phone for the lookup
     * and the account for nickname and avatar updates.
     */
    internal var loginBean: LoginBean? = null

    /**
     * 根据用户id获取个人资料
     */
    private fun getUserById(euid: String) {
        // Arguments in order are the request, the success handler, the error handler, an empty
        // completion handler and a true flag.
        launchOnlyResult(
            { NetRequest.myService.getUserById(MyHttpModel.getUserById(euid)) },
            {
                // Position and department are kept only when the response has at least one
                // department; otherwise posName stays null and deptName stays empty.
                var posName: String? = null
                var deptName: String? = ""
                val deptInfo = it?.deptInfo
                if (it != null && deptInfo != null && deptInfo.isNotEmpty()) {
                    posName = it.posName
                    // With departments "A" and "B" this gives "A,B"; with one department its name
                    // is used as is and may be null.
                    deptName = if (deptInfo.size > 1) {
                        deptInfo.joinToString(",") { deptInfoBean ->
                            deptInfoBean.deptName.toString()
                        }
                    } else
                        deptInfo[0].deptName
                }

                // The avatar comes from the login record, not from the response, and a missing id
                // or rid becomes an empty string.
                userInfo = MyUserInfoBean(
                    it?.id ?: "",
                    it?.name,
                    loginBean!!.avatarUrl,
                    it?.empNo,
                    it?.birthday,
                    it?.phone,
                    posName,
                    deptName,
                    it?.sex,
                    it?.rid ?: ""
                )
                // postValue lets this handler publish from any thread; observers receive the value
                // on the main thread.
                userBeanData.postValue(userInfo!!)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            },
            // 完成回调
            {
            },
            true
        )
    }


    /**
     * 获取用户个人信息（无企业信息的用户）
     */
    private fun getUserInfo(phone: String) {
        // Used when no enterprise record is stored, looking the user up by phone instead of by
        // enterprise user id.
        launchOnlyResult(
            { NetRequest.myService.getUserInfo(MyHttpModel.getUserInfo(phone)) },
            {
                // Only id, nickname, avatar, birthday, phone and sex are filled here; the other
                // fields take the constructor's defaults.
                userInfo = MyUserInfoBean(
                    it?.id,
                    it?.nickName,
                    loginBean!!.avatarUrl,
                    userBirth = it?.birthday,
                    userPhone = it?.phone,
                    userGender = it?.sex
                )
                userBeanData.postValue(userInfo!!)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            },
            // 完成回调
            {
            },
            true
        )
    }

    /**
     * 获取登录信息
     */
    fun getLoginBean(): LoginBean? {
        // Caches the stored login record in the field that the lookup and update methods read
        // later.
        loginBean = UserUtil.getLoginBean()

        return loginBean
    }

    /**
     * 获取昵称
     */
    fun getNickName(): String {
        val personInfoBean = UserUtil.getPersonInfo()
        val loginBean = UserUtil.getLoginBean()

        // Nickname wins, then the stored user name, then the masked account; for example an empty
        // nickname with user name "Li" gives "Li", and both empty gives getPhoneSafety of the
        // account.
        return if (loginBean?.nickName.isNullOrEmpty() && personInfoBean?.userName.isNullOrEmpty()) {
            StringUtilExt.getPhoneSafety(loginBean?.account ?: "")
        } else {
            if (loginBean?.nickName.isNullOrEmpty()) personInfoBean?.userName ?: ""
            else loginBean?.nickName ?: ""
        }
    }

    /**
     * 获取个人信息
     */
    fun getPersonInfo() {

        // A stored profile is published directly; the network is queried only when none is stored.
        userInfo = UserUtil.getPersonInfo()

        if (userInfo == null) {
            val enterPriceBean = UserUtil.getEnterPriceBean()

            // No enterprise record means a lookup by the login phone; otherwise the enterprise
            // user id is used.
            if (enterPriceBean == null) getUserInfo(loginBean!!.phone)
            else getUserById(enterPriceBean.euid)

        } else userBeanData.postValue(userInfo!!)
    }

    /**
     * 上传头像
     */
    fun modifyAvatar(
        activity: Activity, callbacks: (String) -> Unit
    ) {
        // Each picture option requests its permission group and then dismisses the dialog at once,
        // without waiting for the permission result.
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_my_dialog_change_head,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, view ->
            view.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener { dialog.doDismiss() }
            // 相机
            view.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                // The camera option needs camera and storage permissions and passes isCrop as
                // true; the album option below needs storage only and passes false.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    { selectAvatarPic(activity, true, callbacks) },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )

                dialog.doDismiss()
            }
            // 相册
            view.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    activity,
                    true,
                    { selectAvatarPic(activity, false, callbacks) },
                    *EasyPermissionHelper.GROUP_STORAGE
                )

                dialog.doDismiss()
            }
        }
    }

    /**
     * 修改用户生日
     */
    fun modifyBirthday(activity: Activity, callbacks: (String) -> Unit) {
        // The selectable range runs from 1 January 1949 to today; Calendar months start at zero,
        // so 0 is January.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        startDate.set(1949, 0, 1)
        // endDate is reset to today's year, month and day, and the picker also opens on that date.
        endDate.set(
            endDate.get(Calendar.YEAR),
            endDate.get(Calendar.MONTH),
            endDate.get(Calendar.DAY_OF_MONTH)
        )

        //时间选择器 ，自定义布局
        timePickerView = TimePickerBuilder(activity) { date, v ->//选中事件回调
            val day = MyTimeUtils.getTime(date, "yyyy-MM-dd")
            // The chosen date is sent as text such as "1990-05-03", and callbacks gets that same
            // text only after the update succeeds.
            updateBirthday(day) {
                callbacks(day)
            }
        }.setLayoutRes(
            R.layout.module_my_custom_pickerview_time
        ) { v ->
            // 拦截时间区域的点击
            val tvTime = v.findViewById<RelativeLayout>(R.id.rl_time)
            // An empty listener consumes clicks on the time area so they do nothing.
            tvTime.setOnClickListener { }
            // 取消
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            tvCancel.setOnClickListener {
                //关闭
                timePickerView.dismiss()
            }
            // 完成
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            tvFinish.setOnClickListener {
                // returnData delivers the current selection to the builder's selection callback,
                // which starts the birthday update before the picker closes.
                timePickerView.returnData()
                timePickerView.dismiss()
            }
        }.setRangDate(startDate, endDate).setDate(endDate)
            .setContentTextSize(20).setLineSpacingMultiplier(2f).build()

        timePickerView.show()
    }

    /**
     * 修改昵称
     */
    fun modifyName(
        activity: Activity, name: String, callbacks: (String) -> Unit
    ) {

        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_my_dialog_change_name,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v ->
            // 昵称
            val etNickname = v.findViewById<EditText>(R.id.et_nickname)
            // Because the text watcher is added after this, the prefilled name does not trigger
            // it, and the finish button keeps its layout state until the first edit.
            etNickname.setText(name)

            // 清空按钮
            val ivClear = v.findViewById<ImageView>(R.id.iv_clear)
            ivClear?.setOnClickListener {
                etNickname.text.clear()
            }

            // 完成
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)

            // 动态监听输入框值的变化
            etNickname.doAfterTextChanged { content ->
                ivClear?.visibility = if (!content.isNullOrEmpty()) View.VISIBLE else View.GONE

                // The finish button is enabled and wired only while the field has text; every edit
                // rebinds its listener.
                if (!content.isNullOrEmpty()) {
                    tvFinish?.isEnabled = true
                    tvFinish?.setOnClickListener {
                        // The text is read at click time, so the saved name is whatever the field
                        // holds then.
                        val newNickName = etNickname.text.toString()

                        // 上传修改过的昵称
                        updateName(newNickName) {
                            callbacks(newNickName)
                        }
                        // The dialog closes right away; the caller learns the result only through
                        // the callback on success.
                        dialog.doDismiss()
                    }
                } else {
                    tvFinish?.isEnabled = false
                    tvFinish.setOnClickListener { }
                }
            }
        }
    }

    /**
     * 修改性别
     */
    fun modifySex(
        activity: Activity, sex: String, callbacks: (String) -> Unit
    ) {
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_my_dialog_change_sex,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            val rbMale = v.findViewById<RadioButton>(R.id.rb_male)
            val rbFemale = v.findViewById<RadioButton>(R.id.rb_female)

            // Preselects the button matching the current value; any other value leaves both
            // unchecked.
            when (sex) {
                "男" -> rbMale.isChecked = true
                "女" -> rbFemale.isChecked = true
            }

            // 男性
            rbMale.setOnClickListener {
                //上传个人信息
                updateSex("男") {
                    // Each button sends its value and closes the dialog; the caller is told only
                    // if the update succeeds.
                    callbacks("男")
                }

                dialog.doDismiss()
            }
            // 女性
            rbFemale.setOnClickListener {
                updateSex("女") {
                    callbacks("女")
                }

                dialog.doDismiss()
            }
        }
    }

    /**
     * 更新昵称
     */
    fun updateName(name: String, callback: (Boolean) -> Unit) {
        // On a successful response the callback runs with true before the toast; an unsuccessful
        // response shows its message, and a request error shows errMsg.
        launchGo({
            val responseResult = NetRequest.myService.updateNickName(
                MyHttpModel.buildUpdateNickNameParam(loginBean!!.account, name)
            )

            if (responseResult.isSuccess) {
                // The callback is only ever called with true, so callers can treat any call as
                // success.
                callback(true)
                ToastUtils.showShort(
                    BaseApplication.instance().getString(R.string.module_my_update_info_success)
                )

            } else defUI.toastEvent.postValue("${responseResult.msg}")
        }, {
            defUI.toastEvent.postValue("${it.errMsg}")
        }, {

        }, true)
    }

    /**
     * 更新性别
     */
    fun updateSex(sex: String, callback: (Boolean) -> Unit) {
        launchGo({
            // Needs userInfo with both userId and rid set, which getPersonInfo or a lookup must
            // have provided.
            val responseResult = NetRequest.myService.updateUserById(
                MyHttpModel.buildUpdateSexParam(userInfo?.userId!!, userInfo?.rid!!, sex)
            )

            if (responseResult.isSuccess) {
                callback(true)
                ToastUtils.showShort(
                    BaseApplication.instance().getString(R.string.module_my_update_info_success)
                )

            } else defUI.toastEvent.postValue("${responseResult.msg}")
        }, {
            defUI.toastEvent.postValue("${it.errMsg}")
        }, {

        }, true)
    }

    /**
     * 更新生日
     */
    private inline fun updateBirthday(birthday: String, crossinline callback: (Boolean) -> Unit) {
        // The callback is crossinline because it runs inside the launchGo lambda rather than
        // directly in this function.
        launchGo({
            val responseResult = NetRequest.myService.updateUserById(
                MyHttpModel.buildUpdateBirthdayParam(userInfo?.userId!!, userInfo?.rid!!, birthday)
            )

            if (responseResult.isSuccess) {
                callback(true)
                ToastUtils.showShort(
                    BaseApplication.instance().getString(R.string.module_my_update_info_success)
                )

            } else defUI.toastEvent.postValue("${responseResult.msg}")
        }, {
            defUI.toastEvent.postValue("${it.errMsg}")
        }, {

        }, true)
    }

    /**
     * 上传图片
     */
    fun uploadImageFile(path: String, callback: (String) -> Unit) {
        logD("path: $path")
        val imageFile = File(path)
        // Wraps the file as a multipart part named "file" that carries the file's own name.
        val requestFile =
            RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)
        val body =
            MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        launchGo({
            // 上传成功后更新头像地址 (UploadImageFile.kt: the upload service, then updateAvatar)
            uploadImageFile(body, this@UserInfoVM, callback)
        }, {
            defUI.toastEvent.postValue("${it.errMsg}")
        }, {

        }, true)
    }

    /**
     * 选择图片进行压缩
     */
    internal fun selectAvatarPic(
        activity: Activity, isCrop: Boolean, callbacks: (String) -> Unit
    ) {
        SelectorPicUtils.selectorPic(activity, isCrop, object :
            OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // 取第一个LocalMedia的原图路径
                logD("originalPath: ${result?.get(0)!!.realPath}")

                uploadImageFile(result[0].cutPath) {
                    callbacks(it)
                }
            }

            // Cancelling the selection does nothing, so the caller's callback is not invoked.
            override fun onCancel() {
            }
        })
    }

    /**
     * 更新头像
     */
    internal fun updateAvatar(
        url: String, callback: (String) -> Unit
    ) {
        // On success the callback receives the same URL that was sent; on failure a toast appears
        // only when the server message is non-empty.
        launchGo({
            val responseResult = NetRequest.myService.updateAvatarUrl(
                MyHttpModel.buildAvatarUrlParam(loginBean!!.account, url)
            )

            if (responseResult.isSuccess) {
                callback(url)
                ToastUtils.showShort(
                    BaseApplication.instance().getString(R.string.module_my_update_info_success)
                )

            } else if (!responseResult.msg.isNullOrEmpty()) {
                LightToastUtil.getInstance().showFailureToastTips(
                    responseResult.msg!!,
                    BaseApplication.instance()
                )
            }
        }, {
            defUI.toastEvent.postValue("${it.errMsg}")
        }, {

        }, true)
    }


}
