package com.lanrilia.lib_common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading the server's numbers (amounts, weights, counts sent as text) and writing amounts in
 * capital numerals on the approval forms.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberRulesTest {

    @Test
    public void readsNumbersSentAsText() {
        assertEquals(1234.5, URegex.convertDouble("1,234.50"), 0.0);
        assertEquals(-0.5, URegex.convertDouble("-.5"), 0.0);
        assertEquals(12.0, URegex.convertDouble("¥12"), 0.0);
        // Text that is no number, and null, read as 0.
        assertEquals(0.0, URegex.convertDouble("12g"), 0.0);
        assertEquals(0.0, URegex.convertDouble((String) null), 0.0);
        assertEquals(12, URegex.convertInt("12.9"));
        assertEquals(0, URegex.convertInt("abc"));
        assertEquals("2.35", URegex.returnStrTurn(2.345, "0.00"));
    }

    @Test
    public void writesAmountsInCapitals() {
        assertEquals("壹仟贰佰叁拾肆元伍角整", ConvertUpMoney.toChinese("1234.5"));
        assertEquals("壹佰元整", ConvertUpMoney.toChinese("100"));
        assertEquals("壹万零伍元整", ConvertUpMoney.toChinese("10005"));
        assertEquals("壹仟零壹拾元整", ConvertUpMoney.toChinese("1010"));
        assertEquals("贰万元零壹分", ConvertUpMoney.toChinese("20000.01"));
        assertEquals("伍分", ConvertUpMoney.toChinese("0.05"));
        assertEquals("负叁元整", ConvertUpMoney.toChinese("-3"));
        assertEquals("", ConvertUpMoney.toChinese("abc"));
    }
}
