/*
 * Static decimal helpers that parse numbers given as strings or ints into BigDecimal, do one
 * arithmetic step, and return the result, mostly as a plain string. Null or empty strings count as
 * zero, and a negative scale is clamped to zero. Rounding is HALF_UP, except where div is told to
 * truncate. The int overloads turn their arguments into strings and delegate.
 */
package com.lanrilia.core.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 描述：高精度浮点数运算
 */
public class BigDecimalUtils {

    public static double round(double value, int newScale) {
        if (newScale < 0) newScale = 0;
        // Going through Double.toString keeps the short decimal form, so round(2.675, 2) gives
        // 2.68; new BigDecimal(2.675) would hold 2.67499... and round to 2.67.
        BigDecimal decimal = new BigDecimal(Double.toString(value));
        return decimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String round(String value, int newScale) {
        if (TextUtils.isEmpty(value)) value = "0";
        if (newScale < 0) newScale = 0;
        // A string that is not a number throws NumberFormatException here; nothing catches it.
        BigDecimal decimal = new BigDecimal(value);
        return decimal.setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String add(String value1, String value2, int newScale) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        if (newScale < 0) newScale = 0;
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        return decimal1.add(decimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String sub(String value1, String value2, int newScale) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        if (newScale < 0) newScale = 0;
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        return decimal1.subtract(decimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String mul(String value1, String value2, int newScale) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        if (newScale < 0) newScale = 0;
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        // Rounding happens only after the full product, so mul("0.15", "0.15", 2) rounds 0.0225 to
        // "0.02".
        return decimal1.multiply(decimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String mul(String value1, String value2) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        // This result is not rounded: its scale is the sum of the input scales, so "1.5" times
        // "2.25" gives "3.375".
        return decimal1.multiply(decimal2).toString();
    }

    public static String mul(int a, int b, int newScale) {
        return mul(a + "", b + "", newScale);
    }

    public static String div(String value1, String value2, int newScale, boolean isRoundHalfUp) {
        // Unlike the other methods, div does not map empty input to zero. Null, empty or
        // non-numeric strings and a zero divisor all land in the catch and return "0".
        if (newScale < 0) newScale = 0;
        try {
            BigDecimal decimal1 = new BigDecimal(value1);
            BigDecimal decimal2 = new BigDecimal(value2);
            // With isRoundHalfUp false the digits are cut off, so div("2", "3", 2, false) gives
            // "0.66", while true gives "0.67".
            return isRoundHalfUp ? decimal1.divide(decimal2, newScale, BigDecimal.ROUND_HALF_UP).toString() : decimal1.divide(decimal2, newScale, BigDecimal.ROUND_DOWN).toString();
        } catch (Exception ex) {
            return "0";
        }
    }

    public static String div(int a, int b, int newScale, boolean isRoundHalfUp) {
        return div(a + "", b + "", newScale, isRoundHalfUp);
    }

    public static String remainder(String value1, String value2, int newScale) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        if (newScale < 0) newScale = 0;
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        // The remainder takes the sign of value1, so remainder("-7", "3", 0) gives "-1". A zero
        // divisor throws ArithmeticException.
        return decimal1.remainder(decimal2).setScale(newScale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static boolean compare(String value1, String value2) {
        if (TextUtils.isEmpty(value1)) value1 = "0";
        if (TextUtils.isEmpty(value2)) value2 = "0";
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        // True only if value1 is strictly greater. compareTo ignores scale, so compare("1.0", "1")
        // is false.
        return decimal1.compareTo(decimal2) > 0;
    }
}
