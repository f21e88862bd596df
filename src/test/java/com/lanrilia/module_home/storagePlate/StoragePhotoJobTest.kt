package com.lanrilia.module_home.storagePlate

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.jqzproject.AppStart
import com.lanrilia.module_home.application.incomingCheck.IncomingCheckFilterAct
import com.lanrilia.module_home.application.storagePlate.act.HomeStorageMainPlateAct
import com.lanrilia.module_home.application.storagePlate.act.HomeStoragePicturePlateAct
import com.lanrilia.module_home.application.storagePlate.act.HomePictureBigPreviewAct
import com.lanrilia.lib_common.entity.UCropImageInfoEntity
import com.lanrilia.lib_common.router.postRouterPage
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 入库拍照 (/home/app_putphotos): the bills still to confirm are listed; one opens its put-away photos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class StoragePhotoJobTest {

    private val page = "/erp-service/jewelBillLocIn/queryLocInPage"
    private val photos = "/erp-service/jewelBillLocIn/getLocInPhoto"

    @Test
    fun theBillsToConfirmAreListedAndOneOpensItsPhotos() {
        AppStart.logIn()
        val server = AppStart.server().reset()
        server.give(page, """{"curPage":1,"records":[
            {"id":"r1","number":"RK001","type":"JW","locName":"A区","supName":"金源珠宝","category":"黄金","picCnt":"1","numberCnt":"3","createTime":"2026-12-01 10:00"},
            {"id":"r2","number":"RK002","type":"JWR","locName":"B区","supName":"银河首饰","category":"银饰","picCnt":"0","numberCnt":"2","createTime":"2026-12-02 11:00"}]}""")

        val act = AppStart.open("/home/app_putphotos") as HomeStorageMainPlateAct
        val sent = server.await(page, 5000).bodyText()
        assertTrue(sent, sent.contains("\"status\":\"NEW\"") && sent.contains("\"curPage\":1"))
        val list: RecyclerView = act.mBinding.layoutRefresh.recyclerView
        assertTrue(AppStart.waitFor { list.adapter?.itemCount == 2 })
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0..1).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) } }
        val texts = rows.flatMap { texts(it.itemView) }
        assertTrue(texts.toString(), texts.containsAll(listOf("RK001", "总库库位：A区", "RK002", "供应商：银河首饰")))
        // 筛选, the title bar's 24dp picture, opens the filter by finger.
        val filter = act.mBinding.layoutTitle.titleBar.rightTextView
        assertEquals(72, filter.compoundDrawables[2].bounds.width())
        AppStart.fingerTap(filter)
        (AppStart.startNext() as IncomingCheckFilterAct).finish()

        server.give(photos, """{"id":"r2","billNo":"RK002","status":"NEW","type":"JWR","details":[{"number":"J1","name":"银手链","imageUrls":["http://127.0.0.1/a.png"]}]}""")
        // A finger on the bill's number line, beside the number (long-pressed to copy), opens its photos.
        assertTrue(AppStart.waitFor { list.findViewHolderForAdapterPosition(1) != null })
        AppStart.fingerTapPast(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(com.lanrilia.module_home.R.id.tv_bar_code))
        val photo = AppStart.startNext()
        assertTrue(photo.toString(), photo is HomeStoragePicturePlateAct)
        val asked = server.await(photos, 5000).bodyText()
        assertTrue(asked, asked.contains("\"id\":\"r2\"") && asked.contains("\"type\":\"JWR\""))

        // The big-picture tab pages through the code's photos.
        photo as HomeStoragePicturePlateAct
        assertTrue(AppStart.waitFor { texts(photo.window.decorView).contains("条码：J1") })
        // The code's box in the bar-code list shows with a size, marked as the chosen one.
        val box = photo.mBinding.rvBarContent.getChildAt(0)
        assertTrue(box.isShown && box.width > 0 && box.height > 0 && box.isSelected)
        val big = photo.mBinding.tvBigPicture
        assertTrue(big.isShown && big.width > 0 && big.height > 0)
        big.performClick()
        assertTrue(AppStart.waitFor { texts(photo.window.decorView).contains("1/1") })
        // The big picture takes the small pictures' place.
        AppStart.idle()
        assertTrue(photo.mBinding.vpBigPicture.isShown && photo.mBinding.vpBigPicture.height > 0 && !photo.mBinding.rvMinPicture.isShown)
    }

    /** Rebuilt by the system (the phone turned), the big picture still takes the cropped photo and closes. */
    @Test
    fun rebuiltWhenThePhoneTurnsTheBigPictureStillTakesTheCroppedPhoto() {
        AppStart.logIn()
        val photos = listOf("a.png", "b.png").map { name ->
            File(RuntimeEnvironment.getApplication().cacheDir, name).also { f -> f.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        postRouterPage("/home/home_picture_big_preview_path", "IMAGE_PREVIEW_POSITION" to 0, "IMAGE_PREVIEW_DATA" to arrayListOf(photos[0].path), "KEY" to "NEW")
        AppStart.idle()
        val screen = Robolectric.buildActivity(HomePictureBigPreviewAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        screen.recreate() // as the system rebuilds the screen when the phone is turned
        AppStart.idle()
        // The crop screen hands back its result as it does.
        UCropImageInfoEntity.newUCropImageInfoEntity().setExtraOutputUri(Uri.fromFile(photos[1])).postEvent()
        assertTrue(AppStart.waitFor { screen.get().isFinishing })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
