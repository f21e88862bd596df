/*
 * Shows a verification login screen with two tabs, SMS code and password, each backed by its own
 * fragment in one container. The radio group chooses the tab, and each change swaps the fragment
 * and slides the indicator line under the checked tab. Swapping goes through changeFragment, which
 * hides every fragment it has recorded and then shows or adds the chosen one. The SMS tab is shown
 * first, and the back control closes the screen.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.dp2px
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.ImageViewAnimationHelper
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginActLoginBinding
import com.lanrilia.module_login.frag.VerifyPwdLoginFrag
import com.lanrilia.module_login.frag.VerifySmsLoginFrag
import com.lanrilia.module_login.viewmodel.LoginVModel

@Route(path = "/login/verify_login_path")
class IdentityVerifyLoginAct : BaseActivity<ModuleLoginActLoginBinding, LoginVModel>() {

    /**
     * These tags are stored with each added fragment and later used to find it again in the
     * fragment manager.
     */
    private final val pwdLoginTag = "tag_pwdlogin"
    private final val smsLoginTag = "tag_smslogin"

    /**
     * Holds only fragments that changeFragment has recorded, which are the ones hideAllFragments
     * can hide.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Both fragments are created with the activity, but each is added to the container only on its
     * first use.
     */
    private var pwdLoginFrag = VerifyPwdLoginFrag()
    private var smsLoginFrag = VerifySmsLoginFrag()

    override fun ModuleLoginActLoginBinding.initView() {
        mBinding?.let { viewBinding ->
            viewBinding.rgLogin.visible()
            viewBinding.ivRbline.visible()

            // The SMS fragment is added before any tab change, so the screen opens on it.
            changeFragment(smsLoginTag)

            viewBinding.ivBack.visible()
            // Hiding the privacy layout is unconditional on this screen.
            viewBinding.privacyLayout.visibility = View.GONE

            val ivLineHelper =
                ImageViewAnimationHelper(this@IdentityVerifyLoginAct, viewBinding.ivRbline, 2f, 40f,
                    dp2px(this@IdentityVerifyLoginAct, 84))

            viewBinding.rgLogin.setOnCheckedChangeListener { group, checkedId ->
                onLoginTypeChanged(ivLineHelper, group, checkedId)
            }
            viewBinding.ivBack.setOnClickListener { onBackClick(it) }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_login_act_login
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    private fun onLoginTypeChanged(
        ivLineHelper: ImageViewAnimationHelper,
        group: RadioGroup,
        checkedId: Int
    ) {
        // The SMS tab moves the indicator to position 0 and the password tab to position 1; any
        // other id changes nothing.
        if (checkedId == R.id.rb_smslogin) {
            changeFragment(smsLoginTag)
            ivLineHelper.startAnimation(0)
        } else if (checkedId == R.id.rb_pwdlogin) {
            changeFragment(pwdLoginTag)
            ivLineHelper.startAnimation(1)
        }
    }

    private fun hideAllFragments() {
        val beginTransition = supportFragmentManager.beginTransaction()
        for (fg in fragments) {
            beginTransition.hide(fg)
        }
        // This commit is not run at once; executePendingTransactions in changeFragment runs it
        // together with the show.
        beginTransition.commit()
    }

    fun changeFragment(tag: String) {
        // Every fragment recorded by this method is hidden in its own transaction before the
        // wanted one is shown.
        hideAllFragments()
        val beginTransition = supportFragmentManager.beginTransaction()
        // A fragment already added under the tag is reused and recorded. Otherwise the cached
        // instance is added and recorded so later switches can hide it.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            if (!fragments.contains(fragment)) fragments.add(fragment)
            beginTransition.show(fragment)
        } else {
            if (tag.equals(pwdLoginTag)) {
                fragment = pwdLoginFrag
            } else if (tag.equals(smsLoginTag)) {
                fragment = smsLoginFrag
            }
            // An unknown tag returns after the hide, so no fragment is left visible.
            if (fragment == null) return
            fragments.add(fragment)
            beginTransition.add(R.id.framelayout_login, fragment, tag)
        }
        beginTransition.commitAllowingStateLoss()
        // Running the transactions at once means the fragment is already under its tag when the
        // next switch looks it up.
        supportFragmentManager.executePendingTransactions()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
