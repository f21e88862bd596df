/*
 * Holds four select targets with int codes 0 to 3 and converts between those codes, input strings
 * and display labels.
 */
package com.zebra.rfid.ZIOTC_SDK;

public enum SelectTarget {
        SL_ALL(0),
        DUMMY_SL_ALL(1),
        SL_FLAG_DEASSERTED(2),
        SL_FLAG_ASSERTED(3);

        private int enumValue;

        private SelectTarget(int value) {
            this.enumValue = value;
        }

        public int getValue() {
            return this.enumValue;
        }

        /**
         * Returns 1 for "NOT_SL", 2 for "ALL" and 0 for any other string; a null string throws
         * NullPointerException.
         */
        public static int codeOf(String str) {
            if (str.equals("NOT_SL")) {
                return 1;
            }
            return str.equals("ALL") ? 2 : 0;
        }

        /**
         * Parses the string as an int and returns null for any number outside 0 to 3.
         */
        public static SelectTarget fromValue(String str) {
            switch (((Integer) ParseUtil.parseValue(str, "int")).intValue()) {
                case 0:
                    return SL_ALL;
                case 1:
                    return DUMMY_SL_ALL;
                case 2:
                    return SL_FLAG_DEASSERTED;
                case 3:
                    return SL_FLAG_ASSERTED;
                default:
                    return null;
            }
        }

        /**
         * Traced through the nested conditions: codes 0 and 1 both give "ALL", 2 gives "NOT_SL"
         * and 3 gives "SL".
         */
        public String getLabel() {
            int i = this.enumValue;
            if (i != 0) {
                return i != 1 ? i != 2 ? SL_FLAG_ASSERTED == this ? "SL" : "" : "NOT_SL" : "ALL";
            }
            return "ALL";
        }
    }
