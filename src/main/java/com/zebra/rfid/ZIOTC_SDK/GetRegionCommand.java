/*
 * Describes a request for the reader's regulatory region, sent as a GET on /cloud/region with no
 * body, plus a flag map that records whether a region value has been assigned.
 */
package com.zebra.rfid.ZIOTC_SDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Get the regulatory region of the target reader
 */

public class GetRegionCommand extends Command {
  public final static String commandName = "GetRegion";
  public final static String path = "GET:/cloud/region";

  private Map<String, Boolean> flags = new HashMap<String, Boolean>();

  // configurable fields
  private String region;

  public GetRegionCommand() {
    // Starts the region flag at false, so it turns true only once setRegion stores a value.
    flags.put("region", false);
  }

  @Override
  public CommandType getCommandType() { return CommandType.COMMAND_GETREGION; }
  public String getRegion() { return region; }
  public void setRegion(String value) { flags.put("region", true);  this.region = value; }
  @Override
  public String getName() { return commandName; }
  @Override
  public String getPath() { return path; }
  @Override
  public String getBody() { return null; }
  @Override
  public void  parseParams(String parameters) {}
  public void parseArgs(String arguments) {}
}
