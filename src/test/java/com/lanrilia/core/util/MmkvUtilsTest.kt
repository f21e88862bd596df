/*
 * Starts MMKV before each test, then checks two things. Keys never stored give null, or else the
 * default passed in. Stored values and objects read back until the key is removed.
 */
package com.lanrilia.core.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV

/** MmkvUtils: what the getters give for keys never stored, and stored values coming back. */
@RunWith(RobolectricTestRunner::class)
class MmkvUtilsTest {

    @Before
    fun startStorage() {
        // Must run before any MmkvUtils call, since the storage is not usable until MMKV is
        // initialised.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun missingKeysGiveNullOrTheDefault() {
        // An int that was never stored reads as null, not 0; only the Def getters fall back.
        assertNull(MmkvUtils.getInt("HOME_SALES_INQUIRY_TIME_CODE"))
        assertNull(MmkvUtils.getString("SP_TOKEN"))
        assertEquals(2, MmkvUtils.getIntDef("HOME_SALES_INQUIRY_TIME_CODE", 2))
        assertEquals("区域", MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域"))
        assertEquals(true, MmkvUtils.getBooleanDef("inventory_open_vibrate", true))
    }

    @Test
    fun storedValuesAndObjectsComeBackAndRemoveForgetsThem() {
        MmkvUtils.put("inventory_open_vibrate", false)
        MmkvUtils.put("APP_URL_ENVIRONMENT", 3)
        // Objects round-trip by class; equality holds because Bean is a data class.
        MmkvUtils.putObject("SP_LOGINBEAM", Bean("a1", 7))
        assertFalse(MmkvUtils.getBooleanDef("inventory_open_vibrate", true))
        assertEquals(3, MmkvUtils.getInt("APP_URL_ENVIRONMENT"))
        assertEquals(Bean("a1", 7), MmkvUtils.getObject("SP_LOGINBEAM", Bean::class.java))
        MmkvUtils.removeKey("SP_LOGINBEAM")
        // After removeKey the object getter returns null rather than a default instance.
        assertNull(MmkvUtils.getObject("SP_LOGINBEAM", Bean::class.java))
    }

    /**
     * Both fields have defaults, so the class can also be built with no arguments.
     */
    data class Bean(val account: String = "", val level: Int = 0)
}
