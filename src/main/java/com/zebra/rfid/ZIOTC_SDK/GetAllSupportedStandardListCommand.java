/*
 * Describes a GET request for the supported standard list of one region, passing the region as a
 * query parameter. It sends no payload, and setParams ignores its input.
 */
package com.zebra.rfid.ZIOTC_SDK;

public class GetAllSupportedStandardListCommand extends Command {

    public static final String GET_NAME = "GetAllSupportedStandardList";

    public static final String PATH_TEMPLATE = "GET:/cloud/supportedStandardList";

    private String region;

    @Override
    public String getPath() {
        // The region is appended as-is, without encoding. After the no-argument constructor,
        // region is null and the path ends in ?region=null.
        return PATH_TEMPLATE + "?region=" + region;
    }

    @Override
    public CommandType getCommandType() {
        return CommandType.COMMAND_GETALLSUPPORTEDSTANDARDLIST;
    }

    public String getRegion() {
        return this.region;
    }

    public GetAllSupportedStandardListCommand(String region) {
        this.region = region;
    }

    public GetAllSupportedStandardListCommand() {
    }

    @Override
    public String getName() {
        return GET_NAME;
    }

    @Override
    public void setParams(String params) {

    }

    @Override
    public String getPayload() {
        return null;
    }
}
