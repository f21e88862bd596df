/*
 * Picks one comma-separated field out of a certificate management reply and stores it as the
 * response's single list item. The field's position comes from the CertificateFileParams metadata.
 */
package com.zebra.ASCII_SDK;

import java.util.ArrayList;

public class CertificateManagementResponse extends ResponseMessage
{
    public ArrayList<String> items = new ArrayList<>();

    public static CertificateManagementResponse parse(String response, MetadataRecord metadata) {
        // The metadata must be a CertificateFileParams, or this cast throws ClassCastException.
        CertificateFileParams params = (CertificateFileParams) metadata;
        CertificateManagementResponse resp = new CertificateManagementResponse();
        int index;
        String item;

        // The -1 limit keeps empty fields, so positions never shift: "a,b,,c" with fileIndex 2
        // adds an empty string to items.
        String[] items = response.split(",", -1);

        index = params.fileIndex;
        // An index of -1 or one past the last field leaves items empty.
        if(-1 != index && index < items.length){
            item = items[index];
            if(null != item) {
                resp.items.add(item);
            }
        }
        return resp;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CERTIFICATE_MANAGEMENT;
    }
}
