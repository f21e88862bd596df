/*
 * Drives the same-style query screen in Robolectric against AppStart's fake server, using canned
 * JSON. The first test opens the screen from the workbench route and types a style number. It
 * checks that both returned pieces are listed, that tapping one starts its detail with that
 * piece's number, and that the request carries the number and the OUT type. The second test opens
 * the filter sheet, which gets its brands from a separate parameter query. It enters a gold weight
 * range whose maximum is below its minimum and checks that a tip is shown.
 */
package com.lanrilia.module_home.samequery

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.samequery.SameQueryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import razerdp.basepopup.BasePopupWindow

/** The same-style query (同款查询), opened from the workbench's app grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class SameQueryJobTest {

    /**
     * One page with two records that share style S-100, so a single query fills two rows.
     */
    private val found = """{"curPage":1,"totalPage":1,"totalRecord":2,"records":[
        {"number":"J001","name":"足金手镯","styleOutNo":"S-100","distName":"杭州滨江宝龙旗舰店","category":"手镯","price":"3200"},
        {"number":"J002","name":"足金戒指","styleOutNo":"S-100","distName":"宁波鄞州万达二号店","category":"戒指","price":"1800"}]}"""

    @Test
    fun aStyleNumberListsThePiecesOfThatStyle() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        server.give("/erp-service/app/codeQuery/queryStyleNo", found)

        val home = AppStart.launch()
        HomeAppClickImp.onAppClick("/home/app_style", home)
        val act = AppStart.startNext() as SameQueryAct
        assertTrue(AppStart.screenTexts().containsAll(listOf("外部款号", "查询", "分类", "类别", "筛选")))
        assertEquals("请输入款号", act.mBinding.etNumber.hint.toString())
        // The number is set on the field and the query button is clicked directly, with no
        // keyboard input.
        act.mBinding.etNumber.setText("S-100")
        act.mBinding.tvQuery.performClick()
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains("足金手镯") })
        // Both pieces, each with its picture, stand whole in the list; a finger on one opens its detail.
        val list = act.mBinding.rlLayout.recyclerView
        // This is a lambda rather than a value because the row may not be bound yet and can be
        // rebound, so each call looks up position 1 again.
        val second = { list.findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue(AppStart.waitFor { second()?.findViewById<ImageView>(R.id.iv_img)?.drawable != null })
        // The second row's bottom is within the list's height, so that row is shown whole and not
        // cut off.
        assertTrue(second()!!.bottom <= list.height)
        AppStart.fingerTap(second()!!)
        // nextStartedActivity returns the intent that the tap started. J002 is the second record,
        // which proves the tap reached the row it hit.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("J002", detail.extras!!.getString("barcode_query_scan_jw_number"))

        val texts = AppStart.screenTexts()
        assertTrue(texts.toString(), texts.contains("足金手镯") && texts.contains("外部款号：S-100"))
        // The typed number goes out with the external-style type picked first.
        val body = server.requests("/erp-service/app/codeQuery/queryStyleNo").last().bodyText()
        // The body is checked for the number as typed and for the OUT type, which is picked before
        // the user does anything.
        assertTrue(body, body.contains("\"number\":\"S-100\"") && body.contains("\"type\":\"OUT\""))
    }

    @Test
    fun aGoldWeightRangeWithTheMaximumBelowTheMinimumIsRefused() {
        val server = AppStart.server().reset()
        AppStart.logIn()
        // These two brands are what fill the sheet's brand list, which is checked as a count of 2
        // further down.
        server.give("/erp-service/app/salesQuery/querySalesParam", """{"brand":[{"id":"b1","name":"金牌"},{"id":"b2","name":"银牌"}]}""")
        val act = AppStart.open("/home/app_style") as SameQueryAct
        act.mBinding.tvDimension.performClick()
        // screenBean is filled from the parameter query, so the sheet is read only once it has
        // arrived.
        assertTrue(AppStart.waitFor { act.screenBean != null })
        // The filter sheet is open over the list.
        val sheet = ReflectionHelpers.getField<BasePopupWindow>(act.mViewModel, "popWindow")
        assertTrue(sheet.isShowing)
        val filter = sheet.contentView
        assertEquals(2, filter.findViewById<RecyclerView>(R.id.rv_pp).adapter!!.itemCount) // 金牌, 银牌
        assertTrue(listOf(R.id.tv_pp, R.id.tv_reset, R.id.tv_finish).map { filter.findViewById<TextView>(it).text.toString() } == listOf("品牌", "重置", "完成"))
        val min = filter.findViewById<AppCompatEditText>(R.id.et_jjzleft)
        val max = filter.findViewById<AppCompatEditText>(R.id.et_jjzright)
        // A minimum of 5 with a maximum of 3 makes the reversed pair that should be refused.
        min.setText("5")
        max.setText("3")
        // Leaving the maximum checks the pair, and the user is told.
        max.onFocusChangeListener.onFocusChange(max, false)
        // The tip is taken from the string resource, so the check does not depend on its wording.
        val tip = act.getString(R.string.module_home_et_input_tips)
        assertTrue(AppStart.waitFor { AppStart.screenTexts().contains(tip) })
    }
}
