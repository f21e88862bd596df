/*
 * Constants for the message layer, with no state or methods. Each group of names with a shared
 * prefix holds small codes, single bits as longs, or four-character binary strings. Message
 * constructors assign those strings to header.flagNibble: MSG_TYPE_0001 for commands 15, 20, 24
 * and 43, and MSG_TYPE_0010 for command 112.
 */
package com.lorrevan.gg.reader.api.protocol.message;

public class ProtocolConstants {

    /**
     * Each MODE_n holds n; MODE_3 is declared here and MODE_0 to MODE_2 near the end of the class.
     */
    public static final int MODE_3 = 3;
    /**
     * Holds the same number MsgBaseInventoryGbT assigns to header.command; the other COMMAND_
     * names likewise hold their suffix.
     */
    public static final int COMMAND_112 = 112;
    /**
     * Each APP_MID_n holds n, but the values jump, for example from 24 to 27, from 43 to 49 and
     * from 56 to 74, so code must not treat them as a contiguous range.
     */
    public static final int APP_MID_11 = 11;
    /**
     * TOGGLE_0 and TOGGLE_1 hold 0 and 1.
     */
    public static final int TOGGLE_0 = 0;

    /**
     * Each BIT_n holds 1L shifted left by n: BIT_10 is 2^10 = 1024, and BIT_31 is 2147483648, one
     * past Integer.MAX_VALUE, which is why the series uses long.
     */
    public static final long BIT_10 = 1024L;
    /**
     * AREA_0 to AREA_2 hold 0 to 2.
     */
    public static final int AREA_0 = 0;
    public static final int COMMAND_113 = 113;
    public static final int APP_MID_12 = 12;
    public static final int TOGGLE_1 = 1;
    public static final long BIT_11 = 2048L;
    public static final int AREA_1 = 1;
    /**
     * OPCODE_ values are 96 to 100, 112, 113, 117 and 163; OPCODE_112 and OPCODE_113 share their
     * numbers with COMMAND_112 and COMMAND_113.
     */
    public static final int OPCODE_112 = 112;
    public static final int APP_MID_13 = 13;
    /**
     * Each ITEM_n holds n; they are declared out of order, 0 to 10, then 24, then 16 to 23, then
     * 25 and 27. ITEM_23 is the same number as the timeout tag written by MsgBaseInventoryGbT.
     */
    public static final int ITEM_0 = 0;

