package com.lanrilia.lib_common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Reads the numbers the server sends as text (amounts, weights, counts). Text that is no number,
 * and null, read as 0, so the screens can compare and add without checks.
 */
public final class URegex {

    /** An optional sign, digits, an optional fraction (".5" and "5." too). */
    private static final Pattern NUMBER = Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)$");

    private URegex() {
    }

    /** Whether text, after the cleaning convertDouble does, is a plain number. */
    public static boolean isNumber(CharSequence text) {
        return text != null && NUMBER.matcher(clean(text)).matches();
    }

    /** Drops blanks, thousands separators and a leading ¥ or ￥. */
    private static String clean(CharSequence text) {
        String s = text.toString().trim().replace(",", "").replace(" ", "");
        if (s.startsWith("¥") || s.startsWith("￥")) s = s.substring(1);
        return s;
    }

    public static double convertDouble(String text) {
        if (text == null) return 0.0;
        String s = clean(text);
        if (!NUMBER.matcher(s).matches()) return 0.0;
        return Double.parseDouble(s);
    }

    public static double convertDouble(Object value) {
        if (value == null) return 0.0;
        if (value instanceof Number) return ((Number) value).doubleValue();
        return convertDouble(value.toString());
    }

    /** The whole part of the number (12.9 gives 12); 0 for no number. */
    public static int convertInt(String text) {
        if (text == null) return 0;
        String s = clean(text);
        if (!NUMBER.matcher(s).matches()) return 0;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return new BigDecimal(s).intValue();
        }
    }

    public static int convertInt(Object value) {
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).intValue();
        return convertInt(value.toString());
    }

    /** value in a DecimalFormat pattern such as "0.00", rounded half up. */
    public static String returnStrTurn(double value, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    public static String returnStrTurn(String value, String pattern) {
        return returnStrTurn(convertDouble(value), pattern);
    }
}
