/*
 * Shows the signed-in user's profile and lets the user edit avatar, name, sex and birthday, with
 * extra company rows revealed when an enterprise is chosen. Profile data arrives through the view
 * model's useBean LiveData; setUserInfo renders it and caches it under "SP_MY_USER_BEAN". Each
 * edit goes through a view model call, and on success it updates the screen and the cached user
 * bean; avatar and name edits also update the login bean cached under "SP_LOGINBEAM". A shared
 * modified flag records that any edit succeeded, and when the host activity is finishing, onPause
 * posts an "update_user_info" event so listeners can refresh. Until the first observed bean
 * arrives, userInfo is null and the userInfo?. assignments in the edit callbacks are skipped.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyUserInfoFragBinding
import com.lanrilia.module_my.viewmodel.UserInfoVM
import com.kongzue.dialog.interfaces.OnDismissListener
import com.kongzue.dialog.interfaces.OnShowListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

/**
 * Registered with ARouter under "/my/user_info", so it is opened by that path string rather than
 * by class reference.
 */
@Route(path = "/my/user_info")
class UserInfoFrag : BaseFragment<ModuleMyUserInfoFragBinding, UserInfoVM>(), View.OnClickListener {

    //编辑头像、姓名、生日后的数据，存到MMKV
    private var loginBean: LoginBean? = null
    /**
     * Holds the last bean delivered by useBean; edits mutate this same instance and re-save it,
     * which keeps the screen and the cached copy in step.
     */
    private var userInfo: MyUserInfoBean? = null
    /**
     * Set to true after any successful edit and never reset; only onPause reads it, to decide
     * whether to broadcast a refresh.
     */
    private var modified = false

    override fun getContentViewLayoutID(): Int = R.layout.module_my_user_info_frag

    override fun ModuleMyUserInfoFragBinding.initView() {
        setTitleBar(mBinding.titleLayout.titleBar)

        mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_person_info_title)

        // Only these four rows get click handling; job number, phone, position and department have
        // no listener, so they are display-only.
        mBinding.clHead.setOnClickListener(this@UserInfoFrag)
        mBinding.clName.setOnClickListener(this@UserInfoFrag)
        mBinding.clSex.setOnClickListener(this@UserInfoFrag)
        mBinding.clBirthday.setOnClickListener(this@UserInfoFrag)

