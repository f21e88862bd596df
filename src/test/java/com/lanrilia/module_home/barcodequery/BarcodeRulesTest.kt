package com.lanrilia.module_home.barcodequery

import com.google.gson.Gson
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ScanSettingBean
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scan settings' cut of a scanned code (CommonScanFrg.substringResult), as every scan screen applies it. */
@RunWith(RobolectricTestRunner::class)
class BarcodeRulesTest {

    private fun cut(code: String, pattern: String, digits: String = "", begin: String = "", end: String = "", on: Boolean = true): String {
        MmkvUtils.put("kStorageRangeKey", Gson().toJson(ScanSettingBean(on, pattern, digits, begin, end)))
        return CommonScanFrg.substringResult(code)
    }

    @Test
    fun theScanSettingsCutTheCode() {
        assertEquals("ABC", cut("ABCDEFGH", "pattern1", "3"))            // first n
        assertEquals("FGH", cut("ABCDEFGH", "pattern2", "3"))            // last n
        assertEquals("DEFGH", cut("ABCDEFGH", "pattern3", "3"))          // without the first n
        assertEquals("ABCDE", cut("ABCDEFGH", "pattern4", "3"))          // without the last n
        assertEquals("CDE", cut("ABCDEFGH", "pattern5", begin = "3", end = "5"))   // places 3 to 5
        assertEquals("ABC", cut("ABCDEFGH", "pattern5", begin = "0", end = "3"))   // place 0 counts as 1
    }

    @Test
    fun aCodeTheSettingsCannotCutStaysWhole() {
        assertEquals("ABCDEFGH", cut("ABCDEFGH", "pattern1", "3", on = false))   // cutting off
        assertEquals("ABCDEFGH", cut("ABCDEFGH", "pattern1", "8"))               // not shorter than the code
        assertEquals("ABCDEFGH", cut("ABCDEFGH", "pattern2", "x"))               // a bad number
        MmkvUtils.put("kStorageRangeKey", "")
        assertEquals("ABCDEFGH", CommonScanFrg.substringResult("ABCDEFGH"))      // no settings
    }
}
