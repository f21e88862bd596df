package com.zebra.rfid.ZIOTC_SDK;

/**
 * Actions to perform during inventory operations
 */
public enum InventoryAction {
  /**
   * Values run 0..7. fromIntString, fromFlagName and toFlagName all depend on this numbering.
   */
  INV_A_NOT_INV_B_OR_ASRT_SL_NOT_DSRT_SL(0),
  INV_A_OR_ASRT_SL(1),
  NOT_INV_B_OR_NOT_DSRT_SL(2),
  INV_A2BB2A_NOT_INV_A_OR_NEG_SL_NOT_ASRT_SL(3),
  INV_B_NOT_INV_A_OR_DSRT_SL_NOT_ASRT_SL(4),
  INV_B_OR_DSRT_SL(5),
  NOT_INV_A_OR_NOT_ASRT_SL(6),
  NOT_INV_A2BB2A_OR_NOT_NEG_SL(7);

  private int value;

  InventoryAction(int value) {
    this.value = value;
  }

  /**
   * Gets a constant value corresponding to the inventory action
   * @return a value
   */
  public int getValue() { return value; }

  /**
   * Converts a string representation to a value
   * @param actionName the string to convert
   * @return an enum value
   */
  public static InventoryAction fromIntString(String actionName){
    // The string is parsed in base 10. Non-numeric text or null throws NumberFormatException, and
    // values outside 0..7 return null.
    int val = (Integer)ParseUtil.parseValue(actionName, "int");
    switch(val) {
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

  /**
   * Convert a flag string to an enum
   * @param flagString the flag name, e.g. INVA_INVB or ASSERTSL_DEASSERTSL
   * @return the matching enum value, or null
   */
  public static InventoryAction fromFlagName(String flagString){
    // Each value accepts two names, an inventoried-flag name and an SL name, and both map to the
    // same constant. Matching is case-sensitive, and null throws NullPointerException.
    switch(flagString) {
      case "INVA_INVB":
      case "ASSERTSL_DEASSERTSL":
        return INV_A_NOT_INV_B_OR_ASRT_SL_NOT_DSRT_SL;
      case "INVA_NOTHING":
      case "ASSERTSL_NOTHING":
        return INV_A_OR_ASRT_SL;
      case "NOTHING_INVB":
      case "NOTHING_DEASSERTSL":
        return NOT_INV_B_OR_NOT_DSRT_SL;
      case "FLIPAB_NOTHING":
      case "NEGATESL_NOTHING":
        return INV_A2BB2A_NOT_INV_A_OR_NEG_SL_NOT_ASRT_SL;
      case "INVB_INVA":
      case "DEASSERTSL_ASSERTSL":
        return INV_B_NOT_INV_A_OR_DSRT_SL_NOT_ASRT_SL;
      case "INVB_NOTHING":
      case "DEASSERTSL_NOTHING":
        return INV_B_OR_DSRT_SL;
      case "NOTHING_INVA":
      case "NOTHING_ASSERTSL":
        return NOT_INV_A_OR_NOT_ASRT_SL;
      case "NOTHING_FLIPAB":
      case "NOTHING_NEGATESL":
        return NOT_INV_A2BB2A_OR_NOT_NEG_SL;
      default:
        return null;
    }
  }

  /**
   * Convenience function to convert inventory actions to the flag representation
   * @param separator if it contains "SL", the SL flag names are returned
   * @return the flag representation
   */
  public String toFlagName(String separator){
    // default for value 0 without SL
    String retVal = "INVA_INVB";

    // Handle SL variant
    if(separator.contains("SL")) {
      // Any separator containing "SL", case-sensitively, selects the SL names. A null separator
      // throws NullPointerException. fromFlagName(toFlagName(s)) returns this constant for either
      // form.
      switch (this.getValue()) {
        case 0:
          retVal = "ASSERTSL_DEASSERTSL";
          break;
        case 1:
          retVal = "ASSERTSL_NOTHING";
          break;
        case 2:
          retVal = "NOTHING_DEASSERTSL";
          break;
        case 3:
          retVal = "NEGATESL_NOTHING";
          break;
        case 4:
          retVal = "DEASSERTSL_ASSERTSL";
          break;
        case 5:
          retVal = "DEASSERTSL_NOTHING";
          break;
        case 6:
          retVal = "NOTHING_ASSERTSL";
          break;
        case 7:
          retVal = "NOTHING_NEGATESL";
          break;
        default:
          break;
      }
    }
    // normal state flag
    else {
      // Value 0 falls through to the "INVA_INVB" set before the branch.
      switch (this.getValue()) {
        case 1:
          retVal = "INVA_NOTHING";
          break;
        case 2:
          retVal = "NOTHING_INVB";
          break;
        case 3:
          retVal = "FLIPAB_NOTHING";
          break;
        case 4:
          retVal = "INVB_INVA";
          break;
        case 5:
          retVal = "INVB_NOTHING";
          break;
        case 6:
          retVal = "NOTHING_INVA";
          break;
        case 7:
          retVal = "NOTHING_FLIPAB";
          break;
        default:
          break;
      }
    }

    return retVal;
  }

}
