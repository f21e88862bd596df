/*
 * Builds the chargeterminal command, adding ".en 1" after enable() or ".en 0" after disable();
 * parseParams reads nothing.
 */
package com.zebra.ASCII_SDK;

import java.util.Locale;

public class ChargeTerminalCommand extends Command {

  public static final String COMMAND_NAME = "chargeterminal";
  private final int stateOff = 0;
  private final int stateOn = 1;
  /**
   * -1 matches neither state, so until enable or disable is called only the bare command name is
   * produced.
   */
  private int state = -1;

  public void parseParams(String configStr) {}

  public String toCommandString() {
    StringBuilder builder = new StringBuilder();
    Locale locale = Locale.ENGLISH;
    builder.append(COMMAND_NAME.toLowerCase(locale));
	if(state == stateOn) builder.append(" .en 1".toLowerCase(locale));
	if(state == stateOff)builder.append(" .en 0".toLowerCase(locale));
    return builder.toString();
  }

  public CommandType getCommandType() {
    return CommandType.COMMAND_CHARGETERMINAL;
  }

  public void disable(){
	  state = stateOff;	  
  }
  public void  enable() {
	  state = stateOn;
  }	
}
