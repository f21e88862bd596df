package com.lanrilia.lib_common.widget

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.HomeNoticeBannerRspVo
import com.lanrilia.lib_common.router.postRouterPage

/**
 * The workbench's notice banners, one picture a page. Showing it records the time in
 * SP_HOME_BANNER_SHOWDATE, so the workbench asks for banners again only a day later. Tapping a
 * banner that has a link opens it in the in-app browser.
 */
class HomeBannerDialog(
    private val activity: Activity,
    private val list: List<HomeNoticeBannerRspVo>
) : Dialog(activity, R.style.BaseDialog) {

    init {
        setContentView(R.layout.common_dialog_homebanner)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_close).clickNoRepeat { dismiss() }

        val width = (0.7466 * getScreenWidth(activity)).toInt()
        val height = (width * 1.2357).toInt()
        findViewById<View>(R.id.layout_main).layoutParams = RelativeLayout.LayoutParams(width, height)

        findViewById<ViewPager>(R.id.vp_img).adapter =
            ImagePagerAdapter(list.map { it.imgUrl }) { position -> openLink(position) }
    }

    private fun openLink(position: Int) {
        val banner = list.getOrNull(position) ?: return
        val url = banner.linkUrl
        if (url.isNullOrEmpty()) return
        dismiss()
        "/main/home_brower".postRouterPage(
            activity, null,
            "BROWSER_URL" to url,
            "BROWSER_TITLE" to (banner.title ?: "")
        )
    }

    override fun show() {
        MmkvUtils.put("SP_HOME_BANNER_SHOWDATE", TimeUtils.getNowMills())
        super.show()
    }
}
