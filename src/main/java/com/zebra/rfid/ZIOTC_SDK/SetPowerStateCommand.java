package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Command to change the power state of the reader.
 */
@SuppressWarnings("unused")
public class SetPowerStateCommand extends Command {
  private Map<String, Boolean> stateFlags = new HashMap<String, Boolean>();

  private int powerState;

  public final static String commandName = "SetPowerState";
  @Override
  public String getName() { return commandName; }
  @Override
  public String getPath() {
    return null;
  }
  @Override
  public void parseParams(String parameters) { }

  public SetPowerStateCommand(){
    // The flag starts false, so toCommandString omits ".state" until parseArgs or setPowerState
    // sets a value.
    stateFlags.put("state", false);
  }

  /***
   * Parse the argument format of the command
   * @param arguments comma-separated arguments
   */
  public void parseArgs(String arguments){
    String[] parameters = arguments.split(",");
    // Only the first comma-separated part is read, split on literal dots. "setpowerstate.state 2"
    // gives the pieces "setpowerstate" and "state 2".
    String[] keyValues = parameters[0].split("\\.");

    String assignedValue = ParseUtil.getSpacedValue(keyValues, "state");
    if(!ParseUtil.isBlank(assignedValue)) {
      // The empty radix means base 10. Non-numeric text throws before the flag is set.
      powerState = (Integer)ParseUtil.parseValueWithRadix(assignedValue, "int", "");
      stateFlags.put("state", true);
    }
  }
  @Override
  public String getBody() {
    return null;
  }

  public String toCommandString(){
    StringBuilder fields = new StringBuilder();

    fields.append(commandName.toLowerCase(Locale.ENGLISH));

    // The leading space gives "setpowerstate .state 2" once the flag is set.
    StringBuilder stringBuilder = new StringBuilder(" ");

    // add the modifiers to the command
    if(stateFlags.get("state")) {StateTextUtil.appendLowerCase(".state", Locale.ENGLISH, stringBuilder, " ", fields); fields.append(powerState); }

    return fields.toString();
  }

  @Override
  public CommandType getCommandType() {
    return CommandType.NON_CONFIG;
  }
  /***
   * Get the value of powerState (Used internally)
   * @return the power state
   */
  public int getPowerState() { return powerState; }

  /***
   * Set the value of powerState (Used internally)
   * @param value the power state
   */
  public void setPowerState(int value) { stateFlags.put("state", true); powerState = value; }
}
