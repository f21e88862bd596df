/*
 * Checks HomeGoldPriceMaintainViewModel.viewDataIsChange and the item's number getters. The rows
 * are built from JSON with Gson, so only the price, the labour fee and their save fields are set.
 * changed puts the rows into a single package in a new view model and returns the view model's
 * verdict.
 */
package com.lanrilia.module_home.goldMaintain

import com.google.gson.Gson
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainItemVo
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainVo
import com.lanrilia.module_home.application.goldMaintain.viewModel.HomeGoldPriceMaintainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What counts as an edited gold price (金价维护): the rule the leave prompt and the save rest on. */
@RunWith(RobolectricTestRunner::class)
class GoldPriceRulesTest {

    /**
     * q turns a null argument into a JSON null, so the field stays null instead of holding the
     * text "null".
     */
    private fun row(price: String?, fee: String?, savePrice: String?, saveFee: String?): HomeGoldPriceMaintainItemVo =
        Gson().fromJson("""{"price":${q(price)},"laborFee":${q(fee)},"savePrice":${q(savePrice)},"saveLaborFee":${q(saveFee)}}""",
            HomeGoldPriceMaintainItemVo::class.java)

    /**
     * Example: q("560") gives "\"560\"", and q(null) gives null without quotes.
     */
    private fun q(s: String?) = if (s == null) "null" else "\"$s\""

    /**
     * fragType 0 puts the rows in the sale list; any other value puts them in the recycle list.
     */
    private fun changed(fragType: Int, vararg rows: HomeGoldPriceMaintainItemVo): Boolean {
        val vm = HomeGoldPriceMaintainViewModel()
        vm.fragType = fragType
        val list = ArrayList(rows.toList())
        vm.mHomeGoldPriceMaintainList.add(if (fragType == 0) HomeGoldPriceMaintainVo(saleList = list) else HomeGoldPriceMaintainVo(recycleList = list))
        return vm.viewDataIsChange()
    }

    @Test
    fun aPriceIsEditedOnlyWhenItsNumberChanges() {
        // 560.00 against 560 and 20 against 20.0 are equal as numbers, so this row does not count
        // as edited.
        assertFalse(changed(0, row("560.00", "20", "560", "20.0")))        // the same numbers written otherwise
        assertTrue(changed(0, row("560.00", "20", "588", "20")))           // a new gold price
        assertTrue(changed(0, row("560.00", "20", "560", "25")))           // a new labour fee
        // An emptied save fee counts as a change, even though the price is unchanged.
        assertTrue(changed(1, row("300", "6", "300", "")))                 // an emptied fee of an old-material row
        assertFalse(changed(1, row("300", "6", "300", "6")))
    }

    @Test
    fun aBlankPriceHasNoNumber() {
        val r = row("", "20.5", null, "21")
        // A blank price and a null save price both give null, not zero.
        assertNull(r.priceDou)
        assertNull(r.savePriceDou)
        assertEquals(20.5, r.laborFeeDou!!, 0.0)
        assertEquals(21.0, r.saveLaborFee_2!!, 0.0)
    }
}