    public static final long BIT_12 = 4096L;
    public static final int AREA_2 = 2;
    public static final int OPCODE_113 = 113;
    public static final int APP_MID_14 = 14;
    public static final int ITEM_1 = 1;
    public static final long BIT_13 = 8192L;
    /**
     * TYPE_ starts at 1 and runs to 3, with no TYPE_0.
     */
    public static final int TYPE_1 = 1;
    public static final int OPCODE_117 = 117;
    public static final int APP_MID_15 = 15;
    public static final int ITEM_2 = 2;
    public static final long BIT_14 = 16384L;
    public static final int TYPE_2 = 2;
    public static final int OPCODE_96 = 96;
    public static final int APP_MID_16 = 16;
    public static final int ITEM_3 = 3;
    public static final long BIT_15 = 32768L;
    public static final int TYPE_3 = 3;
    public static final int OPCODE_97 = 97;
    public static final int APP_MID_17 = 17;
    public static final int ITEM_4 = 4;
    public static final long BIT_16 = 65536L;
    /**
     * KIND_0 to KIND_3 hold 0 to 3.
     */
    public static final int KIND_0 = 0;
    public static final int OPCODE_98 = 98;
    public static final int APP_MID_18 = 18;
    public static final int ITEM_5 = 5;
    public static final long BIT_17 = 131072L;
    public static final int KIND_1 = 1;
    public static final int OPCODE_99 = 99;
    public static final int APP_MID_19 = 19;
    public static final int ITEM_6 = 6;
    public static final long BIT_18 = 262144L;
    public static final int KIND_2 = 2;
    public static final int OPCODE_100 = 100;
    public static final int APP_MID_20 = 20;
    public static final int ITEM_7 = 7;
    public static final long BIT_19 = 524288L;
    public static final int KIND_3 = 3;
    public static final int OPCODE_163 = 163;
    public static final int APP_MID_21 = 21;
    public static final int ITEM_8 = 8;
    public static final long BIT_20 = 1048576L;
    /**
     * STATE_0 and STATE_1 hold 0 and 1.
     */
    public static final int STATE_0 = 0;
    /**
     * -128 is 0x80 as a signed Java byte; masking it with 0xFF, as AntennaParam does with its
     * input bytes, yields 128.
     */
    public static final byte BYTE_HIGH_BIT = -128;
    public static final int APP_MID_22 = 22;
    public static final int ITEM_9 = 9;
    public static final long BIT_21 = 2097152L;
    public static final int STATE_1 = 1;
    /**
     * BLOCK_0 to BLOCK_3 hold 0 to 3.
     */
    public static final int BLOCK_0 = 0;
    public static final int APP_MID_23 = 23;
    public static final int ITEM_10 = 10;
    public static final long BIT_22 = 4194304L;
    /**
     * SLOT_0 to SLOT_3 hold 0 to 3.
     */
    public static final int SLOT_0 = 0;
    public static final int BLOCK_1 = 1;
    public static final int APP_MID_24 = 24;
    public static final int ITEM_24 = 24;
    public static final long BIT_23 = 8388608L;
    public static final int SLOT_1 = 1;
    public static final int BLOCK_2 = 2;
    public static final int APP_MID_27 = 27;
    public static final int ITEM_16 = 16;
    public static final long BIT_24 = 16777216L;
    public static final int SLOT_2 = 2;
    public static final int BLOCK_3 = 3;
    public static final int APP_MID_28 = 28;
    public static final int ITEM_17 = 17;
    public static final long BIT_25 = 33554432L;
    public static final int SLOT_3 = 3;
    /**
     * Every MARK_ value, from 160 to 255, exceeds 127, so a cast to byte turns it negative:
     * MARK_160 becomes -96 and MARK_255 becomes -1. Reading the byte back with & 0xFF restores the
     * original value.
     */
    public static final int MARK_160 = 160;
    public static final int APP_MID_29 = 29;
    public static final int ITEM_18 = 18;
    public static final long BIT_26 = 67108864L;
    /**
     * STEP_0 to STEP_4 hold 0 to 4.
     */
    public static final int STEP_0 = 0;
    public static final int MARK_162 = 162;
    public static final int APP_MID_30 = 30;
    public static final int ITEM_19 = 19;
    public static final long BIT_27 = 134217728L;
    public static final int STEP_1 = 1;
    public static final int MARK_224 = 224;
    public static final int APP_MID_31 = 31;
    public static final int ITEM_20 = 20;
    public static final long BIT_28 = 268435456L;
    public static final int STEP_2 = 2;
    public static final int MARK_225 = 225;
    public static final int APP_MID_32 = 32;
    public static final int ITEM_21 = 21;
    public static final long BIT_29 = 536870912L;
    public static final int STEP_3 = 3;
    public static final int MARK_226 = 226;
    public static final int APP_MID_33 = 33;
    public static final int ITEM_22 = 22;
    public static final long BIT_30 = 1073741824L;
    public static final int STEP_4 = 4;
    public static final int MARK_227 = 227;
    public static final int APP_MID_34 = 34;
    public static final int ITEM_23 = 23;
    public static final long BIT_31 = 2147483648L;
    /**
     * Each CODE_n holds n; the series runs 0 to 14, then 16 to 20, 24 and 25.
     */
    public static final int CODE_0 = 0;
    public static final int MARK_228 = 228;
    public static final int APP_MID_35 = 35;
    public static final int ITEM_25 = 25;
    public static final int CODE_1 = 1;
    public static final int MARK_229 = 229;
    public static final int APP_MID_36 = 36;
    public static final int ITEM_27 = 27;
    public static final int CODE_2 = 2;
    public static final int MARK_240 = 240;
    public static final int APP_MID_37 = 37;
    /**
     * ENTRY_2 stands apart from the rest of the series, which runs 32 to 47, then 49.
     */
    public static final int ENTRY_2 = 2;

