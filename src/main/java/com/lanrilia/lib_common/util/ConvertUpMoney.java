package com.lanrilia.lib_common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount in Chinese capital numerals, as written on payment forms: 1234.5 gives
 * 壹仟贰佰叁拾肆元伍角整, 100 gives 壹佰元整. Amounts are rounded to the fen.
 */
public final class ConvertUpMoney {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /** Units inside a group of four digits, from the lowest. */
    private static final String[] SMALL_UNITS = {"", "拾", "佰", "仟"};
    /** Units of each group of four digits, from the lowest. */
    private static final String[] GROUP_UNITS = {"", "万", "亿", "万亿"};

    private ConvertUpMoney() {
    }

    /** "" for an empty text or one that is no number, or an amount of 10^16 or more. */
    public static String toChinese(String amount) {
        if (amount == null) return "";
        String s = amount.trim().replace(",", "");
        if (s.isEmpty() || !URegex.isNumber(s)) return "";
        BigDecimal value = new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        String sign = "";
        if (value.signum() < 0) {
            sign = "负";
            value = value.negate();
        }
        if (value.signum() == 0) return "零元整";
        if (value.compareTo(new BigDecimal("10000000000000000")) >= 0) return "";
        long fen = value.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);

        StringBuilder sb = new StringBuilder(sign);
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            sb.append("整");
        } else {
            if (jiao > 0) {
                sb.append(DIGITS[jiao]).append("角");
            } else if (yuan > 0) {
                sb.append("零");
            }
            if (cent > 0) {
                sb.append(DIGITS[cent]).append("分");
            } else {
                sb.append("整");
            }
        }
        return sb.toString();
    }

    private static String integerPart(long yuan) {
        int[] groups = new int[4];
        for (int i = 0; i < 4; i++) {
            groups[i] = (int) (yuan % 10000);
            yuan /= 10000;
        }
        StringBuilder sb = new StringBuilder();
        boolean zeroPending = false;
        for (int g = 3; g >= 0; g--) {
            int part = groups[g];
            if (part == 0) {
                if (sb.length() > 0) zeroPending = true;
                continue;
            }
            // A zero group, or a group of fewer than four digits, below a written group reads as
            // one 零: 10005 is 壹万零伍.
            if (sb.length() > 0 && (zeroPending || part < 1000)) sb.append("零");
            zeroPending = false;
            sb.append(groupText(part)).append(GROUP_UNITS[g]);
        }
        return sb.toString();
    }

    private static String groupText(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = part / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                if (sb.length() > 0) zero = true;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[d]).append(SMALL_UNITS[i]);
            }
        }
        return sb.toString();
    }
}
