/*
 * Parses an info event notification by finding the first comma-separated part that starts with
 * "Cause" and keeping the trimmed text after its first colon. A missing or blank cause leaves the
 * field null.
 */
package com.zebra.ASCII_SDK;

/**
 * Represents an Asynchronous event of type Info Event message.
 *
 */
public class InfoEventResponse extends AbstractNotification {

  public String cause;

  @Override
  public EventType getData() {
    return EventType.INFOEVENT;
  }

  public static InfoEventResponse parse(String data) {

    String[] properties = data.split(",", -1);
    InfoEventResponse infoEventResponse = new InfoEventResponse();

    String cause = ParseUtil.findValueAfterColon(properties, "Cause");
    if (!ParseUtil.isBlank(cause)) {
      infoEventResponse.cause = cause;
    }
    return infoEventResponse;

  }

}
