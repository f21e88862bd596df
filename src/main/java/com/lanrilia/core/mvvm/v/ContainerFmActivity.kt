/*
 * Single-fragment host activity. It inflates a container layout, reads a route path and an
 * optional argument bundle from its intent, asks ARouter for the fragment at that path and adds it
 * to fl_container. Font scale handling and UMShareAPI result forwarding follow the same pattern as
 * BaseFrameNotMVVMActivity.
 */
package com.lanrilia.core.mvvm.v

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.R
import com.lanrilia.core.databinding.CommonContainerBinding
import com.lanrilia.core.util.DisplayUtil
import com.noober.background.BackgroundLibrary
import com.umeng.socialize.UMShareAPI
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Hosts one fragment page: the route path in the "fragment" extra is looked up with ARouter, given
 * the "bundle" extra as its arguments and put into the container
 * ([BaseFrameActivity.startContainerActivity] starts it).
 */
class ContainerFmActivity : SupportActivity() {

    lateinit var mBinding: CommonContainerBinding
        private set

    private val fontScale = 1f

    override fun attachBaseContext(newBase: Context?) {
        try {
            super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale))
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        // The layout is set before the restore check so a recreated activity still has its
        // container for the restored fragment.
        mBinding = DataBindingUtil.setContentView(this, R.layout.common_container)
        if (savedInstanceState != null) {
            // the fragment manager brings the page back by itself
            return
        }
        val routePath = intent?.getStringExtra(FRAGMENT)
        // With no route path there is nothing to show, so the activity closes at once.
        if (routePath.isNullOrEmpty()) {
            finish()
            return
        }
        val bundle = intent?.getBundleExtra(BUNDLE)
        val postcard = ARouter.getInstance().build(routePath)
        // The bundle becomes the fragment's arguments through the postcard.
        if (bundle != null) postcard.with(bundle)
        // For a fragment route, navigation returns a new fragment instance. SupportFragment pages
        // go through loadRootFragment, plain fragments through an immediate replace tagged with
        // their class name, and any other result, such as an unknown route, finishes the activity.
        val page = postcard.navigation(this)
        when (page) {
            is SupportFragment -> loadRootFragment(R.id.fl_container, page)
            is Fragment -> supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, page, page.javaClass.name)
                .commitNow()
            else -> finish()
        }
    }

    /**
     * These keys must match the extras written by startContainerActivity.
     */
    companion object {
        const val FRAGMENT = "fragment"
        const val BUNDLE = "bundle"
    }
}
