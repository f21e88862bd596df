/*
 * Turns a comma-separated IoT endpoint event into an IotEvent. Status, cause, endpoint type,
 * endpoint name and reason are each looked up by their own key.
 */
package com.zebra.ASCII_SDK;

public class IotEvent extends AbstractNotification
{
    public String status;
    public String cause;
    public String epType;
    public String epName;
    public String reason;

    @Override
    public EventType getData() {
        return EventType.IOT_EVENT;
    }

    /**
     * Parse IotEvent response string to IotEvent object
     * @param evtRdrResponse IotEvent string
     * @return IotEvent object
     */
    public static IotEvent parse(String evtRdrResponse) {
        // The -1 limit keeps trailing empty elements.
        String[] str = evtRdrResponse.split(",", -1);
        IotEvent trigger = new IotEvent();

        // Each field is set only when its value is non-blank, so a missing key leaves that field
        // null.
        String val = ParseUtil.findValueAfterColon(str, "Status");
        if(!ParseUtil.isBlank(val))
            trigger.status = val;
        val = ParseUtil.findValueAfterColon(str, "Cause");
        if(!ParseUtil.isBlank(val))
            trigger.cause = val;
        val = ParseUtil.findValueAfterColon(str, "EpType");
        if(!ParseUtil.isBlank(val))
            trigger.epType = val;
        val = ParseUtil.findValueAfterColon(str, "EpName");
        if(!ParseUtil.isBlank(val))
            trigger.epName = val;
        val = ParseUtil.findValueAfterColon(str, "Reason");
        if(!ParseUtil.isBlank(val))
            trigger.reason = val;
        // This fallback runs only when no EpType was found and an element starts with "Mgmt name".
        // The type then becomes "Mgmt", the same string ResponseEventType maps to MGMT. A
        // non-blank value under that key replaces any EpName read above.
        if(null == trigger.epType && ParseUtil.hasPrefix(str, "Mgmt name")){
            trigger.epType = "Mgmt";
            val = ParseUtil.findValueAfterColon(str, "Mgmt name");
            if(!ParseUtil.isBlank(val))
                trigger.epName = val;
        }

        return trigger;
    }
}
