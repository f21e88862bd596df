/*
 * Records where the exact item "File:" sits in a comma-separated line so the line can later be
 * read by position; versionIndex is left at -1.
 */
package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

class CertificateInfo extends MetadataRecord {

    public int fileIndex = -1;
    public int versionIndex = -1;

    public CertificateInfo()
    {
    }

    public static CertificateInfo parse(String scannerData)
    {
        CertificateInfo mr = new CertificateInfo();
        List<String> items = Arrays.asList(scannerData.split(","));
        // The contains check only guards the lookup. indexOf matches whole items, so "a,File:,b"
        // gives 1 while "a,File:x" leaves -1.
        if (scannerData.contains("File:")) {
            mr.fileIndex = items.indexOf("File:");
        }
        return mr;
    }

    @Override
    public ResponseType getType() { return ResponseType.WPA_CERTIFICATES; }
}
