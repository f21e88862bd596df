/*
 * Turns a comma-separated certificate notification into an object holding its Status value, which
 * ParseUtil finds by its label; a blank value leaves status null.
 */
package com.zebra.ASCII_SDK;

public class CertificateEventResponse extends AbstractNotification {
    public String status;

    public static CertificateEventResponse parse(String raw) {
        // Limit -1 keeps trailing empty fields.
        String[] info = raw.split(",", -1);
        CertificateEventResponse response = new CertificateEventResponse();
        String status = ParseUtil.findValueAfterColon(info, "Status");
        if (!ParseUtil.isBlank(status)) {
            response.status = status;
        }
        return response;
    }


    @Override
    public EventType getData() {
        return EventType.CERTIFICATE_EVENT;
    }
}
