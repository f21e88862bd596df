package com.zebra.ASCII_SDK;

import java.util.Arrays;
import java.util.List;

/*!
  Class that represents a Certificate response header
 */
class CertificateFileParams extends MetadataRecord {

    //! constructor
    public CertificateFileParams() {
        // -1 means the field was not found in the header.
        fileIndex = -1;
        valueIndex = -1;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.CERTIFICATE_MANAGEMENT;
    }

    //! parse the metadata for certificate response
    //! @param metadata The metadata string
    //! @result The certificate params
    public static CertificateInfo parse(String metadata) {
        // Returns a CertificateInfo, and only its file index is filled in here.
        CertificateInfo params = new CertificateInfo();

        // indexOf needs the exact token "File:". The contains check alone does not guarantee it.
        List<String> bits = Arrays.asList(metadata.split(","));

        // Set the indices of any fields that exist
        if (metadata.contains("File:"))
            params.fileIndex = bits.indexOf("File:");

        return params;
    }

    public int fileIndex;
    public int valueIndex;
}