        // A non-empty chosen enterprise id reveals the company-related rows; with no id they keep
        // whatever visibility the layout gives them.
        if (!TextUtils.isEmpty(UserUtil.getChooseEpid())) {
            mBinding.clSex.visibility = View.VISIBLE
            mBinding.clBirthday.visibility = View.VISIBLE
            mBinding.clJobNumber.visibility = View.VISIBLE
            mBinding.clPosition.visibility = View.VISIBLE
            mBinding.clDepartment.visibility = View.VISIBLE
        }
    }

    override fun initLiveDataObserve() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is active
        // and every delivery re-renders the whole profile.
        mViewModel.useBean.observe(this) { t: MyUserInfoBean? ->
            setUserInfo(t)
        }
    }

    override fun initRequestData() {
        // loginBean is read synchronously here, while getPersonInfo only starts the fetch whose
        // result later comes back through useBean.
        loginBean = mViewModel.getLoginBean()
        mViewModel.getPersonInfo()
    }

    override fun onClick(v: View) {

        // The view model handles picking the image; the callback's path is shown at once and
        // stored as both userAvatar and the login bean's avatarUrl.
        if (v.id == R.id.cl_head) {   //修改头像
            mViewModel.modifyAvatar(requireActivity()) { path ->
                ImageHelper.obtainImage(requireContext(), path, mBinding.ivPersonHead)
                modified = true
                userInfo?.userAvatar = path
                MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)

                loginBean?.avatarUrl = path
                MmkvUtils.putObject("SP_LOGINBEAM", loginBean)
            }
        } else if (v.id == R.id.cl_name) {   //修改用户姓名
            val activity = requireActivity()
            // The current label seeds the dialog, so the field opens prefilled with the cursor
            // placed after the last character.
            val name = mBinding.tvName.text.toString()
            DialogUtils.showCustomDialog(
                activity as AppCompatActivity,
                R.layout.module_my_dialog_change_name,
                BaseDialog.ALIGN.DEFAULT, true, false,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, rootView: View) {

                        val et_name = rootView.findViewById<EditText>(R.id.et_name)
                        et_name.setText(name)
                        et_name.setSelection(name.length);

                        dialog.onShowListener =
                            OnShowListener { dialog1: BaseDialog ->
                                et_name.postDelayed(Runnable {
                                    SoftKeyboardUtil.showSoftKeyboard(
                                        activity, et_name
                                    )
                                }, 200)
                            }

                        // Hides the keyboard on every dismissal path, including cancel and a
                        // successful save.
                        dialog.onDismissListener = OnDismissListener {
                            SoftKeyboardUtil.hideSoftKeyboard(
                                activity, et_name
                            )
                        }

                        val tv_cancel = rootView.findViewById<TextView>(R.id.tv_cancel)
                        tv_cancel.setOnClickListener { v -> dialog.doDismiss() }

                        val tv_save = rootView.findViewById<TextView>(R.id.tv_save)
                        tv_save.setOnClickListener { v ->
                            if (!TextUtils.isEmpty(et_name.text.toString())) {
                                mViewModel.updateName(et_name.text.toString()) {
                                    // On a false result nothing is stored and the dialog stays
                                    // open, so the user can retry or cancel.
                                    if (it) {
                                        // The name is read again from the field when the callback
                                        // runs, then written to the label, the user bean and the
                                        // login bean's nickName.
                                        val newName = et_name.text.toString()
                                        mBinding.tvName.text = newName
                                        modified = true
                                        userInfo?.userName = newName
                                        MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)

                                        loginBean?.nickName = newName
                                        MmkvUtils.putObject("SP_LOGINBEAM", loginBean)
                                        dialog.doDismiss()
                                    }
                                }
                            } else {
                                ToastUtils.showShort(StringUtils.getString(R.string.module_my_name_must_not_null))
                            }
                        }
                    }
                }
            )
        } else if (v.id == R.id.cl_sex) {   //修改性别
            // The current label is compared with the three sex strings to highlight the present
            // choice; a label matching none, such as an empty one, highlights nothing.
            val sex = mBinding.tvSex.text.toString()
            DialogUtils.showCustomDialog(
                requireActivity() as AppCompatActivity,
                R.layout.module_my_dialog_change_sex,
                BaseDialog.ALIGN.BOTTOM, true, false,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, rootView: View) {

                        val tv_man = rootView.findViewById<TextView>(R.id.tv_man)
                        val tv_woman = rootView.findViewById<TextView>(R.id.tv_woman)
                        val tv_unknown = rootView.findViewById<TextView>(R.id.tv_unknown)

                        if (sex == StringUtils.getString(R.string.module_my_person_info_change_sex_man)) {
                            tv_man.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        } else if (sex == StringUtils.getString(R.string.module_my_person_info_change_sex_woman)) {
                            tv_woman.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        } else if (sex == StringUtils.getString(R.string.module_my_person_info_change_sex_unknown)) {
                            tv_unknown.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        }

                        val tv_cancel = rootView.findViewById<TextView>(R.id.tv_cancel)
                        tv_cancel.setOnClickListener { v -> dialog.doDismiss() }

                        tv_man.setOnClickListener { v ->
                            mViewModel.updateSex(UserSexEnum.MAN.value) {
                                if (it){
                                    val userSex = UserSexEnum.MAN.value
                                    // userSex is fixed to MAN in this handler, so the chain yields
                                    // the man label; the same chain appears in the other two
                                    // handlers with their own values.
                                    mBinding.tvSex.text = if (userSex == UserSexEnum.MAN.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_man)
                                    } else if (userSex == UserSexEnum.FEMALE.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_woman)
                                    } else {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_unknown)
                                    }

                                    modified = true
                                    // Sex is stored only in the user bean; the cached login bean
                                    // is not touched by this edit.
                                    userInfo?.userGender = userSex
                                    MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)

                                    dialog.doDismiss()
                                }
                            }
                        }

                        tv_woman.setOnClickListener { v ->
                            mViewModel.updateSex(UserSexEnum.FEMALE.value) {
                                if (it){
                                    val userSex = UserSexEnum.FEMALE.value
                                    mBinding.tvSex.text = if (userSex == UserSexEnum.MAN.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_man)
                                    } else if (userSex == UserSexEnum.FEMALE.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_woman)
                                    } else {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_unknown)
                                    }

                                    modified = true
                                    userInfo?.userGender = userSex
                                    MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)

                                    dialog.doDismiss()
                                }
                            }
                        }

                        tv_unknown.setOnClickListener { v ->
                            mViewModel.updateSex(UserSexEnum.UNKNOWN.value) {
                                if (it){
                                    val userSex = UserSexEnum.UNKNOWN.value
                                    mBinding.tvSex.text = if (userSex == UserSexEnum.MAN.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_man)
                                    } else if (userSex == UserSexEnum.FEMALE.value) {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_woman)
                                    } else {
                                        StringUtils.getString(R.string.module_my_person_info_change_sex_unknown)
                                    }

                                    modified = true
                                    userInfo?.userGender = userSex
                                    MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)

                                    dialog.doDismiss()
                                }
                            }
                        }
                    }
                }
            )
        } else if (v.id == R.id.cl_birthday) {   //修改生日
            // The date string supplied by the view model is shown and stored as userBirth in the
            // user bean only.
            mViewModel.modifyBirthday(requireActivity()) { date ->
                mBinding.tvBirthday.text = date
                modified = true
                userInfo?.userBirth = date
                MmkvUtils.putObject("SP_MY_USER_BEAN", userInfo)
            }
        }
    }

    private fun setUserInfo(bean: MyUserInfoBean?) {
        // userInfo is replaced even when the bean is null; a null bean skips all rendering and
        // caching, leaving the previous views as they were.
        userInfo = bean
        if (bean != null) {
            // An empty avatar leaves the image view unchanged instead of loading a blank path.
            if (!TextUtils.isEmpty(bean.userAvatar)) {
                ImageHelper.obtainImage(requireContext(), bean.userAvatar, mBinding.ivPersonHead)
            }

            // The name comes from the view model's getNickName rather than from bean.userName, so
            // it can differ from the fetched bean.
            mBinding.tvName.text = mViewModel.getNickName()

            mBinding.tvJobNum.text = bean.userJobNum

            val userSex = bean.userGender
            // Any gender value other than FEMALE or MAN, including values the enum does not
            // define, shows the unknown label.
            mBinding.tvSex.text = if (userSex == UserSexEnum.FEMALE.value) {
                getString(R.string.module_my_person_info_change_sex_woman)
            } else if (userSex == UserSexEnum.MAN.value) {
                getString(R.string.module_my_person_info_change_sex_man)
            } else {
                getString(R.string.module_my_person_info_change_sex_unknown)
            }

            mBinding.tvBirthday.text = bean.userBirth

            mBinding.tvPhoneNum.text = bean.userPhone

            mBinding.tvPosition.text = bean.userPosition

            mBinding.tvDepartment.text = bean.userDeptBelong

            // Caches the freshly fetched bean under the same key the edit handlers write to, so
            // later edits overwrite it.
            MmkvUtils.putObject("SP_MY_USER_BEAN", bean)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // isFinishing limits the broadcast to the activity actually closing; a pause caused by
            // opening the image or date picker does not post.
            if (it.isFinishing) {
                if (modified) {
                    //通知刷新用户信息
                    FlowEventBus.with<String>("update_user_info").post("")
                }
            }
        }
    }

    /**
     * No arguments are read; the screen takes all its data from the view model.
     */
    override fun getBundleExtras(extras: Bundle?) {

    }
}