    public static final int CODE_3 = 3;

    public static final int MARK_255 = 255;
    public static final int APP_MID_38 = 38;
    public static final int ENTRY_32 = 32;
    /**
     * The MSG_TYPE_ values are Strings, not numbers, so comparing them to header.flagNibble needs
     * equals rather than ==.
     */
    public static final String MSG_TYPE_0000 = "0000";
    public static final int CODE_4 = 4;
    /**
     * ORDER_0 to ORDER_2 hold 0 to 2.
     */
    public static final int ORDER_0 = 0;
    public static final int APP_MID_39 = 39;
    public static final int ENTRY_33 = 33;
    public static final int CODE_5 = 5;
    public static final int ORDER_1 = 1;
    public static final int APP_MID_40 = 40;
    public static final int ENTRY_34 = 34;
    public static final int CODE_6 = 6;
    public static final int ORDER_2 = 2;
    public static final int APP_MID_41 = 41;
    public static final int ENTRY_35 = 35;
    public static final String MSG_TYPE_0001 = "0001";
    public static final int CODE_7 = 7;
    /**
     * FIELD_ values in hex are 0x20, 0x21, 0x30, 0x31, 0x32, 0x40, 0x41, 0x43, 0x50, 0x51, 0x55
     * and 0x56; FIELD_50 (0x32) is declared after FIELD_67 (0x43).
     */
    public static final int FIELD_32 = 32;
    public static final int APP_MID_42 = 42;
    public static final int ENTRY_36 = 36;
    public static final String MSG_TYPE_0010 = "0010";
    public static final int CODE_8 = 8;
    public static final int FIELD_33 = 33;
    public static final int APP_MID_43 = 43;
    public static final int ENTRY_37 = 37;
    public static final String MSG_TYPE_0011 = "0011";
    public static final int CODE_9 = 9;
    public static final int FIELD_48 = 48;
    public static final int APP_MID_49 = 49;
    public static final int ENTRY_38 = 38;
    public static final String MSG_TYPE_0100 = "0100";
    /**
     * LEVEL_0 to LEVEL_4 hold 0 to 4, and LEVEL_255 holds the largest unsigned byte value.
     */
    public static final int LEVEL_0 = 0;
    public static final int CODE_10 = 10;
    public static final int FIELD_49 = 49;
    public static final int APP_MID_50 = 50;
    public static final int ENTRY_39 = 39;
    public static final String MSG_TYPE_0101 = "0101";
    public static final int LEVEL_1 = 1;
    public static final int CODE_11 = 11;
    public static final int FIELD_64 = 64;
    public static final int APP_MID_51 = 51;
    public static final int ENTRY_40 = 40;
    public static final int LEVEL_2 = 2;
    public static final int CODE_12 = 12;
    public static final int FIELD_65 = 65;
    public static final int APP_MID_52 = 52;
    public static final int ENTRY_41 = 41;
    public static final int LEVEL_3 = 3;
    public static final int CODE_13 = 13;
    public static final int FIELD_67 = 67;
    public static final int APP_MID_53 = 53;
    public static final int ENTRY_42 = 42;
    public static final int LEVEL_4 = 4;
    public static final int CODE_14 = 14;
    public static final int FIELD_50 = 50;
    public static final int APP_MID_54 = 54;
    public static final int ENTRY_43 = 43;
    public static final int LEVEL_255 = 255;
    public static final int CODE_16 = 16;
    public static final int FIELD_80 = 80;
    public static final int APP_MID_55 = 55;
    public static final int ENTRY_44 = 44;
    /**
     * INDEX_0 to INDEX_8 hold 0 to 8.
     */
    public static final int INDEX_0 = 0;
    public static final int CODE_17 = 17;
    public static final int FIELD_81 = 81;
    public static final int APP_MID_56 = 56;
    public static final int ENTRY_45 = 45;
    public static final int INDEX_1 = 1;
    public static final int CODE_18 = 18;
    public static final int FIELD_85 = 85;
    public static final int APP_MID_74 = 74;
    public static final int ENTRY_46 = 46;
    public static final int INDEX_2 = 2;
    public static final int CODE_19 = 19;
    public static final int FIELD_86 = 86;
    /**
     * PARAM_ constants are longs holding 35, 36, 63, 64, 75, 87, 103, 128 and 129, declared out of
     * order.
     */
    public static final long PARAM_75 = 75L;
    public static final int ENTRY_47 = 47;
    public static final int INDEX_3 = 3;
    public static final int CODE_20 = 20;
    public static final int APP_MID_0 = 0;
    public static final long PARAM_63 = 63L;
    public static final int ENTRY_49 = 49;
    public static final int INDEX_4 = 4;
    public static final int CODE_24 = 24;
    public static final int APP_MID_1 = 1;
    public static final long PARAM_64 = 64L;
    /**
     * BIT_0 to BIT_9 are spread from here to the end of the class; together with BIT_10 to BIT_31
     * above, every bit from 0 to 31 has a name.
     */
    public static final long BIT_0 = 1L;

