/*
 * Carries a request to change the reader's mode, sent as a PUT on /cloud/mode with a JSON body
 * that the caller supplies.
 */
package com.zebra.rfid.ZIOTC_SDK;

import org.json.JSONObject;

/**
 * Change operational mode of the reader
 */


public class SetModeCommand extends Command {
  public final static String commandName = "Setmode";
  public final static String path = "PUT:/cloud/mode";

  /**
   * Body for Setmode
   */
  private JSONObject body;
  public void setBody(JSONObject body) { this.body = body; }

  @Override
  public String getName() { return commandName; }
  @Override
  public String getPath() { return path; }
  @Override
  public CommandType getCommandType() { return CommandType.COMMAND_SETMODE; }
  /**
   * setBody must be called first, or toString is called on null and throws NullPointerException.
   */
  @Override
  public String getBody() {return body.toString() ; }
  @Override
  public void  parseParams(String parameters) { }
}
