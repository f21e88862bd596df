package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.helper.MsgBcAndPopCloseHelper

/**
 * Pop-up message made of pictures, one page each. Like MessageWebVDialog: only the close icon
 * dismisses it, and with the "don't remind" box shown and checked, closing records the message as
 * seen under msgId.
 */
class MessageImgDialog(
    context: Context,
    bannerList: List<BannerListRspVo>,
    private val msgId: String?,
    private val isShowRemind: Boolean = false
) : Dialog(context, R.style.BaseDialog) {

    private val cbRemind: CheckBox
    private val hostContext: Context = context

    init {
        setContentView(R.layout.common_dialog_messageimg)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.iv_close).clickNoRepeat { dismiss() }
        cbRemind = findViewById(R.id.cb_remind)
        cbRemind.visibility = if (isShowRemind) View.VISIBLE else View.GONE

        // Same size rule as the HTML message: 74.66% of the screen width, 1.2357 times as high.
        val width = (0.7466 * getScreenWidth(context)).toInt()
        val height = (width * 1.2357).toInt()
        findViewById<View>(R.id.layout_main).layoutParams = RelativeLayout.LayoutParams(width, height)

        findViewById<ViewPager>(R.id.vp_img).adapter = ImagePagerAdapter(bannerList.map { it.imgUrl })
    }

    override fun dismiss() {
        if (isShowRemind && cbRemind.isChecked) {
            MsgBcAndPopCloseHelper.updatePopMsgStatus(hostContext as AppCompatActivity, msgId.orEmpty())
        }
        super.dismiss()
    }
}