    public static final int INDEX_5 = 5;
    public static final int CODE_25 = 25;
    public static final int APP_MID_2 = 2;
    public static final long PARAM_35 = 35L;
    public static final long BIT_1 = 2L;
    public static final int INDEX_6 = 6;
    /**
     * These COMMAND_ values form two runs of four, 64 to 67 and 80 to 83.
     */
    public static final int COMMAND_64 = 64;
    public static final int APP_MID_3 = 3;
    public static final long PARAM_36 = 36L;
    public static final long BIT_2 = 4L;
    public static final int INDEX_7 = 7;
    public static final int COMMAND_65 = 65;
    public static final int APP_MID_4 = 4;
    public static final long PARAM_87 = 87L;
    public static final long BIT_3 = 8L;
    public static final int INDEX_8 = 8;
    public static final int COMMAND_66 = 66;
    public static final int APP_MID_5 = 5;
    public static final long PARAM_128 = 128L;
    public static final long BIT_4 = 16L;
    /**
     * SWITCH_0 and SWITCH_1 hold 0 and 1.
     */
    public static final int SWITCH_0 = 0;
    public static final int COMMAND_67 = 67;
    public static final int APP_MID_6 = 6;
    public static final long PARAM_129 = 129L;
    public static final long BIT_5 = 32L;

    public static final int SWITCH_1 = 1;
    public static final int COMMAND_80 = 80;
    public static final int APP_MID_7 = 7;
    public static final long PARAM_103 = 103L;
    public static final long BIT_6 = 64L;
    public static final int MODE_0 = 0;
    public static final int COMMAND_81 = 81;
    public static final int APP_MID_8 = 8;

    /**
     * RESULT_0 to RESULT_2 hold 0 to 2.
     */
    public static final int RESULT_0 = 0;
    public static final long BIT_7 = 128L;
    public static final int MODE_1 = 1;
    public static final int COMMAND_82 = 82;
    public static final int APP_MID_9 = 9;

    public static final int RESULT_1 = 1;
    public static final long BIT_8 = 256L;
    public static final int MODE_2 = 2;
    public static final int COMMAND_83 = 83;
    public static final int APP_MID_10 = 10;

    public static final int RESULT_2 = 2;
    public static final long BIT_9 = 512L;
}
