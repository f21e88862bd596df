/*
 * Defines eight inventory flag modes, each tied to an integer code from 0 to 7 in declaration
 * order. getValue returns a mode's code, and fromValue turns a numeric string back into its mode.
 */
package com.zebra.ASCII_SDK;

public enum InventoryFlagMode{
    INV_A_NOT_INV_B_OR_ASRT_SL_NOT_DSRT_SL (0),
    INV_A_OR_ASRT_SL (1),
    NOT_INV_B_OR_NOT_DSRT_SL (2),
    INV_A2BB2A_NOT_INV_A_OR_NEG_SL_NOT_ASRT_SL (3),
    INV_B_NOT_INV_A_OR_DSRT_SL_NOT_ASRT_SL (4),
    INV_B_OR_DSRT_SL (5),
    NOT_INV_A_OR_NOT_ASRT_SL (6),
    NOT_INV_A2BB2A_OR_NOT_NEG_SL (7);

    private int enumValue;
    private InventoryFlagMode(int value){
        this.enumValue = value;
    }
    public static InventoryFlagMode fromValue(String inventoryFlagMode){
        // The parsed number picks the mode, and any number outside 0 to 7 returns null. For
        // example, "3" gives INV_A2BB2A_NOT_INV_A_OR_NEG_SL_NOT_ASRT_SL and "8" gives null.
        switch ((int) ParseUtil.parseAs(inventoryFlagMode, "int")){
            case 0:
                return INV_A_NOT_INV_B_OR_ASRT_SL_NOT_DSRT_SL;
            case 1:
                return INV_A_OR_ASRT_SL;
            case 2:
                return NOT_INV_B_OR_NOT_DSRT_SL;
            case 3:
                return INV_A2BB2A_NOT_INV_A_OR_NEG_SL_NOT_ASRT_SL;
            case 4:
                return INV_B_NOT_INV_A_OR_DSRT_SL_NOT_ASRT_SL;
            case 5:
                return INV_B_OR_DSRT_SL;
            case 6:
                return NOT_INV_A_OR_NOT_ASRT_SL;
            case 7:
                return NOT_INV_A2BB2A_OR_NOT_NEG_SL;
            default:
                return null;
        }
    }
    public int getValue(){
        return this.enumValue;
    }

}
