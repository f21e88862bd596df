package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Command to determine the power state of the reader.
 */
@SuppressWarnings("unused")
public class GetPowerStateCommand extends Command {
  private Map<String, Boolean> stateFlags = new HashMap<String, Boolean>();

  public final static String commandName = "GetPowerState";
  @Override
  public String getName() { return commandName; }
  @Override
  public String getPath() {
    // This command has no REST path, and getBody also returns null.
    return null;
  }
  @Override
  public void parseParams(String parameters) { }

  /***
   * Parse the argument format of the command
   * @param arguments comma-separated arguments
   */
  public void parseArgs(String arguments){
    String[] parameters = arguments.split(",");
    String[] keyValues = parameters[0].split("\\.");

  }
  public String getLowerName() {
    // Using Locale.ENGLISH gives "getpowerstate" whatever the default locale is.
    return "" + commandName.toLowerCase(Locale.ENGLISH);
  }
  @Override
  public String getBody() {
    return null;
  }

  /***
   * Get the command type for this command (Used internally)
   * @return command type
   */
  @Override
  public CommandType getCommandType() {
    // NON_CONFIG is shared with SetPowerStateCommand.
    return CommandType.NON_CONFIG;
  }
}
