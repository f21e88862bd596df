/*
 * Collects certificate file names from a response line. parse reads the token at the
 * CertificateInfo record's fileIndex and adds it to the list.
 */
package com.zebra.ASCII_SDK;

import java.util.ArrayList;

public class WpaCertificatesResponse extends ResponseMessage{

    public ArrayList<String> certificates;

    public WpaCertificatesResponse()
    {
        certificates = new ArrayList<>();
    }

    @Override
    public ResponseType getType()
    {
        return ResponseType.WPA_CERTIFICATES;
    }

    public static WpaCertificatesResponse parse(String response, MetadataRecord wpaCertificatesParams)
    {
        CertificateInfo info = (CertificateInfo)wpaCertificatesParams;
        WpaCertificatesResponse out = new WpaCertificatesResponse();

        String tokens[] = response.split(",", -1);

        // At most one entry is added per line. An index of -1, or one past the end, leaves the
        // list empty rather than null.
        if (-1 != info.fileIndex && info.fileIndex < tokens.length)
        {
            String value = tokens[info.fileIndex];
            if (null != value)
            {
                out.certificates.add(value);
            }
        }
        return out;
    }
}
