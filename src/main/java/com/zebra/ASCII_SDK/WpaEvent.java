package com.zebra.ASCII_SDK;

/**
 * WPA Event class instance is presented by this class
 */
public class WpaEvent  extends AbstractNotification{
    public String ssid;
    public String type;

    public WpaEvent() {

    }

    /**
     * parse comma separated event data to create class instance
     *
     * @param xml string representation of class instance to be parsed
     * @return parsed class instance
     */
    public static WpaEvent parse(String xml){
        // A limit of -1 keeps trailing empty fields, so a message that ends in a comma still
        // yields every position to search.
        String[] tokensVal = xml.split(",", -1);

        WpaEvent data = new WpaEvent();
        String type = ParseUtil.findValueAfterColon(tokensVal, "Type");
        if(!ParseUtil.isBlank(type)){
            data.type = type;
        }

        // A blank or absent ssid leaves the field at its default null.
        String ssid = ParseUtil.findValueAfterColon(tokensVal, "ssid");
        if(!ParseUtil.isBlank(ssid)){
            data.ssid = ssid;
        }

        return data;
    }

    /**
     * Get Event Type for this class instance
     *
     * @return Event type of this class instance
     */
    @Override
    public EventType getData() {
        return EventType.WPAEVENT;
    }
}
